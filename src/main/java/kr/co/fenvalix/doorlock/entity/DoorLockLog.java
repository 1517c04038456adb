package kr.co.fenvalix.doorlock.entity;

import java.util.Date;

/**
 * 도어락에 저장된 하나의 로그에 대한 정보를 저장함
 *
 */
public class DoorLockLog implements Comparable<DoorLockLog> {
	private int Order;
	private int Index;
	private int Type;
	private Date EventTime;
	private String Content;


	/**
	 * 생성자
	 * @param order 순번
	 * @param index  Log Index
	 * @param type 로그 전송타입
	 * @param eventTime 이벤트 발생일시
	 * @param content 로그 내용
	 */
	public DoorLockLog(int order, int index, int type, Date eventTime, String content) {
		Order = order;
		Index = index;
		Type = type;
		EventTime = eventTime;
		// content must not be null. It is trimmed only here; setContent stores its value
		// untrimmed.
		Content = content.trim();
	}


	/**
	 * 로그내용
	 * @return 로그내용
	 */
	public String getContent() {
		return Content;
	}


	/**
	 * 이벤트 발생 일시 정보
	 * @return 이벤트 발생 일시
	 */
	public Date getEventTime() {
		return EventTime;
	}


	/**
	 * LOG Index
	 * @return LOG Index
	 */
	public int getIndex() {
		return Index;
	}


	/**
	 * 로그순번
	 * @return 로그순번
	 */
	public int getOrder() {
		return Order;
	}


	/**
	 * 로그타입
	 * @return 로그타입
	 */
	public int getType() {
		return Type;
	}


	// 0x20~0x27, 0x50~0x57 범위의 타입은 로그 타입이 아님
	public boolean isLogType() {
		// Types 0x20–0x27 and 0x50–0x57 inclusive return false. For example 0x27 gives false and
		// 0x28 gives true.
		return !(Type >= 0x20 && Type <= 0x27) && !(Type >= 0x50 & Type <= 0x57);
	}


	/**
	 * 로그내용
	 * @param content 로그내용
	 */
	public void setContent(String content) {
		Content = content;
	}


	/**
	 * 이벤트 발생 일시 정보
	 * @param date 이벤트 발생 일시
	 */
	public void setEventTime(Date date) {
		EventTime = date;
	}


	/**
	 * 로그타입
	 * @param type 로그타입
	 */
	public void setType(int type) {
		Type = type;
	}


	/**
	 * 객체에 대한 정보를 문자열 형태로 반환함
	 * @return 객체에 대한 정보
	 */
	@Override
	public String toString() {
		return "DoorLockLog {"
				+ "Order = " + Order
				+ ", Index = " + Index
				+ ", Type = " + Type
				+ ", Message = " + Content
				+ ", EventTime = " + EventTime
				+ " }";
	}



	@Override
	public int compareTo(DoorLockLog o) {
		// Sorts in descending Order, so logs with Order 3 and 5 sort as 5 then 3. Equal Order
		// compares as 0, whatever the other fields hold.
		return (o.Order < Order) ? -1 : ((o.Order == Order) ? 0 : 1);
	}
}
