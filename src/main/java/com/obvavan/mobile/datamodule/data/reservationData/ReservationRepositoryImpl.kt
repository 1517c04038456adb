package com.obvavan.mobile.datamodule.data.reservationData

/**
 * Fixed property code for yacht reservations, kept as a constant.
 */
const val HARDCODED_YACHT_PROPERTY_CODE = "YCT"
