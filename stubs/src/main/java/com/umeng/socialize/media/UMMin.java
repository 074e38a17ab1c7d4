// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMMin): a WeChat mini program to share.
package com.umeng.socialize.media;

/** Mini program page (path) of a mini program (user name), with a fallback web URL. */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
