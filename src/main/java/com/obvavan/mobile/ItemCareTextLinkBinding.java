/*
 * Abstract binding for the care text link row: it holds the one TextView found in the layout and
 * the current UiCareTextLink model, and leaves dirty-bit tracking and view writes to the
 * subclass's setCareTextLink.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink;

public abstract class ItemCareTextLinkBinding extends ViewDataBinding {
  public ItemCareTextLinkBinding(DataBindingComponent _bindingComponent, View _root,
      TextView linkText) {
    super(_bindingComponent, _root, 0);
    this.linkText = linkText;
  }

  public final TextView linkText;

  public UiCareTextLink mCareTextLink;

  public abstract void setCareTextLink(UiCareTextLink careTextLink);

    /**
     * Inflates item_care_text_link through DataBindingUtil, which picks the binding class tied to
     * that layout; parent and attachToParent are passed straight through.
     */
    public static ItemCareTextLinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_care_text_link, parent, attachToParent);
    }
}
