package com.obvavan.mobile.features.requestExperiences.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSDividerViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.residence.adapter.StyleableTextViewHolder
import com.obvavan.mobile.features.seamlessArrival.adapter.StyleableTextWithLinkButtonViewHolder
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCard
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * The request-experiences lists (experience pages, options sheet, summary rows). Row types without
 * a view holder get an empty one.
 */
class RequestExperiencesAdapter : FSRecyclerViewAdapter() {

    /** The same listener as [itemActionListener], under the name the screens set. */
    var onItemActionListener: OnItemActionListener?
        get() = itemActionListener
        set(value) {
            itemActionListener = value
        }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.DividerItemType -> FSDividerViewHolder.create(parent)
            RecyclerViewType.StyleableText -> StyleableTextViewHolder.create(parent)
            RecyclerViewType.StyleableTextWithButton -> StyleableTextWithLinkButtonViewHolder.create(parent)
            RecyclerViewType.ExperienceRequestOption -> ExperienceRequestOptionViewHolder.create(parent)
            RecyclerViewType.TwoStyleableText -> TwoStyleableTextViewHolder.create(parent)
            RecyclerViewType.ExperienceCardList -> ExperienceCardListViewHolder.create(parent)
            RecyclerViewType.ExperienceCard -> ExperienceCardViewHolder.create(parent)
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}

/** One page of the experience list's pager: its category headers and cards, listed down the whole page. */
class ExperienceCardListViewHolder(private val list: RecyclerView) : CoreViewHolderWithListener(list) {
    private val adapter = RequestExperiencesAdapter().also { list.adapter = it }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiExperienceCardList) return
        adapter.onItemActionListener = listener
        adapter.submitItems(item.items.filterIsInstance<RecyclerItem>())
    }

    companion object {
        fun create(parent: ViewGroup) = ExperienceCardListViewHolder(RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(parent.context)
        })
    }
}

/** One experience's card; a tap hands its click action to the list's listener. */
class ExperienceCardViewHolder(private val composeView: ComposeView) : CoreViewHolderWithListener(composeView) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiExperiencesCard) return
        composeView.setContent {
            ProvideFSThemeWithDarkMode(false) {
                ExperienceCard(item = item, onClick = { listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) })
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ExperienceCardViewHolder(ComposeView(parent.context))
    }
}
