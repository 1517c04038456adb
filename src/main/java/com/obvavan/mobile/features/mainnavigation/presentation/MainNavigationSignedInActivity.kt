/*
 * Hosts the signed-in main screen. onCreate first checks whether the device is rooted. If it is
 * not, it marks the view model ready, pushes the launch intent into the view model's input stream,
 * and observes the UI model, handing each pending activity action to handleActivityAction. That
 * handler turns each action type into one concrete effect: a survey dialog or web view, a browser
 * page, deep-link routing, the mobile key screen, notification-center screens, or navigation from
 * home to profile. onCreate also asks for notification permission, applies and stores the dark
 * mode choice, and picks the navigation graph's start destination. Later intents arrive through
 * onNewIntent and go into the same input stream, so their effects also return through the
 * observer.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.ActivityMainNavigationSignedInBinding
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.map
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyByIdInWebViewAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyDialogAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyInWebViewAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.HandleDeepLinkActivityAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.MainNavigationUiModel
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnCreatedInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnNewIntentInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnNewNotification
import com.obvavan.mobile.features.mainnavigation.presentation.model.OpenDocumentTypeListThroughNotificationCenterFromPush
import com.obvavan.mobile.features.mainnavigation.presentation.model.OpenEventDetailsThroughNotificationCenterFromPush
import com.obvavan.mobile.features.mainnavigation.presentation.model.OpenMobileKeyFromPush
import com.obvavan.mobile.features.mainnavigation.presentation.model.OpenProfileActivityAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.OpenResidenceNotificationCenterFromPush
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.features.survey.domain.SurveyManagerImpl
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.obvavan.mobile.redesign.home.HomeScreenFragment
import com.obvavan.mobile.redesign.home.HomeScreenFragmentDirections
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.utilities.UpcomingTripDeepLinkDestination
import com.obvavan.mobile.utilities.notification.NotificationHelper
import com.obvavan.mobile.utilities.notification.PushNotificationExtra
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.scottyab.rootbeer.RootBeer
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment manager tag under which handleActivityAction shows the survey bottom sheet.
 */
private const val KEY_DISPLAY_DIALOG_SURVEY = "SurveyBottomSheetDialog"

class MainNavigationSignedInActivity : ViewBindingActivity<ActivityMainNavigationSignedInBinding>(
    ActivityMainNavigationSignedInBinding::inflate
) {

    /**
     * This is looked up again on every access. It assumes the fragment container holds a
     * NavHostFragment, and the cast throws if it holds anything else.
     */
    private val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment

    /**
     * The view model's inputSubject receives the creation and new-intent inputs, and its
     * uiModelLiveData carries back the actions that the companion handler runs.
     */
    private val viewModel by viewModel<MainNavigationFsViewModel>()

    /**
     * This is not private, and within this class it is read only by the
     * HandleDeepLinkActivityAction branch.
     */
    val deepLinkRouter by inject<DeepLinkRouter>()
    private val notificationHelper by inject<NotificationHelper>()
    private val surveyManager by inject<SurveyManager>()
    private val fabStackController by inject<FabStackController>()
    private val alertController by inject<AlertController>()
    private val textRepository: TextRepository by inject()
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager by inject()
    /**
     * Nothing in this class assigns it. While it is null, OpenProfileActivityAction and any
     * scheduled upcoming-trip navigation do nothing.
     */
    var homeScreenFragment: HomeScreenFragment? = null

    companion object {
        /**
         * The uri becomes the intent data, which onCreate forwards as OnCreatedInput.intentData.
         * Extras are copied only when non-null, so a null bundle leaves the intent without extras.
         */
        fun createIntent(context: Context, uri: Uri?, extras: Bundle?): Intent {
            return Intent(context, MainNavigationSignedInActivity::class.java).apply {
                data = uri
                extras?.let { putExtras(it) }
            }
        }

        /**
         * Because it sits in the companion, it takes the activity as a parameter, yet it can still
         * reach private members such as viewModel and surveyManager. The model supplies the
         * sign-in flags and the notification bundle that some branches need.
         */
        fun handleActivityAction(
            activity: MainNavigationSignedInActivity,
            model: MainNavigationUiModel,
            action: ActivityAction
        ) {
            when (action) {
                is FinishActivity -> {
                    // Finishing goes through back handling instead of a direct finish call, so the
                    // current screen's back behaviour still applies.
                    activity.onBackPressed()
                }

                is DisplaySurveyDialogAction -> {
                    SurveyBottomSheetDialog.newInstance(
                        surveyType = action.surveyType,
                        embeddedData = action.embeddedData
                    ).show(activity.supportFragmentManager, KEY_DISPLAY_DIALOG_SURVEY)
                }

                is DisplaySurveyInWebViewAction -> {
                    // The call runs in the activity's lifecycle coroutine scope, which is
                    // cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.surveyManager.displayInWebView(
                            host = activity,
                            surveyType = action.surveyType,
                            embeddedData = action.embeddedData,
                            interceptId = action.interceptId
                        )
                    }
                }

                is DisplaySurveyByIdInWebViewAction -> {
                    activity.lifecycleScope.launch {
                        val surveyId = action.surveyId
                        // A key that is absent from embeddedData yields null and is dropped by the
                        // filtering below.
                        val propertyCode = action.embeddedData["PropertyCode"]
                        val goldenId = action.embeddedData["GoldenID"]
                        val guestFirstName = action.embeddedData["GuestFirstName"]
                        val guestLastName = action.embeddedData["GuestLastName"]

                        (activity.surveyManager as SurveyManagerImpl).run {
                            try {
                                // Only non-blank values are passed on to the survey
                                val embeddedData = buildMap {
                                    // Example: if GuestLastName is "  " and the other three keys
                                    // are filled, the map ends up with three entries in insertion
                                    // order.
                                    propertyCode?.takeIf { it.isNotBlank() }?.let {
                                        put("PropertyCode", it)
                                    }
                                    goldenId?.takeIf { it.isNotBlank() }?.let {
                                        put("GoldenID", it)
                                    }
                                    guestFirstName?.takeIf { it.isNotBlank() }?.let {
                                        put("GuestFirstName", it)
                                    }
                                    guestLastName?.takeIf { it.isNotBlank() }?.let {
                                        put("GuestLastName", it)
                                    }
                                }

                                // The survey id is inserted unescaped into the path of a fixed
                                // template, and buildUrl then combines that template with the
                                // filtered values.
                                val templateTarget = "https://surveys.example/jfe/form/$surveyId"
                                val targetUrl = SurveyManagerImpl.buildUrl(templateTarget, embeddedData)
                                // If no app can handle ACTION_VIEW, startActivity throws
                                // ActivityNotFoundException, which the catch below logs instead of
                                // letting it crash.
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
                            } catch (error: Exception) {
                                logger.logException(this, error)
                            }
                        }
                    }
                }

                is HandleDeepLinkActivityAction -> {
                    // The sign-in and chat flags come from the same UI model snapshot that carried
                    // the action. Upcoming-trip destinations come back through
                    // scheduleUpcomingTripNavigation.
                    activity.deepLinkRouter.route(
                        activity = activity,
                        uri = action.uri,
                        isSignedIn = model.userData.isUserSignedIn,
                        isChatAvailable = model.userData.isEliteChatAvailable,
                        onUpcomingTripDestination = activity::scheduleUpcomingTripNavigation
                    )
                }

                is OpenMobileKeyFromPush -> {
                    activity.startActivity(MobileKeyActivity.createDefaultIntent(activity = activity))
                }

                is OpenResidenceNotificationCenterFromPush -> {
                    // Unlike the other push branches, this one reads the JSON from the model's
                    // bundle under the key "extra", not from the action. A null bundle or a null
                    // parse result ends the branch without any effect.
                    model.bundle?.let { bundle ->
                        activity.notificationHelper.parseResidenceExtra(bundle.getString("extra"))
                            ?.let { propertyExtra ->
                                val title =
                                    (propertyExtra as PushNotificationExtra.ResidenceNotificationPushExtra).title
                                // Each field read assumes the parsed extra is a
                                // ResidenceNotificationPushExtra, and the cast throws for any
                                // other subtype.
                                val details =
                                    (propertyExtra as PushNotificationExtra.ResidenceNotificationPushExtra).text
                                val timestamp =
                                    (propertyExtra as PushNotificationExtra.ResidenceNotificationPushExtra).timestamp
                                val intent = FullScreenActivity.createNotificationCenterIntent(
                                    context = activity,
                                    ownedPropertyId = propertyExtra.ownedPropertyId,
                                    propertyCode = propertyExtra.propertyCode,
                                    eventType = action.eventType,
                                    timestamp = timestamp,
                                    title = title,
                                    messageBody = details
                                )
                                // The view model is notified before the screen starts. The
                                // extraJson parameter receives the event type here, not the JSON.
                                activity.viewModel.onNotificationOpened(
                                    extraJson = action.eventType,
                                    propertyCode = propertyExtra.propertyCode,
                                    ownedPropertyId = propertyExtra.ownedPropertyId,
                                )
                                activity.startActivity(intent)
                                // This must come right after startActivity, because it sets the
                                // slide animations for the transition that call just began.
                                activity.overridePendingTransition(R.anim.left_to_right_in, R.anim.right_to_left_out)
                            }
                    }
                }

                is OpenEventDetailsThroughNotificationCenterFromPush -> {
                    // The JSON comes from the action itself. It contributes an eventId, while no
                    // title, text or timestamp are passed on.
                    action.extraJson?.let { extraJson ->
                        activity.notificationHelper.parseResidenceExtra(extraJson)?.let { propertyExtra ->
                            val intent = FullScreenActivity.createNotificationCenterIntent(
                                context = activity,
                                ownedPropertyId = propertyExtra.ownedPropertyId,
                                propertyCode = propertyExtra.propertyCode,
                                eventId = propertyExtra.eventId,
                                eventType = action.eventType
                            )

                            // The same notification-opened report is made as in the residence
                            // branch, again with the event type as extraJson.
                            activity.viewModel.onNotificationOpened(
                                extraJson = action.eventType,
                                propertyCode = propertyExtra.propertyCode,
                                ownedPropertyId = propertyExtra.ownedPropertyId,
                            )
                            activity.startActivity(intent)
                            activity.overridePendingTransition(
                                R.anim.left_to_right_in,
                                R.anim.right_to_left_out
                            )
                        }
                    }
                }

                is OpenDocumentTypeListThroughNotificationCenterFromPush -> {
                    // This parses directly with the helper's Gson instead of parseResidenceExtra.
                    // Malformed JSON is logged and turned into null, so the branch simply ends.
                    action.extraJson?.let { extraJson ->
                        try {
                            activity.notificationHelper.gson
                                .fromJson(
                                    extraJson,
                                    PushNotificationExtra.DocumentSharingNotificationPushExtra::class.java
                                )
                        } catch (e: Exception) {
                            activity.viewModel.logger.logException(activity, e)
                            null
                        }?.let { propertyExtra ->
                            val intent = FullScreenActivity.createNotificationCenterIntent(
                                context = activity,
                                ownedPropertyId = propertyExtra.ownedPropertyId,
                                propertyCode = propertyExtra.propertyCode,
                                eventId = propertyExtra.eventId,
                                documentInfo = propertyExtra.documentInfo?.map(),
                                eventType = action.eventType,
                            )

                            // The report is sent before the screen opens, with the same arguments
                            // as the other two push branches.
                            activity.viewModel.onNotificationOpened(
                                extraJson = action.eventType,
                                propertyCode = propertyExtra.propertyCode,
                                ownedPropertyId = propertyExtra.ownedPropertyId,
                            )
                            activity.startActivity(intent)
                            activity.overridePendingTransition(
                                R.anim.left_to_right_in,
                                R.anim.right_to_left_out
                            )
                        }
                    }
                }

                is OpenProfileActivityAction -> {
                    // This navigates through the home fragment's own navigation helper, wrapping
                    // the generated global profile action.
                    activity.homeScreenFragment?.let {
                        val directions = HomeScreenFragmentDirections.actionGlobalToProfileFragment()
                        it.navigation.navigateFragmentToDirections(
                            it,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * The order matters: the root check can return early, and the UI model observer is registered
     * only after the first input has been pushed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a rooted device only a notice is shown and the regular setup is skipped
        RootBeer(this).run {
            if (isRooted) {
                alertController.showInformationDialog(
                    context = this@MainNavigationSignedInActivity,
                    title = null,
                    description = getString(R.string.random_description),
                    positiveListener = { onBackPressed() },
                    dismissListener = { exitProcess(1) }
                )
                // On the rooted path, startup is still called before returning, so the observer,
                // the permission request, the theme and the navigation graph below are never set
                // up.
                viewModel.startup()
                return
            }
        }

        viewModel.run {
            // isReady is set before the first input is emitted.
            isReady = true
            // The launch intent's data and extras become the first input. Every later intent
            // enters through onNewIntent instead.
            inputSubject.onNext(
                OnCreatedInput(
                    intentData = intent?.data,
                    bundle = intent?.extras
                )
            )
            fabStackController.attach(activity = this@MainNavigationSignedInActivity)

            supportActionBar?.hide()

            // For each emission, drainStack walks the model's activity actions and passes each one
            // to handleActivityAction along with the model that carried it.
            uiModelLiveData.observe(this@MainNavigationSignedInActivity) { ui ->
                ui.getActivityActions().drainStack { action ->
                    handleActivityAction(this@MainNavigationSignedInActivity, ui, action)
                }
            }
        }

        // Dexter runs this check on every creation and reports the outcome to the listener below.
        Dexter.withActivity(this)
            .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // The alert is shown only when this evaluates to false. A null response is
                    // resolved by unboxOrTrue before the check.
                    val isPermanentlyDenied = response?.isPermanentlyDenied.unboxOrTrue()
                    if (!isPermanentlyDenied) {
                        alertController.showAlertDialogFragment(
                            context = this@MainNavigationSignedInActivity,
                            title = textRepository.getText(
                                "resiNotificationSettings",
                                "pushPermissionDenied"
                            ),
                            description = textRepository.getText(
                                "resiNotificationSettings",
                                "enablePushMessage"
                            ),
                            positiveButton = textRepository.getText(
                                "global",
                                "ok"
                            ),
                            negativeButton = textRepository.getText(
                                "global",
                                "cancel"
                            ),
                            positiveListener = {
                                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS))
                            },
                            negativeListener = {}
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // The request continues without showing any rationale of its own.
                    token?.continuePermissionRequest()
                }
            })
            .check()

        // The mask keeps only the night-mode bits of uiMode, so the comparison below ignores the
        // other configuration flags.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        viewModel.encryptedSharedPrefManager.run {
            // Example: with the system in night mode and nothing stored, the default is true, so
            // MODE_NIGHT_YES is applied and true is written back.
            val isDarkModeDefault = currentNightMode == Configuration.UI_MODE_NIGHT_YES
            val isDarkModeEnabled = getBoolean("DARK_MODE_ENABLED", isDarkModeDefault)
            if (isDarkModeEnabled)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            // Writing back the resolved value turns the first system-derived choice into the
            // stored one, so a later change of the system night mode no longer alters it.
            put("DARK_MODE_ENABLED", isDarkModeEnabled)
        }

        // The graph is inflated in code so the start destination can be chosen at runtime. That
        // choice has to be made before setGraph.
        navHost.run {
            val navGraph = navController.navInflater
                .inflate(R.navigation.nav_home)
            navGraph.setStartDestination(
                if (encryptedSharedPrefManager.isActivityCalendarRedesignEnabled())
                    R.id.redesignHomeV2Fragment
                else
                    R.id.redesignHomeFragment
            )
            // The launch intent's extras become the arguments of the start destination.
            findNavController().setGraph(navGraph, intent.extras)
        }

    }

    /**
     * The data uri takes precedence over the extras. An intent with both sends only
     * OnNewIntentInput, and an intent with neither sends nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        val bundle = intent.extras
        viewModel.inputSubject.run {
            when {
                uri != null -> onNext(OnNewIntentInput(uri))
                bundle != null -> onNext(OnNewNotification(bundle))
            }
        }
    }

    /**
     * Navigation is posted to the container's message queue, so it runs after the current work,
     * such as the deep-link routing call, has returned. homeScreenFragment is checked when the
     * posted block runs, not when it is scheduled.
     */
    private fun scheduleUpcomingTripNavigation(destination: UpcomingTripDeepLinkDestination) {
        binding.fragmentContainer.post {
            homeScreenFragment?.navigateToUpcomingTrip(destination)
        }
    }
}
