package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * The root itself is a LegalTextView, so getRoot returns a text view; subtitleView is held as a
 * separate field.
 */
public final class ItemMakeRequestTopPageHeaderBinding implements ViewBinding {
  @NonNull
  public final LegalTextView rootView;

  @NonNull
  public final LegalTextView subtitleView;

  public ItemMakeRequestTopPageHeaderBinding(@NonNull LegalTextView rootView,
      @NonNull LegalTextView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
