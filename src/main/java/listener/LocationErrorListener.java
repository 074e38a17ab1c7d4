package listener;

import com.zalrilor.locationservice.bean.OsLocationResultBean;

/**
 * The buttons of the "location failed" dialog: try again, open the settings, or give up.
 */
public interface LocationErrorListener {

    void clickRetry();

    void clickOpenSetting();

    void clickCancel();

    default void locationResult(OsLocationResultBean resultBean) {
    }
}
