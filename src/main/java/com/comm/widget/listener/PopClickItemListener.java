package com.comm.widget.listener;

/**
 * A pick in a popup list: the item's text and position.
 */
public interface PopClickItemListener {
    void clickItem(String item, int position);
}
