package app.suggestions.feedback.event;

/** Posted when the feedback reply notice was tapped and the reply opened. */
public class FeedbackReplyEvent {
}
