package com.obvavan.mobileapp;

/**
 * Build constants of the app (the build of this project writes no BuildConfig, so it is kept as
 * source): the debug flag, the API base URLs and the mocking switches that the data module reads.
 * Empty mock values switch mocking off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String MCMAPIURL = "https://mcm.hotels.example/api/v1/";
    public static final String messengerAPIURL = "https://messenger.hotels.example/";
    public static final String TRetailAPIURL = "https://reservations.hotels.example/tretail/";
    public static final String logErrorAPIURL = "https://engine.flows.vendor.example/flows/8aa4e64f-6102-40ca-86d6-7a90d862aacc/components/fc6d7f0a-23fd-47f2-8dc7-2b390250b7a6";
    public static final String userStatus = "";
    public static final String reservationStatus = "";
    public static final String propertyCode = "";

    private BuildConfig() {
    }
}
