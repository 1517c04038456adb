/*
 * Shows one bulleted row: a bullet glyph beside the item text, or a fully blank row when the
 * item's text is empty.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBulletListItemBinding

class BulletedItemViewHolder(binding: ItemBulletListItemBinding) :
    CoreViewHolderWithListener(binding.root) {

    companion object

    private val itemTextView = binding.bulletListItemText
    private val bulletView = binding.bulletListBullet
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of other types are ignored, and the listener is never used.
        if (item !is UiBulletedItem) return

        // Both views are set on every bind because holders are recycled; without clearing them, a
        // blank item would keep the bullet and text of the row the holder last showed.
        if (item.itemText.isEmpty()) {
            itemTextView.setTextProcessed("")
            bulletView.text = ""
        } else {
            bulletView.text = "\u2022"
            itemTextView.setTextProcessed(item.itemText)
        }
    }
}
