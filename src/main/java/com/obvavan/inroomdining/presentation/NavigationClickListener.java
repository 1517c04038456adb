/*
 * Handles back, close and dismiss clicks for many screens in one listener class. The int type
 * given with the target picks which class the target is cast to and what the click does. Most
 * cases close the screen, either by finish() on an activity or by the host activity's back press
 * for a fragment. A few do more: saving the chosen order time, forwarding a click, clearing a
 * search field, or showing a discard prompt. Callers must pair each type with a target of the
 * matching class, because the cast only happens at click time.
 */
package com.obvavan.inroomdining.presentation;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.activities.navigation.DropdownMenuActivity;
import com.obvavan.mobile.adapters.dining.DiningAdapter;
import com.obvavan.mobile.features.accommodationDetails.presentation.AccommodationDetailsFragment;
import com.obvavan.mobile.features.accommodations.presentation.AccommodationsFragment;
import com.obvavan.mobile.features.amenitiesRequest.AmenityDetailsFragment;
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog;
import com.obvavan.mobile.features.bookingFlow.editSelection.BFEditRoomSelectionFragment;
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailFragment;
import com.obvavan.mobile.features.bookingFlow.roomDetail.FloorPlanFragment;
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationFragment;
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingFragment;
import com.obvavan.mobile.features.fitness.videodetail.presentation.FitnessVideoDetailFragment;
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity;
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity;
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareFragment;
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsFragment;
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateFragment;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusFragment;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.HotelStatusSearchViewHolder;
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareFragment;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.DestinationAdvisoryFragment;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.TravelDestinationListFragment;
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestFormFragment;
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsFragment;
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationFragment;
import com.obvavan.mobile.features.privateRetreats.presentation.PrivateRetreatsHomeFragment;
import com.obvavan.mobileapp.R;
import com.obvavan.style.databinding.ViewSegmentedControlBinding;
import com.obvavan.style.extensions.ViewExtensionKtKt;

import kotlin.collections.CollectionsKt;

import org.joda.time.base.BaseDateTime;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The screen, dialog or view holder to act on. It is held as Object and cast in each case, so
     * a target of the wrong class throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value,
     * including negatives, falls through to the PrivateRetreatsHomeFragment branch.
     */
    public final int type;

    public NavigationClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ConfirmOrderActivity activity;
        InRoomDiningOrderTimePickerActivity timePickerActivity;
        FragmentActivity fragmentActivity;
        switch (this.type) {
            case 0:
                CartActivity cartActivity = (CartActivity)target;
                CartActivity.Companion companion = CartActivity.Companion;
                cartActivity.finish();
                return;
            case 1:
                activity = (ConfirmOrderActivity) target;
                ConfirmOrderActivity.Companion companion2 = ConfirmOrderActivity.Companion;
                activity.finish();
                return;
            case 2:
                InRoomDiningDetailedItemActivity detailedItemActivity = (InRoomDiningDetailedItemActivity)target;
                InRoomDiningDetailedItemActivity.Companion companion3 = InRoomDiningDetailedItemActivity.Companion;
                detailedItemActivity.finish();
                return;
            case 3:
                // Case 3 saves the order time to the cache repository before closing the time
                // picker.
                timePickerActivity = (InRoomDiningOrderTimePickerActivity)target;
                InRoomDiningOrderTimePickerViewModel viewModel = timePickerActivity.getGetViewModel();
                InRoomDiningOrderTimePickerActivity.Companion companion4 = InRoomDiningOrderTimePickerActivity.Companion;
                // This reaches through the date-time field module to the segmented control's own
                // binding, whose container holds one child view per segment.
                ViewSegmentedControlBinding segmentedControlBinding = timePickerActivity.getBinding().dateTimeFieldModule.getBinding().datetimeFieldSegmentedControl.getBinding();
                // With the first segment selected, 0 is stored instead of a picked time
                if (segmentedControlBinding.segmentContainer.getChildCount() > 0 && segmentedControlBinding.segmentContainer.getChildAt(0).isSelected()) {
                    viewModel.getCacheRepository().setIrdChosenOrderTime(0L);
                } else {
                    // Any other selection stores the picked date-time as epoch milliseconds. If no
                    // date-time has been picked, nothing is written and the screen still closes.
                    BaseDateTime selectedDateTime = timePickerActivity.getBinding().dateTimeFieldModule.getSelectedDateTime();
                    if (selectedDateTime != null) {
                        viewModel.getCacheRepository().setIrdChosenOrderTime(selectedDateTime.getMillis());
                    }
                }
                // The screen closes only after the cache write, so the stored time is in place
                // before the screen goes away.
                timePickerActivity.finish();
                return;
            case 4:
                DropdownMenuActivity.Companion companion5 = DropdownMenuActivity.Companion;
                DropdownMenuActivity dropdownMenuActivity = (DropdownMenuActivity)target;
                dropdownMenuActivity.finish();
                return;
            case 5:
                DiningAdapter.IrisInRoomDiningTimePickerButtonViewHolder holder = (DiningAdapter.IrisInRoomDiningTimePickerButtonViewHolder)target;
                // The index array is empty when no segment is selected, so firstOrNull yields null
                // rather than throwing.
                Integer firstOrNull = (Integer) CollectionsKt.firstOrNull(holder.getBinding().datetimeFieldSegmentedControl.getSelectedIndexArray());
                // The click is only forwarded when a segment other than the first is selected
                boolean hasLaterSegmentSelected = firstOrNull != null && firstOrNull.intValue() != 0;
                // For example, a selection of [2] forwards the same view to the holder's own
                // listener, while [0] or an empty array does nothing.
                if (hasLaterSegmentSelected) {
                    holder.getClickListener().onClick(view);
                }
                return;
            case 6:
                AccommodationDetailsFragment accommodationDetailsFragment = (AccommodationDetailsFragment)target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when the click arrives.
                accommodationDetailsFragment.requireActivity().onBackPressed();
                return;
            case 7:
                AccommodationsFragment accommodationsFragment = (AccommodationsFragment)target;
                accommodationsFragment.requireActivity().onBackPressed();
                return;
            case 8:
                AmenityDetailsFragment amenityDetailsFragment = (AmenityDetailsFragment)target;
                // Going through the OnBackPressedDispatcher lets any registered back callbacks
                // handle the press before the activity's default back behaviour runs.
                amenityDetailsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                BFErrorBottomSheetDialog bFErrorBottomSheetDialog = (BFErrorBottomSheetDialog)target;
                // Only the bottom sheet is dismissed; the screen under it stays open.
                bFErrorBottomSheetDialog.dismiss();
                return;
            case 10:
                BFEditRoomSelectionFragment bFEditRoomSelectionFragment = (BFEditRoomSelectionFragment)target;
                bFEditRoomSelectionFragment.requireActivity().onBackPressed();
                return;
            case 11:
                BFRoomDetailFragment bFRoomDetailFragment = (BFRoomDetailFragment)target;
                bFRoomDetailFragment.requireActivity().onBackPressed();
                return;
            case 12:
                FloorPlanFragment floorPlanFragment = (FloorPlanFragment)target;
                floorPlanFragment.requireActivity().onBackPressed();
                return;
            case 13:
                SearchBookingDestinationFragment searchBookingDestinationFragment = (SearchBookingDestinationFragment)target;
                searchBookingDestinationFragment.requireActivity().onBackPressed();
                return;
            case 14:
                EliteLandingFragment eliteLandingFragment = (EliteLandingFragment)target;
                eliteLandingFragment.requireActivity().onBackPressed();
                return;
            case 15:
                FitnessVideoDetailFragment videoDetailFragment = (FitnessVideoDetailFragment)target;
                // Cases 15 and 28 hand the back step to the fragment's own goBack instead of
                // pressing back on the host activity.
                videoDetailFragment.goBack();
                return;
            case 16:
                ((GalleryActivity)target).onBackPressed();
                return;
            case 17:
                GalleryCarouselActivity galleryCarouselActivity = (GalleryCarouselActivity)target;
                GalleryCarouselActivity.Companion companion17 = GalleryCarouselActivity.Companion;
                galleryCarouselActivity.finish();
                return;
            case 18:
                BrandCareFragment brandCareFragment = (BrandCareFragment)target;
                fragmentActivity = brandCareFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 19:
                CareFaqsFragment careFaqsFragment = (CareFaqsFragment)target;
                fragmentActivity = careFaqsFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 20:
                CareFindServiceStateFragment careFindServiceStateFragment = (CareFindServiceStateFragment)target;
                fragmentActivity = careFindServiceStateFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 21:
                FindHotelStatusFragment findHotelStatusFragment = (FindHotelStatusFragment)target;
                findHotelStatusFragment.requireActivity().onBackPressed();
                return;
            case 22:
                HotelStatusSearchViewHolder hotelStatusSearchViewHolder = (HotelStatusSearchViewHolder)target;
                // Passing null to a TextView's setText clears the field to empty text. The view
                // holder stays on screen.
                hotelStatusSearchViewHolder.getBinding().inputText.setText((CharSequence)null);
                return;
            case 23:
                PropertyCareFragment propertyCareFragment = (PropertyCareFragment)target;
                fragmentActivity = propertyCareFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 24:
                DestinationAdvisoryFragment destinationAdvisoryFragment = (DestinationAdvisoryFragment)target;
                fragmentActivity = destinationAdvisoryFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 25:
                TravelDestinationListFragment travelDestinationListFragment = (TravelDestinationListFragment)target;
                fragmentActivity = travelDestinationListFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
            case 26:
                ServiceRequestFormFragment formFragment = (ServiceRequestFormFragment)target;
                // If the form has any entered value, the click shows the discard-changes layout
                // with a slide-up animation and does not close anything. The user's next choice on
                // that layout decides what happens.
                if (formFragment.hasAnyFieldValue()) {
                    View discardChangesLayout = formFragment.getBinding().discardChangesLayout;
                    discardChangesLayout.startAnimation(AnimationUtils.loadAnimation(discardChangesLayout.getContext(), R.anim.slide_up));
                    ViewExtensionKtKt.show(discardChangesLayout);
                } else {
                    // getActivity returns null when the fragment is detached, and in that case the
                    // click does nothing, where requireActivity would throw.
                    Activity hostActivity = formFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                return;
            case 27:
                OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment)target;
                offerDetailsFragment.requireActivity().onBackPressed();
                return;
            case 28:
                PRChooseVacationFragment pRChooseVacationFragment = (PRChooseVacationFragment)target;
                pRChooseVacationFragment.goBack();
                return;
            default:
                // This branch catches every type not matched above, so only a
                // PrivateRetreatsHomeFragment target is valid here.
                PrivateRetreatsHomeFragment privateRetreatsHomeFragment = (PrivateRetreatsHomeFragment)target;

                fragmentActivity = privateRetreatsHomeFragment.requireActivity();
                fragmentActivity.onBackPressed();
                return;
        }
    }
}
