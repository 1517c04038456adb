package com.obvavan.mobile.features.bookingFlow

import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.bookingFlow.selectDates.SelectBookingDatesFragment
import com.obvavan.mobileapp.AppTest
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class BookingFlowActivityTest : AppTest() {
    @Test
    fun `a signed-in guest's booking for a hotel starts at its availability calendar`() {
        GlobalContext.get().get<CacheRepository>().run {
            acceptEula()
            storeLoginDetails("ana.silva@mail.example", StringBuilder("token-1"), UserNameType.EMAIL)
        }
        loadProperties()
        val activity = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        front(activity) as SelectBookingDatesFragment
        val month = LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        assertNotNull(find(activity, "$month ${LocalDate.now().year}"))
    }
}
