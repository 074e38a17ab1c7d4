package com.obnolor.shida.tq.tips;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tips that currently hold and shows the most important one (the lowest level) in the
 * title bar's tip line.
 */
public class BxTipsManager {

    private final List<BxTipsEntity> tips = new ArrayList<>();
    private BxTipsTextView tipsTextView;
    /** the tip on screen, null when none */
    private BxTipsEntity showing;

    public void setTipsTextView(BxTipsTextView tipsTextView) {
        this.tipsTextView = tipsTextView;
    }

    /** Queues the tip; a tip of the same kind is replaced. */
    public void addTips(BxTipsEntity entity) {
        if (entity == null || entity.status == null) {
            return;
        }
        tips.remove(entity);
        tips.add(entity);
    }

    /**
     * Shows the most important queued tip (the given one if nothing outranks it).
     */
    public void showTips(BxTipsEntity entity) {
        BxTipsEntity top = topTips();
        if (top == null) {
            top = entity;
        }
        showing = top;
        if (tipsTextView != null) {
            tipsTextView.showTips(top == null ? null : top.status);
        }
    }

    /**
     * Drops the tip. Returns whether it was the one on screen; in that case the next queued tip,
     * if any, is shown at once.
     */
    public boolean removeTips(BxTipsEntity entity) {
        if (entity == null) {
            return false;
        }
        tips.remove(entity);
        boolean wasShowing = showing != null && showing.equals(entity);
        if (wasShowing) {
            showing = null;
            BxTipsEntity next = topTips();
            if (next != null) {
                showTips(next);
            }
        }
        return wasShowing;
    }

    /** Whether another tip is queued. */
    public boolean hanNextTips() {
        return !tips.isEmpty();
    }

    public void dismissTips(BxTipsTextView textView) {
        showing = null;
        if (textView != null) {
            textView.showTips(null);
        }
    }

    private BxTipsEntity topTips() {
        BxTipsEntity top = null;
        for (BxTipsEntity tip : tips) {
            if (top == null || tip.level < top.level) {
                top = tip;
            }
        }
        return top;
    }
}
