/*
 * Fills a request row from a UiResiRequestItem: the title, date, time, validity dates and
 * description each go to a fixed text view. When any of the date, time, validity or description
 * texts is empty, its view is hidden, and so is its label where it has one. The one-argument
 * constructor maps 23 slots, hands 21 of them to the base class, keeps slot 14 for itself, clears
 * tags and invalidates. After that, setItem() or invalidateAll() set a dirty bit, and
 * executeBindings() takes the bits under lock and rewrites every text and visibility in one pass.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiRequestItem;
import com.obvavan.mobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class ResiRequestItemBindingImpl extends ResiRequestItemBinding  {

    // Views Start
    public final ConstraintLayout calendarButtonLayout;
    // Views End

    // Variables Start
    public long mDirtyFlags = -1L;
    // Variables End

    public static final SparseIntArray viewsWithIds;
    static {
        // Eight id-located views get slots 15 to 22; slots 0 to 14 hold the remaining views of the
        // 23-slot map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 15);
        viewsWithIds.put(R.id.profileImage, 16);
        viewsWithIds.put(R.id.status, 17);
        viewsWithIds.put(R.id.attachments, 18);
        viewsWithIds.put(R.id.editButton, 19);
        viewsWithIds.put(R.id.addToCalendarButton, 20);
        viewsWithIds.put(R.id.calendarButtonProgressBar, 21);
        viewsWithIds.put(R.id.divider, 22);
    }


    /**
     * mDirtyFlags starts at -1 with every bit set; the constructor's final invalidateAll() then replaces it
     * with 2.
     */
    public ResiRequestItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 23, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds
    private ResiRequestItemBindingImpl(View root, Object[] bindings) {
        // Slot to field: 1 leftIconView, 2 titleView, 3 attachmentView, 4 statusView, 5
        // subtitleView, 6 and 7 the requestFrom label and text, 8 and 9 the description label and
        // text, 10 and 11 the status label and text, 12 and 13 the detail label and text, and 15
        // to 22 the id-located views.
        super(null, root, (MaterialButton) bindings[20], (LinearLayout) bindings[18], (ProgressBar) bindings[21], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[4], (View) bindings[22], (MaterialButton) bindings[19], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[15], (TextView) bindings[13], (TextView) bindings[12], (ShapeableImageView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10]);
        // Tags are cleared on exactly the views that executeBindings() writes, plus slot 0; the
        // id-located views keep theirs.
        titleView.setTag(null);
        subtitleView.setTag(null);
        statusView.setTag(null);
        leftIconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // This class's own final view field is assigned after super() and before invalidateAll(),
        // so the later executeBindings() finds it set. Its visibility follows the item's
        // showCalendarButton flag.
        calendarButtonLayout = (ConstraintLayout) bindings[14];
        calendarButtonLayout.setTag(null);
        detailView.setTag(null);
        detailLabelView.setTag(null);
        requestFromView.setTag(null);
        requestFromLabelView.setTag(null);
        attachmentView.setTag(null);
        descriptionView.setTag(null);
        descriptionLabelView.setTag(null);
        statusTextView.setTag(null);
        statusLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values Start
        String title = null;
        String dateFrom = null;
        String status = null;
        String timeTo = null;
        String quantity = null;
        String description = null;
        boolean showIcon = false;
        boolean showAddToCalendarButton = false;
        boolean quantityEmpty = false;
        boolean statusEmpty = false;
        boolean timeToEmpty = false;
        boolean dateFromEmpty = false;
        boolean descriptionEmpty = false;
        boolean showQuantity = false;
        boolean showStatus = false;
        boolean showTimeTo = false;
        boolean showDateFrom = false;
        boolean showDescription = false;
        // Values End
        // Bindings Start
        UiResiRequestItem item = this.item;

        if ((dirtyFlags & 3) != 0) { // field: item
            // Getters and target views do not share names: getValidTo() feeds statusTextView,
            // getTime() requestFromView, getValidFrom() descriptionView, getDate() subtitleView,
            // getDescription() detailView and getName() titleView.
            if (item != null) {
                // Bindings Assignments Start
                quantity = item.getValidTo();
                status = item.getTime();
                timeTo = item.getValidFrom();
                dateFrom = item.getDate();
                showAddToCalendarButton = item.getShowCalendarButton();
                showIcon = item.isExpired();
                description = item.getDescription();
                title = item.getName();
                // Bindings Assignments End
            }
            // Each empty flag is true only for a non-null empty string, so a null value (including
            // a null item) leaves its views visible with no text. For example, getValidTo()
            // returning "" gives quantityEmpty true and showQuantity false, which hides
            // statusTextView and statusLabelView.
            quantityEmpty = quantity != null ? quantity.isEmpty() : false;
            statusEmpty = status != null ? status.isEmpty() : false;
            timeToEmpty = timeTo != null ? timeTo.isEmpty() : false;
            dateFromEmpty = dateFrom != null ? dateFrom.isEmpty() : false;
            descriptionEmpty = description != null ? description.isEmpty() : false;
            showQuantity = !quantityEmpty;
            showStatus = !statusEmpty;
            showTimeTo = !timeToEmpty;
            showDateFrom = !dateFromEmpty;
            showDescription = !descriptionEmpty;
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, dateFrom);
            BindingAdaptersKt.setVisible(subtitleView, showDateFrom);
            // statusView gets no text here; its visibility follows the date, together with
            // subtitleView.
            BindingAdaptersKt.setVisible(statusView, showDateFrom);
            // The item's expired flag drives both leftIconView and attachmentView; with a null
            // item both are hidden, as is the calendar layout.
            BindingAdaptersKt.setVisible(leftIconView, showIcon);
            BindingAdaptersKt.setVisible(calendarButtonLayout, showAddToCalendarButton);
            TextViewBindingAdapter.setText(detailView, description);
            BindingAdaptersKt.setVisible(detailView, showDescription);
            BindingAdaptersKt.setVisible(detailLabelView, showDescription);
            TextViewBindingAdapter.setText(requestFromView, status);
            BindingAdaptersKt.setVisible(requestFromView, showStatus);
            BindingAdaptersKt.setVisible(requestFromLabelView, showStatus);
            BindingAdaptersKt.setVisible(attachmentView, showIcon);
            TextViewBindingAdapter.setText(descriptionView, timeTo);
            BindingAdaptersKt.setVisible(descriptionView, showTimeTo);
            BindingAdaptersKt.setVisible(descriptionLabelView, showTimeTo);
            TextViewBindingAdapter.setText(statusTextView, quantity);
            BindingAdaptersKt.setVisible(statusTextView, showQuantity);
            BindingAdaptersKt.setVisible(statusLabelView, showQuantity);
        }
        // Child Setters End
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 makes the next executeBindings() reapply all texts and flags, even with no item set.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // variableId is not checked; an object of another type throws ClassCastException.
        setItem((UiResiRequestItem) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiRequestItem item) {
        this.item = item;
        synchronized (this) {
            // ORed in so that a pending bit 2 stays set; executeBindings() treats bits 1 and 2 the
            // same.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
