package app.module.voice.listener;

/**
 * What the voice page does next (after a tip's countdown).
 */
public interface NextAction {
    void next();
}
