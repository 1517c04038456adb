/*
 * Turns each integer view type into a RecyclerViewType and builds the matching view holder for a
 * residence screen list. Most cases inflate a generated view binding against the parent without
 * attaching it and wrap the binding, or its root view, in a holder class. Three cases use holder
 * factories, and two Compose-backed holders get a fresh ComposeView instead of an inflated layout.
 * Binding is the same for every row: the holder receives the item at its position plus the
 * adapter's single itemActionListener and does all rendering and action reporting itself. Types
 * not listed fall back to the holder from FSEmptyViewHolder.create.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.CardWithIconAndTextItemBinding
import com.obvavan.mobile.CenteredBody2ItemBinding
import com.obvavan.mobile.CenteredBodyItemBinding
import com.obvavan.mobile.CenteredHeaderItemBinding
import com.obvavan.mobile.ContactSectionBinding
import com.obvavan.mobile.EventItemCardCarouselBinding
import com.obvavan.mobile.FS2SectionHeader1Binding
import com.obvavan.mobile.ItemTeamMemberBinding
import com.obvavan.mobile.ItemTeamMemberListBinding
import com.obvavan.mobile.MediumHeaderItemBinding
import com.obvavan.mobile.MediumItemCardCarouselListBinding
import com.obvavan.mobile.ResiDocumentCategoryBinding
import com.obvavan.mobile.ResiDocumentItemBinding
import com.obvavan.mobile.ResiEventItemBinding
import com.obvavan.mobile.ResiFacilityItemBinding
import com.obvavan.mobile.ResiHomeHeaderItemBinding
import com.obvavan.mobile.ResiItineraryItemBinding
import com.obvavan.mobile.ResiListBinding
import com.obvavan.mobile.ResiNotificationItemBinding
import com.obvavan.mobile.ResiNotificationPerDayItemBinding
import com.obvavan.mobile.ResiNotificationPerTypeItemBinding
import com.obvavan.mobile.ResiPackageItemBinding
import com.obvavan.mobile.ResiRequestItemBinding
import com.obvavan.mobile.ResiTextWithSubtextBinding
import com.obvavan.mobile.SectionCaption3Binding
import com.obvavan.mobile.SectionHeader1Binding
import com.obvavan.mobile.SideBySideTextsWithActionBinding
import com.obvavan.mobile.YourRequestsItemBinding
import com.obvavan.mobile.databinding.ItemQuickLinkBinding
import com.obvavan.mobile.databinding.ItemResiExternalEventAttachmentBinding
import com.obvavan.mobile.databinding.ItemResiListItemBinding

/**
 * Relies on FSRecyclerViewAdapter for getItem and itemActionListener. The viewType passed to
 * onCreateViewHolder is read as a RecyclerViewType ordinal, so whatever produces view types must
 * encode them the same way for a row to reach its intended holder.
 */
class ResidenceAdapter : FSRecyclerViewAdapter() {

        /**
         * Every holder from onCreateViewHolder, including the divider, empty and factory-built
         * ones, extends CoreViewHolderWithListener.
         */
        override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
            // The same itemActionListener instance goes to every holder at every bind, so actions
            // from all row types reach one receiver. The holder must reset any per-item state
            // here, because a recycled holder is bound again with a different item.
            holder.bind(
                getItem(position), itemActionListener
            )
        }

        /**
         * RecyclerView calls this only when it has no recycled holder of this viewType to reuse.
         * The holder created here is then rebound through onBindViewHolder for many positions, so
         * nothing specific to one item belongs in construction.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
            // The integer is turned back into the enum by ordinal. For example, if ResiFacility
            // were produced from a different enum order, this lookup would pick another branch or
            // fall to the empty holder.
            val recyclerViewType = RecyclerViewType.fromOrdinal(viewType)

            // The when ends in an else that returns an empty holder, so an item type with no
            // branch still gets a holder and does not throw here. Adding a new row type means
            // adding a branch, or its items will silently use that fallback.
            return when (recyclerViewType) {

                // The divider holder builds its own view from the parent, so no binding is
                // inflated in this branch.
                RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)

                RecyclerViewType.ResiListItem -> {
                    // attachToParent is false because RecyclerView adds the item view itself;
                    // attaching here would give the view a parent before RecyclerView tries to add
                    // it. Passing parent still lets the layout's root attributes be resolved as
                    // layout params for this container.
                    val binding = ItemResiListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiListItemViewHolder(binding)
                }
                // The type name and the binding differ here: ResiRequestList inflates the generic
                // ResiListBinding and uses ResiListViewHolder, while ResiListItem above uses a
                // separate item binding.
                RecyclerViewType.ResiRequestList -> {
                    val binding = ResiListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiListViewHolder(binding)
                }
                // A single request row, unlike the ResiRequestList branch above, which holds a
                // list layout.
                RecyclerViewType.ResiRequestItem -> {
                    val binding = ResiRequestItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiRequestItemViewHolder(binding)
                }
                // Document rows and document categories use separate bindings and holders, each
                // type with its own layout.
                RecyclerViewType.ResiDocumentItem -> {
                    val binding = ResiDocumentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiDocumentItemViewHolder(binding)
                }
                RecyclerViewType.ResiDocumentCategory -> {
                    val binding = ResiDocumentCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiDocumentCategoryViewHolder(binding)
                }

                // Package rows follow the same inflate-then-wrap pattern as the other
                // binding-based branches.
                RecyclerViewType.ResiPackageItem -> {
                    val binding = ResiPackageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiPackageItemViewHolder(binding)
                }
                // EventCardItemList inflates a carousel layout, so one adapter row holds a group
                // of event cards rather than a single event; ResiEvent below is the single-event
                // row.
                RecyclerViewType.EventCardItemList -> {
                    val binding = EventItemCardCarouselBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    EventCardCarouselItemViewHolder(binding)
                }
                RecyclerViewType.ResiEvent -> {
                    val binding = ResiEventItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiEventViewHolder(binding)
                }
                // Itinerary rows get their own binding and holder, independent of the event
                // branches.
                RecyclerViewType.ResiItinerary -> {
                    val binding = ResiItineraryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiItineraryItemViewHolder(binding)
                }
                RecyclerViewType.MediumHeaderItem -> {
                    val binding = MediumHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    MediumHeaderItemViewHolder(binding)
                }
                // MediumCardCarouselList, like EventCardItemList, maps one row to a layout that
                // holds several cards.
                RecyclerViewType.MediumCardCarouselList -> {
                    val binding = MediumItemCardCarouselListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    MediumCardCarouselsViewHolder(binding)
                }
                // ButtonViewHolder creates its own view from the parent, so the button layout and
                // its inflation live in that holder, not here.
                RecyclerViewType.Button -> {
                    ButtonViewHolder.createViewHolder(parent)
                }
                RecyclerViewType.SectionHeader1Item -> {
                    val binding = SectionHeader1Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SectionHeader1ViewHolder(binding)
                }
                RecyclerViewType.SectionCaption3Item -> {
                    val binding = SectionCaption3Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SectionCaption3ViewHolder(binding)
                }
                // FS2SectionH1Item is served by SectionHeader2ViewHolder, not
                // SectionHeader1ViewHolder; the holder name does not follow the type name.
                RecyclerViewType.FS2SectionH1Item -> {
                    val binding = FS2SectionHeader1Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SectionHeader2ViewHolder(binding)
                }
                // The header row uses the home header binding, which is distinct from the section
                // header layouts above.
                RecyclerViewType.ResiHeaderType -> {
                    val binding = ResiHomeHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiHeaderViewHolder(binding)
                }
                RecyclerViewType.ResiNotification -> {
                    val binding = ResiNotificationItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiNotificationViewHolder(binding)
                }
                // Notifications have three separate types, single, per day and per type, each with
                // its own binding and holder.
                RecyclerViewType.ResiNotificationsPerDay -> {
                    val binding = ResiNotificationPerDayItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiNotificationsPerDayViewHolder(binding)
                }
                RecyclerViewType.ResiNotificationPerType -> {
                    val binding = ResiNotificationPerTypeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiNotificationPerTypeViewHolder(binding)
                }
                RecyclerViewType.ResiFacility -> {
                    val binding = ResiFacilityItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiFacilityViewHolder(binding)
                }
                RecyclerViewType.ResiTextWithSubtext -> {
                    val binding = ResiTextWithSubtextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiTextWithSubtextViewHolder(binding)
                }
                // This enum constant's name ends in ViewHolder, but it is a RecyclerViewType value
                // like the others and maps to SideBySideTextsWithActionBinding.
                RecyclerViewType.ResiSideBySideTextsWithActionViewHolder -> {
                    val binding = SideBySideTextsWithActionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ResiSideBySideTextsWithActionViewHolder(binding)
                }
                RecyclerViewType.CardWithIconAndText -> {
                    val binding = CardWithIconAndTextItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    CardWithIconAndTextViewHolder(binding)
                }
                RecyclerViewType.CenteredHeaderText -> {
                    val binding = CenteredHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // This holder receives binding.root instead of the binding, so it must find
                    // its child views itself; the binding object is dropped once this branch
                    // returns.
                    CenteredHeaderTextViewHolder(binding.root)
                }
                RecyclerViewType.YourRequests -> {
                    val binding = YourRequestsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // YourRequestsViewHolder gets the full binding, unlike the two centered-text
                    // branches that pass only the root view.
                    YourRequestsViewHolder(binding)
                }
                RecyclerViewType.CenteredBodyText -> {
                    val binding = CenteredBodyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    CenteredBodyTextViewHolder(binding)
                }
                RecyclerViewType.CenteredBody2Text -> {
                    val binding = CenteredBody2ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // As with CenteredHeaderText, only the root view reaches the holder, and the
                    // binding is dropped.
                    CenteredBodyText2ViewHolder(binding.root)
                }
                RecyclerViewType.ContactSection -> {
                    val binding = ContactSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ContactSectionViewHolder(binding)
                }
                // The team member list and the single team member card are separate types, each
                // with its own binding and holder.
                RecyclerViewType.TeamMemberCardList -> {
                    val binding = ItemTeamMemberListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    TeamMemberListViewHolder(binding)
                }

                RecyclerViewType.TeamMemberCard -> {
                    val binding = ItemTeamMemberBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    TeamMemberCardViewHolder(binding)
                }

                // StyleableTextViewHolder builds its own view through its factory, so no binding
                // is inflated here.
                RecyclerViewType.StyleableText -> {
                    StyleableTextViewHolder.create(parent)
                }

                // This binding comes from the module's databinding package, like
                // ItemQuickLinkBinding and ItemResiListItemBinding, while most other bindings are
                // imported from com.obvavan.mobile directly.
                RecyclerViewType.ExternalEventAttachmentType -> {
                    val binding = ItemResiExternalEventAttachmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ExternalEventAttachmentViewHolder(binding)
                }

                // The ComposeView gets no layout params here, unlike the banner below, so its size
                // follows the default params that RecyclerView's layout manager generates when the
                // view is added.
                RecyclerViewType.SwitchFromResidenceToTripType -> {
                    SwitchFromResidenceToTripViewHolder(
                        ComposeView(parent.context)
                    )
                }

                // Quick links use the same inflate-without-attaching pattern as the other
                // binding-based rows.
                RecyclerViewType.QuickLink -> {
                    val binding = ItemQuickLinkBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    QuickLinkViewHolder(binding)
                }

                // The banner is drawn with Compose inside a fresh ComposeView; what it renders is
                // set by ResiMessageBannerViewHolder when it binds.
                RecyclerViewType.ResiMessageBannerItem -> {
                    ResiMessageBannerViewHolder(
                        ComposeView(parent.context).apply {
                            // Full width and content height make the banner span the list and grow
                            // with its content, rather than relying on the layout manager's
                            // default params as the branch above does.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                    )
                }

                else -> FSEmptyViewHolder.create(parent)
            }
        }

}
