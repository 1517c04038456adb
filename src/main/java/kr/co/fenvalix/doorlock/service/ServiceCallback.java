/*
 * Declares six callbacks: notification creation, start, stop, errors with a status and message,
 * and two that deliver a ControlResult.
 */
package kr.co.fenvalix.doorlock.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;

import kr.co.fenvalix.doorlock.entity.ControlResult;

public interface ServiceCallback {
    Notification createNotification();
    /**
     * A PendingResult keeps its broadcast open until finish is called on it.
     */
    void handleResult(Context context, ControlResult controlResult, BroadcastReceiver.PendingResult broadcastResult);
    void onControlResult(final ControlResult controlResult);
    void onStart(final Context context);
    void onStop();
    void onError(Context context, int status, String errorMessage);
}
