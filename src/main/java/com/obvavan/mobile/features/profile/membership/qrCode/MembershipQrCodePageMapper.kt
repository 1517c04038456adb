/*
 * Turns a MembershipQrCode into the screen's UI model, reformatting the end date and setting flags
 * for the subtitle, the validity line and pull-to-refresh.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class MembershipQrCodePageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
) {
    fun toUiModel(qrCode: MembershipQrCode): MembershipQrCodeUiModel = with(qrCode) {
        var date = ""
        try {
            val dateTime = dateTimeFormatter.parseDateTimeWithPattern(endDate, "yyyy-MM-dd HH:mm:ss")
            // Converts the "yyyy-MM-dd HH:mm:ss" input to "dd/MM/yyyy" and drops the time part.
            date = dateTimeFormatter.formatDateTime("dd/MM/yyyy", dateTime)
        } catch (_: Exception) {
            // An unparsable endDate leaves the date empty
        }
        // validUntilAvailable depends on endDate alone, so an endDate that is non-empty but
        // unparsable still shows the validity text with an empty {date}.
        MembershipQrCodeUiModel(
            title = title,
            subTitle = subTitle,
            subTitleAvailable = subTitle.isNotEmpty(),
            qrCodeSource = qrCodeSource,
            validUntil = textRepository.getText("membership", "validVoucher", "{date}", date),
            validUntilAvailable = endDate.isNotEmpty(),
            bottomMessage = bottomMessage,
            pullToRefreshEnabled = type == MembershipQrCodeType.Membership,
        )
    }
}
