package unnamed;

/**
 * Answer of a UserService payment.
 */
public interface PayCallback {
    void doNext(PayResult result);
}
