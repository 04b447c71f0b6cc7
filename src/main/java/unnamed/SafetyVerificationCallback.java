package unnamed;

/**
 * Answer of a UserService safety verification.
 */
public interface SafetyVerificationCallback {
    void onVerified(boolean confirmed);
}
