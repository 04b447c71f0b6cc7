package lib.weather.core.component.ad;

/**
 * Rotates the text-chain ads under a card while it is on screen. Ad stand-in: the ad library gives no
 * ad, so there is nothing to rotate.
 */
public class TextChainAdCommonHelper {

    public void start() {
    }

    public void stop() {
    }
}
