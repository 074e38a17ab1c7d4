/*
 * Holds the life-index entries for one card, together with an ad position string and a list of
 * ready-made Android views for operations content.
 */
package com.obnolor.shida.tq.main.bean.item;

import android.view.View;

import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.comm.common_res.entity.CommItemBean;

import java.io.Serializable;
import java.util.List;

public class BxLivingItemBean extends CommItemBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization matching this class across builds, as long
     * as the fields change compatibly.
     */
    private static final long serialVersionUID = -5511794811445596590L;

    public String adPosition;
    /**
     * 生活指数数据
     */
    public List<BxLivingEntity> livingList;

    public boolean isNeedBottomRadius;
    public List<View> operateList;

    /**
     * Fixed number 5 identifies this item kind.
     */
    @Override
    public int getViewType() {
        return 5;
    }


}
