package com.obvavan.mobile.redesign.serviceMenu

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R
import androidx.lifecycle.SavedStateHandle
import backend.str
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.redesign.dining.slr.ReserveTableFragment
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.activities.navigation.DropdownMenuActivity
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** Requests and dining jobs of a signed-in guest, reached as the app reaches them. */
class RequestJobsTest : AppTest() {
    @Test
    fun `book now on a restaurant's details opens its table reservation`() {
        launchAndSignIn()
        val dining = open(PropertyContentActivity::class.java, PropertyContentActivity.createDiningIntent(app, "MIA"))
        await { find(dining, "Obvavan Residences Miami Grill") }
        tap(dining, "Obvavan Residences Miami Grill")
        await { find(dining, "Book now") }
        tap(dining, "Book now")
        assertTrue(front(dining).toString(), await { front(dining) as? ReserveTableFragment } != null)
    }

    @Test
    fun `a service request sent from the stay's service menu is stored for the stay`() {
        launchAndSignIn()
        val form = GlobalContext.get().get<ServiceRequestFormViewModel> {
            parametersOf(SavedStateHandle(mapOf("category" to "Services", "serviceId" to "wakeup", "propertyCode" to "PAR",
                "propertyShortCode" to "PAR", "languageCode" to "en")))
        }
        val date = await { ((form.uiState.value as? UiState.Success)?.data?.fields?.first() as? ServiceRequestFormField.FSDateField)?.minDate }!!
        form.onFieldAction("date", ServiceRequestFormFieldAction.FSDateTimeAction(date, false))
        await { form.formValid.value.takeIf { it } }
        var sent: Any? = null
        form.submitForm(ActionCallbackAdapter(3) { id, _ -> sent = id })
        assertEquals("wakeup", await { sent })
        val stored = server!!.list("requests").single()
        assertEquals("Wake-up call" to "PAR10001", stored.str("Request_Subtype__c") to stored.str("Confirmation_Number__c"))
    }

    @Test
    fun `the spa page of a property shows its hours and treatment categories`() {
        launchAndSignIn()
        // as the stay page opens it for its "spa" amenity
        val spa = openMain(object : NavDirections {
            override val actionId = R.id.spaFragment
            override val arguments = bundleOf("propertyCode" to "PAR")
        })
        assertTrue(await { find(spa, "Massages") } != null && find(spa, "9 am - 9 pm") != null)
    }

    @Test
    fun `a spa service's title opens its category's dropdown, and the service chosen there is shown`() {
        val treatments = listOf(SpaTreatment("t", "Swedish Massage", null, null, null, null, null, null))
        val category = SpaCategory("massage", "Massages", null, listOf("Deep tissue", "Hot stones").map { SpaService(it, it, null, null, treatments) })
        val spa = openMain(object : NavDirections {
            override val actionId = R.id.spaService
            override val arguments = bundleOf("spaCategory" to category, "index" to 0, "propertyCode" to "PAR")
        })
        tap(spa, "Deep tissue ▼")
        assertEquals(DropdownMenuActivity::class.java.name, started()?.component?.className)
        RxBus.post(RxEvent.DropDownMenuItemSelectedRxEvent(1))
        assertTrue(await { find(spa, "Hot stones") } != null)
    }
}
