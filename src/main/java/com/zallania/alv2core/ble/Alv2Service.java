/*
 * Runs a foreground Bluetooth LE service that scans for advertising lock devices, picks one by
 * signal strength and room number, connects, and runs one of three exchanges over the framed link:
 * sending a stored card key (with optional AES key caching), receiving a card key from the device,
 * or writing an RSSI threshold. onStartCommand chooses the exchange by setting stateHandler, reads
 * thresholds from the intent, checks Bluetooth and location, and starts the scan plus a 20 ms
 * timer task. parseScanResult decides which advertisement to accept and sets connectMode.
 * onReceived dispatches incoming frames by chunk type and command code to the current
 * stateHandler. The handlers share fields such as resultCode, cachedKey, aesKey, sharedSecret,
 * tempKey and verifyData, and track phase enums that decide what onClose does once a sent frame is
 * acknowledged.
 */
package com.zallania.alv2core.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.LocationManager;
import android.os.Process;
import android.util.Log;

import com.obvavan.mobileapp.R;
import com.zallania.alv2core.data.AesKey;
import com.zallania.alv2core.data.Alv2Key;
import com.zallania.alv2core.data.Alv2KeyDb;
import com.zallania.alv2core.data.AuditLog;
import com.zallania.alv2core.data.LogDb;
import com.zallania.alv2core.data.NgInfo;
import com.zallania.alv2core.data.TempKey;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;

public class Alv2Service extends BleConnectionService {

    /**
     * Shared formatter used only to render dates in log lines.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd HH:mm");

    /**
     * A device passes only when its received RSSI is at least this value plus the per-device
     * offset from the advertisement's kind byte; with -70 and an offset of 3 a reading of -68 is
     * rejected, because -67 > -68.
     */
    public int rssiThreshold;
    /**
     * Used instead of rssiThreshold in key-exchange scans when the advertised status is exactly 0;
     * read from the intent for auth and RSSI-setting starts, not for receive starts.
     */
    public int commonRssiThreshold;
    /**
     * Single byte sent to the device by rssiHandler in the 0x0301 command; 0 when the intent
     * carries no value.
     */
    public byte rssiSetting;

    /**
     * Set in receive mode from a 0x0201 notification (220 bytes); verifyData comes from a 0x0202
     * notification (120 bytes). recvHandler refuses to store a key until both are non-null.
     */
    public byte[] tempKey;
    public byte[] verifyData;

    /**
     * Room the receive-mode scan must match exactly; -1 when the intent carries none.
     */
    public long targetRoom;

    /**
     * Obtained once in onCreate; recvHandler copies the received key bytes into it and reads them
     * back when echoing and saving.
     */
    public TempKey keyStore;

    /**
     * Receives every dispatched event from onReceived; parseScanResult also compares its identity
     * with recvHandler and rssiHandler to choose the filter.
     */
    public BleEventListener stateHandler;

    // 鍵交換
    public boolean keyCacheEnabled;
    /**
     * Key record loaded by row id for action_auth, together with its details; keyCacheEnabled,
     * read from the same intent, decides whether AES keys are looked up and saved per device MAC.
     * sendAttData, sendKeyData and the room matching in parseScanResult all read this record, so
     * it must be set before scanning in key-exchange mode.
     */
    public CursorAlv2Key cachedKey;
    /**
     * Steps of keyExchangeHandler; onClose switches on the stored value to decide what follows an
     * acknowledged frame.
     */
    public enum KeyPhase { KEY_LOAD_REQ, KEY_EX_REQ, KEY_ATT_DATA, KEY_DATA, AUDIT_RES, KEY_SAVE }

    @Override
    public final void onCreate() {
        // resultCode starts at 254 and keeps that value unless a check or handler overwrites it.
        super.onCreate();
        keyStore = TempKey.getInstance(this);
        this.resultCode = 254;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves nothing to act on, so the service closes at once; START_NOT_STICKY
        // is returned on every path.
        if (intent == null) {
            closeOrDisconnect();
            return START_NOT_STICKY;
        }

        // 登録されていないシリアル番号の場合は終了
        if (!SerialKeyVerifier.verifySerial(intent.getStringExtra("ext_serial"))) {
            // Checked before any action, including the stop action, so an unrecognised serial
            // closes the service without starting a scan.
            closeOrDisconnect();
            return START_NOT_STICKY;
        }

        if ("action_scan_stop".equals(intent.getAction())) {
            // Scan stop is honoured only outside WAIT_DISC and WAIT_STOP; in those two states the
            // call returns without touching the disconnect already under way. Otherwise the scan
            // stops, resultCode becomes 252 and the service closes.
            if (state != State2.WAIT_DISC) {
                if (state != State2.WAIT_STOP) {
                    stopScan();
                    this.resultCode = 252;
                } else {
                    return START_NOT_STICKY;
                }
            } else {
                return START_NOT_STICKY;
            }

            closeOrDisconnect();
            return START_NOT_STICKY;
        }

        // Default used only when none of the action branches below reads ext_scan_timeout, whose
        // own default is 10000.
        int scanTimeout = 1000;

        // Tapping the notification sends action_scan_stop back to this service; FLAG_ONE_SHOT lets
        // that PendingIntent fire once.
        Intent intent1 = new Intent(this, Alv2Service.class);
        intent1.setAction("action_scan_stop");
        PendingIntent pendingIntent =
                PendingIntent.getService(this, 100, intent1, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(android.R.drawable.ic_menu_search);
        builder.setContentTitle(getString(R.string.ble_notify_title));
        builder.setContentText(getString(R.string.ble_notify_message));
        builder.setContentIntent(pendingIntent);
        String channelId = "default";
        // The channel is created on each start that gets this far; creating a channel whose id
        // already exists does not add a second one.
        NotificationChannel mChannel = new NotificationChannel(channelId,
                getString(R.string.ble_notify_title), NotificationManager.IMPORTANCE_LOW);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);
        builder.setChannelId(channelId);
        // Foreground mode starts before the Bluetooth and location checks, so even the early
        // failure exits below run after it.
        startForeground(1000, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);

        // 鍵交換
        if ("action_auth".equals(intent.getAction())) {
            // Action settings are applied only while disconnected; a start arriving mid-session
            // leaves the current handler and thresholds as they are.
            if (state == State2.DISC) {
                // A missing extra gives id -1, which matches no row, so cachedKey ends up null and
                // the start fails with 251.
                long id = intent.getLongExtra("ext_key_id", -1L);
                SQLiteOpenHelper db = new Alv2KeyDb(this);
                try {
                    SQLiteDatabase readableDatabase = db.getReadableDatabase();
                    Cursor c = readableDatabase.query("alv2_key", null,
                            "_id=?", new String[] {String.valueOf(id)},
                            null, null, null);
                    CursorAlv2Key key = null;
                    if (c.moveToNext()) {
                        key = new CursorAlv2Key(c);
                        key.loadDetails(readableDatabase);
                    }
                    c.close();
                    // Assigned even when no row was found, so a key from an earlier start is never
                    // reused.
                    cachedKey = key;
                } finally {
                    db.close();
                }
                if (cachedKey == null) {
                    log("鍵データがありません");
                    this.resultCode = 251;
                    closeOrDisconnect();
                    return START_NOT_STICKY;
                }

                // Auth mode uses pendingWait 0, receive mode 60; filterAddresses is null when the
                // intent has no ext_filter_mac.
                stateHandler = this.keyExchangeHandler;
                rssiThreshold = intent.getIntExtra("ext_rssi_th", -70);
                commonRssiThreshold = intent.getIntExtra("ext_common_rssi_th", -65);
                scanTimeout = intent.getIntExtra("ext_scan_timeout", 10000);
                keyCacheEnabled = intent.getBooleanExtra("ext_key_cache", true);
                filterAddresses = intent.getStringArrayExtra("ext_filter_mac");
                pendingWait = 0;
                log(String.format(Locale.US, "scan_auth room=%d", cachedKey.roomNumber));
            }
        } else {
            // カード情報受信
            if ("action_recv".equals(intent.getAction())) {
                if (state == State2.DISC) {
                    // Receive mode reads only rssiThreshold for filtering; commonRssiThreshold
                    // keeps whatever value it had.
                    stateHandler = recvHandler;
                    rssiThreshold = intent.getIntExtra("ext_rssi_th", -70);
                    scanTimeout = intent.getIntExtra("ext_scan_timeout", 10000);
                    targetRoom = intent.getLongExtra("ext_recv_room", -1L);
                    pendingWait = 60;
                    log(String.format(Locale.US, "scan_recv room=%d", targetRoom));
                }
            } else {
                // RSSI設定
                if ("action_set_rssi".equals(intent.getAction())) {
                    if (state == State2.DISC) {
                        // RSSI-setting mode stores the byte to write; it is sent only after a
                        // successful key exchange.
                        stateHandler = rssiHandler;
                        rssiThreshold = intent.getIntExtra("ext_rssi_th", -70);
                        commonRssiThreshold = intent.getIntExtra("ext_common_rssi_th", -65);
                        scanTimeout = intent.getIntExtra("ext_scan_timeout", 10000);
                        rssiSetting = intent.getByteExtra("ext_set_rssi", (byte) 0);
                    }
                }
            }
        }

        // Initialization and scanning run only from DISC; the Bluetooth manager and adapter are
        // fetched lazily and kept across starts.
        if (state == State2.DISC) {
            // 初期化
            if (bluetoothManager == null) {
                bluetoothManager =
                        (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager == null) {
                    log("Unable to initialize BluetoothManager.");
                    this.resultCode = 253;
                    closeOrDisconnect();
                    return START_NOT_STICKY;
                }
            }

            if (bluetoothAdapter == null) {
                bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter == null) {
                    log( "Unable to obtain a BluetoothAdapter.");
                    this.resultCode = 253;
                    closeOrDisconnect();
                    return START_NOT_STICKY;
                }
            }

            // Every failed precondition in this block sets resultCode 253 before closing.
            if (!bluetoothAdapter.isEnabled()) {
                log("bluetooth adapter is off");
                this.resultCode = 253;
                closeOrDisconnect();
                return START_NOT_STICKY;

            }

            // GPSの状態チェック。
            boolean isGpsOK = false;
            // Location counts as available when either the GPS or the network provider is enabled.
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnabled) {
                isGpsOK = true;
            } else {
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (networkEnabled) {
                    isGpsOK = true;
                }
            }

            if (!isGpsOK) {
                this.resultCode = 253;
                closeOrDisconnect();
                return START_NOT_STICKY;
            }

            if (state != State2.DISC) {
                return START_NOT_STICKY;
            }

            //スキャン開始
            log("スキャン開始");
            // The local timeout is copied to the field here; connectMode is reset to 0 so
            // parseScanResult sets it afresh, and lastActivity gives the timeout task its starting
            // point.
            this.scanTimeout = scanTimeout;
            connectMode = 0;
            lastActivity = new Date();
            // State moves to SCAN before startLeScan so that results arriving immediately see
            // SCAN; on failure it is put back to DISC. A null UUID filter reports every LE device
            // to this service as callback.
            setState(State2.SCAN);
            if (!bluetoothAdapter.startLeScan(null, this)) {
                setState(State2.DISC);
                log("初期化異常：停止しました");
                log("スキャンの開始に失敗しました");
                closeOrDisconnect();
                return START_NOT_STICKY;
            }
            // The timeout task runs from now on and every 20 ms after.
            timer = new Timer();
            timer.schedule(new ConnectionTimeoutTask(this), new Date(), 20);
        }
        return START_NOT_STICKY;
    }

    /**
     * 0 on success paths, a result byte copied from the device on verdict replies, or one of 251
     * to 254 set by the service's own checks.
     */
    public int resultCode;
    /**
     * Row id of the key inserted in receive mode, or -1 when nothing was inserted.
     */
    public long savedKeyId;

    /**
     * Key-exchange flow: onOpen either sends a key-load request for a cached AES key or starts
     * ECDH; onNotify checks the load reply and onError the ECDH reply, and either path goes on to
     * send ATT data or key data. The device's verdict arrives in onCommand, and audit writes in
     * onData may come in between.
     */
    public final BleEventListener keyExchangeHandler = new BleEventListener() {

        KeyPhase phase; // 鍵交換

        @Override
        public void onOpen() {
            Alv2Service owner = Alv2Service.this;
            String address = owner.getDeviceAddress();
            log( "CONNECTED MAC=" + address);
            // Cleared on each connection so a key from an earlier device is never carried over.
            aesKey = null;
            if (address != null && keyCacheEnabled) {
                Alv2KeyDb db = new Alv2KeyDb(owner);
                try {
                    // DBから検索
                    SQLiteDatabase readableDatabase = db.getReadableDatabase();
                    aesKey = AesKey.findByMac(readableDatabase, address);
                } finally {
                    db.close();
                }
            }
            if (aesKey != null) {
                phase = KeyPhase.KEY_LOAD_REQ;
                Date createdTime = aesKey.createdTime;
                // Frame is tag 0x04 followed by the key's creation time in whole seconds as four
                // big-endian bytes; 1,700,000,000 s (0x6553F100) is sent as 65 53 F1 00, and any
                // bits above 32 are dropped.
                ByteBuffer buffer = ByteBuffer.allocate(5);
                buffer.put((byte) 0x04);
                long seconds = createdTime.getTime() / 1000L;
                buffer.put(new byte[] {(byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8),
                        (byte) seconds});
                log("送信:鍵ロード要求");
                sendFrame((byte) 0x01, 200, buffer.array());
            } else {
                phase = KeyPhase.KEY_EX_REQ;
                // If the exchange cannot start there is nothing to wait for, so the link is
                // closed.
                if (!startKeyExchange()) {
                    closeOrDisconnect();
                }
            }
        }

        @Override
        public void onData(byte[] recvData) {
            Context context = Alv2Service.this;
            boolean success = false;
            // A fresh log database is opened for each audit write and closed in finally, even when
            // parsing fails.
            LogDb db = new LogDb(context, "log_db.db", null, 1);
            try {
                db.database = db.getWritableDatabase();
                byte[] temp = new byte[8];
                // The 8 audit bytes start after the two command bytes and two more; a shorter
                // payload throws here, which the catch turns into a failure reply.
                System.arraycopy(recvData, 4, temp, 0, 8);
                AuditLog log = new AuditLog(temp);
                log(String.format(Locale.US, "date=%s roomType=%d, room=%d, batt=%d",
                        dateFormat.format(log.date), log.roomType, log.room, log.battery));

                log.insert(db.database);
                success = true;
            } catch (Exception e) {
                log(Log.getStackTraceString(e));
            } finally {
                db.close();
            }
            // AUDIT_RES makes onClose do nothing once this reply is acknowledged; the reply is
            // 0x0204 plus a status byte, 0 when the row was inserted and 1 otherwise.
            phase = KeyPhase.AUDIT_RES;
            ByteBuffer buffer = ByteBuffer.allocate(3);
            buffer.putShort((short) 0x0204);
            buffer.put((byte) (success ? 0 : 1));
            log("送信:オーディット応答");
            sendFrame((byte) 0x03, 200, buffer.array());
        }

        @Override
        public void onClose() {
            log("onTxEnd");
            // Runs after a sent frame is acknowledged. After ATT data the key data follows; after
            // the save notice the AES key is stored, updating the row for that MAC if one exists
            // or inserting a new one, and the session closes. The other phases wait for the
            // device's next frame.
            switch (phase) {
                case KEY_LOAD_REQ:
                case KEY_EX_REQ:
                    break;
                case KEY_ATT_DATA:
                    this.phase = KeyPhase.KEY_DATA;
                    sendKeyData();
                    break;
                case AUDIT_RES:
                    break;
                case KEY_SAVE:
                    if (aesKey != null) {
                        Alv2KeyDb db = new Alv2KeyDb(Alv2Service.this);
                        try {
                            SQLiteDatabase writableDatabase = db.getWritableDatabase();
                            if (AesKey.findByMac(writableDatabase, aesKey.mac) != null) {
                                aesKey.update(writableDatabase);
                            } else {
                                aesKey.insert(writableDatabase);
                            }
                            log("SAVE:" + aesKey.mac);
                        } finally {
                            db.close();
                        }
                    }
                    closeOrDisconnect();
                    break;
            }
        }

        @Override
        public void onCommand(int length, byte[] recvData) {
            Context context = Alv2Service.this;
            // recvData[2] is the verdict byte following the two command bytes, so at least 3 bytes
            // are needed.
            if (length < 3) {
                log("onAuthRes:lengthError");
                closeOrDisconnect();
                return;
            }

            if (recvData[2] == (byte)0x00) {
                log("onAuthRes: Success:00");
                // On success the advertised code and the time are remembered in inherited fields.
                lastScanCode = currentEntry.code;
                lastScanDate = new Date();
                int roomType = Alv2Key.RoomType.normalize(currentEntry.status);
                // A new AES key is saved only for room type 2 with caching on and when no cached
                // key was loaded this session, which means the shared secret came from a fresh
                // ECDH. Otherwise resultCode is set to 0 and the link closes.
                if (roomType == 2 && keyCacheEnabled) {
                    if (aesKey == null) {
                        // 鍵保存の場合
                        resultCode = recvData[2];
                        phase = KeyPhase.KEY_SAVE;
                        Date checkOut = cachedKey.checkOut;
                        String mac = getDeviceAddress();
                        aesKey = new AesKey();
                        aesKey.createdTime = new Date();
                        Date expiredTime = new Date(aesKey.createdTime.getTime() + 60 * 60 * 24 * 1000);
                        aesKey.mac = mac;
                        // The new key holds the current session's shared secret and the card key's
                        // check-out time; the save notice uses the same tag-plus-seconds layout as
                        // the load request, with tag 0x03.
                        aesKey.keyBytes = sharedSecret;
                        aesKey.checkOutTime = checkOut;
                        ByteBuffer buffer = ByteBuffer.allocate(5);
                        buffer.put((byte) 0x03);
                        long seconds = aesKey.createdTime.getTime() / 1000L;
                        buffer.put(new byte[] {(byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8),
                                (byte) seconds});
                        log("送信:鍵セーブ通知");
                        // KEY_SAVE makes onClose write the key to the database only after the
                        // device acknowledges this notice.
                        sendFrame((byte) 0x01, 200, buffer.array());
                        return;
                    }
                }
                resultCode = recvData[2];
                closeOrDisconnect();
                return;
            }
            if (recvData[2] == (byte)0x01) {
                // NG replies need 20 bytes: the two command bytes, the verdict, one more byte,
                // then a 16-byte block whose first byte becomes resultCode.
                if (20 <= length && 20 <= recvData.length) {
                    log(String.format("onAuthRes: res=%02x", recvData[4]));
                    resultCode = recvData[4];

                    byte[] extData = new byte[16];
                    System.arraycopy(recvData, 4, extData, 0, 16);
                    NgInfo ngInfo = NgInfo.getInstance(context);
                    ngInfo.error = extData[0] & 0xff;
                    ngInfo.roomType = extData[1] & 0xff;
                    ngInfo.spNo = extData[2] & 0xff;
                    ngInfo.battery = extData[3] & 0xff;
                    // 日時: 年7bit(2000年起点)・月4bit・日5bit・時5bit・分6bit
                    Calendar calendar = Calendar.getInstance();
                    // clear() drops the current time's seconds and milliseconds. With block bytes
                    // 0x30 and 0x6F, the year field is 0x30>>>1 = 24, the month field is (0<<3 |
                    // 0x6F>>>5) = 3 and is passed as 2 because Calendar months start at 0, and the
                    // day is 0x6F & 0x1f = 15.
                    calendar.clear();
                    calendar.set(((extData[4] & 0xff) >>> 1) + 2000,
                            ((extData[4] & 1) << 3 | (extData[5] & 0xff) >>> 5) - 1,
                            extData[5] & 0x1f,
                            (extData[6] & 0xff) >>> 3,
                            (extData[6] & 7) << 3 | (extData[7] & 0xff) >>> 5);
                    ngInfo.date = calendar.getTime();
                    // Room number is the big-endian 32-bit value in block bytes 8 to 11.
                    ngInfo.room = (extData[8] & 0xff) << 24 | (extData[9] & 0xff) << 16
                            | (extData[10] & 0xff) << 8 | extData[11] & 0xff;
                    // The NG details are written to the "ng.dat" preferences with commit, which
                    // writes synchronously; sendAttData reads them back through NgInfo on a later
                    // send.
                    SharedPreferences.Editor editor = context.getSharedPreferences("ng.dat", 0).edit();
                    editor.putInt("ng.error", ngInfo.error);
                    editor.putInt("ng.room_type", ngInfo.roomType);
                    editor.putInt("ng.sp_no", ngInfo.spNo);
                    editor.putInt("ng.battery", ngInfo.battery);
                    editor.putLong("ng.date", ngInfo.date.getTime());
                    editor.putLong("ng.room", ngInfo.room);
                    editor.commit();
                    log(String.format(Locale.US, "error:%02x roomType=%d spNo=%d batt=%d date=%s, room=%d",
                            ngInfo.error, ngInfo.roomType, ngInfo.spNo, ngInfo.battery, dateFormat.format(ngInfo.date), ngInfo.room));
                    closeOrDisconnect();
                    return;
                }
            }

            // Reached for any verdict other than 0x00 or 0x01, or for a 0x01 reply shorter than 20
            // bytes.
            log("onAuthRes:lengthError");
            closeOrDisconnect();
        }

        @Override
        public void onError(int length, byte[] data) {
            // Called for the ECDH reply. On success, room type 250 sends ATT data first, and
            // onClose follows it with key data; any other type sends key data directly.
            boolean areSame = handleEcdhResponse(length, data);
            if (areSame) {
                int roomType = Alv2Key.RoomType.normalize(currentEntry.status);
                if (roomType == 250) {
                    this.phase = KeyPhase.KEY_ATT_DATA;
                    sendAttData();
                    return;
                }
                this.phase = KeyPhase.KEY_DATA;
                sendKeyData();
                return;
            }
            log("鍵交換失敗");
            closeOrDisconnect();
        }

        @Override
        public void onNotify(int length, byte[] data) {
            boolean status = false;
            // The load reply needs status 0 in byte 1, the stored creation seconds as an int at
            // offset 2 and a byte sum at offset 6.
            if (9 <= length) {
                log("受信:鍵ロード応答:" + (int) data[1]);
                if (data[1] == 0) {
                    long stored = aesKey.createdTime.getTime() / 1000L;
                    long received = Utility.readInt(2, data);
                    log("s/n store:" + stored + "-recv:" + received);
                    boolean sameSerial = received == stored;
                    // Checksum is the sum of the key bytes taken as unsigned; bytes 0x01 and 0xFF
                    // give 1 + 255 = 256.
                    int sum = 0;
                    for (byte b : aesKey.keyBytes) {
                        sum += b & 0xff;
                    }
                    int receivedSum = Utility.readInt(6, data);
                    log("sum store:" + sum + "-recv:" + receivedSum);
                    if (sum == receivedSum && sameSerial) {
                        // A match reuses the cached key as the shared secret, so ECDH is skipped
                        // for this connection.
                        keyExchanged = true;
                        sharedSecret = aesKey.keyBytes;
                        status = true;
                    } else {
                        log("sum不一致");
                    }
                }
            } else {
                log("invalid format");
            }
            if (status) {
                int status2 = Alv2Key.RoomType.normalize(currentEntry.status);
                if (status2 == 250) {
                    this.phase = KeyPhase.KEY_ATT_DATA;
                    sendAttData();
                    return;
                }
                this.phase = KeyPhase.KEY_DATA;
                sendKeyData();
                return;
            }
            // On any mismatch the cached key is dropped and a full exchange starts; because aesKey
            // is now null, a later success verdict saves a new key for this MAC.
            aesKey = null;
            this.phase = KeyPhase.KEY_EX_REQ;
            startKeyExchange();
        }
    };

    /**
     * Receive flow: after ECDH the device sends a 220-byte key (0x0201, onIndicate) and 120 bytes
     * of verify data (0x0202, onResponse). The room is checked, the key is echoed back for
     * verification, and the 0x0205 verdict (onCommand) stores the key in the database.
     */
    public final BleEventListener recvHandler = new BleEventListener() {
        @Override
        public void onOpen() {
            log(  "CONNECTED-PC:" + getDeviceAddress());
            startKeyExchange();
        }

        @Override
        public void onCommand(int length, byte[] data) {
            if (tempKey == null || verifyData == null) {
                log("onAuthRes 不正な順序でコマンドを受診");
                closeOrDisconnect();
                return;
            }
            if (length < 3) {
                log("onAuthRes 不正なコマンドを受診");
                closeOrDisconnect();
                return;
            }

            // A non-zero verdict is only logged; neither resultCode nor the connection is changed
            // here.
            if (data[2] != (byte)0x00) {
                log(String.format("onAuthRes ERROR:res=%02x", data[2]));
                return;
            }
            log("onAuthRes Success:00");

            // keyStore.tempKey holds the bytes stored by onIndicate in this session.
            Alv2Key key = new Alv2Key(keyStore.tempKey, verifyData);
            Alv2KeyDb db = new Alv2KeyDb(Alv2Service.this);
            long keyId = -1;
            try {
                SQLiteDatabase writableDatabase = db.getWritableDatabase();
                // A key with a room number is inserted only when no stored key has room number 0,
                // otherwise keyId stays -1. A room-0 key gets the fixed far-future check-out set
                // here (month 11 is the twelfth month, as Calendar months start at 0) and replaces
                // every stored key.
                if (key.roomNumber != 0L) {
                    boolean found = false;
                    List<Alv2Key> keyList = Alv2Key.loadAll(writableDatabase);
                    for (Alv2Key record : keyList) {
                        if (record.roomNumber == 0) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        keyId = key.insert(writableDatabase);
                    }
                } else {
                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                    cal.clear();
                    cal.set(2099, 11, 31, 23, 59);
                    key.checkOut = cal.getTime();
                    writableDatabase.delete("alv2_key", null, null);
                    keyId = key.insert(writableDatabase);
                }
            } finally {
                db.close();
            }
            savedKeyId = keyId;
            resultCode = 0;
            // After the save, the service waits 500 in WAIT_DISC and lets the device end the link.
            sendMaintenanceBroadcast(111);
            lastActivity = new Date();
            waitDiscTimeout = 500;
            setState(State2.WAIT_DISC);
        }

        @Override
        public void onError(int length, byte[] data) {
            // On success nothing is sent; the device drives the next step with 0x0201 and 0x0202.
            boolean areSame = handleEcdhResponse(length, data);
            if (!areSame) {
                log("鍵交換失敗");
                closeOrDisconnect();
            }
        }

        @Override
        public void onResponse(int length, byte[] data) {
            // Only a payload with at least 120 bytes after the command code replaces verifyData; a
            // shorter one keeps the previous value.
            if (120 <= length - 2) {
                verifyData = new byte[120];
                System.arraycopy(data, 2, verifyData, 0, 120);
            }
            if (tempKey == null || verifyData == null) {
                log("不正な順序でコマンドを受信");
                closeOrDisconnect();
                return;
            }
            Alv2Key key = new Alv2Key(tempKey, verifyData);
            // A key for any other room is refused with resultCode 254 and command 0x0005, which
            // onReceived treats as end of transmission when it arrives from the other side.
            if (key.roomNumber != targetRoom) {
                resultCode = 254;
                sendCommand((short)0x0005, null);
                closeOrDisconnect();
                return;
            }
            // Echo frame is the command 0x0201 plus the 220 key bytes, 222 bytes in total.
            ByteBuffer buffer = ByteBuffer.allocate(222);
            buffer.putShort((short) 0x0201);
            buffer.put(keyStore.tempKey);
            log("送信:カードデータVERIFY");
            sendFrame((byte) 0x03, 2000, buffer.array());
        }

        @Override
        public void onIndicate(int length, byte[] data) {
            // Payloads shorter than 220 bytes after the command code are ignored; an accepted key
            // is also saved as hex in the "alv2_core.dat" preferences.
            if (220 <= length - 2) {
                tempKey = new byte[220];
                System.arraycopy(data, 2, tempKey, 0, 220);
                keyStore.tempKey = tempKey;
                SharedPreferences.Editor editor =
                        Alv2Service.this.getSharedPreferences("alv2_core.dat", 0).edit();
                editor.putString("temp.temp_key", Utility.toHex(keyStore.tempKey));
                editor.commit();
            }
        }
    };

    /**
     * RSSI flow: ECDH on open; once it succeeds the 0x0301 command carrying rssiSetting is sent,
     * and its acknowledgement in onClose sets resultCode 0 and closes.
     */
    public final BleEventListener rssiHandler = new BleEventListener() {

        RssiPhase phase; // RSSI設定

        @Override
        public void onOpen() {
            log(  "CONNECTED-PC:" + getDeviceAddress());
            this.phase = RssiPhase.KEY_EX_REQ;
            startKeyExchange();
        }

        @Override
        public void onClose() {
            switch (phase) {
                case KEY_EX_REQ:
                    break;
                case SET_RSSI:
                    Alv2Service owner = Alv2Service.this;
                    owner.resultCode = 0;
                    owner.log("RSSI設定完了");
                    owner.closeOrDisconnect();
                    break;
            }
        }

        @Override
        public void onError(int length, byte[] data) {
            boolean areSame = handleEcdhResponse(length, data);
            if (areSame) {
                this.phase = RssiPhase.SET_RSSI;
                ByteBuffer buffer = ByteBuffer.allocate(3);
                buffer.putShort((short) 0x0301);
                buffer.put(Alv2Service.this.rssiSetting);
                log("送信:RSSI閾値");
                sendFrame((byte) 0x03, 200, buffer.array());
                return;
            }
            log("鍵交換失敗");
            closeOrDisconnect();
        }
    };

    /**
     * Steps of rssiHandler; only SET_RSSI causes action in onClose.
     */
    public enum RssiPhase { KEY_EX_REQ, SET_RSSI }

    @Override
    public final ScanEntry parseScanResult(int rssi, byte[] scanRecord) {
        // Parses advertising structures laid out as a length byte that counts the type byte, the
        // type, then length-1 data bytes; a zero length ends the walk. The record is accepted only
        // when a known 128-bit service UUID and a payload structure are both found, then filtered
        // by mode.
        ScanEntry result = null;

        boolean serviceFound = false;
        boolean sc2533Found = false;

        int pos = 0;
        while (pos < scanRecord.length) {
            int chunkLength = scanRecord[pos++];
            if (chunkLength == 0) {
                break;
            }
            int chunkType = scanRecord[pos++];
            // chunkLength はタイプの1byteを含む
            if (chunkType == 0x07 && chunkLength == 17 && pos + chunkLength - 1 <= scanRecord.length) {
                // SERVICE UUIDセグメント
                ByteBuffer byteBuffer = ByteBuffer.allocate(16);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                byteBuffer.put(scanRecord, pos, 16);
                UUID uuid = new UUID(byteBuffer.getLong(8), byteBuffer.getLong(0));
                if (uuid.equals(serviceUuid) || uuid.equals(service3Uuid)) {
                    serviceFound = true;
                }
                if (uuid.equals(service3Uuid)) {
                    sc2533Found = true;
                }
            } else if (chunkType == (byte)0xff && chunkLength == 0x07 && pos + chunkLength - 1 <= scanRecord.length) {
                // 通常広告データ
                result = new ScanEntry();
                int status = scanRecord[pos] & 0xff;
                result.status = status;
                long code = Utility.readUnsigned(scanRecord, pos + 1, 4);
                result.code = code;
                byte kind = scanRecord[pos + 5];
                result.kind = kind;
            } else if (chunkType == (byte)0xff && chunkLength == 0x09 && pos + chunkLength - 1 <= scanRecord.length &&
                    sc2533Found) {
                // 暗号化メッセージを含む広告
                ByteBuffer byteBuffer = ByteBuffer.allocate(2);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                byteBuffer.put(scanRecord, pos, 2);
                short messageCode = byteBuffer.getShort(0);
                String messageString = String.format("%04X", messageCode);
                if (messageString.equals("0543")) {
                    result = new ScanEntry();
                    int status = scanRecord[pos + 2] & 0xff;
                    result.status = status;
                    long code = Utility.readUnsigned(scanRecord, pos + 3, 4);
                    result.code = code;
                    byte kind = scanRecord[pos + 7];
                    result.kind = kind;
                    result.encrypted = true;
                }
            }
            // The type byte was already consumed, so length-1 bytes remain to skip.
            pos += chunkLength - 1;
        }

        if (!serviceFound || result == null) {
            result = null;
        } else {
            // 対象機器の検知を通知
            Intent intent = new Intent( "com.zallania.miwasppservice.action_mnt_notify");
            intent.putExtra("ext_notify_type", 1);
            intent.putExtra("ext_rssi", rssi);
            intent.putExtra("ext_pid", Process.myPid());
            sendBroadcast(intent);
        }

        if (result != null) {
            log(String.format(Locale.ROOT, "ADV:roomType=%d, room=%d, rssi_offset=%d, recvRssi=%d",
                    result.status, result.code, result.kind, rssi));
            log(String.format(Locale.US, "rssiTh:%d, commonRssiTh:%d", rssiThreshold, commonRssiThreshold));

            if (stateHandler == recvHandler) {
                // Receive mode needs enough signal, a status that normalizes to 255 and the exact
                // target room.
                if (rssiThreshold + result.kind > rssi ||
                        Alv2Key.RoomType.normalize(result.status) != 255 || result.code != targetRoom) {
                    result = null;
                }
            } else if (stateHandler == rssiHandler) {
                // RSSI-setting mode needs enough signal and any status that does not normalize to
                // 255.
                if (rssiThreshold + result.kind > rssi ||
                        Alv2Key.RoomType.normalize(result.status) == 255) {
                    result = null;
                }
            } else {
                // 接続する場合はコネクションモードを判定
                int status = Alv2Key.RoomType.normalize(result.status);
                // Normalized type 2 accepts a device when the key's room number is 0, equals the
                // advertised code, or appears in the key's extra room list. Raw status 250 needs a
                // non-zero room number equal to the code. A room mismatch sets connectMode 1 and
                // drops the result.
                if (status == 2 || result.status == 250) {
                    if (rssiThreshold + result.kind > rssi) {
                        result = null;
                    } else {
                        if (result.status != 250) {
                            if (cachedKey.roomNumber == 0 || cachedKey.roomNumber == result.code) {
                                connectMode = 2;
                            } else {
                                boolean foundRoom = false;
                                // Each Long is unboxed, so the comparison is by numeric value.
                                for (Long room : cachedKey.rooms) {
                                    if (room == result.code) {
                                        foundRoom = true;
                                        break;
                                    }
                                }
                                if (foundRoom) {
                                    connectMode = 2;
                                } else {
                                    connectMode = 1;
                                    result = null;
                                }
                            }
                        } else {
                            if (cachedKey.roomNumber != 0 && cachedKey.roomNumber == result.code) {
                                connectMode = 2;
                            } else {
                                connectMode = 1;
                                result = null;
                            }
                        }
                    }
                } else {
                    // Any other status uses commonRssiThreshold when it is 0 and rssiThreshold
                    // otherwise; raw status 255 is never accepted here.
                    int threshold = result.status == 0 ? commonRssiThreshold : rssiThreshold;
                    if (result.status == 255 || threshold + result.kind > rssi) {
                        result = null;
                    } else {
                        connectMode = 2;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void onReceived(byte chunkType, int length, byte[] recvData) {
        // Chunk type 0x00 carries link control (EOT, ACK, NAK), 0x01 the ECDH and key-load
        // replies, and 0x02 application commands keyed by their first two bytes.
        log(String.format("受信:%02x:%s", chunkType, Utility.toHexPrefix(length, recvData)));
        switch  (chunkType) {
            case 0x00:
                if (recvData.length < 2) {
                    log("データ異常");
                    closeOrDisconnect();
                    return;
                }
                // EOT ends the session in any state.
                if ((short)Utility.readUnsigned(recvData, 0, 2) == 0x0005) {
                    log("EOT");
                    closeOrDisconnect();
                    return;
                }
                // The switch uses the inherited state mapping; mapping 5 handles an ACK or NAK for
                // a frame just sent, and mapping 10 only records a resend position.
                switch (StateSwitchMap.stateOrdinal[state.ordinal()]) {
                    case 5:
                        switch ((short) Utility.readUnsigned(recvData, 0, 2)) {
                            case 0x0006: {
                                // ACK
                                lastActivity = new Date();
                                setState(State2.IDLE);
                                stateHandler.onClose();
                                // For encrypted devices the frame tag advances on each
                                // acknowledged frame and wraps from 255 to 0.
                                if (currentEntry.encrypted) {
                                    // 暗号化有効の場合
                                    if (frameTag == 255) {
                                        frameTag = 0;
                                    } else {
                                        frameTag++;
                                    }
                                }
                            }
                            break;

                            case 0x15: {
                                // NAK
                                log("recv nak");
                                // Only a NAK whose byte 2 is 0x02 can be recovered; byte 3 is the
                                // chunk index to resend from. An index equal to the chunk count
                                // passes the check, while a larger or negative one gets NAK 0x05
                                // back and closes the link.
                                if (recvData.length < 4 || recvData[2] != (byte)0x02) {
                                    // 復旧不可能
                                    closeOrDisconnect();
                                    break;
                                }
                                // 復旧可能なので再送する
                                int sp = recvData[3];
                                if (sp < 0 || getChunkCount() < sp) {
                                    sendCommand((short)0x0015, new byte[] {0x05});
                                    closeOrDisconnect();
                                    return;
                                }
                                txIndex = recvData[3];
                                log("sendSequence->:" + txIndex);
                                lastActivity = new Date();
                                // Going back to TX and calling sendNext resends from the chunk
                                // index the device asked for.
                                setState(State2.TX);
                                sendNext();
                            }
                            break;
                        }
                        break;
                    case 10:
                        switch ((short) Utility.readUnsigned(recvData, 0, 2)) {
                            case 0x0006:
                                // Nothing
                                break;

                            case 0x0015: {
                                // NAK
                                log("recv nak");
                                if (recvData.length < 4 || recvData[2] != (byte)0x02) {
                                    // 復旧不可能
                                    closeOrDisconnect();
                                    break;
                                }
                                // 復旧可能なので再送する
                                int sp = recvData[3];
                                if (sp < 0 || getChunkCount() < sp) {
                                    sendCommand((short) 0x0015, new byte[]{0x05});
                                    closeOrDisconnect();
                                    break;
                                }
                                // In this state the resend index is stored but no resend is
                                // started here.
                                txIndex = recvData[3];
                                log("sendSequence->:" + txIndex);
                            }
                            break;
                        }
                        break;
                }
                break;

            case 0x01: // ECDHの結果
                if (recvData.length < 1) {
                    return;
                }
                // Byte 0 picks the reply: 0x02 goes to onError as the ECDH result, 0x05 to
                // onNotify as the key-load result; other values are ignored.
                switch (recvData[0]) {
                    case 0x02:
                        // 鍵交換応答
                        stateHandler.onError(length, recvData);
                        return;

                    case 0x05:
                        // 鍵ロード応答
                        stateHandler.onNotify(length, recvData);
                        return;

                    default:
                        return;
                }

            case 0x02: // アプリケーションコマンド
                if (recvData.length < 2) {
                    log("データ異常");
                    closeOrDisconnect();
                    return;
                }

                // ByteBuffer reads big-endian by default, so bytes 02 05 give command 0x0205.
                ByteBuffer buffer = ByteBuffer.wrap(recvData, 0, length);
                switch (buffer.getShort()) {
                    case (short) 0x0201:
                        log("受信:キー情報通知");
                        stateHandler.onIndicate(length, recvData);
                        return;

                    case (short) 0x0202:
                        // キー付属情報通知
                        log("受信:キー付属情報通知");
                        stateHandler.onResponse(length, recvData);
                        return;

                    case (short) 0x0203:
                        // オーディット送信要求
                        log("受信:オーディット書込み要求");
                        stateHandler.onData(recvData);
                        return;

                    case (short) 0x0205:
                        // The verdict byte is read only for the log; onCommand reads recvData[2]
                        // itself.
                        if (buffer.hasRemaining()) {
                            byte res = buffer.get();
                            log("受信:有効判定結果通知:" + res);
                        }
                        stateHandler.onCommand(length, recvData);
                        return;

                    default:
                        log("受信:未対応のコマンド:");
                        return;
                }

        }
    }

    /**
     * Sends an unlock-result broadcast of notify type 100 with the result, room, room type,
     * message text and this process id.
     */
    public final void sendUnlockBroadcast(int res, int roomType, long room, String msg) {
        log(String.format("sendBroadcast res=%02x", res));

        Intent intent = new Intent("com.zallania.miwasppservice.action_notify");
        intent.putExtra("ext_notify_type", 100);
        intent.putExtra("ext_result", res);
        intent.putExtra("ext_unlock_room", room);
        intent.putExtra("ext_unlock_room_type", roomType);
        intent.putExtra("ext_bt_max", msg);
        intent.putExtra("ext_pid", Process.myPid());
        sendBroadcast(intent);
    }

    //////////////////////////////////////////////////////////////////////////////////
    // 鍵転送処理
    //////////////////////////////////////////////////////////////////////////////////

    public final void sendAttData() {
        // ATT frame: 2-byte command, posData, room number, five extra rooms, check-in and
        // check-out millis, time zone, 30-byte name and a 16-byte NG block. These fixed parts
        // total 90 bytes, so the 138-byte buffer is filled exactly when posData is 48 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(138);
        buffer.putShort((short) 0x0202);

        buffer.put(cachedKey.posData);
        buffer.putInt((int) cachedKey.roomNumber); // 4
        // Up to five extra rooms are sent as ints; missing slots are 0 and rooms beyond the fifth
        // are not sent.
        buffer.putInt((int)((cachedKey.rooms == null || (cachedKey.rooms.size() < 1)) ?
                0 : cachedKey.rooms.get(0))); // 4
        buffer.putInt((int)((cachedKey.rooms == null || (cachedKey.rooms.size() < 2)) ?
                0 : cachedKey.rooms.get(1))); // 4
        buffer.putInt((int)((cachedKey.rooms == null || (cachedKey.rooms.size() < 3)) ?
                0 : cachedKey.rooms.get(2))); // 4
        buffer.putInt((int)((cachedKey.rooms == null || (cachedKey.rooms.size() < 4)) ?
                0 : cachedKey.rooms.get(3))); // 4
        buffer.putInt((int)((cachedKey.rooms == null || (cachedKey.rooms.size() < 5)) ?
                0 : cachedKey.rooms.get(4))); // 4
        buffer.putLong(cachedKey.checkIn.getTime()); // 8
        buffer.putLong(cachedKey.checkOut.getTime()); // 8
        buffer.putShort((short) cachedKey.timeZone); // 2
        // The UTF-8 name is cut to 30 bytes or padded with zeros to 30.
        byte[] keyName = cachedKey.keyName.getBytes(Charset.forName("UTF-8")); // 30
        if (keyName.length >= 30) {
            buffer.put(keyName, 0, 30);
        } else {
            buffer.put(keyName);
            buffer.put(new byte[30 - keyName.length]);
        }

        NgInfo ngInfo = NgInfo.getInstance(this);
        // Without stored NG info, or with error 0, the 16-byte NG block is all zeros; otherwise it
        // carries the values saved by the last NG verdict.
        if (ngInfo == null || ngInfo.error == 0) {
            buffer.putInt(0); // 4
            buffer.put((byte) 0); // 1
            buffer.put((byte) 0); // 1
            buffer.put((byte) 0); // 1
            buffer.put((byte) 0); // 1
            buffer.putLong(0); // 8
        } else {
            buffer.putInt((int)ngInfo.room); // 4
            buffer.put((byte)ngInfo.error); // 1
            buffer.put((byte)ngInfo.roomType); // 1
            buffer.put((byte)ngInfo.spNo); // 1
            buffer.put((byte)ngInfo.battery); // 1
            buffer.putLong(ngInfo.date.getTime()); // 8
        }

        log("送信:ATTデータ");
        sendFrame((byte) 0x03, 2000, buffer.array());
    }

    public final void sendKeyData() {
        // Key frame: the 2-byte command 0x0201 followed by the four stored data blocks, which fill
        // the 222-byte buffer exactly when they total 220 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(222);
        buffer.putShort((short) 0x0201);

        buffer.put(cachedKey.basicData);
        buffer.put(cachedKey.ext1Data);
        buffer.put(cachedKey.ext2Data);
        buffer.put(cachedKey.freeData);

        log("送信:カードデータ");
        sendFrame((byte) 0x03, 1500, buffer.array());
    }
}
