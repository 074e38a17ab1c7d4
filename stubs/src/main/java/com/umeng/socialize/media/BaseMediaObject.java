// Stand-in for the Umeng share SDK (com.umeng.socialize.media.BaseMediaObject): common part of shared media.
package com.umeng.socialize.media;

/** Title, description, thumb image and link of a shared item. */
public abstract class BaseMediaObject {
    protected String mUrl;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String url) {
        this.mUrl = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String toUrl() {
        return mUrl;
    }
}
