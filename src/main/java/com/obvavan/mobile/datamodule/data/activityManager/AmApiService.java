/*
 * Retrofit service that declares activity-manager POST endpoints. Each one sends a map built by
 * the caller as the request body. Each call returns an RxJava Observable with no payload, so
 * callers learn only success or failure. The relative paths resolve against the Retrofit base URL,
 * and no request is sent until the Observable is subscribed.
 */
package com.obvavan.mobile.datamodule.data.activityManager;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AmApiService {

    @POST("api/v1/activity_manager/requests/checkout_requests")
    Observable<Void> createCheckOutRequest(@Body Map<String, Object> data);

    @POST("api/v1/activity_manager/requests/checkin_requests")
    Observable<Void> createCheckInRequestOld(@Body Map<String, Object> data);

    @POST("api/v1/activity_manager/requests/folio_requests")
    Observable<Void> createFolioRequest(@Body Map<String, Object> data);

    @POST("api/v1/activity_manager/requests/housekeeping_item_requests")
    Observable<Void> createHousekeepingItemRequest(@Body Map<String, Object> data);

    @POST("api/v1/activity_manager/requests/hotel_service_requests")
    Observable<Void> createHotelServiceRequest(@Body Map<String, Object> data);

}
