package com.ixdarex.android.apps.mobilevalethelper.library.ContentManagerListener;

/**
 * Told of the library's content, guest and messaging events (the application context implements
 * it).
 */
public interface ContentManagerListener {

    void onOutletContentReady();
    void onContentReady();
    void onContentFailed(String message);
    void notifyNewMessages(int number);
    void onContentVersionValid();
    void onWeatherForecastUpdates();
    void onDownloadProgressUpdate(String message);
    void onHomePageContentReady();
    void onNoDeliveryLocationsAvailable();
    void onGuestOrderHistorySuccess();
    void onGuestOrderHistoryFailed(String description);
    void onGuestSignedInSuccess();
    void onGuestSignedInFailed(String description);
    void onGuestCheckedOut();
    void onGuestConversationsSuccess();
    void onGuestConversationsFailed(String description);
    void onCreateConversationSuccess();
    void onCreateConversationFailed(String description);
    void onSendMessageSuccess();
    void onSendMessageFailed(String description);
    void onNewMessageNotification();
    void onCheckoutSuccess();
    void onCheckoutFailed(String description);
    void onDevicePairingSuccess(String code);
    void onDevicePairingFailed(String description);
    void onDevicePairingRevoked(String description);
    void onCheckInSuccess();
    void onCheckInFailed(String description);
    void onWelcomeMessageAlarmTriggered();
    void onAppTokenMissing();
    void onConnectionFailed();
    void onSectionEncryptedURLFailed(String description);
    void onSessionInitializationError(String description);
    void onSectionEncryptedURLReceived(String url);

}
