/*
 * Declares Retrofit suspend endpoints for residential owned properties. These cover reading a
 * property and its quests, association, documents, notifications and external events, booking
 * common areas, and creating requests, uploads, home access and notification preferences. Each
 * call suspends until the response arrives and returns the body converted to the declared type. A
 * non-success status makes the call throw instead. Most paths hang off owned_properties/{id}, so
 * they need an owned-property ID. Bookings are keyed by a common-area ID, and key requests use
 * only query parameters.
 */
package com.obvavan.mobile.datamodule.data.activityManager

import com.obvavan.mobile.datamodule.data.activityManager.model.request.ResidentialHomeAccessRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageToResiRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventsWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.MakeRequestResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.QuestRequestsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.bookedFacilies.ResiBookedFacilitiesWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.ResiDocumentsWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.ResiEmailBlastsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonAreasWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.KeyRequestResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.ResidentialOwnedPropertyResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.UnitAccessResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues.PicklistFieldValuesResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.propertyVendors.PropertyVendorsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.resiRequest.ImageUploadResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Tag

interface ResidentialApi {

  /**
   * Fetches the owned property itself. The same owned-property ID is the path key for every
   * owned_properties call that follows.
   */
  @GET("api/v1/residential/owned_properties/{id}")
  suspend fun getOwnedProperties(
    @Path("id") propertyId: String
  ): ResidentialOwnedPropertyResponse

  @GET("api/v1/residential/owned_properties/{id}/quests")
  suspend fun getQuests(
    @Path("id") propertyId: String
  ): QuestRequestsResponse

  @GET("api/v1/residential/owned_properties/{id}/home_owner_association")
  suspend fun getHOA(
    @Path("id") propertyId: String
  ): HOAWrapperResponse

  @GET("api/v1/residential/owned_properties/{id}/documents")
  suspend fun getDocuments(
    @Path("id") propertyId: String
  ): ResiDocumentsWrapperResponse

  @GET("api/v1/residential/owned_properties/{id}/notifications")
  suspend fun getEmailBlasts(
    @Path("id") propertyId: String
  ): ResiEmailBlastsResponse

  /**
   * Pairs with updateExternalEventStatus below, which writes to the same path with PUT.
   */
  @GET("api/v1/residential/owned_properties/{id}/external_events")
  suspend fun getExternalEvents(
    @Path("id") propertyId: String
  ): ExternalEventsWrapperResponse

  /**
   * Declares no return type, so the call only completes or throws, and no parsed body reaches the
   * caller.
   */
  @PUT("api/v1/residential/owned_properties/{ownedPropertyId}/external_events")
  suspend fun updateExternalEventStatus(
    @Path("ownedPropertyId") ownedPropertyId: String,
    @Body request: ResidentialMakeRequest
  )

  @GET("api/v1/residential/owned_properties/{id}/common_areas")
  suspend fun getCommonAreas(
    @Path("id") propertyId: String
  ): ResiCommonAreasWrapperResponse

  /**
   * Each map entry becomes one query parameter, so the caller chooses the filters; an empty map
   * sends none.
   */
  @GET("api/v1/residential/common_areas/{id}/bookings")
  suspend fun getBookedFacilities(
    @Path("id") facilityId: String,
    @QueryMap request: Map<String, String>
  ): ResiBookedFacilitiesWrapperResponse

  /**
   * Shares its path with getBookedFacilities, but POST creates a booking and returns it as
   * CommonAreaBookingResponse.
   */
  @POST("api/v1/residential/common_areas/{id}/bookings")
  suspend fun bookFacility(
    @Path("id") facilityId: String,
    @Body request: ResidentialMakeRequest
  ): CommonAreaBookingResponse

  @POST("api/v1/residential/owned_properties/{id}/requests")
  suspend fun createResiRequest(
    @Path("id") propertyId: String,
    @Body request: ResidentialMakeRequest
  ): MakeRequestResponse

  /**
   * The leading slash makes Retrofit resolve this path from the host root and drop any path
   * segment in the base URL, unlike the relative paths above.
   */
  @POST("/api/v1/residential/owned_properties/{id}/attachments")
  suspend fun uploadImageToResiRequest(
    @Path("id") propertyId: String,
    @Body request: UploadImageToResiRequest
  ): ImageUploadResponse

  /**
   * Takes the same body type and returns the same response as the attachment upload; only the path
   * differs.
   */
  @POST("/api/v1/residential/owned_properties/{id}/profile_photos")
  suspend fun uploadProfilePhotoImage(
    @Path("id") propertyId: String,
    @Body request: UploadImageToResiRequest
  ): ImageUploadResponse

  @GET("api/v1/residential/properties/{id}/vendors")
  suspend fun getPropertyVendors(
    @Path("id") propertyId: String
  ): PropertyVendorsResponse

  @GET("api/v1/residential/record_types/HOME_Requests/picklist_values")
  suspend fun getPicklistValues(
    @Tag propertyId: String
  ): PicklistFieldValuesResponse

  /**
   * Uses the same path string as ActivityManagerApi's key_requests lookup, but takes arbitrary
   * query parameters and parses the response directly as a list.
   */
  @GET("api/v1/key_requests")
  suspend fun getKeyRequests(
    @QueryMap request: Map<String, String>
  ): List<KeyRequestResponse>

  @POST("/api/v1/residential/owned_properties/{ownedPropertyId}/unit_accesses/")
  suspend fun createHomeAccess(
    @Path("ownedPropertyId") ownedPropertyId: String,
    @Body request: ResidentialHomeAccessRequest
  ): UnitAccessResponse

  /**
   * Returns Any, so the converter chooses the shape of the parsed body and callers must inspect it
   * themselves.
   */
  @POST("/api/v1/residential/owned_properties/{ownedPropertyId}/notification_preferences")
  suspend fun createNotificationPreferences(
    @Path("ownedPropertyId") ownedPropertyId: String,
    @Body request: ResidentialMakeRequest
  ): Any

  /**
   * Updates the preference record named by id under the owned property, using the same request
   * type as creation.
   */
  @PUT("/api/v1/residential/owned_properties/{ownedPropertyId}/notification_preferences/{id}")
  suspend fun updateNotificationPreferences(
    @Path("ownedPropertyId") ownedPropertyId: String,
    @Path("id") id: String,
    @Body request: ResidentialMakeRequest
  ): Any
}
