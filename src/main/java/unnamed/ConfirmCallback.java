/*
 * Callback for a two-way choice: ok or cancel.
 */
package unnamed;

public interface ConfirmCallback {
    void ok();
    void cancel();
}
