/*
 * Holds the trip screen's state: identifiers, loading flag, clicked item, reservation and property
 * data, and the recycler item list that the Input classes rebuild through copy.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.getNoReservation
import java.util.Stack

/**
 * By default the screen is loading with no data: empty identifiers, getNoReservation() as the
 * reservation, null property data and no items. Every construction, copy() included, passes three
 * new empty Stacks to UiModel.
 */
data class TripUiModel(
    val propertyCode: String = "",
    val confirmationNumber: String = "",
    val isLoading: Boolean = true,
    val clickedItem: StringIdRecyclerItem? = null,
    val domainReservation: DomainReservation = getNoReservation(),
    val domainProperty: DomainProperty? = null,
    val propertyContent: PropertyContent? = null,
    val items: List<StringIdRecyclerItem> = emptyList(),
) : UiModel(Stack(), Stack(), Stack())
