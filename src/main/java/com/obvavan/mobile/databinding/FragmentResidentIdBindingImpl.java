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
     * Keys are view ids and values run from 17 to 25. headerImage, descriptionContainer and
     * topDivider have entries but no field.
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
     * Bit 0x1 is set by setContent and bit 0x2 by g(). b() rebinds when either bit is set.
     */
    public long mDirtyFlags;

    public FragmentResidentIdBindingImpl(DataBindingComponent bindingComponent, View root, View cardView, View border, RecyclerView contactUsSectionRecycler, UnderlineTextView residentIdNumber, TextView emergencyContact, TextView residentName, ImageView fsIcon, TextView accountNumber, TextView accountNumberLabel, UnderlineTextView preferredEmail, TextView preferredEmailLabel, UnderlineTextView preferredPhone, TextView preferredPhoneLabel, TextView primaryAddress, TextView residenceLabel, TextView secondaryAddress, TextView descriptionOne, TextView residentNameLabel, TextView descriptionTwo, LegalTextView residentIdLabel, View bottomDivider, LeftArrowButton upNavButton) {
        super(bindingComponent, root, cardView, border, contactUsSectionRecycler, residentIdNumber, emergencyContact, residentName, fsIcon, accountNumber, accountNumberLabel, preferredEmail, preferredEmailLabel, preferredPhone, preferredPhoneLabel, primaryAddress, residenceLabel, secondaryAddress, descriptionOne, residentNameLabel, descriptionTwo, residentIdLabel, bottomDivider, upNavButton);
    }
    @Override
    public final void b() {
        // Copies and clears the flags in one locked step. A setContent arriving mid-pass sets its
        // bit again and is picked up on the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UiResidentIdPageContent content = mContent;
        // Example: after g() the flags are 0x2, and 0x2 & 0x3 = 2, so every view is rewritten.
        boolean contentDirty = (dirtyFlags & 0x3L) != 0L;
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

        if (contentDirty) {
            // Only the property and resident names come from the content; the other texts are fixed.
            if (content != null) {
                contentPropertyName = content.propertyName;
                emergencyText = "Emergency";
                contentResidentName = content.residentName;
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
            // A null text counts as not empty, so with null content every visibility flag stays
            // true and the views show null text. The fixed literals are non-empty, so the flags
            // are also true when content is set.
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
        if (contentDirty) {
            TextViewBindingAdapter.a(this.residentIdNumber, residentIdText);
            BindingAdaptersKt.setVisible(this.residentIdNumber, residentIdVisible);
            // emergencyContact follows the resident ID's visibility, not its own text.
            TextViewBindingAdapter.a(this.emergencyContact, emergencyText);
            BindingAdaptersKt.setVisible(this.emergencyContact, residentIdVisible);
            TextViewBindingAdapter.a(this.residentName, residentNameText);
            BindingAdaptersKt.setVisible(this.residentName, residentNameVisible);
            TextViewBindingAdapter.a(this.accountNumber, accountNumberText);
            BindingAdaptersKt.setVisible(this.accountNumber, accountNumberVisible);
            // Each label takes the visibility of the value it names.
            TextViewBindingAdapter.a(this.accountNumberLabel, accountNumberLabelText);
            BindingAdaptersKt.setVisible(this.accountNumberLabel, accountNumberVisible);
            TextViewBindingAdapter.a(this.preferredEmail, preferredEmailText);
            BindingAdaptersKt.setVisible(this.preferredEmail, preferredEmailVisible);
            TextViewBindingAdapter.a(this.preferredEmailLabel, preferredEmailLabelText);
            BindingAdaptersKt.setVisible(this.preferredEmailLabel, preferredEmailVisible);
            TextViewBindingAdapter.a(this.preferredPhone, preferredPhoneText);
            BindingAdaptersKt.setVisible(this.preferredPhone, preferredPhoneVisible);
            TextViewBindingAdapter.a(this.preferredPhoneLabel, preferredPhoneLabelText);
            BindingAdaptersKt.setVisible(this.preferredPhoneLabel, preferredPhoneVisible);
            // Both address views show propertyName and both description views show residentName.
            // residenceLabel, residentNameLabel and residentIdLabel get no visibility change.
            TextViewBindingAdapter.a(this.primaryAddress, contentPropertyName);
            TextViewBindingAdapter.a(this.residenceLabel, residenceLabelText);
            TextViewBindingAdapter.a(this.secondaryAddress, contentPropertyName);
            TextViewBindingAdapter.a(this.descriptionOne, contentResidentName);
            TextViewBindingAdapter.a(this.residentNameLabel, residentNameLabelText);
            TextViewBindingAdapter.a(this.descriptionTwo, contentResidentName);
            TextViewBindingAdapter.a(this.residentIdLabel, residentIdLabelText);
        }
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void g() {
        // Assigns 0x2 instead of OR-ing it in, dropping any pending 0x1. 0x2 alone still passes
        // the 0x3 mask in b().
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        l();
    }
    /**
     * Always returns false, because no observed field reports changes here.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // The cast through Object compiles for any model but throws ClassCastException at runtime
        // unless the model is a UiResidentIdPageContent.
        setContent((UiResidentIdPageContent) (Object) model);
        return true;
    }

    @Override
    public final void setContent(UiResidentIdPageContent content) {
        // The field is written before the dirty bit is set under the lock, so a b() that sees the
        // bit reads this content.
        mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }
}
