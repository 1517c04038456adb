/*
 * Turns one delivered value into a screen update, with `kind` choosing how the value is read. Kind
 * 0 takes a user and kind 1 a country list, and each rebuilds the personal info model using the
 * other input as cached on the shared view model. Kind 2 sends a message to the top banner, and
 * any other kind hands the model's items to the adapter.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class PersonalInfoCallback(
    private val fragment: PersonalInfoFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                fragment.personalInfoViewModel.value.buildUiModel(
                    countries = fragment.sharedViewModel.countries.value ?: emptyList(),
                    user = it as DomainUser,
                )
            }

            1 -> {
                // With no cached user yet, the country list is dropped and no model is built.
                val user = fragment.sharedViewModel.user.value ?: return
                fragment.personalInfoViewModel.value.buildUiModel(it as List<DomainUserCountry>, user)
            }

            2 -> {
                val message = it as String?
                fragment.binding.topBannerView.handleNotification(message)
            }

            else -> {
                // Only items that are `RecyclerItem` reach the adapter, and the rest are filtered
                // out.
                fragment.adapter.value.submitItems((it as PersonalInfoUiModel).items.filterIsInstance<RecyclerItem>())
            }
        }
    }
}
