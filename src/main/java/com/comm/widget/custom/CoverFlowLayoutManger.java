/*
 * After every layout pass and every horizontal scroll step, rescales and optionally fades each
 * attached child by how far its centre is from the middle of the list, and reports each child to
 * OnSelected when a listener is set. The selected item is the child whose centre is nearest the
 * middle. selectedPosition is set on the first layout and afterwards only when scrolling goes
 * idle, and onItemSelected fires only when the position actually changes.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal cover-flow layout: the item at the centre is shown full size, items further away
 * shrink by the zoom ratio and, when alpha items are on, fade. When scrolling stops the centre
 * item becomes the selected one.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /**
     * Selection and display of the cover-flow items.
     */
    public interface OnSelected {
        /**
         * The item at the centre changed.
         */
        void onItemSelected(int position);

        /**
         * An item was laid out; isSelected tells whether it is the centre one.
         */
        void onItemShow(View item, boolean isSelected);
    }

    private float zoomRatio = 1f;
    private boolean alphaItem = false;
    private OnSelected onSelected;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    void setZoomRatio(float zoomRatio) {
        // Zero or negative ratios fall back to 1, which keeps every child at full size and keeps
        // the division by zoomRatio in applyTransforms defined.
        this.zoomRatio = zoomRatio <= 0 ? 1f : zoomRatio;
    }

    void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    void setOnSelected(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        applyTransforms();
        // Later layouts, such as adapter updates, leave the selection alone; once set, it moves
        // only when scrolling stops.
        if (selectedPosition == RecyclerView.NO_POSITION) {
            updateSelected();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyTransforms();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateSelected();
        }
    }

    private View centreChild() {
        float centre = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses decorated edges, so decoration offsets shift the child's centre.
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void applyTransforms() {
        float centre = getWidth() / 2f;
        View selected = centreChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Clamped to at least 1 so a child not yet measured does not divide by zero.
            float width = Math.max(1, child.getWidth());
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Distance from the middle in child widths, capped at 1: a child one width or more
            // away gets the full shrink and fade.
            float fraction = Math.min(1f, Math.abs(childCentre - centre) / width);
            // With zoomRatio 2, a centred child scales to 1, one half a width away to 0.75, and
            // one a full width away to 0.5, so the side items are 1/zoomRatio of the centre one.
            float scale = 1f - (1f - 1f / zoomRatio) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Fades linearly to half opacity at a full width away; with alpha items off, every
            // child is reset to opaque.
            child.setAlpha(alphaItem ? 1f - 0.5f * fraction : 1f);
            if (onSelected != null) {
                onSelected.onItemShow(child, child == selected);
            }
        }
    }

    private void updateSelected() {
        View selected = centreChild();
        if (selected == null) {
            return;
        }
        int position = getPosition(selected);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onSelected != null) {
                onSelected.onItemSelected(position);
            }
        }
    }
}
