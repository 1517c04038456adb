/*
 * Displays a single paragraph of text as a page module: the constructor inflates the paragraph
 * layout into this ConstraintLayout, and setupView fills that layout's text from a paragraph
 * content module.
 */
package com.obvavan.mobile.modules.propertyContent.paragraph

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.obvavan.mobile.databinding.ModuleParagraphBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentParagraphModule
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class ParagraphModule(context: FragmentActivity): ConstraintLayout(context, null, 0), PageModule {
    private val binding: ModuleParagraphBinding
    override val contentView: View = this
    var valid: Boolean = true
    override var moduleDelegate: PageModuleDelegate? = null
    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, so its root gets its size only from the params
        // passed to addView below: full width, with height fitting its content.
        binding = ModuleParagraphBinding.inflate(layoutInflater)
        addView(binding.root, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun setupView(fromContent: ContentModule) {
        if (fromContent is ContentParagraphModule) {
            // Other content module types leave the text unchanged, and a null paragraph is shown
            // as empty text.
            binding.paragraphText.setTextProcessed(fromContent.paragraph ?: "")
        }
    }

    override fun isValid2(): Boolean {
        return valid
    }
}
