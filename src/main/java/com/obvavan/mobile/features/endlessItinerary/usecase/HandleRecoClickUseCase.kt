package com.obvavan.mobile.features.endlessItinerary.usecase

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import kotlinx.coroutines.rx2.await

/**
 * What the experience screen opened from a recommendation needs: the guest's golden id and the
 * property short code of the reservation.
 */
data class RecoNavigationData(
    val goldenId: String?,
    val propertyShortcode: String?,
)

/**
 * A tap on an itinerary recommendation: tracks the click with its placement and position, and
 * resolves the data the experience screen is opened with. A failed reservation or golden id
 * lookup leaves that value null, so the screen still opens.
 */
class HandleRecoClickUseCase(
    private val getDetailedReservationFromBFFUseCase: GetDetailedReservationFromBFFUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getGoldenIdUseCase: GetGoldenIdUseCase,
) {
    suspend operator fun invoke(
        product: SACategoryProduct,
        confirmationNumber: String,
        propertyCode: String,
        placement: String,
        position: Int,
        screenName: String,
    ): RecoNavigationData {
        val reservation = runCatching {
            getDetailedReservationFromBFFUseCase.getDetailedReservation(confirmationNumber, propertyCode).await()
        }.getOrNull()
        val goldenId = runCatching { getGoldenIdUseCase.getGoldenId(reservation) }.getOrNull()
        analyticsManager.trackEvent(
            "interaction",
            hashMapOf<String, Any?>(
                "interaction_type" to "recommendation",
                "interaction_name" to placement,
                "interaction_detail" to product.sku,
                "position" to position,
                "screen_name" to screenName,
                "property_code" to propertyCode,
                "golden_id" to goldenId,
            ),
        )
        return RecoNavigationData(goldenId, reservation?.propertyShortCode)
    }
}
