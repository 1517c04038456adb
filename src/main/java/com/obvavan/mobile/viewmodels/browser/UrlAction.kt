/*
 * Holds a URL action prefix with an optional property code and amenity ID, blank by default.
 */
package com.obvavan.mobile.viewmodels.browser

data class UrlAction(
    val prefix: UrlActionPrefix,
    val propertyCode: String = "",
    val amenityId: String = "",
)
