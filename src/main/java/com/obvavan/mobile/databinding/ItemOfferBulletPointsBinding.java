package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_offer_bullet_points that the code reaches.
 */
public final class ItemOfferBulletPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FsTextView offerDetailsBulletPointsTitle;

  @NonNull
  public final RecyclerView offerDetailsBulletPointsRecyclerView;

  @NonNull
  public final View offerDetailsBulletPointsDivider;

  private ItemOfferBulletPointsBinding(@NonNull LinearLayout rootView, @NonNull FsTextView offerDetailsBulletPointsTitle, @NonNull RecyclerView offerDetailsBulletPointsRecyclerView, @NonNull View offerDetailsBulletPointsDivider) {
    this.rootView = rootView;
    this.offerDetailsBulletPointsTitle = offerDetailsBulletPointsTitle;
    this.offerDetailsBulletPointsRecyclerView = offerDetailsBulletPointsRecyclerView;
    this.offerDetailsBulletPointsDivider = offerDetailsBulletPointsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBulletPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_bullet_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBulletPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailsBulletPointsTitle;
      FsTextView offerDetailsBulletPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsBulletPointsTitle == null) {
        break missingId;
      }

      id = R.id.offerDetailsBulletPointsRecyclerView;
      RecyclerView offerDetailsBulletPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsBulletPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerDetailsBulletPointsDivider;
      View offerDetailsBulletPointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsBulletPointsDivider == null) {
        break missingId;
      }

      return new ItemOfferBulletPointsBinding((LinearLayout) rootView, offerDetailsBulletPointsTitle, offerDetailsBulletPointsRecyclerView, offerDetailsBulletPointsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
