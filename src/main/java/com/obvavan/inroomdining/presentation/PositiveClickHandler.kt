/*
 * Acts on an alert's positive button by either closing the current screen or retrying the load
 * that failed, as caseIndex selects. Retry branches read the arguments the screen was opened with
 * and give them back to the screen's view model, either as an input pushed to inputSubject or as a
 * direct load call. Each click reads target's fields at that moment, and a target of the wrong
 * type throws ClassCastException.
 */
package com.obvavan.inroomdining.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.features.accommodationDetails.presentation.AccommodationDetailsFragment
import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsInput
import com.obvavan.mobile.features.accommodations.presentation.AccommodationsFragment
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsInput
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareFragment
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusFragment
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareFragment
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestFormFragment
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsFragment
import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsInput
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationFragment
import com.obvavan.mobile.features.profile.interest.ProfileInterestFragment
import com.obvavan.mobile.features.profile.languageCountry.ProfileLanguageCountryFragment
import com.obvavan.mobile.features.profile.membership.landing.MembershipLandingFragment
import com.obvavan.mobile.features.profile.membership.vouchers.MembershipVouchersFragment
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoFragment
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesFragment
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesFragment
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.features.signOut.presentation.SignOutActivity
import com.obvavan.mobile.fragments.spa.SpaFragment
import com.obvavan.mobileapp.R
import kotlin.system.exitProcess

/**
 * Positive-button handler shared by several screens; [caseIndex] selects which screen [target] is.
 */
class PositiveClickHandler(
    val target: Any,
    val caseIndex: Int,
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        when (caseIndex) {
            // Closes the order confirmation screen and does nothing else.
            0 -> (target as ConfirmOrderActivity)
                .finish()

            1 -> {
                val activity = target as FullScreenActivity
                activity.finish()
                // exitProcess(0) stops the process with status 0 straight after finish(), so the
                // call never returns and no later code in the app process runs.
                exitProcess(0)
            }

            2 -> (target as PropertyContentActivity)
                .finish()

            3 -> {
                val fragment = target as AccommodationDetailsFragment
                val viewModel = fragment.viewModel
                val propertyCode = fragment.args.propertyCode
                val accommodationId = fragment.args.accommodationId
                // The featured flag from the args is passed as the input's residence flag.
                val isResidence = fragment.args.isFeatured
                viewModel.inputSubject.onNext(LoadAccommodationDetailsInput(propertyCode, accommodationId, isResidence))
            }

            4 -> {
                val fragment = target as AccommodationsFragment
                val viewModel = fragment.viewModel
                val propertyCode = fragment.args.propertyCode
                val propertyType = fragment.args.propertyType
                // searchType is set before the input is emitted, so the property type is already
                // in place when the load starts.
                viewModel.searchType = propertyType
                viewModel.inputSubject.onNext(LoadAccommodationsInput(propertyCode))
            }

            5 -> {
                // Restart on the hotel search home screen and close the booking flow
                val activity = target as BookingFlowActivity
                // The navigation graph id goes straight onto the intent, while the start
                // destination and search type go into a bundle that putExtras merges in, so
                // FullScreenActivity gets all three as extras.
                val bundle = Bundle()
                val intent = Intent(activity, FullScreenActivity::class.java)
                intent.putExtra("navigationId", R.navigation.nav_home)
                bundle.putInt("navigationStartDestination", R.id.searchHomeFragment)
                bundle.putSerializable("propertySearchType", PropertySearchType.Hotel)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // The booking flow finishes only after the home screen has been launched.
                activity.finish()
            }

            // Here target is a plain function called for its side effect, and its result is
            // dropped.
            6 -> (target as () -> Any?)
                .invoke()

            7 -> (target as BrandCareFragment)
                .viewModel
                .loadBrandCareContent()

            8 -> (target as FindHotelStatusFragment)
                .viewModel
                .loadHotelStatus()

            9 -> {
                val fragment = target as PropertyCareFragment
                fragment.viewModel.loadProperty(fragment.navArgs.propertyCode.toString())
            }

            // getActivity() is null once the fragment is detached, so the safe call turns the
            // click into a no-op then instead of a crash.
            10 -> (target as ServiceRequestFormFragment)
                .activity
                ?.finish()

            11 -> {
                val fragment = target as OfferDetailsFragment
                val viewModel = fragment.offersDetailsViewModel
                val offerId = fragment.args.offerId
                val propertyCode = fragment.args.propertyCode
                viewModel.inputSubject.onNext(LoadOfferDetailsInput(offerId, propertyCode))
            }

            // Cases 12, 13, 14, 17 and 18 all retry the same way, by reloading the user on that
            // profile screen's shared view model.
            12 -> (target as EmailCommunicationFragment)
                .sharedViewModel
                .reloadUser()

            13 -> (target as ProfileInterestFragment)
                .sharedViewModel
                .reloadUser()

            14 -> (target as ProfileLanguageCountryFragment)
                .sharedViewModel
                .reloadUser()

            15 -> {
                val fragment = target as MembershipLandingFragment
                // If the shared user has not loaded yet, the click does nothing, since loadContent
                // needs a user.
                val user = fragment.sharedViewModel.user.value
                if (user != null) {
                    fragment.viewModel.loadContent(user)
                }
            }

            16 -> {
                val fragment = target as MembershipVouchersFragment
                // The member detail from the nav args is passed back in as the load input.
                fragment.viewModel.loadContent(fragment.args.memberDetail)
            }

            17 -> (target as PersonalInfoFragment)
                .sharedViewModel
                .reloadUser()

            18 -> (target as ProfileStayPreferencesFragment)
                .sharedViewModel
                .reloadUser()

            19 -> {
                val fragment = target as ResidenceFacilitiesFragment
                val viewModel = fragment.viewModel
                // getViewLifecycleOwner throws if the fragment has no view, so this case depends
                // on the dialog being shown while the view exists.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewModel.loadContent(viewLifecycleOwner, fragment.navArgs.ownedPropertyId, fragment.navArgs.propertyCode)
            }

            // Cases 20 and 21 only close their activity.
            20 -> (target as ResidenceImageLoaderActivity)
                .finish()

            21 -> (target as SignOutActivity)
                .finish()

            else -> {
                // The error layout is hidden and the loading indicator shown before
                // loadSpaContent(), so the loading state is visible while content reloads.
                val fragment = target as SpaFragment
                // Any caseIndex not matched above, negative values included, reaches this branch,
                // so target must be a SpaFragment.
                fragment.binding.errorLayout.visibility = View.GONE
                fragment.binding.loadingIndicator.visibility = View.VISIBLE
                fragment.loadSpaContent()
            }
        }
    }
}
