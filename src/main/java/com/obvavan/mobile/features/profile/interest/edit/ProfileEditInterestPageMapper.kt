package com.obvavan.mobile.features.profile.interest.edit

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ProfileEditInterestPageMapper(private val textRepository: TextRepository) {
    /**
     * The same text fills both text arguments; spacing values are dimension resource ids, not
     * pixels.
     */
    fun createStyledText(text: String): UiStyleableText =
        UiStyleableText(
            text,
            text,
            R.style.fs2_c3_text_view,
            topSpace = R.dimen.spacing_small,
            bottomSpace = R.dimen.spacing_large,
            leftRightSpace = R.dimen.spacing_small,
            bottomBoxSpace = R.dimen.spacing_default
        )

    /**
     * Matches on masterCode alone, so an empty list gives false and duplicate codes still give
     * true.
     */
    fun containsInterestCode(code: String, interests: List<DomainPrefInterest>): Boolean {
        return interests.firstOrNull { it.masterCode == code } != null
    }
}
