/*
 * Holds typed references to a LinearLayout root and the LegalTextView inside it, produced either
 * by inflating or by binding an existing view. inflate creates the view without attaching it and
 * attaches it only when asked. Both paths finish through bind, the single place where the child
 * lookup and the missing-view check happen.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemSearchHomeDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LegalTextView descriptionText;

    public ItemSearchHomeDescriptionBinding(LinearLayout rootView,
            LegalTextView descriptionText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemSearchHomeDescriptionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchHomeDescriptionBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_search_home_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchHomeDescriptionBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.descriptionText;
      LegalTextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks descriptionText; breaking out turns this into an
      // exception carrying the resource name.
      if (descriptionText == null) {
        break missingId;
      }
      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemSearchHomeDescriptionBinding((LinearLayout) rootView, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
