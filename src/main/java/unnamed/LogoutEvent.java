package unnamed;

/**
 * Posted when the user has been logged out.
 */
public class LogoutEvent {
}
