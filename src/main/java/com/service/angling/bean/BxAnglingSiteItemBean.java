package com.service.angling.bean;

import java.util.List;

/**
 * 钓点数据：钓场列表，每个钓场带未来几天的钓鱼天气。
 */
public class BxAnglingSiteItemBean {

    public List<SelnoZoBeanItem> fish_farm;

    /**
     * 钓场
     */
    public static class SelnoZoBeanItem {
        public String name;
        public List<Info> info;
    }

    /**
     * 钓场某一天的钓鱼天气
     */
    public static class Info {
        /** 日期，毫秒 */
        public long date;
        public String skycons;
        /** 气压 */
        public int airPress;
        /** 风力，例如 "3级" */
        public String windPower;
        /** 钓鱼指数 */
        public int index;
        public String detail;
    }
}
