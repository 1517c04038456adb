/*
 * Binds a toolbar layout whose root is itself an AppCompat Toolbar, exposing two ImageView
 * children plus the toolbar. bind finds both images by id and throws naming the first missing one;
 * the toolbar needs no lookup.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class FsToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView fragmentHomeUp;

  @NonNull
  public final ImageView fragmentRightButton;

  /**
   * Refers to the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final Toolbar fragmentToolbar;

  private FsToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageView fragmentHomeUp,
      @NonNull ImageView fragmentRightButton, @NonNull Toolbar fragmentToolbar) {
    this.rootView = rootView;
    this.fragmentHomeUp = fragmentHomeUp;
    this.fragmentRightButton = fragmentRightButton;
    this.fragmentToolbar = fragmentToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the Toolbar root is returned and added below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fs_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_home_up;
      ImageView fragmentHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeUp == null) {
        break missingId;
      }

      id = R.id.fragment_right_button;
      ImageView fragmentRightButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRightButton == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only the root's descendants, so the root
      // is taken by cast, and a non-Toolbar root throws ClassCastException.
      Toolbar fragmentToolbar = (Toolbar) rootView;

      return new FsToolBarBinding((Toolbar) rootView, fragmentHomeUp, fragmentRightButton,
          fragmentToolbar);
    }
    // Only the two ImageView lookups can reach this, naming fragment_home_up or, if that one
    // exists, fragment_right_button.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
