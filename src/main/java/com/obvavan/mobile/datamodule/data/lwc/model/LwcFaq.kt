/*
 * Gson model for an FAQ section: an optional heading and its list of QuestionsAnswer entries.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class LwcFaq(
    @SerializedName("heading") val heading: String?,
    @SerializedName("questionsAnswers") val questionsAnswers: List<QuestionsAnswer>
)
