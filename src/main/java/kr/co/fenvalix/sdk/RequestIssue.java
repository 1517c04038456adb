/*
 * Request body that pairs an issue token with the device public key and extra version 7, sent
 * through Gson.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kr.co.fenvalix.api.KeyStoreHelper;

@SuppressWarnings("unused")
final class RequestIssue
{
    @Expose
    @SerializedName("mobilekey_token")
    private final String MobileToken;

    @Expose
    @SerializedName("publickey")
    private final String PublicKey;

    @Expose
    @SerializedName("extra_version")
    private final int Version;

    /**
     * The issueJwt argument is stored unchanged as the mobilekey_token field, and the public key
     * is read from KeyStoreHelper when the object is built.
     */
    public RequestIssue(String issueJwt)
    {
        final KeyStoreHelper keyStoreHelper = KeyStoreHelper.getInstance2();

        PublicKey = keyStoreHelper.getPublicKey2();
        Version = 7;
        MobileToken = issueJwt;
    }
}
