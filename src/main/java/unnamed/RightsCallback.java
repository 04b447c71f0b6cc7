package unnamed;

/**
 * Answer of a UserService rights check.
 */
public interface RightsCallback {
}
