package com.obvavan.mobile.redesign.myStays.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse

class StandaloneRequestConverter(textRepository: TextRepository) {

    private val mcmString = McmString(textRepository)

    companion object {
        private val htmlTagRegex = "<[^>]*>".toRegex()

        // Prefers the itinerary vendor name, then the vendor's own name; blank counts as missing,
        // and null means neither is usable.
        fun resolveName(response: ItineraryItemResponse): String? {
            val itineraryName = response.vendorNameOnItinerary?.takeIf { it.isNotBlank() }
            if (itineraryName != null) return itineraryName
            return response.vendor?.name?.takeIf { it.isNotBlank() }
        }
    }
}
