/*
 * ARouter service registered for the web page list ad route; it holds no state and requests
 * nothing.
 */
package webad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;

/**
 * 网页广告服务。本应用不展示广告（AdConfigManager 关闭），这里不请求广告。
 */
@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdService implements OsJsLoadListAdService {

    /**
     * Nothing to set up, so the body is empty.
     */
    @Override
    public void init(Context context) {
    }
}
