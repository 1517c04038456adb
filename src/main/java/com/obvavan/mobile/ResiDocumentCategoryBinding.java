package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiDocumentCategory;

/**
 * Holds a category's name and file-count views and the category bound to them.
 */
public abstract class ResiDocumentCategoryBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView countText;
    public UiResiDocumentCategory mCategory;

    /**
     * Parameter names differ from field names: categoryNameText becomes nameText, and
     * filesCountText becomes countText.
     */
    public ResiDocumentCategoryBinding(DataBindingComponent component, View view
        , TextView categoryNameText
        , TextView filesCountText
    ) {
        super(component, view, 0);
        nameText = categoryNameText;
        countText = filesCountText;
    }
    public abstract void setCategory(UiResiDocumentCategory category);
    /**
     * Shared value of 0.
     */
    public static final int layoutId = 0;
}
