/*
 * Serializable container of the channels shown as tabs. Each nested ChannelsBean carries a name,
 * id, type and subtitle flag. The pager adapter uses the type and id to choose a video or article
 * page and the name as the tab title.
 */
package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The channels shown as tabs of a news layout.
 */
public class BxChannelListBean implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public and may be null when it was never filled.
     */
    public List<ChannelsBean> channels;

    /**
     * One tab: its name, id, type and whether its subtitle shows.
     */
    public static class ChannelsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String channel_name;
        private String channelId;
        private String channelType;
        /**
         * Neither constructor sets this, so it stays false until the setter is called.
         */
        private boolean showSubbtile;

        public ChannelsBean() {
        }

        /**
         * Takes the id before the name; mixing up the two strings still compiles.
         */
        public ChannelsBean(String channelId, String channelName, String channelType) {
            this.channelId = channelId;
            this.channel_name = channelName;
            this.channelType = channelType;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelType() {
            return channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public boolean isShowSubbtile() {
            return showSubbtile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }
    }
}
