/*
 * Carries one attachment's descriptive fields and links, all as plain strings.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and uploadDate defaults to an empty string when it is
 * omitted.
 */
@Parcelize
data class Attachment(val name: String,
                      val extension: String,
                      val size: String,
                      val url: String,
                      val contentDistributionId: String,
                      val fileUrl: String,
                      val uploadDate: String = ""): Parcelable
