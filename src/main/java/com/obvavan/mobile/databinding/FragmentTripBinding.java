/*
 * Binds the trip layout, a ConstraintLayout holding a back button, a progress bar and a recycler
 * view. The inflate overloads create the view tree and pass it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 */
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

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftArrowButton tripBackButton;

  @NonNull
  public final ProgressBar tripProgressBar;

  @NonNull
  public final RecyclerView tripRecyclerView;

  private FragmentTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftArrowButton tripBackButton, @NonNull ProgressBar tripProgressBar,
      @NonNull RecyclerView tripRecyclerView) {
    this.rootView = rootView;
    this.tripBackButton = tripBackButton;
    this.tripProgressBar = tripProgressBar;
    this.tripRecyclerView = tripRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflated root as the return value, while parent still supplies
   * layout params. addView attaches the root only when attachToParent is true, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout gets through all the lookups and then fails at the cast
   * in the return.
   */
  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run in declaration order. A missing recycler view is reported only after the back
    // button and progress bar were found, while a missing back button stops bind at the first
    // check.
    missingId: {
      id = R.id.tripBackButton;
      LeftArrowButton tripBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tripBackButton == null) {
        break missingId;
      }

      id = R.id.tripProgressBar;
      ProgressBar tripProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tripProgressBar == null) {
        break missingId;
      }

      id = R.id.tripRecyclerView;
      RecyclerView tripRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripRecyclerView == null) {
        break missingId;
      }

      return new FragmentTripBinding((ConstraintLayout) rootView, tripBackButton, tripProgressBar,
          tripRecyclerView);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
