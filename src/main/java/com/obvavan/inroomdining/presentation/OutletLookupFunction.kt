package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.inroomdining.domain.GetOutletUseCase

// Loads an outlet by the code carried in the incoming action. kind selects the action type:
// 0 = GetOutletViewModalAction, 1 = LoadOutletViewModelAction,
// anything else = ViewModelActionData holding a SectionUiModel.
class OutletLookupFunction(
    val outletUseCase: GetOutletUseCase,
    val kind: Int,
    ) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? {
        // A p1 that does not match kind fails its cast with ClassCastException; the else branch
        // also needs data to be a SectionUiModel.
        val code = when (kind) {
            0 -> (p1 as GetOutletViewModalAction).propertyCode
            1 -> (p1 as LoadOutletViewModelAction).propertyCode
            else -> ((p1 as ViewModelActionData<*>).uiModel as SectionUiModel).irisPropertyCode
        }
        return outletUseCase.getOutlet(code)
    }
}
