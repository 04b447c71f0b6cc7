package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Answer of a UserService coupon list request.
 */
public interface CouponListCallback {
    /** the user's coupons; null when there is no signed-in user or no answer */
    void onCouponList(List<Map<String, Object>> coupons);
}
