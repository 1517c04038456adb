/*
 * Pairs an error key with its message text.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BFErrorDictionary(val key: String, val message: String)
