/*
 * Binds R.layout.dialog_fragment_change_payment to typed references for its four required views
 * under a RelativeLayout root. Either inflate overload creates the view tree and hands its root to
 * bind. bind resolves each id in a fixed order, stops at the first one it cannot find, and only
 * when all four are found builds the holder through the private constructor. bind also accepts a
 * tree inflated elsewhere, as long as its root is a RelativeLayout that holds every id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsButton;
import com.obvavan.style.widgets.FsTextView;

public final class DialogFragmentChangePaymentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FsButton dfragchangepaymentCancel;

  @NonNull
  public final ListView dfragchangepaymentCardList;

  @NonNull
  public final FsTextView dfragchangepaymentContact;

  @NonNull
  public final FsTextView dfragchangepaymentTitle;

  /**
   * Private, so every instance comes from bind, which only passes views it has already checked for
   * null; the fields are final and set once here.
   */
  private DialogFragmentChangePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull FsButton dfragchangepaymentCancel, @NonNull ListView dfragchangepaymentCardList,
      @NonNull FsTextView dfragchangepaymentContact, @NonNull FsTextView dfragchangepaymentTitle) {
    this.rootView = rootView;
    this.dfragchangepaymentCancel = dfragchangepaymentCancel;
    this.dfragchangepaymentCardList = dfragchangepaymentCardList;
    this.dfragchangepaymentContact = dfragchangepaymentContact;
    this.dfragchangepaymentTitle = dfragchangepaymentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs; parent, when given, only supplies the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fragment_change_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChangePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.dfragchangepayment_cancel;
      FsButton dfragchangepaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (dfragchangepaymentCancel == null) {
        break missingId;
      }

      id = R.id.dfragchangepayment_card_list;
      ListView dfragchangepaymentCardList = ViewBindings.findChildViewById(rootView, id);
      if (dfragchangepaymentCardList == null) {
        break missingId;
      }

      id = R.id.dfragchangepayment_contact;
      FsTextView dfragchangepaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (dfragchangepaymentContact == null) {
        break missingId;
      }

      id = R.id.dfragchangepayment_title;
      FsTextView dfragchangepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfragchangepaymentTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogFragmentChangePaymentBinding((RelativeLayout) rootView,
          dfragchangepaymentCancel, dfragchangepaymentCardList, dfragchangepaymentContact,
          dfragchangepaymentTitle);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "com.obvavan.mobile:id/dfragchangepayment_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
