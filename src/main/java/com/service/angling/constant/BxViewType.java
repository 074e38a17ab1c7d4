package com.service.angling.constant;

/**
 * @description：RecyclerView 的 Item 的 Type Util
 */
public interface BxViewType {


    //顶部View
    int TYPE_SELNOZO_TOP = 1;
    /**
     * Must stay distinct from the other item type values so the adapter can tell items apart.
     */
    int TYPE_SELNOZO_AD=666;
    //资讯列表View
    int TYPE_SELNOZO_NEWS = 3;

}
