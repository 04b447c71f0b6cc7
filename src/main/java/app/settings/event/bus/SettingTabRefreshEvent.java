package app.settings.event.bus;

/**
 * Posted when the settings tab has been seen, so the main screen hides its red dot.
 */
public class SettingTabRefreshEvent {
}
