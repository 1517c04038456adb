package kr.co.fenvalix.doorlock.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Door-lock settings passed between components as a Parcelable. Any new field must be added to the
 * copy constructor, writeToParcel and the Parcel constructor alike.
 */
public class DoorLockSetup implements Parcelable {
	private int AutoLockTime;
	private int AutoLockTimeEx;
	private boolean AutoLock;
	private boolean Sound;
	private boolean Protect;
	private boolean UserCode;


	/**
	 * 생성자
	 */
	public DoorLockSetup() {
		// Defaults are an auto-lock time of 10 and an extra time of 0; the boolean flags start
		// false.
		AutoLockTime = 10;
		AutoLockTimeEx = 0;
	}

	/**
	 * 복제 생성자
	 * @param source 도어락 설정 정보
	 */
	public DoorLockSetup(DoorLockSetup source) {
		// Copies all six fields one by one; later changes to source do not affect this copy.
		AutoLockTime = source.AutoLockTime;
		AutoLockTimeEx = source.AutoLockTimeEx;
		AutoLock = source.AutoLock;
		Sound = source.Sound;
		Protect = source.Protect;
		UserCode = source.UserCode;
	}


	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * 자동 잠금 시간
	 * @return true ~ 99 : 분, false ~ 99: 초
	 */
	public int getAutoLockTime() {
		return AutoLockTime;
	}


	/**
	 * 자동 잠금 시간 부가 정보
	 * @return 자동 잠금 시간 부가 정보
	 */
	public int getAutoLockTimeEx() {
		return AutoLockTimeEx;
	}


	/**
	 * 자동 잠금 상태
	 * @return 자동 잠금 상태
	 */
	public boolean isAutoLock() {
		return AutoLock;
	}


	/**
	 * 위조차단
	 * @return 위조차단
	 */
	public boolean isProtect() {
		return Protect;
	}


	/**
	 * 소리
	 * @return 소리
	 */
	public boolean isSound() {
		return Sound;
	}


	/**
	 * 사용자 코드 활성화 상태 값
	 * @return 사용자 코드 활성화 상태 값
	 */
	public boolean isUserCode() {
		return UserCode;
	}


	/**
	 * 자동 잠금 상태
	 * @param autolock 자동 잠금 상태
	 */
	public void setAutoLock(boolean autolock) {
		AutoLock = autolock;
	}


	/**
	 * 자동 잠금 시간
	 * @param time true ~ 99 : 분, false ~ 99: 초
	 */
	public void setAutoLockTime(int time) {
		AutoLockTime = time;
	}


	/**
	 * 자동 잠금 부가 시간 설정
	 * @param time 자동 잠금 부가 시간
	 */
	public void setAutoLockTimeEx(int time) {
		AutoLockTimeEx = time;
	}


	/**
	 * 위조차단 여부
	 * @param value 위조차단 여부
	 */
	public void setProtect(boolean value) {
		Protect = value;
	}


	/**
	 * 사운드 활성화 상태 값
	 * @param value 사운드 활성화 상태 값
	 */
	public void setSound(boolean value) {
		Sound = value;
	}


	/**
	 * 사용자 코드 활성화 상태 값
	 * @param value 사용자 코드 활성화 상태 값
	 */
	public void setUserCode(boolean value) {
		UserCode = value;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order must match the read order in the Parcel constructor exactly, or the
		// values land in the wrong fields. Booleans are written as 1 or 0.
		out.writeInt(AutoLockTime);
		out.writeInt(AutoLockTimeEx);
		out.writeInt(AutoLock ? 1 : 0);
		out.writeInt(Sound ? 1 : 0);
		out.writeInt(Protect ? 1 : 0);
		out.writeInt(UserCode ? 1 : 0);
	}


	/**
	 * 생성자
	 * @param in 설정 정보
	 */
	private DoorLockSetup(Parcel in) {
		AutoLockTime = in.readInt();
		AutoLockTimeEx = in.readInt();
		// Any stored value other than 1 reads back as false.
		AutoLock = in.readInt() == 1;
		Sound = in.readInt() == 1;
		Protect = in.readInt() == 1;
		UserCode = in.readInt() == 1;
	}

	public static final Parcelable.Creator<DoorLockSetup> CREATOR = new Parcelable.Creator<DoorLockSetup>() {
		@Override
		public DoorLockSetup createFromParcel(Parcel in) {
			return new DoorLockSetup(in);
		}


		@Override
		public DoorLockSetup[] newArray(int size) {
			return new DoorLockSetup[size];
		}
	};
}
