package app.voice.page.event;

/**
 * The segment of the fifteen-day broadcast now spoken (0: none, back to the first page), for the voice page's card.
 */
public class VoiceMonthPageEvent {
    public int index;

    public VoiceMonthPageEvent(int index) {
        this.index = index;
    }
}
