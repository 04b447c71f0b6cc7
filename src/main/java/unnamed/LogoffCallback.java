package unnamed;

/**
 * Answer of a UserService account log-off.
 */
public interface LogoffCallback {
    void onLogoff(boolean success);
}
