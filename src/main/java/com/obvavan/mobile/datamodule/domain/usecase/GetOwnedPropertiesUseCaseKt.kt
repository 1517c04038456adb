@file:JvmName("GetOwnedPropertiesUseCaseKt")

package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned

/**
 * Returns true if there is only one owned residence across all properties.
 */
fun List<OwnedPropertyWrapper>.hasSingleResidence(): Boolean = this.size == 1 && this[0].ownedUnits?.size == 1

/**
 * Returns the first owned residence of the only property,
 * or null if there are zero or multiple properties.
 */
fun List<OwnedPropertyWrapper>.getSingleResidence(): DomainPropertyOwned? =
	if (this.size > 1 || this.isEmpty()) {
		// More than one property gives null, even if only one of them has units.
		null
	} else {
		// A single property may hold several units; only the first is returned.
		this.firstOrNull()?.ownedUnits?.firstOrNull()
	}
