package kr.co.fenvalix.doorlock.entity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * OPEN 결과로 반환되는 모듈의 상태 정보
 *
 */
public class ActionModuleResult {
	/** 디지털 도어락 */
	public static final int MILRE_CAPABILITY = 0x46;
	/** Guide Tone 읽기 */
	public static final int MILRE_GUIDE_READ = 0x47;
	/** Guide Tone 쓰기 */
	public static final int MILRE_GUIDE_WRITE = 0x48;


	/**
	 * The layout of data depends on moduleInfo. Fields of the other mode stay 0 or null.
	 */
	private boolean ModuleInfo;
	// Module Info
	private String Type;
	private int Major;
	private int Minor;
	private String Version;
	private int Battery;
	private int LockState;
	private int Hacking;
	private int Trespassing;

	// Module Command
	private int ModuleCommand;

	// Voice Test
	private int VoiceSet;
	private int VoiceMax;

	// Guide Test
	private int GuideSet;
	private int GuideMax;

	private int Password;
	private int TagKey;
	private int FingerPrint;

	private boolean Pack;

	/**
	 * 생성자
	 * @param moduleInfo 모듈 정보 여부
	 * @param data 상태 데이터
	 */
	ActionModuleResult(boolean moduleInfo, byte[] data) {
		ModuleInfo = moduleInfo;

		if (moduleInfo) {
			// The first two bytes become four hex digits. Java prints negative bytes as two
			// digits, so 0xFF gives "FF".
			Type = String.format("%02X%02X", data[0], data[1]);
			Major = data[2] & 0xFF;
			Minor = data[3] & 0xFF;
			// Example: Major 1 and Minor 5 give "1.05".
			Version = String.format(Locale.getDefault(), "%d.%02d", Major, Minor);
			Battery = data[4] & 0xFF;
			// Only the lowest bit of byte 5 is kept, so LockState is always 0 or 1.
			LockState = data[5] & 0x01;
			// Reads a little-endian unsigned 16-bit value: bytes 0x34 0x12 give 0x1234 = 4660.
			// Module-info mode reads bytes 0 to 11, so data needs at least 12 bytes.
			Hacking = ByteBuffer.wrap(data, 6, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
			Trespassing = ByteBuffer.wrap(data, 8, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
			// Pack is true only when the value is exactly 1; any other value gives false.
			Pack = (ByteBuffer.wrap(data, 10, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF) == 1;
		}
		else {
			// The first byte selects the payload layout. For an unknown command, all counts stay 0
			// and toString reports "UnKnown".
			ModuleCommand = data[0] & 0xFF;

			switch (ModuleCommand) {
				case MILRE_CAPABILITY:
					// Reads bytes 1 to 6, so data needs at least 7 bytes.
					Password = ByteBuffer.wrap(data, 1, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
					TagKey = ByteBuffer.wrap(data, 3, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
					FingerPrint = ByteBuffer.wrap(data, 5, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
					break;
				case MILRE_GUIDE_READ:
				case MILRE_GUIDE_WRITE:
					// Reads bytes 1 to 4, so data needs at least 5 bytes.
					VoiceSet = data[1] & 0xFF;
					VoiceMax = data[2] & 0xFF;
					GuideSet = data[3] & 0xFF;
					GuideMax = data[4] & 0xFF;
					break;
			}
		}
	}

	/**
	 * 배터리 수준
	 * @return 배터리 수준
	 */
	public int getBattery() {
		return Battery;
	}


	/**
	 * 제어 명령코드
	 * @return 제어 명령 코드
	 */
	public int getCommand() {
		return ModuleCommand;
	}


	/**
	 * 지문수
	 * @return 지문수
	 */
	public int getFingerPrint() {
		return FingerPrint;
	}


	/**
	 * 안내음의 최대 개수
	 * @return 안내음의 최대 개수
	 */
	public int getGuideMax() {
		return GuideMax;
	}

	/**
	 * 현재 설정된 안내음의 개수
	 * @return 현재 설정된 안내음의 개수
	 */
	public int getGuideSet() {
		return GuideSet;
	}


	/**
	 * 해킹 경고수
	 * @return 해킹 경고수
	 */
	public int getHacking() {
		return Hacking;
	}


	/**
	 * 잠금 상태
	 * @return 잠금 상태 (0 또는 1)
	 */
	public int getLockState() {
		return LockState;
	}


	/**
	 * 비밀번호수
	 * @return 비밀번호수
	 */
	public int getPassword() {
		return Password;
	}


	/**
	 * TAG 수
	 * @return TAG 수
	 */
	public int getTagKey() {
		return TagKey;
	}


	/**
	 * 침입 경고수
	 * @return 침입 경고수
	 */
	public int getTrespassing() {
		return Trespassing;
	}


	/**
	 * 모듈 종류
	 * @return 모듈 종류
	 */
	public String getType() {
		return Type;
	}


	/**
	 * 버전
	 * @return 버전
	 */
	public String getVersion() {
		return Version;
	}


	/**
	 * 안내음의 최대 개수
	 * @return 안내음의 최대 개수
	 */
	public int getVoiceMax() {
		return VoiceMax;
	}


	/**
	 * 현재 설정된 안내음의 개수
	 * @return 현재 설정된 안내음의 개수
	 */
	public int getVoiceSet() {
		return VoiceSet;
	}


	/**
	 * 공장 초기화 모드인지 여부
	 * @return 공장 초기화 모드 true. 그렇지 않은 경우 false.
	 */
	public boolean isPack() {
		return Pack;
	}

	/**
	 * 도어락의 현재 상태를 문자열로 표현함
	 * @return 텍스트 기반 도어락의 현재 상태
	 */
	@Override
	public String toString() {
		if (ModuleInfo) {
			return "Module {"
					+ Type + '_' + Version
					+ ", B = " + Battery
					+ ", Lock = " +  LockState
					+ ", Hacking = " + Hacking
					+ ", Trespassing = " + Trespassing
					+ '}';
		}
		else {
			switch (ModuleCommand) {
				case MILRE_CAPABILITY:
					return "ModuleControl {" + Integer.toHexString(ModuleCommand)
							+ ", P = " + Password
							+ ", T = " + TagKey
							+ ", F = " + FingerPrint
							+ '}';
				case MILRE_GUIDE_READ:
				case MILRE_GUIDE_WRITE:
					return "ModuleControl {" + Integer.toHexString(ModuleCommand)
							+ ", Voice = " + VoiceSet + '-' + VoiceMax
							+ ", Guide = " + GuideSet + '-' + GuideMax
							+ '}';
			}

			return "ModuleControl { UnKnown }";
		}
	}
}
