/*
 * Inflates the fragment_icons layout and holds its SearchView, RecyclerView and TopNavigationBar
 * under a ConstraintLayout root. The inflate overloads hand the root to bind, which looks up the
 * search view, the list and the navigation bar in that order. It throws a NullPointerException
 * naming the first id it cannot find, and builds the binding only when all three exist.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView iconSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopNavigationBar topNavBar;

  private FragmentIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView iconSearchView, @NonNull RecyclerView recyclerView,
      @NonNull TopNavigationBar topNavBar) {
    this.rootView = rootView;
    this.iconSearchView = iconSearchView;
    this.recyclerView = recyclerView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iconSearchView;
      // A view with this id but of a class other than the androidx SearchView throws
      // ClassCastException at this assignment.
      SearchView iconSearchView = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      TopNavigationBar topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentIconsBinding((ConstraintLayout) rootView, iconSearchView, recyclerView,
          topNavBar);
    }
    // Turns the failing id into its resource name, so a missing recyclerView is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
