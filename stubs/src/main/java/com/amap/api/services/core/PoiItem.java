// Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItem): one place found by a search.
package com.amap.api.services.core;

/** Id, name and address text of a point of interest. */
public class PoiItem {
    private final String poiId;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, String title, String snippet) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
