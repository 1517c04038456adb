package com.obvavan.mobile.redesign.activityDetails.domain

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.propertyContent.ProductCategory
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * Decides how an itinerary activity is shown: with its catalog product (rich), by the legacy
 * itinerary page when no product matches, or as an error when the lookups fail.
 */
class ResolveActivityDetailsUseCase(
    private val itineraryContentRepository: ItineraryContentRepository,
    private val itineraryRepository: ItineraryRepository,
    private val propertyRepository: PropertyRepository,
    private val seamlessArrivalMapper: SeamlessArrivalMapper,
    private val logger: Logger,
) {
    suspend fun resolve(
        itineraryItemId: String,
        propertyCode: String,
        confirmationNumber: String?,
    ): ActivityDetailsResolution = try {
        val item = itineraryRepository.getItineraryItem(itineraryItemId)
        val productCategory = propertyRepository.findPropertyContentBy(propertyCode).await().productCategory
        // The item names its catalog product by sku (or id).
        val product = item?.sku?.takeIf { it.isNotEmpty() }?.let { sku ->
            productCategory?.let { flattenEnabledProducts(it, seamlessArrivalMapper) }
                ?.firstOrNull { it.sku == sku || it.id == sku }
        }
        if (item == null || product == null) {
            ActivityDetailsResolution.Legacy(itineraryItemId, propertyCode)
        } else {
            val property = propertyRepository.getDomainProperty(propertyCode).await()
            ActivityDetailsResolution.Rich(item, product, propertyCode, property.isChatAvailable)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.logException(this, e)
        ActivityDetailsResolution.Error
    }
}

/**
 * Collects the products of every shopping-cart section of [category] that is present and enabled
 * (dining, experiences, spa, shore experiences, marina experiences, travel, welcome amenities).
 */
fun flattenEnabledProducts(category: ProductCategory, mapper: SeamlessArrivalMapper): Sequence<SACategoryProduct> =
    sequenceOf(
        category.diningEnabled,
        category.experiencesEnabled,
        category.spaEnabled,
        category.shoreExperiencesEnabled,
        category.marinaExperiencesEnabled,
        category.travelEnabled,
        category.welcomeAmenitiesEnabled,
    ).filterNotNull()
        // A disabled section hides its products.
        .filter { it.cartEnabled != false }
        .flatMap { it.categories.orEmpty().asSequence() }
        .flatMap { mapper.mapProducts(it.products).asSequence() }
