/*
 * Hosts home navigation for users who are not signed in, and it forwards launch and new-intent
 * data to MainNavigationFsViewModel. onCreate checks the device first, then applies the theme,
 * builds the nav graph and starts observing the view model. Each ui model it gets back holds
 * activity actions. The static handler runs them: it either hands off to the signed-in activity,
 * triggers a back press or routes a deep link.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityMainNavigationBinding
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.mainnavigation.presentation.model.HandleDeepLinkActivityAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.MainNavigationUiModel
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnCreatedInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnNewIntentInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnNewNotification
import com.obvavan.mobile.features.mainnavigation.presentation.model.SetSignedInNavigationActivityAction
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.utilities.UpcomingTripDeepLinkDestination
import com.obvavan.mobileapp.R
import com.scottyab.rootbeer.RootBeer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainNavigationActivity : ViewBindingActivity<ActivityMainNavigationBinding>(ActivityMainNavigationBinding::inflate) {

    private val viewModel by viewModel<MainNavigationFsViewModel>()
    private val deepLinkRouter: DeepLinkRouter by inject()
    private val alertController: AlertController by inject()
    private val sharedPrefManager : EncryptedSharedPrefManager by inject()
    // The link of the intent, until the router handles it and clears it.
    private val intentUri: Uri? get() = intent.data
    var pendingDeepLink: Uri? = null

    companion object {

        /**
         * A null uri leaves the intent data unset, and the bundle is merged into the extras only
         * when it is given.
         */
        fun createIntent(context: Context, uri: Uri? = null, bundle: Bundle? = null): Intent {
            return Intent(context, MainNavigationActivity::class.java).apply {
                data = uri
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
        }


        /**
         * Actions:
         * FinishActivity
         * HandleDeepLinkActivityAction
         * SetSignedInNavigationActivityAction
         */
        fun handleActivityAction(
            activity: MainNavigationActivity,
            uiModel: MainNavigationUiModel,
            action: ActivityAction
        ) {
            // Any action not listed here is ignored.
            when (action) {
                is SetSignedInNavigationActivityAction -> {
                    // The signed-in activity gets the launch intent's data and the model's bundle.
                    // finish then removes this activity, so back does not return to it.
                    activity.startActivity(
                        MainNavigationSignedInActivity.createIntent(
                            context = activity,
                            uri = activity.intentUri,
                            extras = uiModel.bundle
                        )
                    )
                    activity.finish()

                }

                is FinishActivity -> {
                    // This goes through back press handling instead of calling finish directly.
                    activity.onBackPressed()
                }

                is HandleDeepLinkActivityAction -> {
                    // A signed-in user's link goes on to the signed-in screen with intentUri,
                    // which routes it there.
                    if (uiModel.userData.isUserSignedIn) return
                    // This point is reached only when the user is signed out, so isSignedIn is
                    // always false here.
                    activity.deepLinkRouter.route(
                        activity = activity,
                        uri = action.uri,
                        isSignedIn = uiModel.userData.isUserSignedIn,
                        isChatAvailable = uiModel.userData.isEliteChatAvailable,
                        onUpcomingTripDestination = ActionDispatchFunction(
                            16,
                            activity,
                            action
                        ) as (UpcomingTripDeepLinkDestination) -> Unit
                    )
                }
                else -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 31 and later, this hides non-system overlay windows drawn over this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setHideOverlayWindows(true)
        }

        // On a rooted device, both dialog callbacks close every activity in the task. The return
        // skips the theme, graph and view model setup.
        if (RootBeer(this).isRooted) {
            alertController.showInformationDialog(
                this,
                null,
                getString(R.string.random_description),
                {
                    finishAffinity()
                },
                {
                    finishAffinity()
                }
            )

            return
        }

        supportActionBar?.hide()

        // Apply the saved dark mode setting, defaulting to the current system theme
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // A saved value wins. With none saved, the system setting is used, so a device in dark
        // mode gets true.
        val darkMode = sharedPrefManager.getBoolean("DARK_MODE_ENABLED", currentNightMode == Configuration.UI_MODE_NIGHT_YES)
        AppCompatDelegate.setDefaultNightMode(
            if (darkMode) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        // Storing the result fixes the choice, so later launches keep it even if the system theme
        // changes.
        sharedPrefManager.put("DARK_MODE_ENABLED", darkMode)

        // Creates nav graph manually to control the start destination
        val navController = (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment).navController
        val inflater = navController.navInflater
        // The start destination has to be chosen before setGraph, because setGraph shows that
        // destination at once.
        val graph = inflater.inflate(R.navigation.nav_home)

        if(sharedPrefManager.isActivityCalendarRedesignEnabled()){
            graph.setStartDestination(R.id.redesignHomeV2Fragment)
        }else{
            graph.setStartDestination(R.id.redesignHomeFragment)
        }

        // The launch extras become the arguments of the start destination.
        navController.setGraph(graph, intent.extras)

        // The observation is tied to this activity's lifecycle, so bind runs only while it is
        // active.
        viewModel.uiModelLiveData.observe(this, ::bind)
        // The first input sends the launch uri and extras to the view model.
        viewModel.inputSubject.onNext(OnCreatedInput(intent.data, intent.extras))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so intentUri keeps reading the launch intent and not this one.
        val newUri = intent.data
        val newBundle = intent.extras

        // A uri takes priority over extras. If both are null, nothing is sent.
        when {
            newUri != null -> viewModel.inputSubject.onNext(OnNewIntentInput(newUri))
            newBundle != null -> viewModel.inputSubject.onNext(OnNewNotification(newBundle))
        }
    }

    // Hands each pending activity action of the ui model to the action handler
    private fun bind(uiModel: MainNavigationUiModel) {
        // Each action gets this same uiModel, so its user data comes from the model that carried
        // the action.
        uiModel.getActivityActions().drainStack { action ->
            handleActivityAction(this, uiModel, action)
        }
    }

}
