package com.obvavan.mobile;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.obvavan.mobileapp.R;

// Static table that maps layout resource IDs to their binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 176 equals the number of entries put below, since values run 1 through 176.
   * The backing arrays therefore never grow while the static block fills them. If layouts are
   * added, raise this figure too, or the first insert past 176 reallocates.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(176);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
    // can mean "layout not in this table" without clashing with a real entry. Every value stays
    // positive and unique, and each one is a position in this list.
    layoutIds.put(R.layout.activity_residence_image_loader, 1);
    layoutIds.put(R.layout.calendar_day_legend, 2);
    // Each layout key is put exactly once. A second put with the same key would overwrite the
    // earlier value, leaving one binding ID with no layout that reaches it.
    layoutIds.put(R.layout.card_image_title_description, 3);
    layoutIds.put(R.layout.elite_button, 4);
    layoutIds.put(R.layout.fragment_bf_delete_room_selection, 5);
    layoutIds.put(R.layout.fragment_bf_edit_room_selection, 6);
    layoutIds.put(R.layout.fragment_bf_error_bottom_sheet, 7);
    layoutIds.put(R.layout.fragment_bf_room_detail, 8);
    layoutIds.put(R.layout.fragment_booking_filter, 9);
    layoutIds.put(R.layout.fragment_booking_home, 10);
    layoutIds.put(R.layout.fragment_booking_package, 11);
    layoutIds.put(R.layout.fragment_brand_care, 12);
    layoutIds.put(R.layout.fragment_care_faq_tab, 13);
    layoutIds.put(R.layout.fragment_care_faqs, 14);
    layoutIds.put(R.layout.fragment_care_find_service_state, 15);
    layoutIds.put(R.layout.fragment_care_find_service_state_tab, 16);
    layoutIds.put(R.layout.fragment_destination_advisory, 17);
    layoutIds.put(R.layout.fragment_elite_landing, 18);
    layoutIds.put(R.layout.fragment_elite_letter, 19);
    layoutIds.put(R.layout.fragment_find_hotel_status, 20);
    layoutIds.put(R.layout.fragment_floor_plan, 21);
    layoutIds.put(R.layout.fragment_guest_selection, 22);
    layoutIds.put(R.layout.fragment_how_to_use_key, 23);
    layoutIds.put(R.layout.fragment_itinerary_details, 24);
    layoutIds.put(R.layout.fragment_membership_benefits, 25);
    layoutIds.put(R.layout.fragment_mobile_key_enable, 26);
    layoutIds.put(R.layout.fragment_mobile_key_setting, 27);
    layoutIds.put(R.layout.fragment_offers_listing, 28);
    layoutIds.put(R.layout.fragment_pr_choose_vacation, 29);
    layoutIds.put(R.layout.fragment_private_retreats_home, 30);
    layoutIds.put(R.layout.fragment_property_care, 31);
    layoutIds.put(R.layout.fragment_residence_book_facility, 32);
    layoutIds.put(R.layout.fragment_residence_document_categories, 33);
    layoutIds.put(R.layout.fragment_residence_document_subcategories, 34);
    layoutIds.put(R.layout.fragment_residence_documents, 35);
    layoutIds.put(R.layout.fragment_residence_event_details, 36);
    layoutIds.put(R.layout.fragment_residence_events, 37);
    layoutIds.put(R.layout.fragment_residence_facilities, 38);
    layoutIds.put(R.layout.fragment_residence_hoa, 39);
    layoutIds.put(R.layout.fragment_residence_home, 40);
    layoutIds.put(R.layout.fragment_residence_home_access_create, 41);
    layoutIds.put(R.layout.fragment_residence_itinerary, 42);
    layoutIds.put(R.layout.fragment_residence_legal_modal, 43);
    layoutIds.put(R.layout.fragment_residence_meet_the_team, 44);
    layoutIds.put(R.layout.fragment_residence_notification_center, 45);
    layoutIds.put(R.layout.fragment_residence_notification_details, 46);
    layoutIds.put(R.layout.fragment_residence_packages, 47);
    layoutIds.put(R.layout.fragment_residence_requests, 48);
    layoutIds.put(R.layout.fragment_resident_id, 49);
    layoutIds.put(R.layout.fragment_search_booking_destination, 50);
    layoutIds.put(R.layout.fragment_select_booking_bed, 51);
    layoutIds.put(R.layout.fragment_select_booking_dates, 52);
    layoutIds.put(R.layout.fragment_travel_destination_list, 53);
    layoutIds.put(R.layout.fragment_travel_form, 54);
    layoutIds.put(R.layout.fragment_travel_form_tab, 55);
    layoutIds.put(R.layout.item_amenities_request_list_item, 56);
    layoutIds.put(R.layout.item_bf_accommodation_info_preview, 57);
    layoutIds.put(R.layout.item_bf_accommodation_preview, 58);
    layoutIds.put(R.layout.item_bf_bed_estimated_total, 59);
    layoutIds.put(R.layout.item_bf_bed_image_header, 60);
    layoutIds.put(R.layout.item_bf_bed_option, 61);
    layoutIds.put(R.layout.item_bf_bed_package, 62);
    layoutIds.put(R.layout.item_bf_bed_package_option_edit, 63);
    layoutIds.put(R.layout.item_bf_bed_price_from, 64);
    layoutIds.put(R.layout.item_bf_booking_message, 65);
    layoutIds.put(R.layout.item_bf_booking_message_list, 66);
    layoutIds.put(R.layout.item_bf_call_to_book_more_rooms, 67);
    layoutIds.put(R.layout.item_bf_destination, 68);
    layoutIds.put(R.layout.item_bf_edit_room_selection, 69);
    layoutIds.put(R.layout.item_bf_featured_amenity, 70);
    layoutIds.put(R.layout.item_bf_featured_property, 71);
    layoutIds.put(R.layout.item_bf_home_accommodation_list, 72);
    layoutIds.put(R.layout.item_bf_link_button, 73);
    layoutIds.put(R.layout.item_bf_number_of_guests, 74);
    layoutIds.put(R.layout.item_bf_property_image, 75);
    layoutIds.put(R.layout.item_bf_region, 76);
    layoutIds.put(R.layout.item_bf_room_details_header, 77);
    layoutIds.put(R.layout.item_bf_select_title, 78);
    layoutIds.put(R.layout.item_bf_sister_property, 79);
    layoutIds.put(R.layout.item_bf_underline_button_with_text, 80);
    layoutIds.put(R.layout.item_bottom_sheet_single_option, 81);
    layoutIds.put(R.layout.item_brand_care_description, 82);
    layoutIds.put(R.layout.item_brand_care_featured, 83);
    layoutIds.put(R.layout.item_brand_care_featured_item, 84);
    layoutIds.put(R.layout.item_brand_care_featured_item_bullet_point, 85);
    layoutIds.put(R.layout.item_brand_care_featured_item_card_view, 86);
    layoutIds.put(R.layout.item_button, 87);
    layoutIds.put(R.layout.item_card_secondary_icon_light, 88);
    layoutIds.put(R.layout.item_card_with_icon_and_text, 89);
    layoutIds.put(R.layout.item_care_check, 90);
    layoutIds.put(R.layout.item_care_disclaimer, 91);
    layoutIds.put(R.layout.item_care_faq, 92);
    layoutIds.put(R.layout.item_care_find_service_state_preview, 93);
    layoutIds.put(R.layout.item_care_find_service_state_preview_item, 94);
    layoutIds.put(R.layout.item_care_general_hotel_header, 95);
    layoutIds.put(R.layout.item_care_health_safety, 96);
    layoutIds.put(R.layout.item_care_section_title, 97);
    layoutIds.put(R.layout.item_care_service_state_h_aligned_item, 98);
    layoutIds.put(R.layout.item_care_text_link, 99);
    layoutIds.put(R.layout.item_centered_header, 100);
    layoutIds.put(R.layout.item_centered_text, 101);
    // The order is by plain character comparison, so item_centered_text2 follows
    // item_centered_text. Inserting a new layout by name in the middle shifts every later value by
    // one. Any table or switch keyed on these same numbers must then be renumbered with it.
    layoutIds.put(R.layout.item_centered_text2, 102);
    layoutIds.put(R.layout.item_contact_section, 103);
    layoutIds.put(R.layout.item_elite_benefit, 104);
    layoutIds.put(R.layout.item_elite_benefit_desc, 105);
    layoutIds.put(R.layout.item_elite_card, 106);
    layoutIds.put(R.layout.item_elite_contact, 107);
    layoutIds.put(R.layout.item_elite_disclaimer, 108);
    layoutIds.put(R.layout.item_elite_view_benefits, 109);
    layoutIds.put(R.layout.item_elite_welcome, 110);
    layoutIds.put(R.layout.item_event_card, 111);
    layoutIds.put(R.layout.item_event_card_carousel, 112);
    layoutIds.put(R.layout.item_hotel_status_no_result, 113);
    layoutIds.put(R.layout.item_hotel_status_search, 114);
    layoutIds.put(R.layout.item_hotel_status_summary, 115);
    layoutIds.put(R.layout.item_hotel_status_summary_icon, 116);
    layoutIds.put(R.layout.item_interest_oval_image_button, 117);
    layoutIds.put(R.layout.item_interest_section, 118);
    layoutIds.put(R.layout.item_itinerary_details_field, 119);
    layoutIds.put(R.layout.item_itinerary_details_title, 120);
    layoutIds.put(R.layout.item_left_italic_header, 121);
    layoutIds.put(R.layout.item_medium_card_carousel, 122);
    layoutIds.put(R.layout.item_medium_card_carousel_list, 123);
    layoutIds.put(R.layout.item_medium_header, 124);
    layoutIds.put(R.layout.item_membership_card, 125);
    layoutIds.put(R.layout.item_oval_image_button, 126);
    layoutIds.put(R.layout.item_pr_featured_offer, 127);
    layoutIds.put(R.layout.item_pr_request_list, 128);
    layoutIds.put(R.layout.item_private_retreats_home_section_header, 129);
    layoutIds.put(R.layout.item_profile_info_edit_action, 130);
    layoutIds.put(R.layout.item_profile_interest_edit_action, 131);
    layoutIds.put(R.layout.item_property_care_contact, 132);
    layoutIds.put(R.layout.item_property_care_info, 133);
    layoutIds.put(R.layout.item_resi_attachment, 134);
    layoutIds.put(R.layout.item_resi_document, 135);
    layoutIds.put(R.layout.item_resi_document_category, 136);
    layoutIds.put(R.layout.item_resi_event, 137);
    layoutIds.put(R.layout.item_resi_external_event_attachment, 138);
    layoutIds.put(R.layout.item_resi_facility, 139);
    layoutIds.put(R.layout.item_resi_home_header, 140);
    layoutIds.put(R.layout.item_resi_itinerary, 141);
    layoutIds.put(R.layout.item_resi_list_item, 142);
    layoutIds.put(R.layout.item_resi_notification, 143);
    layoutIds.put(R.layout.item_resi_notification_per_day, 144);
    layoutIds.put(R.layout.item_resi_notification_per_type, 145);
    layoutIds.put(R.layout.item_resi_package, 146);
    layoutIds.put(R.layout.item_resi_request, 147);
    layoutIds.put(R.layout.item_resi_request_list, 148);
    layoutIds.put(R.layout.item_search_recent, 149);
    // item_section_caption_3 sorts before item_section_child_text because "ca" is less than "ch".
    // The trailing digit has no effect on the order here.
    layoutIds.put(R.layout.item_section_caption_3, 150);
    layoutIds.put(R.layout.item_section_child_text, 151);
    layoutIds.put(R.layout.item_section_fs2_h2, 152);
    layoutIds.put(R.layout.item_section_header_1, 153);
    layoutIds.put(R.layout.item_section_parent, 154);
    layoutIds.put(R.layout.item_service_state_h_aligned_header, 155);
    layoutIds.put(R.layout.item_service_state_v_aligned_item, 156);
    layoutIds.put(R.layout.item_side_by_side_texts_with_action, 157);
    layoutIds.put(R.layout.item_team_member_card, 158);
    layoutIds.put(R.layout.item_team_member_list, 159);
    layoutIds.put(R.layout.item_text_with_subtext, 160);
    layoutIds.put(R.layout.item_travel_advisory_section_child, 161);
    layoutIds.put(R.layout.item_travel_advisory_section_header, 162);
    layoutIds.put(R.layout.item_travel_advisory_section_parent, 163);
    layoutIds.put(R.layout.item_travel_destination_preview, 164);
    layoutIds.put(R.layout.item_your_requests, 165);
    // private_retreats_item_button sits between the item_ and view_ names because sorting is by
    // full name, not by layout kind. Its value 166 only reflects that place in the list.
    layoutIds.put(R.layout.private_retreats_item_button, 166);
    layoutIds.put(R.layout.view_booking_dates_guests, 167);
    layoutIds.put(R.layout.view_booking_selected_offer, 168);
    layoutIds.put(R.layout.view_crossfade_imageview, 169);
    layoutIds.put(R.layout.view_custom_spinner_button, 170);
    layoutIds.put(R.layout.view_fab_stack, 171);
    layoutIds.put(R.layout.view_nbf_multi_room_progress_indicator_subview, 172);
    layoutIds.put(R.layout.view_nbf_multi_rooms_progress, 173);
    layoutIds.put(R.layout.view_operating_hours, 174);
    layoutIds.put(R.layout.view_request_view_dark, 175);
    // This last entry, 176, equals both the entry count and the capacity given on construction.
    // The static block runs once, when the class is first loaded. After that it holds 176 pairs,
    // keyed by the generated R.layout IDs of this build.
    layoutIds.put(R.layout.view_residence_request, 176);
  }

}
