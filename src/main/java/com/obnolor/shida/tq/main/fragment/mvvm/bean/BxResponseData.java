package com.obnolor.shida.tq.main.fragment.mvvm.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/**
 * One answer for a city page: the cards to show (null when there is nothing new to show), whether
 * the request succeeded, and whether the cards were built from the caches.
 */
public class BxResponseData {

    private final List<CommItemBean> list;
    private final boolean success;
    private final boolean cacheData;

    public BxResponseData(List<CommItemBean> list, boolean success, boolean cacheData) {
        this.list = list;
        this.success = success;
        this.cacheData = cacheData;
    }

    public List<CommItemBean> getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCacheData() {
        return cacheData;
    }
}
