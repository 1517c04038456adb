/*
 * Binds one document attachment row from a ResidenceEventDocumentUiModel, turning its texts, dark
 * flag, compact flag and state into text, colors, padding and state calls on the row's views.
 * setModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings snapshots and clears those bits under the lock, reads the model once and
 * computes every value into locals. It then applies them all in one block. Bit 0x1 marks a model
 * change and 0x2 a full invalidation, and either one rebinds the whole row.
 */
package com.obvavan.mobile.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.bindDocumentState
import com.obvavan.core.presentation.setDividerEnabled
import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentUiModel
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDocument
import com.obvavan.mobileapp.R

/**
 * os holds the views found by mapBindings, with index 0 as the root ConstraintLayout. Indices 1 to
 * 10 are cast and passed to the parent binding in the order its constructor expects, so any change
 * to the layout's view types makes these casts throw.
 */
class ItemResiExternalEventAttachmentBindingImpl private constructor(
    view: View,
    os: Array<out Any?>,
) : ItemResiExternalEventAttachmentBinding(null, view, os[1] as View, os[2] as TextView, os[3] as TextView, os[6] as ImageView, os[7] as TextView, os[8] as ImageView, os[9] as TextView, os[10] as ProgressBar, os[4] as ImageView, os[5] as TextView) {

    /**
     * Pending-change bits, guarded by this instance's lock. The value starts with every bit set
     * and is reset to 0x2 by the init block's invalidateAll, so the first executeBindings pass
     * binds everything.
     */
    @JvmField
    var mDirtyFlags = -1L

    init {
        // The tags are cleared once mapBindings has located each view through them, so the views
        // keep no leftover tag values.
        this.divider.setTag(null)
        this.nameLabel.setTag(null)
        this.sizeLabel.setTag(null)
        this.iconImage.setTag(null)
        this.downloadLabel.setTag(null)
        this.downloadIcon.setTag(null)
        this.retryLabel.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.progressBar.setTag(null)
        this.viewIcon.setTag(null)
        this.viewLabel.setTag(null)
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings walks the layout under view into a 12-slot array, using sViewsWithIds to place
     * views known only by id, and then hands that array to the private constructor.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 12, null, sViewsWithIds))

    /**
     * True from construction until a bind pass runs, and true again after each setModel or
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replacing the flags with 0x2, rather than ORing it in, is enough because executeBindings
     * treats bits 0x1 and 0x2 alike.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind; only setModel
     * and invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Rejects every id, so the model can be supplied only through setModel.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        return false
    }

    /**
     * The model is stored before bit 0x1 is marked, so the rebind that follows sees the new value.
     * notifyPropertyChanged(4) then informs any observers registered on this binding.
     */
    override fun setModel(Model: ResidenceEventDocumentUiModel?) {
        this.model = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Each local starts at the value used when the model or its document is null: not compact, not
     * dark, state 0 and null texts. Those defaults give xxsmall top padding, no divider and white
     * colors.
     */
    override fun executeBindings() {
        var modelIsCompact = false
        var modelIsDarkMode = false
        var modelStateInt = 0
        var modelDocument: ResidenceEventDocument? = null
        var modelNameLabelPaddingTop = 0.0f
        var modelSizeLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelDownloadLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelDocumentFormattedFileSize: String? = null
        var modelNameLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelDividerEnabled = false
        var modelDocumentDownloadText: String? = null
        var modelViewLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelIconImageAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelDocumentViewText: String? = null
        var modelProgressBarAndroidColorProgressAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelViewIconAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = 0
        var modelDocumentRetryText: String? = null
        var dirtyFlags = 0L
        // Snapshotting and clearing under the lock means a setModel that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Read once, so every value in this pass comes from the same model even if setModel
        // replaces it meanwhile.
        val model = this.model
        val modelDividerEnabledFlags = dirtyFlags and 0x3L
        if (modelDividerEnabledFlags != 0L) {


            // showTopSpace drives the compact flag and isDark drives the dark flag, while a null
            // state leaves the ordinal at 0.
            if (model != null) {
                // read model.isCompact
                modelIsCompact = model.showTopSpace
                // read model.isDarkMode
                modelIsDarkMode = model.isDark
                // read model.state
                val modelState = model.state
                if (modelState != null) {
                    // read model.state.ordinal
                    modelStateInt = modelState.ordinal
                }
                // read model.document
                modelDocument = model.document
            }
            if (modelDividerEnabledFlags != 0L) {
                if (modelIsCompact) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (modelIsDarkMode) {
                    dirtyFlags = dirtyFlags or 0x2AA28L
                } else {
                    dirtyFlags = dirtyFlags or 0x15514L
                }
            }

            // Compact rows get spacing_large top padding and the divider; other rows get xxsmall
            // padding and no divider.
            if (modelIsCompact) {
                modelNameLabelPaddingTop = this.nameLabel.resources.getDimension(R.dimen.spacing_large)
                modelDividerEnabled = true
            } else {
                modelNameLabelPaddingTop = this.nameLabel.resources.getDimension(R.dimen.xxsmall)
                modelDividerEnabled = false
            }
            // Dark mode selects black for every label, icon and progress color, and otherwise
            // white. Each color is resolved through its own view.
            if (modelIsDarkMode) {
                // read R.color.black
                modelSizeLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(sizeLabel, R.color.black)
            } else {
                // read R.color.white
                modelSizeLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(sizeLabel, R.color.white)
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelDownloadLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(downloadLabel, R.color.black)
            } else {
                // read R.color.white
                modelDownloadLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(downloadLabel, R.color.white)
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelNameLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(nameLabel, R.color.black)
            } else {
                // read R.color.white
                modelNameLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(nameLabel, R.color.white)
            }
            // A null document leaves all four texts null, and setText then empties those labels.
            if (modelDocument != null) {
                // read model.document.formattedFileSize
                modelDocumentFormattedFileSize = modelDocument.formattedFileSize
                // read model.document.downloadText
                modelDocumentDownloadText = modelDocument.downloadText
                // read model.document.viewText
                modelDocumentViewText = modelDocument.viewText
                // read model.document.retryText
                modelDocumentRetryText = modelDocument.retryText
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelViewLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(viewLabel, R.color.black)
            } else {
                // read R.color.white
                modelViewLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(viewLabel, R.color.white)
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelIconImageAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(iconImage, R.color.black)
            } else {
                // read R.color.white
                modelIconImageAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(iconImage, R.color.white)
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelProgressBarAndroidColorProgressAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(progressBar, R.color.black)
            } else {
                // read R.color.white
                modelProgressBarAndroidColorProgressAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(progressBar, R.color.white)
            }
            if (modelIsDarkMode) {
                // read R.color.black
                modelViewIconAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(viewIcon, R.color.black)
            } else {
                // read R.color.white
                modelViewIconAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml = getColorFromResource(viewIcon, R.color.white)
            }
        }
        // Every view is written in this one block whenever bit 0x1 or 0x2 was set; no per-view
        // dirty tracking narrows it.
        if ((dirtyFlags and 0x3L) != 0L) {
            setDividerEnabled(this.divider, modelDividerEnabled)
            // Round to whole pixels, keeping any non-zero size at least one pixel
            var modelNameLabelPaddingTopPx = (0.5f + modelNameLabelPaddingTop).toInt()
            // Worked values: 0.3 gives (0.5 + 0.3).toInt() = 0, which is raised to 1. 2.6 gives 3,
            // -0.3 gives 0 and is lowered to -1, and exactly 0 stays 0.
            if (modelNameLabelPaddingTopPx == 0) {
                if (modelNameLabelPaddingTop == 0.0f) {
                    modelNameLabelPaddingTopPx = 0
                } else if (modelNameLabelPaddingTop > 0.0f) {
                    modelNameLabelPaddingTopPx = 1
                } else {
                    modelNameLabelPaddingTopPx = -1
                }
            }
            // Only the top padding changes; the other three sides keep their current values.
            this.nameLabel.setPadding(this.nameLabel.paddingLeft, modelNameLabelPaddingTopPx, this.nameLabel.paddingRight, this.nameLabel.paddingBottom)
            this.nameLabel.setTextColor(modelNameLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            TextViewBindingAdapter.setText(this.sizeLabel, modelDocumentFormattedFileSize)
            this.sizeLabel.setTextColor(modelSizeLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            this.iconImage.setColorFilter(modelIconImageAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            // bindDocumentState gets the same state ordinal for every view, paired with a per-view
            // integer and flag, so all these views follow one state change together.
            bindDocumentState(iconImage, modelStateInt, 0, false)
            TextViewBindingAdapter.setText(this.downloadLabel, modelDocumentDownloadText)
            this.downloadLabel.setTextColor(modelDownloadLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            bindDocumentState(downloadLabel, modelStateInt, 0, true)
            bindDocumentState(downloadIcon, modelStateInt, 2, true)
            TextViewBindingAdapter.setText(this.retryLabel, modelDocumentRetryText)
            bindDocumentState(retryLabel, modelStateInt, 2, true)
            bindDocumentState(progressBar, modelStateInt, 1, false)
            this.viewIcon.setColorFilter(modelViewIconAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            TextViewBindingAdapter.setText(this.viewLabel, modelDocumentViewText)
            this.viewLabel.setTextColor(modelViewLabelAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml)
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // bar keeps its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(modelProgressBarAndroidColorProgressAndroidColorModelIsDarkModeBlackXmlModelIsDarkModeWhiteXml))
            }
        }
    }

    companion object {
        /**
         * Maps the guideline's id to slot 11 so that mapBindings stores it in the array. The slot
         * count of 12 passed in the secondary constructor must cover this index.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()


        init {
            sViewsWithIds.put(R.id.documentsGuideline, 11)
        }
    }
}
