/*
 * Declares no members, so implementers need not override anything.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

interface PhoneRepository {
}
