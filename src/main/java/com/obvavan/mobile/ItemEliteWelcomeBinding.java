/*
 * Holds the views of the elite welcome item and the UiEliteWelcome model they show, as a
 * data-binding base class. The constructor stores the five child views that the subclass hands in.
 * Subclasses implement setWelcome, which records the model and schedules a rebind that writes its
 * text into the views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteWelcome;

public abstract class ItemEliteWelcomeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Public and assignable directly, but a direct assignment schedules no rebind; setWelcome
     * does.
     */
    public UiEliteWelcome welcome;
    public final Button actionButton;
    public final ConstraintLayout cardLayout;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemEliteWelcomeBinding(DataBindingComponent _bindingComponent, View _root, Button actionButton, ConstraintLayout cardLayout,
                                   TextView subtitleView, ImageView imageView, TextView titleView) {
        // Zero local fields matches LOCAL_FIELD_COUNT: changes inside a model object are not
        // observed, so the views refresh through setWelcome or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setWelcome(UiEliteWelcome welcome);
}
