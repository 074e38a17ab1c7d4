package api;

import com.jalriria.osstoken.bean.OsOssBean;
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity;
import com.jalriria.upgrade.http.base.OsBaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The update service's requests. Their paths come from OsUpgradeCallbackService (the app's
 * getLastVersionUrl / getTokenUrl), relative to the base URL of RetrofitProvider.
 */
public interface UpgradeApi {

    /** The newest version for the app id and version code in the JSON body. */
    @POST
    Observable<OsBaseResponse<OsUpgradeResponseDataEntity>> getLastVersion(@Url String url, @Body RequestBody body);

    /** A temporary OSS credential for the app id. */
    @GET
    Observable<OsBaseResponse<OsOssBean>> getToken(@Url String url, @Query("appId") String appId);
}
