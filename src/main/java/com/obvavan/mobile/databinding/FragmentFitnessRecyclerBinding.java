/*
 * Binds the fragment_fitness_recycler layout: a back button, an error view, a progress bar and a
 * RecyclerView under a RelativeLayout root. There is no bind method or parentless inflate. The
 * single inflate both creates the tree and resolves the four children in order, returning a
 * binding only when all are found.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public final class FragmentFitnessRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LeftArrowButton fitnessBackButton;

  @NonNull
  public final PageLoadErrorView fitnessErrorView;

  @NonNull
  public final ProgressBar fitnessProgress;

  @NonNull
  public final RecyclerView fitnessRecyclerView;

  public FragmentFitnessRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull LeftArrowButton fitnessBackButton, @NonNull PageLoadErrorView fitnessErrorView,
      @NonNull ProgressBar fitnessProgress, @NonNull RecyclerView fitnessRecyclerView) {
    this.rootView = rootView;
    this.fitnessBackButton = fitnessBackButton;
    this.fitnessErrorView = fitnessErrorView;
    this.fitnessProgress = fitnessProgress;
    this.fitnessRecyclerView = fitnessRecyclerView;
  }

  @NonNull
  public static FragmentFitnessRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // R here is com.obvavan.mobileapp.R, so the layout and ids come from that package's resources.
    View root = inflater.inflate(R.layout.fragment_fitness_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id mirrors each lookup's constant so the error path can name the absent view; the lookups
    // themselves pass the constant directly.
    int id;
    missingId: {
      id = R.id.fitnessBackButton;
      // A view of another type under this id throws ClassCastException at this cast.
      LeftArrowButton fitnessBackButton = (LeftArrowButton) ViewBindings.findChildViewById(root, R.id.fitnessBackButton);
      if (fitnessBackButton == null) {
        break missingId;
      }

      id = R.id.fitnessErrorView;
      PageLoadErrorView fitnessErrorView = (PageLoadErrorView) ViewBindings.findChildViewById(root, R.id.fitnessErrorView);
      if (fitnessErrorView == null) {
        break missingId;
      }

      id = R.id.fitnessProgress;
      ProgressBar fitnessProgress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.fitnessProgress);
      if (fitnessProgress == null) {
        break missingId;
      }

      id = R.id.fitnessRecyclerView;
      RecyclerView fitnessRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.fitnessRecyclerView);
      if (fitnessRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root.
      return new FragmentFitnessRecyclerBinding((RelativeLayout) root, fitnessBackButton,
          fitnessErrorView, fitnessProgress, fitnessRecyclerView);
    }
    // Example: if fitnessProgress is absent, the first two lookups pass and id is
    // R.id.fitnessProgress. Its resource name then ends up in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
