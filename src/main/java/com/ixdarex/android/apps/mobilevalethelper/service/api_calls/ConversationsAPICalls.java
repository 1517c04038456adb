/*
 * Runs the guest messaging requests: starting a conversation, listing conversations, marking a
 * message read and adding a message to a conversation. Each public method resolves an
 * ApiInterface, blocks on a synchronous Retrofit call, and reports the outcome through
 * GuestManager callbacks. Creating a conversation, sending a message and marking a message read
 * all end by calling getConversations with the session token returned in the response.
 * getConversations then stores the list through ContentManager and may trigger an order-history
 * reload first. So one user action can chain several network requests on the calling thread.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CreateConversationRequest;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CreateMessageRequest;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.CreateMessageRequestMessage;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.MessageRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BaseAPIResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponseDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponseDetailsContent;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.Conversation;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderHistoryItem;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/*
Guest Messages API class
 */
public class ConversationsAPICalls {

    private static final String TAG = "ConversationsAPICalls";

    // Reloads the order history when a conversation refers to an order that is not stored yet
    private static void checkMessagesForOrdersContent(Context ct, ApiInterface apiService, String sessionToken, ArrayList<Conversation> conversations) throws SessionExpiredException
    {
        // A null or empty conversation list skips the whole check, so no order-history request is
        // made.
        if(conversations != null && conversations.size() != 0)
        {
            // The stored history is read once and compared against each code. A null or empty
            // history counts as missing every order.
            ArrayList<OrderHistoryItem> orderHistoryItems = ContentManager.getGuestOrderHistory();

            ArrayList<String> orderCodes = new ArrayList<>();

            // Conversations that are null or have no order code are skipped, so a list with no
            // linked orders never triggers a reload.
            for(Conversation conversation: conversations)
            {
                if(conversation != null && !TextUtils.isEmpty(conversation.orderCode))
                {
                    orderCodes.add(conversation.orderCode);
                }
            }

            boolean needOrderHistory = false;

            if(orderCodes.size() > 0)
            {
                needOrderHistory = false;
                // The loop stops at the first code not found in the stored history. Example: codes
                // A and B, with stored history holding only A. A sets has to true, B leaves it
                // false, so needOrderHistory ends true and one reload is made.
                for(String orderCode: orderCodes)
                {
                    boolean has = false;
                    if(orderHistoryItems != null && orderHistoryItems.size() > 0)
                    {
                        for(OrderHistoryItem orderHistoryItem: orderHistoryItems)
                        {
                            if(orderCode.equals(orderHistoryItem.code))
                            {
                                has = true;
                                break;
                            }
                        }
                    }

                    // needOrderHistory reflects only the latest code checked, which is why the
                    // break below is needed. Without it, a later code that matches would reset the
                    // flag to false.
                    needOrderHistory = !has;
                    if(!has)
                    {
                        break;
                    }
                }
            }

            if(needOrderHistory)
            {
                // This is a synchronous request on the same thread, and it reports through
                // GuestManager's order-history callbacks.
                OrderHistoryAPICall.getOrderHistory(ct, apiService, sessionToken);
            }
        }
    }

    /**
     * Starts a conversation with a first message for the given building, which is sent as
     * outletCode. Input and connection problems go to onMessageFailed. The request outcome goes to
     * onCreateConversationSuccess or onCreateConversationFailed. execute() blocks the caller's
     * thread, and success adds a blocking getConversations call.
     */
    public static void createConversation(final Context ct, ApiInterface apiService, final String sessionToken, final String buildingId, final String message) throws SessionExpiredException {

        // A null or empty message is rejected before any network work.
        if(TextUtils.isEmpty(message))
        {
            GuestManager.onMessageFailed("No message Content");
            return;
        }

        // When no service is passed in, one is built from the shared Retrofit client. If that
        // client is also unavailable, the call ends as a connection failure.
        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        if(apiService == null)
        {
            GuestManager.onMessageFailed("No Internet connection");
            return;
        }

        // **** CREATE CONVERSATION *********
        Response<ConversationsResponse> response;
        try {
            DebugLog.d(TAG, "createConversation");

            CreateConversationRequest create_conversation_posts = new CreateConversationRequest();
            create_conversation_posts.message = message;
            create_conversation_posts.sessionToken = sessionToken;
            create_conversation_posts.outletCode = buildingId;
            response = apiService.createConversation(GuestManager.getEnvPath(), create_conversation_posts).execute();

            DebugLog.d(TAG, "createConversation "+"(" + response.code() + ")");

            // The boolean from ResponseHandler.checkResponse decides whether the body or the error
            // body is read. SessionExpiredException is not caught anywhere here, so it reaches the
            // caller.
            boolean isTokenValid = ResponseHandler.checkResponse(ct, response);
            if (isTokenValid) {

                ConversationsResponse output = response.body();
                // Each level of the nested body is null-checked. A missing part, or succeeded
                // being false, drops to the generic failure at the end instead of throwing.
                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {

                    if(output.responses.get(0).createConversation != null)
                    {
                        if(output.responses.get(0).createConversation.succeeded)
                        {
                            if(output.responses.get(0).createConversation.content != null && output.responses.get(0).createConversation.content.conversation != null)
                            {
                                // The list is refreshed with the session token from the response
                                // body, not the one passed in. It is refreshed before the success
                                // callback, so listeners see the saved conversations already
                                // updated.
                                getConversations(ct, apiService, output.sessionToken);
                                GuestManager.onCreateConversationSuccess();
                                return;
                            }
                        }
                    }
                }
            }
            else
            {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        Gson gson = new Gson();
                        // An empty error body parses to null and falls through to the generic
                        // failure below.
                        ConversationsResponse BaseResponse = gson.fromJson(errorBody.string(), ConversationsResponse.class);
                        if (BaseResponse != null) {
                            // The whole responses list is turned into text for the failure
                            // message. A null list throws, is caught below, and the generic
                            // failure is sent instead.
                            GuestManager.onCreateConversationFailed(BaseResponse.responses.toString());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This is reached after an IOException, an unexpected body shape, succeeded being false,
        // or an error body that could not be read or was empty.
        GuestManager.onCreateConversationFailed("createConversation Error");
    }

    /**
     * Fetches the guest's conversations, reloads order history when needed, signals new unread
     * messages and saves the content. Returns the unread count on success and 0 on every failure
     * path: no service, HTTP error, unexpected body or IOException.
     */
    public static int getConversations(Context ct, ApiInterface apiService, String sessionToken) throws SessionExpiredException {

        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        if(apiService == null)
        {
            // This uses onConnectionFailed, while the message-sending methods report a missing
            // service through onMessageFailed.
            GuestManager.onConnectionFailed();
            return 0;
        }

        Response<ConversationsResponse> response;
        try {

            response = apiService.getConversations(GuestManager.getEnvPath(), sessionToken).execute();

            DebugLog.d(TAG, "getConversations "+"(" + response.code() + ")");

            boolean isTokenValid = ResponseHandler.checkResponse(ct, response);
            if (isTokenValid) {

                ConversationsResponse output = response.body();
                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {

                    ConversationsResponseDetails conversationsResponseDetails = output.responses.get(0);
                    if(conversationsResponseDetails.getConversations != null)
                    {
                        if(conversationsResponseDetails.getConversations.succeeded)
                        {
                            if(conversationsResponseDetails.getConversations.content != null)
                            {
                                // This runs before saving, so any needed order-history request
                                // finishes on this thread before the new conversations are stored.
                                checkMessagesForOrdersContent(ct, apiService, output.sessionToken, conversationsResponseDetails.getConversations.content.conversations);

                                // The unread check is made on the freshly received content, before
                                // it is saved.
                                if(conversationsResponseDetails.getConversations.content.checkForNewUnreadMessages())
                                {
                                    GuestManager.onNewMessageNotification();
                                }

                                ContentManager.saveGuestConversations(conversationsResponseDetails.getConversations.content);

                                // The count is read from a static field of
                                // ConversationsResponseDetailsContent, not from this response
                                // object.
                                return ConversationsResponseDetailsContent.lastUnreadMessages;
                            }
                        }
                    }

                }
            }
            else
            {
                Gson gson = new Gson();
                ConversationsResponse conversationsResponse = null;
                try {
                    // Parse errors are only logged. conversationsResponse then stays null and the
                    // guest-not-found check is skipped.
                    conversationsResponse = gson.fromJson(response.errorBody().string(), ConversationsResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Only a failed getConversations result that carries an areaError is inspected.
                if(conversationsResponse != null && conversationsResponse.responses != null && conversationsResponse.responses.size() > 0 && conversationsResponse.responses.get(0) != null && conversationsResponse.responses.get(0).getConversations != null && !conversationsResponse.responses.get(0).getConversations.succeeded && conversationsResponse.responses.get(0).getConversations.areaError != null)
                {
                    String errorBodyStr = conversationsResponse.responses.get(0).getConversations.areaError;
                    DebugLog.e(TAG, "getConversations response.errorBody(): " + errorBodyStr);

                    if(errorBodyStr.equals("GuestNotFound"))
                    {
                        // After the checked-out callback, control still falls through to the
                        // generic failure below, so both callbacks fire.
                        GuestManager.onGuestCheckedOut();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        GuestManager.onGuestConversationsFailed("GetGuestProfile Error");
        return 0;
    }

    /**
     * Marks one message read and, on success, refreshes the conversation list with the returned
     * session token. Once the request is sent, failures are only logged. No failure callback fires
     * for an HTTP error, an empty body or an IOException.
     */
    public static void markMessageAsRead(Context ct, ApiInterface apiService, String sessionToken, String messageCode) throws SessionExpiredException {

        if(TextUtils.isEmpty(messageCode))
        {
            GuestManager.onMessageFailed("Code missing");
            return;
        }

        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        if(apiService == null)
        {
            GuestManager.onMessageFailed("No Internet connection");
            return;
        }

        Response<BaseAPIResponse> response;
        try {

            // The session token travels in the request object built here, and the message code is
            // passed as a separate argument.
            MessageRequestDetails details = new MessageRequestDetails(sessionToken);

            response = apiService.markMessageAsRead(GuestManager.getEnvPath(), messageCode, details).execute();

            DebugLog.d(TAG, "markMessageAsRead "+"(" + response.code() + ")");
            if(ResponseHandler.checkResponse(ct, response)) {
                BaseAPIResponse output = response.body();
                if(output != null) {
                    getConversations(ct, apiService, output.sessionToken);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a message to an existing conversation in the same way as createConversation: validate,
     * resolve the service, send synchronously, then refresh conversations. The outcome goes to
     * onSendMessageSuccess or onSendMessageFailed.
     */
    public static void sendMessage(final Context ct, ApiInterface apiService, final String sessionToken, final String conversationCode, final String message) throws SessionExpiredException {

        // The conversation code is checked before the message, so a call missing both reports Code
        // missing.
        if(TextUtils.isEmpty(conversationCode))
        {
            GuestManager.onMessageFailed("Code missing");
            return;
        }

        if(TextUtils.isEmpty(message))
        {
            GuestManager.onMessageFailed("No message Content");
            return;
        }

        if(apiService == null)
        {
            Retrofit client = ApiClient.getClient();
            if(client != null)
            {
                apiService = client.create(ApiInterface.class);
            }
        }
        if(apiService == null)
        {
            GuestManager.onMessageFailed("No Internet connection");
            return;
        }

        Response<ConversationsResponse> response;
        try {
            DebugLog.d(TAG, "sendMessage");

            CreateMessageRequest create_message_posts = new CreateMessageRequest();
            create_message_posts.sessionToken = sessionToken;
            // The text is wrapped in a nested message object, not set directly on the request.
            create_message_posts.message = new CreateMessageRequestMessage();
            create_message_posts.message.content = message;
            response = apiService.sendMessage(GuestManager.getEnvPath(), conversationCode, create_message_posts).execute();

            DebugLog.d(TAG, "sendMessage "+"(" + response.code() + ")");

            boolean isTokenValid = ResponseHandler.checkResponse(ct, response);
            if (isTokenValid) {

                ConversationsResponse output = response.body();
                if (output != null && output.responses != null && output.responses.size() > 0 && output.responses.get(0) != null) {

                    if(output.responses.get(0).addMessageToConversation != null)
                    {
                        if(output.responses.get(0).addMessageToConversation.succeeded)
                        {
                            if(output.responses.get(0).addMessageToConversation.content != null)
                            {
                                // As in createConversation, conversations are refreshed with the
                                // returned token before the success callback fires.
                                getConversations(ct, apiService, output.sessionToken);
                                GuestManager.onSendMessageSuccess();
                                return;
                            }
                        }
                    }
                }
            }
            else
            {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        Gson gson = new Gson();
                        ConversationsResponse BaseResponse = gson.fromJson(errorBody.string(), ConversationsResponse.class);
                        if (BaseResponse != null) {
                            // Any exception while reaching into the parsed error body is caught
                            // below and ends in the generic failure, as does a null parse result
                            // from an empty body.
                            GuestManager.onSendMessageFailed(BaseResponse.responses.get(0).addMessageToConversation.content.toString());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached after an IOException, an unexpected body, a false succeeded flag, or an error
        // body that is empty or lacks the nested fields.
        GuestManager.onSendMessageFailed("sendMessage Error");
    }
}
