/*
 * Names the stages a broker session passes through; with no explicit codes, values are ordinals, 0
 * for None through 22 for RemoteReboot.
 */
package com.brivono.fs.trframework;

enum SessionStep
{
    None,
    Connect,
    Authenticate,
    RequestOpen,
    UpdateRtc,
    HostSession,
    WriteRtc,
    ReadBrokerConfig,
    ReadAllVersions,
    ReadOneVersion,
    WriteBrokerConfig,
    RemoteProgram,
    VerifyAuthPermission,
    ProgramBroker,
    FlashFirmware,
    ReadAuditLog,
    SecondaryOpen,
    RequestTether,
    PrepareClaimModule,
    ClaimModule,
    PrepareReturnModule,
    ReturnModule,
    RemoteReboot
}
