/*
 * Abstract binding for the elite contact row: it keeps four buttons and a message text view handed
 * in by the subclass, plus the current UiEliteContact model, which getEliteContact returns as
 * stored. The subclass provides setEliteContact to store a model and schedule the update of these
 * views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteContact;

public abstract class ItemEliteContactBinding extends ViewDataBinding {
  /**
   * The buttons are named by position; which contact value each shows is decided in the subclass's
   * executeBindings.
   */
  public ItemEliteContactBinding(DataBindingComponent _bindingComponent, View _root,
      Button firstButton, Button secondButton, TextView messageText, Button thirdButton,
      Button fourthButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
  }

  public final Button firstButton;

  public final Button secondButton;

  public final TextView messageText;

  public final Button thirdButton;

  public final Button fourthButton;

  public UiEliteContact mEliteContact;

  public abstract void setEliteContact(UiEliteContact eliteContact);

  public UiEliteContact getEliteContact() {
    return mEliteContact;
  }
}
