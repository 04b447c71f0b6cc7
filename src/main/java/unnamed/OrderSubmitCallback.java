package unnamed;

/**
 * Answer of an order submission; null when no order was made.
 */
public interface OrderSubmitCallback {
    void onOrderSubmitted(OrderResult result);
}
