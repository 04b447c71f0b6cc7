package unnamed;

/**
 * A pay view built by UserService.createPayView.
 */
public interface PayView {
}
