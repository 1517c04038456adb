/*
 * Holds typed references to a ConstraintLayout root and its footer LegalTextView. Both inflate
 * overloads inflate without attaching, attach only when attachToParent is true, and finish in
 * bind. bind searches below the root for footerText and throws a NullPointerException carrying the
 * resource name when nothing is found.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ModuleFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView footerText;

    public ModuleFooterBinding(ConstraintLayout rootView,
            LegalTextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ModuleFooterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleFooterBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.module_footer, parent, false);
    // Attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleFooterBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.footerText;
      LegalTextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The root cast needs a ConstraintLayout at the top of the layout.
      return new ModuleFooterBinding((ConstraintLayout) rootView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
