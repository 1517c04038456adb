/*
 * Wraps the item_dropdown_field_spinner_item layout, whose root is itself a LegalTextView, so the
 * root and text1 point at the same view. Inflation follows the usual pattern: inflate without
 * attaching, add to the parent when asked, then bind.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemDropdownFieldSpinnerItemBinding implements ViewBinding {
   @NonNull
   private final LegalTextView rootView;

   @NonNull
   public final LegalTextView text1;

   @NonNull
   public static ItemDropdownFieldSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemDropdownFieldSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_dropdown_field_spinner_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LegalTextView getRoot() {
      return this.rootView;
   }

   private ItemDropdownFieldSpinnerItemBinding(@NonNull LegalTextView rootView, @NonNull LegalTextView text1) {
      this.rootView = rootView;
      this.text1 = text1;
   }

   @NonNull
   public static ItemDropdownFieldSpinnerItemBinding bind(@NonNull View rootView) {
      // There is no child lookup here. The only check is for a null root, and a root of any other
      // type fails at the cast with a ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root view is itself the text view
         LegalTextView text1 = (LegalTextView)rootView;
         return new ItemDropdownFieldSpinnerItemBinding(text1, text1);
      }
   }
}
