/*
 * Placeholder holder whose bind leaves the view untouched. create inflates the shared empty layout
 * under the parent without attaching it.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.mobileapp.R

class FSEmptyViewHolder(view: View) : CoreViewHolderWithListener(view) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        //empty
    }

    companion object {
        fun create(parent: ViewGroup): FSEmptyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_empty, parent, false)
            return FSEmptyViewHolder(view)
        }
    }
}
