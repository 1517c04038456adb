/*
 * Sends profile and membership calls to one fixed remote API through an injected Ktor HttpClient
 * and decodes each JSON reply into the method's declared response type. Each method builds its
 * full URL from BASE_URL plus a ProfileUrl path. All methods except getProfile POST the given
 * request object as a JSON body. createProfile and getProfile turn retries off, and only
 * getProfile carries the profile token attribute.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.client.setFullUrl
import com.obvavan.mobile.kmp.client.interceptor.ProfileTokenAttributeKey
import com.obvavan.mobile.kmp.client.plugins.disableRetry
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.HasMembershipResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberQrCodeResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipCouponsRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipQrCodeRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Every endpoint below is resolved against this base, so changing it moves all six calls at once.
 */
private const val BASE_URL = "https://www.hotels.example/mobile/api/"

/**
 * Encoding in setBody and decoding in body() both depend on serialization support installed on the
 * injected client, not on this class.
 */
internal class ProfileBffApiImpl(
    private val client: HttpClient
) : ProfileBffApi {

    override suspend fun createProfile(request: CreateProfileRequest?): CreateProfileResponse {
        val response = client.post {
            setFullUrl(BASE_URL, ProfileUrl.CREATE_PROFILE.path)
            setBody(request)
            contentType(ContentType.Application.Json)
            // A failed create is sent once, with no automatic retry.
            disableRetry()
        }
        // body() picks the target type from the return type, so a reply that doesn't match
        // CreateProfileResponse fails here.
        return response.body()
    }

    /**
     * Unlike createProfile and getProfile, this call and the other member calls keep the client's
     * default retry behaviour.
     */
    override suspend fun generateQrCode(request: MembershipQrCodeRequest?): MemberQrCodeResponse {
        val response = client.post {
            setFullUrl(BASE_URL, ProfileUrl.QR_CODE.path)
            setBody(request)
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }

    override suspend fun getMemberCoupons(request: MembershipCouponsRequest?): MemberCouponsResponse {
        val response = client.post {
            setFullUrl(BASE_URL, ProfileUrl.MEMBER_COUPONS.path)
            setBody(request)
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }

    override suspend fun getMemberDetails(request: MembershipRequest?): MemberDetailsResponse {
        val response = client.post {
            setFullUrl(BASE_URL, ProfileUrl.MEMBER_DETAILS.path)
            setBody(request)
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }

    override suspend fun getProfile(): ProfileResponse {
        val response = client.get {
            setFullUrl(BASE_URL, ProfileUrl.PROFILE.path)
            contentType(ContentType.Application.Json)
            // Marks the request for profile token authentication
            attributes.put(ProfileTokenAttributeKey, true)
            // The profile read is not retried on failure, the same as createProfile.
            disableRetry()
        }
        return response.body()
    }

    /**
     * This call takes the same MembershipRequest as getMemberDetails but goes to the
     * HAS_MEMBERSHIP path.
     */
    override suspend fun postHasMembership(request: MembershipRequest?): HasMembershipResponse {
        val response = client.post {
            setFullUrl(BASE_URL, ProfileUrl.HAS_MEMBERSHIP.path)
            setBody(request)
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }
}
