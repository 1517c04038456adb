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

public final class FragmentHousekeepingEditOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar housekeepingEditOrderTopNavBar;

  @NonNull
  public final RecyclerView housekeepingEditOrderRecycleView;

  @NonNull
  public final Button housekeepingEditOrderUpdateButton;

  private FragmentHousekeepingEditOrderBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar housekeepingEditOrderTopNavBar, @NonNull RecyclerView housekeepingEditOrderRecycleView, @NonNull Button housekeepingEditOrderUpdateButton) {
    this.rootView = rootView;
    this.housekeepingEditOrderTopNavBar = housekeepingEditOrderTopNavBar;
    this.housekeepingEditOrderRecycleView = housekeepingEditOrderRecycleView;
    this.housekeepingEditOrderUpdateButton = housekeepingEditOrderUpdateButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHousekeepingEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousekeepingEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_housekeeping_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHousekeepingEditOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.housekeepingEditOrderTopNavBar;
      TopNavigationBar housekeepingEditOrderTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderTopNavBar == null) {
        break missingId;
      }

      id = R.id.housekeepingEditOrderRecycleView;
      RecyclerView housekeepingEditOrderRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderRecycleView == null) {
        break missingId;
      }

      id = R.id.housekeepingEditOrderUpdateButton;
      Button housekeepingEditOrderUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (housekeepingEditOrderUpdateButton == null) {
        break missingId;
      }

      return new FragmentHousekeepingEditOrderBinding((LinearLayout) rootView, housekeepingEditOrderTopNavBar, housekeepingEditOrderRecycleView, housekeepingEditOrderUpdateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
