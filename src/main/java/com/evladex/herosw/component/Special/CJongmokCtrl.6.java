package com.evladex.herosw.component.Special;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Complex.CJongmokBottomTickers;
import com.evladex.herosw.component.Complex.CJongmokNameLabel;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Complex.CJongmokTypeLabel;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.MtsProtocolListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame implements CToggleButton.OnToggleListener, 
													OnLzGestureListener, 
													JongmokCtrlConstants, 
													RealDataTimer.OnRealDataTimerListener,
													MtsProtocolListener 
{
	
	//////////////LAYOUT///////////////////
	public LzFrameLayout   m_layoutMain;					//full layout

	public LzFrameLayout   m_btnJongmokSearchPopup;		//control btn[right,center,left]
	public CToggleButton	m_btnGwansimRegister;
	public CButton			m_btnLeft;
	public CButton			m_btnRight;

	public CJongmokNameLabel 		m_JongmokNameLabel;		//jongmok Info 중 top label
	public CJongmokTypeLabel		m_JongmokTopLabelP;
	public CJongmokTypeLabel		m_JongmokTopLabelL;
	public CJongmokPriceLabel		m_JongmokPriceLabelP;	//jongmok Info 중 middle label
	public CJongmokPriceLabel		m_JongmokPriceLabelL;
	public CJongmokBottomTickers	m_JongmokBottomLabel;	//jongmok Info 중 bottom label

	public LzLinearLayout	m_JongmokLandScapeRight;		//매수/매도 (가로모드 전용)
	public CButton m_CtrlBuyButton;
	public CButton m_CtrlSellButton;
	
	public CCandle  		m_JongmokCandle;				// jongmok type 관련 chart
	public LzLinearLayout 	m_JongmokInfoFrame;				//jongmok Info Frame
	public CImage 			m_CtrlEndDivider;				//controller 아래 end line
	
	
	public CToggleButton m_JongmokFXMarginToggle;	// FX 거래-증거금 

	public interface onJongmokCtrlListener	{
		void onClickELWToggleButton(int index);
		void onClickOptionButton();
		void onShowJongmokSearchPopup();
	}

	public String 	m_strCurrentCode;				//현재 종목코드

	public JongmokHistoryList		m_JongmokHistoryList = null;	//종목 History List
	public ArrayList<JongmokHistoryList.ListItemData> m_ArrJongMokList = null;		//Last Jongmok List

	public onJongmokCtrlListener	m_onJongmokCtrlListener;
	
	public JongmokCtrlParam		m_param = null;

	@Override	
	public void initComponent( int x, int y )
	{
		try {
			super.initComponent(x, y);

			m_ArrJongMokList = new ArrayList<JongmokHistoryList.ListItemData>();

			int Sel_ImageAni_Size = ResolutionCtrl.conversionSmallRate(40);

			m_layoutMain = new LzFrameLayout( getContext() );
			LzFrameParam layoutParam = new LzFrameParam( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
			layoutParam.setMargins(Sel_ImageAni_Size, 0, Sel_ImageAni_Size, 0);

			addView(m_layoutMain, layoutParam);

			//control button added
			m_btnLeft = new CButton( getContext() );
			m_btnLeft.setOnClickListener(this);
			addView(m_btnLeft);

			m_btnRight = new CButton( getContext() );
			m_btnRight.setOnClickListener(this);
			addView(m_btnRight);

			m_btnGwansimRegister = new CToggleButton( getContext() );
			m_btnGwansimRegister.setOnClickListener(this);
			addView(m_btnGwansimRegister);

			//종목검색 버튼
			m_btnJongmokSearchPopup = new LzFrameLayout( getContext() );
			m_btnJongmokSearchPopup.addView(new CButton(getContext()));

			m_btnJongmokSearchPopup.setOnClickListener(this);
			addView(m_btnJongmokSearchPopup);

			// FX - 증거금
			m_JongmokFXMarginToggle = new CToggleButton(getContext());
			m_JongmokFXMarginToggle.setOnClickListener(this);
			m_JongmokFXMarginToggle.setBackImageList(575, 822);

			addView(m_JongmokFXMarginToggle);


			m_JongmokTopLabelP = new CJongmokTypeLabel( getContext() );
			m_layoutMain.addView(m_JongmokTopLabelP);

			m_JongmokCandle = new CCandle(getContext());
			m_JongmokCandle.setBaseLineWidthPercent(0.8f);
			m_layoutMain.addView(m_JongmokCandle);

			m_JongmokInfoFrame = new LzLinearLayout(getContext());
			m_JongmokInfoFrame.setWeightSum(100.0f);

			m_layoutMain.addView(m_JongmokInfoFrame);

			m_JongmokNameLabel = new CJongmokNameLabel( getContext() );
			m_JongmokNameLabel.setLabelClickListener(this);
			m_JongmokInfoFrame.addView(m_JongmokNameLabel);

			m_JongmokPriceLabelP = new CJongmokPriceLabel( getContext() );
			m_JongmokInfoFrame.addView(m_JongmokPriceLabelP);

			LzLinearParam linearParam = new LzLinearParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			linearParam.gravity = Gravity.CENTER_VERTICAL;
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(15);

			m_JongmokTopLabelL = new CJongmokTypeLabel( getContext() );
			m_JongmokTopLabelL.setLayoutParams(linearParam);

			m_JongmokInfoFrame.addView(m_JongmokTopLabelL);

			m_bShowTicker = false;
			m_JongmokBottomLabel = new CJongmokBottomTickers( getContext() );
			m_JongmokBottomLabel.bShowTicker = m_bShowTicker;
			m_JongmokBottomLabel.mViewId = m_nViewID;
			m_JongmokBottomLabel.mCompId = m_nCompID;
			m_layoutMain.addView(m_JongmokBottomLabel);

			/////////LandScapeRight Layout ADD/////////
			int nRightMenuWidth = (int) (ResolutionCtrl.getCurrFrameSize(1).frameWidth * 0.62f);
			LzFrameParam frameParam = new LzFrameParam(nRightMenuWidth, LayoutParams.WRAP_CONTENT);
			frameParam.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

			m_JongmokLandScapeRight = new LzLinearLayout(getContext());
			m_JongmokLandScapeRight.setOrientation(LinearLayout.HORIZONTAL);
			m_JongmokLandScapeRight.setGravity(Gravity.CENTER_VERTICAL);
			m_JongmokLandScapeRight.setLayoutParams(frameParam);

			m_layoutMain.addView(m_JongmokLandScapeRight);


			int nRightSubWidth = ResolutionCtrl.conversionWidth(5);
			int btnwidth = ResolutionCtrl.conversionWidth(120);
			int btnheight = ResolutionCtrl.conversionHeight(60);
			int jongmokPriceLabelWidth = nRightMenuWidth - (btnwidth * 2) - (ResolutionCtrl.conversionWidth(20)) - (ResolutionCtrl.conversionWidth(10)) - nRightSubWidth;

			linearParam = new LzLinearParam(jongmokPriceLabelWidth, ResolutionCtrl.conversionHeight(45));
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(5);

			m_JongmokPriceLabelL = new CJongmokPriceLabel(getContext());
			m_JongmokPriceLabelL.setLayoutParams(linearParam);
			m_JongmokPriceLabelL.setGravity(Gravity.RIGHT);
			m_JongmokLandScapeRight.addView(m_JongmokPriceLabelL);

			//매도
			linearParam = new LzLinearParam(btnwidth, btnheight);
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(20);

			m_CtrlSellButton = new CButton(getContext());
			m_CtrlSellButton.setLayoutParams(linearParam);
			m_CtrlSellButton.setCompTextSize(26);
			m_CtrlSellButton.setBackImage(248);

			if (isCFDType(m_param)) {
				//CFD
				m_CtrlSellButton.setCompText(StringDecoder.decode(-1698049462, new byte[]{}, -164688545, 1260581405, false));
			} else {
				// 일반
				m_CtrlSellButton.setCompText(StringDecoder.decode(-566163536, new byte[]{}, 228680624, false));
			}
			m_CtrlSellButton.setCompTextColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.colorParseOp, new Object[]{StringDecoder.decode(-1811256961, 224544237, -949591512, 1519163918, new byte[]{}, false)}));
			m_CtrlSellButton.setOnClickListener(this);

			m_JongmokLandScapeRight.addView(m_CtrlSellButton);


			//매수
			linearParam = new LzLinearParam(btnwidth, btnheight);
			linearParam.leftMargin = ResolutionCtrl.conversionWidth(10);

			m_CtrlBuyButton = new CButton(getContext());
			m_CtrlBuyButton.setLayoutParams(linearParam);
			m_CtrlBuyButton.setCompTextSize(26);
			m_CtrlBuyButton.setBackImage(247);
			m_CtrlBuyButton.setCompTextColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.colorParseOp, new Object[]{StringDecoder.decode(new byte[]{}, -326732603, 1749303212, false)}));

			if (isCFDType(m_param)) {
				//CFD
				m_CtrlBuyButton.setCompText(StringDecoder.decode(-1693607922, -419403663, new byte[]{}, 615286084, 1322855887, false));
			} else {
				// 일반
				m_CtrlBuyButton.setCompText(StringDecoder.decode(-1126363522, new byte[]{}, -569113806, -1757433204, false));

			}
			m_CtrlBuyButton.setOnClickListener(this);
			m_JongmokLandScapeRight.addView(m_CtrlBuyButton);

			m_CtrlEndDivider = new CImage(getContext());
			addView(m_CtrlEndDivider);

			setUseFlickingEvent(true);
			setOnLzGestureListener(this);

			clear();


			m_realDataTimer = null;
			setUseRealtimeTimer(true);


			m_realDataTimerXRoute = null;
			setUseRealtimeTimerXRoute(true);


		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public RealDataTimer m_realDataTimer;
	public RealDataTimer m_realDataTimerXRoute;
	public boolean m_bShowTicker = false;

	public void loadHistoryList(){
		try {
			MobilePlatformCommon cCommon = App.getInstance().getMPCommon();

			if (m_ArrJongMokList == null) {
				m_ArrJongMokList = new ArrayList<JongmokHistoryList.ListItemData>();
			}
			CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.listClearOp, new Object[0]);

			byte[] arytch = App.getInstance().getMPCommon().getHistoryList();

			if (arytch != null && arytch.length > 0) {
				String strJongmoks = new String(arytch);
				String[] strJongmok = (String[]) CallDispatcher.invoke(strJongmoks, CallDispatcher.splitOp, new Object[]{StringDecoder.decode(754468397, -113338845, 626347813, new byte[]{59}, -2123390440, false)});
				int nMarketGb;
				String strJongCode;
				for (int i = 0; i < strJongmok.length; i += 2) {
					strJongCode = strJongmok[i];
					nMarketGb = cCommon.getJongmokMarketGubunMaster(strJongCode);
					String[] strIndvJongCode = getJongmokInfoList(nMarketGb, strJongCode);
					JongmokHistoryList.ListItemData jongmokInfo = new JongmokHistoryList.ListItemData(nMarketGb, strJongCode, strIndvJongCode);
					CallDispatcher.invoke(m_ArrJongMokList, CallDispatcher.listAddOp, new Object[]{jongmokInfo});
				}

				if(m_JongmokHistoryList != null) m_JongmokHistoryList.notifyDataSetChanged();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if(m_nViewID > -1) {
				if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getLabelJongmokName()})) {
					//history code
					onShowHistoryList();
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getJongmokSearchBtn()})) {
					if (m_onJongmokCtrlListener != null) m_onJongmokCtrlListener.onShowJongmokSearchPopup();
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);

				} else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_btnJongmokSearchPopup})){
					if (m_onJongmokCtrlListener != null) m_onJongmokCtrlListener.onShowJongmokSearchPopup();
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);


				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getJongmokIcon()})) {
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 3, 0);
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_btnGwansimRegister})){

					int state = (m_btnGwansimRegister.getSelectedIndex() == 0) ? 1 : 0;

					//관심종목 등록 버튼 클릭
					int nCtrlAction = 4;
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, nCtrlAction, state);

				} else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokFXMarginToggle})
						|| (Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_JongmokNameLabel.getFXMarginToggle()})){
					// FX 거래-증거금

					int nStockType = getDetailedStockType(m_param);
					switch (nStockType){
						case 110000:
						case 120000:
						case 130000:
						case 140000:
						case 210000:
						case 220000:
						case 310000:
						case 320000:
						case 330000:
						case 340000:
						case 350000:
						case 710000:
						case 720000:
						case 730000:
							App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 20, 0);
							break;

						case 410000:
						case 420000: {
							// 현재 종목코드의 앞 두 자리를 떼고 구분자 앞부분만 남겨 새 종목코드로 다시 조합
							String strCode = (Boolean) CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{m_strCurrentCode})
									? null
									: (String) CallDispatcher.invoke(m_strCurrentCode, CallDispatcher.substringFromOp, new Object[]{2});
							int nSepIndex = (Boolean) CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{strCode})
									? -1
									: (Integer) CallDispatcher.invoke(strCode, CallDispatcher.indexOfOp, new Object[]{StringDecoder.decode(276759797, new byte[]{100}, -986938555, -1887360519, -2053378110, false)});
							if (nSepIndex > -1) {
								StringBuilder builder = new StringBuilder();
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{nStockType == 420000
										? StringDecoder.decode(995544174, new byte[]{}, -1968251522, false)
										: StringDecoder.decode(-2089508806, -2080846957, -1547921555, -1128142140, new byte[]{}, false)});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{(String) CallDispatcher.invoke(strCode, CallDispatcher.substringRangeOp, new Object[]{0, nSepIndex})});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{StringDecoder.decode(276759797, new byte[]{100}, -986938555, -1887360519, -2053378110, false)});
								CallDispatcher.invoke(builder, CallDispatcher.appendOp, new Object[]{nStockType == 420000
										? StringDecoder.decode(new byte[]{}, 348976547, 64707978, false)
										: StringDecoder.decode(-1431598808, new byte[]{70}, -2013448470, -1536766003, 1619950276, false)});
								onComboJongmokClick((String) CallDispatcher.invoke(builder, CallDispatcher.toStringOp, new Object[0]));
							}
							return;
						}

						default:
							return;

					} //switch



				}
				else {
					//CFD 매매
					if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_CtrlSellButton})) App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 7, 0);
					else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.equalsOp, new Object[]{m_CtrlBuyButton})) App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 6,  0);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	//종목코드 변경 이벤트 전달
	public void onComboJongmokClick(String jongCode) throws Throwable {
		if(m_nViewID > -1) {
			if (!( (Boolean)CallDispatcher.invoke(null, CallDispatcher.emptyCheckOp, new Object[]{jongCode}) )) {
				m_strCurrentCode = jongCode;
				App.getInstance().getMPCommon().sendJongmokCtrlJongmokChangedEvent(m_nViewID, m_nCompID, 2013, 0, jongCode);
			}
		}
	}

}
