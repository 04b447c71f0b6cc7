package app.shared.core.modules.event;

/**
 * Posted on the default bus to close every open picker screen.
 */
public class CloseEvent {
}
