package app.feature.suggestions.data.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * A common question of the help and feedback page: its title, icon and answer page.
 */
public class CommonQuestionItem extends BaseListItem {
    private String title;
    private String iconUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
