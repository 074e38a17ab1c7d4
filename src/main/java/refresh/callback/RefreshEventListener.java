package refresh.callback;

import vd.c_2;
import vd.d_2;

// 功能：监听器(用于监听各种事件)
public interface RefreshEventListener extends MoveListener, StateChangeListener {

    //================================================下拉刷新和上拉加载的回调==============================================//

    void onHeaderReleased(c_2 header, boolean success);

    /**
     * Same as onHeaderReleased, but also receives the trigger offset and three int values from the
     * caller.
     */
    void onHeaderReleasedWithOffset(c_2 header, boolean success, float extendTriggerOffset, int headerPullToRefresh, int headerReleased, int headerReleasing);

    void onHeaderMoving(c_2 header, int offset, int dropHeight);

    void onHeaderStartAnimator(c_2 header, int offset, int headerHeight);

    void onFooterReleased(d_2 footer, boolean success);

    /**
     * Its parameter list mirrors onHeaderReleasedWithOffset, with the footer in place of the
     * header.
     */
    void onFooterReleasedWithOffset(d_2 footer, boolean success, float extendTriggerOffset, int headerPullToRefresh, int headerReleased, int headerReleasing);

    void onFooterMoving(d_2 footer, int offset, int dropHeight);

    void onFooterStartAnimator(d_2 footer, int offset, int dropHeight);

}
