package kr.co.fenvalix.dfu;

/**
 * DFU 파일의 에 대한 종류
 *
 */
public enum DfuValidation {
	/**
	 * 검증 성공
	 */
	SUCCESS,
	/**
	 * 검증 성공 (transition DFU는 일부가 복사에 대한 검증이 끝난 상태로서 식별하기 위하여)
	 */
	SUCCESS_TRANSITION,
	/**
	 * 파일이 올바른 DFU의 형태가 아닌 경우
	 */
	INVALID_FILE,
	/**
	 * 동일한 DFU 파일을 다시 요청한 경우
	 */
	INVALID_DUPLICATE,
	/**
	 * 해당 장비에 대한 DFU 정보가 아닌 경우
	 */
	INVALID_MANIFEST,
	/**
	 * 해당 장비의 버전이 아닌 경우
	 */
	INVALID_TYPE,
	/**
	 * FIRMWARE 버전이 낮은 경우 (수행하지 않음)
	 */
	INVALID_VERSION;
}
