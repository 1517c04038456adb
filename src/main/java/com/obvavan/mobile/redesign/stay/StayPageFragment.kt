package com.obvavan.mobile.redesign.stay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.analyticsmodule.util.trackRecoEnhancement
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.features.survey.domain.SurveyManager
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.AutoScrollArgument
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.utilities.DeepLinkRouter
import com.obvavan.mobile.utilities.compose.Event
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the Compose stay screen. Its injected members stay public because QuickLinkActionHandler
 * and the survey launchers read them through the fragment.
 */
class StayPageFragment : Fragment() {

    val navArgs: StayPageFragmentArgs by navArgs()

    /**
     * Koin passes these parameters by position, so propertyCode must come before the confirmation
     * number to match the view model's constructor.
     */
    val viewModel: StayPageViewModel by viewModel {
        parametersOf(navArgs.propertyCode.orEmpty(), navArgs.confirmationNumber.orEmpty())
    }

    val navigation: Navigation by inject()
    val textRepository: TextRepository by inject()
    val alertController: AlertController by inject()
    val surveyManager: SurveyManager by inject()
    val deepLinkRouter: DeepLinkRouter by inject()
    val encryptedPrefManager: EncryptedSharedPrefManager by inject()
    val settingsRepository: SettingsRepository by inject()
    val analyticsManager: AnalyticsManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once per view creation. A flag change reaches the screen only when the view is
        // recreated, while navigateToItinerary reads the flag again on every call.
        val isActivityCalendarEnabled = encryptedPrefManager.isActivityCalendarRedesignEnabled()

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the window's, so a
            // view torn down on the back stack does not keep its composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StayPageScreen(
                    uiState = viewModel.uiState,
                    startingOnNoStayPage = navArgs.startFromNoStay,
                    isActivityCalendarEnabled = isActivityCalendarEnabled,
                    trackImpressionsUseCase = viewModel.trackRecommendationImpressionsUseCase,
                    additionalLegalCopy = settingsRepository.getProperties()
                        .find { it.code == navArgs.propertyCode }
                        ?.clientInformation
                        ?.additionalLegalCopy,
                    fragment = this@StayPageFragment,
                    actionCallback = object : ActivityActionCallback {
                        // The survey launchers are suspend functions, so they run in
                        // lifecycleScope. Every other action goes to QuickLinkActionHandler, which
                        // hands what it does not handle to StayPageActionHandler.
                        override fun onAction(action: ActivityAction) {
                            when (action) {
                                is UiHome.DisplayCheckedOutAppSurveyAction -> lifecycleScope.launch {
                                    CheckedOutSurveyLauncher(this@StayPageFragment, action).execute()
                                }

                                is UiHome.DisplayDuringStayAppSurveyAction -> lifecycleScope.launch {
                                    DuringStaySurveyLauncher(this@StayPageFragment, action).execute()
                                }

                                else -> QuickLinkActionHandler(this@StayPageFragment).onAction(action)
                            }
                        }
                    },
                )
            }
        }.also {
            // Runs on every view creation, including a return from the back stack, so the stay
            // data is fetched again each time.
            viewModel.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Route actions emitted by the view model to the quick link handler
        viewModel.stateLiveData.observe(viewLifecycleOwner) { action ->
            (action as? ActivityAction)?.let { QuickLinkActionHandler(this).onAction(it) }
            // The survey actions come as one-shot Events, so a re-created view does not repeat them.
            ((action as? Event<*>)?.consume() as? ActivityAction)?.let { QuickLinkActionHandler(this).onAction(it) }
            // true: the stay analytics are loaded, so the screen is tracked.
            if (action == true) viewModel.trackScreen()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts tracking only if an impression scope was stored earlier. On the first resume,
        // before the screen has set a scope, nothing restarts.
        val useCase = viewModel.trackRecommendationImpressionsUseCase
        // Restart impression tracking when the use case already has a scope
        useCase.startTracking()
        // A missing value counts as 0, so the first resume stores 1 and each later resume adds
        // one.
        viewModel.counter.value = (viewModel.counter.value ?: 0) + 1
    }

    override fun onPause() {
        super.onPause()

        viewModel.onScreenPause()
    }

    /**
     * Launches the pre-conversation screen with a property code.
     *
     * @param propertyCode The property code of the selected tile.
     */
    fun openPreConversation(propertyCode: String) {
        startActivity(PreConversationActivity.buildIntentForProperty(requireContext(), propertyCode, false))
    }

    /**
     * Opens the Request Experiences screen for the selected experience.
     *
     * @param selectedProduct The experience selected by the guest.
     * @param confirmationNumber Confirmation number of the reservation.
     * @param propertyCode Property code of the location for which the experience will be made.
     * @param isDuringStay Whether the guest is currently staying at the property.
     * @param position Position in the list.
     */
    fun navigateToExperience(
        selectedProduct: SACategoryProduct,
        confirmationNumber: String,
        propertyCode: String,
        isDuringStay: Boolean,
        position: Int
    ) {
        // During a stay, recommendation metadata is stored and tracking finishes before the
        // request screen opens. Otherwise only an interaction is tracked.
        if (isDuringStay) {
            // A missing reservation or short code is stored as an empty string.
            viewModel.analyticsManager.storeRecoMetadata(
                selectedProduct.id,
                selectedProduct.datalakeRecoId,
                viewModel.reservation?.propertyShortCode ?: "",
                confirmationNumber
            )
            lifecycleScope.launch {
                // Computed once and shared by the tracking call and the intent, so both report the
                // same status.
                val statusResult = inStayStatus(viewModel.reservation)
                val conciergeEventProperty = viewModel.reservation?.propertyShortCode
                // Any exception from tracking is swallowed, so the request screen still opens
                // after a tracking failure.
                try {
                    // The title map holds one entry, screen_title set to "stay".
                    val map = HashMap<String, String>().apply {
                        put("screen_title", "stay")
                    }
                    analyticsManager.trackRecoEnhancement(
                        conciergePersonId = viewModel.getGoldenId(),
                        propertyCode = propertyCode,
                        products = listOf(
                            EnhancementProductData(
                                selectedProduct.sku,
                                selectedProduct.name,
                                selectedProduct.taxonomy.type,
                                selectedProduct.taxonomy.category,
                                selectedProduct.taxonomy.subCategory,
                                selectedProduct.datalakeRecoId,
                            )
                        ),
                        category = "stay-things_to_do",
                        position = position.toString(),
                        conciergeEventProperty = conciergeEventProperty,
                        inStayStatus = statusResult,
                        title = map
                    )
                } catch (e: Exception) {
                    // Tracking failures must not block navigation
                }

                // The property short code is passed as the prefilled message. It is null when
                // there is no reservation.
                startActivity(
                    RequestExperiencesActivity.newIntent(
                        context = requireContext(),
                        experience = selectedProduct,
                        itineraryId = confirmationNumber,
                        propertyCode = propertyCode,
                        reservationType = ReservationType.HOTEL,
                        inStayStatus = statusResult,
                        prefilledMessage = conciergeEventProperty
                    )
                )
            }
        } else {
            // Outside a stay no recommendation metadata is stored, and the intent carries no
            // prefilled message.
            viewModel.trackInteraction(
                interactionDetail = "things to do",
                interactionName = selectedProduct.name,
                internalCampaign = "stay card:things to do"
            )

            val request = RequestExperiencesActivity.newIntent(
                context = requireContext(),
                experience = selectedProduct,
                itineraryId = confirmationNumber,
                propertyCode = propertyCode,
                reservationType = ReservationType.HOTEL,
                inStayStatus = inStayStatus(viewModel.reservation)
            )
            startActivity(request)
        }
    }

    /**
     * Navigates to the Things to Do fragment.
     * @param propertyCode Property code
     * @param itineraryId Itinerary id
     * @param mode Where on the Things to Do page the guest should be autoscrolled
     */
    fun navigateToThingsToDo(propertyCode: String, itineraryId: String, mode: AutoScrollArgument) {
        // The reservation type is always HOTEL here, and the autoscroll mode is passed as its
        // value.
        val directions = StayPageFragmentDirections.actionStayPageFragmentToThingsToDoFragment(
            ThingsToDoArgumentsModel(
                propertyCode,
                itineraryId,
                ReservationType.HOTEL,
                mode.value,
            )
        )
        navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(directions), false)
    }

    /**
     * Navigates to the itinerary page.
     * @param itineraryId Reservation itinerary ID
     *
     * If the activity calendar redesign is enabled, navigates with the property code from the arguments;
     * otherwise opens the itinerary activity.
     */
    fun navigateToItinerary(itineraryId: String) {
        // Checked at call time, so this can differ from the flag value the screen was composed
        // with.
        if (encryptedPrefManager.isActivityCalendarRedesignEnabled()) {
            val direction = NavHomeDirections.newItineraryAction(itineraryId, propertyCode = navArgs.propertyCode)
            // requireView throws if the fragment has no view at this point.
            navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(direction))
        } else {
            startActivity(
                EndlessItineraryActivity.newIntent(
                    requireContext(),
                    itineraryId,
                    showBackButton = true,
                    itineraryType = ItineraryType.StayItinerary
                )
            )
        }
    }

    /**
     * Handle quick link click - track analytics and open the url in the browser
     */
    fun handleQuickLinkClick(url: String, screenTitle: String, linkLabel: String?) {
        // The click is tracked before the view check, so a click that arrives without a view is
        // still counted even though nothing opens. A null label is tracked as an empty string.
        viewModel.trackExploreClick(linkLabel ?: "")
        val parentView = view ?: return
        val browserFragmentDirection = NavHomeDirections.browserAction(
            url,
            linkLabel,
            null,
            screenTitle,
            null
        )
        navigation.navigateToDirections(
            parentView,
            navigationDirections = ArchComponentsNavigationDirections(browserFragmentDirection),
            false
        )
    }

    fun showMobileKeyRequestedDialog() {
        // Without a context the dialog is skipped silently.
        val ctx = context ?: return
        val title = textRepository.getText("mobileKey", "keyRequested")
        val message = textRepository.getText("mobileKey", "preparingKeyMessage")
        alertController.showDialogWithDefaults(ctx, title, message)
    }

    companion object
}
