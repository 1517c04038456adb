/*
 * Holds the four views of the private retreats home screen (back button, background image,
 * progress bar and list) and inflates its layout. inflate goes through DataBindingUtil, which
 * builds the binding class registered for that layout. No variable is declared here, so code
 * outside the binding drives these views through the public fields.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class PrivateRetreatsHomeBinding extends ViewDataBinding {

    public final LeftArrowButton backButton;
    public final ImageView backgroundImage;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    public PrivateRetreatsHomeBinding(DataBindingComponent component, View view
        , LeftArrowButton backButton
        , ImageView backgroundImage
        , ProgressBar progress
        , RecyclerView recyclerView
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
    public static final int layoutId = 0;

    public static PrivateRetreatsHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is the binding registered for fragment_private_retreats_home, returned as
        // this type; when attachToParent is true, the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_private_retreats_home, parent, attachToParent);
    }
}
