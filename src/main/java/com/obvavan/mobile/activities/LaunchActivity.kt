/*
 * Runs the splash flow. The launch animation and the content load run in parallel, and routing
 * needs both. onCreate stops with a closing dialog on a rooted device. Otherwise it shows the
 * version, sets up Pririmex and asks the view model to load content. When the animation ends,
 * routeAfterLaunch sends the user to the EULA screen or one of two main screens. It forwards the
 * launch intent's data and extras, then finishes. Every startActivity and finish here uses a fade
 * transition.
 */
package com.obvavan.mobile.activities

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.databinding.ActivityLaunchBinding
import com.obvavan.mobile.features.eula.EulaActivity
import com.obvavan.mobile.features.launch.LaunchViewModel
import com.obvavan.mobile.features.launch.domain.UiLaunch
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobileapp.R
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexLogLevel
import com.scottyab.rootbeer.RootBeer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchActivity : AppCompatActivity() {
    private val lazyAnalytics = inject<AnalyticsManager>()
    private val lazyAlertController = inject<AlertController>()
    private val lazyPririmex = inject<Pririmex>()
    /**
     * Created on first access, which is the loadContent call in onCreate.
     */
    internal val lazyLaunchViewModel = viewModel<LaunchViewModel>()
    internal lateinit var binding: ActivityLaunchBinding
    /**
     * Not set anywhere in this class; routeAfterLaunch checks isInitialized before reading it, so
     * it may run before this is assigned.
     */
    internal lateinit var uiLaunchData: UiLaunch
    /**
     * Set only when the animation ends, and never reset; it lets routeAfterLaunch tell a call made
     * before the animation has ended apart from one made after.
     */
    private var animationFinished: Boolean = false

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // Hide non-system overlay windows while this screen is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setHideOverlayWindows(true)
        }

        // Inflated before the root check, so binding exists in onStart even when content is never
        // set.
        ActivityLaunchBinding.inflate(LayoutInflater.from(this)).also { binding = it }

        val rootBeer = RootBeer(this)
        // When isRooted is true, only a dialog is shown and onCreate returns before
        // setContentView; both dialog callbacks finish the activity.
        if (rootBeer.isRooted) {
            lazyAlertController.value.showInformationDialog(
                this,
                null,
                getString(R.string.random_description),
                { finish() },
                { finish() },
            )

            return
        }

        setContentView(binding.root)

        WebView.setWebContentsDebuggingEnabled(false)

        binding.launchVersion.setTextProcessed(
            String.format(getString(R.string.display_version), "4.11.0", "275", "")
        )

        with(lazyPririmex.value) {
            setLogLevel(PririmexLogLevel.INFO)
            initializeProject(
                "YOUR_PRIRIMEX_BRAND_ID",
                "YOUR_PRIRIMEX_INTERCEPT_ID",
                this@LaunchActivity,
            )
        }

        // Loading starts only after the root check passes, so a rooted device never reaches
        // routing.
        lazyLaunchViewModel.value.loadContent(LoadContentCallback(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending launch requests are cancelled when the screen is destroyed.
        lazyLaunchViewModel.value.launchUseCase.requests.cancelAll()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times; removing old listeners first keeps one listener, so each
        // ending routes once per play.
        binding.launchAnimationView.removeAllAnimatorListeners()
        binding.launchAnimationView.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Set before routing so the animationFinished check in routeAfterLaunch
                    // passes.
                    animationFinished = true
                    routeAfterLaunch(this@LaunchActivity)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
        binding.launchAnimationView.playAnimation()
    }

    /**
     * Both dialog actions close the launch screen, so an error ends the flow without routing.
     */
    internal fun showLaunchError(message: String) {
        lazyAlertController.value.showInformationDialog(
            this,
            null,
            message,
            { finish() },
            { finish() },
        )
    }

    internal fun routeAfterLaunch(launchActivity: LaunchActivity) {
        // Before data arrives nothing is logged or started.
        if (!::uiLaunchData.isInitialized) return

        // The language falls back to "en" both when it is null and when it is empty; "fr" is kept
        // as is.
        lazyAnalytics.value.saveSiteData("page_language", uiLaunchData.languageCode?.ifEmpty { "en" } ?: "en")

        lazyAnalytics.value.trackScreen("loading")

        val launchData = uiLaunchData

        // Analytics above run even when this returns early, so a call before the animation ends
        // plus the one at its end log "loading" twice.
        if (!animationFinished) return

        if (!::uiLaunchData.isInitialized) {
            return
        }

        // Accepted and signed in as guest goes to MainNavigationSignedInActivity, accepted
        // otherwise to MainNavigationActivity, not accepted to EulaActivity.
        if (launchData.isEulaAccepted) {
            if (launchData.isGuestSignedIn) {
                startActivity(
                    MainNavigationSignedInActivity.createIntent(
                        this,
                        launchActivity.intent.data,
                        launchActivity.intent.extras,
                    )
                )
            } else {
                startActivity(
                    MainNavigationActivity.createIntent(
                        this,
                        launchActivity.intent.data,
                        launchActivity.intent.extras,
                    )
                )
            }
        } else {
            // Data and extras are copied so a deep link survives the EULA step.
            startActivity(
                Intent(this, EulaActivity::class.java).apply {
                    data = launchActivity.intent.data
                    launchActivity.intent.extras?.let {
                        putExtras(it)
                    }
                },
            )
        }

        // Finishing removes the launch screen from the back stack, so Back from the next screen
        // does not return here.
        finish()

    }

    /**
     * Every launch from this activity, including the routing above, gets the fade transition.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object
}
