package unnamed;

/**
 * Posted when WeChat answers a sign-in request: the auth code, the message shown and the outcome.
 */
public class WxLoginEvent {
    public final String code;
    public final String message;
    public final boolean success;

    public WxLoginEvent(String code, String message, boolean success) {
        this.code = code;
        this.message = message;
        this.success = success;
    }
}
