/*
 * Runs the home screen: a horizontal card list that pages one card at a time, a pull-to-refresh
 * layout, a mobile key banner and a background image, all driven by HomeFsViewModel. initViews
 * wires up the views and then observes three LiveData streams tied to the view lifecycle. Each
 * HomeUiModel emission resubmits the cards, updates the refresh and index state, and consumes the
 * model's stack of one-shot activity actions, each of which opens a screen, shows a dialog or
 * changes the background. Card clicks and the most visible card position go back to the view
 * model, which answers with new models. Rx subscriptions live in one CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.obvavan.mobile.features.home.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.SignInRequiredWithRedirectAction
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.mostVisibleItemPosition
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.R
import com.obvavan.mobile.activities.GlobalSettingsActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentHomeBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.eliteCard.EliteCardActivity
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.home.presentation.model.HomeUiModel
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.home.presentation.recyclerview.HomeAdapter
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.obvavan.mobile.utilities.HiddenSettingsUtils
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.concurrent.TimeUnit

private const val RECYCLER_SCROLL_EVENTS_THROTTLE = 200L

class HomeFragment :
    ViewBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    companion object {
        /**
         * Passed as previousScreen to the hotel and booking flow screens opened from here.
         */
        const val SCREEN_NAME = "home"
    }

    /**
     * The Koin dependencies are resolved lazily on first use, and synchronized lazy initialization
     * keeps each one to a single instance even if it is first touched from two threads.
     */
    private val navigation: Navigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val homeAdapter: HomeAdapter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val homeViewModel: HomeFsViewModel by viewModel()
    private val isProduction: Boolean by inject(named("BOOLEAN_IS_PRODUCTION"), mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val alertController: AlertController by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val textRepository: TextRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Created on the first logo tap, not at construction, and then reused for later taps instead
     * of being rebuilt on each click.
     */
    private var hiddenSettingsUtils: HiddenSettingsUtils? = null
    /**
     * It is cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val subscriptions = CompositeDisposable()


    /**
     * The views and listeners are set up before the observers are registered, so the first model
     * an observer delivers finds the adapter, refresh listener and key banner already in place.
     */
    override fun initViews() {
        setupView()
        setupHiddenMenu()
        // Observing with viewLifecycleOwner removes each observer when the view is destroyed, so
        // the observers are registered once per view and not stacked on re-creation.
        with(homeViewModel.uiModelLiveData) {
            observe(viewLifecycleOwner) { model -> onStateChanged(model) }
        }
        with(homeViewModel.keyLogLiveData) {
            observe(viewLifecycleOwner) { value -> onKeyLogChanged(value) }
        }
        with(homeViewModel.haveMobileKeyLiveData) {
            observe(viewLifecycleOwner) { haveKey -> onKeyStateChanged(haveKey) }
        }
        homeViewModel.loadBackgroundImage()
        // Passes the hosting activity's intent, or null if the fragment has no activity, to the
        // view model.
        homeViewModel.handleActivityIntent(activity?.intent)
        homeViewModel.loadGeneralSurvey()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any screen opened here tracks the page again.
        homeViewModel.trackPage()
    }

    private fun setupHiddenMenu() {
        with(binding) {
            homeLogo.visibility = (!isProduction).toVisibility() // only show logo in non-production builds
            // The listener is set even in production, but there the logo is not visible, so it
            // cannot be tapped.
            homeLogo.setOnClickListener {
                if (hiddenSettingsUtils == null) {
                    hiddenSettingsUtils = HiddenSettingsUtils(activity, GlobalSettingsActivity::class.java)
                }
                hiddenSettingsUtils?.handleHiddenSettingsClick()
            }
        }
    }

    override fun onDestroyView() {
        // The scroll stream is cleared before the view is torn down, so no throttled scroll event
        // reaches a binding that has gone away.
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Runs on every model emission. The cards are resubmitted each time, and refreshing is only
     * enabled for signed-in users, so signed-out users cannot pull to refresh.
     */
    private fun onStateChanged(uiModel: HomeUiModel) {
        homeAdapter.submitItems(uiModel.adapterCards)
        binding.homeRefreshLayout.isEnabled = uiModel.isUserSignedIn
        binding.homeRefreshLayout.isRefreshing = uiModel.isRefreshing
        binding.homeRecyclerIndex.setTextProcessed(uiModel.itemSelectionText)
        executeActivityActions(uiModel)
        // This check runs on every emission, and the only guard against showing the sheet again is
        // the view model's already-shown check.
        considerShowingCompletePreferencesBottomSheet(uiModel.isUserSignedIn)
    }

    private fun onKeyLogChanged(message: String) {
        binding.homeKeyLog.text = message
    }

    private fun onKeyStateChanged(haveKey: Boolean) {
        if (haveKey) {
            // ViewPropertyAnimator starts on its own on the next frame, so no start() call is
            // needed. The banner slides to the top edge over 200 ms and is made visible.
            binding.homeKeyLayout.animate().y(0f).setDuration(200L)
            binding.homeKeyLayout.show()
        } else {
            // The banner is not hidden, only moved up by its own height. For example, a 120 px
            // banner is animated to y = -120 and stays laid out above the screen edge.
            binding.homeKeyLayout.animate().y((-binding.homeKeyLayout.height).toFloat()).setDuration(200L)
        }
    }

    private fun executeActivityActions(uiModel: HomeUiModel) {
        // Every pending action on the model is handed to this block through drainStack. Branches
        // that need a context, activity or view do nothing when the fragment lacks one, so such
        // actions are dropped, not postponed.
        uiModel.getActivityActions().drainStack { currentAction ->
            when (currentAction) {
                is SignInRequiredActivityAction -> {
                    context?.let { context ->
                        alertController.showSignInPrompt(context)
                    }
                }
                is SignInRequiredWithRedirectAction -> {
                    // The dialog has no title, and only its positive button opens sign-in, passing
                    // on the action's type.
                    context?.let { context ->
                        alertController.showInformationDialog(context, null, textRepository.getText("global", "signInToAccess"), positiveListener = {
                            context.startActivity(
                                SignInActivity.createIntent(context, currentAction.type)
                            )
                        })
                    }
                }
                is UiHome.AddReservationActivityAction -> {
                    // The card click is tracked only inside the let, so it is recorded only when
                    // the screen is actually started.
                    activity?.let { activity ->
                        activity.startActivity(
                            FindReservationActivity.createIntent(
                                activity,
                                type = SignUpType.CREATE_REQUEST_MERGE
                            )
                        )
                        homeViewModel.trackCardClickEvent("add_existing_booking")
                    }
                }
                is UiHome.ViewAllHotelsActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionHomeFragmentToSearchHomeFragment(PropertySearchType.Hotel)
                        // Safe Args directions are wrapped in ArchComponentsNavigationDirections
                        // before being passed to the shared Navigation helper. The search fragment
                        // receives the property type that matches the card.
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("discover_hotels")
                    }
                }
                is UiHome.ViewAllResidencesActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionHomeFragmentToSearchHomeFragment(PropertySearchType.Residences)
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("discover_residences")
                    }
                }
                is UiHome.ViewSingleReservationActivityAction -> {
                    view?.let { view ->
                        homeViewModel.setupInRoomDining(currentAction.irisPropertyCode, currentAction.propertyCode)
                        val action = HomeFragmentDirections.actionHomeFragmentToTripFragment(
                            currentAction.confirmationCode,
                            currentAction.propertyCode
                        )
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("reservation", currentAction.propertyCode)
                    }
                }
                is UiHome.PrivateJetActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionGlobalToBrowserFragment(
                            "https://www.hotel-brand.example/privatejet/",
                            "",
                            "discover_private_jet"
                        )
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("discover_private_jet")
                    }
                }

                is UiHome.ShowPrivateJetDestinationActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionGlobalToBrowserFragment(currentAction.webUrl, "", "private_jet_destination")
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("private_jet_destination")
                    }
                }

                is UiHome.ShowPrivateResidenceUnitsActivityAction -> {
                    view?.let { view ->
                        val uiPrivateResidence = currentAction.uiPrivateResidence
                        val action = HomeFragmentDirections.actionHomeFragmentToResidenceUnitsFragment(uiPrivateResidence.propertyCode)
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        // All three owned-property branches track the same event name, with the
                        // property code, customer type and unit usage type, so the source card can
                        // only be told apart by the route that opened.
                        homeViewModel.trackCardClickEvent(
                            "owned_property",
                            uiPrivateResidence.propertyCode,
                            uiPrivateResidence.customerType,
                            uiPrivateResidence.unitUsageType
                        )
                    }
                }

                is UiHome.ShowHotelActivityAction -> {
                    context?.let { context ->
                        val uiPrivateResidence = currentAction.uiPrivateResidence
                        // Opens HotelActivity for the residence's property code with
                        // previousScreen set to home, instead of navigating inside this graph.
                        startActivity(
                            HotelActivity.createHotelIntent(
                                context,
                                uiPrivateResidence.propertyCode,
                                previousScreen = SCREEN_NAME
                            )
                        )
                        homeViewModel.trackCardClickEvent(
                            "owned_property",
                            uiPrivateResidence.propertyCode,
                            uiPrivateResidence.customerType,
                            uiPrivateResidence.unitUsageType
                        )
                    }
                }
                is UiHome.ShowPrivateRetreatsActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionHomeFragmentToPrivateRetreatsHomeFragment()
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("discover_private_retreats")
                    }
                }
                is UiHome.ShowResidenceWebActivityAction -> {
                    view?.let { view ->
                        val uiPrivateResidence = currentAction.uiPrivateResidence
                        // As with a single reservation, in-room dining is prepared before
                        // navigating, here with the residence's IRD property code.
                        homeViewModel.setupInRoomDining(uiPrivateResidence.irdPropertyCode, uiPrivateResidence.propertyCode)
                        val action = HomeFragmentDirections.actionHomeFragmentToResidenceHomeFragment(
                            uiPrivateResidence.propertyOwnedId,
                            uiPrivateResidence.propertyId,
                            uiPrivateResidence.propertyCode,
                            uiPrivateResidence.goldenId
                        )
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent(
                            "owned_property",
                            uiPrivateResidence.propertyCode,
                            uiPrivateResidence.customerType,
                            uiPrivateResidence.unitUsageType
                        )
                    }
                }
                is UiHome.ShowBackgroundImage -> {
                    // The view falls back to img_bg_default when the image URL fails.
                    binding.homeBackgroundImageView.loadImage(currentAction.imageUrl)
                }
                is UiHome.ShowBlackBackground -> {
                    // Shows a solid black background through the image view's own setBackground,
                    // not the background image.
                    binding.homeBackgroundImageView.setBackground(R.color.black)
                }
                is UiHome.ShowFitnessPage -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionHomeFragmentToNavFitness()
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                        homeViewModel.trackCardClickEvent("fitness")
                    }
                }
                is UiHome.ShowShopPage -> {
                    // Visitor parameters for Tealium are added to the shop URL, and the resulting
                    // string is parsed again. It is opened with ACTION_VIEW, which hands it to
                    // whatever app on the device handles the link, outside this app.
                    val trackParamsUrl = Uri.parse(currentAction.shopUrl).withTealiumParams(homeViewModel.getTealumVisitorId())
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trackParamsUrl))
                    startActivity(intent)
                    homeViewModel.trackCardClickEvent("shop")
                }
                is UiHome.OpenCovid19Page -> {
                    // Opens the brand care screen and sends two events: one for LWC and one card
                    // click.
                    showBrandCare()
                    homeViewModel.trackLwcEvent()
                    homeViewModel.trackCardClickEvent("covid19")
                }
                is UiHome.ViewEliteActivityAction -> {
                    openEliteCard()
                }
                is UiHome.AutoRefreshReservationActivityAction -> {
                    // The same refresh the pull gesture starts, labeled with a different source.
                    homeViewModel.startRefresh("FromBackground")
                }
                is UiHome.OpenMobileKeyActivityAction -> {
                    openMobileKey()
                }
                is UiHome.ScrollToPositionActivityAction -> {
                    // Skips positions past the current card list. For example, with 5 cards,
                    // position 5 is ignored and position 4 scrolls.
                    if (currentAction.position < uiModel.adapterCards.size) {
                        // The scroll waits 300 ms, and bindingNullable is read again inside the
                        // runnable, so if the view has been destroyed by then the call does
                        // nothing.
                        bindingNullable?.homeRecyclerView?.postDelayed(
                            {
                                bindingNullable?.homeRecyclerView?.smoothScrollToPosition(currentAction.position)
                            },
                            300
                        )
                    }
                }
                is UiHome.OpenBookingFlowActivityAction -> {
                    openBookingFlow()
                }
                is UiHome.ClearActivityIntentAction -> {
                    // Empties the activity's launch intent so its extras, action, data and flags
                    // are not acted on again later.
                    clearIntent()
                }
                is UiHome.OpenHotelActivityAction -> {
                    // Unlike the residence hotel branch, this one sends no card-click event.
                    context?.let { context ->
                        startActivity(
                            HotelActivity.createHotelIntent(
                                context,
                                currentAction.propertyCode,
                                previousScreen = SCREEN_NAME
                            )
                        )
                    }
                }
                is UiHome.OpenWebPageActivityAction -> {
                    view?.let { view ->
                        val action = HomeFragmentDirections.actionGlobalToBrowserFragment(currentAction.url, "")
                        navigation.navigateToDirections(view, ArchComponentsNavigationDirections(action))
                    }
                }
                is UiHome.DisplayGeneralAppSurveyAction -> {
                    val surveyBottomSheetDialog =
                        SurveyBottomSheetDialog.newInstance(SurveyType.GENERAL, currentAction.embeddedData)
                    surveyBottomSheetDialog.show(parentFragmentManager, "SurveyBottomSheetDialog")
                }
            }
        }
    }

    private fun setupView() {
        with(binding) {
            homeRefreshLayout.setOnRefreshListener {
                // A manual pull refresh reports its source as HomeManual, while the automatic one
                // above reports FromBackground.
                homeViewModel.startRefresh("HomeManual")
            }
            homeKeyTitle.setTextProcessed(textRepository.getText("mobileKey", "mobileKey"))
            setupRecyclerView()
            // The key banner gives haptic feedback and opens the same mobile key screen as
            // OpenMobileKeyActivityAction.
            homeKeyLayout.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                openMobileKey()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.homeRecyclerView) {
            adapter = homeAdapter
        }
        // Card clicks are not handled here. They go to the view model, which answers with activity
        // actions in a later model.
        homeAdapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                homeViewModel.handleRecyclerClickedItem(clickedItem)
            }
        }
        with(context) {
            if (this != null) {
                val itemDecoration = ItemOffsetDecoration(this, R.dimen.small)
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when another
                // fling listener is already set, so the helper is attached only when none is.
                if (binding.homeRecyclerView.onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(binding.homeRecyclerView)
                }
                // Adding the offset decoration only when none is present keeps card spacing from
                // adding up if setup runs again on the same RecyclerView.
                if (binding.homeRecyclerView.itemDecorationCount == 0) binding.homeRecyclerView.addItemDecoration(itemDecoration)
                binding.homeRecyclerView.layoutManager = LinearLayoutManager(this@with, RecyclerView.HORIZONTAL, false)

                // The pipeline reports which card is most visible. throttleLatest on the main
                // thread lets at most one event through per 200 ms and keeps the latest one.
                // distinctUntilChanged passes on only real position changes, so dragging from card
                // 0 to card 1 over many frames calls onItemScrolled once, with 1. Errors end the
                // stream quietly. The stream is only built when a context exists.
                subscriptions.add(
                    binding.homeRecyclerView.scrollEvents()
                        .throttleLatest(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map { binding.homeRecyclerView.layoutManager as LinearLayoutManager }
                        .map { it.mostVisibleItemPosition() }
                        .distinctUntilChanged()
                        .onErrorResumeNext(Observable.empty())
                        .subscribe { currentItemSelection ->
                            homeViewModel.onItemScrolled(currentItemSelection)
                        }
                )
            }
        }
    }

    private fun showBrandCare() {
        val action = HomeFragmentDirections.actionHomeFragmentToNavBrandCare()
        // Navigates with the fragment itself rather than a view, unlike the card routes in
        // executeActivityActions.
        navigation.navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(action)
        )
    }

    private fun openMobileKey() {
        activity?.let {
            startActivity(MobileKeyActivity.createDefaultIntent(it))
        }
    }

    private fun openEliteCard() {
        activity?.let {
            startActivity(EliteCardActivity.createIntent(it))
        }
    }

    private fun considerShowingCompletePreferencesBottomSheet(isUserSignedIn: Boolean) {
        // Shown only to signed-in users, and only while the view model reports that the sheet has
        // not been shown. The sheet itself stores that it was shown when it creates its view.
        if (isUserSignedIn && !homeViewModel.completePreferencesBottomSheetAlreadyShown()) {
            homeViewModel.isCompleteProfilePreferencesDialogAdded = true
            val completePreferencesBottomSheet = CompletePreferencesBottomSheet()
            completePreferencesBottomSheet.show(parentFragmentManager, "CompletePreferencesBottomSheet")
        }
    }

    private fun openBookingFlow() {
        // As with the other launchers, nothing is started or tracked when the fragment has no
        // activity.
        activity?.let {
            startActivity(
                BookingFlowActivity.createIntent(
                    context = it,
                    previousScreen = SCREEN_NAME
                )
            )
            homeViewModel.trackCardClickEvent("book_now")
        }
    }

    private fun clearIntent() {
        // The activity's intent object is changed in place rather than replaced, so any later read
        // of activity.intent sees no extras, data or flags.
        activity?.intent?.replaceExtras(Bundle())
        activity?.intent?.action = ""
        activity?.intent?.data = null
        activity?.intent?.flags = 0
    }
}
