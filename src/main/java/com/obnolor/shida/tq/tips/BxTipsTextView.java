/*
 * Shows one tip status as the title bar's line. showTips stores the status, then either clears the
 * text and hides the view or shows the status text. The predicates compare the stored status, so a
 * tap handler can tell the tips apart without reading the text.
 */
package com.obnolor.shida.tq.tips;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title bar's tip line. It remembers which tip it shows, so a tap can open the matching
 * settings.
 */
public class BxTipsTextView extends AppCompatTextView {

    /**
     * The status holds null while no tip is shown.
     */
    private BxTipsStatus status;

    public BxTipsTextView(Context context) {
        super(context);
    }

    public BxTipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BxTipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTips(BxTipsStatus status) {
        this.status = status;
        // Null clears the text as well as hiding the view, so a stale tip is not shown when the
        // view is made visible again.
        if (status == null) {
            setText("");
            setVisibility(GONE);
            return;
        }
        setText(status.getText());
        setVisibility(VISIBLE);
    }

    public BxTipsStatus getStatus() {
        return status;
    }

    public boolean isLocationStatus() {
        return status == BxTipsStatus.location;
    }

    public boolean isGPSStatus() {
        return status == BxTipsStatus.gps;
    }

    public boolean isNetStatus() {
        // Both cache tips count as network tips, whether or not a network is present.
        return status == BxTipsStatus.network_cache || status == BxTipsStatus.unnetwork_cache;
    }

    public boolean isTimeStatus() {
        return status == BxTipsStatus.time_invalidate;
    }
}
