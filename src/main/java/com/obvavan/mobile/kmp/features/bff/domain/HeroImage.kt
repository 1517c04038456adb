/*
 * Wraps the URL of a single hero image as a value.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class HeroImage(val url: String)
