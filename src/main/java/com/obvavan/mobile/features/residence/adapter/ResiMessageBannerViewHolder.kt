/*
 * Hosts the Compose banner inside a RecyclerView holder backed by a ComposeView. Each bind sets
 * new content wrapped in the app theme with dark mode support. The banner's opt-in click becomes
 * an OptInAction item action carrying the bound item.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.OptInAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

class ResiMessageBannerViewHolder(private val composeView: ComposeView) : CoreViewHolderWithListener(composeView) {

    @Composable
    private fun Content(item: UiResiMessageBannerItem, listener: OnItemActionListener?) {
        // An opt-in click sends OptInAction with the banner item.
        ResiMessageBanner(item) {
            listener?.onItemAction(ClickedRecyclerItem(OptInAction, item))
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiResiMessageBannerItem)?.let {
            // setContent replaces the earlier composition, so a reused holder shows only the
            // latest banner; items that are not banners leave the previous content in place.
            composeView.setContent {
                ProvideFSThemeWithDarkMode {
                    // The content captures the item and listener from this bind call.
                    Content(it, listener)
                }
            }
        }
    }

    companion object
}
