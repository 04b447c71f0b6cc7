// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), written from this project's
// callers: a tab title told when it is selected, deselected, left or entered while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
