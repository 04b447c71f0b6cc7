package core.weather.app.main.voice;

/**
 * Which broadcast of the voice tab plays now: today's (true) or the month's (false).
 */
public class VoicePlayState {
    public static boolean isDayVoice = false;
}
