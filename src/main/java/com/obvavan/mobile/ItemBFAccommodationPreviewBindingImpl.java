/*
 * Renders a UiBFAccommodationPreview into the card's texts and the visibility of its sections.
 * setAccommodationPreview() sets bit 0x1 and invalidateAll() sets the mask to 2. executeBindings()
 * snapshots and clears the mask, reads ten values from the preview, derives three visibilities and
 * makes thirteen view writes. The details and options layouts are mutually exclusive, and the note
 * text and divider share one visibility. A null preview writes null text and false flags, and the
 * derived values then show the details layout, the divider and the note.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFAccommodationPreviewBindingImpl extends ItemBFAccommodationPreviewBinding {

    /**
     * Supplies slots 13 to 15 for views found by id. Slots 0 to 12 are placed by mapBindings()
     * without this table.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.accommodationPreviewImage, 13);
        VIEW_ID_INDEX.put(R.id.infoIcon, 14);
        VIEW_ID_INDEX.put(R.id.accommodationPreviewItemsLayout, 15);
    }

    public ItemBFAccommodationPreviewBindingImpl(View root) {
        // Sixteen slots, 0 to 15, so the highest mapped index, 15, fits.
        this(root, mapBindings(null, root, 16, null, VIEW_ID_INDEX));
    }

    private ItemBFAccommodationPreviewBindingImpl(View root, Object[] bindings) {
        // Slot 0 is passed as rootCard, and the rest follow the parent constructor's order. For
        // example, slot 10 is the select button and slot 5 the call button.
        this(null, root, (CardView) bindings[0], (Button) bindings[10], (View) bindings[11], (ImageView) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[2], (ConstraintLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[6], (Button) bindings[5], (LegalTextView) bindings[1], (TextView) bindings[12], (TextView) bindings[7]);
        // Sets every bit first. invalidateAll() below replaces this with 2, so
        // hasPendingBindings() is true from the start.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Sends every variable id to the one setter. Another type throws ClassCastException, while
        // null is accepted and produces the empty-card values on the next pass.
        setAccommodationPreview((UiBFAccommodationPreview) viewModel);
        return true;
    }

    @Override
    public final void setAccommodationPreview(UiBFAccommodationPreview uiData) {
        this.accommodationPreview = uiData;
        synchronized (this) {
            // ORs rather than overwrites, so a pending 2 from invalidateAll() survives: 1 | 2 = 3,
            // and executeBindings() still rebinds.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ItemBFAccommodationPreviewBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        CardView rootCard,
        Button actionButton,
        View dividerView,
        ImageView previewImage,
        LinearLayout itemsLayout,
        LinearLayout badgeLayout,
        ConstraintLayout detailsLayout,
        TextView titleText,
        TextView subtitleText,
        ConstraintLayout optionsLayout,
        TextView priceText,
        Button secondaryButton,
        LegalTextView legalText,
        TextView noteText,
        TextView footerText
    ) {
        super(bindingComponent, root, rootCard, actionButton, dividerView, previewImage, itemsLayout, badgeLayout, detailsLayout, titleText, subtitleText, optionsLayout, priceText, secondaryButton, legalText, noteText, footerText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults stand for the absent-preview case: all text null and every flag false
        // before the derivations below.
        boolean noteVisibility = false;
        boolean badgeVisibility = false;
        boolean detailsVisibility = false;
        boolean optionsVisibility = false;
        String title = null;
        String subtitle = null;
        String actionButtonString = null;
        String secondaryButtonString = null;
        String legalString = null;
        String note = null;
        String price = null;
        String footer = null;
        UiBFAccommodationPreview accommodationPreview = this.accommodationPreview;

        // Either bit triggers the rebind: 0x1 from setAccommodationPreview, 0x2 from invalidateAll(). For
        // example, 2 & 0x3 = 2.
        long dataCheck = dirtyFlags & 0x3L;
        if (dataCheck != 0L) {
            if (accommodationPreview != null) {
                subtitle = accommodationPreview.getFrom();
                title = accommodationPreview.getName();
                badgeVisibility = accommodationPreview.getShowOffer();
                secondaryButtonString = accommodationPreview.getCallCtaText();
                optionsVisibility = accommodationPreview.getShowPrice();
                footer = accommodationPreview.getPriceLabel();
                note = accommodationPreview.getTelNumber();
                price = accommodationPreview.getPriceStart();
                actionButtonString = accommodationPreview.getSelectCtaText();
                legalString = accommodationPreview.getFeeDisclaimer();
            }
            // Details and options swap. If getShowPrice() is true, optionsLayout is shown and
            // detailsLayout hidden; if it is false, the reverse.
            detailsVisibility = !optionsVisibility;
            // a missing note counts as non-empty, an empty one hides the note views
            if (note != null) {
                noteVisibility = note.isEmpty();
            }
            // Turns the emptiness test into a visibility. An empty string "" gives true, then
            // false, so the note is hidden. A value such as "123" gives false, then true, so it is
            // shown.
            noteVisibility = !noteVisibility;
        }

        if (dataCheck != 0L) {
            TextViewBindingAdapter.setText(actionButton, actionButtonString);
            // The divider uses the note's visibility, so it disappears along with noteText when
            // the number is empty.
            BindingAdaptersKt.setVisible(dividerView, noteVisibility);
            BindingAdaptersKt.setVisible(badgeLayout, badgeVisibility);
            BindingAdaptersKt.setVisible(detailsLayout, detailsVisibility);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            BindingAdaptersKt.setVisible(optionsLayout, optionsVisibility);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(secondaryButton, secondaryButtonString);
            TextViewBindingAdapter.setText(legalText, legalString);
            TextViewBindingAdapter.setText(noteText, note);
            // The text is written before the visibility, so an empty note is first set as empty
            // text and then hidden.
            BindingAdaptersKt.setVisible(noteText, noteVisibility);
            TextViewBindingAdapter.setText(footerText, footer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set, for example 3 after invalidateAll() followed by a
            // setter call, until executeBindings() zeroes the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwrites the flags with 2, which is enough for executeBindings() to rebind every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
