package com.ixdarex.android.apps.mobilevalethelper.api;

import com.ixdarex.android.apps.mobilevalethelper.api.Requests.AssetRegistrationRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CheckInGuestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CheckoutGuestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CreateConversationRequest;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CreateMessageRequest;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.LoginByRoomRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.MessageRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.OrderRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.ServiceRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.SessionInitialiseRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BaseAPIResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.CheckInResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.CheckoutResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ContentVersionResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.EncryptedURLResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ForecastResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HomePageResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.LoginByRoomResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OrderHistoryResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletAddItemsToBasketResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletDeliveryLocationsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletGuestOrderResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletGuestServiceRequestResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletSettingsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SectionsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SessionInitialiseResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SettingsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.StaticContentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The guest API of the in-room dining vendor, behind its API management host
 * (GuestManager.getBaseURL()). env is the environment path segment ("" in production, "uat" ...);
 * the content session token travels in the SessionToken header, or in the body for POSTs that
 * carry one. Every response is a BaseAPIResponse whose "responses" list holds one entry per
 * operation.
 */
public interface ApiInterface {

    // Session

    @POST("{env}/mobilevalet/session/initialise")
    Call<SessionInitialiseResponse> initializeSession(@Path("env") String env, @Body SessionInitialiseRequestDetails body);

    @POST("{env}/mobilevalet/session/initialiseByAsset")
    Call<SessionInitialiseResponse> initialiseByAsset(@Path("env") String env, @Body SessionInitialiseRequestDetails body);

    @POST("{env}/mobilevalet/guest/loginByRoom")
    Call<LoginByRoomResponse> doLoginByRoom(@Path("env") String env, @Body LoginByRoomRequestDetails body);

    @POST("{env}/mobilevalet/assets/{clientId}")
    Call<RegisterAssetResponse> registerAsset(@Path("env") String env, @Path("clientId") String clientId, @Body AssetRegistrationRequestDetails body);

    // Property content

    @GET("{env}/mobilevalet/content/version")
    Call<ContentVersionResponse> getContentVersion(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/settings")
    Call<SettingsResponse> getSettings(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/content/static")
    Call<StaticContentResponse> getStaticContentMessages(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/content/homepage")
    Call<HomePageResponse> getHomepage(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/guests/{guestId}/homepage")
    Call<HomePageResponse> getHomepageByGuest(@Path("env") String env, @Path("guestId") String guestId, @Header("SessionToken") String sessionToken, @Query("guestId") String guestIdQuery);

    @GET("{env}/mobilevalet/content/sections")
    Call<SectionsResponse> getSectionsCategoriesItems(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/guests/{guestId}/sections")
    Call<SectionsResponse> getSectionsCategoriesItemsByGuest(@Path("env") String env, @Path("guestId") String guestId, @Header("SessionToken") String sessionToken, @Query("guestId") String guestIdQuery);

    @GET("{env}/mobilevalet/sections/{sectionUUID}/encryptedUrl")
    Call<EncryptedURLResponse> getSectionEncryptedURL(@Path("env") String env, @Header("SessionToken") String sessionToken, @Path("sectionUUID") String sectionUUID);

    @GET("{env}/mobilevalet/forecast")
    Call<ForecastResponse> getForecast(@Path("env") String env, @Header("SessionToken") String sessionToken);

    // Outlets

    @GET("{env}/mobilevalet/outlets")
    Call<OutletsResponse> getOutlets(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/outlets/{outletCode}/settings")
    Call<OutletSettingsResponse> getOutletSettings(@Path("env") String env, @Path("outletCode") String outletCode, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/outlets/{outletCode}/deliveryLocations")
    Call<OutletDeliveryLocationsResponse> getOutletDeliveryLocations(@Path("env") String env, @Path("outletCode") String outletCode, @Query("outletCode") String outletCodeQuery, @Header("SessionToken") String sessionToken);

    @GET("{env}/mobilevalet/outlets/{outletCode}/sections")
    Call<SectionsResponse> getOutletContent(@Path("env") String env, @Path("outletCode") String outletCode, @Query("outletCode") String outletCodeQuery, @Header("SessionToken") String sessionToken);

    // Cart and orders

    @POST("{env}/mobilevalet/outlets/{outletCode}/basket")
    Call<OutletAddItemsToBasketResponse> postOutletAddItemsToBasket(@Path("env") String env, @Path("outletCode") String outletCode, @Query("outletCode") String outletCodeQuery, @Header("SessionToken") String sessionToken, @Body BasketRequestDetails body);

    @POST("{env}/mobilevalet/outlets/{outletCode}/orders/verified")
    Call<OutletGuestOrderResponse> postPlaceVerifiedGuestOrder(@Path("env") String env, @Path("outletCode") String outletCode, @Query("outletCode") String outletCodeQuery, @Header("SessionToken") String sessionToken, @Body OrderRequestDetails body);

    @POST("{env}/mobilevalet/outlets/{outletCode}/orders/nonVerified")
    Call<OutletGuestOrderResponse> postPlaceNonVerifiedGuestOrder(@Path("env") String env, @Path("outletCode") String outletCode, @Query("outletCode") String outletCodeQuery, @Header("SessionToken") String sessionToken, @Body OrderRequestDetails body);

    @POST("{env}/mobilevalet/serviceRequests/{patronName}/verified")
    Call<OutletGuestServiceRequestResponse> postPlaceVerifiedGuestServiceRequest(@Path("env") String env, @Path("patronName") String patronName, @Query("patronName") String patronNameQuery, @Header("SessionToken") String sessionToken, @Body ServiceRequestDetails body);

    @POST("{env}/mobilevalet/serviceRequests/{patronName}/nonVerified")
    Call<OutletGuestServiceRequestResponse> postPlaceNonVerifiedGuestServiceRequest(@Path("env") String env, @Path("patronName") String patronName, @Query("patronName") String patronNameQuery, @Header("SessionToken") String sessionToken, @Body ServiceRequestDetails body);

    @GET("{env}/mobilevalet/guest/orders")
    Call<OrderHistoryResponse> getOrderHistory(@Path("env") String env, @Header("SessionToken") String sessionToken);

    // Guest

    @GET("{env}/mobilevalet/guest/profile")
    Call<GuestProfileResponse> getGuestProfile(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @POST("{env}/mobilevalet/guest/checkIn")
    Call<CheckInResponse> checkInGuest(@Path("env") String env, @Body CheckInGuestDetails body);

    @POST("{env}/mobilevalet/guest/checkOut")
    Call<CheckoutResponse> checkoutGuest(@Path("env") String env, @Body CheckoutGuestDetails body);

    // Conversations

    @GET("{env}/mobilevalet/guest/conversations")
    Call<ConversationsResponse> getConversations(@Path("env") String env, @Header("SessionToken") String sessionToken);

    @POST("{env}/mobilevalet/guest/conversations")
    Call<ConversationsResponse> createConversation(@Path("env") String env, @Body CreateConversationRequest body);

    @POST("{env}/mobilevalet/guest/conversations/{conversationCode}/messages")
    Call<ConversationsResponse> sendMessage(@Path("env") String env, @Path("conversationCode") String conversationCode, @Body CreateMessageRequest body);

    @PUT("{env}/mobilevalet/guest/messages/{messageCode}/read")
    Call<BaseAPIResponse> markMessageAsRead(@Path("env") String env, @Path("messageCode") String messageCode, @Body MessageRequestDetails body);
}
