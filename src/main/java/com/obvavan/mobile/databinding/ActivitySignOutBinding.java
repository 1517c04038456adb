// Generated view binding class for layout activity_sign_out.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;

public final class ActivitySignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signOutTitle;

  @NonNull
  public final TextView signOutMessage;

  @NonNull
  public final Button signOutConfirm;

  @NonNull
  public final Button signOutCancel;

  private ActivitySignOutBinding(@NonNull LinearLayout rootView, @NonNull TextView signOutTitle, @NonNull TextView signOutMessage, @NonNull Button signOutConfirm, @NonNull Button signOutCancel) {
    this.rootView = rootView;
    this.signOutTitle = signOutTitle;
    this.signOutMessage = signOutMessage;
    this.signOutConfirm = signOutConfirm;
    this.signOutCancel = signOutCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signOutTitle;
      TextView signOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutTitle == null) {
        break missingId;
      }

      id = R.id.signOutMessage;
      TextView signOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (signOutMessage == null) {
        break missingId;
      }

      id = R.id.signOutConfirm;
      Button signOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signOutConfirm == null) {
        break missingId;
      }

      id = R.id.signOutCancel;
      Button signOutCancel = ViewBindings.findChildViewById(rootView, id);
      if (signOutCancel == null) {
        break missingId;
      }

      return new ActivitySignOutBinding((LinearLayout) rootView, signOutTitle, signOutMessage, signOutConfirm, signOutCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
