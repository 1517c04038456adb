/*
 * Gson model for one FAQ entry; the question or the answer may be null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class QuestionsAnswer(
    @SerializedName("answer") val answer: String?,
    @SerializedName("question") val question: String?
)
