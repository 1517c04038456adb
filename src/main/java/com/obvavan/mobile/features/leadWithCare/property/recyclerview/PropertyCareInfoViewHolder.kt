/*
 * Binds an information card and renders its description as HTML in the title text view.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemPropertyCareInfoBinding

class PropertyCareInfoViewHolder(private val binding: ItemPropertyCareInfoBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, actionListener: OnItemActionListener?) {
        (item as? UiPropertyCareInfo)?.let {
            binding.setPropertyCareInfo(it)
            // Compact mode turns tags in the description into styled text instead of showing them
            // as raw markup.
            binding.titleText.text = Html.fromHtml(it.description,Html.FROM_HTML_MODE_COMPACT)
        }
    }

    companion object
}
