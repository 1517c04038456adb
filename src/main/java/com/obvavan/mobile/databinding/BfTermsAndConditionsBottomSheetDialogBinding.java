/*
 * inflate builds the bf_terms_and_conditions_bottom_sheet_dialog layout and passes it to bind.
 * bind looks up four required children in a fixed order and constructs the binding only when all
 * are present. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Binds a bottom sheet laid out in a NestedScrollView: its close button, list, divider and label.
 */
public final class BfTermsAndConditionsBottomSheetDialogBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Typed as plain View, so any view type with that id is accepted as the divider.
     */
    public final View divider;
    public final CloseButton topBarCloseButton;
    public final RecyclerView bbInfoRecyclerView;
    public final TextView descLabel;

    /**
     * Parameter order differs from field order: root, close button, list, divider, then label.
     */
    public BfTermsAndConditionsBottomSheetDialogBinding(NestedScrollView rootView, CloseButton topBarCloseButton,
                                                        RecyclerView bbInfoRecyclerView, View divider, TextView descLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.topBarCloseButton = topBarCloseButton;
        this.bbInfoRecyclerView = bbInfoRecyclerView;
        this.descLabel = descLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static BfTermsAndConditionsBottomSheetDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BfTermsAndConditionsBottomSheetDialogBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. The root is attached below when attachToParent is
    // true, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.bf_terms_and_conditions_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BfTermsAndConditionsBottomSheetDialogBinding bind(android.view.View rootView) {
    int id;
    // Each step writes its id into id before searching, so on break it names the missing view. For
    // example, if bbInfoRecyclerView is absent, id is R.id.bbInfoRecyclerView and divider and
    // descLabel are never looked up.
    missingId: {
      id = com.obvavan.mobile.R.id.topBarCloseButton;
      CloseButton topBarCloseButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topBarCloseButton == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.bbInfoRecyclerView;
      RecyclerView bbInfoRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bbInfoRecyclerView == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.obvavan.mobile.R.id.descLabel;
      TextView descLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView only after all four lookups succeed; another root
      // type throws ClassCastException here.
      return new BfTermsAndConditionsBottomSheetDialogBinding((NestedScrollView) rootView, topBarCloseButton, bbInfoRecyclerView, divider, descLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
