/*
 * Holds the operations entries for the life-index area as configuration attribute maps, along with
 * prepared ad views and a top-radius flag.
 */
package com.obnolor.shida.tq.main.bean.item;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/**
 * @description: 生活指数运营卡片
 */
public class BxLivingOperateItemBean extends CommItemBean {

    /**
     * 运营数据
     */
    public List<ConfigEntity.AttributeMapBean> livingOperateList;

    public List<View> adlivingViewList;

    public boolean isNeedTopRadius;

    /**
     * Fixed number 6 identifies this item kind.
     */
    @Override
    public int getViewType() {
        return 6;
    }
}
