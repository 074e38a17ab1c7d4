/*
 * Static helpers that decide whether a view group counts as shown on screen for exposure purposes,
 * and that attach a listener-carrying child view used to detect exposure.
 */
package app.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.obnolor.shida.tq.utils.exposure.BxEmptyView;

public class ExposureUtils {

    /**
     * Returns true as soon as the group is not VISIBLE, or when getGlobalVisibleRect reports that
     * no part of it is visible on screen.
     */
    public static boolean isGroupInvisible(ViewGroup viewGroup) {

        // 检查 view 是否可见
        if (viewGroup.getVisibility() != View.VISIBLE) {
            return true;
        }

        // 检查 view 是否有效展示
        Rect rect = new Rect();
        if (!viewGroup.getGlobalVisibleRect(rect)) {
            return true;
        }

        int size = rect.width() * rect.height();


        return size < 0;
    }


    /**
     * Exposure fires only when the caller's flag is true and the group passed the visibility
     * checks; the visibility check runs even when the flag is false.
     */
    public static boolean shouldTriggerExposure(ViewGroup viewGroup, boolean weatherFlag) {
        boolean isInvalid = isGroupInvisible(viewGroup);
        return weatherFlag && !isInvalid;
    }


    /**
     * The new child is appended last in the group, and the listener is handed to it before it is
     * attached.
     */
    public static void addEmptyView(ViewGroup viewGroup, ExposureListener exposureListener) {

        BxEmptyView bxEmptyView = new BxEmptyView(viewGroup.getContext());

        bxEmptyView.setListener(exposureListener);

        viewGroup.addView(bxEmptyView);


    }

}
