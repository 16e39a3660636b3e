/*
 * Java side of the native core. It answers queries straight from state kept in NativeCore fields:
 * settings, stock master, watch lists, alerts, entitlements, memos and history. UI events and
 * manager results are forwarded through NativeCore.event, with the method's own name and its
 * arguments passed unchanged. As an Observable, it rebroadcasts each core Message to registered
 * observers through notifyDataEvent. Memo and icon data come from core maps, so they appear only
 * after the core has filled them in response to a request or event.
 */
package com.evladex.herosw.commoninterface;

import android.os.Message;

import com.evladex.herosw.nativecore.NativeCore;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Set;

/**
 * 네이티브 코어의 Java 창구. 화면 컴포넌트의 이벤트와 각 매니저의 결과를 코어에 넘기고,
 * 코어에 설정값, 종목 마스터, 관심종목, 메모, 로그인 상태, 실시간 권한을 묻는다.
 * 코어의 알림(notifyDataEvent)은 옵저버들에게 전달된다.
 */
public class MobilePlatformCommon extends Observable {

	/**
	 * Obtains the shared NativeCore once per instance; every query and event below goes through
	 * it.
	 */
	private final NativeCore m_core = NativeCore.get();

	// 코어 알림 (메인 스레드)
	public void notifyDataEvent(Message msg) {
		// setChanged must come before notifyObservers; without it Observable delivers nothing.
		setChanged();
		notifyObservers(msg);
	}

	// ---- 코어 조회
	public int getConnectionManagerState() {
		// Returns the core's raw connection state value.
		return m_core.connectionState;
	}

	/**
	 * A missing, blank or non-numeric value gives def. Surrounding spaces are trimmed, so " 15 "
	 * gives 15.
	 */
	public int getDataInt(String section, String key, int def) {
		String value = m_core.data(section, key);
		try {
			return value == null ? def : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public String getDataString(String section, String key, String def) {
		// Only a missing value gives def; an empty string is returned as it is.
		String value = m_core.data(section, key);
		return value == null ? def : value;
	}

	public String getUserId() {
		// A null user id becomes an empty string.
		return m_core.userId == null ? "" : m_core.userId;
	}

	public String getFormattedString(String text, int option, int decimalPoint, int[] colors) {
		return m_core.format(text, option, decimalPoint, colors);
	}

	public int getJongmokMarketGubunMaster(String code) {
		// An unknown code gives -1 instead of a market value.
		NativeCore.Stock stock = m_core.stocks.get(code);
		return stock == null ? -1 : stock.market;
	}

	public String getJongmokName(String code) {
		NativeCore.Stock stock = m_core.stocks.get(code);
		return stock == null ? "" : stock.name;
	}

	public String getJongmokNameByLangType(String code, String lang) {
		// Returns the same name as getJongmokName, whatever the language.
		return getJongmokName(code);
	}

	public String[] getJongmokInfo(String code, String fields, int kind) {
		// Returns a clone of the whole info array, whatever fields and kind are, so callers may
		// modify it; an unknown code gives an empty array.
		NativeCore.Stock stock = m_core.stocks.get(code);
		return stock == null ? new String[0] : stock.info.clone();
	}

	public ArrayList getEquityOptionHeadInfo(String code, String[] fields) {
		// The list holds at most one row, the cloned info array, and is empty for an unknown code.
		ArrayList<String[]> list = new ArrayList<>();
		NativeCore.Stock stock = m_core.stocks.get(code);
		if (stock != null) {
			list.add(stock.info.clone());
		}
		return list;
	}

	public boolean hasSameJongmokCodeInMarket(String code, int category) {
		// category selects one watch list; a missing list or a code absent from it gives false.
		Set<String> watch = m_core.watchLists.get(category);
		return watch != null && watch.contains(code);
	}

	public int getSiseAlrimState(String code) {
		// A stock with no alert entry reports 0.
		Integer state = m_core.alertStates.get(code);
		return state == null ? 0 : state;
	}

	/**
	 * Each flag is true when the core's entitlement set contains that exchange's name.
	 */
	public boolean getRealtimeUSA() { return m_core.entitlements.contains("USA"); }
	public boolean getRealtimeChina() { return m_core.entitlements.contains("CHINA"); }
	public boolean getRealtimeHongkong() { return m_core.entitlements.contains("HONGKONG"); }
	public boolean getRealtimeSingapore() { return m_core.entitlements.contains("SINGAPORE"); }
	public boolean getRealtimeOPRA() { return m_core.entitlements.contains("OPRA"); }

	public boolean checkFutuOptionRealtimeWithExchange(String code) {
		// The code itself is looked up in the entitlement set, so it must match an entitlement
		// name exactly.
		return m_core.entitlements.contains(code);
	}

	public int[] getImageJongmokIcon(int viewId, int compId, int eventCode, String code) {
		// The event is sent first and the icon map is read right after. The result is null unless
		// the map holds an entry for the code at that moment.
		m_core.event("getImageJongmokIcon", viewId, compId, eventCode, code);
		return m_core.icons.get(code);
	}

	public byte[] getHistoryList() {
		// Returns the core's own array, not a copy, so changes made by the caller reach the core's
		// state.
		return m_core.history;
	}

	public void removeHistory(String code) {
		m_core.event("removeHistory", code);
	}

	public boolean isLockJongmok(String code) {
		return m_core.lockedHistory.contains(code);
	}

	public void setLockJongmok(String code, boolean lock) {
		// The local lock set is updated right after the event, so isLockJongmok reflects the
		// change at once.
		m_core.event("setLockJongmok", code, lock);
		if (lock) m_core.lockedHistory.add(code); else m_core.lockedHistory.remove(code);
	}

	public void setHistoryType(int type) { m_core.event("setHistoryType", type); }
	public void setJongmokCode(String code, boolean sendGesture) { m_core.event("setJongmokCode", code, sendGesture); }

	// 메모 조회: 코어가 메시지 41 로 알리면 getJongmokMemoData 로 읽는다.
	public void queryJongmokMemo(String code) {
		m_core.requestMemo(code);
	}

	public String getJongmokMemoData(String code) {
		// An empty string until the core has stored a memo for the code.
		String memo = m_core.memos.get(code);
		return memo == null ? "" : memo;
	}

	public String getEzcertRepPath(int type, String name) {
		// type and name do not affect the result; the single path held by the core is returned.
		return m_core.ezcertRepPath;
	}

	public String getSSPSID() {
		return m_core.sspsId;
	}

	// ---- 컴포넌트 이벤트
	public void sendClickEvent(int viewId, int compId, int evt, int action, int value) { m_core.event("sendClickEvent", viewId, compId, evt, action, value); }
	/**
	 * As with sendClickEvent, each event method passes its own name and its arguments, in order,
	 * to NativeCore.event. Renaming a method or reordering its parameters therefore changes what
	 * the core receives.
	 */
	public void sendArrowChangeEvent(int viewId, int compId, int evt, int action, int status) { m_core.event("sendArrowChangeEvent", viewId, compId, evt, action, status); }
	public void sendScrollEvent(int viewId, int compId, int evt, int action, int pos) { m_core.event("sendScrollEvent", viewId, compId, evt, action, pos); }
	public void sendInputShowKeyboardEvent(int viewId, int compId, int evt, int action) { m_core.event("sendInputShowKeyboardEvent", viewId, compId, evt, action); }
	public void sendInputHideKeyboardEvent(int viewId, int compId, int evt, int action) { m_core.event("sendInputHideKeyboardEvent", viewId, compId, evt, action); }
	public void sendInputTextChangedEvent(int viewId, int compId, int evt, int action, String text) { m_core.event("sendInputTextChangedEvent", viewId, compId, evt, action, text); }
	public void sendGridScrollEndEvent(int viewId, int compId, int evt, int pos) { m_core.event("sendGridScrollEndEvent", viewId, compId, evt, pos); }
	public void sendGridButtonClickEvent(int viewId, int compId, int evt, int action, int row, int col) { m_core.event("sendGridButtonClickEvent", viewId, compId, evt, action, row, col); }
	public void sendGridCheckClickEvent(int viewId, int compId, int evt, int action, int idx, int col, int checked) { m_core.event("sendGridCheckClickEvent", viewId, compId, evt, action, idx, col, checked); }
	public void sendGridToggleClickEvent(int viewId, int compId, int evt, int action, int buttonId, int status) { m_core.event("sendGridToggleClickEvent", viewId, compId, evt, action, buttonId, status); }
	/**
	 * Row selection sends the cell geometry together with the item code.
	 */
	public void sendGridRowSelInfoEvent(int viewId, int compId, int evt, int check, int top, int left, int cellTopAbs, int cellHeight, int pos, String itemCode) { m_core.event("sendGridRowSelInfoEvent", viewId, compId, evt, check, top, left, cellTopAbs, cellHeight, pos, itemCode); }
	public void sendGridSortEndEvent(int viewId, int compId, int evt, int action, int col) { m_core.event("sendGridSortEndEvent", viewId, compId, evt, action, col); }
	public void sendJongmokCtrlJongmokChangedEvent(int viewId, int compId, int evt, int action, String code) { m_core.event("sendJongmokCtrlJongmokChangedEvent", viewId, compId, evt, action, code); }
	public void sendRotationEvent(int evt, int orientation) { m_core.event("sendRotationEvent", evt, orientation); }
	public void onResolutionReset(boolean starting, float scaleX, float scaleY) { m_core.event("onResolutionReset", starting, scaleX, scaleY); }
	public void onPopupClose(int buttonId) { m_core.event("onPopupClose", buttonId); }
	public void onAnimationStop(String tag) { m_core.event("onAnimationStop", tag); }
	public void onWebViewUIChange(String data) { m_core.event("onWebViewUIChange", data); }
	public void gotoView(int menuId) { m_core.event("gotoView", menuId); }
	public void setViewLinkData(int menuId, String param) { m_core.event("setViewLinkData", menuId, param); }
	public void updateRealtimeData() { m_core.event("updateRealtimeData"); }

	// ---- 매니저 결과
	public void sendCertKicaPayResult(int code, String data) { m_core.event("sendCertKicaPayResult", code, data); }
	/**
	 * Results from the certificate, cloud, biometric, OTP and HTTP managers take the same
	 * named-event path as UI events.
	 */
	public void sendCloudResultSuccess(String json) { m_core.event("sendCloudResultSuccess", json); }
	public void sendCloudResultFailure(String json) { m_core.event("sendCloudResultFailure", json); }
	public void sendCertificationCopyResult(int code, String data) { m_core.event("sendCertificationCopyResult", code, data); }
	public void sendEzcertResult(int code, String data) { m_core.event("sendEzcertResult", code, data); }
	public void sendFingerprintResult(String result) { m_core.event("sendFingerprintResult", result); }
	public void setFingerPrintAuth() { m_core.event("setFingerPrintAuth"); }
	public void sendIrisResult(String result) { m_core.event("sendIrisResult", result); }
	public void sendFDSMalwareResult(String packageNames) { m_core.event("sendFDSMalwareResult", packageNames); }
	public void setReceivedPushData(String data, int menuId) { m_core.event("setReceivedPushData", data, menuId); }
	public void setAppLink(String link, String scope, String signature) { m_core.event("setAppLink", link, scope, signature); }
	public void setReceivedAppLinkValue(String value) { m_core.event("setReceivedAppLinkValue", value); }
	public void onResultMobileOTPAction(int result, String data) { m_core.event("onResultMobileOTPAction", result, data); }
	/**
	 * The HTTP status and body go to the core together with the transaction name, so the core can
	 * tell which request the reply belongs to.
	 */
	public void onReadFromHttpTR(int status, String body, String trName) { m_core.event("onReadFromHttpTR", status, body, trName); }
	public void onReadFromURL(int status, String body) { m_core.event("onReadFromURL", status, body); }
}
