package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_bf_room_summary_card that the code reaches.
 */
public final class ItemBfRoomSummaryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout roomOrderContainer;

  @NonNull
  public final TextView tvRoomOrder;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvBedName;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvAverageNightRateLabel;

  @NonNull
  public final TextView tvAverageNightRateValue;

  @NonNull
  public final TextView tvNightlyRatesLabel;

  @NonNull
  public final TextView btnViewNights;

  @NonNull
  public final RecyclerView itemRoomSummaryExtendedSubtitle;

  @NonNull
  public final TextView tvFeeDisclaimer;

  private ItemBfRoomSummaryCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout roomOrderContainer, @NonNull TextView tvRoomOrder, @NonNull TextView tvRoomName, @NonNull TextView tvOfferName, @NonNull TextView tvBedName, @NonNull TextView tvGuests, @NonNull TextView tvAverageNightRateLabel, @NonNull TextView tvAverageNightRateValue, @NonNull TextView tvNightlyRatesLabel, @NonNull TextView btnViewNights, @NonNull RecyclerView itemRoomSummaryExtendedSubtitle, @NonNull TextView tvFeeDisclaimer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.roomOrderContainer = roomOrderContainer;
    this.tvRoomOrder = tvRoomOrder;
    this.tvRoomName = tvRoomName;
    this.tvOfferName = tvOfferName;
    this.tvBedName = tvBedName;
    this.tvGuests = tvGuests;
    this.tvAverageNightRateLabel = tvAverageNightRateLabel;
    this.tvAverageNightRateValue = tvAverageNightRateValue;
    this.tvNightlyRatesLabel = tvNightlyRatesLabel;
    this.btnViewNights = btnViewNights;
    this.itemRoomSummaryExtendedSubtitle = itemRoomSummaryExtendedSubtitle;
    this.tvFeeDisclaimer = tvFeeDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfRoomSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfRoomSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bf_room_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfRoomSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.roomOrderContainer;
      LinearLayout roomOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomOrderContainer == null) {
        break missingId;
      }

      id = R.id.tvRoomOrder;
      TextView tvRoomOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrder == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvBedName;
      TextView tvBedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBedName == null) {
        break missingId;
      }

      id = R.id.tvGuests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tvAverageNightRateLabel;
      TextView tvAverageNightRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageNightRateLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageNightRateValue;
      TextView tvAverageNightRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageNightRateValue == null) {
        break missingId;
      }

      id = R.id.tvNightlyRatesLabel;
      TextView tvNightlyRatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNightlyRatesLabel == null) {
        break missingId;
      }

      id = R.id.btnViewNights;
      TextView btnViewNights = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNights == null) {
        break missingId;
      }

      id = R.id.itemRoomSummaryExtendedSubtitle;
      RecyclerView itemRoomSummaryExtendedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSummaryExtendedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFeeDisclaimer;
      TextView tvFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDisclaimer == null) {
        break missingId;
      }

      return new ItemBfRoomSummaryCardBinding((LinearLayout) rootView, imageView, roomOrderContainer, tvRoomOrder, tvRoomName, tvOfferName, tvBedName, tvGuests, tvAverageNightRateLabel, tvAverageNightRateValue, tvNightlyRatesLabel, btnViewNights, itemRoomSummaryExtendedSubtitle, tvFeeDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
