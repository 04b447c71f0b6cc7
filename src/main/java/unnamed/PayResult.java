package unnamed;

/**
 * Outcome of a payment: paid or not, and the entry it was started from.
 */
public class PayResult {
    public final boolean success;
    public final int entry;

    public PayResult(boolean success, int entry) {
        this.success = success;
        this.entry = entry;
    }
}
