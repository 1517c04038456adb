/*
 * The immutable state of the about-hotel screen: the code, user data, loading flag, selected item,
 * loaded property data, row items and gallery.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotel
import java.util.Stack
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

/**
 * Each construction, copy included, gives the base three new empty stacks, and data-class equality
 * ignores them because only constructor properties count.
 */
data class AboutHotelUiModel(
    val propertyCode: String,
    val userData: UserData,
    val isLoading: Boolean,
    val clickedItem: UiAboutHotel?,
    val property: DomainProperty?,
    val propertyContent: PropertyContent?,
    val domainStays: List<Any>,
    val items: List<RecyclerItem>,
    val propertyGallery: List<Any>
) : UiModel(Stack(), Stack(), Stack())
