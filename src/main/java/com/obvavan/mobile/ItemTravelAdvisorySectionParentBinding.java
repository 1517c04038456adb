package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionParent;

/**
 * Base binding for an advisory section parent row: leading and trailing icons, a title, a divider,
 * and the item that drives them.
 */
public abstract class ItemTravelAdvisorySectionParentBinding extends ViewDataBinding {

    public ItemTravelAdvisorySectionParentBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView leadingImage, ImageView trailingImage, TextView titleText,
            View travelAdvisorySectionParentTopLineDividerBottom) {

        super(_bindingComponent, _root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.travelAdvisorySectionParentTopLineDividerBottom = travelAdvisorySectionParentTopLineDividerBottom;
    }

    public static final int layoutId = 0;
    /**
     * Assign it through setItem in the subclass so the change is flagged for the next pass.
     */
    public UiTravelAdvisorySectionParent item;

    public abstract void setItem(UiTravelAdvisorySectionParent item);

    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView titleText;
    public final View travelAdvisorySectionParentTopLineDividerBottom;
}
