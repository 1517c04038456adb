/*
 * Binds a UiProfileInfoEditAction into a data-bound layout. bind sets the binding variable, picks
 * the label colour and wires the row click. create inflates the layout without attaching it to the
 * parent.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemProfileInfoEditActionBinding
import com.obvavan.mobileapp.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class ProfileInfoEditActionViewHolder(
    private val binding: ItemProfileInfoEditActionBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, and the view keeps whatever it showed before.
        if (item is UiProfileInfoEditAction) {
            binding.apply {
                profileInfoEditAction = item

                // A colour resource id of 0 means no colour was given, so the label falls back to
                // black.
                if (item.editInfoColorResId != 0) {
                    labelText.setTextColor(context.getColor(item.editInfoColorResId))
                } else {
                    labelText.setTextColor(context.getColor(R.color.black))
                }

                // The click listener is reset on every bind, so a recycled view reports its
                // current item. Nothing is reported while item.action is null.
                root.setOnClickListener {
                    item.action?.let { listener?.onItemAction(ClickedRecyclerItem(it, item)) }
                }
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup) = ProfileInfoEditActionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_info_edit_action, parent, false)
        )
    }

}
