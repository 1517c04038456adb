/*
 * Inflates the small offer-details header and binds it in one step: a ConstraintLayout root and a
 * LegalTextView title found by the offerDetailsSmallHeaderTitle id. If the lookup fails, no
 * binding is made and a NullPointerException naming that id is thrown.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemOfferDetailsSmallHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView title;

  public ItemOfferDetailsSmallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDetailsSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is never attached to parent. parent, which may be null, only supplies layout
    // params, and the caller adds getRoot to a container itself.
    View rootView = inflater.inflate(R.layout.item_offer_details_small_header, parent, false);
    int id;
    missingId: {
      id = R.id.offerDetailsSmallHeaderTitle;
      LegalTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOfferDetailsSmallHeaderBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
