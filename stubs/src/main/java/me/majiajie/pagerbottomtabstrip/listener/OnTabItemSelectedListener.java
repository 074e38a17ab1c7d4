// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener): tab selection callbacks.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** A different tab was selected; old is the previous index. */
    void onSelected(int index, int old);

    /** The selected tab was tapped again. */
    void onRepeat(int index);
}
