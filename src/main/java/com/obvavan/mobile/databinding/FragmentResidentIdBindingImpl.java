/*
 * Concrete binding for fragment_resident_id that turns a UiResidentIdPageContent into text and
 * visibility on the layout's views. The View constructor maps 26 view slots with mapBindings,
 * clears the tags of slots 0 to 16 and calls invalidateAll. setContent and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, computes every text and visibility, and writes them to the views only when a
 * bit in the 0x3 mask was set.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.shared.residentId.model.UiResidentIdPageContent;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.UnderlineTextView;

public class FragmentResidentIdBindingImpl extends FragmentResidentIdBinding {

    /**
     * Slots 0 through 16 are not listed here; mapBindings fills them and the constructor later
     * clears their tags. descriptionContainer and topDivider get slots but no fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upNavButton, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.fsIcon, 19);
        sViewsWithIds.put(R.id.headerImage, 20);
        sViewsWithIds.put(R.id.border, 21);
        sViewsWithIds.put(R.id.descriptionContainer, 22);
        sViewsWithIds.put(R.id.topDivider, 23);
        sViewsWithIds.put(R.id.bottomDivider, 24);
        sViewsWithIds.put(R.id.contactUsSectionRecycler, 25);
    }
    /**
     * Bit 0x1 is set by setContent and bit 0x2 by invalidateAll(). executeBindings() rebinds when
     * either bit is set.
     */
    public long mDirtyFlags;

    public FragmentResidentIdBindingImpl(DataBindingComponent bindingComponent, View root, View cardView, View border, RecyclerView contactUsSectionRecycler, UnderlineTextView residentIdNumber, TextView emergencyContact, TextView residentName, ImageView fsIcon, TextView accountNumber, TextView accountNumberLabel, UnderlineTextView preferredEmail, TextView preferredEmailLabel, UnderlineTextView preferredPhone, TextView preferredPhoneLabel, TextView primaryAddress, TextView residenceLabel, TextView secondaryAddress, TextView descriptionOne, TextView residentNameLabel, TextView descriptionTwo, LegalTextView residentIdLabel, View bottomDivider, LeftArrowButton upNavButton) {
        super(bindingComponent, root, cardView, border, contactUsSectionRecycler, residentIdNumber, emergencyContact, residentName, fsIcon, accountNumber, accountNumberLabel, preferredEmail, preferredEmailLabel, preferredPhone, preferredPhoneLabel, primaryAddress, residenceLabel, secondaryAddress, descriptionOne, residentNameLabel, descriptionTwo, residentIdLabel, bottomDivider, upNavButton);
    }
    public FragmentResidentIdBindingImpl(View root) {
        // The 26 slots cover indices 0 to 25; the highest, 25, is contactUsSectionRecycler.
        this(root, mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private FragmentResidentIdBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to the base constructor's parameter type. For example, slot 1 becomes
        // residentIdLabel, slot 17 upNavButton and slot 24 bottomDivider.
        this(null, root, (View) bindings[18], (View) bindings[21], (RecyclerView) bindings[25], (UnderlineTextView) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[19], (TextView) bindings[9], (TextView) bindings[8], (UnderlineTextView) bindings[11], (TextView) bindings[10], (UnderlineTextView) bindings[13], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (LegalTextView) bindings[1], (View) bindings[24], (LeftArrowButton) bindings[17]);
        // headerImage is not a base constructor parameter, so it is set here from slot 20.
        headerImage = (ImageView) bindings[20];
        // Temporary value; invalidateAll below overwrites it with 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[16]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even if
        // setContent is never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset in one locked step. A setContent arriving during the rest
        // of this method sets its bit again and gets its own rebind.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so content set after this point is covered by the next
        // pass.
        UiResidentIdPageContent content = mContent;
        // Example: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 2, so every view is
        // rewritten.
        boolean contentDirty = (dirtyFlags & 0x3L) != 0L;
        // These defaults apply when content is null: every text stays null and, because a null
        // text counts as not empty, every visibility below ends true.
        String contentPropertyName = null;
        String contentResidentName = null;
        String emergencyText = null;
        String accountNumberLabelText = null;
        String residentIdLabelText = null;
        String residentNameLabelText = null;
        String preferredPhoneText = null;
        String residentNameText = null;
        String residentIdText = null;
        String residenceLabelText = null;
        String preferredEmailLabelText = null;
        String preferredEmailText = null;
        String accountNumberText = null;
        String preferredPhoneLabelText = null;
        boolean residentIdVisible = false;
        boolean residentNameVisible = false;
        boolean accountNumberVisible = false;
        boolean preferredEmailVisible = false;
        boolean preferredPhoneVisible = false;

        // This block only computes values. With null content the fixed texts are skipped as well,
        // so all of them stay null.
        if (contentDirty) {
            // Only the property and resident names come from the content; the other texts are fixed.
            if (content != null) {
                contentPropertyName = content.getPropertyName();
                emergencyText = "Emergency";
                contentResidentName = content.getResidentName();
                accountNumberLabelText = "Account number";
                residentIdLabelText = "Resident ID";
                residentNameLabelText = "resident name";
                preferredPhoneText = "123183925042";
                residentNameText = "Somebody";
                residentIdText = "123149";
                residenceLabelText = "residence";
                preferredEmailLabelText = "preferred email";
                preferredEmailText = "preferredemail@email.com";
                accountNumberText = "1234";
                preferredPhoneLabelText = "preferred phone";
            }
            // Worked example: accountNumberText "1234" is not empty, so accountNumberVisible is
            // true. A null text also gives false here, and therefore a visible view.
            boolean accountNumberEmpty = accountNumberText != null ? accountNumberText.isEmpty() : false;
            boolean preferredPhoneEmpty = preferredPhoneText != null ? preferredPhoneText.isEmpty() : false;
            boolean residentNameEmpty = residentNameText != null ? residentNameText.isEmpty() : false;
            boolean residentIdEmpty = residentIdText != null ? residentIdText.isEmpty() : false;
            boolean preferredEmailEmpty = preferredEmailText != null ? preferredEmailText.isEmpty() : false;
            accountNumberVisible = !accountNumberEmpty;
            residentNameVisible = !residentNameEmpty;
            preferredEmailVisible = !preferredEmailEmpty;
            preferredPhoneVisible = !preferredPhoneEmpty;
            residentIdVisible = !residentIdEmpty;
        }
        // Texts and visibilities are written only in this second block, after all values are
        // computed; without a dirty bit no view is touched.
        if (contentDirty) {
            TextViewBindingAdapter.setText(this.residentIdNumber, residentIdText);
            BindingAdaptersKt.setVisible(this.residentIdNumber, residentIdVisible);
            TextViewBindingAdapter.setText(this.emergencyContact, emergencyText);
            // emergencyContact has no emptiness check of its own and is shown or hidden together
            // with the resident ID.
            BindingAdaptersKt.setVisible(this.emergencyContact, residentIdVisible);
            TextViewBindingAdapter.setText(this.residentName, residentNameText);
            BindingAdaptersKt.setVisible(this.residentName, residentNameVisible);
            TextViewBindingAdapter.setText(this.accountNumber, accountNumberText);
            BindingAdaptersKt.setVisible(this.accountNumber, accountNumberVisible);
            // Each label shares its value's visibility, so an empty value hides both the value and
            // its label.
            TextViewBindingAdapter.setText(this.accountNumberLabel, accountNumberLabelText);
            BindingAdaptersKt.setVisible(this.accountNumberLabel, accountNumberVisible);
            TextViewBindingAdapter.setText(this.preferredEmail, preferredEmailText);
            BindingAdaptersKt.setVisible(this.preferredEmail, preferredEmailVisible);
            TextViewBindingAdapter.setText(this.preferredEmailLabel, preferredEmailLabelText);
            BindingAdaptersKt.setVisible(this.preferredEmailLabel, preferredEmailVisible);
            TextViewBindingAdapter.setText(this.preferredPhone, preferredPhoneText);
            BindingAdaptersKt.setVisible(this.preferredPhone, preferredPhoneVisible);
            TextViewBindingAdapter.setText(this.preferredPhoneLabel, preferredPhoneLabelText);
            BindingAdaptersKt.setVisible(this.preferredPhoneLabel, preferredPhoneVisible);
            // The address and description views take only the content's two strings and get no
            // visibility change.
            TextViewBindingAdapter.setText(this.primaryAddress, contentPropertyName);
            TextViewBindingAdapter.setText(this.residenceLabel, residenceLabelText);
            TextViewBindingAdapter.setText(this.secondaryAddress, contentPropertyName);
            TextViewBindingAdapter.setText(this.descriptionOne, contentResidentName);
            TextViewBindingAdapter.setText(this.residentNameLabel, residentNameLabelText);
            TextViewBindingAdapter.setText(this.descriptionTwo, contentResidentName);
            TextViewBindingAdapter.setText(this.residentIdLabel, residentIdLabelText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero flag, from setContent or invalidateAll, counts as pending until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, dropping any pending 0x1. 0x2 alone still passes
        // the 0x3 mask in executeBindings().
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it, and it is called outside
        // the lock after the flag is set.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variableId is routed to setContent, and the model is cast without a check; a
        // non-null object of another type throws ClassCastException.
        setContent((UiResidentIdPageContent) (Object) model);
        return true;
    }

    @Override
    public final void setContent(UiResidentIdPageContent content) {
        // The field is written before the dirty bit is set under the lock, so an executeBindings()
        // that sees the bit reads this content.
        mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Because the bind is only scheduled, several setContent calls before the next pass share
        // one executeBindings.
        requestRebind();
    }
}
