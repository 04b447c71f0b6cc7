package app.module.voice.event;

import app.voice.page.event.VoiceMonthPageEvent;

/**
 * What the voice page posts while it speaks: the card listens to it as a VoiceMonthPageEvent.
 */
public class FifteenDayVoiceEvent extends VoiceMonthPageEvent {
    public FifteenDayVoiceEvent(int index) {
        super(index);
    }
}
