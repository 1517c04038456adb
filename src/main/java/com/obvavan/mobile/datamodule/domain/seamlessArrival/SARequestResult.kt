package com.obvavan.mobile.datamodule.domain.seamlessArrival

/**
 * Pairs a request outcome state with a USD price string, empty by default.
 */
data class SARequestResult(
    val state: SARequestState,
    val usdPrice: String = "",
)
