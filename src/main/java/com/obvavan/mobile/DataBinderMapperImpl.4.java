package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvavan.mobile.databinding.ItemPrRequestListBindingImpl;
import com.obvavan.mobile.databinding.ItemResiExternalEventAttachmentBindingImpl;
import com.obvavan.mobile.databinding.ItemResiListItemBindingImpl;
import com.obvavan.mobile.databinding.ViewRequestViewDarkBindingImpl;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.UnderlineTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Turns a layout resource id and a view into a binding. The id is first mapped to a local id from
 * 1 to 176 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks a block of 50 ids, and each
 * case checks the view's tag before it builds anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local ids the switch cases use, 1 to 176. 176
   * is the initial capacity and matches the highest case. A new layout needs both an entry here
   * and a case below; an entry without a case returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    Object tag;
    // SparseIntArray.get returns 0 for a key it does not hold. So a layout id missing from the
    // table goes to the null branch below. That is why local ids start at 1 and never use 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped ids reach the tag check. An unmapped id returns null even when the view has no
    // tag at all.
    if(localizedLayoutId > 0) {
        tag = view.getTag();
        // For a mapped layout a null tag always throws, and it does so before any block is chosen,
        // so no case below ever sees a null tag.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    } else {
        return null;
    }
    // Layouts are dispatched in blocks of 50 ids.
    switch((localizedLayoutId-1)/50) {
        case 0: {
            // Local ids 1 to 50 go to createBindingForLayout and 51 to 100 go to getDataBinder.
            // Whatever those helpers return, null included, is returned as is and never reaches
            // the null return at the end.
            return com.obvavan.mobile.DataBinderMapperImpl.createBindingForLayout(localizedLayoutId, view, tag);
        }
        case 1: {
            return com.obvavan.mobile.DataBinderMapperImpl.getDataBinder(localizedLayoutId, view, tag);
        }
        case 2: {
            // Local ids 101 to 150. Every case either returns a binding or throws, so only an id
            // in this range with no case falls through to the break.
            switch(localizedLayoutId) {
                case 101: {
                    // The tag must equal "layout/<name>_0" exactly. The literal is the receiver of
                    // equals, so a tag that is not a String simply fails the match and reaches the
                    // throw, with its value in the message.
                    if ("layout/item_centered_text_0".equals(tag)) {
                        // This layout's binding is built from the view alone. Once the tag
                        // matches, nothing else is done here, so any setup for it lives in its
                        // constructor.
                        return new CenteredBodyItemBindingImpl(view);
                    }
                    // The message names both the expected layout and the tag that was received. A
                    // view inflated from a different layout shows up here instead of failing later
                    // on a cast.
                    throw new IllegalArgumentException("The tag for item_centered_text is invalid. Received: " + tag);
                }
                case 102: {
                    if ("layout/item_centered_text2_0".equals(tag)) {
                        return new CenteredBody2ItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_centered_text2 is invalid. Received: " + tag);
                }
                case 103: {
                    if ("layout/item_contact_section_0".equals(tag)) {
                        // The count passed here is one more than the highest index read below: 9
                        // here, with indices 0 to 8. If a view is added to the layout, the count,
                        // the reads and the constructor arguments must all change together.
                        Object[] bindings = ViewDataBinding.i(view, 9, null, ContactSectionBindingImpl.sViewsWithIds);
                        // Each cast fixes the view type expected at that index. If the layout's
                        // view at that index changes type, this line throws ClassCastException
                        // when the binding is built, not at compile time.
                        LinearLayout firstRow = (LinearLayout) bindings[1];
                        LegalTextView firstRowText = (LegalTextView) bindings[2];
                        LinearLayout thirdRow = (LinearLayout) bindings[5];
                        LegalTextView thirdRowText = (LegalTextView) bindings[6];
                        LinearLayout container = (LinearLayout) bindings[0];
                        LinearLayout secondRow = (LinearLayout) bindings[3];
                        LegalTextView secondRowText = (LegalTextView) bindings[4];
                        LinearLayout fourthRow = (LinearLayout) bindings[7];
                        LegalTextView fourthRowText = (LegalTextView) bindings[8];
                        ContactSectionBindingImpl binding = new ContactSectionBindingImpl(null, view, firstRow,
                                firstRowText, thirdRow, thirdRowText, container, secondRow, secondRowText, fourthRow,
                                fourthRowText);
                        // -1L has all 64 bits set, so every dirty flag is set before g() is
                        // called. Each case that builds its binding by hand makes this assignment
                        // after the constructor and before g(). Keep that order when adding a
                        // case.
                        binding.mDirtyFlags = -1L;
                        // Only the views listed after the constructor have their tags cleared;
                        // every other indexed view keeps its tag. The list differs from layout to
                        // layout, so keep it in step when a layout changes.
                        binding.container.setTag(null);
                        // These two calls run only after the fields, the flags and the cleared
                        // tags are all in place. Every hand-built case except
                        // item_team_member_list keeps this order.
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_contact_section is invalid. Received: " + tag);
                }
                case 104: {
                    if ("layout/item_elite_benefit_0".equals(tag)) {
                        return new ItemEliteBenefitBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_benefit is invalid. Received: " + tag);
                }
                case 105: {
                    if ("layout/item_elite_benefit_desc_0".equals(tag)) {
                        return new ItemEliteBenefitDescBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_benefit_desc is invalid. Received: " + tag);
                }
                case 106: {
                    if ("layout/item_elite_card_0".equals(tag)) {
                        return new ItemEliteCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_card is invalid. Received: " + tag);
                }
                case 107: {
                    if ("layout/item_elite_contact_0".equals(tag)) {
                        return new ItemEliteContactBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_contact is invalid. Received: " + tag);
                }
                case 108: {
                    if ("layout/item_elite_disclaimer_0".equals(tag)) {
                        return new ItemEliteDisclaimerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_disclaimer is invalid. Received: " + tag);
                }
                case 109: {
                    if ("layout/item_elite_view_benefits_0".equals(tag)) {
                        return new ItemEliteViewBenefitsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_view_benefits is invalid. Received: " + tag);
                }
                case 110: {
                    if ("layout/item_elite_welcome_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 6, null, ItemEliteWelcomeBindingImpl.sViewsWithIds);
                        Button button = (Button) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        CardView card = (CardView) bindings[5];
                        TextView bodyText = (TextView) bindings[2];
                        ImageView image = (ImageView) bindings[4];
                        TextView titleText = (TextView) bindings[1];
                        ItemEliteWelcomeBindingImpl binding = new ItemEliteWelcomeBindingImpl(null, view, button,
                                rootLayout, bodyText, image, titleText);
                        binding.mDirtyFlags = -1L;
                        binding.button.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.bodyText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_elite_welcome is invalid. Received: " + tag);
                }
                case 111: {
                    if ("layout/item_event_card_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null, EventItemCardBindingImpl.sViewsWithIds);
                        CardView card = (CardView) bindings[0];
                        LegalTextView bottomText = (LegalTextView) bindings[6];
                        LegalTextView middleText = (LegalTextView) bindings[5];
                        LegalTextView topText = (LegalTextView) bindings[4];
                        Guideline guideline = (Guideline) bindings[1];
                        ImageView image = (ImageView) bindings[3];
                        ProgressBar progressBar = (ProgressBar) bindings[2];
                        EventItemCardBindingImpl binding = new EventItemCardBindingImpl(null, view, card, bottomText,
                                middleText, topText, image, progressBar);
                        binding.mDirtyFlags = -1L;
                        binding.card.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_event_card is invalid. Received: " + tag);
                }
                case 112: {
                    if ("layout/item_event_card_carousel_0".equals(tag)) {
                        // With a single indexed view the count is 1, and only index 0 is read,
                        // straight off the returned array.
                        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                        EventItemCardCarouselBindingImpl binding = new EventItemCardCarouselBindingImpl(null, view,
                                recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_event_card_carousel is invalid. Received: " + tag);
                }
                case 113: {
                    if ("layout/item_hotel_status_no_result_0".equals(tag)) {
                        return new ItemHotelStatusNoResultBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hotel_status_no_result is invalid. Received: " + tag);
                }
                case 114: {
                    if ("layout/item_hotel_status_search_0".equals(tag)) {
                        return new ItemHotelStatusSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hotel_status_search is invalid. Received: " + tag);
                }
                case 115: {
                    if ("layout/item_hotel_status_summary_0".equals(tag)) {
                        return new ItemHotelStatusSummaryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hotel_status_summary is invalid. Received: " + tag);
                }
                case 116: {
                    if ("layout/item_hotel_status_summary_icon_0".equals(tag)) {
                        return new ItemHotelStatusSummaryIconBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hotel_status_summary_icon is invalid. Received: " + tag);
                }
                case 117: {
                    if ("layout/item_interest_oval_image_button_0".equals(tag)) {
                        return new ItemInterestOvalImageButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_interest_oval_image_button is invalid. Received: " + tag);
                }
                case 118: {
                    if ("layout/item_interest_section_0".equals(tag)) {
                        return new ItemInterestSectionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_interest_section is invalid. Received: " + tag);
                }
                case 119: {
                    if ("layout/item_itinerary_details_field_0".equals(tag)) {
                        return new ItemItineraryDetailsFieldBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_itinerary_details_field is invalid. Received: " + tag);
                }
                case 120: {
                    if ("layout/item_itinerary_details_title_0".equals(tag)) {
                        return new ItemItineraryDetailsTitleBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_itinerary_details_title is invalid. Received: " + tag);
                }
                case 121: {
                    if ("layout/item_left_italic_header_0".equals(tag)) {
                        return new ItemLeftItalicHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_italic_header is invalid. Received: " + tag);
                }
                case 122: {
                    if ("layout/item_medium_card_carousel_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null, MediumItemCardCarouselBindingImpl.sViewsWithIds);
                        CardView card = (CardView) bindings[0];
                        LegalTextView descriptionText = (LegalTextView) bindings[5];
                        TextView subtitleText = (TextView) bindings[2];
                        ImageView image = (ImageView) bindings[3];
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        TextView titleText = (TextView) bindings[1];
                        TextView footerText = (TextView) bindings[6];
                        MediumItemCardCarouselBindingImpl binding = new MediumItemCardCarouselBindingImpl(null, view,
                                card, descriptionText, subtitleText, image, progressBar, titleText, footerText);
                        binding.mDirtyFlags = -1L;
                        binding.card.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_medium_card_carousel is invalid. Received: " + tag);
                }
                case 123: {
                    if ("layout/item_medium_card_carousel_list_0".equals(tag)) {
                        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                        MediumItemCardCarouselListBindingImpl binding = new MediumItemCardCarouselListBindingImpl(null,
                                view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_medium_card_carousel_list is invalid. Received: " + tag);
                }
                case 124: {
                    if ("layout/item_medium_header_0".equals(tag)) {
                        TextView headerText = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
                        MediumHeaderItemBindingImpl binding = new MediumHeaderItemBindingImpl(null, view, headerText);
                        binding.mDirtyFlags = -1L;
                        binding.headerText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_medium_header is invalid. Received: " + tag);
                }
                case 125: {
                    if ("layout/item_membership_card_0".equals(tag)) {
                        return new ItemMembershipCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_membership_card is invalid. Received: " + tag);
                }
                case 126: {
                    if ("layout/item_oval_image_button_0".equals(tag)) {
                        return new ItemOvalImageButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_oval_image_button is invalid. Received: " + tag);
                }
                case 127: {
                    if ("layout/item_pr_featured_offer_0".equals(tag)) {
                        return new PrivateRetreatFeaturedOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_pr_featured_offer is invalid. Received: " + tag);
                }
                case 128: {
                    if ("layout/item_pr_request_list_0".equals(tag)) {
                        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                        ItemPrRequestListBindingImpl binding = new ItemPrRequestListBindingImpl(null, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_pr_request_list is invalid. Received: " + tag);
                }
                case 129: {
                    if ("layout/item_private_retreats_home_section_header_0".equals(tag)) {
                        return new PrivateRetreatsHomeSectionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_private_retreats_home_section_header is invalid. Received: " + tag);
                }
                case 130: {
                    if ("layout/item_profile_info_edit_action_0".equals(tag)) {
                        return new ItemProfileInfoEditActionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_info_edit_action is invalid. Received: " + tag);
                }
                case 131: {
                    if ("layout/item_profile_interest_edit_action_0".equals(tag)) {
                        return new ItemProfileInterestEditActionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_interest_edit_action is invalid. Received: " + tag);
                }
                case 132: {
                    if ("layout/item_property_care_contact_0".equals(tag)) {
                        return new ItemPropertyCareContactBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_property_care_contact is invalid. Received: " + tag);
                }
                case 133: {
                    if ("layout/item_property_care_info_0".equals(tag)) {
                        return new ItemPropertyCareInfoBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_property_care_info is invalid. Received: " + tag);
                }
                case 134: {
                    if ("layout/item_resi_attachment_0".equals(tag)) {
                        UnderlineTextView attachmentText = (UnderlineTextView) ViewDataBinding.i(view, 1, null, null)[0];
                        ItemResiAttachmentBindingImpl binding = new ItemResiAttachmentBindingImpl(null, view,
                                attachmentText);
                        binding.mDirtyFlags = -1L;
                        binding.attachmentText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_attachment is invalid. Received: " + tag);
                }
                case 135: {
                    if ("layout/item_resi_document_0".equals(tag)) {
                        return new ResiDocumentItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_document is invalid. Received: " + tag);
                }
                case 136: {
                    if ("layout/item_resi_document_category_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 5, null, ResiDocumentCategoryBindingImpl.sViewsWithIds);
                        TextView titleText = (TextView) bindings[1];
                        TextView subtitleText = (TextView) bindings[2];
                        ImageView icon = (ImageView) bindings[3];
                        ImageView trailingIcon = (ImageView) bindings[4];
                        ResiDocumentCategoryBindingImpl binding = new ResiDocumentCategoryBindingImpl(null, view,
                                titleText, subtitleText);
                        binding.mDirtyFlags = -1L;
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        ((CardView) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_document_category is invalid. Received: " + tag);
                }
                case 137: {
                    if ("layout/item_resi_event_0".equals(tag)) {
                        return new ResiEventItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_event is invalid. Received: " + tag);
                }
                case 138: {
                    if ("layout/item_resi_external_event_attachment_0".equals(tag)) {
                        return new ItemResiExternalEventAttachmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_external_event_attachment is invalid. Received: " + tag);
                }
                case 139: {
                    if ("layout/item_resi_facility_0".equals(tag)) {
                        return new ResiFacilityItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_facility is invalid. Received: " + tag);
                }
                case 140: {
                    if ("layout/item_resi_home_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null, ResiHomeHeaderItemBindingImpl.sViewsWithIds);
                        ImageView image = (ImageView) bindings[4];
                        LinearLayout footerLayout = (LinearLayout) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        LegalTextView bodyText = (LegalTextView) bindings[2];
                        Button button = (Button) bindings[3];
                        ImageView trailingImage = (ImageView) bindings[5];
                        LegalTextView titleText = (LegalTextView) bindings[1];
                        ResiHomeHeaderItemBindingImpl binding = new ResiHomeHeaderItemBindingImpl(null, view, image,
                                rootLayout, bodyText, button, trailingImage, titleText);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.bodyText.setTag(null);
                        binding.button.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_home_header is invalid. Received: " + tag);
                }
                case 141: {
                    if ("layout/item_resi_itinerary_0".equals(tag)) {
                        return new ResiItineraryItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_itinerary is invalid. Received: " + tag);
                }
                case 142: {
                    if ("layout/item_resi_list_item_0".equals(tag)) {
                        return new ItemResiListItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_list_item is invalid. Received: " + tag);
                }
                case 143: {
                    if ("layout/item_resi_notification_0".equals(tag)) {
                        // This case and a few others pass null where the rest pass the binding
                        // class's sViewsWithIds. Every index they read is still cast as it is
                        // below.
                        Object[] bindings = ViewDataBinding.i(view, 4, null, null);
                        CardView card = (CardView) bindings[0];
                        LegalTextView bodyText = (LegalTextView) bindings[3];
                        TextView subtitleText = (TextView) bindings[2];
                        LegalTextView titleText = (LegalTextView) bindings[1];
                        ResiNotificationItemBindingImpl binding = new ResiNotificationItemBindingImpl(null, view,
                                card, bodyText, subtitleText, titleText);
                        binding.mDirtyFlags = -1L;
                        binding.card.setTag(null);
                        binding.bodyText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification is invalid. Received: " + tag);
                }
                case 144: {
                    if ("layout/item_resi_notification_per_day_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 5, null, ResiNotificationPerDayItemBindingImpl.sViewsWithIds);
                        TextView titleText = (TextView) bindings[1];
                        TextView subtitleText = (TextView) bindings[2];
                        RecyclerView recyclerView = (RecyclerView) bindings[4];
                        ConstraintLayout listContainer = (ConstraintLayout) bindings[3];
                        ResiNotificationPerDayItemBindingImpl binding = new ResiNotificationPerDayItemBindingImpl(view,
                                titleText, subtitleText, null, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.titleText.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification_per_day is invalid. Received: " + tag);
                }
                case 145: {
                    if ("layout/item_resi_notification_per_type_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
                        TextView titleText = (TextView) bindings[1];
                        RecyclerView recyclerView = (RecyclerView) bindings[2];
                        ResiNotificationPerTypeItemBindingImpl binding = new ResiNotificationPerTypeItemBindingImpl(null,
                                view, titleText, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.titleText.setTag(null);
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.recyclerView.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification_per_type is invalid. Received: " + tag);
                }
                case 146: {
                    if ("layout/item_resi_package_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null, ResiPackageItemBindingImpl.sViewsWithIds);
                        LinearLayout detailsLayout = (LinearLayout) bindings[5];
                        // A cast to plain View matches any view type, so this index cannot fail
                        // its cast. The other, narrower casts in this case still can.
                        View divider = (View) bindings[6];
                        TextView subtitleText = (TextView) bindings[2];
                        TextView titleText = (TextView) bindings[1];
                        TextView footerText = (TextView) bindings[4];
                        TextView detailText = (TextView) bindings[3];
                        ResiPackageItemBindingImpl binding = new ResiPackageItemBindingImpl(null, view, detailsLayout,
                                divider, subtitleText, titleText, footerText, detailText);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_package is invalid. Received: " + tag);
                }
                case 147: {
                    if ("layout/item_resi_request_0".equals(tag)) {
                        return new ResiRequestItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_request is invalid. Received: " + tag);
                }
                case 148: {
                    if ("layout/item_resi_request_list_0".equals(tag)) {
                        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                        ResiListBindingImpl binding = new ResiListBindingImpl(null, view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_resi_request_list is invalid. Received: " + tag);
                }
                case 149: {
                    if ("layout/item_search_recent_0".equals(tag)) {
                        return new ItemSearchRecentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_recent is invalid. Received: " + tag);
                }
                case 150: {
                    if ("layout/item_section_caption_3_0".equals(tag)) {
                        return new SectionCaption3BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_caption_3 is invalid. Received: " + tag);
                }
            }
            // A local id in this block with no case of its own ends up at the null return.
            break;
        }
        case 3: {
            // Local ids 151 to 176. Ids 177 to 200 also arrive in this block, match nothing, and
            // fall through to the break.
            switch(localizedLayoutId) {
                case 151: {
                    if ("layout/item_section_child_text_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 2, null, ItemSectionChildTextBindingImpl.sViewsWithIds);
                        TextView childText = (TextView) bindings[1];
                        ItemSectionChildTextBindingImpl binding = new ItemSectionChildTextBindingImpl(null, view,
                                childText);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_section_child_text is invalid. Received: " + tag);
                }
                case 152: {
                    if ("layout/item_section_fs2_h2_0".equals(tag)) {
                        return new FS2SectionHeader1BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_fs2_h2 is invalid. Received: " + tag);
                }
                case 153: {
                    if ("layout/item_section_header_1_0".equals(tag)) {
                        return new SectionHeader1BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_header_1 is invalid. Received: " + tag);
                }
                case 154: {
                    if ("layout/item_section_parent_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 4, null, null);
                        ImageView trailingImage = (ImageView) bindings[3];
                        ImageView leadingImage = (ImageView) bindings[1];
                        TextView label = (TextView) bindings[2];
                        ItemSectionParentBindingImpl binding = new ItemSectionParentBindingImpl(null, view,
                                trailingImage, leadingImage, label);
                        binding.mDirtyFlags = -1L;
                        binding.trailingImage.setTag(null);
                        binding.leadingImage.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.label.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_section_parent is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/item_service_state_h_aligned_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 3, null,
                                ItemServiceStateHAlignedHeaderBindingImpl.sViewsWithIds);
                        ImageView icon = (ImageView) bindings[2];
                        TextView headerText = (TextView) bindings[1];
                        ItemServiceStateHAlignedHeaderBindingImpl binding = new ItemServiceStateHAlignedHeaderBindingImpl(null,
                                view, headerText);
                        binding.mDirtyFlags = -1L;
                        binding.headerText.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_service_state_h_aligned_header is invalid. Received: " + tag);
                }
                case 156: {
                    if ("layout/item_service_state_v_aligned_item_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 4, null, null);
                        ImageView icon = (ImageView) bindings[1];
                        TextView bottomText = (TextView) bindings[3];
                        TextView topText = (TextView) bindings[2];
                        ItemCareServiceStateVAlignedItemBindingImpl binding = new ItemCareServiceStateVAlignedItemBindingImpl(null,
                                view, icon, bottomText, topText);
                        binding.mDirtyFlags = -1L;
                        binding.icon.setTag(null);
                        binding.bottomText.setTag(null);
                        binding.topText.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_service_state_v_aligned_item is invalid. Received: " + tag);
                }
                case 157: {
                    if ("layout/item_side_by_side_texts_with_action_0".equals(tag)) {
                        return new SideBySideTextsWithActionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_side_by_side_texts_with_action is invalid. Received: " + tag);
                }
                case 158: {
                    if ("layout/item_team_member_card_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemTeamMemberBindingImpl.sViewsWithIds);
                        CardView card = (CardView) bindings[0];
                        TextView roleText = (TextView) bindings[2];
                        ImageView photo = (ImageView) bindings[3];
                        TextView nameText = (TextView) bindings[1];
                        ItemTeamMemberBindingImpl binding = new ItemTeamMemberBindingImpl(view, photo, roleText,
                                nameText, card, null);
                        binding.mDirtyFlags = -1L;
                        binding.card.setTag(null);
                        binding.nameText.setTag(null);
                        binding.roleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_team_member_card is invalid. Received: " + tag);
                }
                case 159: {
                    if ("layout/item_team_member_list_0".equals(tag)) {
                        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
                        ItemTeamMemberListBindingImpl binding = new ItemTeamMemberListBindingImpl(null, view,
                                recyclerView);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        // Unlike the other hand-built cases, this one stores the binding on the
                        // root view under R.id.dataBinding itself. It calls no o(view) before g().
                        view.setTag(R.id.dataBinding, binding);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
                }
                case 160: {
                    if ("layout/item_text_with_subtext_0".equals(tag)) {
                        return new ResiTextWithSubtextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_with_subtext is invalid. Received: " + tag);
                }
                case 161: {
                    if ("layout/item_travel_advisory_section_child_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 5, null,
                                ItemTravelAdvisorySectionChildBindingImpl.sViewsWithIds);
                        TextView bodyText = (TextView) bindings[4];
                        CardView card = (CardView) bindings[2];
                        TextView titleText = (TextView) bindings[1];
                        View divider = (View) bindings[3];
                        ItemTravelAdvisorySectionChildBindingImpl binding = new ItemTravelAdvisorySectionChildBindingImpl(null,
                                view, bodyText, card, titleText, divider);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.card.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_child is invalid. Received: " + tag);
                }
                case 162: {
                    if ("layout/item_travel_advisory_section_header_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
                        TextView titleText = (TextView) bindings[1];
                        TextView descriptionText = (TextView) bindings[2];
                        ItemTravelAdvisorySectionHeaderBindingImpl binding = new ItemTravelAdvisorySectionHeaderBindingImpl(null,
                                view, titleText, descriptionText);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        binding.descriptionText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_header is invalid. Received: " + tag);
                }
                case 163: {
                    if ("layout/item_travel_advisory_section_parent_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 5, null,
                                ItemTravelAdvisorySectionParentBindingImpl.sViewsWithIds);
                        ImageView trailingImage = (ImageView) bindings[4];
                        ImageView icon = (ImageView) bindings[1];
                        TextView titleText = (TextView) bindings[2];
                        View divider = (View) bindings[3];
                        ItemTravelAdvisorySectionParentBindingImpl binding = new ItemTravelAdvisorySectionParentBindingImpl(null,
                                view, trailingImage, icon, titleText, divider);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.icon.setTag(null);
                        binding.titleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_parent is invalid. Received: " + tag);
                }
                case 164: {
                    if ("layout/item_travel_destination_preview_0".equals(tag)) {
                        // The highest index read is 10, so the count is 11. Index 0 and index 1
                        // are both cast to CardView. Index 1 is passed as card and index 0 has its
                        // tag cleared through the array.
                        Object[] bindings = ViewDataBinding.i(view, 11, null, ItemTravelPreviewBindingImpl.sViewsWithIds);
                        ImageView image = (ImageView) bindings[7];
                        ImageView arrowImage = (ImageView) bindings[10];
                        TextView bottomText = (TextView) bindings[4];
                        TextView topText = (TextView) bindings[2];
                        CardView card = (CardView) bindings[1];
                        Guideline endGuideline = (Guideline) bindings[6];
                        ImageView iconImage = (ImageView) bindings[9];
                        TextView middleText = (TextView) bindings[3];
                        Guideline startGuideline = (Guideline) bindings[5];
                        View overlay = (View) bindings[8];
                        ItemTravelPreviewBindingImpl binding = new ItemTravelPreviewBindingImpl(null, view, bottomText,
                                topText, card, middleText, overlay);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.bottomText.setTag(null);
                        binding.topText.setTag(null);
                        binding.card.setTag(null);
                        binding.middleText.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_travel_destination_preview is invalid. Received: " + tag);
                }
                case 165: {
                    if ("layout/item_your_requests_0".equals(tag)) {
                        return new YourRequestsItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_your_requests is invalid. Received: " + tag);
                }
                case 166: {
                    if ("layout/private_retreats_item_button_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 2, null, null);
                        AppCompatButton button = (AppCompatButton) bindings[1];
                        PrivateRetreatsButtonItemBindingImpl binding = new PrivateRetreatsButtonItemBindingImpl(null,
                                view, button);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.button.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for private_retreats_item_button is invalid. Received: " + tag);
                }
                case 167: {
                    if ("layout/view_booking_dates_guests_0".equals(tag)) {
                        return new ViewBookingDatesGuestsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_booking_dates_guests is invalid. Received: " + tag);
                }
                case 168: {
                    if ("layout/view_booking_selected_offer_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 4, null, ViewBookingSelectedOfferBindingImpl.sViewsWithIds);
                        ImageView icon = (ImageView) bindings[2];
                        ImageView image = (ImageView) bindings[1];
                        TextView titleText = (TextView) bindings[3];
                        ViewBookingSelectedOfferBindingImpl binding = new ViewBookingSelectedOfferBindingImpl(null,
                                view, icon, titleText);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_booking_selected_offer is invalid. Received: " + tag);
                }
                case 169: {
                    if ("layout/view_crossfade_imageview_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 3, null, ViewCrossFadeImageViewBindingImpl.sViewsWithIds);
                        ImageView currentImage = (ImageView) bindings[1];
                        ImageView nextImage = (ImageView) bindings[2];
                        ViewCrossFadeImageViewBindingImpl binding = new ViewCrossFadeImageViewBindingImpl(null,
                                view, currentImage, nextImage);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_crossfade_imageview is invalid. Received: " + tag);
                }
                case 170: {
                    if ("layout/view_custom_spinner_button_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 3, null, ViewCustomSpinnerButtonBindingImpl.sViewsWithIds);
                        AppCompatButton button = (AppCompatButton) bindings[1];
                        CustomSpinner spinner = (CustomSpinner) bindings[2];
                        ViewCustomSpinnerButtonBindingImpl binding = new ViewCustomSpinnerButtonBindingImpl(null,
                                view, button, spinner);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_custom_spinner_button is invalid. Received: " + tag);
                }
                case 171: {
                    if ("layout/view_fab_stack_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 2, null, FabViewBindingImpl.sViewsWithIds);
                        FloatingActionButton fab = (FloatingActionButton) bindings[1];
                        FabViewBindingImpl binding = new FabViewBindingImpl(null, view, fab);
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_fab_stack is invalid. Received: " + tag);
                }
                case 172: {
                    if ("layout/view_nbf_multi_room_progress_indicator_subview_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null,
                                ViewNBFMultiRoomProgressSubviewBindingImpl.sViewsWithIds);
                        ImageView startImage = (ImageView) bindings[1];
                        ImageView centerImage = (ImageView) bindings[2];
                        View endLine = (View) bindings[5];
                        ImageView endImage = (ImageView) bindings[3];
                        FrameLayout container = (FrameLayout) bindings[6];
                        View startLine = (View) bindings[4];
                        // Index 6 is cast to FrameLayout but not passed to the constructor; the
                        // five views that are passed also have their tags cleared below.
                        ViewNBFMultiRoomProgressSubviewBindingImpl binding = new ViewNBFMultiRoomProgressSubviewBindingImpl(null,
                                view, startImage, centerImage, endLine, endImage, startLine);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.startImage.setTag(null);
                        binding.centerImage.setTag(null);
                        binding.endLine.setTag(null);
                        binding.endImage.setTag(null);
                        binding.startLine.setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_nbf_multi_room_progress_indicator_subview is invalid. Received: " + tag);
                }
                case 173: {
                    if ("layout/view_nbf_multi_rooms_progress_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 4, null, ViewNBFMultiRoomProgressBindingImpl.sViewsWithIds);
                        TextView subtitleText = (TextView) bindings[2];
                        LinearLayout progressLayout = (LinearLayout) bindings[3];
                        TextView titleText = (TextView) bindings[1];
                        ViewNBFMultiRoomProgressBindingImpl binding = new ViewNBFMultiRoomProgressBindingImpl(null,
                                view, subtitleText, progressLayout, titleText);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_nbf_multi_rooms_progress is invalid. Received: " + tag);
                }
                case 174: {
                    if ("layout/view_operating_hours_0".equals(tag)) {
                        return new OperatingHoursViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_operating_hours is invalid. Received: " + tag);
                }
                case 175: {
                    if ("layout/view_request_view_dark_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, null, ViewRequestViewDarkBindingImpl.sViewsWithIds);
                        Button button = (Button) bindings[6];
                        TextView messageText = (TextView) bindings[4];
                        ProgressBar progressBar = (ProgressBar) bindings[5];
                        ImageView image = (ImageView) bindings[1];
                        TextView titleText = (TextView) bindings[3];
                        CloseButton closeButton = (CloseButton) bindings[2];
                        ViewRequestViewDarkBindingImpl binding = new ViewRequestViewDarkBindingImpl(null, view,
                                button, messageText, progressBar, image, titleText, closeButton);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_request_view_dark is invalid. Received: " + tag);
                }
                case 176: {
                    if ("layout/view_residence_request_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 6, null, ResidenceRequestViewBindingImpl.sViewsWithIds);
                        Button button = (Button) bindings[5];
                        TextView messageText = (TextView) bindings[3];
                        ProgressBar progressBar = (ProgressBar) bindings[4];
                        TextView titleText = (TextView) bindings[2];
                        CloseButton closeButton = (CloseButton) bindings[1];
                        ResidenceRequestViewBindingImpl binding = new ResidenceRequestViewBindingImpl(null, view,
                                button, messageText, progressBar, titleText, closeButton);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.o(view);
                        binding.g();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_residence_request is invalid. Received: " + tag);
                }
            }
            break;
        }
    }
    // Reached only from blocks 2 and 3 when no case matches, and for blocks 4 and above. Blocks 0
    // and 1 always return from their helpers.
    return null;
}

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] is never read from an
    // empty array.
    if (views.length == 0) {
        return null;
    }
    // Same lookup as for a single view. An unmapped id returns null whatever the views carry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only the first view's tag is checked. A null tag there throws for a mapped layout,
        // whatever tags the other views hold.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    } else {
        return null;
    }
    return null;
}
}
