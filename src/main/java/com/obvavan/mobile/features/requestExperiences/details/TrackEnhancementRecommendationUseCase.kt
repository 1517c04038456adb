/*
 * Writes a product's recommendation analytics fields into a caller-supplied map, in place. It
 * derives whether the product was recommended, picks a property name, builds product data and
 * finally hands all of it, with the user's goldenId, to addRecoEnhancementData. Every value is
 * wrapped in a list.
 */
package com.obvavan.mobile.features.requestExperiences.details

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.analyticsmodule.util.addRecoEnhancementData
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.getCurrentUserBlocking

class TrackEnhancementRecommendationUseCase(
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository
) {

    fun trackRecommendation(data: HashMap<String, Any?>,  product: SACategoryProduct, propertyName: String?, cachedPropertyName: String, path: String?, context: String) {
        // A product counts as recommended solely when the manager's metadata map holds its id.
        val isFromReco = analyticsManager.recoMetadataById.containsKey(product.id)
        data["enhancement_reco_flag"] = listOf(if (isFromReco) "yes" else "no")
        data["enhancement_sku"] = listOf(product.sku)

        // Reco metadata is only looked up for recommended products
        val recoMetadata = if (isFromReco) analyticsManager.getRecoMetadata(
            product.id,
            context
        ) else null

        // Checks run in order: explicit propertyName, then the cached name, then the metadata's
        // name, else "na". Non-recommended products always get "na". For example, a recommended
        // product with propertyName null and cachedPropertyName "X" yields "X".
        val propertyNameToUse:String = when {
            isFromReco && !propertyName.isNullOrEmpty() -> propertyName
            isFromReco && cachedPropertyName.isNotEmpty() -> cachedPropertyName
            isFromReco && recoMetadata != null -> recoMetadata.propertyName.ifEmpty { "na" }
            else -> "na"
        }
        data["reco_enhancement_property_name"] = listOf(propertyNameToUse)

        // datalakeRecoId falls back to the metadata value, then to an empty string when neither
        // exists.
        var enhancementProductData = EnhancementProductData(
            sku = product.sku,
            name = product.name,
            type = product.taxonomy.type,
            category = product.taxonomy.category,
            subCategory = product.taxonomy.subCategory,
            datalakeRecoId = product.datalakeRecoId.ifEmpty { recoMetadata?.datalakeRecoId ?: "" },
        )
        // A non-recommended product passes a one-element list holding null, not an empty list.
        val list = if (isFromReco) listOf(enhancementProductData) else listOf(null)

        data.addRecoEnhancementData(
            list,
            goldenId = try {
                // A blank goldenId, a missing user or any exception from the lookup all become
                // null, so tracking still goes ahead.
                userRepository.getCurrentUserBlocking()?.goldenId?.let { it.ifBlank { null } }
            } catch (_: Exception) {
                null
            },
            propertyNameToUse,
            path.orEmpty()
        )
    }
}
