package modules.weather.data.entity;

import java.io.Serializable;

/**
 * 小时降雨信息 ("hour_rain_trend" of the weather answer): the summary text of the coming hours' rain.
 */
public class HourRainTrendEntity implements Serializable {
    public String areaCode;
    public String description;

    /** The sky of the coming rain or of its end, its start and end times (ms), whether it is ending. */
    public String skycon;
    public long startTime;
    public long endTime;
    public boolean isEnd;
    public boolean rainEnd;
    public String nextTime;
    public String nextSkyconCode;

    /** Today's rain, as the server words it. */
    public String today() {
        return description;
    }

    public String nextTime() {
        return nextTime;
    }
}
