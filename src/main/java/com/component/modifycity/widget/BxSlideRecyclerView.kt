/*
 * A row opens or closes by scrolling the row view itself sideways between 0 and the width of its
 * delete view. onInterceptTouchEvent records the press and decides when a sideways drag begins,
 * taking the gesture away from the list and its parents. onTouchEvent then moves the row and
 * settles it on release. touchedItem, dragging, startScrollX and openedItem carry the state
 * between these calls.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R

/**
 * 关注城市列表：项左滑露出右侧的删除按钮（项布局中 id 为 tv_right_delete 的视图，摆在项右边界之外），
 * 松手时超过一半即停在打开状态，否则收回。同一时间只有一项打开。
 */
class BxSlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Finger travel below this counts as a tap or a list scroll, not a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startScrollX = 0
    private var dragging = false
    private var touchedItem: View? = null
    private var openedItem: View? = null

    /**
     * Returns 0 when the row has no delete view, which turns off swiping for that row.
     */
    private fun menuWidth(item: View?): Int {
        return item?.findViewById<View>(R.id.tv_right_delete)?.width ?: 0
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                touchedItem = findChildViewUnder(e.x, e.y)
                // Touching any other row closes the open row at once. Touching the open row leaves
                // it open, so it can be dragged shut.
                if (openedItem != null && openedItem !== touchedItem) {
                    closeMenuNow()
                }
                // The drag is added to the row's current offset, so an open row is dragged back
                // from where it rests.
                startScrollX = touchedItem?.scrollX ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // A swipe starts only once sideways travel passes the slop and is larger than
                // vertical travel. For example, with a slop of 8, dx 30 and dy 10 start a swipe,
                // while dx 10 and dy 30 stay a list scroll.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && menuWidth(touchedItem) > 0) {
                    dragging = true
                    // Stops parent containers from taking the gesture away during the swipe.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = touchedItem
        if (!dragging || item == null) {
            return super.onTouchEvent(e)
        }
        val menuWidth = menuWidth(item)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises the offset. For example, startScrollX 0, downX 300
                // and x 220 give 80, which is then clamped to 0..menuWidth.
                val target = (startScrollX + (downX - e.x)).toInt().coerceIn(0, menuWidth)
                item.scrollTo(target, 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Past half the menu width the row snaps open, otherwise it snaps shut. With a 160
                // px menu, an offset of 81 opens and 80 closes.
                if (item.scrollX > menuWidth / 2) {
                    item.scrollTo(menuWidth, 0)
                    openedItem = item
                } else {
                    item.scrollTo(0, 0)
                    if (openedItem === item) {
                        openedItem = null
                    }
                }
            }
        }
        // Every event of the drag is consumed, so the list does not scroll at the same time.
        return true
    }

    /**
     * 立即收回已打开的项
     */
    fun closeMenuNow() {
        openedItem?.scrollTo(0, 0)
        openedItem = null
    }
}
