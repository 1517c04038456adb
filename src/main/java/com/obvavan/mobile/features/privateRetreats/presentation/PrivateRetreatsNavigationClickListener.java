/*
 * Provides one click handler that is reused across many screens. The int given at construction
 * picks the concrete type that the stored target is cast to, and it also picks the action that
 * runs on click. Most arms go back through the hosting activity's OnBackPressedDispatcher. Others
 * dismiss a dialog or bottom sheet, finish an activity, or move focus inside an input layout.
 * Target and action id are fixed when the handler is built, so each view needs its own instance
 * with a matching pair.
 */
package com.obvavan.mobile.features.privateRetreats.presentation;

import android.app.Dialog;
import android.view.View;

import com.obvavan.mobile.features.profile.interest.ProfileInterestFragment;
import com.obvavan.mobile.features.profile.languageCountry.ProfileLanguageCountryFragment;
import com.obvavan.mobile.features.profile.membership.benefit.MembershipBenefitsFragment;
import com.obvavan.mobile.features.profile.membership.detail.MembershipDetailFragment;
import com.obvavan.mobile.features.profile.membership.landing.MembershipLandingFragment;
import com.obvavan.mobile.features.profile.membership.vouchers.MembershipVouchersFragment;
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoFragment;
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesFragment;
import com.obvavan.mobile.features.profile.view.OtpInputLayout;
import com.obvavan.mobile.features.propertychat.presentation.ChatChannelDialogFragment;
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsBottomSheet;
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesFragment;
import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsFragment;
import com.obvavan.mobile.features.residence.documents.subCategories.ResidenceDocumentSubCategoriesFragment;
import com.obvavan.mobile.features.residence.events.ResidenceEventsFragment;
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesFragment;
import com.obvavan.mobile.features.residence.hoa.ResidenceHoaFragment;
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity;
import com.obvavan.mobile.features.residence.itinerary.ResidenceItineraryFragment;
import com.obvavan.mobile.features.residence.localVendors.ResidenceLocalVendorsFragment;
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTeamMemberFragment;
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamFragment;
import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterFragment;
import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsFragment;
import com.obvavan.mobile.features.residence.packages.ResidencePackagesFragment;
import com.obvavan.mobile.features.residence.pet.ResidencePetsFragment;
import com.obvavan.mobile.features.residence.vehiclesAndStorage.ResidenceVehicleAndStorageFragment;
import com.obvavan.mobile.features.seamlessArrival.selectVehicleType.SeamlessArrivalSelectVehicleTypeBottomSheet;
import com.obvavan.mobile.features.searchhome.presentation.SearchHomeFragment;


public final class PrivateRetreatsNavigationClickListener implements View.OnClickListener {
    /**
     * Selects the switch arm. Any value outside 0 to 28 falls through to the default arm, which
     * expects a SearchHomeFragment.
     */
    public final int actionId;
    /**
     * Must be an instance of the type that the arm for actionId casts to. A mismatched pair throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * The argument order is target first, then action id.
     */
    public PrivateRetreatsNavigationClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // Shared by several screens; actionId selects the target's type and the action to run.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Each arm casts target to its own type and returns, so no arm falls into the next. In the
        // back arms, requireActivity throws IllegalStateException if the fragment is no longer
        // attached when the click arrives.
        switch (actionId) {
            // Cases 0 and 12 to 27 navigate back like cases 1 to 8, through the activity's
            // OnBackPressedDispatcher.
            case 0:
                ((PrivateRetreatsLandingPageFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // The dispatcher hands the back event to the most recently added enabled callback, so
            // a screen that registered one can intercept this click. If none is registered, the
            // activity's default back handling runs.
            case 1:
                ((ProfileInterestFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                ((ProfileLanguageCountryFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                ((MembershipBenefitsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                ((MembershipDetailFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                ((MembershipLandingFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ((MembershipVouchersFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                ((PersonalInfoFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                ((ProfileStayPreferencesFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                {
                    // Focus goes to the inner field found by the id inputEditText. findViewById
                    // returns null if the layout has no such child, and the requestFocus call
                    // would then throw.
                    OtpInputLayout layout = (OtpInputLayout) target;
                    layout.findViewById(com.obvavan.mobileapp.R.id.inputEditText).requestFocus();
                    // post queues the runnable on the view's message queue. It therefore runs on
                    // the main thread after this click handler has returned, which is after the
                    // focus request above.
                    layout.post(new androidx.compose.material.ripple.DispatchRunnable(layout, 9));
                    return;
                }
            case 10:
                {
                    ChatChannelDialogFragment fragment = (ChatChannelDialogFragment) target;
                    // Dismissing reports the cancel input: the dialog's onDismiss pushes it.
                    fragment.dismiss();
                    return;
                }
            case 11:
                {
                    // getDialog returns null before the sheet's dialog exists and after it is torn
                    // down. The check stops a late click from throwing in that window.
                    Dialog dialog = ((ExperienceOptionsBottomSheet) target).getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 12:
                ((ResidenceDocumentCategoriesFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                ((ResidenceDocumentsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                ((ResidenceDocumentSubCategoriesFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 15:
                ((ResidenceEventsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 16:
                ((ResidenceFacilitiesFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 17:
                ((ResidenceHoaFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                {
                    // Unlike the back arms, this finishes the activity directly, so back callbacks
                    // registered on its dispatcher do not run.
                    ResidenceImageLoaderActivity activity = (ResidenceImageLoaderActivity) target;
                    ResidenceImageLoaderActivity.Companion companion = ResidenceImageLoaderActivity.Companion;
                    activity.finish();
                    return;
                }
            case 19:
                ((ResidenceItineraryFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 20:
                ((ResidenceLocalVendorsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 21:
                ((ResidenceMeetTeamMemberFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 22:
                ((ResidenceMeetTheTeamFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 23:
                ((ResidenceNotificationCenterFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 24:
                ((ResidenceNotificationDetailsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 25:
                ((ResidencePackagesFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 26:
                ((ResidencePetsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 27:
                ((ResidenceVehicleAndStorageFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // Unlike arm 11, which dismisses only the sheet's dialog when one exists, this arm
            // calls dismiss on the sheet fragment itself.
            case 28:
                ((SeamlessArrivalSelectVehicleTypeBottomSheet) target).dismiss();
                return;
            // Reached for every action id outside 0 to 28, including negative ones. For example,
            // actionId 29 with a SearchHomeFragment target goes back, while 29 with any other
            // target throws ClassCastException.
            default:
                ((SearchHomeFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
