// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener): tab selection callback.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
