/*
 * Models arrival checklist data decoded from a response, with every property nullable so an
 * explicit JSON null decodes to null instead of failing.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * The private properties, such as id and the error messages, still take part in serialization but
 * cannot be read by callers.
 */
@Serializable
data class ArrivalChecklistDataResponse(
    val obfuscatedCardNumber: String?,
    val cardHolder: String?,
    val cardType: String?,
    val status: String?,
    val document: ArrivalChecklistDocumentResponse?,

    val name: String?,
    val number: String?,
    val relationship: String?,
    val email: String?,
    val residenceAddress: String?,
    val residenceCountry: String?,
    val residencePostcode: String?,
    val from: String?,
    val to: String?,
    val recentSickness: Boolean?,

    private val id: String?,
    val appleWalletPass: String?,
    private val appleErrorMessage: String?,
    val googlePayPassJwt: String?,
    private val googleErrorMessage: String?,
    val axpPass: AxpPass?
)
