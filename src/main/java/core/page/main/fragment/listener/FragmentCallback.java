package core.page.main.fragment.listener;

import android.view.View;

import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;
import com.alviria.mach.main.banner.XwLivingEntity;
import com.comm.common_res.config.bean.ConfigEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * What the items of a weather page's list tell the page that holds them (a tap on the voice button,
 * the news tabs, a video, a life index, a popup, scrolling of an inner list). A page overrides the
 * calls it acts on.
 */
public interface FragmentCallback {
    default void onVoiceClick(String areaCode, String source) {
    }

    default void onClickTabForMore() {
    }

    default void onScrollStateChanged(int newState) {
    }

    default void onVideoClick(XwWeatherForecastResponseEntity data, boolean tip) {
    }

    default void onOperationClick(ConfigEntity.AttributeMapBean bannerEntity) {
    }

    default void onAction(String value) {
    }

    default void onLivingClick(XwLivingEntity item) {
    }

    default void onShowPopup(View indexView, BasePopupWindow pop) {
    }

    default void onItemClick(View view, int position) {
    }

    default void onItemShow(View indexView, int position) {
    }
}
