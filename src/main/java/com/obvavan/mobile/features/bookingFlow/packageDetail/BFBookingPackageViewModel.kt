/*
 * Turns one detailed bed offer and the current booking query into the package screen's UI state,
 * then records a screen-view analytics event. initWithData must be called for anything to appear;
 * it builds the whole model at once, mixing offer fields with texts from the text repository, and
 * publishes it through uiState. The query is optional throughout: without it the time zone is
 * empty, and analytics carries only property parameters.
 */
package com.obvavan.mobile.features.bookingFlow.packageDetail

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getCancellationText
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.getRoomShortCodes

class BFBookingPackageViewModel(
    private val bookingRepo: BookingFlowRepository,
    private val textRepository: TextRepository,
    private val formatter: DateTimeFormatter,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Set once per initWithData call with a completely new model; nothing here changes it
     * afterwards.
     */
    val uiState = MutableLiveData<BookingPackageUiModel>()

    fun initWithData(
        bedCustOffer: BookingBedOfferDetailed,
        query: BookingFlowQuery?,
        rateCode: String,
    ) {
        // An empty time zone id results whenever the query or its property is null.
        val timeZoneId = query?.property?.timeZone.orEmpty()
        val allInPrice = query?.allInPrice.unboxOrFalse()
        uiState.value = BookingPackageUiModel(
            pageTitle = textRepository.getText("bookingFlow", "whatsIncluded"),
            packageTitle = bedCustOffer.title,
            price = bedCustOffer.displayPrice,
            priceLabel = bedCustOffer.priceLabel,
            feeDisclaimer = if (allInPrice) "" else bedCustOffer.feesDisclaimer,
            selectPackageText = textRepository.getText("bookingFlow", "selectPackage"),
            cancellation = bedCustOffer.getCancellationText(timeZoneId, textRepository, formatter),
            inclusionsAvailable = bedCustOffer.inclusions.isNotEmpty(),
            inclusionsTitle = bedCustOffer.inclusionsTitle,
            inclusions = bedCustOffer.inclusions,
            conditionsAvailable = bedCustOffer.conditions.isNotEmpty(),
            conditionsTitle = bedCustOffer.conditionsTitle,
            conditions = bedCustOffer.conditions,
            termsConditionsTitle = textRepository.getText("bookingFlow", "tcTitle"),
            termsConditions = bedCustOffer.disclaimer,
            cancellationPolicy = bedCustOffer.cancellationPolicy,
            isTCExpanded = false,
        )

        // Analytics runs after the UI state is published, and again on every initWithData call.
        trackAnalytics(query, rateCode, bedCustOffer)
    }

    private fun trackAnalytics(query: BookingFlowQuery?, owsCode: String, offer: BookingBedOfferDetailed) {
        // analytics
        val data = mutableMapOf<String, Any>()
        // Property parameters go in first, so any room key added below with the same name would
        // overwrite them.
        data.putAll(analyticsManager.buildPropertyParams(query?.property))
        // Room details are added only when a query exists; with a null query the event holds only
        // the property parameters.
        if (query != null) {
            data["room_property_array"] = query.getRoomShortCodes()
            data["room_code_array"] = listOf(owsCode)
            // If the repository has no room for this code, the name is sent as an empty string.
            val roomName = bookingRepo.getRoomBy(owsCode)?.name.orEmpty()
            data["room_name_array"] = listOf(roomName)
            data["room_package_code_array"] = listOf(offer.orsCode)
            data["room_package_name_array"] = listOf(offer.title)
        }
        // Every value is flattened with toString, so list entries are sent as text, e.g.
        // listOf("K1") becomes "[K1]".
        analyticsManager.trackScreenWithMap("package_detail", data.mapValues { it.value.toString() })
    }
}
