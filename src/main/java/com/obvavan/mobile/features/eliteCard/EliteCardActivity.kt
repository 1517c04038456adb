/*
 * Opens the elite card flow in a navigation host, starting on the letter screen until a cached
 * flag shows the letter was already displayed, then on the landing screen. The graph is inflated
 * and its start destination set before it is attached, so that choice holds for this launch.
 */
package com.obvavan.mobile.features.eliteCard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityEliteCardBinding
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterStateUseCase
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import kotlin.Lazy

class EliteCardActivity : ViewBindingActivity<ActivityEliteCardBinding>(ActivityEliteCardBinding::inflate) {

    val eliteLetterState: Lazy<EliteLetterStateUseCase> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the window to hide non-system overlay windows while this activity is shown.
        window.setHideOverlayWindows(true)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.eliteCardHostFragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_elite_card).apply {
            // Reading the flag resolves the lazily injected use case here, on first access.
            val firstFragment =
                if (eliteLetterState.value.cacheRepository.isEliteLetterDisplayed()) R.id.eliteLandingFragment else R.id.eliteLetterFragment
            setStartDestination(firstFragment)
        }
        // The launching intent's extras become the arguments of whichever start destination was
        // chosen.
        navHostFragment.findNavController().setGraph(navGraph, intent.extras)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EliteCardActivity::class.java)
        }
    }
}
