/*
 * Shows a list of BaseItem in a RecyclerView and animates changes by diffing each new list against
 * the current one. Each holder draws its row through bind. Holder creation goes to the inflater,
 * and the cast throws unless that inflater is a ChatViewHolderInflater.
 */
package com.obvavan.core.presentation.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.features.chat.presentation.recyclerView.ChatViewHolderInflater

open class BaseRecyclerAdapter(val viewHolderInflater: ViewHolderInflater) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var baseItems = listOf<BaseItem>()

    open fun updateItems(newBaseItems: List<BaseItem>) {
        // The diff runs on the calling thread while baseItems still holds the old list, and the
        // list is swapped before dispatch so the adapter reports the new size when notified.
        val diffUtilResult = DiffUtil.calculateDiff(BaseItemDiffUtils(baseItems, newBaseItems))
        baseItems = newBaseItems
        diffUtilResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return baseItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item is a string-id item and all of them share one view type
        baseItems[position] as StringIdBaseItem
        return 30
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(baseItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return (viewHolderInflater as ChatViewHolderInflater).onCreateViewHolder(parent, viewType)
    }

}
