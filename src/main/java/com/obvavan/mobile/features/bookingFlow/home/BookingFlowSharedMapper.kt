/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.obvavan.mobile.features.bookingFlow.home

class BookingFlowSharedMapper
