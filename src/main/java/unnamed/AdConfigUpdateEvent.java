package unnamed;

/**
 * Posted when the ad configuration has been loaded again, so the ad places reload.
 */
public class AdConfigUpdateEvent {
}
