/*
 * Wraps the four AM service requests so that each returns an Observable whose results arrive on
 * the Android main thread. Each method takes the cached service from RetrofitHelper, asks to
 * subscribe on the computation scheduler and observes on a scheduler backed by the main looper.
 */
package com.obvavan.mobile.utilities.serviceManagers;

import android.os.Handler;
import android.os.Looper;

import com.obvavan.mobile.utilities.RetrofitHelper;

import java.util.Map;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class AmAPIManager {

    /** RxJava 1 has no Android scheduler in the build; this one runs on the main looper. */
    private static Scheduler mainThread() {
        // A new Handler and scheduler are built on every call. Handler::post serves as the
        // Executor, so each emission is queued onto the main thread's message loop.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }

    public static Observable<Void> createHotelServiceRequest(Map<String, Object> body) {
        // The call adapter already subscribes the call on io, and in RxJava the subscribeOn
        // nearest the source decides where the call runs.
        return RetrofitHelper.createAmApiService().createHotelServiceRequest(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(mainThread());
    }

    public static Observable<Void> createHousekeepingItemRequest(Map<String, Object> body) {
        return RetrofitHelper.createAmApiService().createHousekeepingItemRequest(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(mainThread());
    }

    public static Observable<Void> createFolioRequest(Map<String, Object> body) {
        return RetrofitHelper.createAmApiService().createFolioRequest(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(mainThread());
    }

    public static Observable<Void> createCheckOutRequest(Map<String, Object> body) {
        return RetrofitHelper.createAmApiService().createCheckOutRequest(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(mainThread());
    }
}
