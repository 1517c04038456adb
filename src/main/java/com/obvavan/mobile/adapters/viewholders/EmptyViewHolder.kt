package com.obvavan.mobile.adapters.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row that shows nothing, for view types an adapter does not draw. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): EmptyViewHolder = EmptyViewHolder(View(parent.context))
    }
}
