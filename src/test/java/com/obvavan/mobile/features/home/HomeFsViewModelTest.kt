package com.obvavan.mobile.features.home

import com.obvavan.mobile.features.home.presentation.HomeFsViewModel
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class HomeFsViewModelTest : AppTest() {
    @Test
    fun `the old home shows the booking card first, then the signed-in guest's residence and stays among the default cards`() {
        assertEquals("signed in", signIn())
        val viewModel = GlobalContext.get().get<HomeFsViewModel>()
        val ids = await { viewModel.uiModelLiveData.value?.adapterCards?.map { it.id }?.takeIf { "allHotels" in it && "UiPrivateResidenceMIA" in it } }!!
        assertEquals("booking", ids.first())
        assertTrue(ids.containsAll(listOf("reservation PAR10001", "reservation MAU20001", "eliteCard", "HomeUiFeaturedProperty", "privateJet")))
    }
}
