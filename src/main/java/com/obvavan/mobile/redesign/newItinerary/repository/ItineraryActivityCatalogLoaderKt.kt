/*
 * Gathers the products of each non-null group of a ProductCategory, in the listed order, into one
 * lazy sequence; null category or product lists count as empty.
 */
package com.obvavan.mobile.redesign.newItinerary.repository

import com.obvavan.mobile.datamodule.data.propertyContent.ProductCategory

internal fun ProductCategory.flattenEnabledFlags() = arrayOf(
    diningEnabled,
    experiencesEnabled,
    spaEnabled,
    shoreExperiencesEnabled,
    marinaExperiencesEnabled,
    travelEnabled,
    welcomeAmenitiesEnabled
)
    .asSequence()
    .filterNotNull()
    .flatMap { it.categories.orEmpty().asSequence() }
    .flatMap { it.products.orEmpty().asSequence() }
