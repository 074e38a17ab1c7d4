package download;

import android.content.Context;

/**
 * What BxDownIntentService is asked to download: the file's URL, an optional file name and icon
 * URL, and the context that starts the service.
 */
public class DownloadInfo {
    private final Context context;
    private final String url;
    private final String fileName;
    private final String iconUrl;

    public DownloadInfo(Context context, String url, String fileName, String iconUrl) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.iconUrl = iconUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
