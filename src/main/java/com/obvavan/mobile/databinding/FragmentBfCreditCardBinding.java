package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.mobile.modules.propertyContent.textField.CardNumberFieldModule;
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * Views of layout fragment_bf_credit_card that the code reaches.
 */
public final class FragmentBfCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView acceptedCardLabel;

  @NonNull
  public final RecyclerView cardTypeRecyclerView;

  @NonNull
  public final TextFieldModule nameOnCard;

  @NonNull
  public final CardNumberFieldModule cardNumber;

  @NonNull
  public final TextFieldModule expDate;

  @NonNull
  public final Button doneButton;

  private FragmentBfCreditCardBinding(@NonNull LinearLayout rootView, @NonNull CloseButton closeButton, @NonNull TextView title, @NonNull TextView acceptedCardLabel, @NonNull RecyclerView cardTypeRecyclerView, @NonNull TextFieldModule nameOnCard, @NonNull CardNumberFieldModule cardNumber, @NonNull TextFieldModule expDate, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.acceptedCardLabel = acceptedCardLabel;
    this.cardTypeRecyclerView = cardTypeRecyclerView;
    this.nameOnCard = nameOnCard;
    this.cardNumber = cardNumber;
    this.expDate = expDate;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bf_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.acceptedCardLabel;
      TextView acceptedCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptedCardLabel == null) {
        break missingId;
      }

      id = R.id.cardTypeRecyclerView;
      RecyclerView cardTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameOnCard;
      TextFieldModule nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CardNumberFieldModule cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.expDate;
      TextFieldModule expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new FragmentBfCreditCardBinding((LinearLayout) rootView, closeButton, title, acceptedCardLabel, cardTypeRecyclerView, nameOnCard, cardNumber, expDate, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
