/*
 * String constants naming the keys for in-room dining values such as property, order time, cart,
 * totals, outlet, section and time zone; each value equals its name except DISPLAY_TIME, which is
 * lowercase.
 */
package com.obvavan.inroomdining.constants

object IrdBundleKey {
    const val PROPERTY = "PROPERTY"
    const val ORDER_TIME = "ORDER_TIME"
    const val DISPLAY_TIME = "display_time"
    const val SHOPPING_CART = "SHOPPING_CART"
    const val CART_TOTALS = "CART_TOTALS"
    const val CATEGORY_NAME = "CATEGORY_NAME"
    const val OUTLET_CODE = "OUTLET_CODE"
    const val PROPERTY_CODE = "PROPERTY_CODE"
    const val SECTION_CODE = "SECTION_CODE"
    const val IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
    const val PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
}
