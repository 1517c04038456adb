/*
 * Request body that pairs a query string with its variables; both are optional.
 */
package com.obvavan.mobile.datamodule.data.offers.model

data class OffersRequest(
    val variables: Any? = null,
    val query: String? = null,
)
