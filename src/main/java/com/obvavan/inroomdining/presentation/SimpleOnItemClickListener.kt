package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdCategoryItem

/**
 * Told when a menu item is tapped, to open its detail screen.
 */
interface SimpleOnItemClickListener {
    fun openDetailedItem(item: IrdCategoryItem)
}
