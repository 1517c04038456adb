/*
 * Turns boarding pass data into the UI models for the digital pass screen and its error state.
 * mapDigitalPass picks dark or light styling from the current night mode and parses its colors. It
 * trims the pay JWT link and maps each field row through the private toUiModel extensions, which
 * in turn call formatValue for every cell value. createSubmitErrorState only reads localized
 * strings from textRepository. The mapper keeps no mutable state, so its methods can be called in
 * any order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassFieldRowItem
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassFieldRows
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassStyle
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassValue
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.DateTimeStyle
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Maps Boarding Pass data model to UI models.
 */
class BoardingPassUiMapper(
    private val resources: Resources,
    private val gravityMapper: UiGravityMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    currencyMapper: UiCurrencyMapper,
    private val textRepository: TextRepository
) {
    fun mapDigitalPass(digitalPass: BoardingPassData): UiDigitalPass {
        val axpPass = digitalPass.axpPass
        // Only UI_MODE_NIGHT_YES selects the dark styling; "no" and "undefined" night modes both
        // fall back to light.
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val styling: AxpPassStyle? = if (isDarkMode) axpPass?.styling?.dark else axpPass?.styling?.light

        val title = axpPass?.title?.default ?: ""
        val description = axpPass?.barcode?.message

        // Any exception from parsing, such as an unrecognised or missing color string, leaves this
        // color null instead of failing the whole mapping; the three colors below follow the same
        // rule.
        val backgroundColor: Int? = try {
            Color.parseColor(styling?.passBackgroundColor)
        } catch (exception: Exception) {
            null
        }

        val gradientStartColor: Int? = try {
            Color.parseColor(styling?.passBackgroundGradientStartColor)
        } catch (exception: Exception) {
            null
        }

        val gradientEndColor: Int? = try {
            Color.parseColor(styling?.passBackgroundGradientEndColor)
        } catch (exception: Exception) {
            null
        }

        val passTextColor: Int? = try {
            Color.parseColor(styling?.passTextColor)
        } catch (exception: Exception) {
            null
        }

        // removePrefix returns the string unchanged when it does not start with the prefix, so a
        // bare JWT passes through as is, while a full save URL is reduced to the token after the
        // last slash.
        val deepLink = digitalPass.googlePayPassJwt.removePrefix("https://pay.google.com/gp/v/save/")

        // A missing fieldRows list yields no rows; row order is kept as received.
        val headerRows = (axpPass?.fieldRows ?: emptyList()).map { row -> row.toUiModel() }

        // The barcode message fills both qrCode and qrCodeMessage, and rows are copied into a new
        // ArrayList.
        return UiDigitalPass(
            title = title,
            headerImageUrl = axpPass?.axpHeaderImageUrl,
            portraitImageUrl = axpPass?.axpPortraitImageUrl,
            qrCode = description,
            qrCodeMessage = description,
            backgroundColor = backgroundColor,
            passBackgroundGradientStartColor = gradientStartColor,
            passBackgroundGradientEndColor = gradientEndColor,
            textColor = passTextColor,
            googlePayPassJwt = deepLink,
            rows = ArrayList(headerRows),
        )
    }

    /**
     * Both button texts are uppercased with Locale.ROOT, so the result does not depend on the
     * device locale's casing rules.
     */
    fun createSubmitErrorState(): UiState.SubmitErrorState {
        return UiState.SubmitErrorState(
            title = textRepository.getText(TITLE_ARRIVAL_CHECKLIST, GENERATE_PASS_ERROR_TITLE),
            description = textRepository.getText(TITLE_ARRIVAL_CHECKLIST, GENERATE_PASS_ERROR_MESSAGE),
            contactText = textRepository.getText(TITLE_GLOBAL, CHAT_WITH_US_CTA).uppercase(Locale.ROOT),
            bottomButtonText = textRepository.getText(TITLE_GLOBAL, CLOSE).uppercase(Locale.ROOT),
        )
    }

    /**
     * Each row always has exactly two items, one per column.
     */
    private fun AxpPassFieldRows.toUiModel() = UiDigitalPassHeaderRow(
        firstItem = column1.toUiModel(),
        secondItem = column2.toUiModel(),
    )

    /**
     * A null column still produces an item, with null title and subtitle; its null alignment is
     * passed on to gravityMapper unchanged.
     */
    private fun AxpPassFieldRowItem?.toUiModel() = UiDigitalPassHeaderRowItem(
        title = this?.title?.default,
        subtitle = this?.value.formatValue(),
        gravity = gravityMapper.toGravity(this?.alignment),
    )

    /**
     * Returns null for a null value; otherwise it dispatches on fieldType, and any type not listed
     * returns the raw default string.
     */
    fun AxpPassValue?.formatValue(): String? {
        val fieldValue = this ?: return null

        return when (fieldValue.fieldType) {
            TYPE_CURRENCY -> {
                // A missing currency code gives an empty string, but an empty code or a
                // non-integer amount gives the raw default, e.g. "12.50" fails toIntOrNull and is
                // shown as written. Formatting uses the device's default locale, so 1200 with
                // "USD" may render as "$1,200.00".
                val currencyCode = fieldValue.currencyCode ?: return ""
                val amount = fieldValue.default.toIntOrNull()
                if (currencyCode.isEmpty() || amount == null) {
                    fieldValue.default
                } else {
                    val currencyFormat = NumberFormat.getCurrencyInstance()
                    currencyFormat.currency = Currency.getInstance(currencyCode)
                    currencyFormat.format(amount)
                }
            }
            // Style-based formatting wins over the pattern; a non-empty dateFormat is used as a
            // Joda pattern only when neither style is set, and that path skips the UTC conversion.
            TYPE_DATE -> {
                val dateStyle = fieldValue.dateStyle
                val timeStyle = fieldValue.timeStyle
                val dateFormat = fieldValue.dateFormat
                if ((dateStyle != null && dateStyle != DateTimeStyle.NONE) || (timeStyle != null && timeStyle != DateTimeStyle.NONE)) {
                    // The parsed instant is shifted to UTC, so styled output shows UTC wall-clock
                    // time.
                    val dateTime = (dateTimeFormatter as DateTimeFormatterImpl).parseIsoDateTime(fieldValue.default).withZone(DateTimeZone.UTC)
                    // Joda's forStyle takes a two-character code, date then time, where '-' omits
                    // that part. For example, dateStyle MEDIUM with a null timeStyle gives "M-",
                    // which shows only the date.
                    val dateFormatter = when (dateStyle ?: DateTimeStyle.NONE) {
                        DateTimeStyle.SHORT -> ("S")
                        DateTimeStyle.MEDIUM -> ("M")
                        DateTimeStyle.LONG -> ("L")
                        else -> ("-")
                    }
                    val timeFormatter = when (timeStyle ?: DateTimeStyle.NONE) {
                        DateTimeStyle.SHORT -> ("S")
                        DateTimeStyle.MEDIUM -> ("M")
                        DateTimeStyle.LONG -> ("L")
                        else -> ("-")
                    }
                    dateTime.toString(DateTimeFormat.forStyle(dateFormatter + timeFormatter))
                } else if (!dateFormat.isNullOrEmpty() && dateFormat.isNotEmpty()) {
                    (dateTimeFormatter as DateTimeFormatterImpl).parseIsoDateTime(fieldValue.default).toString(dateFormat)
                } else {
                    // With no usable style or pattern, the ISO string is shown unformatted.
                    fieldValue.default
                }
            }
            // Number values are not localized; they pass through exactly as received.
            TYPE_NUMBER -> fieldValue.default
            TYPE_TEXT -> fieldValue.default
            else -> fieldValue.default
        }
    }

    companion object {
        /**
         * fieldType is matched case-sensitively against these values.
         */
        private const val TYPE_CURRENCY = "currency"
        private const val TYPE_DATE = "date"
        private const val TYPE_NUMBER = "number"
        private const val TYPE_TEXT = "text"

        /**
         * These are section and key pairs passed to textRepository.getText.
         */
        private const val TITLE_ARRIVAL_CHECKLIST = "arrivalChecklist"
        private const val GENERATE_PASS_ERROR_TITLE = "generatePassErrorTitle"
        private const val GENERATE_PASS_ERROR_MESSAGE = "generatePassErrorMessage"
        private const val TITLE_GLOBAL = "global"
        private const val CHAT_WITH_US_CTA = "chatWithUsCTA"
        private const val CLOSE = "close"
    }
}
