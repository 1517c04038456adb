/*
 * Click action that carries the chosen DomainProperty. As a data class, two instances are equal
 * when their properties are equal.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

internal data class BFPropertyClick(val property: DomainProperty): ClickAction
