/*
 * Declares callbacks a refresh layout can fire around its header and footer, on top of those
 * inherited from MoveListener and StateChangeListener. Header and footer each get a matching set:
 * released with a success flag, released with extra offset values, moving with an offset and drop
 * height, and animator start.
 */
package refresh.callback;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

// 功能：监听器(用于监听各种事件)
public interface RefreshEventListener extends MoveListener, StateChangeListener {

    //================================================下拉刷新和上拉加载的回调==============================================//

    void onHeaderReleased(RefreshHeader header, boolean success);

    void onHeaderReleasedWithOffset(RefreshHeader header, boolean success, float extendTriggerOffset, int headerPullToRefresh, int headerReleased, int headerReleasing);

    void onHeaderMoving(RefreshHeader header, int offset, int dropHeight);

    void onHeaderStartAnimator(RefreshHeader header, int offset, int headerHeight);

    void onFooterReleased(RefreshFooter footer, boolean success);

    void onFooterReleasedWithOffset(RefreshFooter footer, boolean success, float extendTriggerOffset, int headerPullToRefresh, int headerReleased, int headerReleasing);

    void onFooterMoving(RefreshFooter footer, int offset, int dropHeight);

    void onFooterStartAnimator(RefreshFooter footer, int offset, int dropHeight);

}
