/*
 * Declares the session operations that endpoint code reaches through EndpointContext. These cover
 * opening secure and reader sessions, reporting whether a session is open and its id, setting a
 * label and a session key, uninstalling, creating channels from APDU command batches and listing
 * key numbers for an OID. Annotations mark which arguments and results may be null.
 */
package com.assaabloy.mobilekeys.api.internal.reflect;

import com.assaabloy.mobilekeys.api.internal.apdu.CommandResponse;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Oid;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.assaabloy.mobilekeys.api.internal.apdu.ApduCommandBatch;

public interface SecureSessionManager {

    @NotNull
    Session openSession(@NotNull SessionParameters sessionParams) throws SessionException;

    boolean isOpen();

    @NotNull
    byte[] getSessionId();

    void setLabel(@NotNull String label);

    void setSessionKey(@Nullable byte[] bytes);

    @NotNull
    SecureElementConnection.UninstallResult uninstall(@Nullable AsynchronousUninstallParameters uninstallParams);

    @NotNull
    ReaderSession openReaderSession(@NotNull byte[] bytes, boolean isProtected);

    @NotNull
    CommandResponse createChannel(@NotNull ApduCommandBatch apduCommandBatch);

    @NotNull
    List<KeyNumber> listKeyNumbers(@NotNull Oid oid);
}
