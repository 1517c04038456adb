/*
 * Binds the private retreats contact section item: a LinearLayout root containing an included
 * layout with id contactSection. That included view is itself bound as a ContactSectionBinding
 * through DataBindingUtil. Both inflate overloads lead to bind, and if the included view is
 * absent, bind throws a NullPointerException naming the id.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.ContactSectionBinding;

public final class ItemPrivateRetreatsContactSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContactSectionBinding contactSection;

  public ItemPrivateRetreatsContactSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ContactSectionBinding contactSection) {
    this.rootView = rootView;
    this.contactSection = contactSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemPrivateRetreatsContactSectionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrivateRetreatsContactSectionBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached below only when attachToParent is true, which requires a
    // non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_private_retreats_contact_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivateRetreatsContactSectionBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = com.obvavan.mobile.R.id.contactSection;
      // Found as a plain View because the nested binding is created from it in the next step.
      android.view.View contactSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contactSectionView == null) {
        break missingId;
      }
      // The nested binding wraps the included view, so contactSection's fields refer to views
      // inside this item.
      ContactSectionBinding contactSection = androidx.databinding.DataBindingUtil.bind(contactSectionView);
      return new ItemPrivateRetreatsContactSectionBinding((LinearLayout) rootView, contactSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
