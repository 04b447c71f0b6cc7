package weather.module.base.holder.callback;

/** Statistics a list row reports: a click on an item, being shown, being slid. */
public interface StatisticCallback {
    void clickStatistic(int itemPosition);

    void showStatistic();

    void slidStatistic();
}
