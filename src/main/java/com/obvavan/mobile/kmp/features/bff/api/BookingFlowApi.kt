/*
 * Declares the booking flow type that BookingFlowApiImpl implements; it has no members.
 */
package com.obvavan.mobile.kmp.features.bff.api

interface BookingFlowApi
