package kr.co.fenvalix.api

/**
 * 부동키 관련함수들을 정의한다.
 * 부동키의 구방은 멀티토큰 부동키, slim 부동키(단축부동키) 두가지가 있다.
 * slim 부동키는 버튼형 부동키라고도 부른다.
 */

abstract class DoorLockApi {
	/**
	 * Implemented in native code; the package, class and method names form the JNI symbol, so
	 * renaming breaks linking.
	 */
	companion object {
		val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

		/**
		 * 프로토콜작업들 진행중에 내역들을 전달한다
		 * @param doorLockHandle
		 */
		@JvmStatic
		external fun doing(doorLockHandle: Any?)

		/**
		 * 비동기 적으로 동작 중인 프로토콜의 실행을 강제로 멈춘다
		 */
		@JvmStatic
		external fun done()

		/**
		 * 문열기 기능 사용불가능 그러나 태그읽기, 음성, 진동, 상태업로드는 진행
		 * @param doorLockHandle
		 */
		@JvmStatic
		external fun modulevoiceread(doorLockHandle: Any?)

		@JvmStatic
		external fun receive(doorLockHandle: Any?, TagUID: ByteArray)

		/**
		 * 타이머쓰레드를 작동한다
		 * @param doorLockHandle
		 */
		@JvmStatic
		external fun timeout(doorLockHandle: Any?)

		@JvmStatic
		external fun usemode(
			doorLockHandle: Any,
			codeRegion: Int,
			code: String,
			BLENameFilter: String,
			BLEConnTimeout: Short,
			UserBleID: String,
			bRunAnyway : Boolean,
			DoorAutoOpen : Boolean
		)

		@JvmStatic
		external fun useslim(
			doorLockHandle: Any,
			code: String,
			UserBleID: String,
			bRunAnyway: Boolean,
			bNativeBleInterface: Boolean
		)

		/**
		 * Null gives null and an empty array gives an empty string; bytes 0x0A, 0xFF give "0AFF".
		 */
		fun bytesToHex(bytes: ByteArray?): String? {
			if (bytes == null)
				return null
			val hex = CharArray(2 * bytes.size)
			for (i in bytes.indices) {
				// Masking with 0xFF keeps negative bytes from indexing past HEX_DIGITS, since -1
				// would otherwise shift to a huge value.
				val v = bytes[i].toInt() and 0xFF
				hex[i * 2] = HEX_DIGITS[v ushr 4]
				hex[i * 2 + 1] = HEX_DIGITS[v and 0x0F]
			}
			return String(hex)
		}
	}
}
