package app.voice.page.event;

/**
 * The segment of the daily-word broadcast now spoken (0: none, back to the first page), for the voice page's card.
 */
public class VoiceWordPageEvent {
    public int index;

    public VoiceWordPageEvent(int index) {
        this.index = index;
    }
}
