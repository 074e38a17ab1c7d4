/*
 * Holds the two retry click listeners that a StatusView reads when its empty or error retry view
 * is tapped; Builder collects them, and build() copies them into a new StatusViewBuilder whose
 * fields cannot change.
 */
package com.comm.widget.empty;

import android.view.View;

/**
 * What a StatusView does when its retry buttons are tapped.
 */
public class StatusViewBuilder {
    private final View.OnClickListener emptyRetryClickListener;
    private final View.OnClickListener errorRetryClickListener;

    /**
     * Copies the references at build time, so setting a listener on the Builder afterwards does
     * not affect StatusViewBuilders already built.
     */
    private StatusViewBuilder(Builder builder) {
        this.emptyRetryClickListener = builder.emptyRetryClickListener;
        this.errorRetryClickListener = builder.errorRetryClickListener;
    }

    public View.OnClickListener getEmptyRetryClickListener() {
        return emptyRetryClickListener;
    }

    public View.OnClickListener getErrorRetryClickListener() {
        return errorRetryClickListener;
    }

    public static class Builder {
        /**
         * Either listener may stay null; StatusView checks for null before calling it, so that
         * retry tap does nothing.
         */
        private View.OnClickListener emptyRetryClickListener;
        private View.OnClickListener errorRetryClickListener;

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            this.emptyRetryClickListener = listener;
            return this;
        }

        /**
         * A later call replaces an earlier listener.
         */
        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            this.errorRetryClickListener = listener;
            return this;
        }

        public StatusViewBuilder build() {
            return new StatusViewBuilder(this);
        }
    }
}
