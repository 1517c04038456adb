package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckInInputsTest {

    private val time = UiTime(14, 30, "2:30 PM", "14:30", "14:30")

    private fun checkInData(mobileKeyEnabled: Boolean) = CheckInData(
        uiReservation = UiReservation(
            "C1", "", "", DateTime(0), "", "", DateTime(0), "UTC", "", false, false, time,
            "Ann", "Lee", "C1-P1", "", ""
        ),
        userEmail = "a@b.c",
        userPhoneNumber = "",
        estimatedTotalVisible = false,
        checkInDate = DateTime(0),
        isChatEnabled = false,
        isMobileKeyEnabled = mobileKeyEnabled,
        propertyPhoneNumber = "",
        isPropertyInChina = false,
        isActivityManagerEnabled = false,
        propertyCode = "P1",
        pushToken = "",
        regCard = ""
    )

    private fun model(
        data: CheckInData? = null,
        guestMobileKey: Boolean = false,
        terms: String = "",
        details: HashMap<String, String> = HashMap(),
    ) = CheckInUiModel(
        checkInLoadingState = CheckInLoadingState(isLoading = true, isDataLoaded = true, isCheckingIn = true),
        checkInCodes = CheckInCodes("C1", "P1"),
        checkInData = data,
        isEmailReminderEnabled = false,
        isMobileKeyEnabledByGuest = guestMobileKey,
        emailAddress = "",
        flightNumber = "",
        selectedEta = time,
        marketingCommsOptOut = false,
        regCardAdditionalInfo = details,
        termAndConditionsText = terms,
        registrationCardDescription = ""
    )

    // FsViewModel reduces through the UiModel overload
    private fun reduce(input: Input<*>, uiModel: CheckInUiModel) = input.reduce(uiModel as UiModel) as CheckInUiModel

    @Test
    fun `check-in success queues data action then confirmation and saves mobile key only when property offers it and guest has not enabled it`() {
        val offered = reduce(CheckInSuccessInput, model(data = checkInData(mobileKeyEnabled = true)))
        // the save action is internal to the app module: checked through its data class text
        assertEquals(
            listOf("$WebCheckInDataViewModelAction", "SaveShowMobileKeyViewModelAction(confirmationCode=C1)"),
            offered.getViewModelActions().map { it.toString() }
        )
        assertEquals(listOf(ShowCheckInConfirmationActivityAction), offered.getActivityActions().toList())
        assertEquals(CheckInLoadingState(isLoading = false, isDataLoaded = true, showErrorView = false, isCheckingIn = false), offered.checkInLoadingState)

        val guestAlreadyOn = reduce(CheckInSuccessInput, model(data = checkInData(true), guestMobileKey = true))
        assertEquals(listOf(WebCheckInDataViewModelAction), guestAlreadyOn.getViewModelActions().toList())

        val noData = reduce(CheckInSuccessInput, model(data = null))
        assertEquals(listOf(WebCheckInDataViewModelAction), noData.getViewModelActions().toList())
    }

    @Test
    fun `load data stores codes and queues the three loads in order`() {
        val result = reduce(LoadDataInput("C9", "P9"), model())
        assertEquals(CheckInCodes("C9", "P9"), result.checkInCodes)
        assertEquals(CheckInLoadingState(isLoading = true, isDataLoaded = false), result.checkInLoadingState)
        assertEquals(
            listOf(LoadDataViewModelAction("C9", "P9"), LoadWebCheckInRegCardDataViewModelAction("P9"), LoadPropertyViewModelAction("P9")),
            result.getViewModelActions().toList()
        )
    }

    @Test
    fun `load data error clears loading and the loaded flag and shows the error view`() {
        val result = reduce(LoadDataErrorInput, model())
        assertFalse(result.checkInLoadingState.isLoading)
        assertFalse(result.checkInLoadingState.isDataLoaded)
        assertTrue(result.checkInLoadingState.showErrorView)
    }

    @Test
    fun `additional details replace a key in the same map and clearing swaps in a new empty map`() {
        val details = hashMapOf("room" to "high floor")
        val updated = reduce(OnAdditionalDetailsInput("room", "low floor"), model(details = details))
        assertSame(details, updated.regCardAdditionalInfo)
        assertEquals(mapOf("room" to "low floor"), updated.regCardAdditionalInfo)

        val cleared = reduce(OnClearAdditionalDetails, updated)
        assertTrue(cleared.regCardAdditionalInfo.isEmpty())
        assertEquals(mapOf("room" to "low floor"), details)
    }
}
