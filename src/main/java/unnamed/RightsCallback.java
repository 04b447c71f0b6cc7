package unnamed;

/**
 * Answer of a UserService rights check.
 */
public interface RightsCallback {
    /** whether the signed-in user holds paid rights */
    void onRights(boolean hasRights);
}
