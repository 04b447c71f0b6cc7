package app.feature.suggestions.data.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * One message of a feedback thread: the user's (type 0) or the service's reply (type 1), with
 * its comma-separated image URLs.
 */
public class FeedbackDetailBean extends BaseListItem {
    private int type;
    private String content;
    private String createTime;
    private String time;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTime() {
        return time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getViewType() {
        return type;
    }
}
