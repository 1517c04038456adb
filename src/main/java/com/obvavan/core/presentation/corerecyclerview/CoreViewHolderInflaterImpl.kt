/*
 * For each item type, maps the layout to inflate and the factory that wraps the view.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.View

class CoreViewHolderInflaterImpl(recyclerViewHolderMap: HashMap<RecyclerItemType, Pair<Int, (View) -> CoreViewHolder?>>) : CoreViewHolderInflater() {
    val viewHolderMap: Map<RecyclerItemType, Pair<Int, (View) -> CoreViewHolder?>> = recyclerViewHolderMap
}
