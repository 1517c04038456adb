/*
 * Gives typed access to the global settings layout: a RelativeLayout root, a version text view and
 * a FrameLayout container. inflate builds the view tree and passes it to bind, which resolves the
 * version view, then the container, and throws with the missing resource name if either is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ActivityGlobalSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LegalTextView globalsettingsVersion;

  @NonNull
  public final FrameLayout mainFragment;

  private ActivityGlobalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LegalTextView globalsettingsVersion, @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.globalsettingsVersion = globalsettingsVersion;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false keeps the view detached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_global_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error after the block names whichever view was not
    // found.
    missingId: {
      id = R.id.globalsettings_version;
      LegalTextView globalsettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (globalsettingsVersion == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a RelativeLayout; any other root fails here
      // with a ClassCastException.
      return new ActivityGlobalSettingsBinding((RelativeLayout) rootView, globalsettingsVersion,
          mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
