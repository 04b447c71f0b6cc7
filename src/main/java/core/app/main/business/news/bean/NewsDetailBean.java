package core.app.main.business.news.bean;

import java.io.Serializable;

/** A news entry that was tapped, by its id. */
public class NewsDetailBean implements Serializable {
    public String videoId;
}
