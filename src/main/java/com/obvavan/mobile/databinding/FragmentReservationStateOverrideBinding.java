/*
 * Inflates the fragment_reservation_state_override layout and keeps its FsTextView title and
 * ListView as typed fields under a LinearLayout root. Every inflate path ends in bind, which
 * checks the title id before the list id and throws a NullPointerException naming the first one
 * missing. A binding is created only when both resolve.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class FragmentReservationStateOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id fragfindreservation_title; the field name follows that id, not the layout
   * name.
   */
  @NonNull
  public final FsTextView fragfindreservationTitle;

  @NonNull
  public final ListView fragmentReservationStateOverrideListView;

  private FragmentReservationStateOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull FsTextView fragfindreservationTitle,
      @NonNull ListView fragmentReservationStateOverrideListView) {
    this.rootView = rootView;
    this.fragfindreservationTitle = fragfindreservationTitle;
    this.fragmentReservationStateOverrideListView = fragmentReservationStateOverrideListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationStateOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationStateOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; the addView below attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reservation_state_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationStateOverrideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If both views are absent, the title is checked first, so fragfindreservation_title is the id
    // in the message.
    missingId: {
      id = R.id.fragfindreservation_title;
      FsTextView fragfindreservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragfindreservationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_reservation_state_override_list_view;
      ListView fragmentReservationStateOverrideListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReservationStateOverrideListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentReservationStateOverrideBinding((LinearLayout) rootView,
          fragfindreservationTitle, fragmentReservationStateOverrideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
