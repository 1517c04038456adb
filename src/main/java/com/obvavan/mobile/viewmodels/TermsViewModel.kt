/*
 * Publishes terms as a styled HTML page on htmlContent. Non-empty terms are shown directly. Empty
 * terms fall back to the terms field of the cached brand info JSON, parsed with Gson inside
 * launch. displayTerms wraps the text in a fixed page with an asset font and a link colour,
 * inserting HTML as it is or linkifying plain text first.
 */
package com.obvavan.mobile.viewmodels

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsHelper
import com.obvavan.core.data.parser.ModelParserImpl
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.db.model.BrandInfo
import com.google.gson.Gson

class TermsViewModel : BaseBindingViewModel() {
    val analyticsHelper = AnalyticsHelper()
    val htmlContent = MutableLiveData("")

    fun loadTerms(context: Context, terms: String, isHtml: Boolean) {
        if (terms.isNotEmpty()) {
            displayTerms(terms, isHtml)
        } else {
            launch {
                val json = FSSharedPreCache.getString2(context, "/brandinfo.json", null)
                ModelParserImpl(Gson()).parse(
                    BrandInfo::class.java,
                    json!!
                ).mTerms.run {
                    // A null terms field becomes an empty string, so a page is still posted, with
                    // an empty body.
                    displayTerms(this ?: "", isHtml)
                }

            }
        }
    }

    fun displayTerms(
        terms: String,
        isHtml: Boolean
    ) {
        if (isHtml)
            // postValue lets this run from any thread; terms that are already HTML are inserted
            // into the paragraph without escaping.
            htmlContent.postValue(
                """<html><head><style type="text/css">@font-face {font-family: MyFont;color: #686868;src: url("file:///android_asset/fonts/HelveticaNeueLTPro-Lt.otf")}body {font-family: MyFont;font-size: small;text-align: left;line-height: 16px;}a { color: #007B8A;}</style></head><body><p> $terms</p></body></html>"""
            )
        else {
            val s = SpannableString(terms)
            // Linkify.ALL marks web addresses, emails, phone numbers and map addresses as link
            // spans, which Html.toHtml turns into anchor tags styled by the page's link colour.
            Linkify.addLinks(s, Linkify.ALL)
            htmlContent.postValue(
                """<html><head><style type="text/css">@font-face {font-family: MyFont;color: #686868;src: url("file:///android_asset/fonts/HelveticaNeueLTPro-Lt.otf")}body {font-family: MyFont;font-size: small;text-align: left;line-height: 16px;}a { color: #007B8A;}</style></head><body><p> ${
                    Html.toHtml(
                        s,
                        Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                    )
                }</p></body></html>"""
            )
        }
    }
}
