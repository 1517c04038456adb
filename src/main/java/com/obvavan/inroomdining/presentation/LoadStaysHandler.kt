package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import kotlin.jvm.functions.Function1

class LoadStaysHandler(
    val getDomainStaysUseCase: GetDomainStaysByPropertyUseCase,
    val caseIndex: Int,
) : Function1<Any, Any> {
    /**
     * Every branch loads stays for a property code and differs only in where the code comes from.
     * It is the action itself for index 0, a DetailedItemUiModel for index 1, and a SectionUiModel
     * in ViewModelActionData.uiModel for any other index. A different data type throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> {
            (value as LoadReservationViewModelAction)
                .let { action ->
                    getDomainStaysUseCase
                        .execute(action.propertyCode)
                }
        }

        1 -> {
            (value as ViewModelActionData<*>)
                .let { it.uiModel as DetailedItemUiModel }
                .let { detailedItemUiModel ->
                    getDomainStaysUseCase
                        .execute(detailedItemUiModel.propertyCode)
                }
        }

        else -> {
            (value as ViewModelActionData<*>)
                .let { it.uiModel as SectionUiModel }
                .let { sectionUiModel ->
                    getDomainStaysUseCase
                        .execute(sectionUiModel.propertyCode)
                }
        }
    }
}
