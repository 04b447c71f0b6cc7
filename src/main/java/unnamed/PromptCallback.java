package unnamed;

/**
 * Told when the "install WeChat" prompt has been shown.
 */
public interface PromptCallback {
    void onPromptShown();
}
