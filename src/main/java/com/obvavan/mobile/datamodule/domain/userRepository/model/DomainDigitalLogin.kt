/*
 * Parcelable value holding a digital login's four string fields, so it can be placed into an
 * Intent or Bundle.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DomainDigitalLogin(
    val salesForceId: String,
    val loginType: String,
    val userName: String,
    val userId: String
) : Parcelable
