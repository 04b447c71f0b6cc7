package com.jalriria.webview.jsbridge;

/**
 * The news page's calls into the app (see OsJsStringUtils' scripts).
 */
public interface OsJsInterface {
    void onNewsLoad();

    void removeAllViews();

    void updateLayout(String config);

    void notifyNewListLoaded(String count);

    void mediaElementBorn();

    void recommendElementBorn();

    void returnListSize(String size);
}
