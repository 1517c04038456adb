package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Views for the residence image loader screen. The 2 passed up matches the two field ids, 0 and 1,
 * that the implementation's onFieldChange() handles.
 */
public abstract class ResidenceImageLoaderBinding extends ViewDataBinding {

    public ResidenceImageLoaderBinding(DataBindingComponent dataBindingComponent, View root, PageLoadErrorView errorView,
            ImageView imageView, TextView loadingTitle, LeftArrowButton upNavButton) {
        super(dataBindingComponent, root, 2);
        this.errorView = errorView;
        this.imageView = imageView;
        this.loadingTitle = loadingTitle;
        this.upNavButton = upNavButton;
    }

    public final PageLoadErrorView errorView;

    public final ImageView imageView;

    public final TextView loadingTitle;

    public final LeftArrowButton upNavButton;

    /**
     * Public and non-final. It stays null until the implementation's setVariable() assigns it, and executeBindings()
     * treats a null view model as null LiveData.
     */
    public ResidenceImageLoaderViewModel viewModel;

    public static ResidenceImageLoaderBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.activity_residence_image_loader, null, false);
        return new ResidenceImageLoaderBindingImpl(root);
    }
}
