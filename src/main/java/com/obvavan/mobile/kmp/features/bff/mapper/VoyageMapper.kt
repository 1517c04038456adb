/*
 * Converts yacht voyage response objects into model objects. A facility item always maps, with its
 * single image and image list merged into one list. A field maps to null as soon as any value it
 * cannot do without is absent.
 */
package com.obvavan.mobile.kmp.features.bff.mapper

import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageFacilityItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageField
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageValidation
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.FacilityItemResponse
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyageFieldResponse

object VoyageMapper {
    fun mapFacilityItem(response: FacilityItemResponse): VoyageFacilityItem =
        with(response) {
            VoyageFacilityItem(
                availableHours = availableHours,
                description = description,
                // A missing single image still takes the first place, as an empty string.
                images = ArrayList<String>(listOf(image.orEmpty())  // single image first, then the rest
                    .plus(images.orEmpty())),
                location = location,
                title = title,
            )
        }

    /**
     * Returns null when the type, the validation block, that block's required flag or the id is
     * missing; a missing label, minimum or maximum becomes an empty string and missing options
     * become an empty list.
     */
    internal fun mapField(response: VoyageFieldResponse): VoyageField? = with(response) {
        val fieldLabel = label ?: ""
        val fieldType = type ?: return null
        // The return null for a missing required flag inside let leaves mapField itself, because
        // let is inline, so the whole field maps to null.
        val fieldValidation = validation?.let {
            VoyageValidation(
                minimum = it.minimum ?: "",
                maximum = it.maximum ?: "",
                required = it.required ?: return null,
            )
        } ?: return null

        val fieldId = id ?: return null
        val fieldOptions = options ?: emptyList()
        
        VoyageField(fieldLabel, fieldType, fieldValidation, fieldId, fieldOptions)
    }
}
