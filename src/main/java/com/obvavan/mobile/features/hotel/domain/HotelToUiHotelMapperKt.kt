package com.obvavan.mobile.features.hotel.domain

/**
 * File-private, so only code in this file can read these codes.
 */
private val propertyCodes = arrayOf("LAX713")
