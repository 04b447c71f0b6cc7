package unnamed;

/**
 * Stored keys of the pay part.
 */
public class PayKeys {
    /** the pay channel last chosen: "1" WeChat, "2" Alipay */
    public static final String PAY_TYPE = "pay_type";
}
