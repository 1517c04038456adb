/*
 * Holds ready-to-display package page state: a property that may be null, three counts, and the
 * rows for a recycler list.
 */
package com.obvavan.mobile.features.residence.packages.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiResidencePackagesPageContent(
    val property: DomainProperty?,
    val packagesCount: Int,
    val deliveredCount: Int,
    val receivedCount: Int,
    val allItems: List<RecyclerItem>
)
