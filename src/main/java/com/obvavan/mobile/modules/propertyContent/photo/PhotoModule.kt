/*
 * Renders a photo-upload form field as a page module. setupView with a field config sets the title
 * and marks required fields with an asterisk. For photo configs it also shows the upload button
 * and wires the button and the remove control to click handlers that receive this view.
 * showUploadedPhoto then reveals the preview area and loads the chosen image into it.
 */
package com.obvavan.mobile.modules.propertyContent.photo

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.obvavan.mobile.databinding.ModuleAddPhotoBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.PhotoFieldConfig
import com.obvavan.mobile.fragments.informationDialog.ClickDispatcher
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.PhotoModuleDelegate
import com.obvavan.mobile.modules.propertyContent.optionSelectField.OptionSelectFieldClickListener
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

class PhotoModule(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet, 0),
    PageModule, PhotoListener {
    override val contentView: View = this
    override var moduleDelegate: PageModuleDelegate? = null
    lateinit var binding: ModuleAddPhotoBinding
    var valid: Boolean = true
    var photoModuleDelegate: PhotoModuleDelegate? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated against this view without attaching, so its root gets
        // LinearLayout params and is then added exactly once.
        binding = ModuleAddPhotoBinding.inflate(layoutInflater, this, false)
        addView(binding.root)
    }

    override fun setupView(contentModule: ContentModule) {
        // Content modules need no special handling here, so setup defers to the PageModule
        // implementation.
        super.setupView(contentModule)
    }

    override fun setupView(fromRequestField: FieldConfig) {
        if (TextUtils.isEmpty(fromRequestField.label))
            binding.textFieldTitle.hide()
        else {
            // Required fields get an asterisk appended, so a label of Photo becomes Photo*.
            if (fromRequestField.validation?.required == true)
                binding.textFieldTitle.setTextProcessed(String.format("%s%s", fromRequestField.label, "*"))
            else
                binding.textFieldTitle.setTextProcessed(fromRequestField.label)
            binding.textFieldTitle.show()
        }

        // Click handlers are attached only for photo configs, so other field configs leave the
        // button and remove control without handlers from this method.
        if (fromRequestField is PhotoFieldConfig) {
            val photoFieldConfig: PhotoFieldConfig = fromRequestField as PhotoFieldConfig

            // An empty custom title leaves the button text from the layout unchanged.
            if (!TextUtils.isEmpty(photoFieldConfig.uploadButtonTitle))
                binding.uploadPhotoButton.text = photoFieldConfig.uploadButtonTitle
            binding.uploadPhotoButton.show()
            binding.uploadPhotoButton.setOnClickListener(OptionSelectFieldClickListener(1, this, fromRequestField))
            binding.removePhoto.setOnClickListener(ClickDispatcher(this, 4))
        }
    }

    override fun isValid2(): Boolean {
        return valid
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun showUploadedPhoto(fileUri: Uri) {
        val photoContainer = binding.uploadedPhotoLayout
        photoContainer.show()
        // Glide loads the image asynchronously with this view's context, so the preview may appear
        // after this method returns.
        Glide.with(context).load(fileUri).into(binding.uploadedPhoto)
    }
}
