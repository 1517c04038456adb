/*
 * Adds every element of items to a lazy list or lazy grid as one lazy item each. The class is a
 * function object, so it can be passed anywhere a one-argument block is expected and called with
 * the receiving scope. Each branch casts that scope to the type its variant requires, then builds
 * a content type object and an item content object from the same items, labels and onItemClick
 * values.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedGridContentType
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedGridItemContent
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedGridKey
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsContentType
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsItemContent
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsKey

/**
 * Registers the items onto the right lazy scope based on the requested variant:
 * 0 = find your trips row, 1 = featured trips row, anything else = featured trips grid.
 */
class LazyItemsBuilder(
    private val items: List<Any>,
    private val labels: AvailabilityLabels,
    private val onItemClick: (Any) -> Unit,
    private val variant: Int
) : (Any) -> Unit {

    /**
     * The scope is typed Any so one builder can serve both lists and grids. Passing a scope that
     * does not match the variant, such as a LazyListScope with variant 2, makes the cast throw
     * ClassCastException.
     */
    override fun invoke(scope: Any) {
        // Every variant other than 0 or 1, including negative values, takes the grid branch.
        when (variant) {
            0 -> {
                (scope as LazyListScope).apply {
                    // One item is registered per list element, so an empty list adds nothing. A
                    // null key makes Compose key each item by its position, so reordering items
                    // changes which saved state each item gets.
                    items(
                        count = items.size,
                        key = null,
                        contentType = FindYourTripsContentType(items, FindYourTripsKey.instance),
                        itemContent = FindYourTripsItemContent(
                            items = items,
                            labels = labels,
                            onItemClick = onItemClick,
                        )
                    )
                }
            }

            1 -> {
                (scope as LazyListScope).apply {
                    // The same items, labels and click handler reach the content-type and content
                    // objects, so both work from the same list and its indices.
                    items(
                        count = items.size,
                        key = null,
                        contentType = FeaturedTripsContentType(items, FeaturedTripsKey.instance),
                        itemContent = FeaturedTripsItemContent(
                            items = items,
                            labels = labels,
                            onItemClick = onItemClick
                        )
                    )
                }
            }

            else -> {
                (scope as LazyGridScope).apply {
                    // This grid registration takes count, key, contentType and itemContent with
                    // the same meaning as the list branches.
                    items(
                        count = items.size,
                        key = null,
                        contentType = FeaturedGridContentType(items, FeaturedGridKey.instance),
                        itemContent = FeaturedGridItemContent(
                            items = items,
                            labels = labels,
                            onItemClick = onItemClick
                        )
                    )
                }
            }
        }
    }
}
