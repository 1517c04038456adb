package com.obvavan.mobile.features.seamlessArrival.thirdStep

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R
import java.util.Locale

class SeamlessArrivalThirdStepUiMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
) {

    companion object {
        /**
         * Locale.ROOT keeps the uppercased value the same on every device locale; under a Turkish
         * locale "i" would become "İ".
         */
        private fun createUppercaseTitle(title: String, value: String): UiStyleableText {
            return UiStyleableText(
                title = title,
                value = value.uppercase(Locale.ROOT),
                textStyle = R.style.fs2_c4_text_view,
                bottomPadding = R.dimen.spacing_xsmall
            )
        }

        /**
         * Body text gets small top and large bottom spacing, which separates one title/value pair
         * from the next.
         */
        private fun createBodyText(title: String, value: String): UiStyleableText {
            return UiStyleableText(
                title = title,
                value = value,
                textStyle = R.style.fs4_b2_text_view,
                topPadding = R.dimen.spacing_xsmall,
                bottomPadding = R.dimen.spacing_large
            )
        }

        /**
         * appendAsterisk("Name", true) gives "Name*"; with false the input comes back unchanged.
         */
        private fun appendAsterisk(input: String, shouldAppend: Boolean): String {
            return if (shouldAppend) "$input*" else input
        }
    }
}
