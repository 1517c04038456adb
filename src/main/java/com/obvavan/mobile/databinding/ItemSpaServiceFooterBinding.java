/*
 * Holds typed references to a ConstraintLayout root and its footer LegalTextView. inflate creates
 * the view without attaching it, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind looks up footerText below the root and throws a NullPointerException
 * naming the id when it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemSpaServiceFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LegalTextView footerText;

    public ItemSpaServiceFooterBinding(ConstraintLayout rootView,
            LegalTextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemSpaServiceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaServiceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spa_service_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaServiceFooterBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for a failed lookup, with id still holding the id that was searched
    // so the message can name it.
    missingId: {
      id = R.id.footerText;
      LegalTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ItemSpaServiceFooterBinding((ConstraintLayout) rootView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
