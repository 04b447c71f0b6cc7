/*
 * Turns each Ry page event into one call. A public method picks the event code and a page, which
 * is fixed, passed in or the current RyPageId page. It then passes content and position through
 * click or show, which build a fresh RyEventBean and send it via RyStatistic. homeIsDingWei and
 * dialogClick set one more field on the bean and send it themselves.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.constant.RyConstant;
import com.component.statistic.event.RyMainTabItem;

/**
 * The Ry pages' statistic events: each builds a RyEventBean (event code, page, element content and
 * position) and sends it through RyStatistic. Where no page is given, the current page (RyPageId)
 * is used.
 */
public class RyStatisticHelper {

    /**
     * Takes content before position. Several public methods take position first and swap the two
     * when calling, as homeClick does.
     */
    private static RyEventBean bean(String eventCode, String pageId, String elementContent, String elementPosition) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = eventCode;
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        return bean;
    }

    /**
     * Read at each call, so an event reports the page current when it fires; null leaves page_id
     * out.
     */
    private static String currentPage() {
        return RyPageId.getInstance().getPageId();
    }

    private static void click(String eventCode, String pageId, String elementContent, String elementPosition) {
        RyStatistic.onClick(bean(eventCode, pageId, elementContent, elementPosition));
    }

    private static void show(String eventCode, String pageId, String elementContent, String elementPosition) {
        RyStatistic.onShow(bean(eventCode, pageId, elementContent, elementPosition));
    }

    public static void tabClick(RyMainTabItem item) {
        // The tab's elementName is reported as element_position.
        click("tab_click", item.pageId, item.elementContent, item.elementName);
    }

    public static void backClick(String pageId) {
        click("back_click", pageId, null, null);
    }

    public static void homeClick(String elementPosition, String elementContent) {
        // Fixed to the home page, whichever page is current.
        click("home1_click", "home_page", elementContent, elementPosition);
    }

    public static void homeIsDingWei(String locationCity, String locationPermission) {
        RyEventBean bean = bean("home_location_show", "home_page", locationCity, null);
        // The permission state goes in click_content, reported alongside the city in
        // element_content.
        bean.clickContent = locationPermission;
        RyStatistic.onShow(bean);
    }

    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        click("24hour_click", pageId, elementContent, elementPosition);
    }

    public static void nearbydayClick(String elementContent) {
        // Takes the current page, whereas hour24Click takes its page from the caller.
        click("nearbyday_click", currentPage(), elementContent, null);
    }

    public static void contrastShow() {
        show("contrast_show", currentPage(), null, null);
    }

    public static void contrastClick(String elementContent) {
        click("contrast_click", currentPage(), elementContent, null);
    }

    public static void contrastPopupShow(String elementContent) {
        show("contrast_popup_show", currentPage(), elementContent, null);
    }

    public static void weatherWarnPopupShow() {
        show("weather_warn_popup_show", currentPage(), null, null);
    }

    public static void weatherWarnPopupClick(String elementContent) {
        click("weather_warn_popup_click", currentPage(), elementContent, null);
    }

    public static void dialogClick(String elementContent, String title) {
        RyEventBean bean = bean("dialog_click", currentPage(), elementContent, null);
        // The title is reported as event_name.
        bean.eventName = title;
        RyStatistic.onClick(bean);
    }

    public static void addcityClick(String elementContent, String elementPosition) {
        // Both add-city methods use the same page constant with different event codes.
        click("addcity_click", RyConstant.PageId.ADDCTIY_PAGE, elementContent, elementPosition);
    }

    public static void editcityClick(String elementContent, String elementPosition) {
        click("editcity_click", RyConstant.PageId.EDITCITY_PAGE, elementContent, elementPosition);
    }

    public static void firstAddPageClick(String elementContent) {
        click("first_add_page_click", RyConstant.PageId.ADDCTIY_PAGE, elementContent, null);
    }

    public static void searchPageClick(String elementContent) {
        click("search_page_click", RyConstant.PageId.SEARCH_PAGE, elementContent, null);
    }

    public static void signInPageShow(String pageId) {
        show(RyConstant.EventCode.SIGNIN_PAGE_SHOW, pageId, null, null);
    }

    public static void huaFeiEntryShow(String elementPosition) {
        show("huafei_entry_show", currentPage(), null, elementPosition);
    }

    public static void huaFeiEntryClick(String elementPosition, String elementContent) {
        click("huafei_entry_click", currentPage(), elementContent, elementPosition);
    }

    public static void threeDEntryShow(String pageId, String elementContent) {
        show(RyConstant.EventCode.THREE_D_ENTRY_SHOW, pageId, elementContent, null);
    }

    public static void threeDAddcityEntryClick(String pageId, String elementContent) {
        click(RyConstant.EventCode.THREE_D_ADDCITY_ENTRY_CLICK, pageId, elementContent, null);
    }

    public static void threeDMapPageClick(String elementContent) {
        click(RyConstant.EventCode.THREE_D_MAP_PAGE_CLICK, RyConstant.PageId.THREE_D_MAP_PAGE, elementContent, null);
    }

    public static void videoClick(String pageId, String elementContent) {
        click("video_click", pageId, elementContent, null);
    }

    public static void videoEntryShow(String elementPosition) {
        show("video_entry_show", currentPage(), null, elementPosition);
    }

    public static void videoEntryClick(String elementPosition, String elementContent) {
        click("video_entry_click", currentPage(), elementContent, elementPosition);
    }

    public static void weatherVideoShow() {
        // Reported on the home page, with the forecast-video page constant as element content
        // rather than as the page.
        show("video_show", "home_page", RyConstant.PageId.FORECAST_VIDEO, null);
    }

    public static void voicePageClick(String elementContent) {
        // Same event code as voicePageOtherClick; only the page differs: the fixed voice page
        // here, the current page there.
        click("voice_page_click", RyConstant.PageId.VOICE_PAGE, elementContent, null);
    }

    public static void voicePageOtherClick(String elementContent) {
        click("voice_page_click", currentPage(), elementContent, null);
    }
}
