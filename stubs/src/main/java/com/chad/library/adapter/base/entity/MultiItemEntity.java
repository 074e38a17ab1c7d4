// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item that says which layout type it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
