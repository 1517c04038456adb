package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_private_retreat_explore_retreat that the code reaches.
 */
public final class ItemPrivateRetreatExploreRetreatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFloorPlanLayout;

  @NonNull
  public final TextView itemFloorPlan;

  @NonNull
  public final View itemDivider;

  private ItemPrivateRetreatExploreRetreatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemFloorPlanLayout, @NonNull TextView itemFloorPlan, @NonNull View itemDivider) {
    this.rootView = rootView;
    this.itemFloorPlanLayout = itemFloorPlanLayout;
    this.itemFloorPlan = itemFloorPlan;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateRetreatExploreRetreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateRetreatExploreRetreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_retreat_explore_retreat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateRetreatExploreRetreatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemFloorPlanLayout;
      LinearLayout itemFloorPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFloorPlanLayout == null) {
        break missingId;
      }

      id = R.id.itemFloorPlan;
      TextView itemFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (itemFloorPlan == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      return new ItemPrivateRetreatExploreRetreatBinding((LinearLayout) rootView, itemFloorPlanLayout, itemFloorPlan, itemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
