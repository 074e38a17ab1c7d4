/*
 * Plain data bean for one news row. It has only getters and setters, apart from getViewType, which
 * always returns 0. It inherits the view and click monitor URL lists from BxResultBean and adds
 * four more. Any field that is never set stays null, 0 or false, so readers must handle missing
 * values, above all the lists.
 */
package com.module.weathernews.bean;

import java.util.List;

/**
 * One row of a news list. ctype is the kind of content ("news", "picture_gallery", "image",
 * "video", "advertisement", "ad") and dtype how it is drawn ("bigpic", "singlepic", "threepic",
 * "nopic"); BxInfoNewsAdapter picks the row layout from both.
 */
public class BxInfoItemBean extends BxResultBean {
    private String id;
    private String ctype;
    private String dtype;
    private String title;
    private String summary;
    private String source;
    private String url;
    /**
     * A single picture address, kept apart from image_urls, which holds a list of them.
     */
    private String image_url;
    private List<String> image_urls;
    /**
     * Kept as raw text; nothing in this bean parses it.
     */
    private String update_time;
    /** seconds */
    private int duration;
    /**
     * A plain count. Like the other ints, it reads 0 when never set.
     */
    private int see_nums;
    private String info_source;
    /** the layout template of an ad row; rows of the holder's own template hide the action label */
    private String template;
    /** package name of the app an ad row advertises */
    private String pn;
    private String actionUrl;
    private String deepLinkUrl;
    /**
     * A flag set and read by callers only; nothing in the bean acts on it.
     */
    private boolean yidianInfo;
    /**
     * Each of the four lists below is null until set, so callers must check for null before
     * iterating.
     */
    private List<String> cdMonitorUrls;
    private List<String> stdMonitorUrls;
    private List<String> alMonitorUrls;
    private List<String> alfMonitorUrls;

    /** The news adapter picks the row from ctype and dtype, not from this. */
    @Override
    public int getViewType() {
        // Every row reports type 0, so code that relies on getViewType alone sees one type for all
        // rows.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the bean.
     */
    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSee_nums() {
        return see_nums;
    }

    public void setSee_nums(int see_nums) {
        this.see_nums = see_nums;
    }

    public String getInfo_source() {
        return info_source;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public boolean isYidianInfo() {
        return yidianInfo;
    }

    public void setYidianInfo(boolean yidianInfo) {
        this.yidianInfo = yidianInfo;
    }

    /**
     * Like the other list getters, this returns the stored list and not a copy.
     */
    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    public List<String> getStdMonitorUrls() {
        return stdMonitorUrls;
    }

    public void setStdMonitorUrls(List<String> stdMonitorUrls) {
        this.stdMonitorUrls = stdMonitorUrls;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public void setAlMonitorUrls(List<String> alMonitorUrls) {
        this.alMonitorUrls = alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public void setAlfMonitorUrls(List<String> alfMonitorUrls) {
        this.alfMonitorUrls = alfMonitorUrls;
    }
}
