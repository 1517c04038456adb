package com.obvavan.mobile.redesign.newItinerary.repository

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * Reads the property's product categories and matches the products of the enabled categories
 * against the skus of the itinerary items.
 * Returns an empty map when there is nothing to match or loading fails.
 */
class ItineraryActivityCatalogLoader(
    private val propertyRepository: PropertyRepository,
    private val seamlessArrivalMapper: SeamlessArrivalMapper,
    private val logger: Logger
) {

    /**
     * Maps each product sku to the ids of the itinerary items with that sku. For example, items A
     * and B with sku "x" give "x" -> [A, B]. Only skus found in both the items and the catalog
     * become keys.
     */
    suspend fun load(
        propertyId: String?,
        items: List<DomainItineraryItem>
    ): Map<String, List<String>> {
        // Null and blank skus are dropped. A repeated sku keeps every item id, in item order.
        val skuToItineraryIds = items
            .mapNotNull { item -> item.sku?.takeIf { it.isNotBlank() }?.let { it to item.id } }
            .groupBy({ it.first }, { it.second })

        // Returns before any repository call when nothing could match.
        if (skuToItineraryIds.isEmpty() || propertyId.isNullOrBlank()) return emptyMap()

        return try {
            val content = propertyRepository.findPropertyContentBy(propertyId).await()
            val productCategory = content.productCategory

            productCategory?.let {
                it.flattenEnabledFlags()
                    .mapNotNull { product ->
                        val itineraryIds = skuToItineraryIds[product.sku]
                            ?: return@mapNotNull null
                        // If several products share a sku, toMap keeps the last pair. The value is
                        // the same list either way.
                        product.sku to itineraryIds
                    }
                    .toMap()
            } ?: emptyMap()
        } catch (e: CancellationException) {
            // Rethrown so the catch-all below never swallows coroutine cancellation.
            throw e
        } catch (e: Exception) {
            logger.logError(this, "Itinerary activity catalog loading failed: ${e.message}")
            logger.logException(this, e)
            emptyMap()
        }
    }
}
