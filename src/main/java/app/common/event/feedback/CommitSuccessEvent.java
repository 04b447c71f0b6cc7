package app.common.event.feedback;

/**
 * Posted when a feedback has been submitted.
 */
public class CommitSuccessEvent {
}
