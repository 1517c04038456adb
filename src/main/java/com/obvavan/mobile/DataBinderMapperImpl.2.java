package com.obvavan.mobile;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.obvavan.mobile.databinding.CalendarDayLegendBindingImpl;
import com.obvavan.mobile.databinding.FragmentPrChooseVacationBindingImpl;
import com.obvavan.mobile.databinding.FragmentResidentIdBindingImpl;
import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule;
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule;
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule;
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.UnderlineTextView;
import com.obvavan.style.widgets.fs4style.FS4PrimaryCtaButton;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for a layout id after checking the root view's tag; null for ids not handled here.
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // The ids run without gaps from 1 to 50. Any other value, including 0 and negatives, falls
    // through to the null return at the end. Callers must read null as "this id is not mapped
    // here", because a known id with a wrong tag throws instead. A new layout needs its own case
    // with a new id, tag string and binding class.
    switch(layoutId) {
      case 1: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then ends in the exception below with "Received: null".
        if ("layout/activity_residence_image_loader_0".equals(tag)) {
          // This binding class takes only the view, so no slot array is read in this method. The
          // tag check above still guards its construction.
          return new ResidenceImageLoaderBindingImpl(view);
        }
        // Thrown when the view carries another layout's tag or no tag at all. The message names
        // the layout this id expects and echoes the tag that arrived, so a mix-up between id and
        // inflated view shows in the stack trace.
        throw new IllegalArgumentException("The tag for activity_residence_image_loader is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/calendar_day_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarDayLegendBindingImpl.sViewsWithIds;
          // The count 8 is one more than the highest slot read below (indices 0 to 7). Adding a
          // view to this layout means raising the count and its index together.
          Object[] bindings = ViewDataBinding.i(view, 8, null, CalendarDayLegendBindingImpl.sViewsWithIds);
          // Each cast must match the view type at that slot. If the layout changes a view's type,
          // this line throws ClassCastException when the binding is built, not later when the view
          // is first used.
          TextView dayLabel1 = (TextView) bindings[1];
          TextView dayLabel2 = (TextView) bindings[2];
          TextView dayLabel3 = (TextView) bindings[3];
          TextView dayLabel4 = (TextView) bindings[4];
          TextView dayLabel5 = (TextView) bindings[5];
          TextView dayLabel6 = (TextView) bindings[6];
          TextView dayLabel7 = (TextView) bindings[7];
          LinearLayout legendLayout = (LinearLayout) bindings[0];
          CalendarDayLegendBindingImpl impl = new CalendarDayLegendBindingImpl(null, view, legendLayout);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag in the word starts raised.
          // Every inline case in this method sets it right after construction and before the call
          // to g().
          impl.mDirtyFlags = -1L;
          // Clears the plain tag on this view. Only the views named in each case are cleared, and
          // the rest keep whatever tag the layout gave them.
          impl.legendLayout.setTag(null);
          // Links this binding to the root view after the constructor has run and the flags and
          // tags are set.
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/card_image_title_description_0".equals(tag)) {
          return new CardImageTitleDescriptionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for card_image_title_description is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/elite_button_0".equals(tag)) {
          return new EliteButtonItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for elite_button is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/fragment_bf_delete_room_selection_0".equals(tag)) {
          return new FragmentBFDeleteRoomSelectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bf_delete_room_selection is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/fragment_bf_edit_room_selection_0".equals(tag)) {
          return new FragmentBFEditRoomSelectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bf_edit_room_selection is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/fragment_bf_error_bottom_sheet_0".equals(tag)) {
          return new BFErrorBottomSheetBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bf_error_bottom_sheet is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/fragment_bf_room_detail_0".equals(tag)) {
          return new FragmentBFRoomDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bf_room_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_booking_filter_0".equals(tag)) {
          return new FragmentBookingFilterBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_filter is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_booking_home_0".equals(tag)) {
          return new FragmentBookingHomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_home is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_booking_package_0".equals(tag)) {
          return new FragmentBookingPackageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_package is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_brand_care_0".equals(tag)) {
          return new FragmentBrandCareBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_care is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_care_faq_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentCareFaqTabBindingImpl.sViewsWithIds;
          // Two slots: slot 0 is the ConstraintLayout root cast further down, and slot 1 is the
          // list.
          Object[] bindings = ViewDataBinding.i(view, 2, null, FragmentCareFaqTabBindingImpl.sViewsWithIds);
          RecyclerView faqList = (RecyclerView) bindings[1];
          FragmentCareFaqTabBindingImpl impl = new FragmentCareFaqTabBindingImpl(null, view, faqList);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_care_faq_tab is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_care_faqs_0".equals(tag)) {
          Object viewsWithIds = FragmentCareFaqsBindingImpl.sViewsWithIds;
          // The count 5 covers slots 0 to 4. Slot 0 is the root cast below, and the four passed
          // views fill slots 1 to 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, FragmentCareFaqsBindingImpl.sViewsWithIds);
          View divider = (View) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[2];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          // Arguments follow the constructor's parameter order, not slot order. The divider (slot
          // 3) is passed before the tab layout (slot 2) and the navigation bar (slot 1).
          FragmentCareFaqsBindingImpl impl = new FragmentCareFaqsBindingImpl(null, view, divider, tabLayout,
              topNavigationBar, viewPager);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_care_faqs is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_care_find_service_state_0".equals(tag)) {
          Object viewsWithIds = FragmentCareFindServiceStateBindingImpl.sViewsWithIds;
          // Same five-slot shape as fragment_care_faqs: the navigation bar, tab layout, divider
          // and pager sit at 1, 2, 3 and 4, with the root at 0.
          Object[] bindings = ViewDataBinding.i(view, 5, null, FragmentCareFindServiceStateBindingImpl.sViewsWithIds);
          View divider = (View) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[2];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          FragmentCareFindServiceStateBindingImpl impl = new FragmentCareFindServiceStateBindingImpl(null, view,
              divider, tabLayout, topNavigationBar, viewPager);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_care_find_service_state is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_care_find_service_state_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentCareFindServiceStateTabBindingImpl.sViewsWithIds;
          // Two slots, with the root at 0 and the list at 1.
          Object[] bindings = ViewDataBinding.i(view, 2, null, FragmentCareFindServiceStateTabBindingImpl.sViewsWithIds);
          RecyclerView serviceStateList = (RecyclerView) bindings[1];
          FragmentCareFindServiceStateTabBindingImpl impl = new FragmentCareFindServiceStateTabBindingImpl(null, view,
              serviceStateList);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_care_find_service_state_tab is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_destination_advisory_0".equals(tag)) {
          Object viewsWithIds = FragmentDestinationAdvisoryBindingImpl.sViewsWithIds;
          // Three slots: the navigation bar at 1, the list at 2 and the root at 0.
          Object[] bindings = ViewDataBinding.i(view, 3, null, FragmentDestinationAdvisoryBindingImpl.sViewsWithIds);
          RecyclerView advisoryList = (RecyclerView) bindings[2];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[1];
          // Here the view comes first and null second, unlike the null-first order most cases use.
          // The arguments must follow this class's own constructor, so keep them in this order
          // when editing.
          FragmentDestinationAdvisoryBindingImpl impl = new FragmentDestinationAdvisoryBindingImpl(view, null,
              advisoryList, topNavigationBar);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_destination_advisory is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_elite_landing_0".equals(tag)) {
          Object viewsWithIds = FragmentEliteLandingBindingImpl.sViewsWithIds;
          // The count 4 covers slots 0 to 3. Of the passed views, only the progress bar at slot 1
          // has its tag cleared below.
          Object[] bindings = ViewDataBinding.i(view, 4, null, FragmentEliteLandingBindingImpl.sViewsWithIds);
          LeftArrowButton backButton = (LeftArrowButton) bindings[3];
          RecyclerView eliteList = (RecyclerView) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          FragmentEliteLandingBindingImpl impl = new FragmentEliteLandingBindingImpl(null, view, backButton,
              eliteList, progressBar);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_elite_landing is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_elite_letter_0".equals(tag)) {
          Object viewsWithIds = FragmentEliteLetterBindingImpl.sViewsWithIds;
          // The count 10 covers slots 0 to 9, with the footer image at slot 9 the highest.
          Object[] bindings = ViewDataBinding.i(view, 10, null, FragmentEliteLetterBindingImpl.sViewsWithIds);
          ImageView lowerImage = (ImageView) bindings[8];
          ImageView letterImage = (ImageView) bindings[6];
          TextView titleText = (TextView) bindings[1];
          ImageView headerImage = (ImageView) bindings[5];
          TextView messageText = (TextView) bindings[2];
          ScrollView scrollView = (ScrollView) bindings[7];
          ImageView footerImage = (ImageView) bindings[9];
          Button actionButton = (Button) bindings[3];
          FrameLayout buttonContainer = (FrameLayout) bindings[4];
          FragmentEliteLetterBindingImpl impl = new FragmentEliteLetterBindingImpl(null, view, letterImage,
              titleText, messageText, actionButton);
          impl.mDirtyFlags = -1L;
          impl.titleText.setTag(null);
          impl.messageText.setTag(null);
          impl.actionButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_elite_letter is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_find_hotel_status_0".equals(tag)) {
          Object viewsWithIds = FragmentFindHotelStatusBindingImpl.sViewsWithIds;
          // Five slots. The progress bar, error view, navigation bar and list sit at 1 to 4, in a
          // different order from the offers listing.
          Object[] bindings = ViewDataBinding.i(view, 5, null, FragmentFindHotelStatusBindingImpl.sViewsWithIds);
          PageLoadErrorViewDark errorView = (PageLoadErrorViewDark) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          RecyclerView hotelList = (RecyclerView) bindings[4];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[3];
          FragmentFindHotelStatusBindingImpl impl = new FragmentFindHotelStatusBindingImpl(null, view, errorView,
              progressBar, hotelList, topNavigationBar);
          impl.mDirtyFlags = -1L;
          impl.errorView.setTag(null);
          impl.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_find_hotel_status is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_floor_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentFloorPlanBindingImpl.sViewsWithIds;
          // Five slots: the title at 1, image at 2, divider at 3 and close icon at 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, FragmentFloorPlanBindingImpl.sViewsWithIds);
          ImageView floorPlanImage = (ImageView) bindings[2];
          ImageView closeIcon = (ImageView) bindings[4];
          TextView titleText = (TextView) bindings[1];
          View divider = (View) bindings[3];
          FragmentFloorPlanBindingImpl impl = new FragmentFloorPlanBindingImpl(null, view, floorPlanImage, closeIcon,
              titleText, divider);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_guest_selection_0".equals(tag)) {
          Object viewsWithIds = GuestSelectionBindingImpl.sViewsWithIds;
          // The count 9 covers slots 0 to 8, with the confirm button at slot 8 the highest.
          Object[] bindings = ViewDataBinding.i(view, 9, null, GuestSelectionBindingImpl.sViewsWithIds);
          LinearLayout inputContainer = (LinearLayout) bindings[6];
          View divider = (View) bindings[5];
          Button confirmButton = (Button) bindings[8];
          TextInputEditText guestInput = (TextInputEditText) bindings[7];
          RecyclerView guestList = (RecyclerView) bindings[4];
          TextView titleText = (TextView) bindings[2];
          View headerDivider = (View) bindings[3];
          CloseButton closeButton = (CloseButton) bindings[1];
          GuestSelectionBindingImpl impl = new GuestSelectionBindingImpl(null, view, divider, confirmButton,
              guestInput, guestList, titleText, headerDivider, closeButton);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_guest_selection is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_how_to_use_key_0".equals(tag)) {
          Object viewsWithIds = FragmentHowToUseKeyBindingImpl.sViewsWithIds;
          // 19 slots, 0 to 18. The three step groups sit at a fixed stride of four: card, title,
          // image and description at slots 7 to 10, 11 to 14 and 15 to 18. Inserting a step view
          // shifts every later index.
          Object[] bindings = ViewDataBinding.i(view, 19, null, FragmentHowToUseKeyBindingImpl.sViewsWithIds);
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          CardView firstStepCard = (CardView) bindings[7];
          CardView secondStepCard = (CardView) bindings[11];
          CardView thirdStepCard = (CardView) bindings[15];
          ImageView firstStepImage = (ImageView) bindings[9];
          ImageView secondStepImage = (ImageView) bindings[13];
          ImageView thirdStepImage = (ImageView) bindings[17];
          LeftArrowButton backButton = (LeftArrowButton) bindings[3];
          TextView firstStepDescription = (TextView) bindings[10];
          TextView secondStepDescription = (TextView) bindings[14];
          TextView thirdStepDescription = (TextView) bindings[18];
          LegalTextView subtitleText = (LegalTextView) bindings[6];
          TextView firstStepTitle = (TextView) bindings[8];
          TextView secondStepTitle = (TextView) bindings[12];
          TextView thirdStepTitle = (TextView) bindings[16];
          LegalTextView titleText = (LegalTextView) bindings[4];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          Guideline guideline = (Guideline) bindings[1];
          FragmentHowToUseKeyBindingImpl impl = new FragmentHowToUseKeyBindingImpl(null, view, backButton,
              firstStepDescription, secondStepDescription, thirdStepDescription, subtitleText, titleText);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_how_to_use_key is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_itinerary_details_0".equals(tag)) {
          return new ItineraryDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary_details is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_membership_benefits_0".equals(tag)) {
          Object viewsWithIds = FragmentMembershipBenefitsBindingImpl.sViewsWithIds;
          // Five slots, 0 to 4, with the list at slot 4 the highest.
          Object[] bindings = ViewDataBinding.i(view, 5, null, FragmentMembershipBenefitsBindingImpl.sViewsWithIds);
          LeftArrowButton backButton = (LeftArrowButton) bindings[2];
          RecyclerView benefitsList = (RecyclerView) bindings[4];
          TextView titleText = (TextView) bindings[3];
          CardView headerCard = (CardView) bindings[1];
          // The null is the third argument here, after the view and the title text. This class's
          // constructor does not share the null-first order of the other cases.
          FragmentMembershipBenefitsBindingImpl impl = new FragmentMembershipBenefitsBindingImpl(view, titleText,
              null, benefitsList, backButton);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_membership_benefits is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_mobile_key_enable_0".equals(tag)) {
          Object viewsWithIds = FragmentMobileKeyEnableBindingImpl.sViewsWithIds;
          // 12 slots, 0 to 11, with the enable button at slot 11 the highest.
          Object[] bindings = ViewDataBinding.i(view, 12, null, FragmentMobileKeyEnableBindingImpl.sViewsWithIds);
          ConstraintLayout switchLayout = (ConstraintLayout) bindings[7];
          LegalTextView descriptionText = (LegalTextView) bindings[6];
          LeftArrowButton backButton = (LeftArrowButton) bindings[3];
          FS4PrimaryCtaButton enableButton = (FS4PrimaryCtaButton) bindings[11];
          LegalTextView switchDescriptionText = (LegalTextView) bindings[10];
          SwitchCompat enableSwitch = (SwitchCompat) bindings[9];
          LegalTextView switchTitleText = (LegalTextView) bindings[8];
          LegalTextView titleText = (LegalTextView) bindings[4];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          Guideline guideline = (Guideline) bindings[1];
          FragmentMobileKeyEnableBindingImpl impl = new FragmentMobileKeyEnableBindingImpl(null, view,
              descriptionText, backButton, enableButton, switchDescriptionText, enableSwitch, switchTitleText,
              titleText);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_key_enable is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_mobile_key_setting_0".equals(tag)) {
          Object viewsWithIds = FragmentMobileKeySettingBindingImpl.sViewsWithIds;
          // Same 12-slot shape as fragment_mobile_key_enable, except that slot 11 is a plain
          // Button instead of FS4PrimaryCtaButton. Each layout's cast has to follow that layout's
          // own view type.
          Object[] bindings = ViewDataBinding.i(view, 12, null, FragmentMobileKeySettingBindingImpl.sViewsWithIds);
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          LegalTextView descriptionText = (LegalTextView) bindings[6];
          LeftArrowButton backButton = (LeftArrowButton) bindings[3];
          ConstraintLayout switchLayout = (ConstraintLayout) bindings[7];
          LegalTextView switchDescriptionText = (LegalTextView) bindings[10];
          Button saveButton = (Button) bindings[11];
          SwitchCompat enableSwitch = (SwitchCompat) bindings[9];
          LegalTextView switchTitleText = (LegalTextView) bindings[8];
          LegalTextView titleText = (LegalTextView) bindings[4];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          Guideline guideline = (Guideline) bindings[1];
          FragmentMobileKeySettingBindingImpl impl = new FragmentMobileKeySettingBindingImpl(null, view,
              descriptionText, backButton, switchDescriptionText, saveButton, enableSwitch, switchTitleText,
              titleText);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_key_setting is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_offers_listing_0".equals(tag)) {
          Object viewsWithIds = OffersListingFragmentBindingImpl.sViewsWithIds;
          // Five slots. Here the list is at 2, the error view at 3 and the progress bar at 4,
          // unlike fragment_find_hotel_status.
          Object[] bindings = ViewDataBinding.i(view, 5, null, OffersListingFragmentBindingImpl.sViewsWithIds);
          PageLoadErrorView errorView = (PageLoadErrorView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[4];
          RecyclerView offersList = (RecyclerView) bindings[2];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[1];
          OffersListingFragmentBindingImpl impl = new OffersListingFragmentBindingImpl(null, view, errorView,
              progressBar, offersList, topNavigationBar);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_offers_listing is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_pr_choose_vacation_0".equals(tag)) {
          Object viewsWithIds = FragmentPrChooseVacationBindingImpl.sViewsWithIds;
          // Six slots, 0 to 5, with the pager at slot 5 the highest.
          Object[] bindings = ViewDataBinding.i(view, 6, null, FragmentPrChooseVacationBindingImpl.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          TextView titleText = (TextView) bindings[3];
          ImageView backImage = (ImageView) bindings[2];
          ViewPager2 viewPager = (ViewPager2) bindings[5];
          FragmentPrChooseVacationBindingImpl impl = new FragmentPrChooseVacationBindingImpl(null, view, tabLayout,
              titleText, backImage, viewPager);
          // In this layout the root at slot 0 is a LinearLayout. The root cast below must match
          // each layout's root type, or building the binding throws ClassCastException.
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_pr_choose_vacation is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_private_retreats_home_0".equals(tag)) {
          Object viewsWithIds = PrivateRetreatsHomeBindingImpl.sViewsWithIds;
          // Five slots, with the header image at 1 and the back button at 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, PrivateRetreatsHomeBindingImpl.sViewsWithIds);
          LeftArrowButton backButton = (LeftArrowButton) bindings[4];
          ImageView headerImage = (ImageView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          RecyclerView retreatsList = (RecyclerView) bindings[2];
          PrivateRetreatsHomeBindingImpl impl = new PrivateRetreatsHomeBindingImpl(null, view, backButton,
              headerImage, progressBar, retreatsList);
          // The root at slot 0 is a RelativeLayout in this layout, so the root cast differs from
          // the ConstraintLayout used by most cases.
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_private_retreats_home is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_property_care_0".equals(tag)) {
          Object viewsWithIds = FragmentPropertyCareBindingImpl.sViewsWithIds;
          // Six slots, 0 to 5, with the title text at slot 5 the highest.
          Object[] bindings = ViewDataBinding.i(view, 6, null, FragmentPropertyCareBindingImpl.sViewsWithIds);
          LegalTextView titleText = (LegalTextView) bindings[5];
          PageLoadErrorView errorView = (PageLoadErrorView) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          RecyclerView careList = (RecyclerView) bindings[4];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[3];
          FragmentPropertyCareBindingImpl impl = new FragmentPropertyCareBindingImpl(null, view, titleText,
              errorView, progressBar, careList, topNavigationBar);
          // For this layout the root, error view and progress bar have their tags cleared, in that
          // order.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.errorView.setTag(null);
          impl.progressBar.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_property_care is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_residence_book_facility_0".equals(tag)) {
          return new ResidenceBookFacilityBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_book_facility is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_residence_document_categories_0".equals(tag)) {
          Object viewsWithIds = ResidenceDocumentCategoriesBindingImpl.sViewsWithIds;
          // Eight slots, 0 to 7, with the empty-state text at slot 7 the highest.
          Object[] bindings = ViewDataBinding.i(view, 8, null, ResidenceDocumentCategoriesBindingImpl.sViewsWithIds);
          View divider = (View) bindings[3];
          TextView emptyText = (TextView) bindings[7];
          RecyclerView categoryList = (RecyclerView) bindings[6];
          ImageView searchIcon = (ImageView) bindings[5];
          SearchView searchView = (SearchView) bindings[4];
          TextView titleText = (TextView) bindings[2];
          LeftArrowButton backButton = (LeftArrowButton) bindings[1];
          ResidenceDocumentCategoriesBindingImpl impl = new ResidenceDocumentCategoriesBindingImpl(null, view,
              divider, emptyText, categoryList, searchIcon, searchView, titleText, backButton);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_document_categories is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_residence_document_subcategories_0".equals(tag)) {
          Object viewsWithIds = ResidenceDocumentSubcategoriesBindingImpl.sViewsWithIds;
          // Four slots: the back button at 1, title at 2 and list at 3.
          Object[] bindings = ViewDataBinding.i(view, 4, null, ResidenceDocumentSubcategoriesBindingImpl.sViewsWithIds);
          RecyclerView subcategoryList = (RecyclerView) bindings[3];
          TextView titleText = (TextView) bindings[2];
          LeftArrowButton backButton = (LeftArrowButton) bindings[1];
          // Same shape as the membership benefits case: view, title text, then null, then the list
          // and the back button. It does not follow the null-first pattern.
          ResidenceDocumentSubcategoriesBindingImpl impl = new ResidenceDocumentSubcategoriesBindingImpl(view,
              titleText, null, subcategoryList, backButton);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_document_subcategories is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_residence_documents_0".equals(tag)) {
          return new ResidenceDocumentsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_documents is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_residence_event_details_0".equals(tag)) {
          return new ResidenceEventDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_event_details is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_residence_events_0".equals(tag)) {
          Object viewsWithIds = ResidenceEventsBindingImpl.sViewsWithIds;
          // Five slots, 0 to 4. The list at slot 1 is one of the views whose tag is cleared below.
          Object[] bindings = ViewDataBinding.i(view, 5, null, ResidenceEventsBindingImpl.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[2];
          RecyclerView eventsList = (RecyclerView) bindings[1];
          TextView titleText = (TextView) bindings[4];
          LeftArrowButton backButton = (LeftArrowButton) bindings[3];
          ResidenceEventsBindingImpl impl = new ResidenceEventsBindingImpl(null, view, progressBar, eventsList,
              titleText, backButton);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.eventsList.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_events is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_residence_facilities_0".equals(tag)) {
          Object viewsWithIds = ResidenceFacilitiesBindingImpl.sViewsWithIds;
          // Six slots, 0 to 5. The error view, progress bar and list all have their tags cleared
          // below.
          Object[] bindings = ViewDataBinding.i(view, 6, null, ResidenceFacilitiesBindingImpl.sViewsWithIds);
          PageLoadErrorView errorView = (PageLoadErrorView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          RecyclerView facilitiesList = (RecyclerView) bindings[1];
          TextView titleText = (TextView) bindings[5];
          LeftArrowButton backButton = (LeftArrowButton) bindings[4];
          ResidenceFacilitiesBindingImpl impl = new ResidenceFacilitiesBindingImpl(null, view, errorView,
              progressBar, facilitiesList, titleText, backButton);
          impl.mDirtyFlags = -1L;
          impl.errorView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.facilitiesList.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_facilities is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_residence_hoa_0".equals(tag)) {
          Object viewsWithIds = ResidenceHoaBindingImpl.sViewsWithIds;
          // Nine slots, 0 to 8, with the list at slot 8 the highest.
          Object[] bindings = ViewDataBinding.i(view, 9, null, ResidenceHoaBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
          ImageView headerImage = (ImageView) bindings[5];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          RecyclerView hoaList = (RecyclerView) bindings[8];
          LegalTextView titleText = (LegalTextView) bindings[6];
          LegalTextView messageText = (LegalTextView) bindings[1];
          LeftArrowButton backButton = (LeftArrowButton) bindings[7];
          ResidenceHoaBindingImpl impl = new ResidenceHoaBindingImpl(null, view, headerImage, progressBar, hoaList,
              titleText, messageText, backButton);
          // The root at slot 0 is a CoordinatorLayout here, so the cast on the root follows this
          // layout and not the common ConstraintLayout.
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.messageText.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_hoa is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_residence_home_0".equals(tag)) {
          Object viewsWithIds = ResidenceHomeBindingImpl.sViewsWithIds;
          // Five slots, with the ComposeView at slot 1 and the error view at slot 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, ResidenceHomeBindingImpl.sViewsWithIds);
          ComposeView composeView = (ComposeView) bindings[1];
          PageLoadErrorView errorView = (PageLoadErrorView) bindings[4];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          RecyclerView homeList = (RecyclerView) bindings[2];
          ResidenceHomeBindingImpl impl = new ResidenceHomeBindingImpl(null, view, composeView, errorView,
              progressBar, homeList);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_home is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_residence_home_access_create_0".equals(tag)) {
          Object viewsWithIds = ResidenceHomeAccessBindingImpl.sViewsWithIds;
          // The largest layout here has 24 slots (0 to 23), with the request view at slot 23 the
          // highest. Every index read must stay below 24.
          Object[] bindings = ViewDataBinding.i(view, 24, null, ResidenceHomeAccessBindingImpl.sViewsWithIds);
          RadioGroup accessTypeGroup = (RadioGroup) bindings[6];
          DropdownFieldModule residenceDropdown = (DropdownFieldModule) bindings[9];
          Guideline guideline = (Guideline) bindings[4];
          LinearLayout formLayout = (LinearLayout) bindings[10];
          TextFieldModule firstNameField = (TextFieldModule) bindings[16];
          RadioButton firstOptionButton = (RadioButton) bindings[7];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
          Button submitButton = (Button) bindings[22];
          LegalTextView descriptionText = (LegalTextView) bindings[5];
          TextFieldModule lastNameField = (TextFieldModule) bindings[17];
          TopNavigationBar topNavigationBar = (TopNavigationBar) bindings[1];
          TextFieldModule notesField = (TextFieldModule) bindings[20];
          PhotoModule photoModule = (PhotoModule) bindings[21];
          TextFieldModule phoneField = (TextFieldModule) bindings[19];
          DropdownFieldModule relationshipDropdown = (DropdownFieldModule) bindings[18];
          RequestView requestView = (RequestView) bindings[23];
          RadioButton secondOptionButton = (RadioButton) bindings[8];
          ScrollView scrollView = (ScrollView) bindings[2];
          DropdownFieldModule accessTypeDropdown = (DropdownFieldModule) bindings[11];
          DatetimeFieldModule startDateField = (DatetimeFieldModule) bindings[13];
          DatetimeFieldModule endDateField = (DatetimeFieldModule) bindings[14];
          DropdownFieldModule frequencyDropdown = (DropdownFieldModule) bindings[12];
          LegalTextView guestDetailsTitle = (LegalTextView) bindings[15];
          // Nineteen views are passed in constructor order, not slot order. For example, the radio
          // group (slot 6) comes before the residence dropdown (slot 9), and the first-name field
          // (slot 16) comes before the first radio button (slot 7). Any reordering must match the
          // constructor exactly, because several arguments share a type and a swap would still
          // compile.
          ResidenceHomeAccessBindingImpl impl = new ResidenceHomeAccessBindingImpl(null, view, accessTypeGroup,
              residenceDropdown, firstNameField, firstOptionButton, submitButton, descriptionText, lastNameField,
              topNavigationBar, notesField, photoModule, phoneField, relationshipDropdown, requestView,
              secondOptionButton, accessTypeDropdown, startDateField, endDateField, frequencyDropdown,
              guestDetailsTitle);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_home_access_create is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_residence_itinerary_0".equals(tag)) {
          Object viewsWithIds = ResidenceItineraryBindingImpl.sViewsWithIds;
          // Ten slots, 0 to 9, with the list at slot 9 the highest. The add button at slot 1 is
          // cleared below.
          Object[] bindings = ViewDataBinding.i(view, 10, null, ResidenceItineraryBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
          CustomSpinner filterSpinner = (CustomSpinner) bindings[8];
          ImageView headerImage = (ImageView) bindings[5];
          ProgressBar progressBar = (ProgressBar) bindings[2];
          RecyclerView itineraryList = (RecyclerView) bindings[9];
          LegalTextView titleText = (LegalTextView) bindings[6];
          LeftArrowButton backButton = (LeftArrowButton) bindings[7];
          Button addButton = (Button) bindings[1];
          ResidenceItineraryBindingImpl impl = new ResidenceItineraryBindingImpl(null, view, filterSpinner,
              headerImage, progressBar, itineraryList, titleText, backButton, addButton);
          // As in the HOA layout, slot 0 is a CoordinatorLayout, and the root cast must keep that
          // type.
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.addButton.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_itinerary is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_residence_legal_modal_0".equals(tag)) {
          return new FragmentResidenceLegalModalBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_legal_modal is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_residence_meet_the_team_0".equals(tag)) {
          Object viewsWithIds = ResidenceMeetTheTeamBindingImpl.sViewsWithIds;
          // Eight slots, 0 to 7, with the list at slot 7 the highest.
          Object[] bindings = ViewDataBinding.i(view, 8, null, ResidenceMeetTheTeamBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
          CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
          ImageView headerImage = (ImageView) bindings[5];
          RecyclerView teamList = (RecyclerView) bindings[7];
          LegalTextView titleText = (LegalTextView) bindings[1];
          LegalTextView subtitleText = (LegalTextView) bindings[2];
          LeftArrowButton backButton = (LeftArrowButton) bindings[6];
          ResidenceMeetTheTeamBindingImpl impl = new ResidenceMeetTheTeamBindingImpl(null, view, headerImage,
              teamList, titleText, subtitleText, backButton);
          // Slot 0 is again a CoordinatorLayout, so the root cast must follow it.
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.subtitleText.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_meet_the_team is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_residence_notification_center_0".equals(tag)) {
          Object viewsWithIds = ResidenceNotificationCenterBindingImpl.sViewsWithIds;
          // Eight slots, 0 to 7, with the tab layout at slot 7 the highest.
          Object[] bindings = ViewDataBinding.i(view, 8, null, ResidenceNotificationCenterBindingImpl.sViewsWithIds);
          TextView emptyText = (TextView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[4];
          View topDivider = (View) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[7];
          LegalTextView titleText = (LegalTextView) bindings[6];
          LeftArrowButton backButton = (LeftArrowButton) bindings[5];
          ViewPager2 viewPager = (ViewPager2) bindings[2];
          ResidenceNotificationCenterBindingImpl impl = new ResidenceNotificationCenterBindingImpl(null, view,
              emptyText, progressBar, topDivider, tabLayout, titleText, backButton, viewPager);
          // Four child views are cleared here besides the root: the empty text, progress bar, top
          // divider and pager.
          impl.mDirtyFlags = -1L;
          impl.emptyText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.progressBar.setTag(null);
          impl.topDivider.setTag(null);
          impl.viewPager.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_notification_center is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_residence_notification_details_0".equals(tag)) {
          Object viewsWithIds = ResidenceNotificationDetailsBindingImpl.sViewsWithIds;
          // Five slots: the title at 1, date at 2, message at 3 and close button at 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, ResidenceNotificationDetailsBindingImpl.sViewsWithIds);
          TextView dateText = (TextView) bindings[2];
          LegalTextView messageText = (LegalTextView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          CloseButton closeButton = (CloseButton) bindings[4];
          ResidenceNotificationDetailsBindingImpl impl = new ResidenceNotificationDetailsBindingImpl(null, view,
              dateText, messageText, titleText, closeButton);
          impl.mDirtyFlags = -1L;
          impl.dateText.setTag(null);
          impl.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_notification_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_residence_packages_0".equals(tag)) {
          Object viewsWithIds = ResidencePackagesBindingImpl.sViewsWithIds;
          // Five slots, with the back button at 1 and the pager at 4.
          Object[] bindings = ViewDataBinding.i(view, 5, null, ResidencePackagesBindingImpl.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) bindings[3];
          TextView titleText = (TextView) bindings[2];
          LeftArrowButton backButton = (LeftArrowButton) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          ResidencePackagesBindingImpl impl = new ResidencePackagesBindingImpl(null, view, tabLayout, titleText,
              backButton, viewPager);
          // Slot 0 is a LinearLayout in this layout, as in fragment_pr_choose_vacation.
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_residence_packages is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_residence_requests_0".equals(tag)) {
          return new ResidenceRequestsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_requests is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_resident_id_0".equals(tag)) {
          Object viewsWithIds = FragmentResidentIdBindingImpl.sViewsWithIds;
          // 26 slots, 0 to 25, with the residences list at slot 25 the highest. Labels sit at even
          // slots and their values at the next odd slot: name 2 and 3, since 4 and 5, unit 6 and
          // 7, residence 8 and 9, email 10 and 11, phone 12 and 13, membership 14 and 15.
          Object[] bindings = ViewDataBinding.i(view, 26, null, FragmentResidentIdBindingImpl.sViewsWithIds);
          View cardBackground = (View) bindings[21];
          View listDivider = (View) bindings[24];
          CardView idCard = (CardView) bindings[18];
          RecyclerView residencesList = (RecyclerView) bindings[25];
          LinearLayout cardFooter = (LinearLayout) bindings[22];
          UnderlineTextView viewDetailsLink = (UnderlineTextView) bindings[16];
          TextView membershipLabel = (TextView) bindings[14];
          TextView membershipValue = (TextView) bindings[15];
          ImageView logoImage = (ImageView) bindings[19];
          ImageView barcodeImage = (ImageView) bindings[20];
          TextView residenceValue = (TextView) bindings[9];
          TextView residenceLabel = (TextView) bindings[8];
          UnderlineTextView emailValue = (UnderlineTextView) bindings[11];
          TextView emailLabel = (TextView) bindings[10];
          UnderlineTextView phoneValue = (UnderlineTextView) bindings[13];
          TextView phoneLabel = (TextView) bindings[12];
          TextView unitValue = (TextView) bindings[7];
          TextView unitLabel = (TextView) bindings[6];
          TextView nameValue = (TextView) bindings[3];
          TextView sinceValue = (TextView) bindings[5];
          TextView sinceLabel = (TextView) bindings[4];
          TextView nameLabel = (TextView) bindings[2];
          LegalTextView titleText = (LegalTextView) bindings[1];
          View footerDivider = (View) bindings[23];
          LeftArrowButton backButton = (LeftArrowButton) bindings[17];
          // Twenty-two views are passed. Several adjacent parameters share the TextView or
          // UnderlineTextView type, so swapping two of them would compile and bind the wrong view
          // without any error.
          FragmentResidentIdBindingImpl impl = new FragmentResidentIdBindingImpl(null, view, cardBackground,
              listDivider, residencesList, viewDetailsLink, membershipLabel, membershipValue, barcodeImage,
              residenceValue, residenceLabel, emailValue, emailLabel, phoneValue, phoneLabel, unitValue, unitLabel,
              nameValue, sinceValue, sinceLabel, nameLabel, titleText, footerDivider, backButton);
          // Sixteen child views get their tags cleared below, plus the root cast at slot 0.
          impl.mDirtyFlags = -1L;
          impl.viewDetailsLink.setTag(null);
          impl.membershipLabel.setTag(null);
          impl.membershipValue.setTag(null);
          impl.residenceValue.setTag(null);
          impl.residenceLabel.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.emailValue.setTag(null);
          impl.emailLabel.setTag(null);
          impl.phoneValue.setTag(null);
          impl.phoneLabel.setTag(null);
          impl.unitValue.setTag(null);
          impl.unitLabel.setTag(null);
          impl.nameValue.setTag(null);
          impl.sinceValue.setTag(null);
          impl.sinceLabel.setTag(null);
          impl.nameLabel.setTag(null);
          impl.titleText.setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_resident_id is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_search_booking_destination_0".equals(tag)) {
          Object viewsWithIds = FragmentSearchBookingDestinationBindingImpl.sViewsWithIds;
          // Seven slots, 0 to 6, with the list at slot 6 the highest.
          Object[] bindings = ViewDataBinding.i(view, 7, null, FragmentSearchBookingDestinationBindingImpl.sViewsWithIds);
          ImageView clearIcon = (ImageView) bindings[4];
          RecyclerView destinationList = (RecyclerView) bindings[6];
          LegalTextView titleText = (LegalTextView) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          SearchView searchView = (SearchView) bindings[5];
          TextView cancelText = (TextView) bindings[3];
          FragmentSearchBookingDestinationBindingImpl impl = new FragmentSearchBookingDestinationBindingImpl(null,
              view, clearIcon, destinationList, titleText, progressBar, searchView, cancelText);
          impl.mDirtyFlags = -1L;
          impl.titleText.setTag(null);
          impl.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.g();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_search_booking_destination is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. A matched id never gets here: it either returns a
    // binding or throws, even when the tag is wrong.
    return null;
  }
}
