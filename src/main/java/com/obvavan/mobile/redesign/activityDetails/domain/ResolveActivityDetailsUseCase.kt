package com.obvavan.mobile.redesign.activityDetails.domain

import com.obvavan.mobile.datamodule.data.propertyContent.ProductCategory
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct

/**
 * Collects the products of every shopping-cart section of [category] that is present
 * (dining, experiences, spa, shore experiences, marina experiences, travel, welcome amenities).
 */
fun flattenEnabledProducts(category: ProductCategory): Sequence<SACategoryProduct> =
    sequenceOf(
        category.diningEnabled,
        category.experiencesEnabled,
        category.spaEnabled,
        category.shoreExperiencesEnabled,
        category.marinaExperiencesEnabled,
        category.travelEnabled,
        category.welcomeAmenitiesEnabled,
    ).filterNotNull()
        .flatMap { it.services.asSequence() }
        .flatMap { it.flattenEnabled() }

/**
 * Flattens an `enabled` [ProductCategory.Service] into [SACategoryProduct]s: the service itself
 * (when it has both an `id` and a `name`) plus its nested `products`. Disabled services yield nothing.
 */
private fun ProductCategory.Service.flattenEnabled(): Sequence<SACategoryProduct> {
    // A disabled service hides its nested products too, not only itself.
    if (!enabled) return emptySequence()
    // Both id and name are required to build a product. A service missing either still contributes
    // its nested products.
    val self = if (id != null && name != null) {
        sequenceOf(SACategoryProduct(id = id, name = name))
    } else {
        emptySequence()
    }
    // The service comes before its own products. Nested products are added as-is, with no enabled
    // check of their own.
    return self + products.asSequence()
}
