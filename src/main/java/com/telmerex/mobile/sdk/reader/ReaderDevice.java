/*
 * Identifies a scanned BLE device by a name-based UUID built from its address and config bytes.
 * Equality, hashing and the text form all use that ID. Each device owns a ReceiveBuffer for its
 * incoming data.
 */
package com.telmerex.mobile.sdk.reader;

import android.bluetooth.BluetoothDevice;

import com.telmerex.mobile.sdk.plugin3.PluginInterface;

import java.nio.charset.Charset;
import java.util.UUID;

public class ReaderDevice
{
    public final BluetoothDevice device;
    public final UUID readerUuid;
    public PluginInterface interfaceType;
    public UUID serviceUuid;
    public final ReceiveBuffer buffer;
    public int version;
    public boolean active;

    public ReaderDevice(BluetoothDevice device, byte[] config, PluginInterface interfaceType)
    {
        byte[] addressBytes;
        
        this.device = device;
        this.version = 0x16;
        this.interfaceType = interfaceType;
        // The address string is encoded in the default charset and the config bytes are appended.
        // For example, a 17-character address and 4 config bytes form a 21-byte input to
        // nameUUIDFromBytes, which makes an MD5-based version 3 UUID. The same address and config
        // therefore always give the same readerUuid.
        addressBytes = device.getAddress().getBytes(Charset.defaultCharset());
        byte[] nameBytes = new byte[(addressBytes.length + config.length)];
        System.arraycopy(addressBytes, 0, nameBytes, 0, addressBytes.length);
        System.arraycopy(config, 0, nameBytes, addressBytes.length, config.length);
        
        this.readerUuid = UUID.nameUUIDFromBytes(nameBytes);
        this.serviceUuid = UUID.fromString("00000000-0000-0000-0000-000000000000");
        this.buffer = new ReceiveBuffer();
        this.active = false;
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof ReaderDevice))
            return false;
        
        if (obj == this)
            return true;
        
        // Only readerUuid is compared; the interface type and all other fields are ignored.
        if (((ReaderDevice) obj).readerUuid.equals(this.readerUuid) == false)
            return false;
        
        return true;
    }

    public final int hashCode()
    {
        int hash;
        
        if (this.readerUuid != null)
            hash = this.readerUuid.hashCode();
        else
            hash = 0;
        
        return hash + 0x19CF;
    }

    public final String toString()
    {
        return "TELMEREX Bluetooth device with Reader UUID " + this.readerUuid;
    }
}
