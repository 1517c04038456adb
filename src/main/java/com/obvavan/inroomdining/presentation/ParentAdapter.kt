/*
 * Adapter whose list is swapped out wholesale by each update.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.recyclerview.BaseItem
import com.obvavan.core.presentation.recyclerview.BaseRecyclerAdapter
import com.obvavan.core.presentation.recyclerview.ViewHolderInflater

class ParentAdapter(inflater: ViewHolderInflater) : BaseRecyclerAdapter(inflater) {

    override fun updateItems(newBaseItems: List<BaseItem>) {
        baseItems = newBaseItems
        // There is no diffing, so every bound row is refreshed even when only one item changed.
        notifyDataSetChanged()
    }
}
