package ganzi;

import com.comm.common_sdk.base.response.BaseResponse;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxGanZiBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The almanac of the day: what is favourable (yi) and unfavourable (ji).
 */
public interface GanZiApi {

    @GET("/weatapi/calendar/yiji")
    @Headers("Domain-Name: weather")
    Observable<BaseResponse<BxGanZiBean>> getGanZi(@Query("areaCode") String areaCode);
}
