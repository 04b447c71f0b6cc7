package unnamed;

/**
 * Listener of a UserService pay or banner view.
 */
public interface PayViewCallback {
    /** the pay button of the view was tapped; from is the page the view sits on */
    void onPayClick(String from);
}
