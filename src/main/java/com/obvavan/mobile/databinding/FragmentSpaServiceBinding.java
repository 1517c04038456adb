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
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentSpaServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar spaTreatmentsTopNavBar;

  @NonNull
  public final RecyclerView spaTreatmentsRecycleView;

  private FragmentSpaServiceBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar spaTreatmentsTopNavBar, @NonNull RecyclerView spaTreatmentsRecycleView) {
    this.rootView = rootView;
    this.spaTreatmentsTopNavBar = spaTreatmentsTopNavBar;
    this.spaTreatmentsRecycleView = spaTreatmentsRecycleView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spa_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaTreatmentsTopNavBar;
      TopNavigationBar spaTreatmentsTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentsTopNavBar == null) {
        break missingId;
      }

      id = R.id.spaTreatmentsRecycleView;
      RecyclerView spaTreatmentsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentsRecycleView == null) {
        break missingId;
      }

      return new FragmentSpaServiceBinding((LinearLayout) rootView, spaTreatmentsTopNavBar, spaTreatmentsRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
