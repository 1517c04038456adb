/*
 * Binds the header at the top of the make-request page. The inflated root is a LegalTextView, and
 * a second LegalTextView field, subtitleView, is fetched by id. inflate passes the inflated root
 * to bind, which either returns the binding or throws a NullPointerException naming the
 * subtitleView id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * The root itself is a LegalTextView, so getRoot returns a text view; subtitleView is held as a
 * separate field, found by its id on the root (a text view has no children to search).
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

  @NonNull
  public static ItemMakeRequestTopPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeRequestTopPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is then added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.item_make_request_top_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeRequestTopPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitleView;
      // A plain View's findViewById matches only the view itself. The lookup therefore succeeds
      // only when the root itself carries the subtitleView id, and then both fields hold the same
      // root object.
      LegalTextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ItemMakeRequestTopPageHeaderBinding((LegalTextView) rootView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
