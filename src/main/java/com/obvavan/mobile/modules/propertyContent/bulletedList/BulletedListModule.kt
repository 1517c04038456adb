/*
 * Page module that renders a ContentListModule as a vertical list with an optional header row
 * followed by one bullet row per string. setupView builds the row items and passes them to one
 * BulletedListAdapter that lives as long as the module. The module view is itself the content
 * view, and isValid2 reports the isValid flag.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.databinding.ModuleBulletedListBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentListModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class BulletedListModule(context: FragmentActivity) : ConstraintLayout(context, null, 0), PageModule {

    override var moduleDelegate: PageModuleDelegate? = null
    override val contentView: View = this
    var isValid: Boolean = true

    override fun isValid2() = isValid
    private val binding = ModuleBulletedListBinding
        .inflate(LayoutInflater.from(context), null, false)

    private val adapter = BulletedListAdapter()

    /**
     * The binding is inflated without a parent, so its root is attached here at full width and
     * wrapped height.
     */
    init {
        addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Content of any other type leaves the list untouched.
     */
    override fun setupView(fromContent: ContentModule) {
        if (fromContent is ContentListModule) {
            binding.bulletList.apply {
                // With nested scrolling off, this inner list does not scroll on its own inside the
                // surrounding page.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                val newList = mutableListOf<RecyclerItem>().apply {
                    // A null or empty title adds no header row; for example, title "Amenities"
                    // with items ["Pool", "Gym"] gives three rows: one header and two bullets.
                    if (fromContent.title.orEmpty().isNotEmpty()) {
                        val title = fromContent.title.orEmpty()
                        add(UiBulletedHeaderItem(headerText = title))
                    }
                    // Each string is its own id, so two identical strings produce rows with the
                    // same id; null items add no rows at all.
                    fromContent.items?.forEach { item ->
                        add(UiBulletedItem(itemText = item, id = item))
                    }
                }
                // The module's adapter is named with this@BulletedListModule because, inside
                // apply, adapter would resolve to the RecyclerView's own property.
                this@BulletedListModule.adapter.submitItems(newList)
                this.adapter = this@BulletedListModule.adapter
            }
            // Tells RecyclerView that changes to adapter content do not change its own size.
            binding.bulletList.setHasFixedSize(true)
        }
    }
}
