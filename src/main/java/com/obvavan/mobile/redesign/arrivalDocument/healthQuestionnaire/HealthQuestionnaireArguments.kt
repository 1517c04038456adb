/*
 * Carries the guest, confirmation and property identifiers into the questionnaire screen as one
 * Parcelable value.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthQuestionnaireArguments(
    val guestId: String,
    val confirmationNumber: String,
    val propertyCode: String
) : Parcelable
