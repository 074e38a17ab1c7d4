/*
 * Mutable holder for the values of one share request, from the Activity and callback to text,
 * image and label strings. Fields are public and also exposed through getter and setter pairs, so
 * values can be set either way. Nothing here validates, copies or defaults them beyond Java's own
 * defaults: 0 for type, null for the rest.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import request.callback.RequestCallback;

public class ShareParams {
    /**
     * Stays 0 when never set; what each number means is decided by the code that reads it.
     */
    public int type;
    /**
     * Keeps a strong reference to the Activity for as long as this object is reachable.
     */
    public Activity activity;
    public String text;
    public Bitmap thumbnail;
    /**
     * Boxed, so null can stand for no icon, unlike the primitive type field.
     */
    public Integer iconResId;
    public String imageUrl;
    public String title;
    public String subtitle;
    public String description;
    public String extra;
    public RequestCallback callback;

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public Activity getActivity() {
        return activity;
    }


    public RequestCallback getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
