package unnamed;

/**
 * Answer of a UserService coupon list request.
 */
public interface CouponListCallback {
}
