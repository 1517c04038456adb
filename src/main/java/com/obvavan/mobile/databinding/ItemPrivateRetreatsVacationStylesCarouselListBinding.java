/*
 * Binds the vacation styles carousel item: a LinearLayout root with a RecyclerView stylesList
 * under it. inflate feeds bind, which looks stylesList up by id. bind either builds the binding or
 * throws a NullPointerException carrying the resource name.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPrivateRetreatsVacationStylesCarouselListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView stylesList;

  public ItemPrivateRetreatsVacationStylesCarouselListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stylesList) {
    this.rootView = rootView;
    this.stylesList = stylesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  public static ItemPrivateRetreatsVacationStylesCarouselListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrivateRetreatsVacationStylesCarouselListBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. addView below attaches the view when attachToParent is
    // true, which needs parent to be non-null.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_private_retreats_vacation_styles_carousel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivateRetreatsVacationStylesCarouselListBinding bind(android.view.View rootView) {
    // If the lookup returns null, break leaves the block with id still set, so the error below
    // names stylesList.
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.stylesList;
      RecyclerView stylesList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stylesList == null) {
        break missingId;
      }
      return new ItemPrivateRetreatsVacationStylesCarouselListBinding((LinearLayout) rootView, stylesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
