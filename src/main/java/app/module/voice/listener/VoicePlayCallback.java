package app.module.voice.listener;

/**
 * Progress of a spoken run (TTsManager): onStart per segment (its index and the run's type),
 * onComplete after the last segment, onError when the engine fails.
 */
public interface VoicePlayCallback {
    void onStart(int currentId, int type);

    void onComplete(int type);

    void onError(int type);
}
