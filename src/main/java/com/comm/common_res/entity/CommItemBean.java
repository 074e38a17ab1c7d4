package com.comm.common_res.entity;

/**
 * Base of every list item shown through CommAdapter and the item holders. Each item names its own
 * view type, which the adapters use to pick a holder.
 */
public abstract class CommItemBean {

    /**
     * Set when the item's data changed, so its holder rebuilds on the next bind; holders clear it.
     */
    public boolean refresh;

    public abstract int getViewType();
}
