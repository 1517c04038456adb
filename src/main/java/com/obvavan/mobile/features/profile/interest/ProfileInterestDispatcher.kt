/*
 * Routes one untyped payload to one of three fragment updates, chosen by the branch number fixed
 * at construction. Branch 0 takes the payload as a finished list of recycler items and hands it to
 * the fragment's adapter. Branch 1 takes it as a DomainUser and builds the interest page through
 * the view model's page mapper and its text repository. Every other branch takes it as an error
 * message for the loading layout. As a Function1, an instance can be passed wherever a
 * one-argument callback is expected, with one instance per branch.
 */
package com.obvavan.mobile.features.profile.interest

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestSectionEditClick
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestEditAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

/**
 * Any branch value other than 0 or 1 takes the error path, so a wrong number shows up as a cast
 * failure there rather than being ignored.
 */
class ProfileInterestDispatcher(
    val fragment: ProfileInterestFragment,
    val branch: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // A null payload passes this nullable cast but then fails at the !! on the next
                // line, so this branch needs a non-null list.
                val items = p1 as List<RecyclerItem>?
                fragment.adapter.submitItems(items!!)
            }
            1 -> {
                // The cast and !! together need a non-null DomainUser; a null payload throws
                // before any item is built and the adapter stays untouched.
                val user = (p1 as DomainUser?)!!
                val viewModel = fragment.viewModel
                val saveEvent = viewModel.saveEvent
                val pageMapper = viewModel.pageMapper
                val textRepository = pageMapper.textRepository
                // Items are added in display order: the page title, then three sections of heading
                // and interest row, with a divider after the first two sections only. That always
                // gives 1 + 3×2 + 2 = 9 items, whatever the user has selected.
                val items = buildList<RecyclerItem> {
                    val title = textRepository.getText("interests", "interestsTitle")
                    add(
                        UiStyleableText(
                            title, title, R.style.fs5_h2_textview, -1,
                            R.dimen.spacing_default,
                            R.dimen.spacing_large,
                            R.dimen.spacing_default,
                            R.dimen.spacing_default
                        )
                    )

                    // Food & drink section: selected interests or an empty placeholder, each with an edit click
                    val foodDrinkInterestList = user.interestList
                    val foodDrinkTitle = textRepository.getText("interests", "foodDrink")
                    // Every section receives the user's whole interest list, so only this filter
                    // on category limits which interest types the section can show.
                    val foodDrinkTypes = ProfileInterestType.values().filter { it.category == InterestCategory.FoodDrink }
                    val foodDrinkInterests = pageMapper.toOvalButtons(ArrayList(foodDrinkTypes), foodDrinkInterestList)
                    val foodDrinkClick = ProfileInterestSectionEditClick(InterestCategory.FoodDrink)
                    // An empty button list falls back to the mapper's edit action built with an
                    // empty string, so a section with no matching interests still shows a row
                    // carrying the edit click.
                    val foodDrinkItem: StringIdRecyclerItem = if (foodDrinkInterests.isEmpty()) {
                        pageMapper.buildEditAction("", foodDrinkClick)
                    } else {
                        UiProfileInterestEditAction("foodDrink", items = foodDrinkInterests, action = foodDrinkClick)
                    }
                    // The nested list only groups the heading and its row; it adds them in this
                    // order, heading first.
                    addAll(buildList<RecyclerItem> {
                        add(ProfileInterestPageMapper.createStyledText(foodDrinkTitle))
                        add(foodDrinkItem)
                    })
                    add(
                        UiRecyclerViewDivider(
                            "food", R.color.light_gray_2,
                            paddingStart = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_30,
                            paddingEnd = R.dimen.spacing_default,
                            paddingBottom = R.dimen.spacing_default
                        )
                    )

                    // Health & wellness section
                    val healthInterestList = user.interestList
                    val healthTitle = textRepository.getText("interests", "healthWellness")
                    val healthTypes = ProfileInterestType.values().filter { it.category == InterestCategory.HealthWellness }
                    val healthInterests = pageMapper.toOvalButtons(ArrayList(healthTypes), healthInterestList)
                    val healthClick = ProfileInterestSectionEditClick(InterestCategory.HealthWellness)
                    // As with food and drink, no matching health interests yields the fallback
                    // edit action, which still carries the health click.
                    val healthItem: StringIdRecyclerItem = if (healthInterests.isEmpty()) {
                        pageMapper.buildEditAction("", healthClick)
                    } else {
                        UiProfileInterestEditAction("healthWellness", items = healthInterests, action = healthClick)
                    }
                    addAll(buildList<RecyclerItem> {
                        add(ProfileInterestPageMapper.createStyledText(healthTitle))
                        add(healthItem)
                    })
                    add(
                        UiRecyclerViewDivider(
                            "health", R.color.light_gray_2,
                            paddingStart = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_30,
                            paddingEnd = R.dimen.spacing_default,
                            paddingBottom = R.dimen.spacing_default
                        )
                    )

                    // Travel & lifestyle section
                    val travelInterestList = user.interestList
                    val travelTitle = textRepository.getText("interests", "travelLifestyle")
                    val travelTypes = ProfileInterestType.values().filter { it.category == InterestCategory.TravelLifeStyle }
                    val travelInterests = pageMapper.toOvalButtons(ArrayList(travelTypes), travelInterestList)
                    val travelClick = ProfileInterestSectionEditClick(InterestCategory.TravelLifeStyle)
                    // The travel section uses the same empty-or-filled choice, and no divider
                    // follows it because it is the last section.
                    val travelItem: StringIdRecyclerItem = if (travelInterests.isEmpty()) {
                        pageMapper.buildEditAction("", travelClick)
                    } else {
                        UiProfileInterestEditAction("travelLifeStyle", items = travelInterests, action = travelClick)
                    }
                    addAll(buildList<RecyclerItem> {
                        add(ProfileInterestPageMapper.createStyledText(travelTitle))
                        add(travelItem)
                    })
                }
                // The whole page goes to the adapter in one submission, which replaces its
                // previous items.
                fragment.adapter.submitItems(items)
            }
            else -> {
                // The non-null cast means a null or non-String payload throws instead of showing
                // an error; the second argument to showError is always null here.
                val errorMessage = p1 as String
                fragment.binding.lytLoad.showError(errorMessage, null)
            }
        }
    }
}
