package convert;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a map of followed cities keyed by area code into a list of its cities, in the map's order.
 */
public final class CityMapConverter {

    private CityMapConverter() {
    }

    public static List<AttentionCityEntity> toList(Map<String, AttentionCityEntity> cityMap) {
        List<AttentionCityEntity> cities = new ArrayList<>();
        if (cityMap == null) {
            return cities;
        }
        cities.addAll(cityMap.values());
        return cities;
    }
}
