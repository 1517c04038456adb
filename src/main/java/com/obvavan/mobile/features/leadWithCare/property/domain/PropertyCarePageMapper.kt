/*
 * Turns a domain property and its optional lead with care content into the ordered rows of the
 * care page. Header and button texts come from the text repository's "lwc" group. Row ids are
 * built from list positions, for example healthSafety0 or faq2.
 */
package com.obvavan.mobile.features.leadWithCare.property.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareUiModel
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.ChatClickAction
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareContact
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareInfo
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety

class PropertyCarePageMapper(
    internal val textProvider: TextRepository,
) {

    /**
     * Intro, service status preview, health and safety, FAQ links, then the chat contact when the
     * property has chat. Without lead with care content the page is marked as having none.
     */
    fun map(property: DomainProperty, propertyCode: String, care: PropertyLeadWithCare?): PropertyCareUiModel {
        // Rows are appended in display order, so the order of the blocks below is the order on
        // screen.
        val items = ArrayList<RecyclerItem>()
        // With null care, only the chat row can be added. If chat is also unavailable, the list is
        // empty.
        if (care != null) {
            items.add(UiPropertyCareInfo(property.name, care.intro.orEmpty()))
            if (care.statusSummary.isNotEmpty()) {
                val previewItems = care.statusSummary.map {
                    // A missing indicator colour becomes 0, and a missing label or status becomes
                    // an empty string.
                    UiCareFindServiceStatePreviewItem(it.icon, it.indicatorColor?.color ?: 0, it.label.orEmpty(), it.status.orEmpty())
                }
                items.add(UiCareFindServiceStatePreview(previewItems = ArrayList(previewItems), viewMoreText = textProvider.getText("lwc", "viewMore")))
            }
            // A null or empty list adds neither the section title nor any rows, so a header never
            // appears without content.
            care.healthSafetyList?.takeIf { it.isNotEmpty() }?.let { list ->
                items.add(UiCareSectionTitle("healthSafetyTitle", textProvider.getText("lwc", "healthAndSafety")))
                // Each row's id comes from its position; the third entry, for example, gets the id
                // healthSafety2.
                list.forEachIndexed { index, healthSafety ->
                    items.add(
                        UiPropertyHealthSafety(
                            "healthSafety$index", healthSafety.icon, healthSafety.title.orEmpty(), healthSafety.text.orEmpty(),
                            textProvider.getText("lwc", "viewMore"), textProvider.getText("lwc", "viewLess")
                        )
                    )
                }
            }
            // The FAQ section follows the same rule: no title is added unless there is at least
            // one FAQ.
            care.faqList?.takeIf { it.isNotEmpty() }?.let { faqs ->
                items.add(UiCareSectionTitle("faqTitle", textProvider.getText("lwc", "faqHeader")))
                faqs.forEachIndexed { index, faq ->
                    val heading = faq.heading.orEmpty()
                    // The click carries the FAQ's list index and heading. The second FAQ, for
                    // example, gives the id faq1 and CareTextLinkClick(1, heading).
                    items.add(UiCareTextLink("faq$index", heading, CareTextLinkClick(index, heading)))
                }
            }
        }
        // This depends only on the property, so the chat row is added even when care is null, and
        // it is always the last row.
        if (property.isChatAvailable) {
            items.add(
                UiPropertyCareContact(
                    title = textProvider.getText("lwc", "contactUs"),
                    buttonText = textProvider.getText("lwc", "chatNow"),
                    action = ChatClickAction(propertyCode)
                )
            )
        }
        // noContent reflects only whether care was null. Care that has every list empty still
        // gives false.
        return PropertyCareUiModel(pageTitle = property.name, noContent = care == null, items = items)
    }
}
