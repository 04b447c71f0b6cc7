package app.feature.suggestions.data.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * One of the user's feedbacks in "my feedback": status 0 while in progress, else answered; closed
 * once the thread is over.
 */
public class FeedbackListItem extends BaseListItem {
    private int id;
    private String content;
    private String time;
    private int status;
    private boolean isClosed;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public boolean isClosed() {
        return isClosed;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
