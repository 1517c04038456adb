/*
 * Parcelable staff record holding an id, a name, a role, a description and an image URL.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MCMStuffMember(
    val id: Int,
    val description: String,
    val name: String,
    val role: String,
    val imageUrl: String
) : Parcelable
