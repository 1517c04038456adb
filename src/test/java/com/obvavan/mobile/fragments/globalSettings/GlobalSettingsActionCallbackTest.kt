package com.obvavan.mobile.fragments.globalSettings

import androidx.navigation.NavHostController
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The settings screen's switches, each stored under its own preference. */
class GlobalSettingsActionCallbackTest : AppTest() {
    @Test
    fun `the mock data switch stores the mock data setting`() {
        val activity = Robolectric.buildActivity(GlobalSettingsActivity::class.java).get()
        GlobalSettingsActionCallback(activity, NavHostController(activity)).onAction(EnableMockDataAction(true))
        assertTrue(FSSharedPreCache.get(app, "useMockData", false))
    }
}
