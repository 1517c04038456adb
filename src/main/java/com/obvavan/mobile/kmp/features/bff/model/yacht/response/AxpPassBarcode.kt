/*
 * Serializable barcode wrapper carrying one required message string.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassBarcode(val message: String)
