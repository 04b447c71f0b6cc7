package unnamed;

/**
 * Posted when a login has ended.
 */
public class LoginEvent {
    public final boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }
}
