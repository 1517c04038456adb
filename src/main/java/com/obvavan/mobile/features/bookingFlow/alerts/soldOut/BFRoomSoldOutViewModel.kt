package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

class BFRoomSoldOutViewModel(
    val analyticsManager: AnalyticsManager,
    val propertyRepo: PropertyRepository
) : BaseBindingViewModel() {


    /**
     * SoldOutStateCallback sets this value. It carries the sister properties and whether changing
     * dates is offered.
     */
    val soldOutUiModel = MutableLiveData<BFRoomSoldOutUiModel>()

    /**
     * The property may be null here. toMutableMap copies the base params so the three interaction
     * keys can be added.
     */
    fun sendOnCallChangeDateAnalytics(property: DomainProperty?) {
        val params = AnalyticsManager.getPropertyParams(property).toMutableMap()
        params["interaction_type"] = "booking_engine"
        params["interaction_name"] = "availability check failure"
        params["interaction_detail"] = "change dates"
        analyticsManager.trackEvent("interaction", params)
    }

    fun sendOnPhoneTextClickAnalytics(phone: String, property: DomainProperty) {
        // The property is non-null here because propertyCode is read directly for the phone and
        // email events.
        val params = AnalyticsManager.getPropertyParams(property)
        analyticsManager.trackPhoneClick(phone, property.propertyCode, params)
    }

    fun sendOnEmailTextClickAnalytics(email: String, property: DomainProperty) {
        val params = AnalyticsManager.getPropertyParams(property)
        analyticsManager.trackEmailClick(email, property.propertyCode, params)
    }

}
