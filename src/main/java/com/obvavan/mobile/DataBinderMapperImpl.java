/*
 * Picks the generated binding class for an inflated data-binding layout in two steps. First, a
 * layout resource id is turned into a local id from 1 to 201 through layoutIds. Ids up to 176 then
 * go through a switch on blocks of 50 and an exact-id switch, while ids above 176 go to
 * createComponentBinding, which also hands the DataBindingComponent to the binding. Every branch
 * that builds a binding first compares the root view's tag with the expected "layout/<name>_0"
 * string, so a known layout with a missing or different tag throws instead of returning null.
 * getLayoutId maps a tag back to its resource id through sKeys, convertBrIdToString names two BR
 * ids, and collectDependencies lists two further mappers.
 */
package com.obvavan.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvavan.mobile.databinding.CalendarDayLegendBindingImpl;
import com.obvavan.mobile.databinding.FragmentPrChooseVacationBindingImpl;
import com.obvavan.mobile.databinding.FragmentResidentIdBindingImpl;
import com.obvavan.mobile.databinding.ItemAmenitiesRequestListItemBindingImpl;
import com.obvavan.mobile.databinding.ItemBfLinkButtonBindingImpl;
import com.obvavan.mobile.databinding.ItemBfRoomDetailsHeaderBindingImpl;
import com.obvavan.mobile.databinding.ItemPrRequestListBindingImpl;
import com.obvavan.mobile.databinding.ItemResiExternalEventAttachmentBindingImpl;
import com.obvavan.mobile.databinding.ItemResiListItemBindingImpl;
import com.obvavan.mobile.databinding.ViewRequestViewDarkBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obvavan.core.presentation.base.BR;

// Static table that maps layout resource IDs to their binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 201 that the switches in
   * getDataBinder, createBinding and createComponentBinding are written against. Three things must
   * agree for each layout: the value stored here, the case label that builds its binding, and the
   * range test that picks the method holding that case. For example, a layout given 120 whose case
   * sat in createBinding would be sent to block 2 by getDataBinder and end as null. The 176 passed
   * to the constructor is only the starting capacity; SparseIntArray grows as the 201 entries are
   * put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(176);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder reads any value of 0 or below as a layout this mapper does not know. Static
    // initializers run while the class is being initialised, before any of its methods can be
    // called, so getDataBinder and getLayoutId never see a half-filled table.
    layoutIds.put(R.layout.activity_residence_image_loader, 1);
    // Entries 1 to 176 are written in name order, but that order carries no meaning for lookups.
    // SparseIntArray keeps its keys sorted by resource id on its own, and a lookup depends only on
    // the key and value pair. A new layout can therefore be inserted anywhere, as long as its
    // value is unique and matches its case.
    layoutIds.put(R.layout.calendar_day_legend, 2);
    layoutIds.put(R.layout.card_image_title_description, 3);
    layoutIds.put(R.layout.elite_button, 4);
    layoutIds.put(R.layout.fragment_bf_delete_room_selection, 5);
    layoutIds.put(R.layout.fragment_bf_edit_room_selection, 6);
    layoutIds.put(R.layout.fragment_bf_error_bottom_sheet, 7);
    layoutIds.put(R.layout.fragment_bf_room_detail, 8);
    layoutIds.put(R.layout.fragment_booking_filter, 9);
    layoutIds.put(R.layout.fragment_booking_home, 10);
    layoutIds.put(R.layout.fragment_booking_package, 11);
    // Trace for local id 12: getDataBinder finds 12 for R.layout.fragment_brand_care, sees that 12
    // is not above 176, and computes (12 - 1) / 50 = 0. Block 0 calls createBinding(12, view,
    // tag), whose case 12 builds FragmentBrandCareBindingImpl only when the tag equals
    // "layout/fragment_brand_care_0".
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
    // Two layouts must never share a value. If they did, both would reach the same case, and the
    // tag literal in that case matches only one of them, so the other would throw
    // IllegalArgumentException on every inflation.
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
    // Id 50 is the last one in block 0: (50 - 1) / 50 = 0. Without the minus one it would be 50 /
    // 50 = 1. Both blocks call createBinding, so here the difference would not change the result,
    // but at 100 and 150 the same arithmetic decides between createBinding and the inline switch.
    layoutIds.put(R.layout.fragment_search_booking_destination, 50);
    // Id 51 opens block 1, since (51 - 1) / 50 = 1, and that block also calls createBinding. From
    // case 51 on, createBinding writes the tag test negated (throw first, then build), with the
    // same outcome for every tag.
    layoutIds.put(R.layout.fragment_select_booking_bed, 51);
    layoutIds.put(R.layout.fragment_select_booking_dates, 52);
    layoutIds.put(R.layout.fragment_travel_destination_list, 53);
    layoutIds.put(R.layout.fragment_travel_form, 54);
    layoutIds.put(R.layout.fragment_travel_form_tab, 55);
    // Trace for 56: the id is not above 176, (56 - 1) / 50 = 1, so getDataBinder returns
    // createBinding(56, view, tag). Case 56 there throws unless the tag is
    // "layout/item_amenities_request_list_item_0", and otherwise builds
    // ItemAmenitiesRequestListItemBindingImpl from the view.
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
    // Trace for 81: (81 - 1) / 50 = 1 leads to createBinding case 81. That case is one of those
    // written without braces, yet it still ends in either throw or return and so cannot run into
    // case 82.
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
    // Id 100 is the last one createBinding handles, since (100 - 1) / 50 = 1. A layout numbered
    // from 101 up has its case in getDataBinder's inline switch instead, so moving an entry across
    // this boundary also means moving its case between the two methods.
    layoutIds.put(R.layout.item_centered_header, 100);
    // Id 101 opens block 2: (101 - 1) / 50 = 2. getDataBinder therefore builds
    // CenteredBodyItemBindingImpl itself after checking for "layout/item_centered_text_0". A
    // direct call createBinding(101, ...) returns null, because createBinding has no case above
    // 100.
    layoutIds.put(R.layout.item_centered_text, 101);
    // A digit already at the end of a layout name stays as it is: item_centered_text2 keeps local
    // id 102, and its tag becomes "layout/item_centered_text2_0". Only the trailing "_0" is added.
    layoutIds.put(R.layout.item_centered_text2, 102);
    layoutIds.put(R.layout.item_contact_section, 103);
    layoutIds.put(R.layout.item_elite_benefit, 104);
    layoutIds.put(R.layout.item_elite_benefit_desc, 105);
    layoutIds.put(R.layout.item_elite_card, 106);
    layoutIds.put(R.layout.item_elite_contact, 107);
    layoutIds.put(R.layout.item_elite_disclaimer, 108);
    layoutIds.put(R.layout.item_elite_view_benefits, 109);
    layoutIds.put(R.layout.item_elite_welcome, 110);
    // Trace for 111: (111 - 1) / 50 = 2, inner case 111. The class built is
    // EventItemCardBindingImpl, which does not follow the layout name item_event_card. The pairing
    // of layout and class is defined only by the case body, not by any naming rule.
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
    // Trace for 128: (128 - 1) / 50 = 2 gives block 2, and the inner case 128 compares the tag
    // with "layout/item_pr_request_list_0" before building ItemPrRequestListBindingImpl with the
    // view alone.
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
    // Trace for 138: (138 - 1) / 50 = 2, inner case 138. The expected tag is
    // "layout/item_resi_external_event_attachment_0"; any other non-null tag throws
    // IllegalArgumentException naming item_resi_external_event_attachment.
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
    // Id 150 is the last one in block 2, since (150 - 1) / 50 = 2; here the minus one keeps 150
    // out of block 3, because 150 / 50 would give 3.
    layoutIds.put(R.layout.item_section_caption_3, 150);
    // Id 151 opens block 3: (151 - 1) / 50 = 3. Block 3 only ever sees 151 to 176, because larger
    // ids are diverted before the block switch.
    layoutIds.put(R.layout.item_section_child_text, 151);
    layoutIds.put(R.layout.item_section_fs2_h2, 152);
    layoutIds.put(R.layout.item_section_header_1, 153);
    layoutIds.put(R.layout.item_section_parent, 154);
    layoutIds.put(R.layout.item_service_state_h_aligned_header, 155);
    layoutIds.put(R.layout.item_service_state_v_aligned_item, 156);
    layoutIds.put(R.layout.item_side_by_side_texts_with_action, 157);
    // Trace for 158: (158 - 1) / 50 = 3, inner case 158 with tag "layout/item_team_member_card_0",
    // building ItemTeamMemberBindingImpl. The class name and the layout name differ, so the case
    // body is the only place the pairing is stated.
    layoutIds.put(R.layout.item_team_member_card, 158);
    layoutIds.put(R.layout.item_team_member_list, 159);
    layoutIds.put(R.layout.item_text_with_subtext, 160);
    layoutIds.put(R.layout.item_travel_advisory_section_child, 161);
    layoutIds.put(R.layout.item_travel_advisory_section_header, 162);
    layoutIds.put(R.layout.item_travel_advisory_section_parent, 163);
    layoutIds.put(R.layout.item_travel_destination_preview, 164);
    layoutIds.put(R.layout.item_your_requests, 165);
    layoutIds.put(R.layout.private_retreats_item_button, 166);
    layoutIds.put(R.layout.view_booking_dates_guests, 167);
    layoutIds.put(R.layout.view_booking_selected_offer, 168);
    layoutIds.put(R.layout.view_crossfade_imageview, 169);
    layoutIds.put(R.layout.view_custom_spinner_button, 170);
    layoutIds.put(R.layout.view_fab_stack, 171);
    layoutIds.put(R.layout.view_nbf_multi_room_progress_indicator_subview, 172);
    layoutIds.put(R.layout.view_nbf_multi_rooms_progress, 173);
    layoutIds.put(R.layout.view_operating_hours, 174);
    // Trace for 175: not above 176, (175 - 1) / 50 = 3, inner case 175, which builds
    // ViewRequestViewDarkBindingImpl when the tag is "layout/view_request_view_dark_0".
    layoutIds.put(R.layout.view_request_view_dark, 175);
    // 176 is the highest id that reaches the block switch: the test localizedLayoutId > 176 is
    // false for it, and (176 - 1) / 50 = 3 gives block 3. Giving this layout a higher number, or
    // lowering that threshold, would send it to createComponentBinding, which has no case for it
    // and would return null.
    layoutIds.put(R.layout.view_residence_request, 176);
    // Layouts bound through DataBindingUtil.inflate, built with the binding component.
    layoutIds.put(R.layout.fragment_endless_itinerary, 177);
    // From 177 on, the ids belong to createComponentBinding. For example,
    // item_endless_itinerary_activity is 178, which passes the > 176 test, so its binding is built
    // with the DataBindingComponent as well as the view.
    layoutIds.put(R.layout.item_endless_itinerary_activity, 178);
    layoutIds.put(R.layout.item_endless_itinerary_no_items, 179);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_arrival, 180);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_day_card, 181);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_day_strip, 182);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_departure, 183);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_toggle_button, 184);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_transport, 185);
    layoutIds.put(R.layout.item_endless_itinerary_reservation_transport_invite, 186);
    // The numbering runs on from 186 to 187 without a gap. A gap would not break lookups, since
    // each id is matched by an exact case, but every id stored here above 176 needs its own case
    // in createComponentBinding.
    layoutIds.put(R.layout.item_home_all_hotels_card, 187);
    layoutIds.put(R.layout.item_home_all_residences_card, 188);
    layoutIds.put(R.layout.item_home_book_card, 189);
    layoutIds.put(R.layout.item_home_elite_card, 190);
    layoutIds.put(R.layout.item_home_featured_property, 191);
    layoutIds.put(R.layout.item_home_fitness_card, 192);
    layoutIds.put(R.layout.item_home_lwc, 193);
    layoutIds.put(R.layout.item_home_mobile_key_card, 194);
    layoutIds.put(R.layout.item_home_private_jet_card, 195);
    layoutIds.put(R.layout.item_home_private_jet_destination_card, 196);
    layoutIds.put(R.layout.item_home_private_residence_card, 197);
    layoutIds.put(R.layout.item_home_private_retreats_card, 198);
    layoutIds.put(R.layout.item_home_reservation_card, 199);
    layoutIds.put(R.layout.item_home_shop_card, 200);
    // 201 is the largest local id. A new layout numbered 202 would pass the > 176 test and be
    // routed to createComponentBinding without further changes to getDataBinder. It would still
    // need a case there, or it gets null, and an entry in sKeys, or getLayoutId returns 0 for its
    // tag.
    layoutIds.put(R.layout.item_icon, 201);
  }

  /** Tags of the layouts ("layout/<name>_0") to their layout ids. */
  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

  static {
    // Each key has the form "layout/" + layout name + "_0" and must equal, character for
    // character, the literal that the layout's case compares against. getLayoutId uses this map to
    // turn a root tag into the resource id that getDataBinder then maps through layoutIds. For
    // example, "layout/item_icon_0" gives R.layout.item_icon, layoutIds gives 201, and
    // createComponentBinding builds ItemIconBindingImpl.
    sKeys.put("layout/activity_residence_image_loader_0", R.layout.activity_residence_image_loader);
    sKeys.put("layout/calendar_day_legend_0", R.layout.calendar_day_legend);
    sKeys.put("layout/card_image_title_description_0", R.layout.card_image_title_description);
    sKeys.put("layout/elite_button_0", R.layout.elite_button);
    sKeys.put("layout/fragment_bf_delete_room_selection_0", R.layout.fragment_bf_delete_room_selection);
    sKeys.put("layout/fragment_bf_edit_room_selection_0", R.layout.fragment_bf_edit_room_selection);
    sKeys.put("layout/fragment_bf_error_bottom_sheet_0", R.layout.fragment_bf_error_bottom_sheet);
    sKeys.put("layout/fragment_bf_room_detail_0", R.layout.fragment_bf_room_detail);
    sKeys.put("layout/fragment_booking_filter_0", R.layout.fragment_booking_filter);
    sKeys.put("layout/fragment_booking_home_0", R.layout.fragment_booking_home);
    sKeys.put("layout/fragment_booking_package_0", R.layout.fragment_booking_package);
    sKeys.put("layout/fragment_brand_care_0", R.layout.fragment_brand_care);
    sKeys.put("layout/fragment_care_faq_tab_0", R.layout.fragment_care_faq_tab);
    sKeys.put("layout/fragment_care_faqs_0", R.layout.fragment_care_faqs);
    sKeys.put("layout/fragment_care_find_service_state_0", R.layout.fragment_care_find_service_state);
    sKeys.put("layout/fragment_care_find_service_state_tab_0", R.layout.fragment_care_find_service_state_tab);
    sKeys.put("layout/fragment_destination_advisory_0", R.layout.fragment_destination_advisory);
    sKeys.put("layout/fragment_elite_landing_0", R.layout.fragment_elite_landing);
    sKeys.put("layout/fragment_elite_letter_0", R.layout.fragment_elite_letter);
    sKeys.put("layout/fragment_find_hotel_status_0", R.layout.fragment_find_hotel_status);
    sKeys.put("layout/fragment_floor_plan_0", R.layout.fragment_floor_plan);
    sKeys.put("layout/fragment_guest_selection_0", R.layout.fragment_guest_selection);
    sKeys.put("layout/fragment_how_to_use_key_0", R.layout.fragment_how_to_use_key);
    sKeys.put("layout/fragment_itinerary_details_0", R.layout.fragment_itinerary_details);
    sKeys.put("layout/fragment_membership_benefits_0", R.layout.fragment_membership_benefits);
    sKeys.put("layout/fragment_mobile_key_enable_0", R.layout.fragment_mobile_key_enable);
    sKeys.put("layout/fragment_mobile_key_setting_0", R.layout.fragment_mobile_key_setting);
    sKeys.put("layout/fragment_offers_listing_0", R.layout.fragment_offers_listing);
    // A key that differed from the case literal, even by one character, would break the round
    // trip: getLayoutId would return 0 for the real tag, or getDataBinder would throw
    // IllegalArgumentException for a tag that getLayoutId had accepted.
    sKeys.put("layout/fragment_pr_choose_vacation_0", R.layout.fragment_pr_choose_vacation);
    sKeys.put("layout/fragment_private_retreats_home_0", R.layout.fragment_private_retreats_home);
    sKeys.put("layout/fragment_property_care_0", R.layout.fragment_property_care);
    sKeys.put("layout/fragment_residence_book_facility_0", R.layout.fragment_residence_book_facility);
    sKeys.put("layout/fragment_residence_document_categories_0", R.layout.fragment_residence_document_categories);
    sKeys.put("layout/fragment_residence_document_subcategories_0", R.layout.fragment_residence_document_subcategories);
    sKeys.put("layout/fragment_residence_documents_0", R.layout.fragment_residence_documents);
    sKeys.put("layout/fragment_residence_event_details_0", R.layout.fragment_residence_event_details);
    sKeys.put("layout/fragment_residence_events_0", R.layout.fragment_residence_events);
    sKeys.put("layout/fragment_residence_facilities_0", R.layout.fragment_residence_facilities);
    sKeys.put("layout/fragment_residence_hoa_0", R.layout.fragment_residence_hoa);
    sKeys.put("layout/fragment_residence_home_0", R.layout.fragment_residence_home);
    sKeys.put("layout/fragment_residence_home_access_create_0", R.layout.fragment_residence_home_access_create);
    sKeys.put("layout/fragment_residence_itinerary_0", R.layout.fragment_residence_itinerary);
    sKeys.put("layout/fragment_residence_legal_modal_0", R.layout.fragment_residence_legal_modal);
    sKeys.put("layout/fragment_residence_meet_the_team_0", R.layout.fragment_residence_meet_the_team);
    sKeys.put("layout/fragment_residence_notification_center_0", R.layout.fragment_residence_notification_center);
    sKeys.put("layout/fragment_residence_notification_details_0", R.layout.fragment_residence_notification_details);
    sKeys.put("layout/fragment_residence_packages_0", R.layout.fragment_residence_packages);
    sKeys.put("layout/fragment_residence_requests_0", R.layout.fragment_residence_requests);
    sKeys.put("layout/fragment_resident_id_0", R.layout.fragment_resident_id);
    sKeys.put("layout/fragment_search_booking_destination_0", R.layout.fragment_search_booking_destination);
    sKeys.put("layout/fragment_select_booking_bed_0", R.layout.fragment_select_booking_bed);
    sKeys.put("layout/fragment_select_booking_dates_0", R.layout.fragment_select_booking_dates);
    sKeys.put("layout/fragment_travel_destination_list_0", R.layout.fragment_travel_destination_list);
    sKeys.put("layout/fragment_travel_form_0", R.layout.fragment_travel_form);
    sKeys.put("layout/fragment_travel_form_tab_0", R.layout.fragment_travel_form_tab);
    sKeys.put("layout/item_amenities_request_list_item_0", R.layout.item_amenities_request_list_item);
    sKeys.put("layout/item_bf_accommodation_info_preview_0", R.layout.item_bf_accommodation_info_preview);
    sKeys.put("layout/item_bf_accommodation_preview_0", R.layout.item_bf_accommodation_preview);
    sKeys.put("layout/item_bf_bed_estimated_total_0", R.layout.item_bf_bed_estimated_total);
    sKeys.put("layout/item_bf_bed_image_header_0", R.layout.item_bf_bed_image_header);
    sKeys.put("layout/item_bf_bed_option_0", R.layout.item_bf_bed_option);
    sKeys.put("layout/item_bf_bed_package_0", R.layout.item_bf_bed_package);
    sKeys.put("layout/item_bf_bed_package_option_edit_0", R.layout.item_bf_bed_package_option_edit);
    sKeys.put("layout/item_bf_bed_price_from_0", R.layout.item_bf_bed_price_from);
    sKeys.put("layout/item_bf_booking_message_0", R.layout.item_bf_booking_message);
    sKeys.put("layout/item_bf_booking_message_list_0", R.layout.item_bf_booking_message_list);
    sKeys.put("layout/item_bf_call_to_book_more_rooms_0", R.layout.item_bf_call_to_book_more_rooms);
    sKeys.put("layout/item_bf_destination_0", R.layout.item_bf_destination);
    sKeys.put("layout/item_bf_edit_room_selection_0", R.layout.item_bf_edit_room_selection);
    sKeys.put("layout/item_bf_featured_amenity_0", R.layout.item_bf_featured_amenity);
    sKeys.put("layout/item_bf_featured_property_0", R.layout.item_bf_featured_property);
    sKeys.put("layout/item_bf_home_accommodation_list_0", R.layout.item_bf_home_accommodation_list);
    sKeys.put("layout/item_bf_link_button_0", R.layout.item_bf_link_button);
    sKeys.put("layout/item_bf_number_of_guests_0", R.layout.item_bf_number_of_guests);
    sKeys.put("layout/item_bf_property_image_0", R.layout.item_bf_property_image);
    sKeys.put("layout/item_bf_region_0", R.layout.item_bf_region);
    sKeys.put("layout/item_bf_room_details_header_0", R.layout.item_bf_room_details_header);
    sKeys.put("layout/item_bf_select_title_0", R.layout.item_bf_select_title);
    sKeys.put("layout/item_bf_sister_property_0", R.layout.item_bf_sister_property);
    sKeys.put("layout/item_bf_underline_button_with_text_0", R.layout.item_bf_underline_button_with_text);
    sKeys.put("layout/item_bottom_sheet_single_option_0", R.layout.item_bottom_sheet_single_option);
    sKeys.put("layout/item_brand_care_description_0", R.layout.item_brand_care_description);
    sKeys.put("layout/item_brand_care_featured_0", R.layout.item_brand_care_featured);
    sKeys.put("layout/item_brand_care_featured_item_0", R.layout.item_brand_care_featured_item);
    sKeys.put("layout/item_brand_care_featured_item_bullet_point_0", R.layout.item_brand_care_featured_item_bullet_point);
    sKeys.put("layout/item_brand_care_featured_item_card_view_0", R.layout.item_brand_care_featured_item_card_view);
    sKeys.put("layout/item_button_0", R.layout.item_button);
    sKeys.put("layout/item_card_secondary_icon_light_0", R.layout.item_card_secondary_icon_light);
    sKeys.put("layout/item_card_with_icon_and_text_0", R.layout.item_card_with_icon_and_text);
    sKeys.put("layout/item_care_check_0", R.layout.item_care_check);
    sKeys.put("layout/item_care_disclaimer_0", R.layout.item_care_disclaimer);
    sKeys.put("layout/item_care_faq_0", R.layout.item_care_faq);
    sKeys.put("layout/item_care_find_service_state_preview_0", R.layout.item_care_find_service_state_preview);
    sKeys.put("layout/item_care_find_service_state_preview_item_0", R.layout.item_care_find_service_state_preview_item);
    sKeys.put("layout/item_care_general_hotel_header_0", R.layout.item_care_general_hotel_header);
    sKeys.put("layout/item_care_health_safety_0", R.layout.item_care_health_safety);
    sKeys.put("layout/item_care_section_title_0", R.layout.item_care_section_title);
    sKeys.put("layout/item_care_service_state_h_aligned_item_0", R.layout.item_care_service_state_h_aligned_item);
    sKeys.put("layout/item_care_text_link_0", R.layout.item_care_text_link);
    sKeys.put("layout/item_centered_header_0", R.layout.item_centered_header);
    sKeys.put("layout/item_centered_text_0", R.layout.item_centered_text);
    // The "_0" suffix is appended even when the name already ends in a digit, so this key is
    // "layout/item_centered_text2_0", the same string that case 102 in getDataBinder checks.
    sKeys.put("layout/item_centered_text2_0", R.layout.item_centered_text2);
    sKeys.put("layout/item_contact_section_0", R.layout.item_contact_section);
    sKeys.put("layout/item_elite_benefit_0", R.layout.item_elite_benefit);
    sKeys.put("layout/item_elite_benefit_desc_0", R.layout.item_elite_benefit_desc);
    sKeys.put("layout/item_elite_card_0", R.layout.item_elite_card);
    sKeys.put("layout/item_elite_contact_0", R.layout.item_elite_contact);
    sKeys.put("layout/item_elite_disclaimer_0", R.layout.item_elite_disclaimer);
    sKeys.put("layout/item_elite_view_benefits_0", R.layout.item_elite_view_benefits);
    sKeys.put("layout/item_elite_welcome_0", R.layout.item_elite_welcome);
    sKeys.put("layout/item_event_card_0", R.layout.item_event_card);
    sKeys.put("layout/item_event_card_carousel_0", R.layout.item_event_card_carousel);
    sKeys.put("layout/item_hotel_status_no_result_0", R.layout.item_hotel_status_no_result);
    sKeys.put("layout/item_hotel_status_search_0", R.layout.item_hotel_status_search);
    sKeys.put("layout/item_hotel_status_summary_0", R.layout.item_hotel_status_summary);
    sKeys.put("layout/item_hotel_status_summary_icon_0", R.layout.item_hotel_status_summary_icon);
    sKeys.put("layout/item_interest_oval_image_button_0", R.layout.item_interest_oval_image_button);
    sKeys.put("layout/item_interest_section_0", R.layout.item_interest_section);
    sKeys.put("layout/item_itinerary_details_field_0", R.layout.item_itinerary_details_field);
    sKeys.put("layout/item_itinerary_details_title_0", R.layout.item_itinerary_details_title);
    sKeys.put("layout/item_left_italic_header_0", R.layout.item_left_italic_header);
    sKeys.put("layout/item_medium_card_carousel_0", R.layout.item_medium_card_carousel);
    sKeys.put("layout/item_medium_card_carousel_list_0", R.layout.item_medium_card_carousel_list);
    sKeys.put("layout/item_medium_header_0", R.layout.item_medium_header);
    sKeys.put("layout/item_membership_card_0", R.layout.item_membership_card);
    sKeys.put("layout/item_oval_image_button_0", R.layout.item_oval_image_button);
    sKeys.put("layout/item_pr_featured_offer_0", R.layout.item_pr_featured_offer);
    sKeys.put("layout/item_pr_request_list_0", R.layout.item_pr_request_list);
    sKeys.put("layout/item_private_retreats_home_section_header_0", R.layout.item_private_retreats_home_section_header);
    sKeys.put("layout/item_profile_info_edit_action_0", R.layout.item_profile_info_edit_action);
    sKeys.put("layout/item_profile_interest_edit_action_0", R.layout.item_profile_interest_edit_action);
    sKeys.put("layout/item_property_care_contact_0", R.layout.item_property_care_contact);
    sKeys.put("layout/item_property_care_info_0", R.layout.item_property_care_info);
    sKeys.put("layout/item_resi_attachment_0", R.layout.item_resi_attachment);
    sKeys.put("layout/item_resi_document_0", R.layout.item_resi_document);
    sKeys.put("layout/item_resi_document_category_0", R.layout.item_resi_document_category);
    sKeys.put("layout/item_resi_event_0", R.layout.item_resi_event);
    sKeys.put("layout/item_resi_external_event_attachment_0", R.layout.item_resi_external_event_attachment);
    sKeys.put("layout/item_resi_facility_0", R.layout.item_resi_facility);
    sKeys.put("layout/item_resi_home_header_0", R.layout.item_resi_home_header);
    sKeys.put("layout/item_resi_itinerary_0", R.layout.item_resi_itinerary);
    sKeys.put("layout/item_resi_list_item_0", R.layout.item_resi_list_item);
    sKeys.put("layout/item_resi_notification_0", R.layout.item_resi_notification);
    sKeys.put("layout/item_resi_notification_per_day_0", R.layout.item_resi_notification_per_day);
    sKeys.put("layout/item_resi_notification_per_type_0", R.layout.item_resi_notification_per_type);
    sKeys.put("layout/item_resi_package_0", R.layout.item_resi_package);
    sKeys.put("layout/item_resi_request_0", R.layout.item_resi_request);
    sKeys.put("layout/item_resi_request_list_0", R.layout.item_resi_request_list);
    sKeys.put("layout/item_search_recent_0", R.layout.item_search_recent);
    // item_section_caption_3 already ends in a number, yet its key still gains "_0", giving
    // "layout/item_section_caption_3_0". This is the exact string case 150 compares.
    sKeys.put("layout/item_section_caption_3_0", R.layout.item_section_caption_3);
    sKeys.put("layout/item_section_child_text_0", R.layout.item_section_child_text);
    sKeys.put("layout/item_section_fs2_h2_0", R.layout.item_section_fs2_h2);
    sKeys.put("layout/item_section_header_1_0", R.layout.item_section_header_1);
    sKeys.put("layout/item_section_parent_0", R.layout.item_section_parent);
    sKeys.put("layout/item_service_state_h_aligned_header_0", R.layout.item_service_state_h_aligned_header);
    sKeys.put("layout/item_service_state_v_aligned_item_0", R.layout.item_service_state_v_aligned_item);
    sKeys.put("layout/item_side_by_side_texts_with_action_0", R.layout.item_side_by_side_texts_with_action);
    sKeys.put("layout/item_team_member_card_0", R.layout.item_team_member_card);
    sKeys.put("layout/item_team_member_list_0", R.layout.item_team_member_list);
    sKeys.put("layout/item_text_with_subtext_0", R.layout.item_text_with_subtext);
    sKeys.put("layout/item_travel_advisory_section_child_0", R.layout.item_travel_advisory_section_child);
    sKeys.put("layout/item_travel_advisory_section_header_0", R.layout.item_travel_advisory_section_header);
    sKeys.put("layout/item_travel_advisory_section_parent_0", R.layout.item_travel_advisory_section_parent);
    sKeys.put("layout/item_travel_destination_preview_0", R.layout.item_travel_destination_preview);
    sKeys.put("layout/item_your_requests_0", R.layout.item_your_requests);
    sKeys.put("layout/private_retreats_item_button_0", R.layout.private_retreats_item_button);
    sKeys.put("layout/view_booking_dates_guests_0", R.layout.view_booking_dates_guests);
    sKeys.put("layout/view_booking_selected_offer_0", R.layout.view_booking_selected_offer);
    sKeys.put("layout/view_crossfade_imageview_0", R.layout.view_crossfade_imageview);
    sKeys.put("layout/view_custom_spinner_button_0", R.layout.view_custom_spinner_button);
    sKeys.put("layout/view_fab_stack_0", R.layout.view_fab_stack);
    sKeys.put("layout/view_nbf_multi_room_progress_indicator_subview_0", R.layout.view_nbf_multi_room_progress_indicator_subview);
    sKeys.put("layout/view_nbf_multi_rooms_progress_0", R.layout.view_nbf_multi_rooms_progress);
    sKeys.put("layout/view_operating_hours_0", R.layout.view_operating_hours);
    sKeys.put("layout/view_request_view_dark_0", R.layout.view_request_view_dark);
    sKeys.put("layout/view_residence_request_0", R.layout.view_residence_request);
    // This map draws no line between plain and component layouts: it returns the resource id for
    // both. The choice of builder is made later, in getDataBinder, by comparing the local id with
    // 176.
    sKeys.put("layout/fragment_endless_itinerary_0", R.layout.fragment_endless_itinerary);
    sKeys.put("layout/item_endless_itinerary_activity_0", R.layout.item_endless_itinerary_activity);
    sKeys.put("layout/item_endless_itinerary_no_items_0", R.layout.item_endless_itinerary_no_items);
    sKeys.put("layout/item_endless_itinerary_reservation_arrival_0", R.layout.item_endless_itinerary_reservation_arrival);
    sKeys.put("layout/item_endless_itinerary_reservation_day_card_0", R.layout.item_endless_itinerary_reservation_day_card);
    sKeys.put("layout/item_endless_itinerary_reservation_day_strip_0", R.layout.item_endless_itinerary_reservation_day_strip);
    sKeys.put("layout/item_endless_itinerary_reservation_departure_0", R.layout.item_endless_itinerary_reservation_departure);
    sKeys.put("layout/item_endless_itinerary_reservation_toggle_button_0", R.layout.item_endless_itinerary_reservation_toggle_button);
    sKeys.put("layout/item_endless_itinerary_reservation_transport_0", R.layout.item_endless_itinerary_reservation_transport);
    sKeys.put("layout/item_endless_itinerary_reservation_transport_invite_0", R.layout.item_endless_itinerary_reservation_transport_invite);
    sKeys.put("layout/item_home_all_hotels_card_0", R.layout.item_home_all_hotels_card);
    sKeys.put("layout/item_home_all_residences_card_0", R.layout.item_home_all_residences_card);
    sKeys.put("layout/item_home_book_card_0", R.layout.item_home_book_card);
    sKeys.put("layout/item_home_elite_card_0", R.layout.item_home_elite_card);
    sKeys.put("layout/item_home_featured_property_0", R.layout.item_home_featured_property);
    sKeys.put("layout/item_home_fitness_card_0", R.layout.item_home_fitness_card);
    sKeys.put("layout/item_home_lwc_0", R.layout.item_home_lwc);
    sKeys.put("layout/item_home_mobile_key_card_0", R.layout.item_home_mobile_key_card);
    sKeys.put("layout/item_home_private_jet_card_0", R.layout.item_home_private_jet_card);
    sKeys.put("layout/item_home_private_jet_destination_card_0", R.layout.item_home_private_jet_destination_card);
    sKeys.put("layout/item_home_private_residence_card_0", R.layout.item_home_private_residence_card);
    sKeys.put("layout/item_home_private_retreats_card_0", R.layout.item_home_private_retreats_card);
    sKeys.put("layout/item_home_reservation_card_0", R.layout.item_home_reservation_card);
    sKeys.put("layout/item_home_shop_card_0", R.layout.item_home_shop_card);
    // 201 entries, the same count as layoutIds, so the tag route through getLayoutId and the
    // resource-id route through getDataBinder cover the same layouts.
    sKeys.put("layout/item_icon_0", R.layout.item_icon);
  }

  /** The binding variable ids of BR to their names. */
  private static final SparseArray<String> sBrNames = new SparseArray<String>(2);

  static {
    // Only these two ids are named. For any other id, convertBrIdToString returns null, because
    // SparseArray.get returns null for a key it lacks. The ids come from the imported core BR
    // class, so they are the numbers that module assigns.
    sBrNames.put(BR._all, "_all");
    sBrNames.put(BR.viewModel, "viewModel");
  }

  /**
   * Returns the binding for one inflated layout root, or null when layoutId is not a key of
   * layoutIds. The steps are: map the resource id to a local id, reject a mapped layout whose root
   * has no tag, divert ids above 176 to createComponentBinding, and otherwise pick a block of 50
   * and then the exact case. The component argument is used only on the diverted path; bindings
   * for 1 to 176 are built from the view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Declared outside the if so it stays in scope for every later branch. The compiler accepts
    // later reads because the only path that skips the assignment is the else, which returns at
    // once.
    Object tag;
    // For a resource id missing from the table, SparseIntArray.get returns its default of 0, which
    // sends control to the else branch. A layout of another module, for example, gives 0 here, and
    // the method returns null without reading the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        // The tag is read only after the id is known to be mapped, so a view inflated from a
        // layout this class does not know is never required to carry one.
        tag = view.getTag();
        if(tag == null) {
            // A null tag is reported here with RuntimeException, before any case runs. A tag that
            // is present but wrong is reported later with IllegalArgumentException naming the
            // layout and the value received. Both outcomes stop the call instead of returning a
            // binding for the wrong view tree.
            throw new RuntimeException("view must have a tag");
        }
    } else {
        // Null rather than an exception, so the lookup can move on to another mapper, such as
        // those returned by collectDependencies, for a layout this class does not know.
        return null;
    }
    // Layouts bound through DataBindingUtil (ids above 176) are built with the component.
    if (localizedLayoutId > 176) {
        // This test runs before the block switch, so ids 177 to 201 never reach the block
        // arithmetic. There, 177 to 200 would have given block 3 and 201 block 4. For example,
        // item_home_shop_card at 200 goes straight to createComponentBinding with the component,
        // while view_residence_request at 176 fails the test and goes on to the switch.
        return createComponentBinding(localizedLayoutId, component, view, tag);
    }
    // Layouts are dispatched in blocks of 50 ids.
    switch((localizedLayoutId-1)/50) {
        // Block 0 holds ids 1 to 50. For example, fragment_resident_id is 49, (49 - 1) / 50 = 0,
        // and createBinding's case 49 builds FragmentResidentIdBindingImpl once the tag matches.
        case 0: {
            // Local ids 1 to 100 go to createBinding.
            // Whatever it returns, null included, is returned as is and never reaches
            // the null return at the end.
            return createBinding(localizedLayoutId, view, tag);
        }
        // Block 1 holds ids 51 to 100 and calls the same createBinding as block 0, so the split at
        // 50 changes only the case label, not the method that builds. For example, 73 for
        // item_bf_link_button gives (73 - 1) / 50 = 1.
        case 1: {
            return createBinding(localizedLayoutId, view, tag);
        }
        // Block 2 (ids 101 to 150) is resolved inline in this method rather than in a helper. Each
        // inner case either returns a new binding when the tag matches or throws, so no case falls
        // through into the next.
        case 2: {
            // Switches on the exact local id. There is one case for each value from 101 to 150, so
            // every value in this range that layoutIds can produce has a case.
            switch(localizedLayoutId) {
                case 101: {
                    // The literal sits on the left of equals, so the comparison gives false
                    // instead of NullPointerException when the tag is null; getDataBinder has
                    // already excluded null, but a direct caller has not. A tag that is not a
                    // String also compares false and ends in the throw.
                    if ("layout/item_centered_text_0".equals(tag)) {
                        return new CenteredBodyItemBindingImpl(view);
                    }
                    // String concatenation turns any tag, whatever its type, into its string form.
                    // The message therefore shows which tag the root view actually carried next to
                    // the layout that was expected.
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
                        return new ContactSectionBindingImpl(view);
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
                        return new ItemEliteWelcomeBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_elite_welcome is invalid. Received: " + tag);
                }
                case 111: {
                    if ("layout/item_event_card_0".equals(tag)) {
                        // The layout item_event_card builds EventItemCardBindingImpl, and
                        // item_event_card_carousel below builds EventItemCardCarouselBindingImpl.
                        // When a case is added or edited, the class has to be chosen from the
                        // layout itself, since the names do not follow the layout names.
                        return new EventItemCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_event_card is invalid. Received: " + tag);
                }
                case 112: {
                    if ("layout/item_event_card_carousel_0".equals(tag)) {
                        return new EventItemCardCarouselBindingImpl(view);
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
                        return new MediumItemCardCarouselBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_medium_card_carousel is invalid. Received: " + tag);
                }
                case 123: {
                    if ("layout/item_medium_card_carousel_list_0".equals(tag)) {
                        return new MediumItemCardCarouselListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_medium_card_carousel_list is invalid. Received: " + tag);
                }
                case 124: {
                    if ("layout/item_medium_header_0".equals(tag)) {
                        return new MediumHeaderItemBindingImpl(view);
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
                        return new ItemPrRequestListBindingImpl(view);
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
                        return new ItemResiAttachmentBindingImpl(view);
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
                        return new ResiDocumentCategoryBindingImpl(view);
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
                        return new ResiHomeHeaderItemBindingImpl(view);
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
                        return new ResiNotificationItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification is invalid. Received: " + tag);
                }
                case 144: {
                    if ("layout/item_resi_notification_per_day_0".equals(tag)) {
                        return new ResiNotificationPerDayItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification_per_day is invalid. Received: " + tag);
                }
                case 145: {
                    if ("layout/item_resi_notification_per_type_0".equals(tag)) {
                        return new ResiNotificationPerTypeItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_resi_notification_per_type is invalid. Received: " + tag);
                }
                case 146: {
                    if ("layout/item_resi_package_0".equals(tag)) {
                        return new ResiPackageItemBindingImpl(view);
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
                        // item_resi_request_list builds ResiListBindingImpl, while
                        // item_resi_request just above builds ResiRequestItemBindingImpl. The tag
                        // literal and the class in one case have to be changed together, or a
                        // layout passes its check and gets another layout's binding.
                        return new ResiListBindingImpl(view);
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
            // Runs only for an id in 101 to 150 that has no case above. Control then leaves the
            // outer switch and the method returns null. A layout added to this range therefore
            // needs a case here, or it receives null instead of a binding.
            break;
        }
        // Block 3 covers only 151 to 176, because 177 and above were diverted earlier. Its inner
        // switch has 26 cases, one for each of those ids.
        case 3: {
            switch(localizedLayoutId) {
                case 151: {
                    if ("layout/item_section_child_text_0".equals(tag)) {
                        return new ItemSectionChildTextBindingImpl(view);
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
                        return new ItemSectionParentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_section_parent is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/item_service_state_h_aligned_header_0".equals(tag)) {
                        return new ItemServiceStateHAlignedHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_state_h_aligned_header is invalid. Received: " + tag);
                }
                case 156: {
                    if ("layout/item_service_state_v_aligned_item_0".equals(tag)) {
                        return new ItemCareServiceStateVAlignedItemBindingImpl(view);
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
                        return new ItemTeamMemberBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_team_member_card is invalid. Received: " + tag);
                }
                case 159: {
                    if ("layout/item_team_member_list_0".equals(tag)) {
                        return new ItemTeamMemberListBindingImpl(view);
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
                        return new ItemTravelAdvisorySectionChildBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_child is invalid. Received: " + tag);
                }
                case 162: {
                    if ("layout/item_travel_advisory_section_header_0".equals(tag)) {
                        return new ItemTravelAdvisorySectionHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_header is invalid. Received: " + tag);
                }
                case 163: {
                    if ("layout/item_travel_advisory_section_parent_0".equals(tag)) {
                        return new ItemTravelAdvisorySectionParentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_advisory_section_parent is invalid. Received: " + tag);
                }
                case 164: {
                    if ("layout/item_travel_destination_preview_0".equals(tag)) {
                        return new ItemTravelPreviewBindingImpl(view);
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
                        return new PrivateRetreatsButtonItemBindingImpl(view);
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
                        return new ViewBookingSelectedOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_booking_selected_offer is invalid. Received: " + tag);
                }
                case 169: {
                    if ("layout/view_crossfade_imageview_0".equals(tag)) {
                        return new ViewCrossFadeImageViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_crossfade_imageview is invalid. Received: " + tag);
                }
                case 170: {
                    if ("layout/view_custom_spinner_button_0".equals(tag)) {
                        return new ViewCustomSpinnerButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_custom_spinner_button is invalid. Received: " + tag);
                }
                case 171: {
                    if ("layout/view_fab_stack_0".equals(tag)) {
                        return new FabViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_fab_stack is invalid. Received: " + tag);
                }
                case 172: {
                    if ("layout/view_nbf_multi_room_progress_indicator_subview_0".equals(tag)) {
                        return new ViewNBFMultiRoomProgressSubviewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_nbf_multi_room_progress_indicator_subview is invalid. Received: " + tag);
                }
                case 173: {
                    if ("layout/view_nbf_multi_rooms_progress_0".equals(tag)) {
                        return new ViewNBFMultiRoomProgressBindingImpl(view);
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
                        return new ViewRequestViewDarkBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_request_view_dark is invalid. Received: " + tag);
                }
                case 176: {
                    if ("layout/view_residence_request_0".equals(tag)) {
                        // Case 176 is the last one in the block switches; ids from 177 up never
                        // get this far because of the earlier > 176 test.
                        return new ResidenceRequestViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_residence_request is invalid. Received: " + tag);
                }
            }
            // As in block 2, this break runs only for an id in this block without a case, and it
            // leads to the final null return.
            break;
        }
    }
    // Reached only through the inner breaks of blocks 2 and 3, or through a block number with no
    // case. Blocks 0 and 1 return createBinding's result directly.
    return null;
}


  // Builds the binding for a layout id after checking the root view's tag; null for ids not handled here.
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // The ids run without gaps from 1 to 100. Any other value, including 0 and negatives, falls
    // through to the null return at the end. Callers must read null as "this id is not mapped
    // here", because a known id with a wrong tag throws instead. A new layout needs its own case
    // with a new id, tag string and binding class.
    switch(layoutId) {
      // Every case follows the same two steps: compare the tag with the layout's "layout/<name>_0"
      // string, then build the binding from the view alone. The comparison comes first so that a
      // view tree inflated from some other layout is rejected before any binding is built over it.
      case 1: {
        if ("layout/activity_residence_image_loader_0".equals(tag)) {
          // createBinding is public and static, so it can be called without the mapper and without
          // getDataBinder's null-tag check. In that case a null tag fails equals and ends in
          // IllegalArgumentException rather than RuntimeException.
          return new ResidenceImageLoaderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_residence_image_loader is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/calendar_day_legend_0".equals(tag)) {
          return new CalendarDayLegendBindingImpl(view);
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
          return new FragmentCareFaqTabBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_faq_tab is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_care_faqs_0".equals(tag)) {
          return new FragmentCareFaqsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_faqs is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_care_find_service_state_0".equals(tag)) {
          return new FragmentCareFindServiceStateBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_find_service_state is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_care_find_service_state_tab_0".equals(tag)) {
          return new FragmentCareFindServiceStateTabBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_find_service_state_tab is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_destination_advisory_0".equals(tag)) {
          return new FragmentDestinationAdvisoryBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_advisory is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_elite_landing_0".equals(tag)) {
          return new FragmentEliteLandingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_elite_landing is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_elite_letter_0".equals(tag)) {
          return new FragmentEliteLetterBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_elite_letter is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_find_hotel_status_0".equals(tag)) {
          return new FragmentFindHotelStatusBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_hotel_status is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_floor_plan_0".equals(tag)) {
          return new FragmentFloorPlanBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_guest_selection_0".equals(tag)) {
          // fragment_guest_selection builds GuestSelectionBindingImpl, without the Fragment prefix
          // that its neighbours carry; as elsewhere, the case body alone fixes which class belongs
          // to which layout.
          return new GuestSelectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_selection is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_how_to_use_key_0".equals(tag)) {
          return new FragmentHowToUseKeyBindingImpl(view);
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
          return new FragmentMembershipBenefitsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_benefits is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_mobile_key_enable_0".equals(tag)) {
          return new FragmentMobileKeyEnableBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_key_enable is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_mobile_key_setting_0".equals(tag)) {
          return new FragmentMobileKeySettingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_key_setting is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_offers_listing_0".equals(tag)) {
          return new OffersListingFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_listing is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_pr_choose_vacation_0".equals(tag)) {
          return new FragmentPrChooseVacationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_pr_choose_vacation is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_private_retreats_home_0".equals(tag)) {
          return new PrivateRetreatsHomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_retreats_home is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_property_care_0".equals(tag)) {
          return new FragmentPropertyCareBindingImpl(view);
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
          return new ResidenceDocumentCategoriesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_document_categories is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_residence_document_subcategories_0".equals(tag)) {
          return new ResidenceDocumentSubcategoriesBindingImpl(view);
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
          return new ResidenceEventsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_events is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_residence_facilities_0".equals(tag)) {
          return new ResidenceFacilitiesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_facilities is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_residence_hoa_0".equals(tag)) {
          return new ResidenceHoaBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_hoa is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_residence_home_0".equals(tag)) {
          return new ResidenceHomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_home is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_residence_home_access_create_0".equals(tag)) {
          return new ResidenceHomeAccessBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_home_access_create is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_residence_itinerary_0".equals(tag)) {
          return new ResidenceItineraryBindingImpl(view);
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
          return new ResidenceMeetTheTeamBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_meet_the_team is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_residence_notification_center_0".equals(tag)) {
          return new ResidenceNotificationCenterBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_notification_center is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_residence_notification_details_0".equals(tag)) {
          return new ResidenceNotificationDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_notification_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_residence_packages_0".equals(tag)) {
          return new ResidencePackagesBindingImpl(view);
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
          return new FragmentResidentIdBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_resident_id is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_search_booking_destination_0".equals(tag)) {
          return new FragmentSearchBookingDestinationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_booking_destination is invalid. Received: " + tag);
      }
      case 51: {
        // From here on the test is written negated: throw on mismatch, then build. For any given
        // tag the outcome is the same as in cases 1 to 50: a match returns a new binding, and
        // anything else throws.
        if (!"layout/fragment_select_booking_bed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_booking_bed is invalid. Received: " + tag);
        }
        return new SelectBookingBedBindingImpl(view);
      }
      case 52: {
        if (!"layout/fragment_select_booking_dates_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_booking_dates is invalid. Received: " + tag);
        }
        return new SelectBookingDatesBindingImpl(view);
      }
      case 53: {
        if (!"layout/fragment_travel_destination_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_travel_destination_list is invalid. Received: " + tag);
        }
        return new FragmentTravelDestinationBindingImpl(view);
      }
      case 54: {
        if (!"layout/fragment_travel_form_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_travel_form is invalid. Received: " + tag);
        }
        return new FragmentTravelFormBindingImpl(view);
      }
      case 55: {
        if (!"layout/fragment_travel_form_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_travel_form_tab is invalid. Received: " + tag);
        }
        return new FragmentTravelFormTabBindingImpl(view);
      }
      case 56: {
        if (!"layout/item_amenities_request_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_amenities_request_list_item is invalid. Received: " + tag);
        }
        return new ItemAmenitiesRequestListItemBindingImpl(view);
      }
      case 57: {
        if (!"layout/item_bf_accommodation_info_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_accommodation_info_preview is invalid. Received: " + tag);
        }
        return new ItemBFAccommodationInfoPreviewBindingImpl(view);
      }
      case 58: {
        if (!"layout/item_bf_accommodation_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_accommodation_preview is invalid. Received: " + tag);
        }
        return new ItemBFAccommodationPreviewBindingImpl(view);
      }
      // Cases 59 to 64 have no braces. They still cannot fall through, because each path ends in
      // throw or return. A statement placed after the return would not compile as unreachable
      // code, and removing the return would let execution run into the next label's code.
      case 59:
        if (!"layout/item_bf_bed_estimated_total_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_estimated_total is invalid. Received: " + tag);
        }
        // A new binding is built on every call for a matching tag; nothing here caches or reuses
        // an earlier instance.
        return new ItemBFBedEstimatedTotalBindingImpl(view);
      case 60:
        if (!"layout/item_bf_bed_image_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_image_header is invalid. Received: " + tag);
        }
        return new ItemBFBedImageBindingImpl(view);
      case 61:
        if (!"layout/item_bf_bed_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_option is invalid. Received: " + tag);
        }
        return new ItemBFBedOptionBindingImpl(view);
      case 62:
        if (!"layout/item_bf_bed_package_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_package is invalid. Received: " + tag);
        }
        return new ItemBFBedPackageBindingImpl(view);
      case 63:
        if (!"layout/item_bf_bed_package_option_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_package_option_edit is invalid. Received: " + tag);
        }
        return new ItemBFBedPackageOptionEditBindingImpl(view);
      case 64:
        if (!"layout/item_bf_bed_price_from_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_bed_price_from is invalid. Received: " + tag);
        }
        return new ItemBFBedPriceFromBindingImpl(view);
      case 65: {
        if (!"layout/item_bf_booking_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_booking_message is invalid. Received: " + tag);
        }
        return new ItemBFBookingMessageBindingImpl(view);
      }
      case 66: {
        if (!"layout/item_bf_booking_message_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_booking_message_list is invalid. Received: " + tag);
        }
        return new ItemBFBookingMessageListBindingImpl(view);
      }
      case 67: {
        if (!"layout/item_bf_call_to_book_more_rooms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_call_to_book_more_rooms is invalid. Received: " + tag);
        }
        return new BFCallToBookMoreRoomBindingImpl(view);
      }
      case 68: {
        if (!"layout/item_bf_destination_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_destination is invalid. Received: " + tag);
        }
        return new ItemBFDestinationBindingImpl(view);
      }
      case 69: {
        if (!"layout/item_bf_edit_room_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_edit_room_selection is invalid. Received: " + tag);
        }
        return new ItemBFEditRoomSelectionBindingImpl(view);
      }
      // Same brace-less form as cases 59 to 64. The last statement of such a case must stay a
      // return or throw to keep it from running into case 71.
      case 70:
        if (!"layout/item_bf_featured_amenity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_featured_amenity is invalid. Received: " + tag);
        }
        return new ItemBFFeaturedAmenityBindingImpl(view);
      case 71:
        if (!"layout/item_bf_featured_property_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_featured_property is invalid. Received: " + tag);
        }
        return new ItemBFFeaturedPropertyBindingImpl(view);
      case 72: {
        if (!"layout/item_bf_home_accommodation_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_home_accommodation_list is invalid. Received: " + tag);
        }
        return new BFHomeAccommodationListBindingImpl(view);
      }
      case 73: {
        if (!"layout/item_bf_link_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_link_button is invalid. Received: " + tag);
        }
        return new ItemBfLinkButtonBindingImpl(view);
      }
      case 74: {
        if (!"layout/item_bf_number_of_guests_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_number_of_guests is invalid. Received: " + tag);
        }
        return new BFNumberOfGuestsBindingImpl(view);
      }
      case 75: {
        if (!"layout/item_bf_property_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_property_image is invalid. Received: " + tag);
        }
        return new ItemBFPropertyImageBindingImpl(view);
      }
      case 76: {
        if (!"layout/item_bf_region_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_region is invalid. Received: " + tag);
        }
        return new ItemBFRegionBindingImpl(view);
      }
      case 77: {
        if (!"layout/item_bf_room_details_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_room_details_header is invalid. Received: " + tag);
        }
        return new ItemBfRoomDetailsHeaderBindingImpl(view);
      }
      case 78:
        if (!"layout/item_bf_select_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_select_title is invalid. Received: " + tag);
        }
        return new ItemBFSelectTitleBindingImpl(view);
      case 79:
        if (!"layout/item_bf_sister_property_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_sister_property is invalid. Received: " + tag);
        }
        return new ItemBFSisterPropertyBindingImpl(view);
      case 80: {
        if (!"layout/item_bf_underline_button_with_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bf_underline_button_with_text is invalid. Received: " + tag);
        }
        return new BFUnderlineButtonWithTextBindingImpl(view);
      }
      case 81:
        if (!"layout/item_bottom_sheet_single_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bottom_sheet_single_option is invalid. Received: " + tag);
        }
        // Trace for 81: getDataBinder gives (81 - 1) / 50 = 1, so block 1 passes 81 here. The
        // negated test throws for any tag other than "layout/item_bottom_sheet_single_option_0";
        // for that tag, ItemBottomSheetSingleOptionBindingImpl is returned.
        return new ItemBottomSheetSingleOptionBindingImpl(view);
      case 82: {
        if (!"layout/item_brand_care_description_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand_care_description is invalid. Received: " + tag);
        }
        return new ItemBrandCareDescriptionBindingImpl(view);
      }
      case 83: {
        if (!"layout/item_brand_care_featured_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand_care_featured is invalid. Received: " + tag);
        }
        return new ItemBrandCareFeaturedBindingImpl(view);
      }
      case 84: {
        if (!"layout/item_brand_care_featured_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand_care_featured_item is invalid. Received: " + tag);
        }
        return new ItemBrandCareFeaturedItemBindingImpl(view);
      }
      case 85: {
        if (!"layout/item_brand_care_featured_item_bullet_point_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand_care_featured_item_bullet_point is invalid. Received: " + tag);
        }
        return new ItemBrandCareFeaturedItemBulletPointBindingImpl(view);
      }
      case 86: {
        if (!"layout/item_brand_care_featured_item_card_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_brand_care_featured_item_card_view is invalid. Received: " + tag);
        }
        return new ItemBrandCareFeaturedItemCardViewBindingImpl(view);
      }
      case 87: {
        if (!"layout/item_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        // The layout item_button builds ButtonItemBindingImpl, with the words of the name
        // reversed; the pairing is stated only in this case.
        return new ButtonItemBindingImpl(view);
      }
      case 88: {
        if (!"layout/item_card_secondary_icon_light_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_secondary_icon_light is invalid. Received: " + tag);
        }
        return new ItemCardSecondaryIconLightBindingImpl(view);
      }
      case 89: {
        if (!"layout/item_card_with_icon_and_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_with_icon_and_text is invalid. Received: " + tag);
        }
        return new CardWithIconAndTextItemBindingImpl(view);
      }
      case 90: {
        if (!"layout/item_care_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_check is invalid. Received: " + tag);
        }
        return new ItemCareCheckBindingImpl(view);
      }
      case 91: {
        if (!"layout/item_care_disclaimer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_disclaimer is invalid. Received: " + tag);
        }
        return new ItemCareDisclaimerBindingImpl(view);
      }
      case 92: {
        if (!"layout/item_care_faq_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_faq is invalid. Received: " + tag);
        }
        return new ItemCareFaqBindingImpl(view);
      }
      case 93: {
        if (!"layout/item_care_find_service_state_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_find_service_state_preview is invalid. Received: " + tag);
        }
        return new ItemCareFindServiceStatePreviewBindingImpl(view);
      }
      case 94: {
        if (!"layout/item_care_find_service_state_preview_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_find_service_state_preview_item is invalid. Received: " + tag);
        }
        return new ItemCareFindServiceStatePreviewItemBindingImpl(view);
      }
      case 95: {
        if (!"layout/item_care_general_hotel_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_general_hotel_header is invalid. Received: " + tag);
        }
        return new ItemCareGeneralHotelBindingImpl(view);
      }
      case 96: {
        if (!"layout/item_care_health_safety_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_health_safety is invalid. Received: " + tag);
        }
        return new ItemCareHealthSafetyBindingImpl(view);
      }
      case 97: {
        if (!"layout/item_care_section_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_section_title is invalid. Received: " + tag);
        }
        return new ItemCareSectionTitleBindingImpl(view);
      }
      case 98: {
        if (!"layout/item_care_service_state_h_aligned_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_service_state_h_aligned_item is invalid. Received: " + tag);
        }
        return new ItemCareServiceStateHAlignedItemBindingImpl(view);
      }
      case 99: {
        if (!"layout/item_care_text_link_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_care_text_link is invalid. Received: " + tag);
        }
        return new ItemCareTextLinkBindingImpl(view);
      }
      // Case 100 closes the range. Ids 101 to 150 are handled in getDataBinder itself, so
      // createBinding(101, view, "layout/item_centered_text_0") returns null even though the tag
      // is correct for that layout.
      case 100:
        if (!"layout/item_centered_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_centered_header is invalid. Received: " + tag);
        }
        return new CenteredHeaderItemBindingImpl(view);
    }
    // Reached only for ids outside 1 to 100. A matched id never gets here: it either returns a
    // binding or throws, even when the tag is wrong.
    return null;
  }

  // Builds the bindings of the layouts that DataBindingUtil inflates, with the binding component.
  private static ViewDataBinding createComponentBinding(int layoutId, DataBindingComponent component, View view, Object tag) {
    // Has cases only for 177 to 201, and getDataBinder calls it only with values above 176. Any
    // other id, for example 176 passed in directly, returns null.
    switch (layoutId) {
      case 177: {
        if ("layout/fragment_endless_itinerary_0".equals(tag)) {
          // Unlike the plain bindings, these constructors take component as their first argument.
          // It is passed on exactly as getDataBinder received it, with no check, so a null
          // component reaches the binding unchanged.
          return new FragmentEndlessItineraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_endless_itinerary is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_endless_itinerary_activity_0".equals(tag)) {
          return new ItemEndlessItineraryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_activity is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_endless_itinerary_no_items_0".equals(tag)) {
          return new ItemEndlessItineraryNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_no_items is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_endless_itinerary_reservation_arrival_0".equals(tag)) {
          return new ItemEndlessItineraryReservationArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_arrival is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_endless_itinerary_reservation_day_card_0".equals(tag)) {
          return new ItemEndlessItineraryReservationDayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_day_card is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_endless_itinerary_reservation_day_strip_0".equals(tag)) {
          return new ItemEndlessItineraryReservationDayStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_day_strip is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_endless_itinerary_reservation_departure_0".equals(tag)) {
          return new ItemEndlessItineraryReservationDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_departure is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_endless_itinerary_reservation_toggle_button_0".equals(tag)) {
          return new ItemEndlessItineraryReservationToggleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_toggle_button is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_endless_itinerary_reservation_transport_0".equals(tag)) {
          return new ItemEndlessItineraryReservationTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_transport is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_endless_itinerary_reservation_transport_invite_0".equals(tag)) {
          return new ItemEndlessItineraryReservationTransportInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endless_itinerary_reservation_transport_invite is invalid. Received: " + tag);
      }
      // Example of the full path: getLayoutId("layout/item_home_all_hotels_card_0") gives
      // R.layout.item_home_all_hotels_card, layoutIds maps that to 187, getDataBinder diverts it
      // here since 187 > 176, and this case builds ItemHomeAllHotelsBindingImpl with the component
      // and the view.
      case 187: {
        if ("layout/item_home_all_hotels_card_0".equals(tag)) {
          return new ItemHomeAllHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_all_hotels_card is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_home_all_residences_card_0".equals(tag)) {
          return new ItemHomeAllResidencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_all_residences_card is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_home_book_card_0".equals(tag)) {
          return new ItemHomeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_book_card is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_home_elite_card_0".equals(tag)) {
          return new ItemHomeEliteCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_elite_card is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_home_featured_property_0".equals(tag)) {
          return new ItemHomeFeaturedPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_featured_property is invalid. Received: " + tag);
      }
      // Trace for 192: above 176, so it skips the block switch. The tag must be
      // "layout/item_home_fitness_card_0", and the binding built is ItemHomeFitnessBindingImpl,
      // without the "Card" that ends the layout name.
      case 192: {
        if ("layout/item_home_fitness_card_0".equals(tag)) {
          return new ItemHomeFitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fitness_card is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_home_lwc_0".equals(tag)) {
          return new ItemHomeLWCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_lwc is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_home_mobile_key_card_0".equals(tag)) {
          return new ItemHomeMobileKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_mobile_key_card is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_home_private_jet_card_0".equals(tag)) {
          return new ItemHomePrivateJetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_private_jet_card is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_home_private_jet_destination_card_0".equals(tag)) {
          return new ItemHomePrivateJetDestiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_private_jet_destination_card is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_home_private_residence_card_0".equals(tag)) {
          return new ItemHomePrivateResidenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_private_residence_card is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_home_private_retreats_card_0".equals(tag)) {
          return new ItemHomePrivateRetreatsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_private_retreats_card is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_home_reservation_card_0".equals(tag)) {
          return new ItemHomeReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_reservation_card is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_home_shop_card_0".equals(tag)) {
          return new ItemHomeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_shop_card is invalid. Received: " + tag);
      }
      // 201 is the highest local id in layoutIds. A new component layout numbered 202 would need a
      // case added after this one, plus entries in layoutIds and sKeys.
      case 201: {
        if ("layout/item_icon_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case. Each value above 176 that getDataBinder takes from
    // layoutIds, 177 to 201, has a case above.
    return null;
  }

  /**
   * Version for a layout whose root is an array of views. It returns null in every outcome but
   * one: a mapped id whose first view has no tag throws RuntimeException. No branch builds a
   * binding from a view array, so even a mapped layout gets null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException. A null array reaches views.length and throws
    // NullPointerException.
    if (views.length == 0) {
        return null;
    }
    // Same lookup as the single-view version: 0 for a resource id missing from layoutIds, which
    // leads to the null return in the else branch.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only the first view's tag is examined, and the value is used only for the null test; the
        // other views in the array are not read.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    } else {
        return null;
    }
    return null;
}

  /**
   * Turns a root tag back into its layout resource id, or 0 when the tag is null or not in sKeys.
   * A correct layout name with another suffix, such as "layout/item_icon_1", also gives 0. The
   * returned id is the key getDataBinder expects, so the chain runs tag, then resource id, then
   * local id, then binding.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = sKeys.get(tag);
    // sKeys.get returns null for an unknown tag, and unboxing that null into int would throw
    // NullPointerException. The conditional therefore turns the missing case into 0 before
    // unboxing.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns "_all" or "viewModel" for the two ids put into sBrNames, and null for any other id,
   * since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return sBrNames.get(localId);
  }

  /**
   * Builds a new list holding two newly created mappers on every call: the data binding library's
   * base-adapters mapper and the core module's mapper. These cover layouts and BR ids for which
   * this class returns null or 0. The method is final, so a subclass cannot change the list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both classes share the simple name
    // DataBinderMapperImpl with this class, and Java does not allow importing a type whose simple
    // name clashes with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvavan.core.DataBinderMapperImpl());
    return result;
  }
}
