/*
 * Forwards a loaded value to the section view model as one of six inputs, chosen by the integer
 * type given at construction. The untyped value is cast to whatever that branch expects. Type 1
 * puts a short plain-text category description in front of each section's items. Type 2 combines a
 * stored flag with the stays list. Any type outside 0 to 4 treats the value as a cart quantity. A
 * value of the wrong type for its branch fails at the cast.
 */
package com.obvavan.inroomdining.presentation

import android.text.Html
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.adapter.IrdCategoryDescription
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet

// type selects which loaded value this handler forwards to the view model
@Suppress("UNCHECKED_CAST")
class SectionDataHandler(
    private val viewModel: InRoomDiningSectionViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> viewModel.sendInput(OnDomainUserLoadedInput(p1 as DomainUser))
            1 -> {
                // sanitize category description first
                val sanitizedData = (p1 as List<Pair<IrdSection, List<RecyclerItem>>>).map {
                    // Markup is stripped in compact mode, so the length test below counts visible
                    // text only.
                    val description = Html.fromHtml(it.first.headerBody, Html.FROM_HTML_MODE_COMPACT).toString()
                    // Only descriptions of 1 to 250 characters are added. For example, an empty
                    // text or a 300-character text leaves the section's items unchanged.
                    if (description.isNotEmpty() && description.length < 251) {
                        val articleDescription = it.second.toMutableList()
                        // The item is inserted at index 0 of a copy, so it shows before the
                        // section's items and the loaded list is not changed.
                        articleDescription.add(
                            element = IrdCategoryDescription(
                                id = it.first.code,
                                description = description
                            ),
                            index = 0
                        )
                        Pair(it.first, articleDescription.toList())
                    } else {
                        Pair(it.first, it.second)
                    }
                }

                viewModel.sendInput(CategoriesLoadedInput(sanitizedData.toList()))
            }
            2 -> {
                // When the stored flag is true, the stays list is not read at all. Otherwise the
                // guest counts as in house if any stay is, so an empty list gives false.
                val guestIsInHouse = viewModel.encryptedSharedPrefManager.getBoolean(
                    "IRD_GUEST_IS_IN_HOUSE",
                    false
                ) || (p1 as List<DomainStay>).any { it.isInHouse }
                viewModel.sendInput(SectionUiGuestInHouseLoadedInput(guestIsInHouse))
            }
            // The cast allows null, so a missing outlet is forwarded as null.
            3 -> viewModel.sendInput(
                OnOutletLoadedForCartButtonInput(p1 as Outlet?)
            )
            4 -> viewModel.sendInput(SectionLoadedInput(p1 as List<IrdSection>))
            else -> viewModel.sendInput(CartQuantityLoaded(p1 as Int))
        }
    }
}
