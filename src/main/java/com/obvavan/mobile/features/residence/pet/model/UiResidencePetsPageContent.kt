/*
 * Pairs a DomainProperty with a mutable ArrayList of RecyclerItem entries and has no logic of its
 * own.
 */
package com.obvavan.mobile.features.residence.pet.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

class UiResidencePetsPageContent(
    val property: DomainProperty,
    val items: ArrayList<RecyclerItem>
)
