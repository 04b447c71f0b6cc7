/*
 * Wraps one feedback picture's URL as an immutable list item, always of view type 0, so lists use
 * one layout.
 */
package app.feature.suggestions.data.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * One picture of a feedback message.
 */
public class FeedbackImageBean extends BaseListItem {
    private final String url;

    public FeedbackImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
