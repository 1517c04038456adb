/*
 * Models the serializable reply of an ID verification call, which carries only a nullable status
 * string.
 */
package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.Serializable

@Serializable
internal class AxpIdVerificationResponse(val status: String?)
