/*
 * A CommItemBean whose getViewType always returns 3.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

public class BxNewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 3;
    }
}
