/*
 * Stores the loaded outlet's code on the section model and tells the activity about it through an
 * activity action.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet

class OnOutletLoadedForCartButtonInput(val outlet: Outlet?) : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        // A null outlet stores an empty code, while the activity action below still receives null.
        val outletCode = outlet?.code ?: ""

        val newState = (model as SectionUiModel)
            .copy(outletCode = outletCode)
        newState.pushActivityAction(OutletLoadedForCartButtonActivityAction(outlet?.code))
        return newState
    }
}
