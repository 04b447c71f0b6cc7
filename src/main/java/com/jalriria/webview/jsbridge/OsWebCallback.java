package com.jalriria.webview.jsbridge;

/**
 * A page that takes the news page's calls as well as the JS actions.
 */
public interface OsWebCallback extends OsCommWebCallback {
    void onNewsLoad();

    void removeAllViews();

    void updateLayout(String config);

    void notifyNewListLoaded(String count);

    void mediaElementBorn();

    void recommendElementBorn();

    void listSize(String size);
}
