package unnamed;

/**
 * Answer of a payment check with the backend.
 */
public interface PayCheckCallback {
    void onCheckPay(boolean paySuccess);
}
