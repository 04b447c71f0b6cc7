/*
 * A plain holder with no logic: channels is a public field, and ChannelsBean has one getter and
 * setter pair per field, with no checks.
 */
package com.module.weathernews.bean;

import java.util.List;

/**
 * The news channels the feed shows as tabs.
 */
public class XwChannelListBean {
    /**
     * Not initialised, so it is null until assigned; callers must check it before iterating.
     */
    public List<ChannelsBean> channels;

    public static class ChannelsBean {
        private String channelId;
        private String channel_name;
        private String source;
        /**
         * False unless it is set.
         */
        private boolean showSubbtile;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public boolean isShowSubbtile() {
            return showSubbtile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }
    }
}
