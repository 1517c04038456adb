/*
 * Sets the profile screen's start page from the launching intent's extras, and reacts to activity
 * events with dialogs and fragment callbacks. The instance is a function object whose callbackId
 * picks its role: id 0 receives the loaded user and installs the navigation graph, and any other
 * id receives Event wrappers of ActivityAction. navigate maps the section name to a fragment, then
 * either installs the graph with the forwarded arguments or finishes the activity. observeEvents
 * dismisses the loading dialog before every navigation action and before showing an error sheet.
 */
package com.obvavan.mobile.features.profile

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.bookingFlow.alerts.BFLoadingDialogFragment
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel

/**
 * callbackId is fixed at construction, so one instance only ever plays one of the two roles.
 */
class ProfileNavigationHandler(val _activity: ProfileActivity, val callbackId: Int) : (Any?) -> Unit {

    // 0 handles the loaded user, any other id handles activity events
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (callbackId) {
            // The unchecked casts depend on the caller passing a DomainUser for id 0 and an Event
            // for other ids; any other value throws ClassCastException.
            0 -> navigate(value as DomainUser)
            else -> observeEvents(value as Event<ActivityAction>)
        }
    }

    private fun findNavHostFragment(): NavHostFragment {
        // The cast throws if profileHostFragment is missing or holds something other than a
        // NavHostFragment.
        return _activity.supportFragmentManager
            .findFragmentById(R.id.profileHostFragment) as NavHostFragment }

    fun navigate(user: DomainUser) {
        val host = findNavHostFragment()
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_profile)
        val bundle = _activity.intent.extras

        val profileType = bundle?.getString("profileSectionType")
        val propertyCode = bundle?.getString("propertyCode")
        val previousScreen = bundle?.getString("previousScreen")


        // Matching uses the exact enum name: the extra "Interests" selects Interests, while a
        // missing or misspelled extra gives null and the activity finishes.
        val type: ProfileHomeSectionType? = ProfileHomeSectionType.entries.firstOrNull{
            it.name == profileType
        }
        val destId = when(type) {
            ProfileHomeSectionType.Membership -> R.id.membershipLandingFragment
            ProfileHomeSectionType.PersonalInfo -> R.id.personalInfoFragment
            ProfileHomeSectionType.EmailCommunication -> R.id.emailCommunicationFragment
            ProfileHomeSectionType.StayPreferences -> R.id.profileStayPreferencesFragment
            ProfileHomeSectionType.Interests -> {
                _activity.profileViewModel.let {
                    // Interests opens profileInterestFragment when the view model reports saved
                    // interests, otherwise the edit screen.
                    if (it.hasInterests())
                        R.id.profileInterestFragment
                    else
                        R.id.profileEditInterestFragment
                }
            }
            ProfileHomeSectionType.LanguagesCountries -> R.id.profileLanguageCountryFragment
            ProfileHomeSectionType.ResidentUnits -> R.id.profileResidenceUnitsFragment
            ProfileHomeSectionType.MyFinance -> R.id.myFinancePaymentFragment

            else -> null
        }
        if(destId != null) {
            // The start destination has to be set on the graph before setGraph installs it.
            graph.setStartDestination(destId)

            // Starting from the intent's extras passes every incoming argument on to the start
            // fragment; an empty Bundle is used when there are none.
            val navBundle = _activity.intent.extras ?: Bundle()
            // Only these four sections get their web path; for example, Membership and
            // PersonalInfo get an empty string.
            val path = if (type == ProfileHomeSectionType.EmailCommunication ||
                type == ProfileHomeSectionType.StayPreferences ||
                type == ProfileHomeSectionType.Interests ||
                type == ProfileHomeSectionType.LanguagesCountries
                )
                type?.path ?: ""
            else
                ""

            navBundle.putString("webProfilePath", path)
            navBundle.putString("propertyCode", propertyCode)
            navBundle.putString("previousScreen", previousScreen)
            val navController = host.findNavController()
            // Installing the graph with navBundle delivers the arguments to the start destination.
            navController.setGraph(graph, navBundle)
        } else
            _activity.finish()
    }

    fun observeEvents(event: Event<ActivityAction>) {
        // Any action other than the five listed, including null content, does nothing.
        when (val action = event.getContentIfNotHandled()) {
            is ProfileSharedViewModel.NavigateToHomeAction -> {
                _activity.dismissLoadingDialog()
                (_activity.currentFragment as ProfileActivity.OnNavigateListener?)?.let {
                    it.onBack()
                }
            }
            is ProfileSharedViewModel.NavigateToInterestHomeAction -> {
                _activity.dismissLoadingDialog()
                (_activity.currentFragment as ProfileActivity.OnNavigateListener?)?.let {
                    it.onHome()
                }
            }
            is ProfileSharedViewModel.NavigateToPreferenceHomeAction -> {
                _activity.dismissLoadingDialog()
                (_activity.currentFragment as ProfileActivity.OnNavigateListener?)?.let {
                    it.onPop()
                }
            }
            is ProfileSharedViewModel.LoadingAction -> {
                    // Each LoadingAction shows a new loading dialog; the other branches close it
                    // with dismissLoadingDialog.
                    BFLoadingDialogFragment().show(_activity.supportFragmentManager, "BFLoadingDialogFragment")
            }
            is ProfileSharedViewModel.ShowErrorAction -> {
                val error = action.error
                // The loading dialog is closed first, so it is not left showing under the error
                // sheet.
                _activity.dismissLoadingDialog()
                BFErrorBottomSheetDialog.newInstance(error)
                    .show(_activity.supportFragmentManager, "BFErrorBottomSheetDialog")
            }
        }
    }
}
