package com.obvavan.mobile.redesign.search

import com.obvavan.mobile.redesign.search.ui.FilterItemType

/**
 * Wraps a search-screen callback value in the matching activity action and passes it to [owner];
 * [kind] selects which action the value becomes.
 */
class ActivityActionAdapter internal constructor(
    private val owner: SearchScreenActionHandler,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects a FilterItemType, 1 expects a String, and any other kind expects a Boolean. A
     * null or mismatched p makes the cast throw.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> owner.handleAction(SearchViewModel.OnFilterItemClickActivityAction(p as FilterItemType))
            1 -> owner.handleAction(SearchViewModel.OnQueryChangeActivityAction(p as String))
            else -> owner.handleAction(SearchViewModel.OnFocusChangeActivityAction(p as Boolean))
        }
    }
}
