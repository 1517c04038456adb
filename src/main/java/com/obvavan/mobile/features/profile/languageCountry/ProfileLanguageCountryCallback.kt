/*
 * Routes values observed by the profile language and country page into its fragment, with one
 * instance per observed source. Cases 0 and 1 take the user or the country list as it arrives,
 * read the other from sharedViewModel's current value, and ask the view model to load languages.
 * Case 2 sets the toolbar title, and case 3 hands the page items to the adapter. Every other id
 * handles one-shot activity actions: show a loading dialog, replace it with an error sheet, or
 * restart the app task after a language change. The loading dialog is shown and later found by the
 * same "BFLoadingDialogFragment" tag, so the tags must stay in step.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.bookingFlow.alerts.BFLoadingDialogFragment
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity

// Fragment observer callbacks, selected by callbackId.
class ProfileLanguageCountryCallback(
    val fragment: ProfileLanguageCountryFragment,
    val callbackId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 ->
                {
                    // The user arrived. The countries may not be loaded yet, so an empty list
                    // stands in and the page can still be built. Case 1 rebuilds it once the
                    // countries arrive.
                    val user = p1 as DomainUser
                    val countries = (
                        fragment.sharedViewModel.countries.value as List<DomainUserCountry>?
                            ?: emptyList()
                    )
                    fragment.viewModel.loadLanguages(user, countries, fragment.navArgs.previousScreen)
                }

            1 ->
                {
                    val countries = p1 as List<DomainUserCountry>
                    // With no user yet, nothing loads here. Case 0 loads later, when the user
                    // arrives, and reads the then-current countries.
                    val user = fragment.sharedViewModel.user.value
                    if (user != null) {
                        fragment.viewModel.loadLanguages(user, countries, fragment.navArgs.previousScreen)
                    }
                }

            2 ->
                {
                    val language = p1 as String
                    // Here p1 is the text used as the toolbar title.
                    fragment.binding.toolbar.setTitle(language)
                }

            3 ->
                {
                    val uiModel = p1 as ProfileLanguageCountryUiModel
                    fragment.profileAdapter.submitItems(uiModel.items as List<RecyclerItem>)
                }

            else ->
                {
                    // Every id other than 0 to 3 lands here, so its value must be an Event of
                    // ActivityAction, or the cast throws ClassCastException.
                    val event = p1 as Event<ActivityAction>
                    // An action runs only when getContentIfNotHandled yields non-null.
                    // ActivityAction types other than the three matched below fall through without
                    // effect.
                    event.getContentIfNotHandled()?.let { signOutAction ->
                        when (signOutAction) {
                            is ProfileLanguageCountryViewModel.AppLanguageUpdatedAction -> {
                                (
                                    fragment
                                        .childFragmentManager
                                        .findFragmentByTag("BFLoadingDialogFragment")
                                        as? DialogFragment
                                    )?.dismiss()
                                // A signed-in user restarts into the signed-in main screen; anyone
                                // else goes to the signed-out main screen.
                                val intent =
                                    if (signOutAction.isSignedIn) {
                                        MainNavigationSignedInActivity.createIntent(
                                            fragment.requireContext(),
                                            null,
                                            null,
                                        )
                                    } else {
                                        MainNavigationActivity.createIntent(
                                            fragment.requireContext(),
                                        )
                                    }

                                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                // FLAG_ACTIVITY_NEW_TASK. Together they empty the current task, so
                                // the new main screen becomes its root.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                // Only a page opened from "profile:home" passes type=OPEN_PROFILE
                                // to the new main screen. Any other previousScreen starts it with
                                // no extra.
                                if (fragment.navArgs.previousScreen == "profile:home") {
                                    intent.putExtra(
                                        "type",
                                        "OPEN_PROFILE",
                                    )
                                }
                                fragment.startActivity(intent)
                                // The host activity is finished after the new one starts. If the
                                // fragment is already detached, activity is null and this step is
                                // skipped.
                                fragment.activity?.finish()
                            }

                            is ProfileLanguageCountryViewModel.LoadingAction -> {
                                // This tag is the one that the update and error branches look up
                                // to dismiss the dialog.
                                BFLoadingDialogFragment().show(
                                    fragment.childFragmentManager,
                                    "BFLoadingDialogFragment",
                                )
                            }

                            is ProfileLanguageCountryViewModel.ShowErrorAction -> {
                                // The loading dialog is dismissed before the error sheet appears,
                                // so the sheet does not sit above it. If no dialog is present, the
                                // safe call does nothing.
                                val message = signOutAction.error
                                (
                                    fragment
                                        .childFragmentManager
                                        .findFragmentByTag("BFLoadingDialogFragment")
                                        as? DialogFragment
                                    )?.dismiss()
                                BFErrorBottomSheetDialog.newInstance(message).show(
                                    fragment.childFragmentManager,
                                    "BFErrorBottomSheetDialog",
                                )
                            }
                        }
                    }
                }
        }
    }
}
