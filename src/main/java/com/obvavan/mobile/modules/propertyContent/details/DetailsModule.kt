/*
 * Page module that fills a list with the items of an icon content module, using DetailsAdapter for
 * the rows. The layout is inflated and added once, at construction. setupView with content then
 * sets up the list, and any other content type leaves it unset. Validity starts true and changes
 * only through setValid.
 */
package com.obvavan.mobile.modules.propertyContent.details

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.mobile.databinding.FragmentDetailsBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconsModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration

class DetailsModule @JvmOverloads constructor(context: FragmentActivity) : ConstraintLayout(context, null, 0),
    PageModule {

    override var moduleDelegate: PageModuleDelegate? = null
    private val self = this
    /**
     * Inflated without a parent, so the init block attaches it with full width and wrapped height.
     */
    private val binding = FragmentDetailsBinding.inflate(LayoutInflater.from(context))

    private var valid = true

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun setupView(config: FieldConfig) {
        super.setupView(config)
    }

    override fun isValid2(): Boolean {
        return valid
    }

    override fun setupView(fromContent: ContentModule) {
        if (fromContent is ContentIconsModule) {
            binding.contentRecyclerView.run {
                // Nested scrolling is off and the grid has a span of 1, so the rows form a single
                // column and scrolling is left to the enclosing page.
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 1)
                adapter = DetailsAdapter(fromContent.items)
                setHasFixedSize(true)
                addItemDecoration(ItemOffsetDecoration(context, R.dimen.small))
            }
        }
    }

    /**
     * The module itself is the view that the page places.
     */
    override val contentView: View
        get() = self

    override fun getFieldKeyValue(): Pair<String?, String?> {
        return super.getFieldKeyValue()
    }

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

}
