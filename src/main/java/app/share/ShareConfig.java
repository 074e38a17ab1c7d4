package app.share;

import com.zalrilor.cpt.share.entity.OsShareEntity;

/**
 * What a share dialog offers and shares: the channels to show (comma-separated channel types as
 * share.ShareHelper.parseShareItems reads them, empty for all) and the content.
 */
public class ShareConfig {

    private String shareItems;
    private OsShareEntity shareEntity;

    public String getShareItems() {
        return shareItems;
    }

    public void setShareItems(String shareItems) {
        this.shareItems = shareItems;
    }

    public OsShareEntity getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(OsShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }
}
