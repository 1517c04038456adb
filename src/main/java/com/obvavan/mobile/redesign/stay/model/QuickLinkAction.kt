/*
 * Gathers what a quick link needs into one ActivityAction: property and reservation identifiers,
 * location, guest name, check-in state, a KeyRequestModel and an optional luggage Service.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType

/**
 * The nullable id and code fields may be absent, and this class applies no range check to latitude
 * or longitude.
 */
data class QuickLinkAction(
    val propertyCode: String,
    val propertyShortCode: String,
    val reservationNumber: String,
    val isChatAvailable: Boolean,
    val propertyName: String,
    val latitude: Double,
    val longitude: Double,
    val quickLinkType: QuickLinkType,
    val luggageService: Service?,
    val isCheckedIn: Boolean,
    val keyRequestModel: KeyRequestModel,
    val ownedPropertyId: String?,
    val propertyId: String?,
    val goldenId: String?,
    val ownedPropertyCode: String?,
    val propertyResidenceCode: String?,
    val isResidenceProperty: Boolean,
    val firstName: String,
    val lastName: String,
) : ActivityAction
