/*
 * Hosts a titled three-column table as a page module. setupView reads a ContentTableModule, shows
 * or hides the title, and attaches a ThreeColumnsTableAdapter to the inflated RecyclerView.
 * Validity is a plain flag that setValid writes and isValid2 reports, and nothing in this class
 * changes it on its own.
 */
package com.obvavan.mobile.modules.propertyContent.threeColumnTable

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.databinding.ModuleThreeColumnsTableBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class ThreeColumnsTableModule(context: Context) : ConstraintLayout(context, null, 0), PageModule {

    /**
     * The binding is inflated without a parent, and the init block attaches its root to this
     * layout.
     */
    val binding = ModuleThreeColumnsTableBinding.inflate(LayoutInflater.from(context))
    val moduleView = this
    override val contentView: View
        get() = moduleView
    override var moduleDelegate: PageModuleDelegate? = null

    /**
     * The flag starts true, so the module counts as valid until setValid(false) is called.
     */
    private var valid = true

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun isValid2(): Boolean {
        return valid
    }

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    override fun setupView(fromContent: ContentModule) {
        // Any other ContentModule type is ignored, and the view stays as inflated.
        if (fromContent is ContentTableModule) {
            val content = fromContent

            // TextUtils.isEmpty treats null and "" alike, so either value hides the title.
            if (TextUtils.isEmpty(content.title)) {
                binding.threeColumnsTableTitleText.visibility = View.GONE
            } else {
                binding.threeColumnsTableTitleText.setTextProcessed(content.title)
                binding.threeColumnsTableTitleText.visibility = View.VISIBLE
            }

            binding.threeColumnsTableList.apply {
                // With nested scrolling turned off, the list does not scroll on its own inside a
                // scrolling page.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                    false)

                // The header row appears only when headers is non-null and has at least one entry,
                // even if every entry is blank.
                adapter = ThreeColumnsTableAdapter(content, content.headers?.isNotEmpty() == true)

                setHasFixedSize(true)
            }
        }
    }

    override fun setupView(config: FieldConfig) {
        super.setupView(config)
    }

}
