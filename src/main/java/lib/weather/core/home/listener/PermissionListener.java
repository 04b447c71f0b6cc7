package lib.weather.core.home.listener;

/**
 * Answer of a location-permission dialog or request; area is the permission status shown.
 */
public interface PermissionListener {
    void onGranted(String area);

    void onDenied(String area);

    void clickCancel();
}
