/*
 * Turns one membership's detail into the benefits screen model, which is a localized title plus a
 * flat list of styled HTML text rows for the recycler.
 */
package com.obvavan.mobile.features.profile.membership.benefit

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

/**
 * The benefits page of one membership: its description, its discounts under their header, then its
 * disclaimer. Empty texts are left out.
 */
class MembershipBenefitsPageMapper(private val textRepository: TextRepository) {

    fun mapBenefits(detail: DomainMemberDetail) = MembershipBenefitsUiModel(
        title = textRepository.getText("membership", "benefits"),
        items = buildList {
            if (detail.description.isNotEmpty()) add(text("description", detail.description, R.style.fs5_d2_textview))
            if (detail.discounts.isNotEmpty()) {
                add(text("discounts", textRepository.getText("membership", "discounts"), R.style.fs2_c3_text_view))
                // Each discount gets its id from its position, so three discounts yield discount0,
                // discount1 and discount2. This keeps row ids unique even when two discount texts
                // are equal.
                detail.discounts.forEachIndexed { index, discount -> add(text("discount$index", discount, R.style.fs5_d2_textview)) }
            }
            if (detail.disclaimer.isNotEmpty()) add(text("disclaimer", detail.disclaimer, R.style.fs5_d2_textview))
        }
    )

    /**
     * Every row shares the same paddings and is marked as HTML, so only the id, text and style
     * vary between rows.
     */
    private fun text(id: String, text: String, style: Int) = UiStyleableText(
        id = id,
        text = text,
        style = style,
        paddingStart = R.dimen.spacing_default,
        paddingTop = R.dimen.spacing_small,
        paddingEnd = R.dimen.spacing_default,
        isHtml = true,
    )
}
