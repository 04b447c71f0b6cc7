package core.weather.app.main.listener;

import android.view.View;

import com.alviria.mach.main.banner.XwLivingEntity;
import com.comm.common_res.config.bean.ConfigEntity;
import com.service.video.bean.VideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * What the items of a city's weather page ask of the page (XwWeatherFragment's adapterListener): the
 * holders and XwMultiTypeAdapter hold it as their fragment callback.
 */
public interface WeatherItemListener {

    void onVoiceTabClick(String areaCode, String type);

    void onClickTabForMore();

    void onOperationClick(ConfigEntity.AttributeMapBean bannerEntity);

    void onAction(String value);

    void onScrollStateChanged(int newState);

    void onLivingClick(XwLivingEntity item);

    void onShowPopup(View indexView, BasePopupWindow pop);

    void onItemClick(View view, int position);

    void onItemShow(View indexView, int position);

    void onVideoClick(VideoBean data, boolean tip);
}
