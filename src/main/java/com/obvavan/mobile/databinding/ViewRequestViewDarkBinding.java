/*
 * Abstract data-binding base for a request screen layout, holding final references to its button,
 * description, progress bar, icon, title and close button. Subclasses pass in the views they
 * found, and the base forwards the component and root to ViewDataBinding with no observable
 * fields. inflate goes through DataBindingUtil, which returns the binding registered for this
 * layout.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public abstract class ViewRequestViewDarkBinding extends ViewDataBinding {
    /**
     * This is the local observable field count passed to ViewDataBinding. Zero means no observable
     * fields are tracked, which is why the subclass's onFieldChange() always returns false.
     */
    public static final int EMPTY_INDEX = 0;

    public final Button button;
    public final TextView description;
    public final ProgressBar progress;
    public final ImageView requestIcon;
    public final TextView title;
    public final CloseButton upNavButton;

    public ViewRequestViewDarkBinding(DataBindingComponent component, View view, Button button,
            TextView description, ProgressBar progress, ImageView requestIcon, TextView title,
            CloseButton upNavButton) {
        super(component, view, EMPTY_INDEX);
        this.button = button;
        this.description = description;
        this.progress = progress;
        this.requestIcon = requestIcon;
        this.title = title;
        this.upNavButton = upNavButton;
    }

    public static ViewRequestViewDarkBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The result is typed by generic inference, so the binding registered for this layout has
        // to extend ViewRequestViewDarkBinding; attachToRoot true adds the inflated view to root.
        return DataBindingUtil.inflate(inflater, R.layout.view_request_view_dark, root, attachToRoot);
    }
}
