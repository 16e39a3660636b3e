package com.evladex.herosw.component.Special;

import android.graphics.Rect;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Complex.CJongmokBottomTickers;
import com.evladex.herosw.component.Complex.CJongmokNameLabel;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Complex.CJongmokTypeLabel;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.EventListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame implements CToggleButton.OnToggleListener,
		OnLzGestureListener, JongmokCtrlConstants, RealDataTimer.RealDataTimerListener,
		EventListener {
	public JongmokHistoryList m_JongmokHistoryList = null; // 종목 히스토리 리스트
	public JongmokSangseInfo m_JongmokSangseInfo = null; // 종목 상세 정보

	public JongmokData m_JongmokData;

	public ArrayList<JongmokHistoryList.ListItemData> m_ArrJongMokList = null;
	public CButton m_CtrlBuyButton; // 매수 버튼
	public CButton m_CtrlSellButton; // 매도 버튼
	public CToggleButton m_JongmokFXMarginToggle; // 상품 마진 토글 버튼
	public CJongmokPriceLabel m_JongmokPriceLabelL; // 상품 현재가 Layout(가로모드)
	public CJongmokPriceLabel m_JongmokPriceLabelP; // 상품 현재가 Layout(세로모드)
	public CJongmokTypeLabel m_JongmokTopLabelL; // Top Layout(가로모드)
	public CJongmokTypeLabel m_JongmokTopLabelP; // Top Layout(세로모드)
	public CJongmokNameLabel m_JongmokNameLabel; // 상품명 Layout
	public CJongmokBottomTickers m_JongmokBottomLabel;
	public CToggleButton m_btnGwansimRegister; // 관심
	public CButton m_btnLeft;
	public CButton m_btnRight;
	public int m_nBtnDelWidth; // 삭제 버튼 Width
	public LzFrameLayout m_btnJongmokSearchPopup;

	public String m_strCurrentCode; // 현재 상품 코드
	public boolean mOrderButtonVisibility = true; // 주문 영역 보임 여부
	public boolean m_bSendGesture = false;

	@Override
	public void onGesture(int nOrgGesture) {
		try {
			loadHistoryList();
			// Switching needs at least one other entry, so a history of zero or one item does
			// nothing.
			if (((Integer) CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.LIST_SIZE, new Object[0])).intValue() <= 1) {
				return;
			}

			String strCode = null;

			// Gesture 0 takes index 1 and any other value takes the last index. For a list of 4
			// entries, gesture 0 picks index 1 and other gestures pick index 3.
			if (nOrgGesture == 0) {
				JongmokHistoryList.ListItemData item = (JongmokHistoryList.ListItemData) CallDispatcher.invoke(
						m_ArrJongMokList, CallDispatcher.LIST_GET, new Object[]{1});
				if (item != null)
					strCode = item.mJongmokCode;
			} else {
				int pos = ((Integer) CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.LIST_SIZE, new Object[0])).intValue() - 1;
				JongmokHistoryList.ListItemData item = (JongmokHistoryList.ListItemData) CallDispatcher.invoke(
						m_ArrJongMokList, CallDispatcher.LIST_GET, new Object[]{pos});
				if (item != null)
					strCode = item.mJongmokCode;
			}
			// If the picked item is null, the current code becomes null and that null is sent with
			// the event.
			m_strCurrentCode = strCode;

			// Set before the change event goes out, so the flag is already true while the event is
			// handled.
			m_bSendGesture = true;

			// The change is only reported when the control has a view id; a negative id means no
			// event.
			if (m_nViewID > -1) {
				App.getInstance()
						.getMPCommon()
						.sendJongmokCtrlJongmokChangedEvent(m_nViewID, m_nCompID,
								2013, 0, m_strCurrentCode);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void onShowHistoryList() throws Throwable {

		// Returns early so an open list is not reloaded or shown a second time.
		if (m_JongmokHistoryList.isHistoryListShowing())
			return;

		loadHistoryList();

		// The list opens just below the name label, measured in main-frame coordinates. In
		// landscape it opens below the whole control.
		Rect rc = Util.getPositionInMainFrame(m_JongmokNameLabel);
		int top = rc.bottom;
		if (isLandscapeMode(m_param)) // 가로 모드이면
			top = this.getMeasuredHeight();

		m_JongmokHistoryList.show(top);
	}

	/**
	 * On click toggle button.
	 * 
	 * @param toggleButton
	 *            the toggle button
	 * @param toggleState
	 *            the toggle state
	 */
	@Override
	public void onToggle(CToggleButton toggleButton, int toggleState) {

		// Only 1 passes through as 1; state 0 and any other value are reported as 0.
		int nToggleState = 0;
		if (toggleState == 0)
			nToggleState = 0;
		else if (toggleState == 1)
			nToggleState = 1;

		if (m_nViewID > -1) {
			App.getInstance()
					.getMPCommon()
					.sendClickEvent(m_nViewID, m_nCompID, 2000, 2, nToggleState);
		}

	}

	public JongmokCtrlParam m_paramOrg = null;
	public JongmokCtrlParam m_param = null;

	/**
	 * Traduit les dimensions d'origine suivant la résolution de l'écran.
	 */
	public void setConversion() {
		m_param.nMarginWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nMarginWidth);
		m_param.nMarginHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nMarginHeight);
		m_param.nLayoutTopHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutTopHeight);
		m_param.nLayoutBottomHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLayoutBottomHeight);
		m_param.nJongmokLabelWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth);
		m_param.nJongmokLabelWidth2 = ResolutionCtrl.conversionWidth(m_paramOrg.nJongmokLabelWidth2);
		m_param.nBtnHistoryWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnHistoryWidth);
		m_param.nBtnSearchWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnSearchWidth);

		m_param.nLayoutInfoWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoWidth);
		m_param.nLayoutInfoELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLayoutInfoELWWidth);

		m_param.nDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiWidth);
		m_param.nDaebiELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiELWWidth);
		m_param.nDaebiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiRateWidth);
		m_param.nDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgWidth);
		m_param.nDaebiImgELWWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nDaebiImgELWWidth);

		m_param.nGichobarJongmokNameWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarJongmokNameWidth);
		m_param.nGichobarHyunjaegaWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarHyunjaegaWidth);
		m_param.nGichobarDaebiImgWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiImgWidth);
		m_param.nGichobarDaebiWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaebiWidth);
		m_param.nGichobarDaabiRateWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarDaabiRateWidth);
		m_param.nGichobarGeoraeryangWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nGichobarGeoraeryangWidth);

		m_param.nListRowHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowHeight);
		m_param.nListRowTopMargin = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowTopMargin);
		m_param.nListRowLeftMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowLeftMargin);
		m_param.nListRowPaddingWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nListRowPaddingWidth);
		m_param.nListRowPaddingHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nListRowPaddingHeight);

		m_param.nBtnDeleteWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnDeleteWidth);
		m_nBtnDelWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnDeleteWidth);

		m_param.nSangsePopupWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupWidth);
		m_param.nSangsePopupHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupHeight);
		m_param.nSangsePopupLabelHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupLabelHeight);
		m_param.nSangsePopupButtonHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupButtonHeight);
		
		m_param.nSangsePopupPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingLeft);
		m_param.nSangsePopupPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nSangsePopupPaddingRight);
		m_param.nSangsePopupPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingTop);
		m_param.nSangsePopupPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nSangsePopupPaddingBottom);

	}

	// 기초 데이터를 구분자로 나누어 데이터가 있으면 갱신을 알린다.
	public void setGichoData(String aData) {
		try {
			String strData = aData;

			String delimeter = StringDecoder.decode(754468397, -113338845, 626347813, new byte[] { 59 }, -2123390440, false);

			String[] Dataset = null;
			// The split pieces are used only to decide whether anything arrived. A null or empty
			// result skips the notify.
			Dataset = (String[]) CallDispatcher.invoke(null, CallDispatcher.DecodedConstant200, new Object[]{strData, delimeter});

			if (Dataset == null || Dataset.length == 0) {
				return;
			}

			m_JongmokData.notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setGichoData(byte[] aData) {
		// Decodes with the platform default charset.
		String strData = new String(aData);
				
		setGichoData(strData);

	}

	public void setJongmokCode(String code) throws Throwable {

		m_strCurrentCode = code;

		// The register button is refreshed even when there is no bottom label.
		updateRegisterButton();

		// Observers are notified only when the bottom label exists.
		if (m_JongmokBottomLabel != null) {
			m_JongmokBottomLabel.setJongmokCode(m_strCurrentCode);
			m_param.setChanged();
			m_param.notifyObservers();
		}
	}

	/**
	 * Sets the jongmok change enable.
	 * 
	 * @param bAble
	 *            the new jongmok change enable
	 */
	public void setJongmokChangeEnable(boolean bAble) throws Throwable {

		CButton btnFxMargin = m_JongmokNameLabel.getFXMarginToggle();
		CButton btnJongmokSearch = m_JongmokNameLabel.getJongmokSearchBtn();
		View txtJongmokName = m_JongmokNameLabel.getLabelJongmokName();

		// 레이아웃이 안풀린 경우 null 처리
		if (btnFxMargin != null) {
			btnFxMargin.setVisible(bAble);
		}

		if (btnJongmokSearch != null) {
			btnJongmokSearch.setVisible(bAble);
		}

		if (txtJongmokName != null) {

			ReflectionBridge.invoke(txtJongmokName, ReflectionBridge.VIEW_SET_ENABLED, new Object[]{bAble});
		}

		// 좌우 버튼 비활성화
		m_btnLeft.setAlpha(bAble ? 1.0f : 0.0f);
		m_btnLeft.setEnable(bAble);

		m_btnRight.setAlpha(bAble ? 1.0f : 0.0f);
		m_btnRight.setEnable(bAble);

		// 마진 토글 비활성화
		m_JongmokFXMarginToggle.setEnable(bAble);
		m_JongmokFXMarginToggle.setAlpha(bAble ? 1.0f : 0.0f);

		// 관심종목 비활성화
		m_btnGwansimRegister.setEnable(bAble);
		m_btnGwansimRegister.setAlpha(bAble ? 1.0f : 0.0f);

		// 종목검색 레이아웃의 첫 번째 버튼
		CButton btnJongmokSearch2 = (CButton) m_btnJongmokSearchPopup.getChildAt(0);
		btnJongmokSearch2.setEnable(bAble);
		btnJongmokSearch2.setAlpha(bAble ? 1.0f : 0.0f);

		// Removing the gesture listener while disabled keeps onGesture from changing the code.
		setUseFlickingEvent(bAble); // enable,disable에 표시되는 상태를 제스처에도 같이 적용
		setOnLzGestureListener(bAble ? this : null);
		
	}

	public void setJongmokCtrlParam(JongmokCtrlParam aParam, int aParamType) {

		// The first call, or any call with type 0, adopts aParam itself as m_param. The clone is
		// taken before setConversion, so m_paramOrg keeps the unconverted values. Conversion
		// always reads m_paramOrg and writes m_param, so it is never applied twice to the same
		// number. Observers are attached to this param object only here.
		if (m_param == null || aParamType == 0) {
			m_param = aParam;
			m_paramOrg = m_param.clone(); // 최초만 원본(m_paramOrg) 변경시킴
			m_param.addObserver(m_JongmokTopLabelL);
			m_param.addObserver(m_JongmokTopLabelP);
			m_param.addObserver(m_JongmokPriceLabelL);
			m_param.addObserver(m_JongmokPriceLabelP);
			m_param.addObserver(m_JongmokNameLabel);
			m_param.addObserver(m_JongmokBottomLabel);
			setConversion(); // conversion까지만 해야 함...

			setType(m_param.nTypeJongmokCtrl);

		} else {
			// Basic
			m_paramOrg.nMarginWidth = aParam.nMarginWidth;
			m_paramOrg.nMarginHeight = aParam.nMarginHeight;
			m_paramOrg.nLayoutTopHeight = aParam.nLayoutTopHeight;
			m_paramOrg.nLayoutBottomHeight = aParam.nLayoutBottomHeight;
			m_paramOrg.nJongmokLabelWidth = aParam.nJongmokLabelWidth;
			m_paramOrg.nJongmokLabelWidth2 = aParam.nJongmokLabelWidth2;
			m_paramOrg.nBtnHistoryWidth = aParam.nBtnHistoryWidth;
			m_paramOrg.nBtnSearchWidth = aParam.nBtnSearchWidth;
			m_paramOrg.nLayoutInfoWidth = aParam.nLayoutInfoWidth;
			m_paramOrg.nLayoutInfoELWWidth = aParam.nLayoutInfoELWWidth;

			m_paramOrg.nDaebiWidth = aParam.nDaebiWidth;
			m_paramOrg.nDaebiELWWidth = aParam.nDaebiELWWidth;
			m_paramOrg.nDaebiRateWidth = aParam.nDaebiRateWidth;
			m_paramOrg.nDaebiImgWidth = aParam.nDaebiImgWidth;
			m_paramOrg.nDaebiImgELWWidth = aParam.nDaebiImgELWWidth;

			m_paramOrg.nGichobarJongmokNameWidth = aParam.nGichobarJongmokNameWidth;
			m_paramOrg.nGichobarHyunjaegaWidth = aParam.nGichobarHyunjaegaWidth;
			m_paramOrg.nGichobarDaebiImgWidth = aParam.nGichobarDaebiImgWidth;
			m_paramOrg.nGichobarDaebiWidth = aParam.nGichobarDaebiWidth;
			m_paramOrg.nGichobarDaabiRateWidth = aParam.nGichobarDaabiRateWidth;
			m_paramOrg.nGichobarGeoraeryangWidth = aParam.nGichobarGeoraeryangWidth;

			// Size
			m_paramOrg.nHyunjaegaPriceSize = aParam.nHyunjaegaPriceSize; // 현재가
																	// size
			m_paramOrg.nDaebiSize = aParam.nDaebiSize; // 가격변화 size
																// 폰트 사이즈
			m_paramOrg.nDaebiELWSize = aParam.nDaebiELWSize;
			m_paramOrg.nDaebiRateSize = aParam.nDaebiRateSize;
			m_paramOrg.nDaebiRateELWSize = aParam.nDaebiRateELWSize; // 변화율
																	// size
			m_paramOrg.nToggleTextSize = aParam.nToggleTextSize;
			m_paramOrg.nBtnOptionSize = aParam.nBtnOptionSize; // 기능 버튼 및 기능 버튼
														// text size
			m_paramOrg.nGichoNameSize = aParam.nGichoNameSize; // 상품명 size
			m_paramOrg.nGichoHyunjaegaSize = aParam.nGichoHyunjaegaSize; // 현재가
																	// size
			m_paramOrg.nGichoDaebiSize = aParam.nGichoDaebiSize; // 가격변화 size
			m_paramOrg.nGichoDaebiRateSize = aParam.nGichoDaebiRateSize; // 변화율 size
			m_paramOrg.nGichoGeoraeryangSize = aParam.nGichoGeoraeryangSize; // 거래량

			m_paramOrg.nListRowHeight = aParam.nListRowHeight;
			m_paramOrg.nListRowTopMargin = aParam.nListRowTopMargin;
			m_paramOrg.nListRowLeftMargin = aParam.nListRowLeftMargin;
			m_paramOrg.nListRowPaddingWidth = aParam.nListRowPaddingWidth;
			m_paramOrg.nListRowPaddingHeight = aParam.nListRowPaddingHeight;
			m_paramOrg.nBtnDeleteWidth = aParam.nBtnDeleteWidth;
			m_paramOrg.nBtnDeleteTextSize = aParam.nBtnDeleteTextSize;

			m_paramOrg.nSangsePopupWidth = aParam.nSangsePopupWidth;
			m_paramOrg.nSangsePopupHeight = aParam.nSangsePopupHeight;
			m_paramOrg.nSangsePopupLabelHeight = aParam.nSangsePopupLabelHeight;
			m_paramOrg.nSangsePopupButtonHeight = aParam.nSangsePopupButtonHeight;

			m_paramOrg.nSangsePopupPaddingLeft = aParam.nSangsePopupPaddingLeft;
			m_paramOrg.nSangsePopupPaddingRight = aParam.nSangsePopupPaddingRight;
			m_paramOrg.nSangsePopupPaddingTop = aParam.nSangsePopupPaddingTop;
			m_paramOrg.nSangsePopupPaddingBottom = aParam.nSangsePopupPaddingBottom;

			
			setConversion(); 
			applyLayoutParam();
			m_param.setChanged();
			m_param.notifyObservers();
		}

		// Every parameter change replaces the history list and the detail popup. The old ones are
		// closed first so their popups are not left open. The new list shares the current
		// m_ArrJongMokList reference.
		if (m_JongmokHistoryList != null)
			m_JongmokHistoryList.closeHistoryList();

		m_JongmokHistoryList = new JongmokHistoryList(this, m_ArrJongMokList);

		if (m_JongmokSangseInfo != null)
			m_JongmokSangseInfo.closeSangseInfo();
		m_JongmokSangseInfo = new JongmokSangseInfo(this);
	}

	public void setLandScapeButtonVisible(boolean mOrderButtonVisibility) {
		this.mOrderButtonVisibility = mOrderButtonVisibility;
		int visibility = View.VISIBLE;
		if (!mOrderButtonVisibility) {
			// INVISIBLE, not GONE, so the order buttons keep their space in the layout.
			visibility = View.INVISIBLE;
		}
		m_CtrlSellButton.setVisibility(visibility);
		m_CtrlBuyButton.setVisibility(visibility);
	}
}
