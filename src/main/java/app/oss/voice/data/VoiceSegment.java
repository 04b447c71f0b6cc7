package app.oss.voice.data;

/**
 * One piece of an assembled voice broadcast, as handed back by OssServerDelegate's assemble calls: its text,
 * and the id of the part of the weather it tells of (the panel of the voice card that shows that part).
 */
public class VoiceSegment {
    private String id;
    private String content;

    public VoiceSegment(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
