package core.app.weather.widget.listener;

/** Events of a page's list rows that the page acts on. */
public interface ItemEventListener {
    void onScrollStateChanged(int newState);

    void onClickTabForMore();
}
