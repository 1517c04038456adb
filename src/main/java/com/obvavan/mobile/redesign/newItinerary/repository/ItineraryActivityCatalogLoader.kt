package com.obvavan.mobile.redesign.newItinerary.repository

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * Reads the property's product categories and matches the products of the enabled categories
 * against the skus of the itinerary items, giving each matched item the product's image.
 * Returns an empty map when there is nothing to match or loading fails.
 */
class ItineraryActivityCatalogLoader(
    private val propertyRepository: PropertyRepository,
    internal val seamlessArrivalMapper: SeamlessArrivalMapper,
    private val logger: Logger
) {

    /**
     * Maps each itinerary item id to the image URL of the catalog product with the item's sku
     * (portrait image, else the first carousel image). For example, items A and B with sku "x"
     * give A -> url(x), B -> url(x). Items without a matched, imaged product are left out.
     */
    suspend fun load(
        propertyId: String?,
        items: List<DomainItineraryItem>
    ): Map<String, String> {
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
                    .flatMap { product ->
                        val itineraryIds = skuToItineraryIds[product.sku].orEmpty()
                        val imageUrl = (product.portraitImage?.url
                            ?: product.imageCarousel?.firstOrNull()?.url)
                            ?.takeIf { it.isNotBlank() }
                        if (imageUrl == null) emptySequence()
                        else itineraryIds.asSequence().map { id -> id to imageUrl }
                    }
                    // If several products share a sku, toMap keeps the last one's image.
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
