/*
 * Turns raw comma-separated door-lock log lines into readable text. The constructor fills lookup
 * tables that translate codes: results, lock states, card kinds, reset causes and pin code
 * deletion kinds. It also registers one formatter per log type in DisplayMap. Each formatter
 * splits the line, places fields into a labelled template and appends the RTC reset marker built
 * by RtcReset. getMessage picks the formatter by type and returns the raw line unchanged when no
 * formatter exists or formatting throws. getType gives the label for a type, and the 0x40
 * formatter passes model codes to a ModelDisplayManager.
 */
package kr.co.fenvalix.doorlock.service;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class LogDisplayManager {

    /**
     * Field separator for log lines; the 0x40 and 0x4E formatters split on the same literal comma
     * directly.
     */
    private final static String SPLIT = ",";
    /**
     * Minute-precision pattern in the default locale and time zone, used only for the 0x4E start
     * and end times.
     */
    private final SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Type code to label; each label repeats its code in decimal, e.g. 0x4B is shown as "Change
     * State (75)".
     */
    private final HashMap<Integer, String> TypeMap = new HashMap<>();
    /**
     * Keys are strings: decimal result numbers plus "C1" to "C6"; the 0x46 formatter also looks up
     * its Auth field here.
     */
    private final HashMap<String, String> ResultMap = new HashMap<>();
    /**
     * Holds two key families that cannot collide because their lengths differ: four-character mode
     * strings and two-character door/lock pairs.
     */
    private final HashMap<String, String> StateMap = new HashMap<>();
    private final HashMap<String, String> CardMap = new HashMap<>();
    /**
     * Reset cause keyed by the decimal text of field 6 in a long 0x40 line.
     */
    private final HashMap<String, String> ResetReason = new HashMap<>();
    /**
     * Keyed by bit position 0 to 7 of the reset-reason byte in a 0x40 line.
     */
    private final HashMap<Integer, String> ResetType = new HashMap<>();
    /**
     * Keyed by the 0x4E length field when it exceeds 0xF0; only 241, 242, 244 and 248 have names.
     */
    private final HashMap<Integer, String> PinCodeDeleteType = new HashMap<>();
    /**
     * Formatter per log type; getMessage returns the source line for types without an entry here.
     */
    private final HashMap<Integer, DisplayFormat> DisplayMap = new HashMap<>();

    /**
     * Read by the 0x40 formatter when it runs, not when it is registered, so assigning it at the
     * end of the constructor is enough.
     */
    private ModelDisplayManager mModelDisplayManager = null;

    public LogDisplayManager(Context context) {
        TypeMap.put(0x40, "Booting (64)");
        TypeMap.put(0x41, "Set Time (65)");
        TypeMap.put(0x42, "Set TimeZone (66)");
        TypeMap.put(0x43, "MobileKey Add (67)");
        TypeMap.put(0x44, "MobileKey Delete (68)");
        TypeMap.put(0x45, "MobileKey Delete All (69)");
        TypeMap.put(0x46, "MobileKey Authorization (70)");
        TypeMap.put(0x47, "Card Authorization (71)");
        TypeMap.put(0x48, "Key Authorization (72)");
        TypeMap.put(0x49, "PinCode Authorization (73)");
        TypeMap.put(0x4A, "UserCode Authorization (74)");
        TypeMap.put(0x4B, "Change State (75)");
        TypeMap.put(0x4C, "Metal Touch Detected (76)");
        TypeMap.put(0x4D, "Setup Card (77)");
        TypeMap.put(0x4E, "PinCode Authorization (78)");
        TypeMap.put(0x4F, "Operation Fail (79)");
        TypeMap.put(-1, "Debug");

        ResultMap.put("0", "None");
        ResultMap.put("1", "Success");
        ResultMap.put("2", "Error_Reservation");
        ResultMap.put("3", "Error_Time");
        ResultMap.put("4", "Error_MobileKey");
        ResultMap.put("5", "Error_No MobileKey Found");
        ResultMap.put("6", "Error_Sequence Error");
        ResultMap.put("7", "Error_Thumb Turn Locked");
        ResultMap.put("8", "Error");
        ResultMap.put("9", "Error_Emergency");
        ResultMap.put("10", "Error_Blocking");
        ResultMap.put("11", "Error_Construction");
        ResultMap.put("17", "Error_Disallowed");
        ResultMap.put("C1", "1 MobileKey");
        ResultMap.put("C2", "2 MobileKey");
        ResultMap.put("C3", "3 Master MobileKey");
        ResultMap.put("C4", "4 Staff MobileKey");
        ResultMap.put("C5", "5 Master MobileKey");
        ResultMap.put("C6", "6 Staff MobileKey");

        StateMap.put("0000", "Normal Mode");
        StateMap.put("0001", "Emergency Mode");
        StateMap.put("0010", "Blocking Mode");
        StateMap.put("0100", "Construction Mode");
        StateMap.put("1000", "Invalid Mode");

        StateMap.put("00", "_Closed_UnLocked");
        StateMap.put("10", "_Opened_UnLocked");
        StateMap.put("01", "_Closed_Locked");
        StateMap.put("11", "_Opened_Locked");

        CardMap.put("00", "Key Fob");
        CardMap.put("10", "Guest Card");
        CardMap.put("20", "Staff Building Card");
        CardMap.put("21", "Staff Floor Card");
        CardMap.put("22", "Staff Group A Card");
        CardMap.put("23", "Staff Group B Card");
        CardMap.put("24", "Staff Maintenance Card");
        CardMap.put("30", "Master Supervisor Card");
        CardMap.put("31", "Master Emergence Card");
        CardMap.put("32", "Master Blocking Card");
        CardMap.put("33", "Master Open Card");
        CardMap.put("34", "Master Prohibit Card");
        CardMap.put("40", "Setup Room Card");
        CardMap.put("41", "Setup Access Card");
        CardMap.put("42", "Setup CommonRoom Card");
        CardMap.put("43", "Setup Group Card");
        CardMap.put("44", "Setup BLE Card");
        CardMap.put("45", "Setup DateTime Card");
        CardMap.put("46", "Setup DoorParam Card");
        CardMap.put("47", "Setup Touch Card");
        CardMap.put("48", "Setup Elevator Card");
        CardMap.put("49", "Setup Elevator Card");
        CardMap.put("4A", "Setup Elevator Card");
        CardMap.put("4B", "Setup Card");
        CardMap.put("4C", "Setup Card");
        CardMap.put("4D", "Setup Card");
        CardMap.put("FF", "Setup Card");
        CardMap.put("E7", "Factory Reset Card");
        CardMap.put("E9", "Factory Reset Card");
        CardMap.put("E1", "Clean Done Card");
        CardMap.put("80", "Setup Mobile");

        ResetReason.put("0", "Normal");
        ResetReason.put("1", "Dfu");
        ResetReason.put("2", "Master");
        ResetReason.put("3", "Tenant");

        ResetType.put(0, "POWER");
        ResetType.put(1, "WATCHDOG");
        ResetType.put(2, "SOFT");
        ResetType.put(3, "CPU");
        ResetType.put(4, "GPIO");
        ResetType.put(5, "LPCOMP");
        ResetType.put(6, "DEBUG");
        ResetType.put(7, "NRF");

        // The keys are single bits above 0xF0, and 0xF8 is the highest.
        PinCodeDeleteType.put(0xF1, "Card");
        PinCodeDeleteType.put(0xF2, "MobileKey");
        PinCodeDeleteType.put(0xF4, "PinCode");
        PinCodeDeleteType.put(0xF8, "Etc");

        // A 0x40 line with more than five fields is read in the long form, which uses fields 0
        // through 8. Shorter lines give only version, model and RTC data.
        DisplayMap.put(0x40, (line) -> {
            String[] reset = line.split(",");
            if (reset.length > 5) {
                BitSet bits;
                String strReason = "Unknown";
                try {
                    // Byte.parseByte reads decimal -128 to 127, so a negative value sets bit 7;
                    // text it cannot parse leaves strReason as "Unknown".
                    byte[] reason = new byte[] { Byte.parseByte(reset[7]) };
                    bits = BitSet.valueOf(reason);
                    StringBuilder sb = new StringBuilder();
                    // Names every set bit, with a comma before the first and "|" between later
                    // ones; e.g. "5" sets bits 0 and 2 and gives ",POWER|SOFT".
                    for (int i = 0; i < 8; i++ ) {
                        if (bits.get(i)) {
                            if (sb.length() > 0) {
                                sb.append("|");
                            } else {
                                sb.append(",");
                            }
                            sb.append(ResetType.get(i));
                        }
                    }
                    strReason = sb.toString();
                } catch (Exception ignored) {
                }

                // strReason is placed directly after the reset cause with no separator, because it
                // carries its own leading comma.
                return String.format(Locale.getDefault(), "Version (%s),%s%s,%s,%s,%s%s,%s",
                                reset[0],
                                mModelDisplayManager.getModel(reset[1]),
                                RtcReset(reset[2], reset[3]),
                                reset[4],
                                reset[5],
                                ResetReason.get(reset[6]),
                                strReason,
                                reset[8]
                        );
            } else {
                // RtcReset receives null when field 3 is absent, so only the RTC flag is shown.
                return String.format(Locale.getDefault(), "Version (%s),%s%s",
                            reset[0],
                            mModelDisplayManager.getModel(reset[1]),
                            RtcReset(reset[2], reset.length > 3 ? reset[3] : null)
                    );
            }
        });

        DisplayMap.put(0x41, (line) -> {
            String[] time = line.split(SPLIT);
            // A line with more than four fields carries an extra field at index 2, so the RTC flag
            // moves from index 2 to index 3 and the message from index 3 to index 4.
            int rtcFlagIndex = time.length > 4 ? 3 : 2;
            // Turns the 'T' date/time separator into a space and puts a space before a '+' offset.
            return String.format(Locale.getDefault(), "User (%s),Time (%s)", time[0], time[1].replace('T', ' ').replace("+", " +")) +
                    RtcReset(time[rtcFlagIndex], time.length > 3 ? time[rtcFlagIndex + 1] : null);
        });

        DisplayMap.put(0x42, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "User (%s),Time Zone (%s)", log[0], log[1]) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        DisplayMap.put(0x43, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "User (%s),Id (%s)", log[0], log[1]) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        DisplayMap.put(0x44, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "User (%s),Id (%s)", log[0], log[1]) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        DisplayMap.put(0x45, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "User (%s),Size (%s)", log[0], log[1]) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        // Field 3 is the result and field 2 the Auth code, both looked up in ResultMap; the
        // door/lock text comes from characters 0 and 2 of field 4.
        DisplayMap.put(0x46, (line) -> {
            String[] log = line.split(SPLIT);
            // For a state field of "1000", characters 0 and 2 give "10", which is shown as
            // "1000_Opened_UnLocked". A state field shorter than three characters throws, and
            // getMessage then returns the raw line.
            return String.format(Locale.getDefault(), "Result (%s),User (%s),Id (%s),Auth (%s),State (%s%s),Mode (%s)",
                            ResultMap.get(log[3]),
                            log[0],
                            log[1],
                            ResultMap.get(log[2]),
                            log[4], StateMap.get("" + log[4].charAt(0) + log[4].charAt(2)),
                            StateMap.get(log[5])) +
                    RtcReset(log[6], log.length > 7 ? log[7] : null);
        });

        // Card lines use the same state and mode decoding as 0x46, with the state in field 3 and
        // the mode in field 4.
        DisplayMap.put(0x47, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "Result (%s),Card (%s),Type (%s),State (%s%s),Mode (%s)",
                            ResultMap.get(log[2]),
                            log[0],
                            CardMap.get(log[1]),
                            log[3], StateMap.get("" + log[3].charAt(0) + log[3].charAt(2)),
                            StateMap.get(log[4])) +
                    RtcReset(log[5],  log.length > 6 ? log[6] : null);
        });

        DisplayMap.put(0x48, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "State (%s%s),Mode (%s)",
                            log[0], StateMap.get("" + log[0].charAt(0) + log[0].charAt(2)),
                            StateMap.get(log[1])) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        // Carries no fields beyond the RTC data, so the result is empty or starts with a comma.
        DisplayMap.put(0x49, (line) -> {
            String[] log = line.split(SPLIT);
            return RtcReset(log[0], log.length > 1 ? log[1] : null);
        });

        DisplayMap.put(0x4A, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "Code (%s)", log[0]) +
                    RtcReset(log[1], log.length > 2 ? log[2] : null);
        });

        DisplayMap.put(0x4B, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "State (%s%s),Mode (%s)",
                            log[0],
                            StateMap.get("" + log[0].charAt(0) + log[0].charAt(2)), StateMap.get(log[1])) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        DisplayMap.put(0x4C, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "State (%s%s),Mode (%s)",
                            log[0],
                            StateMap.get(""+log[0].charAt(0) + log[0].charAt(2)),
                            StateMap.get(log[1])) +
                    RtcReset(log[2], log.length > 3 ? log[3] : null);
        });

        // A setup flag of "0" is shown as Erase, and any other value as Write.
        DisplayMap.put(0x4D, (line) -> {
            String[] log = line.split(SPLIT);
            return String.format(Locale.getDefault(), "Setup (%s),User (%s),Type (%s),State (%s%s),Mode (%s)",
                            log[2].equals("0") ? "Erase" : "Write",
                            log[0],
                            CardMap.get(log[1]), log[3], StateMap.get("" + log[3].charAt(0) + log[3].charAt(2)),
                            StateMap.get(log[4])) +
                    RtcReset(log[5], log.length > 6 ? log[6] : null);
        });

        DisplayMap.put(0x4E, (line) -> {
            String[] log = line.split(",");

            // Eight or more fields means Start and End timestamps are present in fields 5 and 6.
            if(log.length > 7) {
                // Start 날짜 설정
                Calendar startDate = Calendar.getInstance();
                // Timestamps are hexadecimal seconds; e.g. "10" is 16 seconds, or 16000 ms, before
                // formatting.
                startDate.setTimeInMillis(Long.parseLong(log[5], 16) * 1000);
                String start = DateFormat.format(startDate.getTime());
                // End 날짜 설정
                String end = null;
                // An End value of zero means no end time, and the output then leaves out the End
                // label.
                if (Long.parseLong(log[6], 16) > 0) {
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(Long.parseLong(log[6], 16) * 1000);
                    end = DateFormat.format(endDate.getTime());
                }

                // Parsed as decimal; 1 to 240 is a real length, above 240 (0xF0) is a deletion
                // code, and zero or less means the pin code was refused.
                int length = Integer.parseInt(log[1]);
                String content;
                if( length > 0xF0 ){
                    // 삭제 로그
                    content = String.format(Locale.getDefault(), "Version (%s),Delete (%s),CodeBook (%s),Sequence (%s),PinCode (%s),Start (%s)",
                                    log[0],
                                    PinCodeDeleteType.get(length),
                                    log[2],
                                    log[3],
                                    log[4],
                                    start
                    );
                } else {
                    if(length > 0) {
                        if(end == null) {
                            content = String.format(Locale.getDefault(), "Version (%s),Length (%d),CodeBook (%s),Sequence (%s),PinCode (%s),Start (%s)",
                                    log[0],
                                    length,
                                    log[2],
                                    log[3],
                                    log[4],
                                    start
                            );
                        } else {
                            content = String.format(Locale.getDefault(), "Version (%s),Length (%d),CodeBook (%s),Sequence (%s),PinCode (%s),Start (%s), End (%s)",
                                    log[0],
                                    length,
                                    log[2],
                                    log[3],
                                    log[4],
                                    start,
                                    end
                            );
                        }
                    } else {
                        // PinCode 사용할수 있는 조건이 아닌 에러 경우
                        content = String.format(Locale.getDefault(), "Version (%s),Disallowed,CodeBook (%s),Sequence (%s),PinCode (%s),Start (%s), End (%s)",
                                log[0],
                                log[2],
                                log[3],
                                log[4],
                                start,
                                end
                        );
                    }
                }
                // The RTC flag and message follow the timestamps in fields 7 and 8.
                return content +
                        RtcReset(log[7], log.length > 8 ? log[8] : null);
            } else {
                // Sequence, Start 항목이 없는 로그 처리
                String content;
                int length = Integer.parseInt(log[1]);
                // In this short form the length is printed as its raw text rather than as the
                // parsed number.
                if (length  > 0) {
                    content = String.format(Locale.getDefault(), "Version (%s),Length (%s),CodeBook (%s),PinCode (%s)",
                            log[0],
                            log[1],
                            log[2],
                            log[3]
                    );
                } else {
                    content = String.format(Locale.getDefault(), "Version (%s),Disallowed,CodeBook (%s),PinCode (%s)",
                            log[0],
                            log[2],
                            log[3]
                    );
                }
                // Without Sequence and timestamps, the RTC flag and message sit in fields 4 and 5.
                return content + RtcReset(log[4], log.length > 5 ? log[5] : null);
            }
        });

        // The first three fields are printed as they are, without lookup.
        DisplayMap.put(0x4F, (line) -> {
            String[] error = line.split(SPLIT);
            return String.format(Locale.getDefault(), "Command (%s),Code (%s),Id (%s)",
                            error[0],
                            error[1],
                            error[2]) +
                    RtcReset(error[3], error.length > 4 ? error[4] : null);
        });

        // Debug lines are registered under type -1 and show their first field as plain text.
        DisplayMap.put(-1, (line) -> {
            String[] debug = line.split(SPLIT);
            return String.format(Locale.getDefault(), "%s", debug[0]) +
                    RtcReset(debug[1], debug.length > 2 ? debug[2] : null);
        });

        // Built after every formatter is registered; formatters only run later, through
        // getMessage.
        mModelDisplayManager = new ModelDisplayManager();
    }

    /**
     * A reset flag of "1" (case-insensitive) marks an RTC reset. ("1", null) gives ",RTC RESET",
     * ("0", "abc") gives ",abc" and ("1", "abc") gives ",abc(RTC RESET)".
     */
    private static String RtcReset(String reset, String msg) {
        if (msg == null) {
            return reset.equalsIgnoreCase("1") ? ",RTC RESET" : "";
        } else {
            return reset.equalsIgnoreCase("1") ? String.format(",%s(RTC RESET)", msg) : String.format(",%s", msg);
        }
    }

    /**
     * Any exception from a formatter, such as a missing field, a short state string or a bad
     * number, is printed and the unchanged source is returned.
     */
    public String getMessage(int type, String source) {
        DisplayFormat callback = DisplayMap.get(type);
        if (callback == null) {
            return source;
        } else {
            try {
                return callback.format(source);
            } catch (Exception e) {
                e.printStackTrace();
                return source;
            }
        }
    }

    /**
     * Unknown types are shown in hexadecimal without a prefix, e.g. 80 becomes "50".
     */
    public String getType(int type) {
        String typeString = TypeMap.get(type);
        if (typeString == null) {
            return Integer.toString(type, 16);
        } else {
            return typeString;
        }
    }

    /**
     * Single-method interface, so each DisplayMap entry is a lambda taking the raw line.
     */
    private interface DisplayFormat {
        String format(String line);
    }
}
