/*
 * Maps each Xw page event to one call on XtStatistic. A public method picks an event code from
 * XtConstant and a page, which is fixed, passed in or the current XtPageId page. It then goes
 * through click, show or slide, which build a fresh XtEventBean and send it as that kind of event.
 * feedbackClick and dialogClick set pageTitle on the bean first, so they call XtStatistic.onClick
 * themselves.
 */
package com.component.statistic.helper;

import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.XtEventBean;
import com.component.statistic.constant.XtConstant.EventCode;
import com.component.statistic.constant.XtConstant.PageId;
import com.component.statistic.event.RyMeteorologyItem;
import com.component.statistic.event.RyStatisticItem;
import com.component.statistic.event.XtMainTabItem;

/**
 * The Xw pages' statistic events: each builds an XtEventBean (event code, page, element content and
 * position) and sends it through XtStatistic. Where no page is given, the current page
 * (XtPageId) is used.
 */
public class XtStatisticHelper {

    /**
     * Takes content before position. Methods whose parameters come position first, such as
     * dateClick and siteShow, swap the two when calling.
     */
    private static XtEventBean bean(String eventCode, String pageId, String elementContent, String elementPosition) {
        XtEventBean bean = new XtEventBean();
        bean.eventCode = eventCode;
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        return bean;
    }

    /**
     * Read at every call, so the page is the one current when the event fires, not when the screen
     * opened.
     */
    private static String currentPage() {
        return XtPageId.getInstance().getPageId();
    }

    private static void click(String eventCode, String pageId, String elementContent, String elementPosition) {
        XtStatistic.onClick(bean(eventCode, pageId, elementContent, elementPosition));
    }

    private static void show(String eventCode, String pageId, String elementContent, String elementPosition) {
        XtStatistic.onShow(bean(eventCode, pageId, elementContent, elementPosition));
    }

    /**
     * Builds the same bean as click and show; only the XtStatistic method differs.
     */
    private static void slide(String eventCode, String pageId, String elementContent, String elementPosition) {
        XtStatistic.onSlide(bean(eventCode, pageId, elementContent, elementPosition));
    }

    /**
     * The caller picks the event code; only the page is filled in here.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        click(eventCode, currentPage(), elementContent, elementPosition);
    }

    /**
     * The item's fields pass through as they are. The page is still the current one, not taken
     * from the item.
     */
    public static void clickEvent(RyStatisticItem item) {
        click(item.eventCode, currentPage(), item.elementContent, item.elementPosition);
    }

    public static void tabClick(XtMainTabItem item) {
        // The tab's elementName is reported as the element position.
        click(EventCode.TAB_CLICK, item.pageId, item.elementContent, item.elementName);
    }

    public static void backClick(String pageId) {
        click(EventCode.BACK_CLICK, pageId, null, null);
    }

    public static void homeClick(String elementPosition, String elementContent) {
        // Always the home page, even when called from another screen.
        click(EventCode.HOME1_CLICK, PageId.HOME_PAGE, elementContent, elementPosition);
    }

    public static void switchCitySlide() {
        // No content or position: the event is just the code and the home page.
        slide(EventCode.SWITCH_CITY_SLIDE, PageId.HOME_PAGE, null, null);
    }

    public static void setClick(String elementContent, String elementPosition) {
        // setClick and pushClick both report the settings page and differ only in event code.
        click(EventCode.SET_CLICK, PageId.SET_PAGE, elementContent, elementPosition);
    }

    public static void pushClick(String elementContent, String elementPosition) {
        click(EventCode.PUSH_CLICK, PageId.SET_PAGE, elementContent, elementPosition);
    }

    public static void fontSettingsClick(String elementContent) {
        click(EventCode.FONT_SETTING_CLICK, PageId.FONT_SET_PAGE, elementContent, null);
    }

    public static void feedbackClick(String elementContent, String pageTitle) {
        XtEventBean bean = bean(EventCode.FEEDBACK_CLICK, PageId.FEEDBACK_PAGE, elementContent, null);
        // pageTitle is set after bean because bean has no parameter for it.
        bean.pageTitle = pageTitle;
        XtStatistic.onClick(bean);
    }

    public static void helpCenterClick(String elementContent) {
        click(EventCode.HELP_CENTER_CLICK, PageId.HELP_CENTER_PAGE, elementContent, null);
    }

    public static void addcityClick(String elementContent, String elementPosition) {
        click(EventCode.ADDCITY_CLICK, PageId.ADDCTIY_PAGE, elementContent, elementPosition);
    }

    public static void editcityClick(String elementContent, String elementPosition) {
        click(EventCode.EDITCITY_CLICK, PageId.EDITCITY_PAGE, elementContent, elementPosition);
    }

    public static void dialogClick(String elementContent, String pageTitle) {
        XtEventBean bean = bean(EventCode.DIALOG_CLICK, currentPage(), elementContent, null);
        bean.pageTitle = pageTitle;
        XtStatistic.onClick(bean);
    }

    /**
     * Sends the dialog click event code with the page given and no page title, rather than the
     * current page.
     */
    public static void statisticExit(String pageId, String elementContent) {
        click(EventCode.DIALOG_CLICK, pageId, elementContent, null);
    }

    public static void nextClick(String pageId, String elementContent) {
        click(EventCode.NEXT_CLICK, pageId, elementContent, null);
    }

    public static void operationClick(String pageId, String elementContent) {
        click(EventCode.OPERATION_CLICK, pageId, elementContent, null);
    }

    public static void fullPageClick(String elementContent) {
        click(EventCode.FULL_PAGE_CLICK, PageId.FULL_PAGE, elementContent, null);
    }

    public static void videoPlayClick(String pageId, String elementContent) {
        click(EventCode.VIDEO_PLAY_CLICK, pageId, elementContent, null);
    }

    public static void farmingPlayClick(String pageId, String elementContent) {
        click(EventCode.FARMING_PLAY_CLICK, pageId, elementContent, null);
    }

    public static void videoClick(String pageId, String elementContent) {
        click(EventCode.VIDEO_CLICK, pageId, elementContent, null);
    }

    public static void videoEntryClick(String elementPosition, String elementContent) {
        click(EventCode.VIDEO_ENTRY_CLICK, currentPage(), elementContent, elementPosition);
    }

    public static void videoEntryShow(String elementPosition) {
        show(EventCode.VIDEO_ENTRY_SHOW, currentPage(), null, elementPosition);
    }

    public static void weatherVideoClick() {
        // The content is the forecast-video page constant while the page is home; weatherVideoShow
        // reports the same pair as a show.
        click(EventCode.VIDEO_CLICK, PageId.HOME_PAGE, PageId.FORECAST_VIDEO, null);
    }

    public static void weatherVideoShow() {
        show(EventCode.VIDEO_SHOW, PageId.HOME_PAGE, PageId.FORECAST_VIDEO, null);
    }

    public static void voicePageClick(String elementContent) {
        // Shares its event code with voicePageOtherClick, which reports the current page instead
        // of the voice page.
        click(EventCode.VOICE_PAGE_CLICK, PageId.VOICE_PAGE, elementContent, null);
    }

    public static void voicePageOtherClick(String elementContent) {
        click(EventCode.VOICE_PAGE_CLICK, currentPage(), elementContent, null);
    }

    public static void infoClick(String pageId, String elementContent, String elementPosition) {
        click(EventCode.INFO_CLICK, pageId, elementContent, elementPosition);
    }

    public static void infoSlide(String pageId, String elementContent, String elementPosition) {
        slide(EventCode.INFO_SLIDE, pageId, elementContent, elementPosition);
    }

    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        click(EventCode.HOUR24_CLICK, pageId, elementContent, elementPosition);
    }

    public static void hour24Slide(String pageId, String elementContent, String elementPosition) {
        slide(EventCode.HOUR24_SLIDE, pageId, elementContent, elementPosition);
    }

    public static void hour24Show(String pageId) {
        // Only the page is sent; content and position stay null.
        show(EventCode.HOUR24_SHOW, pageId, null, null);
    }

    public static void day15Click(String elementContent, String elementPosition) {
        // day15Click, nearbydayClick, dateClick and healthClick take the page from XtPageId, while
        // hour24Click and infoClick take it from the caller.
        click(EventCode.DAY15_CLICK, currentPage(), elementContent, elementPosition);
    }

    public static void nearbydayClick(String elementContent, String elementPosition) {
        click(EventCode.NEARBYDAY_CLICK, currentPage(), elementContent, elementPosition);
    }

    public static void dateClick(String elementPosition, String elementContent) {
        // Position comes first in the parameters but second in bean.
        click(EventCode.DATE_CLICK, currentPage(), elementContent, elementPosition);
    }

    public static void minuteClick(String elementContent, String elementPosition) {
        click(EventCode.MINUTE_CLICK, PageId.MINUTE_PAGE, elementContent, elementPosition);
    }

    public static void healthClick(String elementContent, String elementPosition) {
        click(EventCode.HEALTH_CLICK, currentPage(), elementContent, elementPosition);
    }

    public static void weatherindexShow() {
        show(EventCode.WEATHERINDEX_SHOW, currentPage(), null, null);
    }

    public static void meteorologyShow(RyMeteorologyItem item) {
        // The item supplies content and position; the page still comes from XtPageId.
        show(EventCode.METEOROLOGY_SHOW, currentPage(), item.elementContent, item.elementPosition);
    }

    public static void airQualityClick(String elementContent) {
        // Uses the current page, whereas airQuality1Click always reports the air quality page.
        click(EventCode.AIR_QUALITY_CLICK, currentPage(), elementContent, null);
    }

    public static void airQuality1Click(String elementContent) {
        click(EventCode.AIRQUALITY1_CLICK, PageId.AIRQUALITY_PAGE, elementContent, null);
    }

    public static void airqualityShowShow(String elementContent) {
        show(EventCode.AIRQUALITY_SHOW, currentPage(), elementContent, null);
    }

    public static void airmapClick(String elementContent, String elementPosition) {
        click(EventCode.AIRMAP_CLICK, PageId.AIRMAP, elementContent, elementPosition);
    }

    public static void siteClick(String elementContent, String elementPosition) {
        // siteClick and siteShow are both fixed to the air quality page.
        click(EventCode.SITE_CLICK, PageId.AIRQUALITY_PAGE, elementContent, elementPosition);
    }

    public static void siteShow(String elementPosition, String elementContent) {
        show(EventCode.SITE_SHOW, PageId.AIRQUALITY_PAGE, elementContent, elementPosition);
    }
}
