/*
 * An immutable contact row with a fixed default id and view type ContactType.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

/**
 * The phone number, email address and name may be null, but the coordinates are non-null Doubles.
 */
data class UiAboutHotelContact(
    override val id: String = "UiAboutHotelContact",
    val callUsText: String,
    val name: String?,
    val directionsText: String,
    val chatText: String,
    val emailText: String,
    val phoneNumber: String?,
    val emailAddress: String?,
    val latitude: Double,
    val longitude: Double,
    val isChatAvailable: Boolean,
    val viewType: RecyclerViewType = RecyclerViewType.ContactType
) : UiAboutHotel(id, viewType)
