/*
 * Interprets a Bluetooth peripheral's advertised data and service-data text into a sequence
 * number, a checksum, mode and status flags, and an optional decoded signature header. When the
 * A7FE service is present, parseAdvertisement resets sequence and checksum to -1 and fills them
 * from the last complete ParsedRecord. parseServiceData resets them to 0 and parses text of the
 * form sequence.hexHeader[.base64Data]. isTrusted reads the -1 markers. getProtocolMode, and the
 * supportsMode methods built on it, decode modeFlags unless the legacy service UUID was seen.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Locale;

class ProximityPeripheral extends UUPeripheral
{
    public static enum ProtocolMode {
        ModeSixOnly         (0x0),
        ModeSixAndSeven     (0x1),
        ModeSixSevenAndEight(0x2),
        ModeEightOnly       (0x3);

        private int value;

        ProtocolMode(int value) {
            this.value = value;
        }

        /**
         * Only the values 0 to 3 map to a mode; any other value gives null.
         */
        public static ProtocolMode fromValue(int value) {
            for(ProtocolMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    public long sequence;
    public String payloadText;
    public String signatureText;

    public MessageHeader dataRecord;

    public long checksum;
    public int modeFlags;
    public int statusFlags;
    public boolean legacyFormat;
    public ArrayList parsedRecords;

    public ProximityPeripheral(BluetoothDevice device, int RSSI, byte[] scanRecord)
    {
        super(device, RSSI, scanRecord);
    }

    @Override
    @SuppressWarnings("NewApi")
    public final void parseAdvertisement(byte[] advertisementData)
    {
        if(hasServiceUuid("A7FE")) {
            if (advertisementData.length >= 2) {
                @SuppressWarnings("unused")
                int headers = ByteUtils2.readUInt16(advertisementData, 0, 0);
                // -1 marks a value as not found. Checksum is never filled in this method, so after
                // it runs alone isTrusted returns false for a non-legacy peripheral until
                // parseServiceData sets checksum again.
                this.sequence = -1;
                this.checksum = -1;
                this.parsedRecords = MessageParser.parseItems(advertisementData);

                // Records are scanned in order and each complete ParsedRecord overwrites the
                // fields, so the last one wins; statusFlags is copied from the record's length
                // field.
                for (BaseRecord item : (ArrayList<BaseRecord>) this.parsedRecords) {
                    if (item.complete) {
                        if (item instanceof ParsedRecord) {
                            ParsedRecord asParsedRecord = (ParsedRecord) item;
                            this.sequence = asParsedRecord.sequence;
                            this.modeFlags = asParsedRecord.flags;
                            this.statusFlags = asParsedRecord.length;
                        }
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("NewApi")
    public final void parseServiceData()
    {
        this.sequence = 0;
        this.checksum = 0;

        this.modeFlags = 0;
        this.statusFlags = 0;

        this.parsedRecords = null;
        this.payloadText = null;
        this.signatureText = null;
        this.dataRecord = null;

        // The fields are cleared before the superclass parses, so nothing from an earlier parse
        // survives.
        super.parseServiceData();

        // Any exception, such as invalid Base64, stops parsing but keeps the fields set so far;
        // legacyFormat is still evaluated afterwards.
        try {
            this.payloadText = getServiceDataText();

            if (this.payloadText != null && this.payloadText.length() > 0) {
                // sequence.hexHeader[.base64Data]
                String[] components = this.payloadText.split("\\.");
                if (components.length >= 2) {
                    // The text's sequence is used only when no positive sequence has been set, and
                    // a non-numeric first part yields 0.
                    if (this.sequence <= 0) {
                        int bufferSequence;
                        try {
                            bufferSequence = Integer.parseInt(components[0], 10);
                        } catch (Exception ignored) {
                            bufferSequence = 0;
                        }
                        this.sequence = bufferSequence;
                    }

                    // For example, "42.0A0B0C0D" gives sequence 42 and a checksum read from the
                    // four header bytes. A header shorter than 4 bytes leaves checksum at 0.
                    byte[] payloadHeaders = HexUtils2.hexToBytes(components[1]);
                    if (payloadHeaders != null && payloadHeaders.length >= 4)
                        this.checksum = ByteUtils2.readUInt32(0, payloadHeaders);

                    if (components.length >= 3) {
                        this.signatureText = components[2];
                        this.dataRecord = null;

                        byte[] availableData = Base64.decode(this.signatureText, Base64.DEFAULT);
                        if (availableData != null) {
                            this.dataRecord = MessageHeader.parseHeader(availableData);
                        }
                    }
                }
            }
        }
        catch (Exception razz) {
            // continue...
        }

        this.legacyFormat = hasServiceUuid("48D2DCC008CE11E2A06C0002A5D5C51B");
    }

    public final boolean isTrusted()
    {
        if(this.legacyFormat)
            return true;

        return this.sequence != -1 &&
               this.checksum != -1;
    }

    public final boolean supportsModeSix()
    {
        ProtocolMode mode = getProtocolMode();
        // With no mode (flag 64 set, or legacy format), mode six is assumed for non-legacy
        // peripherals only.
        if(mode == null)
            return !this.legacyFormat;

        switch (mode) {
            case ModeSixOnly:
            case ModeSixAndSeven:
            case ModeSixSevenAndEight: return true;
        }

        return false;
    }

    public final boolean supportsModeSeven()
    {
        ProtocolMode mode = getProtocolMode();
        if(mode == null) return false;

        switch (mode) {
            case ModeSixAndSeven:
            case ModeSixSevenAndEight: return true;
        }

        return false;
    }

    public final boolean supportsModeEight()
    {
        ProtocolMode mode = getProtocolMode();
        if(mode == null) return false;

        switch (mode) {
            case ModeSixSevenAndEight:
            case ModeEightOnly: return true;
        }

        return false;
    }

    public final ProtocolMode getProtocolMode()
    {
        if(FlagUtils.hasFlag(this.modeFlags, 64) || this.legacyFormat)
            return null;

        // Bits 4 and 5 of modeFlags select the mode. For example, modeFlags 0x25 masks to 0x20,
        // shifts to 2 and gives ModeSixSevenAndEight. Because the result is always 0 to 3,
        // fromValue never returns null here.
        int mask = (modeFlags & 0x30);

        return ProtocolMode.fromValue((mask >> 4) & 0x3);
    }

    @Override
    public final String toString()
    {
        try {
            //@formatter:off
            return String.format(Locale.US,"%s, %s, %d, %s, %d, %x",
                                           getName(),
                                           getServiceDataText(),
                                           this.rssi, BlobUtils.bytesToHexOrEmpty(this.scanRecord),
                                           this.sequence,
                                           this.checksum);
            //@formatter:on
        }
        catch (Exception razz) {
            return super.toString();
        }
    }

    public ProximityPeripheral()
    {
        super();
    }
}
