/*
 * Row holding the search field and its icon. Each bind replaces the previous text watcher with a
 * new one. That watcher swaps the icon between search and close and forwards every text change to
 * the listener given at bind time. The icon click clears the field, which goes through that same
 * watcher.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHotelStatusSearchBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class HotelStatusSearchViewHolder(
    val binding: ItemHotelStatusSearchBinding,
) : CoreViewHolderWithListener(binding.root) {
    /**
     * Holds the watcher added by the last bind, so the next bind can remove it. Without this,
     * reused holders would stack watchers and report each change several times.
     */
    private var textWatcher: SimpleTextWatcher? = null

    // The search row is bound through the OnSearchQueryChangeListener overload.
    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?,
    ) {
    }

    fun bind(
        item: RecyclerItem,
        listener: OnSearchQueryChangeListener?,
    ) {
        // Any other item type returns here and leaves the previous watcher attached.
        val uiSearch = item as? UiHotelStatusSearch ?: return

        textWatcher?.let { binding.inputText.removeTextChangedListener(it) }
        binding.search = uiSearch
        // The icon follows the field's current text. An empty field shows the search icon.
        binding.inputText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    val icon =
                        if (!text.isNullOrEmpty()) {
                            R.drawable.ic_close_black
                        } else {
                            R.drawable.ic_search_light
                        }
                    binding.searchIcon.setImageResource(icon)

                    // Called for every edit, including the empty string after a clear.
                    listener?.onSearchQueryChanged(text.toString())
                }
            }.also { textWatcher = it },
        )

        binding.searchIcon.setOnClickListener {
            // Clearing fires onTextChanged, so the icon returns to the search drawable and the
            // listener receives an empty query.
            binding.inputText.setText("")
        }
    }

    interface OnSearchQueryChangeListener {
        fun onSearchQueryChanged(query: String)
    }

    companion object {
        fun create(parent: ViewGroup): HotelStatusSearchViewHolder {
            val binding =
                ItemHotelStatusSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return HotelStatusSearchViewHolder(binding)
        }
    }
}
