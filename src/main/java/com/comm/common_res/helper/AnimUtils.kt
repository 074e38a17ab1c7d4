/*
 * Slides a tip view in and out vertically, and scales a view's height in or out. Both kinds of
 * motion rewrite layout margins on every animation frame, so the surrounding layout follows along.
 * Showing and hiding tips share two fields: the current slide-in animator, which blocks a second
 * show while it runs, and a single spinning-icon animator. A later show replaces that icon
 * animator, and hiding the enclosing tip cancels it. showScale and dismissScale both route each
 * frame through updateAnimation, which picks margins by the type of the view's layout params.
 */
package com.comm.common_res.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * 动画帮助类（管理tip的显示隐藏）
 */
object AnimUtils {

    /**
     * Slide-in animator from the latest showTips call. While it runs, further showTips calls
     * return false and change nothing.
     */
    private var translationY: ObjectAnimator? = null

    /**
     * The one icon spin shared by all tips. A new showTips call with an icon cancels the previous
     * spin. The field is cleared when that icon detaches or when the tip holding it is hidden.
     */
    private var rotation: ObjectAnimator? = null

    /**
     * 显示tip，传入图标时同时执行旋转动画
     * @param view
     * @param srlClassicsIcon
     * @return 是否开始了显示动画
     */

    @JvmStatic
    fun showTips(view: View?, srlClassicsIcon: ImageView?): Boolean {
        if (view == null)
            return false

        // Only the show animator is checked here, so a running hideTips animation does not block a
        // new show.
        if (translationY?.isRunning == true)
            return false

        view.visibility = View.VISIBLE
        // Height is read before animating. A view not yet laid out has height 0, which makes the
        // slide go from 0 to 0.
        val toolbarHeight: Int = view.height // 获取控件高度
        translationY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            -toolbarHeight.toFloat(),
            0f
        )
        translationY?.duration = 500L
        translationY?.addUpdateListener { animation ->
            if (view != null) {
                val fraction = animation.animatedFraction
                val params = view.layoutParams as RelativeLayout.LayoutParams
                // The margin tracks the slide: with height 120 at fraction 0.25 the bottom margin
                // is -90, and it reaches 0 when the tip is fully in. The cast needs RelativeLayout
                // params, otherwise the first frame throws.
                params.bottomMargin = (-toolbarHeight * (1 - fraction)).toInt()
                view.layoutParams = params
            }
        }

        // 传入图标时才旋转
        srlClassicsIcon?.let {
            // With infinite repeat this keeps spinning after the 500 ms slide ends, until hideTips
            // hides this tip or the icon is detached from its window.
            rotation?.cancel()
            val animator = ObjectAnimator.ofFloat(srlClassicsIcon, "rotation", 0f, 360f)
                .setDuration(1300)
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE // 设置重复模式为无限循环
            rotation = animator
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    animator.cancel()
                    // The identity check stops an older icon's detach from clearing a newer spin
                    // started by a later showTips call.
                    if (rotation === animator) rotation = null
                }
            })
            animator.start()
        }

        translationY?.start()

        return true
    }

    /**
     * 隐藏tip，向上平移
     * @param view
     * @return
     */
    @JvmStatic
    fun hideTips(view: View?): ObjectAnimator? {
        if (null == view) return null
        // Only the rotation of an icon inside this tip stops; other tips' icons keep spinning.
        if (generateSequence(rotation?.target as? View) { it.parent as? View }.any { it === view }) {
            rotation?.cancel()
            rotation = null
        }
        val toolbarHeight: Int = view.height // 获取控件高度
        val translationY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            -toolbarHeight.toFloat()
        )
        translationY.duration = 500L
        // The tip stays VISIBLE when the slide ends; it is only translated upward by its own
        // height.
        view?.visibility = View.VISIBLE
        translationY.start()
        translationY.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            view?.let {
                val params = view.layoutParams as RelativeLayout.LayoutParams
                // The reverse of showTips: with height 120 at fraction 0.25 the bottom margin is
                // -30, and it ends at -120.
                params.bottomMargin = (-toolbarHeight * fraction).toInt()
                view.layoutParams = params
            }
        }
        // The animator is returned so callers can attach their own listeners to it.
        return translationY
    }

    /**
     * 缩放动画消失
     * @param view
     * @param leftRightMargin 广告View外壳左右距离屏幕边界宽度，默认10dp
     * @param externalBottomMargin 广告View外壳底部距离屏幕底部距离，默认10dp
     */
    @JvmStatic
    @JvmOverloads
    fun dismissScale(
        view: View,
        leftRightMargin: Int = TsDisplayUtils.dip2px(view.context, 10f),
        externalBottomMargin: Int = TsDisplayUtils.dip2px(view.context, 10f)
    ) {

        /**
         * 不可见时不执行
         */
        if (view.visibility != View.VISIBLE) {
            return
        }
        // The laid-out height is captured once and reused on every frame.
        val height = view.height

        val scale = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)

        scale.addUpdateListener { scale ->
            val value: Float = scale.animatedValue as Float
            if (value == 0.0f) {
                // The view leaves layout once the scale reaches exactly 0, which is the value of
                // the final frame of a 1-to-0 animation.
                view.visibility = View.GONE
            }
            val moveValue = 100f
            // Rounds the scale to two decimals, so 0.4567 becomes 0.46 and margins change in 1%
            // steps.
            val tmp = Math.round(value * moveValue) / moveValue
            updateAnimation(view, height, tmp, leftRightMargin, externalBottomMargin)
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(scale)
        animatorSet.duration = 500L
        animatorSet.start()
    }

    /**
     * 更新动画属性
     * @param view
     * @param height
     * @param value
     * @param externalWOffset 广告View外壳左右距离屏幕边界宽度，默认10dp
     * @param externalHOffset 广告View外壳底部距离屏幕底部距离，默认10dp
     */
    private fun updateAnimation(
        view: View,
        height: Int,
        value: Float,
        externalWOffset: Int,
        externalHOffset: Int
    ) {
        // A view without a parent has no layout params, so nothing changes.
        if (null == view.layoutParams) return

        if (view.layoutParams is RecyclerView.LayoutParams) {
            val layoutParams: RecyclerView.LayoutParams =
                view.layoutParams as RecyclerView.LayoutParams
            // With height 200 and value 0.5, offset is 100 - 50 = 50, so the top margin is -50.
            // With a 30 px bottom offset the bottom margin is -(50 - 15) = -35. At value 1 the
            // margins become 0 and 30.
            val offset = height / 2 - ((height / 2) * value).toInt()
            layoutParams.setMargins(
                externalWOffset,
                -offset,
                externalWOffset,
                -(offset - (value * externalHOffset).toInt())
            )
            view.layoutParams = layoutParams

        } else if (view.layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams: RelativeLayout.LayoutParams =
                view.layoutParams as RelativeLayout.LayoutParams
            // Here the bottom offset is not scaled: height 200, value 0.5 and 30 px give -50 top
            // and -(50 - 30) = -20 bottom. Views with any other params type are left untouched.
            val offset = height / 2 - ((height / 2) * value).toInt()
            layoutParams.setMargins(
                externalWOffset,
                -offset,
                externalWOffset,
                -(offset - externalHOffset)
            )
            view.layoutParams = layoutParams

        }
    }

    /**
     * 获取控件实际测量的高度
     * @param view
     */
    private fun getMeasuredHeight(view: View): Int {
        // Measuring unconstrained gives the height the content asks for, because a collapsed view
        // reports height 0.
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        return view.measuredHeight
    }

    /**
     * 缩放动画显示
     * @param view 底部广告
     * @param externalMargin 广告View外壳左右距离屏幕边界宽度，默认10dp
     * @param externalBottomMargin 广告View外壳底部距离屏幕底部距离，默认10dp
     */
    @JvmStatic
    @JvmOverloads
    fun showScale(
        view: View,
        externalMargin: Int = TsDisplayUtils.dip2px(view.context, 10f),
        externalBottomMargin: Int = TsDisplayUtils.dip2px(view.context, 10f)
    ) {

        /**
         * 高度不为0时不执行
         */
        if (view.height != 0) {
            return
        }

        // Using this target height, updateAnimation shrinks the negative margins from half the
        // height to zero as the scale runs from 0 to 1.
        val height = getMeasuredHeight(view)
        val scale = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)

        scale.addUpdateListener { scale ->
            val value: Float = scale.animatedValue as Float
            val moveValue = 100f
            val tmp = Math.round(value * moveValue) / moveValue
            updateAnimation(view, height, tmp, externalMargin, externalBottomMargin)
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(scale)
        animatorSet.duration = 500L
        animatorSet.start()
    }
}
