package location;

import com.zalrilor.locationservice.bean.OsLocationResultBean;

/**
 * Receives every report of a location request: running, then success or failure.
 */
public interface LocationListener {

    void locationResult(OsLocationResultBean resultBean);
}
