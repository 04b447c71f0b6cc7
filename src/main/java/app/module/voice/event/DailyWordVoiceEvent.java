package app.module.voice.event;

import app.voice.page.event.VoiceWordPageEvent;

/**
 * What the voice page posts while it speaks: the card listens to it as a VoiceWordPageEvent.
 */
public class DailyWordVoiceEvent extends VoiceWordPageEvent {
    public DailyWordVoiceEvent(int index) {
        super(index);
    }
}
