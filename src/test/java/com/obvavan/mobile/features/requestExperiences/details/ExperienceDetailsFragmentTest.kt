package com.obvavan.mobile.features.requestExperiences.details

import android.content.Intent
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsTextItem
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class ExperienceDetailsFragmentTest : AppTest() {
    @Test
    fun `the view-based experience details page shows its model's title, request button and list items`() {
        GlobalContext.get().get<CacheRepository>().acceptEula()
        val activity = open(MainNavigationActivity::class.java, Intent(app, MainNavigationActivity::class.java))
        val fragment = ExperienceDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val item = UiOfferDetailsTextItem("Duration", "Duration", "Two hours", true)
        fragment.detailsViewModel.uiModel.value = ExperienceDetailsUiModel("Sunset cruise", "Request", arrayListOf(item, "no row"))
        run(0.5)
        assertEquals("Sunset cruise", fragment.binding.title.text.toString())
        assertEquals("Request", fragment.binding.btnRequest.text.toString())
        assertEquals(listOf(item), fragment.adapter.value.items)
    }
}
