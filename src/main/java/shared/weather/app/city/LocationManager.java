package shared.weather.app.city;

import com.component.modifycity.service.XwDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed ("attention") cities of the home pager, read from the city database through
 * XwDBSubDelegateService.
 */
public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public static LocationManager get() {
        return INSTANCE;
    }

    /** The followed cities, oldest first; empty (never null) without a database. */
    public List<AttentionCityEntity> queryAttentionCityList() {
        List<AttentionCityEntity> list = XwDBSubDelegateService.getInstance().queryAllAttentionCitys();
        return list == null ? new ArrayList<>() : list;
    }

    public List<AttentionCityEntity> getAttentionCities() {
        return queryAttentionCityList();
    }

    /** Adds the cities or updates the stored ones of the same area code. */
    public void saveAttentionCityList(List<AttentionCityEntity> list) {
        XwDBSubDelegateService.getInstance().insertOrUpdateAllCitys(list);
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        return XwDBSubDelegateService.getInstance().queryCityByAreaCode(areaCode);
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        return getAttentionCity(areaCode);
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getAttentionCity(areaCode);
    }

    /** The followed city that follows the device's position, or null. */
    public AttentionCityEntity getLocatedCity() {
        return XwDBSubDelegateService.getInstance().getLocationedCity();
    }

    public AttentionCityEntity getLocationCity() {
        return getLocatedCity();
    }

    public AttentionCityEntity getDefaultCity() {
        return XwDBSubDelegateService.getInstance().getDefaultedCity();
    }

    /** True when the user chose the default city himself. */
    public boolean isDefaultCitySet() {
        return XwDBSubDelegateService.getInstance().isManualSettingDefaultCity();
    }

    /** The located city becomes a plain followed city (a new position is about to be stored). */
    public void clearLocationCity() {
        AttentionCityEntity located = getLocatedCity();
        if (located != null) {
            located.setIsPosition(0);
            XwDBSubDelegateService.getInstance().updateCity(located);
        }
    }
}
