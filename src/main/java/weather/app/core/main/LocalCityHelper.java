package weather.app.core.main;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The followed cities as stored locally, so that a city the server gave no weather for still shows.
 */
public final class LocalCityHelper {
    private LocalCityHelper() {
    }

    public static List<AttentionCityEntity> getLocalCities(Map<String, AttentionCityEntity> cityMap) {
        return new ArrayList<>(cityMap.values());
    }
}
