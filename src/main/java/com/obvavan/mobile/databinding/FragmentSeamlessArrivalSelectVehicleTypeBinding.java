package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Only the LinearLayout root is kept. The close button, text views and vehicle type list given to
 * the constructor have to be looked up under getRoot().
 */
public final class FragmentSeamlessArrivalSelectVehicleTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentSeamlessArrivalSelectVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CloseButton closeImg, @NonNull TextView rideFor,
      @NonNull TextView selectGuestTypeText,
      @NonNull RecyclerView vehicleTypeRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
