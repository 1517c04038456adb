package com.obvavan.mobile.redesign.stay

import backend.at
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Ana's pre-arrival form for her Paris stay (PAR10001), with a stand-in of its own: the view models that other
 * tests of her stay leave running store her preferences too.
 */
class PreArrivalFormTest : AppTest() {

    @Test
    fun `ana's pre-arrival form reads her booking's preferences and stay reasons in her session, and stores her arrival details`() {
        assertEquals("signed in", signIn())
        val form = GlobalContext.get().get<PreArrivalFormViewModel>()
        form.loadData("PAR10001")
        assertEquals(PreArrivalFormViewModel.UiState.Success, await { form.uiState.value?.takeIf { it != PreArrivalFormViewModel.UiState.Loading } })
        assertTrue(form.availableStayReasons.isNotEmpty())
        form.preArrivalSelectedData = form.preArrivalSelectedData.copy(guestEta = "2026-12-16T18:30:00", comments = "Arriving by train")
        var next: ActivityAction? = null
        form.updatePreArrivalPreferences(object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) { next = action }
        }, false)
        assertEquals(GoToNextScreenAction, await { next })
        assertEquals("Arriving by train", server!!.list("preferences").single().at("data.comments")!!.asString)
    }
}
