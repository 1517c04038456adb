/*
 * Builds the side menu screen, whose labels come from a text repository and whose menu entries are
 * shown or hidden according to the BurgerUiModel that the view model publishes. Some taps navigate
 * directly through Navigation. Others only call the view model, which replies by putting activity
 * actions into the next model. onStateChange updates the layout and then passes that model to
 * executeActivityAction, which pops each queued action and turns it into a sign-in prompt, a
 * navigation, an external view intent or a new activity. A page view is reported every time the
 * fragment resumes.
 */
package com.obvavan.mobile.features.burger.presentation

import android.content.Intent
import android.net.Uri
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToFolioRequest
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToSettings
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToSignIn
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToSignOut
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToSignUp
import com.obvavan.mobile.core.presentation.navigation.AppBarBurgerToTermsAndConditions
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentBurgerBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.onBoarding.presentation.OnBoardingActivity
import com.obvavan.mobile.features.burger.wro.WroContactActivity
import com.obvavan.mobile.widget.compose.showBottomSheetInFragment
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BurgerFragment : ViewBindingFragment<FragmentBurgerBinding>(FragmentBurgerBinding::inflate) {
    /**
     * Koin resolves these dependencies lazily on first use. The view model comes from Koin's
     * viewModel delegate, so it is scoped to this fragment rather than created on each call.
     */
    private val navigation: Navigation by inject()
    private val viewModel: BurgerFsViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()
    private val alertController: AlertController by inject()
    private val textProvider: TextRepository by inject()

    /**
     * Labels and click listeners are set on the binding before any state is observed, so the first
     * model that arrives finds every view ready.
     */
    override fun initViews() {
        setupTextViews()
        setupListeners()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // onStateChange never touches the binding of a dead view.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, ::onStateChange)
    }

    /**
     * Runs on every resume, so coming back to the menu from a screen opened here records the page
     * again.
     */
    override fun onResume() {
        super.onResume()
        trackPage()
    }

    private fun onStateChange(uiModel: BurgerUiModel) {
        // While the menu has not loaded, only the container is hidden. This branch never shows the
        // progress bar again, so it keeps whatever visibility the layout or an earlier state gave
        // it.
        if(uiModel.menuLoaded){
            binding.burgerProgressBar.hide()

            val uiMenu = uiModel.uiMenu
            // hiding the sign in and sign up button if the user is already logged in
            binding.signInButton.visibility = (!uiMenu.isSignedIn).toVisibility()
            binding.signUpButton.visibility = (!uiMenu.isSignedIn).toVisibility()
            binding.signOutButton.visibility = uiMenu.isSignedIn.toVisibility()

            // Delete account needs both a signed-in user and the view model's feature check. A
            // signed-out user never sees it, whatever the check returns.
            binding.deleteMyAccount.visibility = (uiMenu.isSignedIn && viewModel.isDeleteAccountEnabled()).toVisibility()
            // Each link button appears only when its URL is non-empty, so a URL missing from the
            // menu data hides its entry instead of leaving a dead button.
            binding.fitnessButton.visibility = uiMenu.fitnessUrl.isNotEmpty().toVisibility()
            binding.shopButton.visibility = uiMenu.shopUrl.isNotEmpty().toVisibility()
            binding.covidButton.visibility = uiMenu.covid19Url.isNotEmpty().toVisibility()
            binding.welcomeBackButton.visibility = uiMenu.welcomeBackUrl.isNotEmpty().toVisibility()
            // Contact visibility follows a boolean flag on the menu rather than a URL.
            binding.contactButton.visibility = uiMenu.contactWroAvailable.toVisibility()
            binding.menuContainer.show()
        }else{
            binding.menuContainer.hide()
        }

        // Actions run even when menuLoaded is false, so a reply from the view model is acted on
        // whether or not the menu is visible.
        executeActivityAction(uiModel)
    }

    /**
     * Pops actions from the model one at a time until its collection is empty, so each action is
     * removed from the model that delivered it as it is handled.
     */
    private fun executeActivityAction(uiModel: BurgerUiModel) {
        while (uiModel.getActivityActions().isNotEmpty()) {
            // Each branch handles one action type. Prompt and folio navigation are skipped when
            // there is no context or view, while chat and contact use requireContext, which throws
            // if the fragment is detached.
            when (val action = uiModel.getActivityActions().pop()) {
                is SignInRequiredActivityAction -> context?.let { alertController.showSignInPrompt(it) }
                is FolioRequestActivityAction -> view?.let { navigation.navigateToAction(it, AppBarBurgerToFolioRequest) }
                is LoadFitnessPageActivityAction -> {
                    // Fitness opens an in-app destination, even though the menu shows the button
                    // only when a fitness URL exists.
                    val navigationPath = BurgerFragmentDirections.actionAppBarBurgerMenuToNavFitness()
                    navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(navigationPath))
                }

                is LoadShopPageActivityAction -> {
                    // The action's URL is parsed and extended with analytics parameters carrying
                    // the visitor id. The result is parsed again into the Uri for an ACTION_VIEW
                    // intent, which opens it outside the app.
                    val url = Uri.parse(action.url).withTealiumParams(analyticsManager.getVisitorId())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                is LoadWelcomeBackActivityAction -> {
                    val url = Uri.parse(action.url).withTealiumParams(analyticsManager.getVisitorId())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                is LoadCovidActivityAction -> {
                    // The lead-care action opens the in-app brand care screen instead of a URL.
                    navigateToNativeBrandCare()

                }
                is ChatActivityAction -> startActivity(PreConversationActivity.buildIntent(requireContext(), action.propertyCode))
                is OpenWroContactActivityAction -> startActivity(WroContactActivity.createInstance(requireContext()))
            }
        }
    }

    /**
     * Navigates first and then records two analytics events, the view model's event and a lead
     * event with "burger_menu" as its source. Both events fire even when the navigation call does
     * nothing.
     */
    private fun navigateToNativeBrandCare() {
        val navigationPath = BurgerFragmentDirections.actionAppBarBurgerMenuToNavBrandCare()
        navigation.navigateFragmentToDirections(this, ArchComponentsNavigationDirections(navigationPath))
        viewModel.trackLwcEvent()
        analyticsManager.trackLeadWithCare("burger_menu", null)
    }

    private fun setupListeners(){
        binding.allHotelsButton.setOnClickListener {
            // All hotels and all residences use the same search destination, told apart only by
            // the PropertySearchType argument.
            val navigationPath = BurgerFragmentDirections.actionAppBarBurgerMenuToSearchHomeFragment2(PropertySearchType.Hotel)
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(navigationPath))
        }
        binding.privateRetreatsButton.setOnClickListener {
            val retreatsDirection = BurgerFragmentDirections.actionAppBarBurgerMenuToPrivateRetreats()
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(retreatsDirection), true)
        }

        // These buttons only notify the view model, and the resulting action reaches
        // executeActivityAction through the next observed model.
        binding.covidButton.setOnClickListener {
            viewModel.loadCovidPage()
        }

        binding.shopButton.setOnClickListener {
            viewModel.loadShopPage()
        }
        binding.allResidencesButton.setOnClickListener {
            val retreatsDirection = BurgerFragmentDirections.actionAppBarBurgerMenuToSearchHomeFragment2(PropertySearchType.Residences)
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(retreatsDirection))
        }
        binding.fitnessButton.setOnClickListener {
            viewModel.loadFitnessPage()
        }
        binding.privateJetButton.setOnClickListener {
            // Private jet and privacy both open the in-app browser screen with a fixed URL. Each
            // passes its own screen name, which the browser screen receives as an argument.
            val browserDirection = BurgerFragmentDirections.actionAppBarBurgerToBrowserFragment(
                url = "https://www.resorts.example/privatejet/",
                title = "",
                screenName = "discover_private_jet",
            )
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(browserDirection))

        }
        binding.requestFolioButton.setOnClickListener {
            viewModel.handleFolioRequest()
        }
        binding.appSettingButton.setOnClickListener {
            navigation.navigateToAction(it, AppBarBurgerToSettings)
        }
        binding.onBoardingButton.setOnClickListener {
            // If the fragment is detached, the tap is ignored instead of crashing.
            context?.let { context ->
                startActivity(OnBoardingActivity.activityIntent(context))
            }
        }
        binding.welcomeBackButton.setOnClickListener {
            viewModel.loadWelcomeBackPage()
        }

        binding.termsButton.setOnClickListener {
            navigation.navigateToAction(it, AppBarBurgerToTermsAndConditions)
        }
        binding.privacyButton.setOnClickListener {
            val browserDirection = BurgerFragmentDirections.actionAppBarBurgerToBrowserFragment(
                url = "https://www.resorts.example/privacy/",
                title = textProvider.getText("menu", "privacyNotice"),
                screenName = "privacy"
            )
            navigation.navigateToDirections(it, ArchComponentsNavigationDirections(browserDirection))
        }

        binding.signInButton.setOnClickListener { navigation.navigateToAction(it, AppBarBurgerToSignIn, true) }
        binding.signUpButton.setOnClickListener { navigation.navigateToAction(it, AppBarBurgerToSignUp, true) }
        binding.signOutButton.setOnClickListener { navigation.navigateToAction(it, AppBarBurgerToSignOut, true) }
        binding.contactButton.setOnClickListener {
            viewModel.loadWroContact()
        }

        binding.deleteMyAccount.setOnClickListener {
            // The sheet content receives hideSheet as its close callback, so the sheet's own close
            // button dismisses it. isSkipHalfExpanded is set to true.
            showBottomSheetInFragment(isSkipHalfExpanded = true) { hideSheet ->
                BurgerDeleteAccountSheet(onCloseButtonClicked = hideSheet)
            }
        }
    }

    /**
     * Every label is looked up by section and key. Fitness is the one label read from the "home"
     * section, and delete account comes from the "deleteAccount" section.
     */
    private fun setupTextViews(){
        binding.allHotelsButton.text = textProvider.getText("menu", "allHotels")
        binding.privateRetreatsButton.text = textProvider.getText("menu", "privateRetreats")
        binding.covidButton.text = textProvider.getText("menu", "leadCare")
        binding.shopButton.text = textProvider.getText("menu", "shop")
        binding.allResidencesButton.text = textProvider.getText("menu", "allResidences")
        binding.fitnessButton.text = textProvider.getText("home", "fitness")
        binding.privateJetButton.text = textProvider.getText("menu", "privateJet")
        binding.requestFolioButton.text = textProvider.getText("menu", "requestFoilo")
        binding.appSettingButton.text = textProvider.getText("menu", "settings")
        binding.termsButton.text = textProvider.getText("menu", "termsAndConditions")
        binding.welcomeBackButton.text = textProvider.getText("menu", "welcomeBack")
        binding.onBoardingButton.text = textProvider.getText("menu", "onboarding")
        binding.contactButton.text = textProvider.getText("menu", "contactUs")
        binding.signInButton.text = textProvider.getText("menu", "signIn")
        binding.signUpButton.text = textProvider.getText("menu", "signUp")
        binding.signOutButton.text = textProvider.getText("menu", "signOut")
        binding.privacyButton.text = textProvider.getText("menu", "privacyNotice")
        binding.deleteMyAccount.text = textProvider.getText("deleteAccount", "deleteAccountButton")
    }

    /**
     * Public so it can be called from outside as well as from onResume. It reports SCREEN_NAME to
     * the analytics manager.
     */
    fun trackPage() {
        analyticsManager.trackPage(
            SCREEN_NAME
        )
    }

    companion object {
        /**
         * The screen name this fragment reports in page tracking.
         */
        const val SCREEN_NAME = "burger"
    }
}
