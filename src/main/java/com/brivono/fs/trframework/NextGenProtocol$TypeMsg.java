/*
 * Maps each protocol message type to its fixed wire number, which getNumber reports for every
 * constant except UNRECOGNIZED. Each command code is even and its matching response is the next
 * odd number, for example 146 for the public-info command and 147 for its response.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.Internal;

public enum NextGenProtocol$TypeMsg implements Internal.EnumLite {
    ReservedTypeMsg(0),
    ConnectCommandInEccModeTypeMsg(128),
    ConnectResponseInEccModeTypeMsg(129),
    AuthorizeKeyCommandInEccModeTypeMsg(130),
    AuthorizeKeyResponseInEccModeTypeMsg(131),
    ReservedForSystem1Msg(132),
    ReservedForSystem2Msg(133),
    UpdateEnvironmentPublicKeyCommandInEccModeTypeMsg(134),
    UpdateEnvironmentPublicKeyResponseInEccModeTypeMsg(135),
    ProcessLegacyDeviceCommandTypeMsg(136),
    ProcessLegacyDeviceResponseTypeMsg(137),
    ProcessRemoteProgrammingCommandTypeMsg(138),
    ProcessRemoteProgrammingResponseTypeMsg(139),
    /**
     * Numbering jumps from 139 to 144, so 140 through 143 have no constant here.
     */
    ReservedForFinalTester1Msg(144),
    ReservedForFinalTester2Msg(145),
    RequestDevicePublicInfoCommandTypeMsg(146),
    RequestDevicePublicInfoResponseTypeMsg(147),
    ProvisionDeviceWithNewPayloadCommandTypeMsg(148),
    ProvisionDeviceWithNewPayloadResponseTypeMsg(149),
    AuthenticateDeviceInBaseModeCommandTypeMsg(150),
    AuthenticateDeviceInBaseModeResponseTypeMsg(151),
    UNRECOGNIZED(-1);

    private final int value;

    private NextGenProtocol$TypeMsg(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, but that value is never returned; asking for its number throws
        // instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
