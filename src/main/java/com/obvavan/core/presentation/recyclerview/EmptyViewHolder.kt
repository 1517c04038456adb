/*
 * Holder whose bind ignores the item and leaves the view unchanged.
 */
package com.obvavan.core.presentation.recyclerview

import android.view.View

class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bind(item: BaseItem) {
        //DO NOTHING
    }
}
