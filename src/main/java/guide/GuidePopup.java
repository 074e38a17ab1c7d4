/*
 * Shows a one-time guide image in a popup next to an anchor view, with a bouncing content
 * animation and an arrow image loaded through Glide. Each show method checks that the host context
 * is still alive and uses the image resource id as a key in the store from GuideConfig.getMmkv().
 * It returns early if that key is already marked as shown; otherwise it marks the key, displays
 * the popup and starts the animation. The two dropdown variants also post autoDismissTask to close
 * the popup after DISMISS_DELAY_MS. Every dismissal runs onPopupDismissed, which cancels that task
 * and forwards to the caller's DismissListener.
 */
package guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.zalrilor.libary.TsCommonLibrary;

import java.lang.ref.WeakReference;

import com.zalrilor.libary.utils.TsDisplayUtils;
import app.shared.GuideConfig;

/**
 * 新手引导popupwindow封装
 *
 */
public class GuidePopup extends PopupWindow {
    // 自动消失延迟时间（毫秒）
    public static final int DISMISS_DELAY_MS = 5000;
    // 自动消失任务
    public Runnable autoDismissTask = new Runnable() {
        // Runs on the handler's thread. The host check avoids dismissing a popup whose Activity is
        // finishing or destroyed. The isShowing check skips a popup the user has already closed.
        @Override
        public void run() {
            if (!isHostGone(GuidePopup.this) && isShowing()) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    public View popupView;
    public String prefKey;
    public ImageView arrowImage;
    public ImageView showImage;
    /**
     * Held weakly so that a pending auto-dismiss task or a retained popup does not keep the
     * Activity alive.
     */
    public final WeakReference<Context> contextRef;
    public TranslateAnimation bounceAnimation;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the popup, and that thread must have one.
     */
    public Handler handler = new Handler();
    public DismissListener dismissListener;

    public static boolean isHostGone(GuidePopup guideDialog) {
        return guideDialog.isContextGone();
    }

    public GuidePopup(Context context, int pos) {
        super(context);
        contextRef = new WeakReference<>(context);

        // Only LEFT and BOTTOM have their own layouts. POSITION_TOP and any other value fall
        // through to the default layout.
        if (pos == POSITION_LEFT) {
            popupView = LayoutInflater.from(context).inflate(R.layout.bx_layout_guide_popupwindow_left, null);
        } else if (pos == POSITION_BOTTOM) {
            popupView = LayoutInflater.from(context).inflate(R.layout.bx_layout_guide_popupwindow_bottom, null);
        } else {
            popupView = LayoutInflater.from(context).inflate(R.layout.bx_layout_guide_popupwindow, null);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        arrowImage = popupView.findViewById(R.id.image_arrow);
        showImage = popupView.findViewById(R.id.image_show);
        View viewClose = popupView.findViewById(R.id.view_close);

        // The bounce moves the content from 0 to -distance pixels vertically over 600 ms. It then
        // reverses and repeats without end.
        int distance = TsDisplayUtils.dip2px(context, 8.0F);
        bounceAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, // x偏移
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -distance); // 上下偏移8dp
        bounceAnimation.setDuration(600);
        bounceAnimation.setRepeatMode(Animation.REVERSE);
        bounceAnimation.setRepeatCount(Animation.INFINITE);

        setContentView(popupView);

        viewClose.setOnClickListener(this::onCloseClicked);
        // A ColorDrawable created without a color is fully transparent, so only the inflated
        // layout is visible.
        setBackgroundDrawable(new ColorDrawable());
        // Every dismissal goes through onPopupDismissed, whether it comes from the close view, the
        // auto-dismiss task or an outside caller.
        setOnDismissListener(this::onPopupDismissed);
    }

    private void onCloseClicked(View v) {

        Context context = contextRef.get();

        // Returns quietly when the context has been collected or the popup is not showing, so a
        // repeated tap does nothing.
        if (context == null || !isShowing()) {
            return;
        }

        dismiss();
    }

    private void onPopupDismissed() {
        if (handler != null) {
            // Removing the task stops a pending timer from firing after a manual close.
            handler.removeCallbacks(autoDismissTask);
        }

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final boolean isContextGone() {
        if (contextRef == null) return true;

        Context context = contextRef.get();
        if (context == null) return true;

        // A context that is not an Activity, such as an application context, counts as alive as
        // long as it is still referenced.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            return act.isDestroyed() || act.isFinishing();
        }

        return false;
    }

    /**
     * 显示下拉形式的引导窗口
     *
     * @param anchor 锚点视图
     * @param resId  引导图资源ID
     */
    public void showDropDownGuide(View anchor, int resId) {
        showDropDownGuideWithListener(anchor, resId, null);
    }

    /**
     * 显示下拉形式的引导窗口
     *
     * @param anchor   锚点视图
     * @param resId    引导图资源ID
     * @param listener 消失监听
     */
    public void showDropDownGuideWithListener(View anchor, int resId, DismissListener listener) {
        try {
            if (isContextGone()) return;

            // The resource id in decimal is the key; for example, resId 42 gives "42". The same
            // image used on different screens therefore shows only once in total.
            prefKey = String.valueOf(resId);

            boolean isNeedShow = GuideConfig.getMmkv().getBoolean(prefKey, true);

            if (!isNeedShow) {
                return;
            }
            showImage.setImageResource(resId);

            // The flag is written before the popup is shown. If showing later throws inside the
            // try block, this guide is still not offered again.
            GuideConfig.getMmkv().putBoolean(prefKey, false);

            this.showAsDropDown(anchor);

            popupView.startAnimation(bounceAnimation);

            Glide.with(contextRef.get()).load(R.mipmap.bx_voice_arrow).into(arrowImage);
            handler.postDelayed(autoDismissTask, DISMISS_DELAY_MS);
            // The listener is stored only after a successful show. A call that returns early
            // leaves the previous listener in place.
            dismissListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示带位置偏移的引导窗口
     *
     * @param anchor 锚点视图
     * @param resId  引导图资源ID
     */
    public void showGuide(View anchor, int resId) {
        showGuideWithOffset(anchor, resId, null);
    }

    /**
     * 显示带位置偏移的引导窗口
     *
     * @param anchor 锚点视图
     * @param resId  引导图资源ID
     */
    public void showGuideWithOffset(View anchor, int resId, DismissListener listener) {
        try {
            if (isContextGone()) return;

            prefKey = String.valueOf(resId);

            boolean isNeedShow = GuideConfig.getMmkv().getBoolean(prefKey, true);

            if (!isNeedShow) {
                return;
            }

            showImage.setImageResource(resId);

            GuideConfig.getMmkv().putBoolean(prefKey, false);

            // Shifts the popup up by dip2px of 20, computed with the library's context rather than
            // the popup's own, so the popup overlaps the anchor's lower edge.
            showAsDropDown(anchor, 0, -TsDisplayUtils.dip2px(TsCommonLibrary.getInstance().getContext(), 20.0F));

            popupView.startAnimation(bounceAnimation);

            Glide.with(contextRef.get()).load(R.mipmap.bx_voice_arrow).into(arrowImage);

            handler.postDelayed(autoDismissTask, DISMISS_DELAY_MS);
            dismissListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示指定位置的引导窗口
     *
     * @param anchor 锚点视图
     * @param resId  引导图资源ID
     */
    public void showGuideAtLocation(View anchor, int resId, DismissListener listener) {
        try {
            if (isContextGone()) return;

            prefKey = String.valueOf(resId);

            boolean isNeedShow = GuideConfig.getMmkv().getBoolean(prefKey, true);

            if (!isNeedShow) {
                return;
            }

            showImage.setImageResource(resId);

            GuideConfig.getMmkv().putBoolean(prefKey, false);

            // 获取锚点的位置信息
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            // 需要测量 PopupWindow 内容视图以获得其精确宽高
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = popupView.getMeasuredWidth();
            int popupHeight = popupView.getMeasuredHeight();

            // 锚点中心的水平偏移
            int x = location[0] + anchor.getWidth() / 2 - popupWidth / 2;

            // 计算基础y坐标：让PopupWindow的底部与锚点顶部对齐
            int y = location[1] - popupHeight;

            // NO_GRAVITY makes x and y absolute screen coordinates. No auto-dismiss task is posted
            // in this method, so the popup stays until it is closed or dismissed.
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

            popupView.startAnimation(bounceAnimation);

            // Loads the bottom-pointing arrow image, matching a popup placed above the anchor.
            Glide.with(contextRef.get()).load(R.mipmap.bx_guide_arrow_bottom).into(arrowImage);
            dismissListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 位置常量定义
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;

    // 消失回调接口
    public interface DismissListener {
        void onDismiss();
    }
}
