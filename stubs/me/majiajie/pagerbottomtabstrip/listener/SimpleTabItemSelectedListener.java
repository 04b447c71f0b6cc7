// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener (me.majiajie.pagerbottomtabstrip), written from
// this project's callers: told only when another tab is selected.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
