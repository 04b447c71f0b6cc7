/*
 * Narrows FragmentCallback, which joins WeatherItemListener and DetailItemCallback, for pages with
 * a news tab. Ten inherited events get empty bodies and four events of its own are added, so a
 * page overrides only the ones it reacts to.
 */
package core.app.main.home.callback;

import android.view.View;

import com.alviria.mach.main.banner.XwLivingEntity;
import com.comm.common_res.config.bean.ConfigEntity;
import com.service.video.bean.VideoBean;

import core.app.main.business.news.bean.NewsDetailBean;
import core.page.fragment.ui.callback.FragmentCallback;
import razerdp.basepopup.BasePopupWindow;

/**
 * The rows' callback of a page with a news tab: every event does nothing unless the page overrides it.
 */
public interface TabCallback extends FragmentCallback {

    /**
     * An event whose default is not overridden is dropped without any sign, so a page that needs
     * the event must override it.
     */
    @Override
    default void onVoiceTabClick(String areaCode, String type) {
    }

    @Override
    default void onClickTabForMore() {
    }

    @Override
    default void onOperationClick(ConfigEntity.AttributeMapBean bannerEntity) {
    }

    @Override
    default void onAction(String value) {
    }

    @Override
    default void onScrollStateChanged(int newState) {
    }

    @Override
    default void onLivingClick(XwLivingEntity item) {
    }

    @Override
    default void onShowPopup(View indexView, BasePopupWindow pop) {
    }

    @Override
    default void onItemClick(View view, int position) {
    }

    @Override
    default void onItemShow(View indexView, int position) {
    }

    @Override
    default void onVideoClick(VideoBean data, boolean tip) {
    }

    default void onChildClick(View view, int position) {
    }

    default void onNewsClick(NewsDetailBean newsDetailBean, boolean isCollect) {
    }

    /**
     * Unlike onDayClick, this carries the day's date as well as the 45-day id.
     */
    default void onDayDetailClick(String weatherDate, String days45Id) {
    }

    default void onDayClick(String days45Id) {
    }
}
