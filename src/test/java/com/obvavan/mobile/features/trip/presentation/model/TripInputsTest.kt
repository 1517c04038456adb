package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobileapp.AppTest
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Test

/** The trip page's inputs, on ana's Paris stay, with the app's formatters. */
class TripInputsTest : AppTest() {

    @Test
    fun `a successful ETA update ends the loading state of ana's arrival`() {
        val eta = EtaParams(15, 0, "Silva", "PAR", "PAR10001", DateTime.now().plusDays(1).withTimeAtStartOfDay())
        val arrival = UiItineraryArrival(id = "arrival", sortTime = DateTime.now(), groupId = "PAR10001", propertyCode = "PAR", dateTag = "",
            phoneNumber = "", eta = DateTime.now(), etaParams = eta, reservationNo = "PAR10001", isUpcoming = true, isForPreview = false,
            title = "Arrival", displayDatetime = "", buttonText = "", isButtonAvailable = true, isLoading = true)
        val model = OnEtaUpdateSuccessInput(eta.copy(hourOfDay = 17)).transformState(TripUiModel(items = listOf(arrival)))
        assertFalse((model.items.single() as UiItineraryArrival).isLoading)
    }
}
