package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;

public final class ItemResidenceUnitCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView residenceUnitName;

  @NonNull
  public final TextView residenceUnitTitle;

  @NonNull
  public final TextView residenceUnitNumber;

  private ItemResidenceUnitCardBinding(@NonNull CardView rootView, @NonNull TextView residenceUnitName, @NonNull TextView residenceUnitTitle, @NonNull TextView residenceUnitNumber) {
    this.rootView = rootView;
    this.residenceUnitName = residenceUnitName;
    this.residenceUnitTitle = residenceUnitTitle;
    this.residenceUnitNumber = residenceUnitNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidenceUnitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidenceUnitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_residence_unit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidenceUnitCardBinding bind(@NonNull View rootView) {
    return new ItemResidenceUnitCardBinding((CardView) rootView, rootView.findViewById(R.id.residenceUnitName), rootView.findViewById(R.id.residenceUnitTitle), rootView.findViewById(R.id.residenceUnitNumber));
  }
}
