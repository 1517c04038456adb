// Generated view binding class for layout view_profile_top_banner.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;

public final class ViewProfileTopBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final ImageView notificationClose;

  private ViewProfileTopBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout notificationLayout, @NonNull TextView notificationText, @NonNull ImageView notificationClose) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.notificationText = notificationText;
    this.notificationClose = notificationClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTopBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationClose;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      return new ViewProfileTopBannerBinding((FrameLayout) rootView, notificationLayout, notificationText, notificationClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
