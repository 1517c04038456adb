package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public final class FragmentResidenceLocalVendorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LeftArrowButton upNavButton;

  private FragmentResidenceLocalVendorsBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull LeftArrowButton upNavButton) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upNavButton = upNavButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidenceLocalVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidenceLocalVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_residence_local_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidenceLocalVendorsBinding bind(@NonNull View rootView) {
    return new FragmentResidenceLocalVendorsBinding((LinearLayout) rootView, rootView.findViewById(R.id.searchView), rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.title), rootView.findViewById(R.id.upNavButton));
  }
}
