/*
 * Abstract binding for the elite card row: it holds four text views, the action layout, the action
 * button and the loading indicator handed in by the subclass, along with the current UiEliteCard
 * model. getEliteCard returns that field as stored; setEliteCard, supplied by the subclass, stores
 * a new model and schedules the view update.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteCard;

public abstract class ItemEliteCardBinding extends ViewDataBinding {
  /**
   * Argument order fixes which view lands in which field; the subclass passes slots from its
   * mapBindings result, and not in slot order.
   */
  public ItemEliteCardBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView cardNumberText, TextView nameText,
      RelativeLayout actionLayout, Button actionButton, ProgressBar loadingIndicator) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardNumberText = cardNumberText;
    this.nameText = nameText;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.loadingIndicator = loadingIndicator;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView cardNumberText;

  public final TextView nameText;

  public final RelativeLayout actionLayout;

  public final Button actionButton;

  public final ProgressBar loadingIndicator;

  public UiEliteCard mEliteCard;

  public abstract void setEliteCard(UiEliteCard eliteCard);

  public UiEliteCard getEliteCard() {
    return mEliteCard;
  }
}
