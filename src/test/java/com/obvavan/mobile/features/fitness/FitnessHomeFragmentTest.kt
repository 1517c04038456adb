package com.obvavan.mobile.features.fitness

import android.content.Intent
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFragment
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FitnessHomeFragmentTest : AppTest() {
    @Test
    fun `the fitness programme lists its videos from the backend`() {
        loadProperties()
        val activity = open(FullScreenActivity::class.java, Intent(app, FullScreenActivity::class.java).putExtra("navigationId", R.navigation.nav_fitness))
        assertNotNull(find(activity, "Morning stretch"))
    }

    @Test
    fun `the header's bio button opens the trainer's bio`() {
        loadProperties()
        val activity = open(FullScreenActivity::class.java, Intent(app, FullScreenActivity::class.java).putExtra("navigationId", R.navigation.nav_fitness))
        tap(activity, "Bio")
        assertTrue(front(activity) is FitnessBioFragment)
        assertNotNull(await { find(activity, "Coach Rae") })
    }
}
