/*
 * Retrofit call for the OSS token: @Url resolves tokenUrl against the base URL, and appKey is sent
 * as a query parameter.
 */
package com.jalriria.osstoken.api

import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.http.base.OsBaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * OSS 临时凭证接口。
 */
interface OsOssService {
    @GET
    fun getToken(@Url tokenUrl: String?, @Query("appKey") appKey: String?): Observable<OsBaseResponse<OsOssBean>>
}
