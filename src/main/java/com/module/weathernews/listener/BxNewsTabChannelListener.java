package com.module.weathernews.listener;

import com.module.weathernews.bean.BxNewsTabChannelBean;

import java.util.List;

/**
 * The outcome of a channel list request.
 */
public interface BxNewsTabChannelListener {

    void requestChannelsOk(List<BxNewsTabChannelBean> channels);

    void requestChannelError();
}
