/*
 * Wraps the page mapper as a function from a list of FAQs to UI sections, so the use case can
 * apply it inside a map call.
 */
package com.obvavan.mobile.features.leadWithCare.faq.domain

import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqUiModel

class CareFaqListMapper(
    private val useCase: GetCareFaqContentUseCase,
    private val kind: Int
) : Function1<List<LwcFaq>, ArrayList<CareFaqUiModel>> {
    override fun invoke(p1: List<LwcFaq>): ArrayList<CareFaqUiModel> {
        return when (kind) {
            0 -> useCase.pageMapper.mapToUiModels(p1)
            else -> useCase.pageMapper.mapToUiModels(p1)
        }
    }
}
