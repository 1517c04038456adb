package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import backend.str
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnSubmitAction
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The guest-info form of the yacht guest's party (YCH30001), with the use cases the app's Koin graph holds. */
class GuestInfoFormTest : AppTest() {

    @Test
    fun `the guest info form shows emi's document, then her emergency contact, which the hotel stores for her`() {
        assertEquals("signed in", signIn("ken.mori@mail.example"))
        val koin = GlobalContext.get()
        val text = koin.get<TextRepository>()
        val form = ArrivalDocumentGuestInfoFormViewModel("YCH30001", "YCH30001-2",
            ArrivalDocumentUiModel("Emi", "Mori", "F", "TR1234567", 0, 0, "Tokyo", "Japan"), null, text,
            ArrivalDocumentGuestInfoFormPageMapper(text), koin.get(), DefaultCountryWrapper(app), koin.get(), koin.get(), koin.get(), koin.get())
        val document = (form.uiStateFlow.value as UiState.UserInfoState).items.map { it as ArrivalDocumentInputType.TextInput }
        assertEquals("First name" to "Emi", document.first().let { it.label to it.value })
        form.onAction(OnContinueAction)
        assertEquals("Who should we contact in an emergency?", (form.uiStateFlow.value as UiState.EmergencyInfoState).subtitle)
        form.onAction(OnInputFieldUpdate("contactName", "Yui Mori"))
        form.onAction(OnInputFieldUpdate("contactNumber", "+81312345678"))
        form.onAction(OnSubmitAction)
        assertEquals("Continue to next guest", await { form.uiStateFlow.value as? UiState.SubmitSuccessfulState }!!.buttonText)
        val saved = server!!.list("checklists").first { it.str("flow") == "YCH30001" && it.str("step") == "EMERGENCY_CONTACT" && it.str("guestId") == "YCH30001-2" }
        assertEquals("Yui Mori", saved.getAsJsonObject("data").str("name"))
    }
}
