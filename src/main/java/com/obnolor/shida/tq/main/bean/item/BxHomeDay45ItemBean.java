package com.obnolor.shida.tq.main.bean.item;

import com.obnolor.shida.tq.constant.BxViewType;

/**
 * Home card that leads to the 45-day page: the 45-day temperature trend of the city.
 */
public class BxHomeDay45ItemBean extends BxDays45ItemBean {

    /**
     * View type 20 (BxViewType.TYPE_45_DAY) picks the 45-day entry card.
     */
    @Override
    public int getViewType() {
        return BxViewType.TYPE_45_DAY;
    }
}
