/*
 * Base holder that draws one BaseItem into its view through bind.
 */
package com.obvavan.core.presentation.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: BaseItem)
}
