/*
 * Holds a reference to a BookingHomeFragment and has no behavior.
 */
package com.obvavan.mobile.features.bookingFlow.home

class HeaderStateChange(val fragment: BookingHomeFragment) {

}
