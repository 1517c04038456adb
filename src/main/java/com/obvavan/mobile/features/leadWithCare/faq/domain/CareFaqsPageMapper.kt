/*
 * Turns each FAQ into one titled UI section, listing its question-and-answer rows each followed by
 * a grey divider, in input order.
 */
package com.obvavan.mobile.features.leadWithCare.faq.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqUiModel
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem
import com.obvavan.mobileapp.R

class CareFaqsPageMapper {
    fun mapToUiModels(faqList: List<LwcFaq>): ArrayList<CareFaqUiModel> {
        // Sized to the FAQ count because exactly one section is added per FAQ; empty input gives
        // an empty list.
        return ArrayList<CareFaqUiModel>(faqList.size).apply {
            faqList.forEach { faq ->

                // Each question/answer pair is followed by a divider
                val recyclerItems = ArrayList<Any>().apply {
                    // Ids restart at 0 for every FAQ, so two pairs give items 0, faq0, 1, faq1
                    // within that section.
                    faq.questionsAnswers.forEachIndexed { index, questionsAnswer ->
                        add(
                            UiCareFaqItem(
                                id = index.toString(),
                                question = questionsAnswer.question.toString(),
                                answer = questionsAnswer.answer.toString(),
                            )
                        )


                        // The faq prefix keeps divider ids distinct from row ids of the same
                        // index.
                        add(UiRecyclerViewDivider(id = "faq$index", R.color.fs2_grey))
                    }
                }
                add(
                    CareFaqUiModel(
                        title = faq.heading.toString(),
                        items = recyclerItems,
                    )
                )
            }
        }
    }
}
