/*
 * Declares no members, so it is an empty marker type.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

interface DeleteAccountVerificationCallback
