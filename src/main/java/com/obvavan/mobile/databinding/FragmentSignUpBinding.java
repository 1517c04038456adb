// Generated view binding class for layout fragment_sign_up.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView fragsignupTitle;

  @NonNull
  public final LegalTextView fragsignupUpcomingReservation;

  @NonNull
  public final Button fragsignupFindReservation;

  @NonNull
  public final Button fragsignupCreateProfile;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView fragsignupTitle, @NonNull LegalTextView fragsignupUpcomingReservation, @NonNull Button fragsignupFindReservation, @NonNull Button fragsignupCreateProfile) {
    this.rootView = rootView;
    this.fragsignupTitle = fragsignupTitle;
    this.fragsignupUpcomingReservation = fragsignupUpcomingReservation;
    this.fragsignupFindReservation = fragsignupFindReservation;
    this.fragsignupCreateProfile = fragsignupCreateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragsignupTitle;
      LegalTextView fragsignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragsignupTitle == null) {
        break missingId;
      }

      id = R.id.fragsignupUpcomingReservation;
      LegalTextView fragsignupUpcomingReservation = ViewBindings.findChildViewById(rootView, id);
      if (fragsignupUpcomingReservation == null) {
        break missingId;
      }

      id = R.id.fragsignupFindReservation;
      Button fragsignupFindReservation = ViewBindings.findChildViewById(rootView, id);
      if (fragsignupFindReservation == null) {
        break missingId;
      }

      id = R.id.fragsignupCreateProfile;
      Button fragsignupCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragsignupCreateProfile == null) {
        break missingId;
      }

      return new FragmentSignUpBinding((LinearLayout) rootView, fragsignupTitle, fragsignupUpcomingReservation, fragsignupFindReservation, fragsignupCreateProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
