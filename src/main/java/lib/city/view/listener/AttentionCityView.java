package lib.city.view.listener;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

import app.city.ui.listener.LeftDrawerListener;

/**
 * What the home pager offers the city list, the drawer and the location flow: the followed cities,
 * adding and removing a city, the location-permission tips and the ads around the pager.
 */
public interface AttentionCityView extends LeftDrawerListener {
    List<AttentionCityEntity> getAttentionCityList();

    void clickAddCity(boolean isClickAdd);

    void goToAddCityDefault();

    void removeAttentionCity(AttentionCityEntity cityEntity);

    @Deprecated
    void requestRemoveAttentionCities(Map<String, AttentionCityEntity> map);

    void showPermissionDialog();

    void onPermissionShown(String area);

    void onPermissionHidden(String area);

    void onStatusChanged(boolean show, int type);

    void onAdEvent(int status);

    void showInsertAd();
}
