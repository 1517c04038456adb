package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.obvavan.mobile.R;

/**
 * Views of layout item_amenities_request_price that the code reaches.
 */
public final class ItemAmenitiesRequestPriceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView estimatedText;
  public final TextView cartPrice;
  public final ProgressBar progressBar;
  public final MaterialButton btnReview;

  private ItemAmenitiesRequestPriceBinding(LinearLayout rootView, TextView estimatedText, TextView cartPrice, ProgressBar progressBar, MaterialButton btnReview) {
    this.rootView = rootView;
    this.estimatedText = estimatedText;
    this.cartPrice = cartPrice;
    this.progressBar = progressBar;
    this.btnReview = btnReview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAmenitiesRequestPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAmenitiesRequestPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amenities_request_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAmenitiesRequestPriceBinding bind(View rootView) {
    return new ItemAmenitiesRequestPriceBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.estimatedText),
        (TextView) rootView.findViewById(R.id.cartPrice),
        (ProgressBar) rootView.findViewById(R.id.progressBar),
        (MaterialButton) rootView.findViewById(R.id.btnReview));
  }
}
