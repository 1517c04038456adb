/*
 * Declares an empty interface; every use case below casts it to DefaultMapiRepository before
 * calling anything.
 */
package com.obvavan.mobile.kmp.features.mapi.repository

interface MapiRepository
