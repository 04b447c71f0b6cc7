package lib.weather.core.component.listener;

/**
 * Told by XwNetworkBroadcastReceiver whether the network is usable after a connectivity change.
 */
public interface NetworkChangeListener {
    void onNetworkChange(boolean connected);
}
