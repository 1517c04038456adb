/*
 * Binds a layout whose root view is itself a LegalTextView.
 */
package com.obvavan.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvavan.style.widgets.LegalTextView;

public final class ItemSearchHomeSectionHeaderBinding implements ViewBinding {
    public final LegalTextView rootView;
    public final LegalTextView subtitleTextView;

    public ItemSearchHomeSectionHeaderBinding(LegalTextView rootView,
            LegalTextView subtitleTextView) {
        this.rootView = rootView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ItemSearchHomeSectionHeaderBinding bind(View rootView) {
    // The layout's root is the title itself.
    LegalTextView title = (LegalTextView) rootView;
    // Both fields refer to the same view, so subtitleTextView and getRoot() return one object; a
    // root of any other type fails the cast above with ClassCastException.
    return new ItemSearchHomeSectionHeaderBinding(title, title);
  }
}
