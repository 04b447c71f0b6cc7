package lib.weather.core.city;

/**
 * The area the device was last located in (province, city, district and its area codes), as the
 * weather pages saw it; cleared when the home page goes back to its cities.
 */
public class AreaTracker {
    private static final AreaTracker INSTANCE = new AreaTracker();
    private String province;
    private String city;
    private String district;
    private String areaCode;
    private String parentAreaCode;

    public static AreaTracker getInstance() {
        return INSTANCE;
    }

    public void updateLocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public void updateAreaCode(String areaCode, String parentAreaCode) {
        this.areaCode = areaCode;
        this.parentAreaCode = parentAreaCode;
    }

    public void clear() {
        province = null;
        city = null;
        district = null;
        areaCode = null;
        parentAreaCode = null;
    }
}
