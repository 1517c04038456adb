/*
 * Renders one row of the profile home lazy list by choosing a composable from the runtime type of
 * the item at the given index. Row clicks become ClickedRecyclerItem events on the shared
 * OnItemActionListener, and section rows get the listener itself. The instance is itself the
 * composable item-content function, so the list calls it once per position with an index that must
 * lie within items.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionItem
import com.obvavan.mobile.features.profile.recyclerview.ProfileWelcomeHeader
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonClick
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonItem
import com.obvavan.mobile.features.profile.recyclerview.UiProfileHomeSection
import com.obvavan.mobile.features.profile.recyclerview.UiProfileWelcome
import com.obvavan.mobile.features.profile.recyclerview.UiProfileWelcomeConversationClick
import com.obvavan.mobile.features.profile.recyclerview.LogoutButton
import com.obvavan.mobile.features.residence.adapter.ResidenceSwitchButton
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.theme.Typography
import java.util.Locale

class ProfileHomeItemContent(
    private val items: List<StringIdRecyclerItem>,
    private val clickListener: OnItemActionListener
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // Indexing throws for an index outside items; because the when is a statement, an item of
        // any type not listed here renders nothing.
        when (val item = items[index]) {
            is UiProfileWelcome -> {
                ProfileWelcomeHeader(item) {
                    // A tap sends an event only when conversationType is non-null; with null the
                    // tap is ignored.
                    item.conversationType?.let {
                        clickListener.onItemAction(ClickedRecyclerItem(UiProfileWelcomeConversationClick(it)))
                    }
                }
            }

            is UiProfileHomeSection -> ProfileHomeSectionItem(Modifier, item, clickListener)
            is UiStyleableText -> {
                // The top padding comes from the item's dimension resource; the side padding is
                // fixed at 16dp.
                val textModifier = androidx.compose.ui.Modifier.padding(
                    start = 16.dp,
                    top = dimensionResource(item.paddingTop),
                    end = 16.dp
                )

                Text(
                    text = item.text.uppercase(Locale.ROOT),
                    modifier = textModifier,
                    style = Typography.bodyLarge
                )
            }

            is UiResidenceSwitchView -> {
                val modifier =
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                ResidenceSwitchButton(modifier = modifier, false, item) {
                    // The item's own clickAction is forwarded, so each switch row decides which
                    // action it reports.
                    clickListener.onItemAction(ClickedRecyclerItem(item.clickAction))
                }
            }

            is UiProfileResidenceItem -> {
                ProfileResidenceItem(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    item = item,
                    onClick = {
                        clickListener.onItemAction(ClickedRecyclerItem(item.clickAction))
                    }
                )
            }

            is UiLogoutButtonItem -> LogoutButton(text = item.text, onClick = {
                clickListener.onItemAction(
                    ClickedRecyclerItem(UiLogoutButtonClick)
                )
            })
        }
    }
}
