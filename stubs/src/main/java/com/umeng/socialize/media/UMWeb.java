// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMWeb): a web link to share.
package com.umeng.socialize.media;

/** A link with title, description and thumb. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
