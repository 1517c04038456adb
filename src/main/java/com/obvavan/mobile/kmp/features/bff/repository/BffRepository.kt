/*
 * Declares a memberless interface, so use cases cast it to DefaultBffRepository to reach bffApi.
 */
package com.obvavan.mobile.kmp.features.bff.repository

interface BffRepository
