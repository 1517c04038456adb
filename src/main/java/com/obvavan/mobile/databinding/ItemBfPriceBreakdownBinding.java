package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_bf_price_breakdown that the code reaches.
 */
public final class ItemBfPriceBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNights;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final RecyclerView itemBfPriceExtendedSubtitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTaxFeeTitle;

  @NonNull
  public final TextView tvTaxFee;

  private ItemBfPriceBreakdownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTotalNights, @NonNull TextView btnViewDetail, @NonNull RecyclerView itemBfPriceExtendedSubtitle, @NonNull View separator, @NonNull TextView tvTaxFeeTitle, @NonNull TextView tvTaxFee) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotalNights = tvTotalNights;
    this.btnViewDetail = btnViewDetail;
    this.itemBfPriceExtendedSubtitle = itemBfPriceExtendedSubtitle;
    this.separator = separator;
    this.tvTaxFeeTitle = tvTaxFeeTitle;
    this.tvTaxFee = tvTaxFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bf_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfPriceBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNights;
      TextView tvTotalNights = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNights == null) {
        break missingId;
      }

      id = R.id.btnViewDetail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.itemBfPriceExtendedSubtitle;
      RecyclerView itemBfPriceExtendedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBfPriceExtendedSubtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTaxFeeTitle;
      TextView tvTaxFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxFee;
      TextView tvTaxFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxFee == null) {
        break missingId;
      }

      return new ItemBfPriceBreakdownBinding((LinearLayout) rootView, tvTitle, tvTotalNights, btnViewDetail, itemBfPriceExtendedSubtitle, separator, tvTaxFeeTitle, tvTaxFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
