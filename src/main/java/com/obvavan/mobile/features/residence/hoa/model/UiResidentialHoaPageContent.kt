/*
 * Holds the HOA screen's content for display: the property, its recycler items, the optional
 * owned-property record, and the association's title and background image string.
 */
package com.obvavan.mobile.features.residence.hoa.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

class UiResidentialHoaPageContent(
    val domainProperty: DomainProperty,
    val allUiItems: ArrayList<RecyclerItem>,
    val propertyOwned: DomainPropertyOwned?,
    val homeOwnersAssociationTitle: String,
    val homeOwnersBackgroundImage: String
)
