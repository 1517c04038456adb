/*
 * ConstraintLayout page module that shows a biography section: an optional title above a list of
 * people. The constructor inflates the binding and adds its root at full width. setupView from
 * content then fills the title and attaches a BiographyAdapter. Validity is a flag that starts
 * true and changes only through setValid. The field-config setup and the key/value pair fall back
 * to PageModule's defaults.
 */
package com.obvavan.mobile.modules.propertyContent.biography

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.databinding.ModuleBiographyBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class BiographyModule @JvmOverloads constructor(
    context: FragmentActivity
) : ConstraintLayout(context, null, 0), PageModule {

    private val binding: ModuleBiographyBinding
    override var moduleDelegate: PageModuleDelegate? = null
    /**
     * The module view itself serves as the content view that callers place on the page.
     */
    override val contentView = this

    private var valid: Boolean = true

    init {
        // The binding is inflated without a parent, then added explicitly with match-parent width
        // and wrap-content height.
        val moduleBiographyView =  ModuleBiographyBinding.inflate(LayoutInflater.from(context))
        binding = moduleBiographyView
        addView(binding.root, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    fun setValid(value: Boolean) {
        valid = value
    }

    override fun setupView(fromRequestField: FieldConfig) = super.setupView(fromRequestField)

    override fun setupView(fromContent: ContentModule) {
        // Content that is not a ContentBiographyModule is ignored and leaves the view unchanged.
        val biographyModule = fromContent as? ContentBiographyModule
            ?: return

        val title = biographyModule.title
        val recyclerView = binding.biographyRecycleView

        with(binding) {
            // Only an empty title hides the header; a null title makes the check false. For
            // example, "" gives GONE, while null gives VISIBLE with setTextProcessed(null).
            if (title?.isEmpty() == true) {
                biographyModuleTitle.visibility = GONE
            } else {
                biographyModuleTitle.setTextProcessed(biographyModule.title)
                biographyModuleTitle.visibility = VISIBLE
            }

            // Nested scrolling is turned off so the list does not scroll on its own inside the
            // page.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(context)
            // A new adapter is built on each call, so calling setupView again replaces the people
            // shown.
            recyclerView.adapter = BiographyAdapter(
                biographyModule.people
            )
            // This tells RecyclerView that its own size does not change when the adapter contents
            // change.
            recyclerView.setHasFixedSize(true)
        }
    }

    override fun isValid2(): Boolean {
        return valid
    }

    override fun getFieldKeyValue(): Pair<String?, String?> {
        return super.getFieldKeyValue()
    }
}
