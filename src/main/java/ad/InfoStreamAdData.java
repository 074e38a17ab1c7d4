package ad;

/**
 * One ad slot in a stream of cards (the video banner): its position in the stream and the ad
 * content loaded for it, null until an ad arrives.
 */
public class InfoStreamAdData {

    public int position;
    public Object adInfo;
    /** the title of the loaded ad, shown under the banner */
    public String title;

    public InfoStreamAdData(int position, Object adInfo) {
        this.position = position;
        this.adInfo = adInfo;
    }

    public String getTitle() {
        return title;
    }
}
