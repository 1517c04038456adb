package com.obvavan.mobile.features.profile.home

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.theme.FullScreenLoading

/**
 * Mode 0 chooses between a full-screen loader and the content. Mode 1 calls ProfileHomeScreen
 * again with the stored fields, in the same order they were received.
 */
class ProfileHomeScreenBody private constructor(
    @JvmField val mode: Int,
    @JvmField val isActive: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val onActionClick: ProfileHomeActivityActionCallback,
    @JvmField val onRefresh: OnItemActionListener,
    @JvmField val title: String,
    @JvmField val items: List<StringIdRecyclerItem>,
) {
    /**
     * Unlike the mode 0 constructor, this one takes the title first. Booleans still map by
     * position: the first goes to isLoading and the second to isActive.
     */
    constructor(
        title: String, isLoading: Boolean, items: List<StringIdRecyclerItem>, isActive: Boolean,
        onActionClick: ProfileHomeActivityActionCallback, onRefresh: OnItemActionListener, flags: Int,
    ) : this(1, isActive, isLoading, onActionClick, onRefresh, title, items)

    constructor(
        isLoading: Boolean, title: String, isActive: Boolean, items: List<StringIdRecyclerItem>,
        onActionClick: ProfileHomeActivityActionCallback, onRefresh: OnItemActionListener,
    ) : this(0, isActive, isLoading, onActionClick, onRefresh, title, items)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> if (isLoading) {
                FullScreenLoading()
            } else {
                ProfileHomeScreenContent(title, isActive, listItems = items, activityActionCallback = onActionClick, clickListener = onRefresh)
            }
            else -> ProfileHomeScreen(title, isActive, items, isLoading, onActionClick, onRefresh)
        }
    }
}
