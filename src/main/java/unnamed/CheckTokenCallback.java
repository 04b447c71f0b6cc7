package unnamed;

/**
 * Answer of a UserService token check.
 */
public interface CheckTokenCallback {
    void onCheckToken(boolean valid);
}
