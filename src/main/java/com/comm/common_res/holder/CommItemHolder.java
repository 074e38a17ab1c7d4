/*
 * Base RecyclerView view holder that keeps the item's root view, its Context and an optional
 * Fragment. It offers empty hooks for binding and for window attach and detach that subclasses can
 * override. Most of the other methods size a container to full width and set its margins from
 * shared dimension resources; the left and right margins are added only when isEnableMargin is
 * true. The set... methods apply the params to the view, and some also change its visibility; the
 * get... methods only adjust and return a params object for the caller to apply. The layout
 * methods read dimensions through mContext and cast the view's existing params to a fixed type, so
 * each one suits only views whose parent produces that type.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommItemHolder<BxT> extends RecyclerView.ViewHolder {

    /**
     * Strong reference taken from the item view; the layout helpers read resources through it,
     * while getContext goes through mWeakRefrence.
     */
    public Context mContext = null;
    /**
     * The item view passed to the constructor, returned by getRootView.
     */
    public View rootView;
    public WeakReference<Context> mWeakRefrence = null;
    public Fragment mFragment = null;
    /**
     * Simple name of the runtime class, so each subclass gets its own tag.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * When true, the layout helpers add the common left and right margin on both sides; the
     * vertical margins do not depend on it.
     */
    public boolean isEnableMargin = false; //是否开启左右边距
    public boolean isCacheData = false;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
    }

    /**
     * Same as the single-argument constructor, and also keeps a Fragment so that getLifecycle can
     * return its lifecycle.
     */
    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        mFragment = fragment;
    }

    /**
     * Reads the Context through the weak reference, which wraps the same object as mContext.
     */
    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }

    /**
     * Returns the Fragment's lifecycle, or null when the holder was created without a Fragment.
     */
    public Lifecycle getLifecycle() {
        Lifecycle lifecycle = null;
        if (mFragment != null) {
            lifecycle = mFragment.getLifecycle();
        }
        return lifecycle;
    }

    public View getRootView() {
        return rootView;
    }

    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }

    /**
     * Empty hook for subclasses to fill the item from bean and payloads; the base class does
     * nothing.
     */
    public void bindData(BxT bean, List<Object> payloads) {
    }

    /**
     * Empty attach and detach hooks that subclasses may override; nothing in this class calls
     * them.
     */
    public void onDetachFromWindow() {

    }

    public void onAttachedToWindow() {
    }

    private void updateTitle(float alphaOffset, CommItemHolder holder) {
    }

    /**
     * Precondition: viewGroup's params must be FrameLayout.LayoutParams or null, otherwise the
     * cast throws ClassCastException. Missing params are replaced by a full-width, wrap-content
     * object; then the margins are set, the params are applied and the view is made visible.
     */
    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup viewGroup) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            // Full width and wrap-content are set again just below, so these defaults only decide
            // the type of the new object.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // getDimension returns pixels as a float and the cast truncates, so 12.75 px becomes 12.
        // With isEnableMargin true, sides of 12 px and a bottom of 8 px, the margins become 12, 0,
        // 12, 8; with it false they become 0, 0, 0, 8.
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }

        viewGroup.setLayoutParams(layoutParams);
        viewGroup.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /**
     * Same sizing and margins as setHomeViewVisible, but the current visibility is left untouched.
     */
    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup viewGroup) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }

        viewGroup.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Collapses a view inside a FrameLayout: its height and bottom margin go to zero so it takes
     * no vertical space, and then it is hidden. Returns without any change when the view has no
     * params yet.
     */
    public void setHomeViewGone(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    /**
     * Like setHomeViewVisible but for a direct child of a RecyclerView, whose params must be
     * RecyclerView.LayoutParams or null; visibility is not changed.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }

        // Applying the params triggers a new layout; the returned object is the one now set on the
        // view.
        viewGroup.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Identical in effect to setViewVisible.
     */
    public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }

        viewGroup.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Casts to MarginLayoutParams, so unlike setHomeViewGone it accepts both FrameLayout and
     * RecyclerView params, which both extend that class. It zeroes the height and the vertical
     * margins and hides the view, and it does nothing when the params are null.
     */
    public void setViewGone(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    /**
     * Unlike the set... methods this only edits and returns the params. When the view already has
     * params, that object is changed in place, but setLayoutParams is not called, so the caller
     * must apply it to get a new layout pass. It is the only helper that also sets a top margin.
     */
    public ViewGroup.LayoutParams getLayoutParams(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            // With a vertical dimension of 8 px and margins disabled, the result is 0, 8, 0, 8.
            layoutParams.setMargins(commonLeftOrRightMargin, commonTopOrBottomMargin, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, commonTopOrBottomMargin, 0, commonTopOrBottomMargin);
        }
        return layoutParams;
    }

    /**
     * Same margins as setViewVisible, but returned without being applied to the view.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }
        return layoutParams;
    }

    /**
     * Returns the same params as getCustomLayoutParams; the two-argument overload can drop the
     * bottom margin.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup viewGroup) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }
        return layoutParams;
    }

    /**
     * isMargin false sets the bottom margin to 0, giving margins of side, 0, side, 0 or all zero;
     * isMargin true matches the one-argument overload.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup viewGroup, boolean isMargin) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        // The side margin is read either way; only the bottom value depends on isMargin.
        int commonTopOrBottomMargin = isMargin ? (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin) : 0;
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }
        return layoutParams;
    }

    /**
     * Makes the view visible before anything else, then sets full width, wrap-content height and
     * the common bottom margin. When params are missing it creates plain MarginLayoutParams rather
     * than a parent-specific type.
     */
    public void setNormalBottomMargin(ViewGroup viewGroup) {
        viewGroup.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.common_top_or_bottom_margin);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }
        // Applied at the end so the parent receives the edited params and lays out again.
        viewGroup.setLayoutParams(layoutParams);
    }

    /**
     * Same as setNormalBottomMargin, except that the bottom margin comes from the dp_60 dimension
     * and visibility is left unchanged.
     */
    public void setTabBottomMargin(ViewGroup viewGroup) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        int commonLeftOrRightMargin = (int) mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        int commonTopOrBottomMargin = (int) mContext.getResources().getDimension(R.dimen.dp_60);
        if (isEnableMargin) {
            layoutParams.setMargins(commonLeftOrRightMargin, 0, commonLeftOrRightMargin, commonTopOrBottomMargin);
        } else {
            layoutParams.setMargins(0, 0, 0, commonTopOrBottomMargin);
        }
        viewGroup.setLayoutParams(layoutParams);
    }
}
