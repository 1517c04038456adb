/*
 * Reacts to observed values for the name edit screen in one of two ways, chosen by kind. Kind 0
 * takes a user and builds the screen rows: a name label, the full name, a description and a title
 * dropdown preselected to the user's prefix. It puts those rows into the view model's state and
 * then records the matching label in the view model, where the save click reads it. Any other kind
 * treats the value as the finished row list and submits it to the fragment's adapter.
 */
package com.obvavan.mobile.features.profile.personalInfo.name

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import java.util.Locale

/**
 * Observer for Name fragment LiveData properties.
 */
class NameFormObserver(
    private val fragment: PersonalInfoEditNameFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val user = arg as DomainUser
                val vm = fragment.viewModel.value

                // Set the initial prefix selection
                val state = vm.state
                val mapper = vm.mapper
                val textRepository = mapper.textRepository
                val allOptions = mapper.buildTitleOptions()
                // When the user already has a prefix, options with an empty label are dropped so
                // the empty entry is not offered; with no prefix, every option stays.
                val titleOptions = if (user.prefix.isNotEmpty()) allOptions.filter { it.second.isNotEmpty() } else allOptions

                // Compares each option's domain value to the prefix, ignoring case; Locale.ROOT
                // keeps that comparison the same whatever the device language is. For example,
                // prefix "mr" matches value "Mr" at index 2 and gives 2, and no match gives -1.
                val existingPrefixIndex = titleOptions.indexOfFirst {
                    it.first.value.lowercase(Locale.ROOT) == user.prefix.lowercase(Locale.ROOT)
                }

                val items = mutableListOf<RecyclerItem>()
                items.add(UiStyleableText(
                    "nameLabel",
                    "${textRepository.getPlain("profile", "name")}*",
                    R.style.fs2_c4_text_view
                ))

                // The full name serves as both the row id and its text.
                items.add(UiStyleableText(
                    user.fullName,
                    user.fullName,
                    R.style.fs4_b2_text_view,
                    paddingTop = R.dimen.spacing_small
                ))

                items.add(
                    UiStyleableText(
                        id = "changeNameDescription",
                        text = textRepository.getPlain("profile", "changeName"),
                        style = R.style.fs5_d2_textview,
                        paddingTop = R.dimen.spacing_10,
                    )
                )

                items.add(
                    UiDropdownFieldModule(
                        id = "titlePreference",
                        preSelectedPosition = existingPrefixIndex,
                        style = FsModuleStyle.Light,
                        config = DropdownFieldConfig().apply {
                            validation = FieldValidation(required = false)
                            label = textRepository.getPlain("profile", "title")
                            // The dropdown positions follow the titleOptions order, so a selected
                            // position maps back to the same pair.
                            options = titleOptions.map { it.second }
                        },
                        topMarginResId = R.dimen.spacing_20
                    )
                )

                state.value = items

                // This stores the option label that matches the user prefix, or the raw prefix when
                // none matches. It runs after the items are handed to state.
                vm.selectedPrefix = titleOptions.getOrNull(existingPrefixIndex)?.second ?: user.prefix
            }

            else -> {
                val items = arg as List<RecyclerItem>
                fragment.adapter.value.submitItems(items)
            }
        }
    }
}
