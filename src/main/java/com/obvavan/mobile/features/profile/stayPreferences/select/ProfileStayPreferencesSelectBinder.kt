/*
 * Builds and renders a single-choice list of stay preferences (room, mattress or pillow, chosen by
 * the fragment's args.type) from the shared user's stored preferences. Two observers share the
 * view model's uiModel LiveData. The first draws each model: it shows or hides the description
 * text and hands the rows to the adapter. The second runs on every user emission: it builds radio
 * rows for the chosen category, marks one row selected, and writes a fresh model, which in turn
 * fires the first observer.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select

import com.obvavan.mobile.features.profile.recyclerview.RadioButtonSelectAction
import com.obvavan.mobile.features.profile.recyclerview.UiRadioButton
import com.obvavan.mobile.features.profile.stayPreferences.PreferenceCategory
import com.obvavan.mobile.features.profile.stayPreferences.ProfilePreferenceType
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

internal object ProfileStayPreferencesSelectBinder {

    operator fun invoke(fragment: ProfileStayPreferencesSelectFragment) {
        // The fragment is the lifecycle owner, so rendering stops with the fragment's lifecycle;
        // each new model replaces the whole list rather than patching it.
        fragment.viewModel.uiModel.observe(fragment) { uiModel ->
            with(fragment.binding) {
                // Only the pillow and mattress branches below set description text, so on the room
                // screen the description view is always hidden.
                if (uiModel.content == null) {
                    content.hide()
                } else {
                    content.show()
                    content.text = uiModel.content
                }

                fragment.adapter.submitItems(uiModel.items)
            }
        }
        with(fragment) {
            sharedViewModel.user.observe(fragment) { user ->
                val domainUser = user!!
                with(viewModel) {
                    // Each user emission rebuilds the rows from stored data and overwrites
                    // uiModel, so it replaces any selection already made through onTapItem.
                    val stayPreferenceItems = when (fragment.args.type) {
                        StayPreferencesSelectType.SelectRoom -> {
                            val items = ProfilePreferenceType.entries.filter {
                                it.category == PreferenceCategory.Room
                            }

                            // Picks the first room type, in enum declaration order, that the page
                            // mapper's containsMasterCode finds among the user's preferences. If
                            // none is found, it picks NonSmokingRoom. If the user has codes for
                            // two room types, the one declared earlier wins.
                            val masterCode = items.filter {
                               ProfileStayPreferencesSelectPageMapper.containsMasterCode(it.code,domainUser.preferenceList)
                            }.firstOrNull()
                                ?:ProfilePreferenceType.NonSmokingRoom
                            // The fifth argument is true only for the last row: with 3 items, only
                            // index 2 gives 2 + 1 == 3.
                            items.mapIndexed { index, item ->
                                UiRadioButton(
                                    item.code,
                                    item.getDisplayName(pageMapper.textRepository),
                                    masterCode.code == item.code,
                                    RadioButtonSelectAction(item.code),
                                    index + 1 == items.size,
                                )
                            }
                        }

                        // Follows the same selection rule as the room branch, with
                        // SignatureMattress as the default when no mattress code is stored.
                        StayPreferencesSelectType.SelectMattress -> {
                            val items = ProfilePreferenceType.entries.filter {
                                it.category == PreferenceCategory.Mattress
                            }
                            val masterCode = items.filter {
                                 ProfileStayPreferencesSelectPageMapper.containsMasterCode(it.code,domainUser.preferenceList)
                            }.firstOrNull()?: ProfilePreferenceType.SignatureMattress

                            items.mapIndexed { index, item ->
                                UiRadioButton(
                                    item.code,
                                    item.getDisplayName(pageMapper.textRepository),
                                    masterCode.code == item.code,
                                    RadioButtonSelectAction(item.code),
                                    index + 1 == items.size,
                                )
                            }
                        }

                        // Follows the same selection rule again, with FeatherPillow as the default
                        // pillow.
                        StayPreferencesSelectType.SelectPillow -> {
                            val items = ProfilePreferenceType.entries.filter {
                                it.category == PreferenceCategory.Pillow
                            }
                            val masterCode = items.filter {
                                ProfileStayPreferencesSelectPageMapper.containsMasterCode(it.code,domainUser.preferenceList)
                            }.firstOrNull()?:ProfilePreferenceType.FeatherPillow
                            items.mapIndexed { index, item ->
                                UiRadioButton(
                                    item.code,
                                    item.getDisplayName(pageMapper.textRepository),
                                    masterCode.code == item.code,
                                    RadioButtonSelectAction(item.code),
                                    index + 1 == items.size,
                                )
                            }
                        }
                    }
                    // Description text is looked up per type under the "stayPreference" group, and
                    // room gets none.
                    if (fragment.args.type == StayPreferencesSelectType.SelectPillow) {
                        // Setting the value synchronously triggers the render observer above,
                        // which works here because LiveData observers are called on the main
                        // thread.
                        uiModel.value = ProfileStayPreferencesSelectUiModel(
                            content = pageMapper.textRepository.getText("stayPreference", "pillowDesc"),
                            items = stayPreferenceItems
                        )
                    } else if (fragment.args.type == StayPreferencesSelectType.SelectMattress) {
                        uiModel.value = ProfileStayPreferencesSelectUiModel(
                            content = pageMapper.textRepository.getText("stayPreference", "mattressDesc"),
                            items = stayPreferenceItems
                        )
                    } else {
                        uiModel.value = ProfileStayPreferencesSelectUiModel(
                            content = null,
                            items = stayPreferenceItems
                        )
                    }
                }
            }
        }
    }
}
