package unnamed;

/**
 * A submitted order: its number and the pay parameters (orderInfo) the pay channel takes.
 */
public class OrderResult {
    public String orderNo;
    public String orderInfo;
}
