package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private FragmentResidenceLocalVendorsBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull LeftArrowButton upNavButton, @NonNull ImageView headerImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upNavButton = upNavButton;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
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
    return new FragmentResidenceLocalVendorsBinding((LinearLayout) rootView, rootView.findViewById(R.id.searchView), rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.title), rootView.findViewById(R.id.upNavButton), rootView.findViewById(R.id.headerImage), rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.subtitleText), rootView.findViewById(R.id.descriptionText));
  }
}
