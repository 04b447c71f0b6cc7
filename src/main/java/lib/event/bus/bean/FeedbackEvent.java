package lib.event.bus.bean;

/**
 * Posted when the count of unread feedback replies changed.
 */
public class FeedbackEvent {
}
