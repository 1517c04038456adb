package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.personalInfo.address.AddressTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.email.EmailTypeMapper
import com.obvavan.mobileapp.R

class PersonalInfoPageMapper(
    val textRepository: TextRepository,
    val emailTypeMapper: EmailTypeMapper,
    val phoneTypeMapper: PhoneTypeMapper,
    val addressTypeMapper: AddressTypeMapper
) {
    /**
     * The primary label is read once when the mapper is built and reused for every primary row the
     * view model creates.
     */
    val primaryLabel: String = textRepository.getText("profile", "primary")

    companion object {
        // @JvmStatic lets Java callers use createDivider without going through Companion. Height
        // is a plain number, while the paddings are dimension resource ids.
        @JvmStatic
        fun createDivider(id: String) = UiRecyclerViewDivider(
            id = id, lineColor = R.color.light_gray_2,
            paddingStart = R.dimen.spacing_30, paddingEnd = R.dimen.spacing_30, height = 44
        )
    }
}
