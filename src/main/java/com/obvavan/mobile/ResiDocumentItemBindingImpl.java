/*
 * Binds a UiResiDocumentItem into a row. The title, upload details, size and download text go to
 * four TextViews, and the download state sets the visibility of the two icons and the subtitle.
 * setDocument or setVariable stores the item, sets bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings copies and clears the flags under the lock and reads every field
 * once into locals. When either bit is set, it then writes all seven view properties together.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentItem;
import com.obvavan.mobileapp.R;

public class ResiDocumentItemBindingImpl extends ResiDocumentItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set (-1), so hasPendingBindings() is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // The guideline, download button and divider are found by id at slots 7, 8 and 9; slots 1
        // to 6 are read by index in the constructor.
        sViewsWithIds.put(R.id.documentsGuideline, 7);
        sViewsWithIds.put(R.id.downloadButton, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public ResiDocumentItemBindingImpl(View view) {
        // Ten slots: the root at 0, the six bound views at 1 to 6 and the three ids above.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ResiDocumentItemBindingImpl(View view, Object[] bindings) {
        // Order must match the parent's parameters: slot 2 is the title, 9 the divider, 1 the
        // date, 3 the size, 5 the download icon, 4 the arrow icon and 6 the subtitle.
        super(null, view, (TextView) bindings[2], (View) bindings[9], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6] );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.downloadIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Forces a first pass, so every view property is written even if setDocument is never
        // called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        String textDocument = null;
        String uploadDetails = null;
        String downloadText = null;
        String fileSize = null;
        boolean notDownloaded = false;
        boolean isDownloaded = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The locked copy-and-clear keeps a bit set during the pass for the next pass.
            this.mDirtyFlags = 0L;
        }
        UiResiDocumentItem document = mDocument;
        // After construction 2 & 3 = 2, and after setDocument 1 & 3 = 1; either one rewrites every
        // view.
        changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L) {
            // With a null document every string stays null and isDownloaded stays false.
            if(document != null) {
                // read document.documentTitle
                textDocument = document.getDocumentTitle();
                // read document.uploadDetails
                uploadDetails = document.getUploadDetails();
                // read document.fileSize
                fileSize = document.getFileSize();
                // read document.isDownloaded
                isDownloaded = document.isDownloaded();
                // read document.downloadText
                downloadText = document.getDownloadText();
            }
            // read !document.isDownloaded
            notDownloaded =  isDownloaded ^ true;
        }

        if(changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, textDocument);
            TextViewBindingAdapter.setText(this.dateText, uploadDetails);
            TextViewBindingAdapter.setText(this.sizeText, fileSize);
            // The download icon gets isDownloaded, while the arrow and the subtitle get its
            // negation, so the two icons always receive opposite flags; a null document gives
            // false for the icon and true for the arrow and the subtitle.
            BindingAdaptersKt.setVisible(this.downloadIcon, isDownloaded);
            BindingAdaptersKt.setVisible(this.arrowIcon, notDownloaded);
            // The subtitle text is written even when its visibility flag is false.
            TextViewBindingAdapter.setText(this.subtitleText, downloadText);
            BindingAdaptersKt.setVisible(this.subtitleText, notDownloaded);
        }
    }

    @Override
    public final void setDocument(UiResiDocumentItem Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to listeners before the pass is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Any id is accepted; an argument of another type throws ClassCastException.
        setDocument((UiResiDocumentItem) vm);
        return true;
    }
}
