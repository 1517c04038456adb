/*
 * Builds and submits a guest service request for the item held by ServiceManager. The
 * verified-guest or non-verified-guest endpoint is chosen by whether GuestManager has a user. The
 * body is filled from ServiceManager state: delivery time and ASAP flag, delivery location code,
 * per-patron form fields and guest count. The call blocks, and success is reported through
 * ServiceManager.onPostServiceRequestSuccess; any other outcome, including I/O errors, goes to
 * onPostServiceRequestFailed with a translated message. Non-verified requests are also saved
 * through ContentManager together with the request ID assigned by the server.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.ServiceManager;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.ServiceRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.ServiceRequestItem;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletGuestServiceRequestResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ServiceRequestAPICalls {
    private static final String TAG = "ServiceRequestAPICalls";

    public static void placeGuestServiceRequest(Context context, ApiInterface apiInterface, String sessionToken, String patronName, String itemComment) throws SessionExpiredException {
        if (apiInterface == null) {
            Retrofit client = ApiClient.getClient();
            if (client != null) {
                apiInterface = client.create(ApiInterface.class);
            }
        }

        if (apiInterface == null) {
            GuestManager.onConnectionFailed();
            return;
        }

        DebugLog.d(TAG, "placeGuestServiceRequest");

        // The pattern has no zone suffix, so the zone set on the formatter alone decides which
        // clock time is written.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Defaults to the current instant when ServiceManager has no delivery time set.
        Date deliveryTime = new Date();
        if (ServiceManager.getDeliveryTime() != null) {
            deliveryTime = ServiceManager.getDeliveryTime();
        }

        ServiceRequestDetails data = new ServiceRequestDetails();
        data.sessionToken = sessionToken;
        // ASAP requests send the time in UTC and flag it as UTC, while scheduled ones send
        // device-local clock time with the flag false. For example, 14:30 local in a UTC+2 zone
        // goes out as 12:30 for ASAP but as 14:30 for later.
        if (ServiceManager.mIsASAP) {
            data.deliverLater = "now";
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            data.deliveryDateTime = dateFormat.format(deliveryTime);
            data.isDeliveryDateTimeUtc = true;
        } else {
            data.deliverLater = "later";
            data.deliveryDateTime = dateFormat.format(deliveryTime);
            data.isDeliveryDateTimeUtc = false;
        }
        boolean isVerifiedGuest = GuestManager.isUserExists();
        // Verified guests get room delivery and everyone else collects. This field is left null;
        // for non-verified guests the location code travels in the form dictionary instead.
        data.deliveryType = isVerifiedGuest ? "Room" : "Collection";
        data.deliveryLocationCode = null;

        // The form dictionary is built only for non-verified guests when outlet settings exist;
        // otherwise it is not assigned here.
        if (!isVerifiedGuest && ServiceManager.getOutletSettings() != null) {
            data.orderFormDetailsDictionary = new JsonObject();
            try {
                data.orderFormDetailsDictionary.addProperty("DeliveryLocationCode", ServiceManager.getDeliveryLocationCode());
                // Fields with a null name are skipped. A repeated name overwrites the earlier
                // value, because JsonObject.addProperty replaces an existing member.
                if (ServiceManager.getNonVerifiedGuestsFields(patronName) != null) {
                    for (NonVerifiedGuestField f : ServiceManager.getNonVerifiedGuestsFields(patronName)) {
                        if (f != null && f.name != null) {
                            data.orderFormDetailsDictionary.addProperty(f.name, f.value);
                        }
                    }
                }

                // The guest count falls back to one when the outlet map has no NoOfGuests entry or
                // holds a non-integer; for example "2" gives 2 but "two" gives 1.
                int noOfGuests = 1;
                try {
                    if (ServiceManager.getOutletSettings().nonVerifiedGuestFieldMap.get("NoOfGuests") != null) {
                        noOfGuests = Integer.parseInt(ServiceManager.getOutletSettings().nonVerifiedGuestFieldMap.get("NoOfGuests"));
                    }
                } catch (NumberFormatException e) {
                    // keep the default of one guest
                }
                data.orderFormDetailsDictionary.addProperty("NoOfGuests", noOfGuests);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        data.item = new ServiceRequestItem(ServiceManager.getServiceItem());
        data.item.comments = itemComment;

        try {
            DebugLog.d(TAG, "data: " + data.toString());
            Call<OutletGuestServiceRequestResponse> call;
            // patronName is supplied for two separate endpoint parameters, and the same body
            // object is sent for both guest types.
            if (isVerifiedGuest) {
                call = apiInterface.postPlaceVerifiedGuestServiceRequest(GuestManager.getEnvPath(), patronName, patronName, sessionToken, data);
            } else {
                call = apiInterface.postPlaceNonVerifiedGuestServiceRequest(GuestManager.getEnvPath(), patronName, patronName, sessionToken, data);
            }
            Response<OutletGuestServiceRequestResponse> response = call.execute();
            DebugLog.d(TAG, "placeGuestServiceRequest (" + response.code() + ") " + sessionToken);
            // Success needs a passing ResponseHandler check plus a succeeded result with non-null
            // content, under the branch that matches the guest type. Anything else falls through
            // to the failure callback.
            if (ResponseHandler.checkResponse(context, response)) {
                OutletGuestServiceRequestResponse outletGuestServiceRequestResponse = response.body();
                if (outletGuestServiceRequestResponse != null && outletGuestServiceRequestResponse.responses != null && outletGuestServiceRequestResponse.responses.size() > 0  && outletGuestServiceRequestResponse.responses.get(0) != null) {
                    if (isVerifiedGuest) {
                        if (outletGuestServiceRequestResponse.responses.get(0).placeVerifiedGuestServiceRequestAsync != null && outletGuestServiceRequestResponse.responses.get(0).placeVerifiedGuestServiceRequestAsync.succeeded && outletGuestServiceRequestResponse.responses.get(0).placeVerifiedGuestServiceRequestAsync.content != null) {
                            ServiceManager.onPostServiceRequestSuccess(context, false);
                            return;
                        }
                    } else {
                        if (outletGuestServiceRequestResponse.responses.get(0).placeNonVerifiedGuestServiceRequestAsync != null && outletGuestServiceRequestResponse.responses.get(0).placeNonVerifiedGuestServiceRequestAsync.succeeded && outletGuestServiceRequestResponse.responses.get(0).placeNonVerifiedGuestServiceRequestAsync.content != null) {
                            // The saved request is paired with the server's sosServiceRequestId.
                            // The true passed to onPostServiceRequestSuccess marks the
                            // non-verified path, where the verified path passes false.
                            ContentManager.saveNonVerifiedServiceRequest(data, outletGuestServiceRequestResponse.responses.get(0).placeNonVerifiedGuestServiceRequestAsync.content.sosServiceRequestId);
                            ServiceManager.onPostServiceRequestSuccess(context, true);
                            return;
                        }
                    }
                }
            } else if (response.errorBody() != null) {
                String errorBody = response.errorBody().string();
                if (errorBody != null) {
                    DebugLog.e(TAG, "placeGuestServiceRequest: " + errorBody);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached from every path that did not return early: a rejected response, an unexpected
        // body shape or an IOException.
        ServiceManager.onPostServiceRequestFailed(context, TranslationUtils.getTranslatedString("valet_shared_label.error_occured"));
    }
}
