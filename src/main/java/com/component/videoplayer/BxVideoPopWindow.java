/*
 * Builds a popup that lists picture-quality sources as a vertical column of text rows, one per
 * list entry. The row at currentPosition is blue and the others are white. Tapping a row reports
 * its index to the listener set through setOnItemListener, if there is one, and then always
 * dismisses the popup. showTop measures the column itself to place the popup, because the popup
 * has no size before it is shown.
 */
package com.component.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * The picture-quality chooser: one line per source, the current one highlighted, shown above its
 * button.
 */
public class BxVideoPopWindow extends PopupWindow {

    public interface OnItemListener {
        void OnClick(int position);
    }

    private final LinearLayout content;
    private OnItemListener onItemListener;

    /**
     * A currentPosition outside the list range leaves every row white.
     */
    public BxVideoPopWindow(Context context, List<BxQSVideo> videoList, int currentPosition) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xCC000000);
        int padding = BxUtil.dp2px(context, 8);
        for (int i = 0; i < videoList.size(); i++) {
            TextView item = new TextView(context);
            item.setText(videoList.get(i).resolution());
            item.setTextColor(i == currentPosition ? Color.parseColor("#2A81FF") : Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            // The loop variable is copied so that each row's click lambda captures its own index.
            final int position = i;
            item.setOnClickListener(v -> {
                if (onItemListener != null) {
                    onItemListener.OnClick(position);
                }
                dismiss();
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a non-null background, let a tap outside
        // or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    /** Shows the chooser centred above the anchor. */
    public void showTop(View anchor) {
        // The column is measured without limits so its natural width and height are known before
        // showing.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // For example, a 100×40 anchor and an 80×120 column give x = 10 and y = -160. The
        // drop-down normally starts at the anchor's bottom, so the popup's top lands 120 px above
        // the anchor's top.
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = -(anchor.getHeight() + content.getMeasuredHeight());
        showAsDropDown(anchor, x, y);
    }
}
