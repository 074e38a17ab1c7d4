package converter;

import android.text.TextUtils;

import com.module.weathernews.bean.BxHotInforItemBean;
import com.module.weathernews.bean.BxInfoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns articles as the backend answers them into rows of a news list. An article with three or
 * more pictures is a three-picture row, one with a picture a left-picture row, one without a text
 * row ("nopic"); a video article is a video row.
 */
public class BxNewsItemConverter {
    private static final BxNewsItemConverter INSTANCE = new BxNewsItemConverter();

    public static BxNewsItemConverter getInstance() {
        return INSTANCE;
    }

    /** An empty list for null; null entries are skipped. */
    public List<BxInfoItemBean> convertHotInfoList(List<BxHotInforItemBean> articles) {
        List<BxInfoItemBean> rows = new ArrayList<>();
        if (articles == null) {
            return rows;
        }
        for (BxHotInforItemBean article : articles) {
            if (article != null) {
                rows.add(convert(article));
            }
        }
        return rows;
    }

    public BxInfoItemBean convert(BxHotInforItemBean article) {
        BxInfoItemBean row = new BxInfoItemBean();
        row.setId(article.id);
        row.setTitle(article.title);
        row.setSource(!TextUtils.isEmpty(article.source) ? article.source : article.authorName);
        row.setUrl(article.url);
        row.setUpdate_time(article.showTime);
        row.setDuration(article.duration);
        row.setSee_nums(article.readNum);
        List<String> images = new ArrayList<>();
        if (article.image_urls != null) {
            for (String url : article.image_urls) {
                if (!TextUtils.isEmpty(url)) {
                    images.add(url);
                }
            }
        }
        if (images.isEmpty() && !TextUtils.isEmpty(article.imageUrl)) {
            images.add(article.imageUrl);
        }
        row.setImage_urls(images);
        row.setImage_url(images.isEmpty() ? article.imageUrl : images.get(0));
        if (TextUtils.equals(article.contentType, "video")) {
            row.setCtype("video");
            row.setDtype("bigpic");
        } else {
            row.setCtype("news");
            if (images.size() >= 3) {
                row.setDtype("threepic");
            } else if (!images.isEmpty()) {
                row.setDtype("singlepic");
            } else {
                row.setDtype("nopic");
            }
        }
        return row;
    }
}
