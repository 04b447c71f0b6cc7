package app.city.ui.listener;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * What the city list in the side drawer tells the home page.
 */
public interface LeftDrawerListener {
    void onCityClick(String areaCode);

    void onCityDeleted(AttentionCityEntity city);

    void onDefaultCityChanged();
}
