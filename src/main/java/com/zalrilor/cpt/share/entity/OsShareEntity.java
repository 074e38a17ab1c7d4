/*
 * Holds the data for one share action: title, description, link, an image given either as a
 * UMImage or as a URL string, an int share type, and a callbackMethods string. It only stores and
 * returns values through getters and setters, with no checks.
 */
package com.zalrilor.cpt.share.entity;

import com.umeng.socialize.media.UMImage;

public class OsShareEntity {

    /**
     * Set through setcallbackMethods, whose parameter is named key, and stored exactly as given.
     */
    private String callbackMethods;

    private UMImage shareImage;//分享的图片

    /**
     * Kept separate from shareImage; both may be set, and nothing here chooses between them.
     */
    private String imgsUrl;//分享的图片

    private String title;//分享的标题

    private String desc;//分享的内容信息

    private String link;//分享的跳转链接

    /**
     * A plain int that stays 0 when never set; no range is enforced here.
     */
    private int shareType;//分享的类型

    public String getDesc() {
        return desc;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public String getLink() {
        return link;
    }

    public UMImage getShareImage() {
        return shareImage;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getcallbackMethods() {
        return callbackMethods;

    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setcallbackMethods(String key) {
        this.callbackMethods = key;
    }
}
