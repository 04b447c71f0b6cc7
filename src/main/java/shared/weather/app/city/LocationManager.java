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

    /** The followed cities, oldest first; empty (never null) without a database. */
    public List<AttentionCityEntity> queryAttentionCityList() {
        List<AttentionCityEntity> list = XwDBSubDelegateService.getInstance().queryAllAttentionCitys();
        return list == null ? new ArrayList<>() : list;
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        return XwDBSubDelegateService.getInstance().queryCityByAreaCode(areaCode);
    }
}
