package unnamed;

/**
 * Outcome of a UserService login step.
 */
public class LoginResult {
    public final String customerId;
    public final String token;
    public final String pageId;
    public final boolean success;
    public final boolean loggedIn;

    public LoginResult(String customerId, String token, String pageId, boolean success, boolean loggedIn) {
        this.customerId = customerId;
        this.token = token;
        this.pageId = pageId;
        this.success = success;
        this.loggedIn = loggedIn;
    }
}
