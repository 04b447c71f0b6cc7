package app.module.voice.event;

import app.voice.page.event.VoiceDayPageEvent;

/**
 * What the voice page posts while it speaks: the card listens to it as a VoiceDayPageEvent.
 */
public class TodayVoiceEvent extends VoiceDayPageEvent {
    public TodayVoiceEvent(int index) {
        super(index);
    }
}
