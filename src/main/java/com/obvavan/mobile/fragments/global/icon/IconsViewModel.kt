/*
 * Builds a searchable catalogue of drawable icons and exposes it as named sections. The init block
 * gathers content icons from ContentIconType and other drawables found by reflecting over three
 * R.drawable classes, drops any already listed as content icons, and stores both lists in
 * mutableUiState. uiState combines those lists with the search query, filters each list
 * case-insensitively and leaves out sections with no matches. onSearchTextChange replaces the
 * query, which makes uiState filter again.
 */
package com.obvavan.mobile.fragments.global.icon

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.R
import com.obvavan.style.paintcode.icons.ContentIconType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class IconsViewModel(getIconsUseCase: GetIconsUseCase) : BaseBindingViewModel() {

    /**
     * Starts empty, and contains("") is true for every string, so the first filtered result shows
     * every icon.
     */
    private val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * Holds the unfiltered icons; this empty placeholder is overwritten by init before the
     * constructor returns.
     */
    private val mutableUiState = MutableStateFlow(
        IconsUiModel(displayList = listOf(), contentIcons = listOf(), otherIcons = listOf())
    )

    /**
     * Recomputed whenever the query or the icon lists change; WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves, and listOf() is the value
     * until the first result.
     */
    val uiState: StateFlow<List<Section>> = searchQueryFlow
        .combine(mutableUiState) { query, allIconsData ->
            val contentIcons = allIconsData.contentIcons.filter {
                // An icon matches on either its resource entry name or its content name, ignoring
                // case, so "ARR" matches a name containing "arrow".
                it.iconName.contains(query, true) || it.contentIconName.contains(
                    query, true
                )
            }
            val otherIcons = allIconsData.otherIcons.filter {
                it.iconName.contains(query, true) || it.contentIconName.contains(
                    query,
                    true
                )
            }

            val result = mutableListOf<Section>()
            // Empty sections are skipped, so a query with no matches yields an empty list.
            if (contentIcons.isNotEmpty()) {
                result.add(Section("Content Icons", contentIcons))
            }

            if (otherIcons.isNotEmpty()) {
                result.add(Section("Other Icons", otherIcons))
            }

            result

        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            listOf()
        )

    init {
        // Built once per view model. The content name is the type's value and its alternates,
        // one per line.
        val contentIcons = ContentIconType.entries.map { type ->
            IconItem(
                icon = type.drawable,
                iconName = getIconsUseCase.getResourceEntryName(type.drawable),
                contentIconName = (listOf(type.value) + type.alternates)
                    .joinToString("\n")
            )
        }.let {
            // Sorted by resource entry name, so the order does not follow the enum's declaration
            // order.
            it.sortedBy { item -> item.iconName }
        }

        // Ids from all three drawable classes are merged, and distinctBy on icon keeps one item
        // per resource id.
        val pgcStyleIds = listOf(
            getIconsUseCase.findIconResourceIds(com.obvavan.inroomdining.R.drawable::class.java.fields),
            getIconsUseCase.findIconResourceIds(com.obvavan.style.R.drawable::class.java.fields),
            getIconsUseCase.findIconResourceIds(R.drawable::class.java.fields)
        ).flatten().map { resId ->
            IconItem(
                icon = resId.toInt(),
                iconName = getIconsUseCase.getResourceEntryName(resId.toInt()),
                contentIconName = "N/A"
            )
        }.distinctBy {
            it.icon
        }.sortedBy { it.iconName }.toMutableList()

        // Icons already shown as content icons are not listed again
        pgcStyleIds.removeIf { notExists ->
            contentIcons.any { it.icon == notExists.icon }
        }

        val allSections = listOf(
            Section("Content Icons", contentIcons),
            Section("Other Icons", pgcStyleIds)
        )


        // displayList keeps both sections' full item lists, even when one of them is empty.
        mutableUiState.value = IconsUiModel(
            displayList = allSections.map { it.items },
            contentIcons = contentIcons,
            otherIcons = pgcStyleIds
        )
    }

    /**
     * Replaces the search query; uiState filters again with it.
     */
    fun onSearchTextChange(text: String) {
        // StateFlow ignores a value equal to the current one, so repeating the same text triggers
        // no new filtering.
        searchQuery.value = text
    }
}
