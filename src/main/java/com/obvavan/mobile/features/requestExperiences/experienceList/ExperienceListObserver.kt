/*
 * Applies one LiveData update to the experience list fragment, with the constructor's type
 * choosing how the untyped value is cast and rendered. Type 0 takes page content: it labels the
 * two toggle buttons, checks a default and marks the state view as loaded. Any other type takes
 * filtered data: it rebuilds the category tabs, binds them to the categoryList pager through a
 * fresh mediator, and hands the card lists to the fragment's adapter. It writes the fragment's
 * binding, tabMediator and adapter, so the fragment's view and adapter must exist before it is
 * invoked.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsCallbackAdapter
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ExperienceListObserver(private val fragment: ExperienceListFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        // If type and the class of the posted value disagree, the cast throws ClassCastException.
        when (type) {

            0 -> {
                val model = (it as UiExperienceListPageContent)
                fragment.binding.apply {
                    this.experienceBtn.text = model.experiencesName
                    this.culinaryExperienceBtn.text = model.culinaryExperiencesName
                    // -1 means no toggle is checked, so the experiences button is selected only
                    // when nothing is chosen yet, and a later update keeps the user's choice.
                    if (this.toggleGroup.checkedButtonId == -1) experienceBtn.isChecked = true
                    this.stateView.showState(ExperiencesRequestState.DataLoaded, null)
                }
            }
            else -> {
                val categories = (it as ExperienceFilteredData).categories
                fragment.binding.apply {
                    // The tabs are cleared first so a repeated update does not append to the
                    // previous set; then one tab is added per category name.
                    this.tabCategory.removeAllTabs()
                    tabCategory.tabMode = TabLayout.MODE_SCROLLABLE
                    categories.forEach { category ->
                        tabCategory.apply { this.addTab(this.newTab()) }
                    }
                    // A new observer runs each update, so the fragment keeps the attached mediator
                    // and it is detached before the next one is attached.
                    fragment.tabMediator?.detach()
                    fragment.tabMediator = TabLayoutMediator(tabCategory, categoryList, OfferDetailsCallbackAdapter(fragment, 27)).also { mediator -> mediator.attach() }

                    // After the earlier cast, it is smart-cast to ExperienceFilteredData; the
                    // fragment's adapter must be a RequestExperiencesAdapter or the cast below
                    // throws.
                    val listItems = it.listItems
                    (fragment.adapter as RequestExperiencesAdapter).submitItems(listItems)

                }
            }
        }
    }
}
