package app.widget.tab.listener;

/**
 * Told when a tab (or its page) is shown or hidden.
 */
public interface TabStatusListener {
    void onTabStatusChanged(boolean visible);
}
