/*
 * Holds the option rows for an experience options bottom sheet. init maps the given product
 * through ExperienceOptionsUiMapper, marking the already chosen option, and publishes the rows on
 * optionsLiveData. Each row's click carries a SelectOptionAction with that option's id.
 */
package com.obvavan.mobile.features.requestExperiences.options

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics

class ExperienceOptionsBottomSheetViewModel(
    private val mapper: ExperienceOptionsUiMapper,
    private val activityRequestAnalytics: ActivityRequestAnalytics,
) : BaseBindingViewModel() {

    val optionsLiveData = MutableLiveData<List<RecyclerItem>>()
    /**
     * Set only by init: true when a selected option was passed in, false otherwise, even if that
     * option matches none of the product's options.
     */
    var hasPendingSelection: Boolean = false

    /** Lists the product's options; no product gives an empty list. */
    fun init(product: SACategoryProduct?, selectedOption: SAPriceField?, propertyCode: String) {
        hasPendingSelection = selectedOption != null
        optionsLiveData.value = product?.let { mapper.toOptions(it, selectedOption) }.orEmpty()
    }

    /**
     * The mapper attaches one of these to every row, so a click handler can tell which option was
     * picked by its id alone.
     */
    data class SelectOptionAction(val optionId: String) : ClickAction

}
