/*
 * Renders a disclaimer row in the offer details list: bind parses the item's text as HTML and
 * shows the styled result in the bound text view.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferDetailsDisclaimerBinding

class OfferDetailsDisclaimerViewHolder(val binding: ItemOfferDetailsDisclaimerBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type leave a recycled view with the text it showed before.
        if (item is UiOfferDetailsDisclaimerItem) {
            binding.text.text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object
}
