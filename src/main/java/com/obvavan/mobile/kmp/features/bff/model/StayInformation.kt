/*
 * Maps the Confirmation_Number__c key to a nullable confirmation number; with no default, the key
 * itself must be present.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StayInformation (
    @SerialName("Confirmation_Number__c") val confirmationNumber: String?
)
