/*
 * View holder that shows a UiFitnessAttribute's title and value in an inflated attribute row;
 * create builds it for a parent and bind fills it from an item.
 */
package com.obvavan.mobile.features.fitness.common.presentation

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemFitnessAttibuteBinding
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessAttribute
import android.view.LayoutInflater
import android.view.ViewGroup

class FitnessAttributeViewHolder(private val binding: ItemFitnessAttibuteBinding) :
    CoreViewHolderWithListener(binding.root) {

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
            // Items of any other type are ignored, so the views keep whatever the previous bind
            // set.
            if (item is UiFitnessAttribute) {
                binding.title.setTextProcessed(item.title)
                binding.value.setTextProcessed(item.value)
            }
        }

        companion object {
            /**
             * Inflated with attachToRoot false because RecyclerView attaches item views itself;
             * the parent is still passed so the root gets layout params from it.
             */
            fun create(parent: ViewGroup) = FitnessAttributeViewHolder(
                ItemFitnessAttibuteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

}
