package unnamed;

/**
 * Answer of a UserService visitor login.
 */
public interface VisitorLoginCallback {
    void onVisitorLogin(LoginResult result);
}
