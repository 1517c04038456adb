package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Views of layout fragment_about_hotel that the code reaches.
 */
public final class FragmentAboutHotelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aboutHotelRecyclerView;

  @NonNull
  public final LeftArrowButton aboutHotelBackButton;

  @NonNull
  public final ProgressBar aboutHotelProgressBar;

  private FragmentAboutHotelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aboutHotelRecyclerView, @NonNull LeftArrowButton aboutHotelBackButton, @NonNull ProgressBar aboutHotelProgressBar) {
    this.rootView = rootView;
    this.aboutHotelRecyclerView = aboutHotelRecyclerView;
    this.aboutHotelBackButton = aboutHotelBackButton;
    this.aboutHotelProgressBar = aboutHotelProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutHotelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutHotelRecyclerView;
      RecyclerView aboutHotelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelRecyclerView == null) {
        break missingId;
      }

      id = R.id.aboutHotelBackButton;
      LeftArrowButton aboutHotelBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelBackButton == null) {
        break missingId;
      }

      id = R.id.aboutHotelProgressBar;
      ProgressBar aboutHotelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelProgressBar == null) {
        break missingId;
      }

      return new FragmentAboutHotelBinding((ConstraintLayout) rootView, aboutHotelRecyclerView, aboutHotelBackButton, aboutHotelProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
