// Generated view binding class for layout fragment_profile_stay_preferences_select.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;

public final class FragmentProfileStayPreferencesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView stayPreferencesSelectRecyclerView;

  @NonNull
  public final LinearLayout pillowButtonLayout;

  @NonNull
  public final Button pillowButton;

  @NonNull
  public final Button updateButton;

  private FragmentProfileStayPreferencesSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull TextView content, @NonNull RecyclerView stayPreferencesSelectRecyclerView, @NonNull LinearLayout pillowButtonLayout, @NonNull Button pillowButton, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.content = content;
    this.stayPreferencesSelectRecyclerView = stayPreferencesSelectRecyclerView;
    this.pillowButtonLayout = pillowButtonLayout;
    this.pillowButton = pillowButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStayPreferencesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStayPreferencesSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_stay_preferences_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStayPreferencesSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.stayPreferencesSelectRecyclerView;
      RecyclerView stayPreferencesSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stayPreferencesSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.pillowButtonLayout;
      LinearLayout pillowButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (pillowButtonLayout == null) {
        break missingId;
      }

      id = R.id.pillowButton;
      Button pillowButton = ViewBindings.findChildViewById(rootView, id);
      if (pillowButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new FragmentProfileStayPreferencesSelectBinding((LinearLayout) rootView, backButton, title, content, stayPreferencesSelectRecyclerView, pillowButtonLayout, pillowButton, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
