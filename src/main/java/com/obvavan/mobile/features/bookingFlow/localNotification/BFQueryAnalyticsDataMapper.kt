/*
 * Declares an empty mapper class that has no members or behaviour.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

class BFQueryAnalyticsDataMapper
