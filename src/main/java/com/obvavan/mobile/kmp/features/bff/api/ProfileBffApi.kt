package com.obvavan.mobile.kmp.features.bff.api

/**
 * No members, so values typed as this expose only Any methods.
 */
interface ProfileBffApi
