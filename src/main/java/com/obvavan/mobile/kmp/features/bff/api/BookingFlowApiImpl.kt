/*
 * Implements BookingFlowApi, which declares nothing, so this class overrides nothing.
 */
package com.obvavan.mobile.kmp.features.bff.api

class BookingFlowApiImpl : BookingFlowApi
