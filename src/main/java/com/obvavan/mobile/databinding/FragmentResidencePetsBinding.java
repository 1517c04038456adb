package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public final class FragmentResidencePetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LeftArrowButton upNavButton;

  private FragmentResidencePetsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LeftArrowButton upNavButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.upNavButton = upNavButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidencePetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidencePetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_residence_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidencePetsBinding bind(@NonNull View rootView) {
    return new FragmentResidencePetsBinding((LinearLayout) rootView, rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.upNavButton));
  }
}
