/*
 * Carries no data of its own and only marks a list item with the number 7.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * #Description 云厅信息列表
 */
public class BxNewsItemBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
