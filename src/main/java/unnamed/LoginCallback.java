package unnamed;

/**
 * Answer of a UserService login step.
 */
public interface LoginCallback {
    void onLoginResult(LoginResult result);
}
