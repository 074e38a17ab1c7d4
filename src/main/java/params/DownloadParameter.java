/*
 * Carries a download request as plain mutable fields: the two-argument constructor sets only the
 * Context and url, the four-argument one adds the file name and icon url, and each setter can
 * replace a value afterwards.
 */
package params;

import android.content.Context;

/**
 * What to download: the file's url, an optional file name and icon url, and the Context that
 * starts the download service.
 */
public class DownloadParameter {

    private Context context;
    private String url;
    private String fileName;
    private String iconUrl;

    public DownloadParameter(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Runs the two-argument constructor first, so context and url are set the same way in both;
     * fileName and iconUrl stay null when the shorter constructor is used.
     */
    public DownloadParameter(Context context, String url, String fileName, String iconUrl) {
        this(context, url);
        this.fileName = fileName;
        this.iconUrl = iconUrl;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
