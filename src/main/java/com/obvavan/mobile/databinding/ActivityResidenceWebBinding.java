/*
 * Binds the residence web layout, a ConstraintLayout root holding one FragmentContainerView. bind
 * looks up that container by id and either returns a binding around the root or throws a
 * NullPointerException carrying the container's resource name.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class ActivityResidenceWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView residenceWebHostFragment;

  private ActivityResidenceWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView residenceWebHostFragment) {
    this.rootView = rootView;
    this.residenceWebHostFragment = residenceWebHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidenceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidenceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_residence_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidenceWebBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: id equals R.id.residenceWebHostFragment
    // whenever the error path runs.
    missingId: {
      id = R.id.residenceWebHostFragment;
      FragmentContainerView residenceWebHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (residenceWebHostFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityResidenceWebBinding((ConstraintLayout) rootView,
          residenceWebHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
