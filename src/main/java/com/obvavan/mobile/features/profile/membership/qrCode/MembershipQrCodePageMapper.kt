package com.obvavan.mobile.features.profile.membership.qrCode

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

internal class MembershipQrCodePageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
) {
    fun toUiModel(qrCode: MembershipQrCode): MembershipQrCodeUiModel = with(qrCode) {
        var date = ""
        try {
            // The input must match "yyyy-MM-dd HH:mm:ss". It is shown as "dd/MM/yyyy", dropping
            // the time.
            val dateTime = dateTimeFormatter.parseDateTime(endDate, "yyyy-MM-dd HH:mm:ss")
            date = dateTimeFormatter.formatDateTime("dd/MM/yyyy", dateTime)
        } catch (_: Exception) {
            // An unparsable endDate leaves the date empty
        }
        MembershipQrCodeUiModel(
            title = title,
            subTitle = subTitle,
            subTitleVisible = subTitle.isNotEmpty(),
            image = qrCodeSource,
            bottomMessage = textRepository.getText("membership", "validVoucher", "{date}", date),
            bottomMessageVisible = endDate.isNotEmpty(),
            errorInfo = bottomMessage,
            pullToRefreshEnabled = type == MembershipQrCodeType.Membership,
        )
    }
}
