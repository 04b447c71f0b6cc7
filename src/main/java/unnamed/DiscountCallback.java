package unnamed;

import com.service.user.bean.PriceBean;

import java.util.List;

/**
 * Answer of a UserService discount request.
 */
public interface DiscountCallback {
    /** the prices of the plan; null when there is no answer */
    void onDiscounts(List<PriceBean> prices);
}
