package com.obvavan.mobile.redesign.search

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.search.ui.FilterItemType

/**
 * Wraps a search-screen callback value in the matching activity action and passes it to [owner];
 * [kind] selects which action the value becomes.
 */
class ActivityActionAdapter internal constructor(
    private val owner: ActivityActionCallback,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects a FilterItemType, 1 expects a String, and any other kind expects a Boolean. A
     * null or mismatched p makes the cast throw.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> owner.onAction(SearchViewModel.OnFilterItemClickActivityAction(p as FilterItemType))
            1 -> owner.onAction(SearchViewModel.OnQueryChangeActivityAction(p as String))
            else -> owner.onAction(SearchViewModel.OnFocusChangeActivityAction(p as Boolean))
        }
    }
}
