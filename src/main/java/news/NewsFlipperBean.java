package news;

import java.io.Serializable;
import java.util.List;

/**
 * The scrolling headlines (/weatapi/information/get): the items and the seconds each one stays.
 */
public class NewsFlipperBean implements Serializable {

    public List<NewsFlipperItem> list;
    /** seconds per headline */
    public int loopTime;

    /**
     * One headline: a short tag, the text and the page it opens.
     */
    public static class NewsFlipperItem implements Serializable {
        public String sign;
        public String content;
        public String url;

        public String getSign() {
            return sign;
        }
    }
}
