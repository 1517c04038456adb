/*
 * Turns the page content flow into one LiveData value for a vendors list screen. Vendors are
 * grouped by category, the categories sorted, and each category becomes a header, a divider and
 * one tappable row per vendor. Row backgrounds alternate by category. Each emission of the flow
 * rebuilds the whole list and replaces the published value.
 */
package com.obvavan.mobile.features.residence.localVendors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendor
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.residence.localVendors.domain.GetLocalVendorsPageContent
import com.obvavan.mobile.features.residence.localVendors.domain.ResidenceLocalVendorsPageMapper
import com.obvavan.mobile.features.residence.localVendors.model.UiResidenceLocalVendorsPageContent
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch
import java.util.TreeMap

class ResidenceLocalVendorsViewModel(
    private val getContent: GetLocalVendorsPageContent,
    private val mapper: ResidenceLocalVendorsPageMapper
) : BaseBindingViewModel() {

    /**
     * Receives a fresh value on every emission of the collected flow, so observers always see the
     * latest full list.
     */
    val pageContent = MutableLiveData<UiResidenceLocalVendorsPageContent>()
    /**
     * Carries the raw vendor id rather than the combined list id, so a tap can be matched back to
     * the vendor.
     */
    data class LocalVendorAction(val id: String) : ClickAction

    /**
     * Each call launches another collector in viewModelScope; the collector lives until the
     * ViewModel is cleared, and every collector writes to pageContent.
     */
    fun loadContent(propertyId: String, propertyCode: String) {
        viewModelScope.launch {
            getContent.loadData(propertyId, propertyCode).collect { content ->
                val name = content.mcmProperty?.name.orEmpty()
                val homeScreenBackground = content.mcmProperty?.homeScreenBackground.orEmpty()
                val property = content.property

                // A vendor is listed under each of its categories; an empty category is listed as "*Other*"
                val vendors = LinkedHashMap<String, MutableList<PropertyVendor>>()
                // A vendor with an empty categories list lands in no group and is not shown; a
                // category repeated on one vendor adds that vendor twice.
                content.localVendors.forEach { vendor ->
                    vendor.categories.forEach {
                        val category = it.ifEmpty { "*Other*" }
                        vendors.putIfAbsent(category, ArrayList())
                        vendors[category]?.add(vendor)
                    }
                }

                val items = mutableListOf<RecyclerItem>()
                // TreeMap orders keys by case-sensitive String order, so "Food", "*Other*", "bars"
                // come out as "*Other*", "Food", "bars", because '*' sorts before letters and
                // uppercase before lowercase.
                val sortedMap = TreeMap<String, List<PropertyVendor>>(vendors)
                sortedMap.entries.forEachIndexed { index, categoryWithVendors ->
                    val category = categoryWithVendors.key
                    val categoryVendors = categoryWithVendors.value
                    val backgroundPrimaryColor =
                        if (index % 2 == 0) R.color.fs_black else R.color.transparent

                    items += UiStyleableText(
                        id = category,
                        text = category,
                        style = R.style.fs2_c1_overlay_text_view,
                        paddingStart = R.dimen.spacing_default,
                        paddingEnd = R.dimen.spacing_default,
                        paddingTop = R.dimen.spacing_default,
                        paddingBottom = R.dimen.spacing_default,
                        backgroundDrawable = backgroundPrimaryColor
                    )
                    items += UiRecyclerViewDivider(
                        id = category + (index + 1),
                        paddingStart = R.dimen.spacing_default,
                        paddingTop = R.dimen.spacing_small,
                        paddingEnd = R.dimen.spacing_default,
                        lineColor = R.color.mid_grey,
                        backgroundColor = backgroundPrimaryColor
                    )

                    categoryVendors.forEach { vendor ->
                        // concat because these items require a unique id across all categories. still need specific vendor.id later
                        val uiId = category + vendor.id
                        items += UiStyleableText(
                            id = uiId,
                            text = vendor.propertyName,
                            style = R.style.fs2_c2_overlay_text_view,
                            paddingStart = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_small,
                            paddingBottom = R.dimen.spacing_small,
                            backgroundDrawable = backgroundPrimaryColor,
                            clickAction = LocalVendorAction(vendor.id)
                        )
                    }
                }

                // Hands observers a new ArrayList copy of the built items.
                pageContent.setValue(
                    UiResidenceLocalVendorsPageContent(
                        name,
                        homeScreenBackground,
                        property,
                        ArrayList(items)
                    )
                )
            }
        }
    }
}
