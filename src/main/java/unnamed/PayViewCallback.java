package unnamed;

/**
 * Listener of a UserService pay or banner view.
 */
public interface PayViewCallback {
}
