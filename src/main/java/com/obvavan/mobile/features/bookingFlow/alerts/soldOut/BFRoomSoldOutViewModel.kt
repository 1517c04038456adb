/*
 * Backs the sold-out dialog: loadProperties turns the raw error messages and sister codes into a
 * BFRoomSoldOutUiModel published on soldOutUiModel. It uses SoldOutListFunction to filter the full
 * property list and SoldOutStateCallback to build the model on success or on failure. The other
 * methods log screen and interaction analytics through AnalyticsManager, each starting from the
 * property params it builds.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultErrorBookingMessage
import com.obvavan.mobile.extensions.bookingAnalyticsParams
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery

class BFRoomSoldOutViewModel(
    val analyticsManager: AnalyticsManager,
    val propertyRepo: PropertyRepository
) : BaseBindingViewModel() {


    val soldOutUiModel = MutableLiveData<BFRoomSoldOutUiModel>()

    /** Shows the sold-out [messages] with those of [sisterPropertyCodes] that the property list holds. */
    fun loadProperties(messages: List<Parcelable>, sisterPropertyCodes: List<String>?) {
        // Messages that are not BookingResultErrorBookingMessage cast to null and, like any other
        // null result, are dropped by mapNotNull.
        val texts = messages.mapNotNull { (it as? BookingResultErrorBookingMessage)?.errorMessage }
        // A null code list becomes empty, so the filter keeps no property and the model offers a
        // date change; with codes A and C against properties A, B and C, only A and C stay.
        val codes = ArrayList<Any?>(sisterPropertyCodes.orEmpty())
        propertyRepo.getAllDomainProperties()
            .map { SoldOutListFunction(codes, SoldOutListFunction.FILTER)(it) }
            .subscribe({ SoldOutStateCallback(this, texts, SoldOutStateCallback.SUCCESS)(it) },
                { SoldOutStateCallback(this, texts, 1)(it) })
            .also { disposables.add(it) }
    }

    fun trackScreen(query: BookingFlowQuery?) {
        analyticsManager.trackScreen("room_sold_out", analyticsManager.bookingAnalyticsParams(query))
    }

    fun trackSistersPropertyAction(property: DomainProperty?) {
        // toMutableMap gives a new map so the three interaction keys can be added, and they
        // replace any same keys that came from buildPropertyParams.
        val params = analyticsManager.buildPropertyParams(property).toMutableMap()
        params["interaction_type"] = "booking_engine"
        params["interaction_name"] = "availability check failure"
        params["interaction_detail"] = "sister property"
        analyticsManager.trackEvent("interaction", params)
    }

    fun sendOnCallChangeDateAnalytics(property: DomainProperty?) {
        val params = analyticsManager.buildPropertyParams(property).toMutableMap()
        params["interaction_type"] = "booking_engine"
        params["interaction_name"] = "availability check failure"
        params["interaction_detail"] = "change dates"
        analyticsManager.trackEvent("interaction", params)
    }

    fun sendOnPhoneTextClickAnalytics(phone: String, property: DomainProperty) {
        val params = analyticsManager.buildPropertyParams(property)
        analyticsManager.trackPhoneLinkWithData(phone, property.propertyCode, params)
    }

    fun sendOnEmailTextClickAnalytics(email: String, property: DomainProperty) {
        val params = analyticsManager.buildPropertyParams(property)
        analyticsManager.trackEmailLinkWithData(email, property.propertyCode, params)
    }

}
