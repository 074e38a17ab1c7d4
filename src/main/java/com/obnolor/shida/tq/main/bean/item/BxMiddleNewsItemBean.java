/*
 * Holds a list of flipper news items and an interval value for the middle news area.
 */
package com.obnolor.shida.tq.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

import news.NewsFlipperBean;

/**
 * #Description 云厅信息中间数据
 */
public class BxMiddleNewsItemBean extends CommItemBean {

    public List<NewsFlipperBean.NewsFlipperItem> newsList;
    public int intervalTime;

    /**
     * Fixed number 12 identifies this item kind.
     */
    @Override
    public int getViewType() {
        return 12;
    }
}
