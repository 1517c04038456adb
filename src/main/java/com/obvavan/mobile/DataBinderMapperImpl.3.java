package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.mobile.databinding.CalendarDayLegendBinding;
import com.obvavan.mobile.databinding.ItemAmenitiesRequestListItemBindingImpl;
import com.obvavan.mobile.databinding.ItemBfLinkButtonBindingImpl;
import com.obvavan.mobile.databinding.ItemBfRoomDetailsHeaderBindingImpl;
import com.obvavan.mobile.features.bookingFlow.home.ClickableSpanTextView;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.NumberSelectorControl;
import com.obvavan.style.widgets.fs4style.FS4DropdownTextInput;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.kizitonwose.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids 51 to 100 to their binding classes and lists the mappers that cover layouts from
 * other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 176 is only the starting capacity; a SparseIntArray grows if more keys are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(176);

  // Builds the binding for a local layout id after checking the root view's tag.
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // Only ids 51 through 100 are handled here. Any other id reaches default and returns null, not
    // an exception, so callers must treat null as "not this mapper's layout".
    switch (layoutId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag fails the check and throws
        // IllegalArgumentException rather than NullPointerException. The match is exact, including
        // the "_0" suffix, so a tag from any other variant of this layout is also rejected.
        if (!"layout/fragment_select_booking_bed_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for fragment_select_booking_bed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SelectBookingBedBindingImpl.sViewsWithIds;
        // The count 7 is one more than the highest index read below (bindings[6]). If the array
        // were shorter, those reads would throw ArrayIndexOutOfBoundsException. Index 0 is always
        // the root view.
        Object[] bindings = ViewDataBinding.i(view, 7, null, SelectBookingBedBindingImpl.sViewsWithIds);
        // Each cast throws ClassCastException if the view at that index has another type, so the
        // layout and these casts must change together.
        Button button2 = (Button) bindings[2];
        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
        RecyclerView recyclerView6 = (RecyclerView) bindings[6];
        ImageView imageView5 = (ImageView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        CloseButton closeButton4 = (CloseButton) bindings[4];
        SelectBookingBedBindingImpl impl = new SelectBookingBedBindingImpl(null, view, button2, frameLayout1,
            recyclerView6, imageView5, textView3, closeButton4);
        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag bit starts raised before the
        // first pass. Each case sets it before anything else touches the binding.
        impl.mDirtyFlags = -1L;
        // Only the root and the views named here have their tags cleared. The other entries keep
        // whatever tag the layout gave them.
        impl.button2.setTag(null);
        impl.frameLayout1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These two calls always come last in each case, after every field is assigned and every
        // tag is cleared. Moving them earlier would run them on a half-built binding.
        impl.o(view);
        impl.g();
        return impl;
      }
      case 52: {
        if (!"layout/fragment_select_booking_dates_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for fragment_select_booking_dates is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = SelectBookingDatesBindingImpl.sIncludes;
        // This is the only case here that passes an includes table as well as the ids table. The
        // count 14 covers indices 0 to 13, and the included legend sits at index 5.
        Object[] bindings = ViewDataBinding.i(view, 14, SelectBookingDatesBindingImpl.sIncludes,
            SelectBookingDatesBindingImpl.sViewsWithIds);
        View view10 = (View) bindings[10];
        TextView textView3 = (TextView) bindings[3];
        CalendarView calendarView1 = (CalendarView) bindings[1];
        View view9 = (View) bindings[9];
        // The entry at index 5 is a binding object for the included layout, not a plain view, so
        // it is cast to its binding type.
        CalendarDayLegendBinding calendarDayLegend5 = (CalendarDayLegendBinding) bindings[5];
        Button button11 = (Button) bindings[11];
        ProgressBar progressBar2 = (ProgressBar) bindings[2];
        TextView textView12 = (TextView) bindings[12];
        TextView textView4 = (TextView) bindings[4];
        TextView textView6 = (TextView) bindings[6];
        View view8 = (View) bindings[8];
        TextView textView13 = (TextView) bindings[13];
        CloseButton closeButton7 = (CloseButton) bindings[7];
        SelectBookingDatesBindingImpl impl = new SelectBookingDatesBindingImpl(null, view, view10, textView3,
            calendarView1, view9, calendarDayLegend5, button11, progressBar2, textView12, textView4, textView6,
            view8, textView13, closeButton7);
        impl.mDirtyFlags = -1L;
        impl.textView3.setTag(null);
        impl.calendarView1.setTag(null);
        // the included legend layout's binding is attached to this one
        ViewDataBinding legendBinding = impl.calendarDayLegend5;
        // A null included binding is skipped, so the parent's own tags and setup still run. When
        // present, it must be attached before the final two calls below, because those calls run
        // on the finished parent.
        if (legendBinding != null) {
          legendBinding.i = impl;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.progressBar2.setTag(null);
        impl.textView4.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 53: {
        if (!"layout/fragment_travel_destination_list_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for fragment_travel_destination_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentTravelDestinationBindingImpl.sViewsWithIds;
        // The count 3 covers the root and indices 1 and 2. This constructor takes the root view
        // first and null second, the reverse of most cases, so argument order follows each class's
        // own constructor.
        Object[] bindings = ViewDataBinding.i(view, 3, null, FragmentTravelDestinationBindingImpl.sViewsWithIds);
        TopNavigationBar topNavigationBar1 = (TopNavigationBar) bindings[1];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        FragmentTravelDestinationBindingImpl impl = new FragmentTravelDestinationBindingImpl(view, null,
            recyclerView2, topNavigationBar1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 54: {
        if (!"layout/fragment_travel_form_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for fragment_travel_form is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentTravelFormBindingImpl.sViewsWithIds;
        // The count 7 covers the root plus six children at indices 1 to 6.
        Object[] bindings = ViewDataBinding.i(view, 7, null, FragmentTravelFormBindingImpl.sViewsWithIds);
        View view2 = (View) bindings[2];
        PageLoadErrorViewDark pageLoadErrorView5 = (PageLoadErrorViewDark) bindings[5];
        ProgressBar progressBar4 = (ProgressBar) bindings[4];
        TabLayout tabLayout1 = (TabLayout) bindings[1];
        TopNavigationBar topNavigationBar6 = (TopNavigationBar) bindings[6];
        ViewPager2 viewPager3 = (ViewPager2) bindings[3];
        FragmentTravelFormBindingImpl impl = new FragmentTravelFormBindingImpl(null, view, view2,
            pageLoadErrorView5, progressBar4, tabLayout1, topNavigationBar6, viewPager3);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.view2.setTag(null);
        impl.pageLoadErrorView5.setTag(null);
        impl.progressBar4.setTag(null);
        impl.tabLayout1.setTag(null);
        impl.viewPager3.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 55: {
        if (!"layout/fragment_travel_form_tab_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for fragment_travel_form_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentTravelFormTabBindingImpl.sViewsWithIds;
        // The count 8 covers indices 0 to 7. The root here is a ScrollView, not a
        // ConstraintLayout, so the root cast differs from the neighbouring cases.
        Object[] bindings = ViewDataBinding.i(view, 8, null, FragmentTravelFormTabBindingImpl.sViewsWithIds);
        TextView textView5 = (TextView) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        CheckBox checkBox7 = (CheckBox) bindings[7];
        TextView textView2 = (TextView) bindings[2];
        Button button3 = (Button) bindings[3];
        TextView textView1 = (TextView) bindings[1];
        FS4DropdownTextInput dropdownTextInput6 = (FS4DropdownTextInput) bindings[6];
        FragmentTravelFormTabBindingImpl impl = new FragmentTravelFormTabBindingImpl(null, view, textView5,
            textView4, checkBox7, textView2, button3, textView1);
        impl.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        impl.textView5.setTag(null);
        impl.textView4.setTag(null);
        impl.textView2.setTag(null);
        impl.button3.setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 56: {
        if (!"layout/item_amenities_request_list_item_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_amenities_request_list_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAmenitiesRequestListItemBindingImpl.sViewsWithIds;
        // The count 14 covers indices 0 to 13. Indices 10 and 12 are cast to AppCompatImageView,
        // so a plain ImageView there would fail.
        Object[] bindings = ViewDataBinding.i(view, 14, null, ItemAmenitiesRequestListItemBindingImpl.sViewsWithIds);
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
        TextView textView3 = (TextView) bindings[3];
        TextView textView13 = (TextView) bindings[13];
        MaterialButton materialButton9 = (MaterialButton) bindings[9];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView11 = (ImageView) bindings[11];
        TextView textView4 = (TextView) bindings[4];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ItemAmenitiesRequestListItemBindingImpl impl = new ItemAmenitiesRequestListItemBindingImpl(null,
            view, textView6, textView7, textView8, imageView12, textView3, textView13, materialButton9, imageView5,
            imageView11, textView4, imageView10, textView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView6.setTag(null);
        impl.textView7.setTag(null);
        impl.textView8.setTag(null);
        impl.textView3.setTag(null);
        impl.materialButton9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.imageView5.setTag(null);
        impl.textView4.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 57: {
        if (!"layout/item_bf_accommodation_info_preview_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_accommodation_info_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Both tables are null here, and the count 3 covers the root and indices 1 and 2. The
        // constructor takes the view first and null third.
        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
        ImageView imageView1 = (ImageView) bindings[1];
        LegalTextView legalTextView2 = (LegalTextView) bindings[2];
        ItemBFAccommodationInfoPreviewBindingImpl impl = new ItemBFAccommodationInfoPreviewBindingImpl(view,
            imageView1, null, legalTextView2);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.legalTextView2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 58: {
        if (!"layout/item_bf_accommodation_preview_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_accommodation_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFAccommodationPreviewBindingImpl.sViewsWithIds;
        // The count 16 covers indices 0 to 15. The root CardView at index 0 is itself a field, so
        // its tag is cleared through impl.cardView0 rather than through a separate root cast.
        Object[] bindings = ViewDataBinding.i(view, 16, null, ItemBFAccommodationPreviewBindingImpl.sViewsWithIds);
        CardView cardView0 = (CardView) bindings[0];
        Button button10 = (Button) bindings[10];
        View view11 = (View) bindings[11];
        ImageView imageView13 = (ImageView) bindings[13];
        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        TextView textView9 = (TextView) bindings[9];
        TextView textView4 = (TextView) bindings[4];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        Button button5 = (Button) bindings[5];
        LegalTextView legalTextView1 = (LegalTextView) bindings[1];
        TextView textView12 = (TextView) bindings[12];
        ImageView imageView14 = (ImageView) bindings[14];
        TextView textView7 = (TextView) bindings[7];
        ItemBFAccommodationPreviewBindingImpl impl = new ItemBFAccommodationPreviewBindingImpl(null, view,
            cardView0, button10, view11, imageView13, linearLayout15, linearLayout2, constraintLayout8, textView9,
            textView4, constraintLayout3, textView6, button5, legalTextView1, textView12, textView7);
        impl.mDirtyFlags = -1L;
        impl.cardView0.setTag(null);
        impl.button10.setTag(null);
        impl.view11.setTag(null);
        impl.linearLayout2.setTag(null);
        impl.constraintLayout8.setTag(null);
        impl.textView9.setTag(null);
        impl.textView4.setTag(null);
        impl.constraintLayout3.setTag(null);
        impl.textView6.setTag(null);
        impl.button5.setTag(null);
        impl.legalTextView1.setTag(null);
        impl.textView12.setTag(null);
        impl.textView7.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 59:
        if (!"layout/item_bf_bed_estimated_total_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_estimated_total is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 59 to 64 build their binding from the root view alone. The tag check above still
        // runs first, so a view with a mismatched tag never reaches the constructor.
        return new ItemBFBedEstimatedTotalBindingImpl(view);
      case 60:
        if (!"layout/item_bf_bed_image_header_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_image_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFBedImageBindingImpl(view);
      case 61:
        if (!"layout/item_bf_bed_option_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFBedOptionBindingImpl(view);
      case 62:
        if (!"layout/item_bf_bed_package_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_package is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFBedPackageBindingImpl(view);
      case 63:
        if (!"layout/item_bf_bed_package_option_edit_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_package_option_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFBedPackageOptionEditBindingImpl(view);
      case 64:
        if (!"layout/item_bf_bed_price_from_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_bed_price_from is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFBedPriceFromBindingImpl(view);
      case 65: {
        if (!"layout/item_bf_booking_message_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_booking_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFBookingMessageBindingImpl.sViewsWithIds;
        // The count 4 covers indices 0 to 3. The root at index 0 must be a CardView.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemBFBookingMessageBindingImpl.sViewsWithIds);
        ClickableSpanTextView clickableSpanTextView2 = (ClickableSpanTextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        Button button3 = (Button) bindings[3];
        ItemBFBookingMessageBindingImpl impl = new ItemBFBookingMessageBindingImpl(null, view,
            clickableSpanTextView2, textView1, button3);
        impl.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 66: {
        if (!"layout/item_bf_booking_message_list_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_booking_message_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFBookingMessageListBindingImpl.sViewsWithIds;
        // The count 5 covers indices 0 to 4. This constructor takes the view first, with null in
        // fourth place.
        Object[] bindings = ViewDataBinding.i(view, 5, null, ItemBFBookingMessageListBindingImpl.sViewsWithIds);
        TextView textView2 = (TextView) bindings[2];
        NestedScrollView nestedScrollView3 = (NestedScrollView) bindings[3];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        TextView textView1 = (TextView) bindings[1];
        ItemBFBookingMessageListBindingImpl impl = new ItemBFBookingMessageListBindingImpl(view, textView2,
            textView1, null, recyclerView4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 67: {
        if (!"layout/item_bf_call_to_book_more_rooms_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_call_to_book_more_rooms is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BFCallToBookMoreRoomBindingImpl.sViewsWithIds;
        // The count 3 covers the root and indices 1 and 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, BFCallToBookMoreRoomBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        BFCallToBookMoreRoomBindingImpl impl = new BFCallToBookMoreRoomBindingImpl(null, view, textView2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 68: {
        if (!"layout/item_bf_destination_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_destination is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFDestinationBindingImpl.sViewsWithIds;
        // The count 4 covers indices 0 to 3. Both text fields are LegalTextView.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemBFDestinationBindingImpl.sViewsWithIds);
        LegalTextView legalTextView2 = (LegalTextView) bindings[2];
        LegalTextView legalTextView1 = (LegalTextView) bindings[1];
        View view3 = (View) bindings[3];
        ItemBFDestinationBindingImpl impl = new ItemBFDestinationBindingImpl(null, view, legalTextView2,
            legalTextView1, view3);
        impl.mDirtyFlags = -1L;
        impl.legalTextView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.legalTextView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 69: {
        if (!"layout/item_bf_edit_room_selection_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_edit_room_selection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFEditRoomSelectionBindingImpl.sViewsWithIds;
        // The count 9 covers indices 0 to 8. The root CardView at index 0 is also the field
        // cardView0, so clearing that field's tag covers the root.
        Object[] bindings = ViewDataBinding.i(view, 9, null, ItemBFEditRoomSelectionBindingImpl.sViewsWithIds);
        ImageView imageView8 = (ImageView) bindings[8];
        TextView textView5 = (TextView) bindings[5];
        View view6 = (View) bindings[6];
        CardView cardView0 = (CardView) bindings[0];
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ImageView imageView7 = (ImageView) bindings[7];
        TextView textView4 = (TextView) bindings[4];
        ItemBFEditRoomSelectionBindingImpl impl = new ItemBFEditRoomSelectionBindingImpl(null, view, textView5,
            view6, cardView0, textView3, textView2, textView1, textView4);
        impl.mDirtyFlags = -1L;
        impl.textView5.setTag(null);
        impl.cardView0.setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.textView4.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 70:
        if (!"layout/item_bf_featured_amenity_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_featured_amenity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 70 and 71 follow the same view-only construction as 59 to 64, after the tag check.
        return new ItemBFFeaturedAmenityBindingImpl(view);
      case 71:
        if (!"layout/item_bf_featured_property_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_featured_property is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFFeaturedPropertyBindingImpl(view);
      case 72: {
        if (!"layout/item_bf_home_accommodation_list_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_home_accommodation_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 1 gathers only index 0. That entry is the root, and the root is the
        // RecyclerView itself, so the root and the field are the same view.
        RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.i(view, 1, null, null)[0];
        BFHomeAccommodationListBindingImpl impl = new BFHomeAccommodationListBindingImpl(null, view, recyclerView0);
        impl.mDirtyFlags = -1L;
        impl.recyclerView0.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 73: {
        if (!"layout/item_bf_link_button_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_link_button is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This case has the same single-entry shape as id 72, but the root is a TextView.
        TextView textView0 = (TextView) ViewDataBinding.i(view, 1, null, null)[0];
        ItemBfLinkButtonBindingImpl impl = new ItemBfLinkButtonBindingImpl(null, view, textView0);
        impl.mDirtyFlags = -1L;
        impl.textView0.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 74: {
        if (!"layout/item_bf_number_of_guests_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_number_of_guests is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BFNumberOfGuestsBindingImpl.sViewsWithIds;
        // The count 9 covers indices 0 to 8. Indices 6 and 8 are both NumberSelectorControl and
        // must stay that type.
        Object[] bindings = ViewDataBinding.i(view, 9, null, BFNumberOfGuestsBindingImpl.sViewsWithIds);
        TextView textView5 = (TextView) bindings[5];
        View view7 = (View) bindings[7];
        NumberSelectorControl numberSelector6 = (NumberSelectorControl) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        NumberSelectorControl numberSelector8 = (NumberSelectorControl) bindings[8];
        TextView textView4 = (TextView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        BFNumberOfGuestsBindingImpl impl = new BFNumberOfGuestsBindingImpl(null, view, textView5, view7,
            numberSelector6, textView3, numberSelector8, textView4, imageView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView5.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView4.setTag(null);
        impl.imageView2.setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 75: {
        if (!"layout/item_bf_property_image_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_property_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBFPropertyImageBindingImpl.sViewsWithIds;
        // The count 2 covers the root and index 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, ItemBFPropertyImageBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        ItemBFPropertyImageBindingImpl impl = new ItemBFPropertyImageBindingImpl(0, view, null);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 76: {
        if (!"layout/item_bf_region_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_region is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 2 covers the root at 0 and the LegalTextView at 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, null);
        LegalTextView legalTextView1 = (LegalTextView) bindings[1];
        ItemBFRegionBindingImpl impl = new ItemBFRegionBindingImpl(null, view, legalTextView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.legalTextView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 77: {
        if (!"layout/item_bf_room_details_header_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_room_details_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBfRoomDetailsHeaderBindingImpl.sViewsWithIds;
        // The count 11 covers indices 0 to 10. The CardView at 10 and the RecyclerView at 9 keep
        // their tags, because only the listed fields and the root are cleared.
        Object[] bindings = ViewDataBinding.i(view, 11, null, ItemBfRoomDetailsHeaderBindingImpl.sViewsWithIds);
        LegalTextView legalTextView8 = (LegalTextView) bindings[8];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        LegalTextView legalTextView1 = (LegalTextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        CardView cardView10 = (CardView) bindings[10];
        TextView textView6 = (TextView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        Button button7 = (Button) bindings[7];
        ItemBfRoomDetailsHeaderBindingImpl impl = new ItemBfRoomDetailsHeaderBindingImpl(null, view,
            legalTextView8, recyclerView9, legalTextView1, textView2, textView6, textView4, textView5, textView3,
            button7);
        impl.mDirtyFlags = -1L;
        impl.legalTextView8.setTag(null);
        impl.legalTextView1.setTag(null);
        impl.textView2.setTag(null);
        impl.textView6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView4.setTag(null);
        impl.textView5.setTag(null);
        impl.textView3.setTag(null);
        impl.button7.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 78:
        if (!"layout/item_bf_select_title_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_select_title is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ids 78 and 79 are built from the root view alone, after the tag check.
        return new ItemBFSelectTitleBindingImpl(view);
      case 79:
        if (!"layout/item_bf_sister_property_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_sister_property is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemBFSisterPropertyBindingImpl(view);
      case 80: {
        if (!"layout/item_bf_underline_button_with_text_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bf_underline_button_with_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BFUnderlineButtonWithTextBindingImpl.sViewsWithIds;
        // The count 4 covers indices 0 to 3. The root ConstraintLayout at index 0 is a field, so
        // its tag is cleared through impl.constraintLayout0.
        Object[] bindings = ViewDataBinding.i(view, 4, null, BFUnderlineButtonWithTextBindingImpl.sViewsWithIds);
        TextView textView2 = (TextView) bindings[2];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        TextView textView1 = (TextView) bindings[1];
        BFUnderlineButtonWithTextBindingImpl impl = new BFUnderlineButtonWithTextBindingImpl(null, view,
            textView2, linearLayout3, constraintLayout0, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView2.setTag(null);
        impl.constraintLayout0.setTag(null);
        impl.textView1.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 81:
        if (!"layout/item_bottom_sheet_single_option_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_bottom_sheet_single_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 81 is built from the root view alone, after the tag check.
        return new ItemBottomSheetSingleOptionBindingImpl(view);
      case 82: {
        if (!"layout/item_brand_care_description_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_brand_care_description is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBrandCareDescriptionBindingImpl.sViewsWithIds;
        // The count 7 covers indices 0 to 6.
        Object[] bindings = ViewDataBinding.i(view, 7, null, ItemBrandCareDescriptionBindingImpl.sViewsWithIds);
        View view3 = (View) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[4];
        TextView textView6 = (TextView) bindings[6];
        TextView textView1 = (TextView) bindings[1];
        View view5 = (View) bindings[5];
        ItemBrandCareDescriptionBindingImpl impl = new ItemBrandCareDescriptionBindingImpl(null, view,
            view3, imageView2, textView6, textView1, view5);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 83: {
        if (!"layout/item_brand_care_featured_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_brand_care_featured is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBrandCareFeaturedBindingImpl.sViewsWithIds;
        // The count 6 covers indices 0 to 5.
        Object[] bindings = ViewDataBinding.i(view, 6, null, ItemBrandCareFeaturedBindingImpl.sViewsWithIds);
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        FrameLayout frameLayout3 = (FrameLayout) bindings[3];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        View view5 = (View) bindings[5];
        ItemBrandCareFeaturedBindingImpl impl = new ItemBrandCareFeaturedBindingImpl(null, view, recyclerView4,
            recyclerView2, textView1, view5);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 84: {
        if (!"layout/item_brand_care_featured_item_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_brand_care_featured_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBrandCareFeaturedItemBindingImpl.sViewsWithIds;
        // The count 8 covers indices 0 to 7.
        Object[] bindings = ViewDataBinding.i(view, 8, null, ItemBrandCareFeaturedItemBindingImpl.sViewsWithIds);
        View view6 = (View) bindings[6];
        ImageView imageView5 = (ImageView) bindings[5];
        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        ItemBrandCareFeaturedItemBindingImpl impl = new ItemBrandCareFeaturedItemBindingImpl(null, view,
            view6, imageView5, linearLayout7, imageView1, imageView2, textView3);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.imageView2.setTag(null);
        impl.textView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 85: {
        if (!"layout/item_brand_care_featured_item_bullet_point_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_brand_care_featured_item_bullet_point is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBrandCareFeaturedItemBulletPointBindingImpl.sViewsWithIds;
        // The count 3 covers the root and indices 1 and 2. The root at index 0 must be a
        // LinearLayout.
        Object[] bindings = ViewDataBinding.i(view, 3, null, ItemBrandCareFeaturedItemBulletPointBindingImpl.sViewsWithIds);
        LegalTextView legalTextView2 = (LegalTextView) bindings[2];
        LegalTextView legalTextView1 = (LegalTextView) bindings[1];
        ItemBrandCareFeaturedItemBulletPointBindingImpl impl = new ItemBrandCareFeaturedItemBulletPointBindingImpl(null,
            view, legalTextView1);
        impl.mDirtyFlags = -1L;
        impl.legalTextView1.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 86: {
        if (!"layout/item_brand_care_featured_item_card_view_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_brand_care_featured_item_card_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 2 covers the root and index 1, and the root must be a CardView.
        Object[] bindings = ViewDataBinding.i(view, 2, null, null);
        ImageView imageView1 = (ImageView) bindings[1];
        ItemBrandCareFeaturedItemCardViewBindingImpl impl = new ItemBrandCareFeaturedItemCardViewBindingImpl(null,
            view, imageView1);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 87: {
        if (!"layout/item_button_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_button is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers the root FrameLayout and two AppCompatButton views at indices 1 and
        // 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
        AppCompatButton button1 = (AppCompatButton) bindings[1];
        AppCompatButton button2 = (AppCompatButton) bindings[2];
        ButtonItemBindingImpl impl = new ButtonItemBindingImpl(null, view, button1, button2);
        impl.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        impl.button1.setTag(null);
        impl.button2.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 88: {
        if (!"layout/item_card_secondary_icon_light_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_card_secondary_icon_light is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers indices 0 to 2. This constructor takes the view first and null third.
        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
        LegalTextView legalTextView2 = (LegalTextView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        ItemCardSecondaryIconLightBindingImpl impl = new ItemCardSecondaryIconLightBindingImpl(view, imageView1,
            null, legalTextView2);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.legalTextView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 89: {
        if (!"layout/item_card_with_icon_and_text_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_card_with_icon_and_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 3 covers indices 0 to 2. The root at index 0 is passed as a field and cleared
        // through impl.constraintLayout0.
        Object[] bindings = ViewDataBinding.i(view, 3, null, null);
        ImageView imageView1 = (ImageView) bindings[1];
        LegalTextView legalTextView2 = (LegalTextView) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        CardWithIconAndTextItemBindingImpl impl = new CardWithIconAndTextItemBindingImpl(null, view, imageView1,
            legalTextView2, constraintLayout0);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.legalTextView2.setTag(null);
        impl.constraintLayout0.setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 90: {
        if (!"layout/item_care_check_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_check is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareCheckBindingImpl.sViewsWithIds;
        // The count 4 covers indices 0 to 3, and the root must be a CardView.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemCareCheckBindingImpl.sViewsWithIds);
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ItemCareCheckBindingImpl impl = new ItemCareCheckBindingImpl(null, view, imageView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 91: {
        if (!"layout/item_care_disclaimer_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_disclaimer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareDisclaimerBindingImpl.sViewsWithIds;
        // The count 2 covers the root and the TextView at index 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, ItemCareDisclaimerBindingImpl.sViewsWithIds);
        TextView textView1 = (TextView) bindings[1];
        ItemCareDisclaimerBindingImpl impl = new ItemCareDisclaimerBindingImpl(null, view, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 92: {
        if (!"layout/item_care_faq_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareFaqBindingImpl.sViewsWithIds;
        // The count 3 covers the root and indices 1 and 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, ItemCareFaqBindingImpl.sViewsWithIds);
        TextView textView2 = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ItemCareFaqBindingImpl impl = new ItemCareFaqBindingImpl(null, view, textView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 93: {
        if (!"layout/item_care_find_service_state_preview_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_find_service_state_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareFindServiceStatePreviewBindingImpl.sViewsWithIds;
        // The count 4 covers indices 0 to 3, and the root must be a CardView.
        Object[] bindings = ViewDataBinding.i(view, 4, null, ItemCareFindServiceStatePreviewBindingImpl.sViewsWithIds);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ImageView imageView3 = (ImageView) bindings[3];
        ItemCareFindServiceStatePreviewBindingImpl impl = new ItemCareFindServiceStatePreviewBindingImpl(null,
            view, linearLayout2, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 94: {
        if (!"layout/item_care_find_service_state_preview_item_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_find_service_state_preview_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareFindServiceStatePreviewItemBindingImpl.sViewsWithIds;
        // The count 6 covers indices 0 to 5. This constructor takes the view first and null last.
        Object[] bindings = ViewDataBinding.i(view, 6, null, ItemCareFindServiceStatePreviewItemBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        CardView cardView2 = (CardView) bindings[2];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[3];
        ItemCareFindServiceStatePreviewItemBindingImpl impl = new ItemCareFindServiceStatePreviewItemBindingImpl(view,
            imageView1, textView4, textView3, cardView2, null);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.textView4.setTag(null);
        impl.textView3.setTag(null);
        impl.cardView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 95: {
        if (!"layout/item_care_general_hotel_header_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_general_hotel_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 2 covers the root and the TextView at index 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, null);
        TextView textView1 = (TextView) bindings[1];
        ItemCareGeneralHotelBindingImpl impl = new ItemCareGeneralHotelBindingImpl(null, view, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 96: {
        if (!"layout/item_care_health_safety_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_health_safety is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareHealthSafetyBindingImpl.sViewsWithIds;
        // The count 7 covers indices 0 to 6, and the root must be a CardView.
        Object[] bindings = ViewDataBinding.i(view, 7, null, ItemCareHealthSafetyBindingImpl.sViewsWithIds);
        TextView textView5 = (TextView) bindings[5];
        View view4 = (View) bindings[4];
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        Button button6 = (Button) bindings[6];
        ItemCareHealthSafetyBindingImpl impl = new ItemCareHealthSafetyBindingImpl(null, view, textView5, view4,
            imageView1, textView2, button6);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.textView2.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 97: {
        if (!"layout/item_care_section_title_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_section_title is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 2 covers the root and the TextView at index 1.
        Object[] bindings = ViewDataBinding.i(view, 2, null, null);
        TextView textView1 = (TextView) bindings[1];
        ItemCareSectionTitleBindingImpl impl = new ItemCareSectionTitleBindingImpl(null, view, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 98: {
        if (!"layout/item_care_service_state_h_aligned_item_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_service_state_h_aligned_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareServiceStateHAlignedItemBindingImpl.sViewsWithIds;
        // The count 5 covers indices 0 to 4.
        Object[] bindings = ViewDataBinding.i(view, 5, null, ItemCareServiceStateHAlignedItemBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView3 = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        ItemCareServiceStateHAlignedItemBindingImpl impl = new ItemCareServiceStateHAlignedItemBindingImpl(null,
            view, imageView1, textView3, textView2);
        impl.mDirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 99: {
        if (!"layout/item_care_text_link_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_care_text_link is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCareTextLinkBindingImpl.sViewsWithIds;
        // The count 3 covers the root and indices 1 and 2.
        Object[] bindings = ViewDataBinding.i(view, 3, null, ItemCareTextLinkBindingImpl.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView1 = (TextView) bindings[1];
        ItemCareTextLinkBindingImpl impl = new ItemCareTextLinkBindingImpl(null, view, textView1);
        impl.mDirtyFlags = -1L;
        impl.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.o(view);
        impl.g();
        return impl;
      }
      case 100:
        if (!"layout/item_centered_header_0".equals(tag)) {
          String message = androidx.compose.ui.graphics.vector.a_2.j(tag,
              "The tag for item_centered_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Id 100 is the highest id this switch handles. It is built from the root view alone,
        // after the tag check.
        return new CenteredHeaderItemBindingImpl(view);
      // Every id outside 51 to 100 ends here. A null result means no binding was built and no tag
      // was checked.
      default:
        return null;
    }
  }

  /**
   * Each call returns two new mapper instances, and the capacity of 2 matches them exactly. The
   * order is fixed: the base adapters mapper first, then the core package's mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvavan.core.DataBinderMapperImpl());
    return result;
  }
}
