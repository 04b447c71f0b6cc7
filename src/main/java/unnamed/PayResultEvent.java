package unnamed;

/**
 * Posted when a payment has ended; type is the request code the payment was started with.
 */
public class PayResultEvent {
    public final boolean success;
    public final int type;

    public PayResultEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }
}
