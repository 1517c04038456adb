/*
 * Drives a pager of in-room dining menu sections, where each page shows one section and its own
 * nested list of items. onCreateViewHolder inflates the page layout and passes the shared click
 * listener, logger, image loader and text repository to the holder. onBindViewHolder then either
 * shows a no-results message or fills the page's list through a category adapter.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.RecyclerViewItemBinding
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.presentation.SimpleOnItemClickListener
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class InRoomDiningViewPagerAdapter(
    val listener: SimpleOnItemClickListener,
    private val logger: Logger,
    private val imageLoader: ImageLoader,
    private val textProvider: TextRepository
) :
    RecyclerView.Adapter<InRoomDiningSectionViewPagerViewHolder>() {

    /**
     * Each pair becomes one page, in list order, and getItemCount reads its size, so an empty list
     * gives no pages.
     */
    var sections: List<Pair<IrdSection, List<RecyclerItem>>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InRoomDiningSectionViewPagerViewHolder {
        return InRoomDiningSectionViewPagerViewHolder(
            RecyclerViewItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_view_item, parent, false)
            ),
            listener, logger, imageLoader, textProvider
        )
    }

    override fun onBindViewHolder(holder: InRoomDiningSectionViewPagerViewHolder, position: Int) {
        val (section, item) = sections[position]
        with(holder.binding) {
            val rv = holder.recyclerView
            // When a section has no items, the list is hidden and the container is shown with the
            // text stored under the "ird" group and the "noResultFound" key.
            if (item.isEmpty()) {
                rv.makeInvisible()
                noResultsFoundContainer.show()
                noResultsFoundText.setTextProcessed(holder.textProvider.getText("ird", "noResultFound"))
            } else {
                rv.show()
                noResultsFoundContainer.makeInvisible()

                val decoration = DividerItemDecoration(holder.itemView.context, DividerItemDecoration.VERTICAL)
                // A new category adapter is built on every bind, so a reused page does not keep
                // the previous section's adapter; it also gets that section's availability flag.
                val adapter = InRoomDiningCategoryAdapter(
                    listener,
                    holder.imageLoader,
                    section.isAvailable
                )

                rv.adapter = adapter
                // Holders are reused across pages, so the divider is added only when none exists
                // yet; adding one on every bind would stack dividers.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(decoration)
                }
                adapter.submitItems(item)
            }
            holder.itemView.setOnClickListener {
            }
        }
    }

    override fun getItemCount(): Int = sections.size
}
