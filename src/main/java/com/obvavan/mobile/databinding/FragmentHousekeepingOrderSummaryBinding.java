package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentHousekeepingOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar housekeepingOrderTopNavBar;

  @NonNull
  public final RecyclerView housekeepingOrderRecycleView;

  @NonNull
  public final Button housekeepingOrderNextButton;

  private FragmentHousekeepingOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar housekeepingOrderTopNavBar, @NonNull RecyclerView housekeepingOrderRecycleView, @NonNull Button housekeepingOrderNextButton) {
    this.rootView = rootView;
    this.housekeepingOrderTopNavBar = housekeepingOrderTopNavBar;
    this.housekeepingOrderRecycleView = housekeepingOrderRecycleView;
    this.housekeepingOrderNextButton = housekeepingOrderNextButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousekeepingOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousekeepingOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_housekeeping_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousekeepingOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingOrderTopNavBar;
      TopNavigationBar housekeepingOrderTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderTopNavBar == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderRecycleView;
      RecyclerView housekeepingOrderRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderRecycleView == null) {
        break missingId;
      }

      id = R.id.housekeepingOrderNextButton;
      Button housekeepingOrderNextButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingOrderNextButton == null) {
        break missingId;
      }

      return new FragmentHousekeepingOrderSummaryBinding((LinearLayout) rootView, housekeepingOrderTopNavBar, housekeepingOrderRecycleView, housekeepingOrderNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
