package com.comm.widget.listener;

/**
 * A tap on an item of a popup list: its text and position (-1 when nothing was picked).
 */
public interface PopClickItemListener {
    void clickItem(String text, int position);
}
