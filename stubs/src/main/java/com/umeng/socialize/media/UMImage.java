// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** An image given by URL, file, bitmap or drawable resource. */
public class UMImage extends BaseMediaObject {
    /** How a large image is made smaller for sharing. */
    public enum CompressStyle {
        SCALE, QUALITY
    }

    private File file;
    private Bitmap bitmap;
    private int resId;
    private CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, File file) {
        super(file == null ? null : file.getAbsolutePath());
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public File asFileImage() {
        return file;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }

    public CompressStyle getCompressStyle() {
        return compressStyle;
    }

    public void setCompressStyle(CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
    }

    /** Images are sent as pictures, not links. */
    @Override
    public String toUrl() {
        return null;
    }
}
