/*
 * Wraps a layout that is a single LegalTextView, exposing it as both rootText and titleText.
 * inflate() creates it, and bind() only casts the root, so no id lookup can fail.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemBulletListHeaderBinding implements ViewBinding {
    public final LegalTextView rootText;
    public final LegalTextView titleText;

    public ItemBulletListHeaderBinding(LegalTextView rootText, LegalTextView titleText) {
        this.rootText = rootText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootText;
    }

  public static ItemBulletListHeaderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBulletListHeaderBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. A true attachToParent adds it afterwards and requires a
    // non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_bullet_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBulletListHeaderBinding bind(android.view.View rootView) {
    // A root that is not a LegalTextView throws ClassCastException.
    LegalTextView titleText = (LegalTextView) rootView;
    return new ItemBulletListHeaderBinding((LegalTextView) rootView, titleText);
  }
}
