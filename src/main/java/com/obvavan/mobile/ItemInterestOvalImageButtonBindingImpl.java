package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestOvalImageButton;
import com.obvavan.mobileapp.R;

/**
 * Binds one interest button: its icon and label on a card; a selected interest shows white on black.
 */
public class ItemInterestOvalImageButtonBindingImpl extends ItemInterestOvalImageButtonBinding {

    private long mDirtyFlags = -1L;

    private final MaterialCardView cardView;
    private final ImageView iconView;
    private final TextView labelView;

    public ItemInterestOvalImageButtonBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemInterestOvalImageButtonBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        cardView = (MaterialCardView) bindings[0];
        iconView = (ImageView) bindings[1];
        labelView = (TextView) bindings[2];
        cardView.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInterestButton(UiInterestOvalImageButton interestButton) {
        mInterestButton = interestButton;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        setInterestButton((UiInterestOvalImageButton) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) == 0L) {
            return;
        }
        UiInterestOvalImageButton button = mInterestButton;
        boolean selected = button != null && button.isSelected();
        int front = getColorFromResource(cardView, selected ? R.color.white : R.color.black);
        cardView.setCardBackgroundColor(getColorFromResource(cardView, selected ? R.color.black : R.color.white));
        iconView.setImageResource(button != null ? button.getDrawable() : 0);
        iconView.setColorFilter(front);
        TextViewBindingAdapter.setText(labelView, button != null ? button.getText() : null);
        labelView.setTextColor(front);
    }
}
