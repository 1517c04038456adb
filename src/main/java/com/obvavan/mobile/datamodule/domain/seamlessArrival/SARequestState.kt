package com.obvavan.mobile.datamodule.domain.seamlessArrival

/**
 * Lists the three outcome states a request result can carry.
 */
enum class SARequestState { Failure, Success, SubmitNotCommitted }
