package unnamed;

/**
 * Answer of a UserService discount request.
 */
public interface DiscountCallback {
}
