package com.obvavan.mobile.features.residence.emergencyCommunications.domain

/** Why a phone number was refused; message is the text shown under the field. */
sealed class ValidationError(open val message: String) {
    data class InvalidFormat(override val message: String) : ValidationError(message)
    data class DuplicateNumber(override val message: String) : ValidationError(message)
}
