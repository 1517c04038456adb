/*
 * Declares the Retrofit content feed endpoints, with paths resolved against the Retrofit
 * instance's base URL. Three calls return RxJava Singles, and the rest are suspend functions that
 * return the parsed body. getCountries and getTravelAdvisory take a full URL on each call.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository

import com.obvavan.mobile.datamodule.data.fitnessrepository.model.FitnessResponse
import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareResponse
import com.obvavan.mobile.datamodule.data.lwc.model.HotelStatusOverallResponse
import com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory.TravelAdvisoryResultsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.WebCheckinResponse
import com.obvavan.mobile.datamodule.data.userData.UserCountriesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Keeps Map<String, Any?> from getting a wildcard type in the Java signature, which Retrofit would
 * reject.
 */
@JvmSuppressWildcards
interface ContentFeedAPI {
    @GET("lead-with-care/global-content/en.json")
    fun getBrandCareContent(): Single<BrandCareResponse>

    @GET
    suspend fun getCountries(
        @Url url: String
    ) : UserCountriesResponse

    /**
     * A POST with no body, where lang fills the {lang} path segment.
     */
    @POST("fitness-video-partnerships/{lang}/fit-with-fs")
    fun getFitnessCall(
        @Path("lang") lang: String
    ): Single<FitnessResponse>

    @GET("lead-with-care/hotel-status/en.json")
    fun getHotelStatusContent(): Single<HotelStatusOverallResponse>

    /**
     * Each map entry becomes a query parameter, and Retrofit throws if any value is null.
     */
    @GET("product/availability")
    suspend fun getProduct(
        @QueryMap request: Map<String, Any?>
    ): SAResponse

    @GET("booking/transportationAmenities")
    suspend fun getSeamlessArrivalContent(
        @QueryMap request: Map<String, Any?>
    ): SAResponse

    @GET
    suspend fun getTravelAdvisory(
        @Url url : String,
        @QueryMap request: Map<String, Any?>
    ) : TravelAdvisoryResultsResponse

    @GET("web-checkin/property/{lang}/{aemId}")
    suspend fun getWebCheckinContent(
        @Path(value = "lang") lang: String,
        @Path(value = "aemId") aemId: String
    ): WebCheckinResponse
}
