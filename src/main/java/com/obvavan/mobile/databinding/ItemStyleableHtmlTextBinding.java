/*
 * Binds a layout whose root is a ClickableSpanTextView and exposes that one view as both the root
 * and htmlText. The inflate overloads create the view detached, add it to the parent only when
 * attachToParent is true, and pass it to bind. bind casts the root rather than searching its
 * children.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.features.bookingFlow.home.ClickableSpanTextView;

public final class ItemStyleableHtmlTextBinding implements ViewBinding {
    public final ClickableSpanTextView rootView;
    public final ClickableSpanTextView htmlText;

    public ItemStyleableHtmlTextBinding(ClickableSpanTextView rootView,
            ClickableSpanTextView htmlText) {
        this.rootView = rootView;
        this.htmlText = htmlText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemStyleableHtmlTextBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStyleableHtmlTextBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_styleable_html_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStyleableHtmlTextBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.htmlText;
      // The root itself is the html text view, so no child lookup is done; a root of another class
      // fails this cast with ClassCastException.
      ClickableSpanTextView htmlText = (ClickableSpanTextView) rootView;
      if (htmlText == null) {
        break missingId;
      }
      return new ItemStyleableHtmlTextBinding((ClickableSpanTextView) rootView, htmlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
