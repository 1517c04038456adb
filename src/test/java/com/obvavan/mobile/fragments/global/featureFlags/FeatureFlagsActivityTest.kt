package com.obvavan.mobile.fragments.global.featureFlags

import android.content.Intent
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsActivityTest : AppTest() {
    @Test
    fun `the feature flags screen's bar shows its title and a back arrow that closes it`() {
        val flags = open(FeatureFlagsActivity::class.java, Intent(app, FeatureFlagsActivity::class.java))
        assertTrue(node(flags, "Feature Flags") != null)
        tapNode(flags, "Localized description")
        assertTrue(flags.isFinishing)
    }
}
