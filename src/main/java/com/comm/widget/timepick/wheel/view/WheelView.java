/*
 * Custom view that draws a list of strings as a turning wheel, tracking a pixel offset and a
 * selected index. Gestures go through a GestureDetector: drags move the offset directly, and
 * flings start an OverScroller that computeScroll reads on each frame. When a drag ends without a
 * fling, or a fling finishes, settle rounds the offset to a whole item, updates the index and
 * calls the listener. Item height comes from the centre paint's font metrics times the line
 * spacing. Changing the text size or spacing therefore recomputes the offset to keep the selection
 * in place.
 */
package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle is the selected one, drawn in the centre
 * colour between two divider lines; the others are drawn in the outer colour and, with the alpha
 * gradient on, fade towards the edges. Dragging or flinging turns the wheel, which then settles on
 * the nearest item and reports it. A cyclic wheel wraps around.
 */
public class WheelView extends View {

    /**
     * How the selected item is marked: lines across the full width, lines as wide as the text, or
     * a circle.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /**
     * Told the index of the item the wheel settled on.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Private copy of the caller's list, so later changes to that list do not reach the wheel.
     */
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic = false;
    private boolean alphaGradient = false;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int textXOffset = 0;

    /**
     * Scroll position in pixels; item i is centred at i * itemHeight.
     */
    private float offset = 0;
    /**
     * The index getCurrentItem reports. It changes only through setCurrentItem, setItems or
     * settle, not while the wheel is still moving.
     */
    private int selectedIndex = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The default text is 16 scaled pixels, set first so that itemHeight has a font to
        // measure.
        setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        outPaint.setColor(Color.parseColor("#FFA8A8A8"));
        centerPaint.setColor(Color.parseColor("#FF2A2A2A"));
        dividerPaint.setColor(Color.parseColor("#FFD5D5D5"));
        dividerPaint.setStrokeWidth(density);
        dividerPaint.setStyle(Paint.Style.STROKE);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling, so the finger takes over from the current
                // offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous position minus the new one, so dragging up gives a
                // positive value and moves to later items.
                scrollByPixels(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a downward fling must lower the offset. A
                // non-cyclic wheel is bounded to 0 through maxOffset; a cyclic one gets half the
                // int range each way.
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0,
                        cyclic ? Integer.MIN_VALUE / 2 : 0,
                        cyclic ? Integer.MAX_VALUE / 2 : (int) maxOffset());
                // Starts the frame loop in which computeScroll pulls positions from the scroller.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    // ---- content ----

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        // Keeps the old selection when it still fits, else moves to the last item; an empty list
        // resets to 0.
        setCurrentItem(Math.min(selectedIndex, Math.max(0, this.items.size() - 1)));
        requestLayout();
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            selectedIndex = 0;
            offset = 0;
        } else {
            // Clamped into range: with 12 items, 15 becomes 11 and -2 becomes 0. The offset jumps
            // straight there, without animation and without a listener call.
            selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
            offset = selectedIndex * itemHeight();
        }
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // ---- look ----

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * true: the label is drawn once beside the selected item; false: after every item.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float px) {
        if (px > 0) {
            outPaint.setTextSize(px);
            centerPaint.setTextSize(px);
            // Item height changed, so the offset is recomputed to keep the selected item centred.
            offset = selectedIndex * itemHeight();
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        if (type != null) {
            this.dividerType = type;
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            offset = selectedIndex * itemHeight();
            requestLayout();
        }
    }

    /**
     * Odd counts keep the selected item in the middle; an even count is raised by one.
     */
    public void setItemsVisibleCount(int count) {
        if (count <= 0) {
            return;
        }
        // For example, 8 becomes 9, so four items show on each side of the centre.
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    // ---- measuring and drawing ----

    private float itemHeight() {
        // For example, ascent -40, descent 10 and multiplier 1.6 give 80 pixels per item.
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float maxOffset() {
        // Offset of the last item; 0 for an empty or one-item list.
        return Math.max(0, (items.size() - 1) * itemHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for itemsVisibleCount items. The width fits the widest item with its label
        // plus padding, and both sizes yield to the parent's measure spec.
        int height = (int) (itemHeight() * itemsVisibleCount);
        float maxText = 0;
        for (String item : items) {
            maxText = Math.max(maxText, centerPaint.measureText(item + (label == null ? "" : label)));
        }
        int width = (int) maxText + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        float top = centreY - h / 2;
        float bottom = centreY + h / 2;
        // Draws from one item above to one item below the visible rows, so partly shown items at
        // the edges are not cut off. For example, offset 0 with 9 visible draws items -5 to 6.
        int first = (int) Math.floor(offset / h) - itemsVisibleCount / 2 - 1;
        int last = first + itemsVisibleCount + 2;
        Rect bounds = new Rect();
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                // Wraps any index into range, including negatives: with 12 items, -1 becomes 11.
                index = ((i % items.size()) + items.size()) % items.size();
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            String text = items.get(index);
            if (label != null && !centerLabel) {
                text = text + label;
            }
            // Screen position of item i relative to the centre line; the selected item lands on
            // centreY.
            float y = centreY + (i * h - offset);
            // The centre paint goes to whichever item lies between the divider lines, which may
            // differ from selectedIndex during a turn.
            boolean centre = y > top && y < bottom;
            Paint paint = centre ? centerPaint : outPaint;
            paint.getTextBounds(text, 0, text.length(), bounds);
            int baseAlpha = paint.getAlpha();
            int alpha = baseAlpha;
            if (alphaGradient) {
                // Fades linearly with distance from the centre, reaching 0 at the top and bottom
                // edges; the paint's alpha is restored after drawing.
                float distance = Math.abs(y - centreY) / (getHeight() / 2f);
                alpha = (int) (baseAlpha * Math.max(0f, 1f - distance));
            }
            paint.setAlpha(alpha);
            float x = (getWidth() - paint.measureText(text)) / 2f + textXOffset;
            // The text is centred horizontally, and half its bounds' height lowers the baseline so
            // the text sits roughly centred on y.
            canvas.drawText(text, x, y + bounds.height() / 2f, paint);
            paint.setAlpha(baseAlpha);
        }
        if (label != null && centerLabel) {
            String selected = items.get(selectedIndex);
            float x = (getWidth() + centerPaint.measureText(selected)) / 2f + textXOffset;
            Paint.FontMetrics fm = centerPaint.getFontMetrics();
            canvas.drawText(label, x, centreY - (fm.ascent + fm.descent) / 2, centerPaint);
        }
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, centreY, h / 2, dividerPaint);
        } else {
            float left = 0;
            float right = getWidth();
            if (dividerType == DividerType.WRAP) {
                float textWidth = centerPaint.measureText(items.get(selectedIndex));
                // WRAP lines extend a quarter of an item height past each side of the selected
                // text.
                left = (getWidth() - textWidth) / 2f - h / 4;
                right = (getWidth() + textWidth) / 2f + h / 4;
            }
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
    }

    // ---- turning ----

    private void scrollByPixels(float dy) {
        offset += dy;
        if (!cyclic) {
            // Drags on a non-cyclic wheel stop at the first and last item. Cyclic offsets are
            // unbounded and are wrapped only when drawn or settled.
            offset = Math.max(0, Math.min(offset, maxOffset()));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // On ACTION_UP the detector has already started any fling. A finished scroller here
        // therefore means a plain drag ended and must settle now; flings settle in computeScroll.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            // The wheel settles on the step in which the scroller reports that the fling has
            // ended.
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * Snaps to the nearest item and reports it when it changed.
     */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        // For example, h 80 and offset 210 round to item 3 (2.625). A cyclic offset of -80 gives
        // nearest -1, which is index 11 of 12.
        int nearest = Math.round(offset / h);
        int index = ((nearest % items.size()) + items.size()) % items.size();
        // A cyclic wheel keeps its unwrapped offset, so the snap stays short; a plain wheel snaps
        // to the index's own position.
        offset = cyclic ? nearest * h : index * h;
        invalidate();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
