package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public final class FragmentResidenceUnitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LeftArrowButton residenceUnitsBackButton;

  @NonNull
  public final RecyclerView residenceUnitsRecyclerView;

  @NonNull
  public final TextView titleText;

  private FragmentResidenceUnitsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull LeftArrowButton residenceUnitsBackButton, @NonNull RecyclerView residenceUnitsRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.residenceUnitsBackButton = residenceUnitsBackButton;
    this.residenceUnitsRecyclerView = residenceUnitsRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidenceUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidenceUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_residence_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidenceUnitsBinding bind(@NonNull View rootView) {
    return new FragmentResidenceUnitsBinding((FrameLayout) rootView, rootView.findViewById(R.id.backgroundImage), rootView.findViewById(R.id.residenceUnitsBackButton), rootView.findViewById(R.id.residenceUnitsRecyclerView), rootView.findViewById(R.id.titleText));
  }
}
