/*
 * Holds typed references to a ConstraintLayout root and the LegalTextView that shows the
 * paragraph. The inflate overloads inflate the view detached, add it to the parent only when
 * asked, and pass it to bind. bind is the one place that finds paragraphText and reports it by
 * resource name when it is missing.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ModuleParagraphBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView paragraphText;

    public ModuleParagraphBinding(ConstraintLayout rootView,
            LegalTextView paragraphText) {
        this.rootView = rootView;
        this.paragraphText = paragraphText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ModuleParagraphBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleParagraphBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.module_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleParagraphBinding bind(android.view.View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, where id still names paragraphText
    // for the message.
    missingId: {
      id = com.obvavan.mobile.R.id.paragraphText;
      LegalTextView paragraphText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paragraphText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleParagraphBinding((ConstraintLayout) rootView, paragraphText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
