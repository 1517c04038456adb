/*
 * Maps each broker command name to its one-byte opcode, written as a hex literal and held in the
 * code field.
 */
package com.brivono.fs.trframework;

enum BrokerOpcode {
    StartConnection(0x30),
    SendIdentity(0x31),
    SendConfiguration(0x32),
    CryptoUpdate(0x33),
    CloseConnection(0x35),
    RemoteProgram(0x36),

    ReadMemory(0x40),
    ReadMemoryError(0x42),
    WriteMemory(0x44),
    WriteRtc(0x49),

    ObtainKey(0x4a),
    ObtainKeyAuthorize(0x4b),
    ObtainKeyExecute(0x4c),
    ReleaseShackle(0x4d),
    ReleaseShackleExecute(0x4e),
    HostCommand(0x4f),
    ReadActivitySingle(0x53),
    VerifyCode(0x58),

    SendFirmwareLine(0x59),
    GetVersion(0x66),
    GetDerivedPrivateEventKey(0x86),
    Reboot(0x88);

    /**
     * The constructor sets this opcode value. Values with no entry here, such as 0x34, have no
     * constant.
     */
    int code;

    BrokerOpcode(int code) {
        this.code = code;
    }
}
