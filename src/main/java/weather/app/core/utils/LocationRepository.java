package weather.app.core.utils;

import com.component.modifycity.service.XwDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import shared.weather.app.city.LocationManager;

/**
 * Stores the located city in the city database: a city already followed under the same area code
 * becomes the located one, otherwise it is added (as the default city when it is the first one).
 */
public class LocationRepository {
    private static final LocationRepository INSTANCE = new LocationRepository();

    public static LocationRepository getInstance() {
        return INSTANCE;
    }

    public void updateLocationCity(AttentionCityEntity entity) {
        if (entity == null || entity.getAreaCode() == null) {
            return;
        }
        AttentionCityEntity located = LocationManager.get().getLocatedCity();
        if (located != null && !entity.getAreaCode().equals(located.getAreaCode())) {
            LocationManager.get().clearLocationCity();
        }
        XwDBSubDelegateService db = XwDBSubDelegateService.getInstance();
        AttentionCityEntity stored = db.queryCityByAreaCode(entity.getAreaCode());
        if (stored != null) {
            entity.setId(stored.getId());
            entity.setIsDefault(stored.getIsDefault());
            db.updateCity(entity);
        } else {
            List<AttentionCityEntity> all = db.queryAllAttentionCitys();
            if (all == null || all.isEmpty()) {
                entity.setIsDefault(1);
            }
            db.insertCity(entity);
        }
    }
}
