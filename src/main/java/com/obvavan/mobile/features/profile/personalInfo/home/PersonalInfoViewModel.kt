/*
 * Turns a DomainUser and a country list into a flat list of row models for the personal info
 * screen and publishes it through uiModel. buildUiModel emits fixed sections in order: heading,
 * name, emails, phones, addresses, separated by divider rows from PersonalInfoPageMapper, with
 * labels read from the mapper's TextRepository. Each tappable row carries a PersonalInfoAction, so
 * the screen can route taps without looking back into the user data. Countries are needed because
 * address rows show a country title looked up by code. Setting uiModel.value follows
 * MutableLiveData.setValue rules, so buildUiModel must run on the main thread.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.datamodule.domain.userRepository.model.fullAddress
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction
import com.obvavan.mobile.features.profile.recyclerview.UiStyleableTextWithDrawableButton
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class PersonalInfoViewModel(
    val mapper: PersonalInfoPageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Holds the latest model; each buildUiModel call replaces it as a whole rather than patching
     * rows.
     */
    val uiModel = MutableLiveData<PersonalInfoUiModel>()

    /**
     * with(mapper) puts textRepository and the three type mappers in scope; the block ends in an
     * assignment, so the function returns Unit.
     */
    fun buildUiModel(countries: List<DomainUserCountry>, user: DomainUser) = with(mapper) {
        // Read once per build; the mapper fetched this label when it was constructed.
        val primaryLabel = mapper.primaryLabel

        val list = buildList<Any> {
            with(textRepository) {
                // The fetched text serves as both the row id and the displayed text, here and for
                // the other section headers.
                val personalInfoId = getText("profile", "personalInfo")
                add(UiStyleableText(
                    id = personalInfoId, text = personalInfoId, style = R.style.fs5_h2_textview, paddingTop = R.dimen.spacing_default, paddingBottom = R.dimen.spacing_large, paddingStart = R.dimen.spacing_default, paddingEnd = R.dimen.spacing_default
                ))
                val nameId = getText("profile", "name")
                add(UiStyleableText(
                    id = nameId, text = nameId, style = R.style.fs2_c3_text_view, paddingTop = R.dimen.spacing_default, paddingBottom = R.dimen.spacing_large, paddingStart = R.dimen.spacing_default
                ))
                // Example: prefix "Dr" and fullName "Ann Lee" give "Dr Ann Lee"; an empty prefix
                // gives just "Ann Lee", with no leading space.
                val name = buildString {
                    if (user.prefix.isNotEmpty()) {
                        append(user.prefix)
                        append(" ")
                    }
                    append(user.fullName)
                }
                add(
                    UiProfileInfoEditAction(
                        id = "name", title = "", hideTitle = true, editInfo = name, editInfoColorResId = 0, icon = R.drawable.ic_profile_edit, action = PersonalInfoAction.UpdateName
                    )
                )
                add(PersonalInfoPageMapper.createDivider("nameDivider"))
                val emailId = getText("profile", "email")
                val addEmailId = getText("profile", "add")
                // buttonAvailable stays true up to 3 emails and turns false at the fourth, so the
                // add action is offered only below 4.
                add(
                    UiStyleableTextWithDrawableButton(
                        id = emailId, text = emailId, buttonText = addEmailId, buttonAvailable = user.emailList.size < 4, clickAction = PersonalInfoAction.AddEmail
                    )
                )
                // Row ids are positional (email0, email1, …), so reordering emailList changes
                // which id each email gets.
                addAll(user.emailList.mapIndexed { i, domainUserEmail ->
                    var detail = emailTypeMapper.getLabel(domainUserEmail.type)
                    if (domainUserEmail.isPrimary) {
                        // If the type label is "Work" and primaryLabel is "Primary", the title
                        // becomes "Work • Primary"; non-primary rows show the type label alone.
                        detail = detail + " • " + primaryLabel
                    }
                    UiProfileInfoEditAction(
                        id = "email$i", title = detail, hideTitle = false, editInfo = domainUserEmail.email, editInfoColorResId = 0, icon = R.drawable.ic_profile_edit, action = if (domainUserEmail.isPrimary) {
                            PersonalInfoAction.UpdatePrimaryEmail(domainUserEmail)
                        }
                        else {
                            PersonalInfoAction.UpdateEmail(domainUserEmail)
                        }
                    )
                })
                add(PersonalInfoPageMapper.createDivider("emailDivider"))
                val phoneId = getText("profile", "phoneNumber")
                val addPhoneId = getText("profile", "add")
                add(
                    UiStyleableTextWithDrawableButton(
                        id = phoneId, text = phoneId, buttonText = addPhoneId, buttonAvailable = user.phoneNumbers.size < 3, clickAction = PersonalInfoAction.AddPhone
                    )
                )
                addAll(user.phoneNumbers.mapIndexed { i, domainUserPhone ->
                    var detail = phoneTypeMapper.toLabel(domainUserPhone.type)
                    if (domainUserPhone.isPrimary) {
                        detail = detail + " • " + primaryLabel
                    }

                    UiProfileInfoEditAction(
                        id = "phone$i", title = detail, hideTitle = false, editInfo = domainUserPhone.number, editInfoColorResId = 0, icon = if (domainUserPhone.isPrimary) R.drawable.ic_information else R.drawable.ic_profile_edit, action = if (domainUserPhone.isPrimary) {
                            PersonalInfoAction.ViewPhone
                        }
                        else {
                            PersonalInfoAction.UpdatePhone(domainUserPhone)
                        }
                    )
                })
                add(PersonalInfoPageMapper.createDivider("phoneDivider"))
                val addressId = getText("profile", "address")
                val addAddressId = getText("profile", "add")
                add(
                    UiStyleableTextWithDrawableButton(
                        id = addressId, text = addressId, buttonText = addAddressId, buttonAvailable = user.addressList.size < 4, clickAction = PersonalInfoAction.AddAddress
                    )
                )
                addAll(user.addressList.mapIndexed { i, domainUserAddress ->
                    var detail = addressTypeMapper.getTypeLabel(domainUserAddress.type)
                    if (domainUserAddress.isPrimary) {
                        detail = detail + " • " + primaryLabel
                    }
                    UiProfileInfoEditAction(
                        id = "address$i", title = detail, hideTitle = false, editInfo = domainUserAddress.copy(countryName = countries.find { it.code == domainUserAddress.countryCode }?.title.orEmpty()).fullAddress(), editInfoColorResId = 0, icon = R.drawable.ic_profile_edit, action = PersonalInfoAction.UpdateAddress(domainUserAddress)
                    )
                })
            }
        }

        // The user is kept next to the rows, so consumers can reach the source data behind them.
        uiModel.value = PersonalInfoUiModel(
            items = list, user = user
        )
    }
}
