/*
 * Bundles the accommodations fragment's callbacks into one function object, choosing the callback
 * by mode. Modes 1 and 4 return the list's LinearLayoutManager, and modes 2 and 5 turn such a
 * manager into a Pair of first visible position and horizontal scroll progress. Modes 3 and 6
 * consume that Pair to move the tab indicator or select a tab, and mode 0 scrolls the list to a
 * selected tab. Any other mode renders an AccommodationsUiModel. Modes that only cause side
 * effects return Unit.
 */
package com.obvavan.mobile.features.accommodations.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.getHorizontalScrollProgress
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.features.accommodations.presentation.model.AccommodationsUiModel
import com.obvavan.style.extensions.toVisibility
import com.google.android.material.tabs.TabLayout

class AccommodationsFragmentCallback(
    private val target: AccommodationsFragment,
    private val mode: Int
) : (Any?) -> Any {

    override operator fun invoke(value: Any?): Any {
        return when (mode) {

            0 -> {

                // tab selected -> scroll the list to that category

                val tab = value as TabLayout.Tab
                // The tab's index is used directly as the list position, and the call does nothing
                // when the list has no layout manager.
                target.binding.accommodationsCategoriesRecyclerView.layoutManager?.smoothScrollToPosition(
                    target.binding.accommodationsCategoriesRecyclerView,
                    RecyclerView.State(),
                    tab.position
                )
                Unit

            }
            1 -> {

                // The cast throws if the list has no layout manager or one that is not a
                // LinearLayoutManager.
                target.binding.accommodationsCategoriesRecyclerView.layoutManager as LinearLayoutManager

            }
            2 -> {

                value.let {
                    val manager = it as LinearLayoutManager
                    Pair(
                        manager.findFirstVisibleItemPosition(),
                        target.binding.accommodationsCategoriesRecyclerView.getHorizontalScrollProgress()
                    )
                }

            }
            3 -> {

                // list scrolled -> move the tab indicator along

                value.let {
                    // Passing false then true moves the indicator without changing which tab is
                    // shown as selected; for Pair(2, 0.4f) the indicator sits 40% of the way from
                    // tab 2 toward tab 3.
                    val scroll = it as Pair<Int, Float>
                    target.binding.accommodationsTabLayout.setScrollPosition(
                        scroll.first,
                        scroll.second,
                        false,
                        true
                    )
                }
                Unit

            }
            4 -> {

                target.binding.accommodationsCategoriesRecyclerView.layoutManager as LinearLayoutManager

            }
            5 -> {

                value.let {
                    val manager = it as LinearLayoutManager
                    Pair(
                        manager.findFirstVisibleItemPosition(),
                        target.binding.accommodationsCategoriesRecyclerView.getHorizontalScrollProgress()
                    )
                }

            }

            6 -> {

                value.let {
                    val scroll = it as Pair<Int, Float>
                    // When no item is visible, findFirstVisibleItemPosition gives -1, getTabAt
                    // returns null and no tab is selected.
                    target.binding.accommodationsTabLayout
                        .getTabAt(scroll.first)?.select()
                }
                Unit

            }

            else -> {

                target.run {

                    value as AccommodationsUiModel

                    binding.accommodationsProgressBar.visibility = value.isLoading.toVisibility()

                    val showErrorView = value.showErrorView
                    binding.accommodationsTabLayout.visibility = (!showErrorView).toVisibility()
                    binding.accommodationsCategoriesRecyclerView.visibility = (!showErrorView).toVisibility()
                    binding.accommodationsPageLoadErrorView.visibility = showErrorView.toVisibility()

                    // Tracked on every render whose model carries the error flag, not once per
                    // failure.
                    if (showErrorView) {
                        analyticsManager.trackNodeError("accommodations", "noData")
                    }

                    // update adapter items
                    adapter.submitItems(value.accommodations)
                    // The model itself is passed to the handler so that its ShowCategories branch
                    // reads categories from the same model that was just rendered.
                    value.getActivityActions().drainStack(
                        AccommodationsActionHandler(
                            5,
                            this@run,
                            value
                        )
                    )
                }
                Unit
            }
        }
    }

}
