/*
 * Request body that carries the device public key and a card extra version, sent through Gson.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kr.co.fenvalix.api.KeyStoreHelper;

@SuppressWarnings("unused")
final class RequestCard
{
    @Expose
    @SerializedName("publickey")
    private final String PublicKey;

    @Expose
    @SerializedName("cardextra_version")
    private final int Version;

    public RequestCard()
    {
        // The public key is read from the KeyStoreHelper instance at construction, and the version
        // is fixed at 7.
        final KeyStoreHelper keyStoreHelper = KeyStoreHelper.getInstance2();
        PublicKey = keyStoreHelper.getPublicKey2();
        Version = 7;
    }
}
