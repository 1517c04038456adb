package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentUiModel;
import com.obvavan.mobileapp.R;

/**
 * One event or document attachment: its name and size, with view, download and retry actions and
 * a progress spinner, bound to a ResidenceEventDocumentUiModel.
 */
public abstract class ItemResiExternalEventAttachmentBinding extends ViewDataBinding {
    public final View divider;
    public final TextView nameLabel;
    public final TextView sizeLabel;
    public final ImageView iconImage;
    public final TextView downloadLabel;
    public final ImageView downloadIcon;
    public final TextView retryLabel;
    public final ProgressBar progressBar;
    public final ImageView viewIcon;
    public final TextView viewLabel;

    @Nullable
    protected ResidenceEventDocumentUiModel model;

    protected ItemResiExternalEventAttachmentBinding(DataBindingComponent bindingComponent, View root, View divider,
            TextView nameLabel, TextView sizeLabel, ImageView iconImage, TextView downloadLabel, ImageView downloadIcon,
            TextView retryLabel, ProgressBar progressBar, ImageView viewIcon, TextView viewLabel) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.nameLabel = nameLabel;
        this.sizeLabel = sizeLabel;
        this.iconImage = iconImage;
        this.downloadLabel = downloadLabel;
        this.downloadIcon = downloadIcon;
        this.retryLabel = retryLabel;
        this.progressBar = progressBar;
        this.viewIcon = viewIcon;
        this.viewLabel = viewLabel;
    }

    @Nullable
    public ResidenceEventDocumentUiModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable ResidenceEventDocumentUiModel model);

    public static ItemResiExternalEventAttachmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_resi_external_event_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemResiExternalEventAttachmentBindingImpl(root);
    }
}
