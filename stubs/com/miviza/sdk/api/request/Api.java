// Stand-in for the lock vendor's key-server calls of its mobile-key SDK (com.miviza.sdk.api.request),
// which no served package provides and whose server can't be had. Personalization completes on the
// device (the key is already stored); an unlock request goes through the SDK's key-server interface
// (com.miviza.okdrksdk WebService: the device's keys, the room's lock module, open), and the server's
// answer reaches the callback as the lock's result; with no answer, the SDK's own scan timeout reports it.
package com.miviza.sdk.api.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.miviza.okdrksdk.data.Api.WebService;
import com.miviza.okdrksdk.data.model.fetchKey.FetchModule;
import com.miviza.okdrksdk.data.model.testmodule.OpenResponse;
import com.miviza.okdrksdk.data.model.testmodule.TestOpenRequest;
import com.miviza.sdk.Utilities.Constants;
import com.miviza.sdk.Utilities.OpenkeyLog;
import com.miviza.sdk.Utilities.Utilities;
import com.miviza.sdk.interfaces.OpenKeyCallBack;
import com.obvavan.mobile.kmp.client.BackendInterceptor;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Api {

    private Api() {
    }

    public static void setPeronalizationComplete(Context context, OpenKeyCallBack callBack) {
        Utilities.getInstance().saveValue("mobile_key_status", 3, context);
        String key = Utilities.getInstance().getValue("mobile_key", "", context);
        if (key.isEmpty()) {
            callBack.isKeyAvailable(false, "NO KEY FOUND");
        } else {
            callBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
        }
    }

    /** The key server of the vendor's SDK, reached like the app's own servers (backend.url). */
    private static final String KEY_SERVER = "https://keys.lock-vendor.example/";

    public static void openORLOLock(Context context, String key, OpenKeyCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                WebService server = new Retrofit.Builder().baseUrl(KEY_SERVER)
                        .client(new OkHttpClient.Builder().addInterceptor(BackendInterceptor.INSTANCE).build())
                        .addConverterFactory(GsonConverterFactory.create()).build().create(WebService.class);
                String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
                Integer keyId = server.getSync(null, key, date).execute().body().getData().get(0).getId();
                FetchModule module = server.fetchKeys(null, key, date, keyId).execute().body().getData().getRooms().get(0).getModules().get(0);
                OpenResponse answer = server.openModule(null, key, date, new TestOpenRequest(module.getPayload(), module.getId(), keyId)).execute().body();
                boolean opened = Boolean.TRUE.equals(answer.getSuccess());
                main.post(() -> {
                    if (!Constants.IS_SCANNING_STOPPED) {
                        Constants.IS_SCANNING_STOPPED = true;
                        callBack.stopScan(opened, opened ? "Door opened successfully" : "Door opened failed");
                    }
                });
            } catch (Exception e) {
                OpenkeyLog.e("open: no answer from the key server " + e);
            }
        }).start();
    }
}
