package app.voice.page.event;

/**
 * The segment of the today broadcast now spoken (0: none, back to the first page), for the voice page's card.
 */
public class VoiceDayPageEvent {
    public int index;

    public VoiceDayPageEvent(int index) {
        this.index = index;
    }
}
