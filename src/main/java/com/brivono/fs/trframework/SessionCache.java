/*
 * Process-wide cache for the PIN token values, two legacy cookies and two parsed protobuf
 * credentials read from TRDatabase, plus five credential maps. reload clears every field and map,
 * then fills the fields again from the database. The getters for the second legacy cookie and both
 * credentials load lazily on first call and keep the value until the next reload.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.GeneratedMessageLite;

import java.util.HashMap;

class SessionCache {

    /**
     * Created once when the class loads; getInstance locks only while returning it, not any access
     * to the fields.
     */
    public static final SessionCache INSTANCE = new SessionCache();

    public byte[] kPinToken = null;
    public byte[] kPinEncrypted = null;
    public byte[] legacyCookie0 = null;
    public byte[] legacyCookie1 = null;

    public NextGenCredential$KeyIdentityCredential keyIdentityCredential = null;
    public NextGenCredential$KeyConfigurationCredential keyConfigurationCredential = null;

    public final HashMap credentialCacheG = new HashMap();
    public final HashMap credentialCacheH = new HashMap();
    public final HashMap credentialCacheI = new HashMap();
    public final HashMap credentialCacheJ = new HashMap();
    public final HashMap credentialCacheK = new HashMap();

    public SessionCache() {
    }

    public static synchronized SessionCache getInstance() {
        return INSTANCE;
    }

    public final void reload() {

        this.kPinToken = null;
        this.kPinEncrypted = null;
        this.legacyCookie0 = null;
        this.legacyCookie1 = null;

        this.keyIdentityCredential = null;
        this.keyConfigurationCredential = null;
        this.credentialCacheG.clear();
        this.credentialCacheH.clear();
        this.credentialCacheI.clear();
        this.credentialCacheJ.clear();
        this.credentialCacheK.clear();

        // Right after the clearing above, these null checks always pass, so each value is read
        // again from TRDatabase.
        if (this.kPinToken == null) {
            this.kPinToken = TRDatabase.sharedInstance().getKPinToken();
        }
        if (this.kPinEncrypted == null) {
            this.kPinEncrypted = TRDatabase.sharedInstance().getKPinEncrypted();
        }

        if (this.legacyCookie0 == null) {
            this.legacyCookie0 = TRDatabase.sharedInstance().getFirstRawCookieOfLegacyType(0);
        }

        // The remaining values are loaded through their getters, which store what they read.
        getLegacyCookie1();
        getKeyIdentityCredential();
        getKeyConfigurationCredential();
    }

    public final byte[] getLegacyCookie1() {
        if (this.legacyCookie1 == null) {
            this.legacyCookie1 = TRDatabase.sharedInstance().getFirstRawCookieOfLegacyType(1);
        }
        return this.legacyCookie1;
    }

    public final NextGenCredential$KeyIdentityCredential getKeyIdentityCredential() {
        if (this.keyIdentityCredential == null) {
            byte[] cookieData = TRDatabase.sharedInstance().getFirstRawCookieOfProtobufType(NextGenCredential$CredentialType.KeyIdentity);
            // The raw cookie is parsed with type argument 1, and only a KeyIdentityCredential
            // result is kept. A missing or unparsable cookie leaves the field null, so the next
            // call queries the database again.
            GeneratedMessageLite msg = CredentialParser.parseCredential(1, cookieData);
            if (msg instanceof NextGenCredential$KeyIdentityCredential) {
                this.keyIdentityCredential = (NextGenCredential$KeyIdentityCredential) msg;
            }
        }
        return keyIdentityCredential;
    }

    public final NextGenCredential$KeyConfigurationCredential getKeyConfigurationCredential() {
        if (this.keyConfigurationCredential == null) {
            byte[] cookieData = TRDatabase.sharedInstance().getFirstRawCookieOfProtobufType(NextGenCredential$CredentialType.KeyConfiguration);
            // Same pattern with type argument 2; anything other than a KeyConfigurationCredential
            // is discarded.
            GeneratedMessageLite msg = CredentialParser.parseCredential(2, cookieData);
            if (msg instanceof NextGenCredential$KeyConfigurationCredential) {
                this.keyConfigurationCredential = (NextGenCredential$KeyConfigurationCredential) msg;
            }
        }
        return keyConfigurationCredential;
    }
}
