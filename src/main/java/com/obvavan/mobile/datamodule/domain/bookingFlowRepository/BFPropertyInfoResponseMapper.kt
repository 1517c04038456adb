/*
 * Converts a nullable property-info response into a non-null domain model, using empty text for
 * each missing string and an empty list when accepted cards are missing.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAcceptedCardResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFPropertyInfoResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFAcceptedCard
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPropertyInfo

class BFPropertyInfoResponseMapper(private val iconBaseUrl: String) {

    /**
     * The icon URL is iconBaseUrl followed by the icon path, so a null icon yields just the base
     * URL.
     */
    private fun map(item: BFAcceptedCardResponse): BFAcceptedCard {
        return BFAcceptedCard(
            item.id ?: "",
            item.title ?: "",
            iconBaseUrl + (item.icon ?: "")
        )
    }

    /**
     * Called as a function; a null payments object or allowedCreditCards list gives no accepted
     * cards.
     */
    operator fun invoke(response: BFPropertyInfoResponse): BFPropertyInfo {
        return BFPropertyInfo(
            id = response.id ?: "",
            officialName = response.officialName ?: "",
            acceptedCards = response.payments?.allowedCreditCards?.map { map(it) } ?: emptyList(),
            headerImageUrl = response.upcomingTrip?.mobileImage?.url ?: ""
        )
    }
}
