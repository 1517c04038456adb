/*
 * Declares a repository type with no members, which DefaultSeamlessReservationRepository
 * implements.
 */
package com.obvavan.mobile.kmp.features.slr.repository

interface SeamlessReservationRepository
