/*
 * Declares no members, so implementing it only adds a shared type.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

interface ProfilePreferenceRequest
