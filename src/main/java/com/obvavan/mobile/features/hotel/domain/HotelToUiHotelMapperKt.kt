package com.obvavan.mobile.features.hotel.domain

/**
 * Codes of the properties that get no my-property call to action on their about page.
 */
internal val propertyCodes = arrayOf("LAX713")
