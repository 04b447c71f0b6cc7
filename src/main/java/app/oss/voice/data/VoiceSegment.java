package app.oss.voice.data;

/**
 * One piece of an assembled voice broadcast, as handed back by OssServerDelegate's assemble calls.
 */
public class VoiceSegment {
    private String content;

    public VoiceSegment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
