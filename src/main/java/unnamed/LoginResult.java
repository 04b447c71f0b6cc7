package unnamed;

/**
 * Outcome of a UserService login step: success when the user is logged in; newLogin when that
 * login was just made on the login page rather than answered from the stored one.
 */
public class LoginResult {
    public final String customerId;
    public final String token;
    public final String pageId;
    public final boolean success;
    public final boolean newLogin;

    public LoginResult(String customerId, String token, String pageId, boolean success, boolean newLogin) {
        this.customerId = customerId;
        this.token = token;
        this.pageId = pageId;
        this.success = success;
        this.newLogin = newLogin;
    }
}
