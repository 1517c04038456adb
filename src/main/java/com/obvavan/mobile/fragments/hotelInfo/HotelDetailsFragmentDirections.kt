/*
 * Offers no navigation actions from the hotel-details screen and cannot be instantiated.
 */
package com.obvavan.mobile.fragments.hotelInfo

public abstract class HotelDetailsFragmentDirections private constructor() {
  public companion object
}
