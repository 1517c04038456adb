/*
 * Lists the request kinds a session can carry, each tied to an integer code.
 */
package com.brivono.fs.trframework;

enum RequestType
{
    None (0),

    ObtainKey (1),

    RemoteRtcUpdate (2),

    StartHostSession (3),

    EndHostSession (4),

    HostCommand (5),

    WriteRtc (6),

    ReadBrokerConfig (7),

    ReadAllVersions (8),

    ReadOneVersion (9),

    WriteBrokerConfig (10),

    RemoteProgram (11),

    VerifyAuthPermission (12),

    ProgramBroker (13),

    FlashFirmware (14),

    ReadAuditLog (15),

    SecondaryOpen (16),

    PrepareClaimModule (17),

    ClaimModule (18),

    PrepareReturnModule (19),

    ReturnModule (20),

    RemoteReboot (21);

    /**
     * Codes run 0 to 21 in declaration order and are stored apart from the ordinal, so reordering
     * constants leaves each value unchanged.
     */
    int value;

    RequestType(int value)
    {
        this.value = value;
    }
}
