/*
 * An immutable basic-info row whose id defaults to a fixed string and whose view type defaults to
 * BasicInfoType.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.style.paintcode.icons.InternalContentIconType

/**
 * The name, title, summary and bookMessage may be null. The button, contact and care-info texts
 * are required, and the boolean flags tell the view which parts to show.
 */
data class UiAboutHotelBasic(
    override val id: String = "UiAboutHotelBasic",
    val backgroundImageUrl: String?,
    val name: String?,
    val title: String?,
    val bookButtonText: String,
    val summary: String?,
    val isBookNowAvailable: Boolean,
    val showTitle: Boolean,
    val bookMessage: String?,
    val showResidenceContactUs: Boolean,
    val residenceContactUsButtonText: String,
    val careInfoAvailable: Boolean,
    val careInfoText: String,
    val careInfoIcon: InternalContentIconType = InternalContentIconType.PropertyCareInfo,
    val viewType: RecyclerViewType = RecyclerViewType.BasicInfoType
) : UiAboutHotel(id, viewType)
