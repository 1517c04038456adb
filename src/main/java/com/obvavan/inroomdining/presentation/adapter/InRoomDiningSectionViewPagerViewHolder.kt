/*
 * Holds a row containing a nested RecyclerView, exposed as a public property together with the
 * binding, image loader and text repository. bind changes nothing, so anything shown in the nested
 * list has to be set through recyclerView or binding.
 */
package com.obvavan.inroomdining.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.RecyclerViewItemBinding
import com.obvavan.inroomdining.presentation.SimpleOnItemClickListener
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class InRoomDiningSectionViewPagerViewHolder(
    val binding: RecyclerViewItemBinding,
    private val listener: SimpleOnItemClickListener,
    logger: Logger,
    val imageLoader: ImageLoader,
    val textProvider: TextRepository,
) : CoreViewHolderWithListener(binding.root) {

    val recyclerView: RecyclerView = binding.inRoomDiningSectionRecycleView

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    companion object
}
