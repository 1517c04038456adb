package com.obvavan.mobile.features.mobileKey

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.keyIssueState
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.presentation.HowToUseKeyFragment
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel
import com.obvavan.mobile.features.mobileKey.presentation.OpenDoorFragment
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import com.obvavan.mobile.redesign.stay.StayPageViewModel
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ana's mobile key as the app reaches it: her checked-in stay's page, the key screens, the lock. */
class MobileKeyTest : AppTest() {

    /** Ana's Paris stay at the backend: its status, its arrival in [arrives] days of the hotel's today, and no key asked for yet. */
    private fun stay(status: String, arrives: Long = 1) = server!!.find("reservations", "confirmationNumber", "PAR10001")!!.apply {
        addProperty("status", status); addProperty("arrivalDate", LocalDate.now(server!!.zone("PAR")).plusDays(arrives).toString()); remove("mobileKey")
    }

    /** Ana, signed in and checked in, asks for the key from her stay page's quick link; the page now offers to enable it. */
    private fun requestKey(arrives: Long = 1) {
        stay("INHOUSE", arrives)
        assertEquals("signed in", signIn())
        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf("PAR", "PAR10001") }
        page.loadData()
        val links = await { (page.uiState.value as? StayPageViewModel.UiState.Success)?.tripModel?.quickLinkItems }!!
        assertTrue(links.first().linkType is QuickLinkType.MobileKeyRequest)
        page.sendMobileKeyRequest(KeyRequestModel("", "", "PAR10001", ""), "PAR", object : ActivityActionCallback {
            override fun onAction(activityAction: ActivityAction) {}
        })
        val repository = GlobalContext.get().get<ReservationRepository>()
        assertEquals("ready", await { repository.findByConfirmationCode("PAR10001").blockingFirst().keyStatus.ifEmpty { null } })
    }

    /** The stay's key screen; its Continue enables the key. */
    private fun enableKey(): MobileKeyActivity {
        val activity = open(MobileKeyActivity::class.java, MobileKeyActivity.createIntent(app, "PAR10001"))
        tap(activity, "Continue")
        return activity
    }

    @Test
    fun `the key of ana's stay is issued by the backend and stored on the device, then home opens, and offline the stored key answers`() {
        requestKey()
        enableKey()

        assertEquals(MainNavigationSignedInActivity::class.java.name, await { started() }?.component?.className)
        val manager = GlobalContext.get().get<FSMobileKeyManager>()
        assertTrue(manager.keyState.haveKey)
        assertEquals("PAR10001", manager.digitalKey.resNo)
        assertEquals("delivered", server!!.find("reservations", "confirmationNumber", "PAR10001")!!.getAsJsonObject("mobileKey").get("status").asString)
        // offline, the key check answers from the key stored on the device
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(runBlocking { manager.refreshKeyCoroutine(true) }.haveKey)
    }

    @Test
    fun `with the key, the key screen first shows how to use it`() {
        requestKey()
        enableKey()
        val activity = open(MobileKeyActivity::class.java, MobileKeyActivity.createIntent(app, ""))

        assertTrue(front(activity) is HowToUseKeyFragment)
        assertNotNull(find(activity, "Look for the mobile key button at the top of your home screen and trip page."))
    }

    @Test
    fun `on a day of the stay, the door screen opens the door with the key, and its settings are bluetooth's`() {
        requestKey(arrives = 0)
        enableKey()
        GlobalContext.get().get<CacheRepository>().saveHowToUseKeyDisplayed()
        val activity = open(MobileKeyActivity::class.java, MobileKeyActivity.createIntent(app, ""))

        assertTrue(front(activity) is OpenDoorFragment)
        assertNotNull(await { find(activity, "Door is unlocked") })
        assertEquals(true, server!!.list("lockEvents").last().get("opened").asBoolean)
        // its settings are the system's Bluetooth settings
        tap(activity, "Settings")
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started()?.action)
    }

    @Test
    fun `the door screen shows a key the lock refuses before the stay as failed, not as a lock out of reach`() {
        requestKey()
        enableKey()
        GlobalContext.get().get<CacheRepository>().saveHowToUseKeyDisplayed()
        val activity = open(MobileKeyActivity::class.java, MobileKeyActivity.createIntent(app, ""))

        assertNotNull(await { find(activity, "The door didn't unlock. Please try again.") })
        assertNull(find(activity, "Hold your phone near the door lock"))
    }

    @Test
    fun `check-out deactivates the key of the stay, and the door no longer opens with it`() {
        requestKey(arrives = -2)
        val activity = enableKey()
        await { GlobalContext.get().get<FSMobileKeyManager>().keyState.haveKey.takeIf { it } }
        server!!.find("reservations", "confirmationNumber", "PAR10001")!!.addProperty("departureDate", LocalDate.now(server!!.zone("PAR")).toString())

        // at 10:00 of the departure day in Paris, within its check-out hours, whatever the hour the test runs
        val paris = server!!.zone("PAR")
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(LocalDate.now(paris).atTime(10, 0).atZone(paris).toInstant().toEpochMilli())
        try {
            val checkOut = open(CheckOutActivity::class.java, Intent(app, CheckOutActivity::class.java)
                .putExtra("propertyCode", "PAR").putExtra("confirmationNumber", "PAR10001"))
            tap(checkOut, "Email folio")
            // at the departure time the picker offers, now at the hotel
            checkOut.findViewById<android.view.View>(R.id.fragcheckoutconfirmationDepartureTimeEdit)!!.performClick()
            await { ShadowDialog.getLatestDialog() as? TimePickerDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            tap(checkOut, "Complete check-out")
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }

        val page = GlobalContext.get().get<StayPageViewModel> { parametersOf("PAR", "PAR10001") }
        page.loadData()
        assertEquals(KeyIssueState.Deactivated, await { page.reservation }!!.keyIssueState(true))
        activity.viewModel.startUnlockDoor()
        assertTrue(await { activity.viewModel.unlockEvents.value?.getContentIfNotHandled() } is MobileKeyViewModel.UnlockFailureAction)
        assertEquals(false, server!!.list("lockEvents").last().get("opened").asBoolean)
    }

    @Test
    fun `a key not yet requested gets no token, and the guest is told so`() {
        stay("INHOUSE")
        assertEquals("signed in", signIn())
        val activity = enableKey()

        val dialog = await { ShadowDialog.getLatestDialog() }!!
        assertTrue("We couldn't set up your key. Please try again." in texts(dialog.window!!.decorView))
        assertEquals(false, GlobalContext.get().get<FSMobileKeyManager>().keyState.haveKey)
    }
}
