/*
 * Fixed 128-bit UUIDs named for a service and its characteristics; declaring them once gives every
 * user the same parsed UUID objects.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

abstract class UuidConstants {

    public static final UUID serviceUuid =
        UUID.fromString("0000FEA7-0000-1000-8000-00805F9B34FB");

    public static final UUID characteristicUuid =
        UUID.fromString("30E3A361-87BE-46DB-B76B-FDD4925200EB");

    public static final UUID pairingUuid =
        UUID.fromString("7C9772E1-B768-4154-A6FC-5D39EF87156D");

    public static final UUID controlUuid =
        UUID.fromString("1BC5D5A5-0200-6CA0-E211-CE08C0DCD248");

}
