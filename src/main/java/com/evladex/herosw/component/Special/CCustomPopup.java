/*
 * Shows a full-screen dimmed overlay that hosts one of three kinds of content: a centred dialog
 * card with an optional title, a scrolling body and up to three bottom buttons; a one-row Chegyeol
 * band whose text is parsed from a delimited message and slides across the screen; or a
 * caller-supplied view. Toast types skip the overlay and show an Android Toast instead. The usual
 * call order is initComponent, then setPopupParam (builds the card once and sets button visibility
 * by type), then setSizePopup, then showPopup or showPopup(String). Taps on the buttons and on the
 * dim area go to onClick, which asks the OnPopupBtnListener whether to close and then reports the
 * result code to the platform common object. Chegyeol messages that arrive while a band is showing
 * are queued in m_arrChegyulMsg, and the end of each slide animation starts the next one.
 */
package com.evladex.herosw.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.CreateUtil;
import com.evladex.herosw.component.Common.CustomPopupParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CScrollFrame;
import com.evladex.herosw.component.Simple.CWebView;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.util.LzDrawUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Dimensions;
import unnamed.EventListener;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class CCustomPopup extends CFrame implements JongmokCtrlConstants, EventListener {

	/**
	 * Top and bottom margin of the dialog card in design units; setSizePopup and setSizePopupInner
	 * convert it with ResolutionCtrl.conversionHeight before applying it.
	 */
	public static final int MARGIN_MAIN_TOP_BOTTOM = 80;
	public static final int PADDING_MAIN_V = 8;
	public static final int PADDING_MAIN_NOTITLE_V = 15;
	public static final int MARGIN_BUTTON_SIDE = 7;
	public static final int MARGIN_BOTTOM_V = 14;
	public static final int MARGIN_BUTTON_GAP = 12;
	public static final String TAG = StringDecoder.decode(new byte[]{},
			1355250563, -685973062, 1721824121, false);
	/**
	 * Scroll container between the divider and the bottom bar. makeControl gives it height 0 and
	 * weight 1, so it takes whatever height the title, divider and button bar leave over.
	 */
	public CScrollFrame m_scrollFrame;
	public LzFrameLayout m_layoutTop;
	/**
	 * The dialog card. setPopupParam treats null here as "controls not built yet" and calls
	 * makeControl, so the view tree is built only once per instance; dealloc sets it back to null.
	 */
	public LzLinearLayout m_layoutMain = null;
	/**
	 * Body container inside the scroll frame. setSubView and the TYPE_POPUP_SYSTEM_CHECK branch of
	 * setPopupParam clear it, which also removes the text and image sub-areas.
	 */
	public LzLinearLayout m_layoutMiddle;
	public LzLinearLayout m_layoutMiddleSubText;
	public LzLinearLayout m_layoutMiddleSubImage;
	public LzLinearLayout m_layoutBottom;
	/**
	 * Chegyeol band row. showChegyeolPopup creates it on first use and reuses it, emptying it
	 * before each message.
	 */
	public LzFrameLayout m_layoutChegyeol;

	public LzLinearLayout m_layoutDivisionLine;
	/**
	 * View placed in the body by setSubView; getSubView returns it.
	 */
	public View m_viewCustom;
	/**
	 * Created only for TYPE_POPUP_SYSTEM_CHECK. For that type setTextPopup loads its argument into
	 * this view as a URL instead of setting the label text.
	 */
	public CWebView m_webView;

	public CLabel m_lblTitle;
	public CLabel m_lblSubText;
	public CImage m_lblSubImage;
	/**
	 * Nothing shown here creates it, so setCheckButtonText and setOnCheckListener do nothing while
	 * it is null.
	 */
	public CCheckButton m_check = null;
	/**
	 * Icon drawn over the Chegyeol band. It is created the first time a message has the field
	 * count its type needs, then reused.
	 */
	public CImage m_imgChegyul = null;
	/**
	 * Stored by setBackKeyClose and read back by getBackKeyClose; this class does not read it
	 * anywhere else.
	 */
	public boolean m_bBackKeyClose;

	public CButton m_btnTopClose;
	public CButton m_btnBottomClose;
	public CButton m_btnOk;
	public CButton m_btnCancel;

	/**
	 * Decides what a tap on the dim area does in onClick: false ignores the tap, true reports
	 * RETURN_POPUP_BACK_CANCEL and closes if the listener agrees.
	 */
	public boolean m_isAutoClose;

	/**
	 * Must be set through setPopupParam before most methods run; nTypePopup selects the layout,
	 * the text handling and the show path, and showToast reads nResToastPopupBG from it.
	 */
	public CustomPopupParam m_param;

	/**
	 * Optional. When it is null, every button press closes the popup.
	 */
	public OnPopupBtnListener m_Listener;

	/**
	 * Caller view added straight onto this frame (outside the card) by setUserDefineView;
	 * closePopup detaches it.
	 */
	public View m_viewUserDefine;

	/**
	 * FIFO of Chegyeol messages waiting to be shown. It is created in initComponent, so
	 * showChegyeolPopup needs initComponent to have run first.
	 */
	public ArrayList<String> m_arrChegyulMsg;

	/**
	 * Slide animation of the current Chegyeol band; its end listener moves on to the next queued
	 * message.
	 */
	public TranslateAnimation mTrans;

	/**
	 * Band height in pixels, set on every showChegyeolPopup call. It stays 0 until the first call,
	 * and showPopup uses it for the Chegyeol types.
	 */
	public int m_nRowHeight;

	public int m_nImgWidth;

	public int m_nImgHeight;

	/**
	 * Popup type codes held in CustomPopupParam.nTypePopup. The user-define type and the four
	 * JUMUN_CHEGYEOL types are the ones isNormalPopup treats as non-dialog.
	 */
	public static final int TYPE_POPUP_URER_DEFINE = 8;
	public static final int TYPE_POPUP_TOAST = 0;
	public static final int TYPE_POPUP_TOP_CLOSE = 1;
	public static final int TYPE_POPUP_TITLE_1BTN = 2;
	public static final int TYPE_POPUP_TITLE_2BTN = 3;
	public static final int TYPE_POPUP_TITLE_3BTN = 4;
	public static final int TYPE_POPUP_NOTITLE_1BTN = 5;
	public static final int TYPE_POPUP_NOTITLE_2BTN = 6;
	public static final int TYPE_POPUP_NOTITLE_3BTN = 7;

	public static final int TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN = 9;
	public static final int TYPE_POPUP_JUMUN_CHEGYEOL_FX = 10;
	public static final int TYPE_POPUP_JUMUN_CHEGYEOL_FUTURE = 11;
	public static final int TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN_CFD = 21;
	public static final int TYPE_POPUP_SYSTEM_CHECK = 12;
	public static final int TYPE_POPUP_SYSTEM = 13;
	public static final int TYPE_POPUP_INDICATOR = 14;
	public static final int TYPE_POPUP_LOGIN_2BTN = 15;

	public static final int TYPE_POPUP_MYMENU_GROUP_ADD = 16;
	public static final int TYPE_POPUP_MYMENU_GROUP_EDIT = 17;
	public static final int TYPE_POPUP_MYMENU_GROUP_DELTE = 18;
	public static final int TYPE_POPUP_MEMO_DELTE_CONFIRM = 19;
	public static final int TYPE_POPUP_MYMENU_GROUP_EDIT_CANCEL = 20;
	public static final int TYPE_POPUP_V3 = 100;

	/**
	 * Result codes passed to OnPopupBtnListener.onPopupBtnClick and to
	 * MobilePlatformCommon.onPopupClose, one per button or dim-tap path in onClick.
	 */
	public static final int RETURN_POPUP_TOP_CLOSE = 0;
	public static final int RETURN_POPUP_OK = 1;
	public static final int RETURN_POPUP_CANCEL = 2;
	public static final int RETURN_POPUP_DOWN_CLOSE = 3;
	public static final int RETURN_POPUP_BACK_CANCEL = 4;

	/**
	 * Last size given to setSizePopup, in design units (or a negative LayoutParams constant).
	 * changePopupOrientation applies it again after a resolution change.
	 */
	public int m_nPopupWidth;
	public int m_nPopupHeight;
	/**
	 * User-define views tracked for rescaling, each with the frame size that was current when it
	 * was registered.
	 */
	public ArrayList<ViewFrameSize> m_lstUsrDefViewFrameSize;

	/**
	 * Builds on the main activity context and starts hidden. Nothing is visible until show runs,
	 * which also attaches this frame to the main frame.
	 */
	public CCustomPopup() {
		super(App.getInstance().getMainActivityContext());
		initFrameSizeData();
        this.setVisible(false);
	}

	public CCustomPopup(Context context) {
		super(context);
		initFrameSizeData();
        this.setVisible(false);
	}

	/**
	 * Each bottom button gets width 0 and weight 1, so the visible buttons share the bar width
	 * equally: two visible buttons each get half. This popup is the click listener, and onClick
	 * tells the buttons apart by identity.
	 */
	private CButton createBottomBtn(final String caption) {
		CButton btn = new CButton(this.getContext());
		btn.setCompText(caption);
		btn.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		btn.setCompTextColor(Color.WHITE);
		btn.setOnClickListener(this);
		LzLinearParam param = new LzLinearParam(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
		btn.setLayoutParams(param);
		return btn;
	}

	/**
	 * Runs when a band animation ends and when a new message arrives while a band is showing. It
	 * hides this frame and strips all its children, then shows the head of the queue. Because the
	 * frame is now hidden, showChegyeolPopup takes its build path instead of queueing again.
	 * Example: band X showing, Y arrives; the queue becomes [Y], X is cut short, Y is shown and
	 * the queue is left empty.
	 */
	private void hideChegyeolPopup() {
		if (m_layoutChegyeol != null) {
			m_layoutChegyeol.setVisibility(View.GONE);
		}

		closePopup();
		removeAllViews();

		// The head is removed only after showChegyeolPopup returns, so that call does not see the
		// queue shrink.
		if (m_arrChegyulMsg.size() > 0) {
			String msg = m_arrChegyulMsg.get(0);
			showChegyeolPopup(msg);
			m_arrChegyulMsg.remove(0);
		}
	}

	/**
	 * Called from both constructors, so the tracking list exists before any resize callback can
	 * reach it.
	 */
	private void initFrameSizeData() {
		m_lstUsrDefViewFrameSize = new ArrayList<ViewFrameSize>();
	}

	private void initLayout() {
		// The overlay fills its parent. The colour 0x66000000 is black at alpha 0x66 (about 40%),
		// which dims whatever is underneath.
		this.setRect(0f, 0f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.setBackColor(0x66000000);
		this.setOnClickListener(this);	//dim 강제 클릭 처리
	}

	/**
	 * True for dialog-card types, including TYPE_POPUP_TOAST because it is not listed. False when
	 * no param is set, for the user-define type and for the four Chegyeol types; setPopupParam and
	 * changePopupOrientation skip the card for those.
	 */
	private boolean isNormalPopup() {
		if (m_param == null) return false;
		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) return false;
		if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN) return false;
		if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FUTURE) return false;
		if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FX) return false;
		if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN_CFD) return false;
		return true;
	}

	/*
	 * 레이아웃 구성
	 */
	private void makeControl() {
		// Builds the card once: a vertical layout with a title bar (label plus top X button), a
		// divider, a weighted scroll frame holding the text and image areas, and a bottom bar with
		// OK, Cancel and Close. Captions and colours are defaults that setPopupParam changes by
		// type. The cast needs this frame's layout params to already be an LzFrameParam, or it
		// throws ClassCastException.
		LzFrameParam lps = (LzFrameParam)getLayoutParams();
		lps.gravity = Gravity.CENTER;
		m_layoutMain = new LzLinearLayout(getContext());
		m_layoutMain.setOrientation(LzLinearLayout.VERTICAL);
		m_layoutMain.setBackgroundDrawable(LzDrawUtil.getRoundRectBorder(0, Color.WHITE, 0xff7c7c7c, 0));
		// A clickable card consumes its own taps, so a tap inside the card but not on a button
		// never reaches this frame's dim-tap branch in onClick.
		m_layoutMain.setClickable(true);
		LzFrameParam paramMain = new LzFrameParam(
				LzFrameParam.MATCH_PARENT,
				LzFrameParam.MATCH_PARENT);
		paramMain.gravity = Gravity.CENTER;
		// Only the MyMenu group types change the card gravity; every other type keeps the layout
		// default.
		if (m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_ADD
				|| m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_EDIT) {
			m_layoutMain.setGravity(Gravity.CENTER_HORIZONTAL);
		} else if (m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_DELTE
				|| m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_EDIT_CANCEL) {
			m_layoutMain.setGravity(Gravity.CENTER);
		}
		this.addView(m_layoutMain, paramMain);

		// TOP
		m_layoutTop = new LzFrameLayout(getContext());
		m_layoutMain.addView(m_layoutTop);
		// Title
		m_lblTitle = new CLabel(getContext());
		m_lblTitle.setCompTextAlign(0);
		m_lblTitle.setCompTextColor(0xff0b3c77);
		m_lblTitle.setCompText(StringDecoder.decode(new byte[]{},
				1693609105, -1537418117, -1595543796, 657763743, false));
		m_layoutTop.addView(m_lblTitle);
		// X BTN
		m_btnTopClose = new CButton(getContext());
		m_btnTopClose.setOnClickListener(this);
		m_btnTopClose.setBackImage(m_param.nResTopCloseBtn);
		m_layoutTop.addView(m_btnTopClose);

		// 구분선
		m_layoutDivisionLine = new LzLinearLayout(getContext());
		m_layoutDivisionLine.setBackgroundColor(0xff0b3c77);
		m_layoutMain.addView(m_layoutDivisionLine);

		//CScrollFrame
		m_scrollFrame = new CScrollFrame(getContext());
		m_scrollFrame.setLayoutParams(new LzLinearParam(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		m_layoutMiddle = new LzLinearLayout(getContext());
		m_layoutMiddle.setOrientation(LzLinearLayout.VERTICAL);
		m_layoutMiddle.setLayoutParams(new LzFrameParam(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		m_scrollFrame.addView(m_layoutMiddle);
		m_layoutMain.addView(m_scrollFrame);

		// 텍스트 중간 부분
		m_layoutMiddleSubText = new LzLinearLayout(getContext());
		m_layoutMiddleSubText.setOrientation(LzLinearLayout.VERTICAL);
		m_layoutMiddle.addView(m_layoutMiddleSubText);
		m_lblSubText = new CLabel(getContext());
		m_lblSubText.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		m_lblSubText.setCompTextColor(0xff222222);
		m_lblSubText.setTextLengthOpt(1);
		m_layoutMiddleSubText.addView(m_lblSubText, -1, -1);
		// 이미지 중간 부분
		m_layoutMiddleSubImage = new LzLinearLayout(getContext());
		m_layoutMiddleSubImage.setOrientation(LzLinearLayout.VERTICAL);
		m_layoutMiddle.addView(m_layoutMiddleSubImage);

		// 하단 버튼 영역
		m_layoutBottom = new LzLinearLayout(getContext());
		m_layoutBottom.setOrientation(LzLinearLayout.HORIZONTAL);
		m_layoutBottom.setGravity(Gravity.CENTER_VERTICAL);
		m_layoutMain.addView(m_layoutBottom);

		String lblOk = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
		String lblCancel = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
		// Picks the bottom-button captions by type. Only TYPE_POPUP_MEMO_DELTE_CONFIRM gets a
		// different OK caption; the MyMenu branch and the final else decode the same pair.
		if (m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_ADD
				|| m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_EDIT
				|| m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_EDIT_CANCEL
				|| m_param.nTypePopup == TYPE_POPUP_MYMENU_GROUP_DELTE) {
			lblCancel = StringDecoder.decode(-1035398646, 98717588, 812020710, -452806335, new byte[]{}, false);
			lblOk = StringDecoder.decode(-116697100, -379327466, new byte[]{}, false);
		} else {
			if (m_param.nTypePopup == TYPE_POPUP_MEMO_DELTE_CONFIRM) {
				lblCancel = StringDecoder.decode(-1035398646, 98717588, 812020710, -452806335, new byte[]{}, false);
				lblOk = StringDecoder.decode(new byte[]{}, -1526607246, -2018492261, 1457524640, -1577135538, false);
			} else {
				lblCancel = StringDecoder.decode(-1035398646, 98717588, 812020710, -452806335, new byte[]{}, false);
				lblOk = StringDecoder.decode(-116697100, -379327466, new byte[]{}, false);
			}
		}

		// Default colours: OK accent, Cancel gray, Close dark gray. Two-button and three-button
		// types swap OK and Cancel in setPopupParam.
		m_btnOk = createBottomBtn(lblOk);
		m_btnOk.setBackColor(0xffe32d83);
		m_layoutBottom.addView(m_btnOk);
		m_btnCancel = createBottomBtn(lblCancel);
		m_btnCancel.setBackColor(Color.GRAY);
		m_layoutBottom.addView(m_btnCancel);
		String lblClose = StringDecoder.decode(-1744063522, 301487289, 422333113, new byte[]{}, false);
		m_btnBottomClose = createBottomBtn(lblClose);
		m_btnBottomClose.setBackColor(0xff666666);
		m_layoutBottom.addView(m_btnBottomClose);
	}

	/**
	 * Drops entries whose view has been garbage-collected (the weak reference returns null), then
	 * registers the view only if no remaining entry already holds an equal view. Registering the
	 * same view twice therefore leaves a single entry.
	 */
	private void refreshUserDefineViewList(View view) {
		boolean isAdded = false;

        Iterator iterator = m_lstUsrDefViewFrameSize.iterator();
        while (iterator.hasNext()) {
			ViewFrameSize viewFrameSize = (ViewFrameSize) iterator.next();
			View listItemView = viewFrameSize.getView();
			if (listItemView == null) {
				iterator.remove();
			} else {
				if (listItemView.equals(view) == true) {
					isAdded = true;
				}
			}
		}

		if (isAdded == false) {
			m_lstUsrDefViewFrameSize.add(new ViewFrameSize(view));
		}
	}

	/**
	 * Called after every resize. Entries whose view is gone are removed. The current user-define
	 * view only has its recorded frame size updated, while every other tracked view is scaled by
	 * ViewFrameSize.resize from its recorded size to the current one.
	 */
	private void resizeUserDefineViews() {
        Iterator iterator = m_lstUsrDefViewFrameSize.iterator();
        while (iterator.hasNext()) {
			ViewFrameSize viewFrameSize = (ViewFrameSize) iterator.next();
			View view = viewFrameSize.getView();
			if (view == null) {
				iterator.remove();
			} else {
				Dimensions currFrameSize = ResolutionCtrl.getCurrFrameSize(0);
				if (view.equals(m_viewUserDefine)) {
					viewFrameSize.setFrameSize(currFrameSize);
				} else {
					viewFrameSize.resize(currFrameSize);
				}
			}
		}
	}

	/**
	 * Sets the weight of OK and Cancel back to 1 after setPopupParam changes visibility, so the
	 * visible buttons keep equal shares. Close keeps the weight 1 it got in createBottomBtn.
	 */
	private void setBottomBtnMargin() {
		LzLinearParam lpOk = (LzLinearParam) m_btnOk.getLayoutParams();
		LzLinearParam lpCancel = (LzLinearParam) m_btnCancel.getLayoutParams();
		lpOk.weight = 1;
		lpCancel.weight = 1;

		m_btnOk.setLayoutParams(lpOk);
		m_btnCancel.setLayoutParams(lpCancel);
	}

	/*
	 * 레아아웃 설정
	 */
	private void setLayout() {
		// Applies the sizes that depend on resolution, all given in design units and converted
		// through ResolutionCtrl: title bar 100 high, title text 35, top close button 30x30 at the
		// right, divider 2 high, text area margins 40/40/60/0, body text 28 with minimum height
		// 120, and a bottom bar 100 high with button text 31. It runs on every setPopupParam, so a
		// resolution change takes effect when changePopupOrientation calls setPopupParam again.
		int paddingSide = ResolutionCtrl.conversionWidth(20);
		int paddingTopBottom = ResolutionCtrl.conversionHeight(60);
		int titleHeight = ResolutionCtrl.conversionHeight(50);
		int lineHeight = ResolutionCtrl.conversionHeight(20);
		// 닫기버튼
		int iconWidth = ResolutionCtrl.conversionWidth(30);
		int closeHeight = ResolutionCtrl.conversionHeight(30);

		// Same cast as in makeControl: this frame's params must be an LzFrameParam.
		LzFrameParam lps = (LzFrameParam)getLayoutParams();
		lps.gravity = Gravity.CENTER;

		// 팝업기본구성
		m_layoutMain.setBackgroundDrawable(LzDrawUtil.getRoundRectBorder(0, Color.WHITE, 0xff7c7c7c, 0));
		LzLinearParam paramTop = new LzLinearParam(LzLinearParam.MATCH_PARENT,
				ResolutionCtrl.conversionHeight(100));
		// Set Height
		m_layoutTop.setLayoutParams(paramTop);

		// Title 무게중심 + 간격
		m_lblTitle.setCompTextSize(35, true);
		LzFrameParam lpTitle = new LzFrameParam(LzLinearParam.MATCH_PARENT,
				LzLinearParam.MATCH_PARENT);
		lpTitle.leftMargin = CreateUtil.PADDING30;
		m_lblTitle.setLayoutParams(lpTitle);

		LzFrameParam lpBtn = new LzFrameParam(iconWidth, closeHeight);
		lpBtn.rightMargin = CreateUtil.PADDING40;
		lpBtn.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		m_btnTopClose.setLayoutParams(lpBtn);

		LzLinearParam paramLine = new LzLinearParam(LzLinearParam.MATCH_PARENT,
				ResolutionCtrl.conversionHeight(2));
		m_layoutDivisionLine.setLayoutParams(paramLine);

		LzLinearParam paramContents = new LzLinearParam(
				LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
		paramContents.leftMargin = ResolutionCtrl.conversionWidth(40);
		paramContents.rightMargin = ResolutionCtrl.conversionWidth(40);
		paramContents.topMargin = ResolutionCtrl.conversionHeight(60);
		paramContents.bottomMargin = ResolutionCtrl.conversionHeight(0);
		m_layoutMiddleSubText.setLayoutParams(paramContents);

		// Contents Height, Text Size
		m_lblSubText.setCompTextSize(28, true);
		m_lblSubText.setMinHeight(ResolutionCtrl.conversionHeight(120));
		// 하단 버튼 영역
		LzLinearParam paramBottom = new LzLinearParam(
				LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(100));
		m_layoutBottom.setLayoutParams(paramBottom);
		m_btnOk.setCompTextSize(31, true);
		m_btnCancel.setCompTextSize(31, true);
		m_btnBottomClose.setCompTextSize(31, true);

	}

	/**
	 * The first call attaches this frame to the main activity's frame with the given size. Later
	 * calls, after closePopup (which only hides the frame), just update the existing params.
	 * bringToFront keeps the overlay above views added to the main frame after it.
	 */
	private void show(int nWidth, int nHeight) {
		if(getParent() == null) {
			FrameLayout parent = App.getInstance().getMainActivityContext().getMainFrame();
			LzFrameParam lpCil = new LzFrameParam(nWidth, nHeight);
			parent.addView(this, lpCil);
		}
		else {
			LzFrameParam lpCil = (LzFrameParam)getLayoutParams();
			lpCil.width = nWidth;
			lpCil.height = nHeight;
			this.setLayoutParams(lpCil);
		}

		this.setVisible(true);
		this.setFocusable(true);
		this.bringToFront();
    }

	@Override
	public void onBeforeResize(ScaleFactor scaleFactor) {
	}

	/**
	 * Rescales the tracked user-define views once ResolutionCtrl reports that a resize has
	 * finished.
	 */
	@Override
	public void onAfterResize(ScaleFactor scaleFactor) {
		resizeUserDefineViews();
	}
	
	/**
	 * Only a visible dialog-card popup is redone. setPopupParam keeps the existing controls,
	 * because m_layoutMain is not null, and setLayout recomputes their sizes; setSizePopup then
	 * applies the last recorded size at the new resolution.
	 */
	public void changePopupOrientation() {
		if (isShowPopup() && isNormalPopup()) {
			setPopupParam(m_param);
			setSizePopup(m_nPopupWidth, m_nPopupHeight);
		}
	}
	
	/**
	 * Shifts the content vertically by setting its top margin to the converted value of -nY, and
	 * returns the previous top margin in pixels. Example: nY = 100 gives topMargin =
	 * conversionHeight(-100), which moves the content up. It returns -1 and changes nothing when
	 * the popup is hidden, or when it is a user-define popup with no view. The user-define type
	 * moves that view; other types move the card.
	 */
	public int changePopupOriginY(int nY) {

        int orgHeight = -1;
        int curHeight = ResolutionCtrl.conversionHeight(nY * -1);

        if(isShowPopup()) {
        	if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) {
        		if (m_viewUserDefine != null) {
        			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) m_viewUserDefine.getLayoutParams();

        			orgHeight = lp.topMargin;
        			lp.topMargin = curHeight;

        			m_viewUserDefine.setLayoutParams(lp);
        		}
        	} else {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) m_layoutMain.getLayoutParams();
                orgHeight = lp.topMargin;

                lp.topMargin = curHeight;
                m_layoutMain.setLayoutParams(lp);
        	}
        }

        return orgHeight;
    }
	
	/**
	 * Does nothing while hidden. Otherwise it detaches the user-define view and hides the frame,
	 * but leaves the frame attached to its parent, so the next show only resizes it.
	 */
	public void closePopup() {
		if(isShowPopup()) {
			if(m_viewUserDefine != null) {
				if (m_viewUserDefine.getParent() != null) {
					((ViewGroup) m_viewUserDefine.getParent()).removeView(m_viewUserDefine);
					m_viewUserDefine = null;
				}
			}
		    this.setVisible(false);
		    this.setFocusable(false);
		}
	}

	/**
	 * Empties each container, drops every view, listener, param and animation reference, clears
	 * the Chegyeol queue and detaches this frame before the base cleanup. After this, methods that
	 * read m_param or the controls would throw, so the instance must not be shown again.
	 */
	@Override
    public void dealloc() {

		if(m_layoutMain != null) {
			m_layoutMain.removeAllViews();
		}
		m_layoutMain = null;

		if(m_layoutTop != null) {
			m_layoutTop.removeAllViews();
		}
		m_layoutTop = null;

		if(m_scrollFrame != null) {
			m_scrollFrame.removeAllViews();
		}
        m_scrollFrame = null;


		if(m_layoutMiddle != null) {
			m_layoutMiddle.removeAllViews();
		}
        m_layoutMiddle = null;


		if(m_layoutBottom != null) {
			m_layoutBottom.removeAllViews();
		}
        m_layoutBottom = null;


        m_lblTitle = null;
        m_lblSubText = null;
        m_check = null;
        m_btnTopClose = null;
        m_btnBottomClose = null;
        m_btnOk = null;
        m_btnCancel = null;
        
        if(m_viewCustom != null) {
        	m_viewCustom = null;
        }

        if(m_viewUserDefine != null) {
            m_viewUserDefine = null;
        }
        
        if(m_lstUsrDefViewFrameSize != null) {
        	m_lstUsrDefViewFrameSize.clear();
        	m_lstUsrDefViewFrameSize = null;
        }
        
        m_param = null;

        m_Listener = null;

        mTrans = null;

		if(m_layoutChegyeol != null) {
			m_layoutChegyeol.removeAllViews();
		}
		m_layoutChegyeol = null;
		m_imgChegyul = null;

		if(m_arrChegyulMsg != null) {
			m_arrChegyulMsg.clear();
		}
		m_arrChegyulMsg = null;

		removeFromSuperView();
        super.dealloc();
    }

	/**
	 * Returns the flag stored by setBackKeyClose; deciding what to do with it is up to the caller.
	 */
	public boolean getBackKeyClose() {
		return m_bBackKeyClose;
	}

	/**
	 * Returns the design-unit height recorded by setSizePopup, not a pixel size.
	 */
	public int getPopupHeight() {
		return m_nPopupHeight;
	}

	public int getPopupWidth() {
		return m_nPopupWidth;
	}

	public View getSubView() {
		return m_viewCustom;
	}

	/**
	 * Resets the close flags, creates the Chegyeol queue and applies the full-screen dim setup. It
	 * must run before showChegyeolPopup or hideChegyeolPopup, which use the queue.
	 */
	@Override
	public void initComponent(int nId, int nSubId) {
		super.initComponent(nId, nSubId);

		m_isAutoClose = false;
		m_bBackKeyClose = false;
		m_arrChegyulMsg = new ArrayList<String>();

		initLayout();
	}

	/**
	 * Visibility is the only state used to tell whether a popup is showing; closePopup and
	 * showChegyeolPopup both branch on it.
	 */
	public boolean isShowPopup() {
		if(getVisible()) {
			return true;
		}
		return false;
	}

	/**
	 * Maps the clicked view to a result code and asks the listener whether to close; with no
	 * listener the popup closes. A tap that matches no button can only come from the dim area,
	 * because the card consumes its own taps. With m_isAutoClose false that tap is ignored without
	 * calling the listener. Example: OK with a listener that returns false leaves the popup open
	 * and skips onPopupClose. The base onClick runs in every case.
	 */
	@Override
	public void onClick(View v) {
		boolean closePopup = true;
		int popupClickId;

		if(v.equals(m_btnOk)) {
			if(m_Listener == null) {
				popupClickId = RETURN_POPUP_OK;
			} else {
				closePopup = m_Listener.onPopupBtnClick(CCustomPopup.this, RETURN_POPUP_OK);
				popupClickId = RETURN_POPUP_OK;
			}
		} else if(v.equals(m_btnCancel)) {
			popupClickId = RETURN_POPUP_CANCEL;
			if(m_Listener != null) {
				closePopup = m_Listener.onPopupBtnClick(CCustomPopup.this, RETURN_POPUP_CANCEL);
			}
		} else if(v.equals(m_btnTopClose)) { // x 닫기 버튼 처리
			if(m_Listener != null) {
				closePopup = m_Listener.onPopupBtnClick(CCustomPopup.this, RETURN_POPUP_TOP_CLOSE);
				popupClickId = RETURN_POPUP_TOP_CLOSE;
			} else {
				popupClickId = RETURN_POPUP_TOP_CLOSE;
			}
		} else if(v.equals(m_btnBottomClose)) {
			popupClickId = RETURN_POPUP_DOWN_CLOSE;
			if(m_Listener != null) {
				closePopup = m_Listener.onPopupBtnClick(CCustomPopup.this, RETURN_POPUP_DOWN_CLOSE);
			}
		} else if (!m_isAutoClose) {
			closePopup = false;
			popupClickId = RETURN_POPUP_OK;
		} else {
			popupClickId = RETURN_POPUP_BACK_CANCEL;
			if (m_Listener != null) {
				closePopup = m_Listener.onPopupBtnClick(CCustomPopup.this, RETURN_POPUP_BACK_CANCEL);
			}
		}

		// Hides the popup before telling the platform common object which code closed it, so that
		// handler already sees the popup hidden.
		if (closePopup) {
			closePopup();

			MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
			mpCommon.onPopupClose(popupClickId);
		}
		super.onClick(v);
	}

	public void setAutoClose(final boolean autoClose) {
		m_isAutoClose = autoClose;
	}

	/**
	 * Passes the colour straight to CFrame; initLayout calls it for the dim colour.
	 */
	@Override
	public void setBackColor(final int backColor) {
		super.setBackColor(backColor);
	}

	public void setBackKeyClose(final boolean backKeyClose) {
		m_bBackKeyClose = backKeyClose;
	}

	/**
	 * Works only after setPopupParam has built the controls; before that the buttons are null.
	 */
	public void setButtonTitle(final String btnTitle1, final String btnTitle2, final String btnCloseTitle) {
		m_btnOk.setCompText(btnTitle1);
		m_btnCancel.setCompText(btnTitle2);
		m_btnBottomClose.setCompText(btnCloseTitle);
	}

	/**
	 * A no-op while m_check is null.
	 */
	public void setCheckButtonText(final String buttonText) {

		if (m_check != null) {
			m_check.setCompText(buttonText);
		}
	}

	/**
	 * An id of -1 clears the image area and sets its top margin to 0. Any other id replaces the
	 * area with a single wrap-content image, with 50 above it. Both paths keep 40 at the sides and
	 * 60 below (design units), so the space under the body stays the same.
	 */
	@SuppressWarnings("deprecation")
	public void setContentsImagePopup(final int displayImage) {
		if (displayImage != -1) {
			m_layoutMiddleSubImage.removeAllViews();

			LzLinearParam paramContents = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
			paramContents.leftMargin = ResolutionCtrl.conversionWidth(40);
			paramContents.rightMargin = ResolutionCtrl.conversionWidth(40);
			paramContents.topMargin = ResolutionCtrl.conversionHeight(50);
			paramContents.bottomMargin = ResolutionCtrl.conversionHeight(60);
			m_layoutMiddleSubImage.setLayoutParams(paramContents);

			m_lblSubImage = new CImage(getContext());
			m_lblSubImage.setLayoutParams(new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));
			m_lblSubImage.setBackImage(displayImage);
			m_layoutMiddleSubImage.addView(m_lblSubImage);
		} else {
			LzLinearParam paramContents = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
			paramContents.leftMargin = ResolutionCtrl.conversionWidth(40);
			paramContents.rightMargin = ResolutionCtrl.conversionWidth(40);
			paramContents.topMargin = ResolutionCtrl.conversionHeight(0);
			paramContents.bottomMargin = ResolutionCtrl.conversionHeight(60);
			m_layoutMiddleSubImage.setLayoutParams(paramContents);

			m_layoutMiddleSubImage.removeAllViews();
		}
	}

	/**
	 * A no-op while m_check is null, so the listener is dropped rather than stored for later.
	 */
	public void setOnCheckListener(final CCheckButton.OnCheckListener l) {
		if (m_check != null) {
			m_check.setOnCheckListener(l);
		}
	}

	public void setOnPopupBtnListener(final OnPopupBtnListener l) {
		m_Listener = l;
	}

	/**
	 * The param is stored before the normal-type check, so the user-define, Chegyeol and toast
	 * paths still have it for showPopup and the size methods. For card types the controls are
	 * built on the first call only, sizes are reapplied on every call, and the switch sets which
	 * parts show.
	 */
	public void setPopupParam(CustomPopupParam param) {

		int gap = ResolutionCtrl.conversionHeight(8);
		m_param = param;

		if(!isNormalPopup()) return;

		if(m_layoutMain == null) {
			makeControl();
		}

		setLayout();

		// The system-check type replaces the whole body, including the text and image areas, with
		// a web view 390 design units high; setTextPopup then loads a URL into it.
		if(m_param.nTypePopup == TYPE_POPUP_SYSTEM_CHECK) {
			m_layoutMiddle.removeAllViews();

			m_webView = new CWebView(getContext());
			m_layoutMiddle.addView(m_webView, ViewGroup.LayoutParams.MATCH_PARENT,
					ResolutionCtrl.conversionHeight(390));

		}

		// Types not listed here (toast, system, indicator) keep the visibility left by the
		// previous call, or the defaults from makeControl on the first call. Example:
		// TYPE_POPUP_TITLE_2BTN shows the title bar without the X, gray OK, accent Cancel and no
		// Close.
		switch(m_param.nTypePopup) {
		case TYPE_POPUP_TITLE_1BTN:
		case TYPE_POPUP_SYSTEM_CHECK:
			m_btnTopClose.setVisibility(View.GONE);
			m_layoutTop.setVisibility(View.VISIBLE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setBackColor(0xffe32d83);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.GONE);
			m_btnBottomClose.setVisibility(View.GONE);
			break;
		case TYPE_POPUP_TITLE_2BTN:
		case TYPE_POPUP_LOGIN_2BTN:
		case TYPE_POPUP_V3:
			m_btnTopClose.setVisibility(View.GONE);
			m_layoutTop.setVisibility(View.VISIBLE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.VISIBLE);
			m_btnBottomClose.setVisibility(View.GONE);
			m_btnOk.setBackColor(Color.GRAY);
			m_btnCancel.setBackColor(0xffe32d83);
			break;
		case TYPE_POPUP_TITLE_3BTN:
			m_btnTopClose.setVisibility(View.GONE);
			m_layoutTop.setVisibility(View.VISIBLE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setBackColor(Color.GRAY);
			m_btnCancel.setBackColor(0xffe32d83);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.VISIBLE);
			m_btnBottomClose.setVisibility(View.VISIBLE);
			break;
		case TYPE_POPUP_NOTITLE_1BTN:
			m_layoutTop.setVisibility(View.GONE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setBackColor(0xffe32d83);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.GONE);
			m_btnBottomClose.setVisibility(View.GONE);

			gap = ResolutionCtrl.conversionHeight(15);
			break;
		case TYPE_POPUP_NOTITLE_2BTN:
			m_layoutTop.setVisibility(View.GONE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.VISIBLE);
			m_btnOk.setBackColor(Color.GRAY);
			m_btnCancel.setBackColor(0xffe32d83);
			m_btnBottomClose.setVisibility(View.GONE);

			gap = ResolutionCtrl.conversionHeight(15);
			break;
		case TYPE_POPUP_NOTITLE_3BTN:
			m_layoutTop.setVisibility(View.GONE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnOk.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.VISIBLE);
			m_btnBottomClose.setVisibility(View.VISIBLE);
			m_btnOk.setBackColor(Color.GRAY);
			m_btnCancel.setBackColor(0xffe32d83);

			gap = ResolutionCtrl.conversionHeight(15);
			break;
		// Top-close popups have no bottom bar; the X in the title bar is their only button.
		case TYPE_POPUP_TOP_CLOSE:
			m_btnTopClose.setVisibility(View.VISIBLE);
			m_layoutTop.setVisibility(View.VISIBLE);
			m_layoutBottom.setVisibility(View.GONE);
			break;
		// These types show the X and Cancel but never set OK's visibility, so OK keeps its
		// previous state. On a freshly built card that is visible.
		case TYPE_POPUP_MEMO_DELTE_CONFIRM:
		case TYPE_POPUP_MYMENU_GROUP_DELTE:
		case TYPE_POPUP_MYMENU_GROUP_ADD:
		case TYPE_POPUP_MYMENU_GROUP_EDIT:
		case TYPE_POPUP_MYMENU_GROUP_EDIT_CANCEL:
			m_btnTopClose.setVisibility(View.VISIBLE);
			m_layoutTop.setVisibility(View.VISIBLE);
			m_layoutBottom.setVisibility(View.VISIBLE);
			m_btnCancel.setVisibility(View.VISIBLE);
			m_btnBottomClose.setVisibility(View.GONE);
			m_btnOk.setBackColor(Color.GRAY);
			m_btnCancel.setBackColor(0xffe32d83);
			break;
		}
		
		setBottomBtnMargin();
	}

	/**
	 * Non-negative sizes are design units and are converted. Negative values are LayoutParams
	 * constants and pass through unchanged: -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Example:
	 * (600, -2) gives a width of conversionWidth(600) and a card that wraps its content, with the
	 * body set to wrap as well. The raw arguments are recorded for changePopupOrientation.
	 * User-define popups are left alone.
	 */
	public void setSizePopup(final int width, final int height) {
		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) return;

		m_nPopupWidth  = width;
		m_nPopupHeight = height;

		FrameLayout.LayoutParams lpMiddle = (FrameLayout.LayoutParams) m_layoutMiddle.getLayoutParams();
        // A body that matches its parent inside a wrap-content card would have no height to fill,
        // so the body wraps exactly when the card height does.
        lpMiddle.height = (height != ViewGroup.LayoutParams.WRAP_CONTENT) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        m_layoutMiddle.setLayoutParams(lpMiddle);

		int nWidth = (width >= 0) ? ResolutionCtrl.conversionWidth(width) : width;
		int nHeight = (height >= 0) ? ResolutionCtrl.conversionHeight(height) : height;

		FrameLayout.LayoutParams lpMain = (FrameLayout.LayoutParams) m_layoutMain.getLayoutParams();
		lpMain.width  = nWidth;
		lpMain.height = nHeight;
		lpMain.topMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		lpMain.bottomMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		m_layoutMain.setLayoutParams(lpMain);

	}
	
	/**
	 * Same sizing as setSizePopup, but without recording the size. A later changePopupOrientation
	 * therefore goes back to the last setSizePopup size, not this one.
	 */
	public void setSizePopupInner(final int width, final int height) {
		
		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) return;

        FrameLayout.LayoutParams lpMiddle = (FrameLayout.LayoutParams) m_layoutMiddle.getLayoutParams();
        lpMiddle.height = (height != ViewGroup.LayoutParams.WRAP_CONTENT) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        m_layoutMiddle.setLayoutParams(lpMiddle);

		int nWidth = (width >= 0) ? ResolutionCtrl.conversionWidth(width) : width;
		int nHeight = (height >= 0) ? ResolutionCtrl.conversionHeight(height) : height;
		
		FrameLayout.LayoutParams lpMain = (FrameLayout.LayoutParams) m_layoutMain.getLayoutParams();
		lpMain.width  = nWidth;
		lpMain.height = nHeight;
		lpMain.topMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		lpMain.bottomMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		m_layoutMain.setLayoutParams(lpMain);
	}

	/**
	 * Replaces all body content, including the text and image areas and the web view, with the
	 * given view. A view without layout params gets wrap-content params.
	 */
	public void setSubView(final View v) {
		m_viewCustom = v;

		m_layoutMiddle.removeAllViews();

		if (m_viewCustom.getLayoutParams() == null) {
			LzFrameParam lpUserView = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
			m_layoutMiddle.addView(m_viewCustom, lpUserView);
		} else {
			m_layoutMiddle.addView(m_viewCustom);
		}
	}

	public void setTextAlignPopup(int nAlign) {
		m_lblSubText.setCompTextAlign(nAlign);
	}

	/**
	 * Goes to the web view for TYPE_POPUP_SYSTEM_CHECK and to the body label for every other type.
	 * It needs setPopupParam to have run first.
	 */
	public void setTextPopup(String text) {
		if (m_param.nTypePopup == TYPE_POPUP_SYSTEM_CHECK) {
			m_webView.setURL(text);
		} else {
			m_lblSubText.setCompText(text);
		}
	}

	public void setTextPopupTitle(String title) {
		m_lblTitle.setCompText(title);
	}

	public void setUseHtmlCode(boolean bUseHtmlCode) {
		m_lblSubText.setUseHtmlCode(bUseHtmlCode);
	}

	/**
	 * Detaches the previous user-define view, takes the new view out of any parent, and centres it
	 * on the overlay with zero left and top margins. The view must already carry LzFrameParam
	 * params: null params throw NullPointerException and another type throws ClassCastException.
	 * It is registered for rescaling only when the main activity's getOrientation() returns 0.
	 */
	public void setUserDefineView(View view) {
		if (m_viewUserDefine != null) {
			if (m_viewUserDefine.getParent() != null) {
				((ViewGroup) m_viewUserDefine.getParent()).removeView(m_viewUserDefine);
				m_viewUserDefine = null;
			}
		}

		// A null view only clears the previous one, leaving no user-define view.
		if (view != null) {
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}

			LzFrameParam params = (LzFrameParam)view.getLayoutParams();
			params.leftMargin = 0;
			params.topMargin = 0;
			params.gravity = Gravity.CENTER;
			
			m_viewUserDefine = view;
			addView(m_viewUserDefine, params);

			if (App.getMainActivity().getOrientation() == 0) {
				refreshUserDefineViewList(m_viewUserDefine);
			}
		}
	}

	/**
	 * While a band is showing, the new message is queued and the current band is cut short so the
	 * queue head shows at once. Otherwise the band is built: the message is split on a fixed
	 * delimiter and needs exactly the field count its type expects (11 for FOREIGN and
	 * FOREIGN_CFD, 5 for FX, 6 for FUTURE). The text and icon are built from the fields, and a
	 * six-second slide animation starts. With any other field count the band still slides, but
	 * with an empty label.
	 */
	public void showChegyeolPopup(String data) {

		if(isShowPopup()) {
			m_arrChegyulMsg.add(data);
			hideChegyeolPopup();
		} else {
			// Band 90 high and icon 197x88 in design units, recomputed on every call so they
			// follow the current resolution.
			m_nRowHeight = ResolutionCtrl.conversionHeight(90);
			m_nImgHeight = ResolutionCtrl.conversionHeight(88);
			m_nImgWidth = ResolutionCtrl.conversionWidth(197);

			if(m_layoutChegyeol == null) {
				m_layoutChegyeol = new LzFrameLayout(getContext());
			}
			LzFrameParam lp = new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, m_nRowHeight);
			m_layoutChegyeol.setLayoutParams(lp);
			// The band is added to this frame on every build; hideChegyeolPopup's removeAllViews
			// takes it off again between messages.
			this.addView(m_layoutChegyeol);
			m_layoutChegyeol.removeAllViews();

			CLabel lblChegyeol = new CLabel(getContext());
			lblChegyeol.setCompTextAlign(Gravity.CENTER_HORIZONTAL);

			m_layoutChegyeol.setVisibility(View.VISIBLE);

			String key = StringDecoder.decode(-1645413670, new byte[]{}, -752258229, 1912010796, -474509655, false);
			// TextUtils.split returns the text between delimiters, so arrTemp.length is the number
			// of fields the checks below compare against.
			String[] arrTemp = TextUtils.split(data, key);

			// stays null when the message does not match the popup type
			String strMsg = null;
			if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN) {
				if (arrTemp.length == 11) {
					if(m_imgChegyul == null) {
						m_imgChegyul = new CImage(getContext());
					}

					m_imgChegyul.setLayoutParams(new LzFrameParam(m_nImgWidth, m_nImgHeight));
					String timeValue = arrTemp[1];
					String status = arrTemp[2];
					String quantity = arrTemp[3];
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String title = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String symbol = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);

					int statusType = -1;
					// hashCode picks a candidate case and equals confirms it, so a string with the
					// same hash that is not one of the expected values leaves statusType at -1.
					switch (status.hashCode()) {
					case 1420005889:
						if (status.equals(StringDecoder.decode(-598298543, new byte[]{}, -376418779, 814870479, false))) {
							statusType = 4;
						}
						break;
					case 1420005922:
						if (status.equals(StringDecoder.decode(new byte[]{}, -54513427, 1549183509, -1786693319, false))) {
							statusType = 2;
						}
						break;
					case 1420005923:
						if (status.equals(StringDecoder.decode(new byte[]{}, -99590581, 2142926014, false))) {
							statusType = 3;
						}
						break;
					case 1420005924:
						if (status.equals(StringDecoder.decode(-308832432, 1317365715, -1276862429, new byte[]{}, false))) {
							statusType = 1;
						}
						break;
					case 1420005981:
						if (status.equals(StringDecoder.decode(new byte[]{}, 1696870297, -1233503505, -749168325, false))) {
							statusType = 0;
						}
						break;
					case 1420006137:
						if (status.equals(StringDecoder.decode(-1347938783, 9241049, -1791589191, -1930688740, new byte[]{}, false))) {
							statusType = 5;
						}
						break;
					case 1420006138:
						if (status.equals(StringDecoder.decode(-1844745362, new byte[]{}, -1071301102, -1810236755, 1998193439, false))) {
							statusType = 6;
						}
						break;
					}

					String code;
					// statusType 0 takes the title and symbol from fields 8 and 9 unless a field
					// holds a fixed placeholder value. Types 1 to 4 and 5 or 6 build a lookup code
					// from a prefix plus field 3, set a fixed title and ask the platform common
					// object for the display name. With -1, title and symbol keep their initial
					// values.
					switch (statusType) {
					case 0:
						if(!arrTemp[8].equals(StringDecoder.decode(2144595590, new byte[]{}, 522619967, -1713713054, false))) {
							title = arrTemp[8];
						}
						if(!arrTemp[9].equals(StringDecoder.decode(2144595590, new byte[]{}, 522619967, -1713713054, false))) {
							symbol = arrTemp[9];
						}
						break;
					case 1:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(new byte[]{}, 1015219515, 877434913, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 2:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(-1225069796, new byte[]{}, -847735329, -1736530897, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 3:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(-1113543161, new byte[]{}, 1417288592, 1419004334, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 4:
						code = StringDecoder.decode(-1736048559, 1470812187, new byte[]{}, false) + quantity;
						title = StringDecoder.decode(-73018520, new byte[]{}, 325186084, 571086079, -240789767, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 5:
					case 6:
						code = StringDecoder.decode(-907241168, 1027621733, new byte[]{}, 614848799, false) + quantity;
						title = StringDecoder.decode(-1546700080, 233633141, -650098292, 58928338, new byte[]{}, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					}

					StringBuffer msg = new StringBuffer(StringDecoder.decode(-394260252, 1729189474, -519990902, 455869992, new byte[]{}, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					// Field 0 is used as the trade type exactly as received. The branches below
					// compare it against fixed values to choose the extra fields and the band
					// background.
					String tradeType = arrTemp[0];
					msg.append(tradeType + StringDecoder.decode(-28614816, new byte[]{}, 1551552434, 1688478636, 1660681425, false));
					msg.append(timeValue + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					msg.append(title + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					msg.append(StringDecoder.decode(-1858424274, new byte[]{}, 1974261847, 397476839, -1743635206, false) + quantity + StringDecoder.decode(716852547, -307351692, 1140726753, new byte[]{}, 240905206, false));
					msg.append(symbol + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String chegyeolStatus = arrTemp[4];
					String templete = StringDecoder.decode(1765524995, -546662592, new byte[]{}, 777782866, 1302054721, false);
					// Field 4 is reduced to one of two fixed status texts, and the background
					// choice below compares against those texts, not the raw field.
					if(chegyeolStatus.equals(templete)) {
						chegyeolStatus = StringDecoder.decode(-2104287496, new byte[]{}, -1090057348, -1107907608, false);
					} else {
						chegyeolStatus = StringDecoder.decode(1971900441, new byte[]{}, -1102014744, -440981225, false);
					}
					msg.append(StringDecoder.decode(-502690117, new byte[]{}, -1042106170, 1682452594, false));
					msg.append(chegyeolStatus);
					msg.append(StringDecoder.decode(1909352719, 2045910407, -1321864071, new byte[]{}, false));

					// For the first group of three trade types, fields 6 and 7 are appended using
					// DataFormatter format 64, and the background and icon pair follow the status
					// text. The second group uses a single pair. Any other trade type clears the
					// frame and returns without showing a band.
					if (tradeType.equals(StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false))
							|| tradeType.equals(StringDecoder.decode(1422335333, -1702514882, new byte[]{}, 2017168781, -1422855476, false))
							|| tradeType.equals(StringDecoder.decode(new byte[]{}, 878237485, 1715869208, -204797771, -1568602304, false))) {
						msg.append(StringDecoder.decode(-1878868774, 1881536427, new byte[]{}, 302958164, false) + DataFormatter.getFormattedString(arrTemp[6], 64));
						msg.append(StringDecoder.decode(new byte[]{}, -1815331582, 590823492, 1556757326, false) + DataFormatter.getFormattedString(arrTemp[7], 64));
						
						templete = StringDecoder.decode(-15159212, -244092058, -1976093554, -1682204092, new byte[]{}, false);
						if (chegyeolStatus.equals(templete)) {
							m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(434));
							m_imgChegyul.setBackImage(433);
						} else {
							templete = StringDecoder.decode(551361601, 2102924362, 28668543, new byte[]{}, -1820919708, false);
							if(chegyeolStatus.equals(templete)) {
								m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(432));
								m_imgChegyul.setBackImage(431);
							}
						}
					} else if (tradeType.equals(StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false))
							|| tradeType.equals(StringDecoder.decode(626971600, 84680056, 1335017259, new byte[]{}, 1259540417, false))) {
						m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(430));
						m_imgChegyul.setBackImage(429);
					} else {
						removeAllViews();
						return;
					}
					strMsg = msg.toString();
				}
			} else if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FX) {
				// FX messages map field 0 to one of two trade types, so only the first branch's
				// value or the default remains. Field 1 is the time and field 2 the status, and
				// fields 3 and 4 are always appended with format 64.
				if(arrTemp.length == 5) {
					if(m_imgChegyul == null) {
						m_imgChegyul = new CImage(getContext());
					}

					m_imgChegyul.setLayoutParams(new LzFrameParam(m_nImgWidth, m_nImgHeight));

					String timeValue = arrTemp[1];
					StringBuffer msg = new StringBuffer(StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String tradeType;
					if (arrTemp[0].equals(StringDecoder.decode(202934437, -164274518, 111555953, new byte[]{}, false))) {
						tradeType = StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false);
					} else {
						tradeType = StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false);
					}
					msg.append(tradeType);
					msg.append(StringDecoder.decode(-1359405953, 708183510, new byte[]{}, 1219616483, false));
					msg.append(StringDecoder.decode(-838061467, new byte[]{}, 2085452940, false) + timeValue + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String chegyeolStatus = arrTemp[2];
					String templete = StringDecoder.decode(1071268214, new byte[]{}, 525464432, 1494517151, false);
					if(chegyeolStatus.equals(templete)) {
						chegyeolStatus = StringDecoder.decode(-2104287496, new byte[]{}, -1090057348, -1107907608, false);
					} else {
						chegyeolStatus = StringDecoder.decode(1971900441, new byte[]{}, -1102014744, -440981225, false);
					}
					msg.append(StringDecoder.decode(-502690117, new byte[]{}, -1042106170, 1682452594, false) + chegyeolStatus + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					
					if(tradeType.equals(StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false))) {
						msg.append(StringDecoder.decode(-1878868774, 1881536427, new byte[]{}, 302958164, false) + DataFormatter.getFormattedString(arrTemp[3], 64));
						msg.append(StringDecoder.decode(new byte[]{}, -1815331582, 590823492, 1556757326, false) + DataFormatter.getFormattedString(arrTemp[4], 64));

						templete = StringDecoder.decode(-15159212, -244092058, -1976093554, -1682204092, new byte[]{}, false);
						if (chegyeolStatus.equals(templete)) {
							m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(434));
							m_imgChegyul.setBackImage(433);
						} else {
							templete = StringDecoder.decode(551361601, 2102924362, 28668543, new byte[]{}, -1820919708, false);
							if(chegyeolStatus.equals(templete)) {
								m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(432));
								m_imgChegyul.setBackImage(431);
							}
						}
					} else {
						if(tradeType.equals(StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false))) {
							msg.append(StringDecoder.decode(-1878868774, 1881536427, new byte[]{}, 302958164, false) + DataFormatter.getFormattedString(arrTemp[3], 64));
							msg.append(StringDecoder.decode(new byte[]{}, -1815331582, 590823492, 1556757326, false) + DataFormatter.getFormattedString(arrTemp[4], 64));

							m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(430));
							m_imgChegyul.setBackImage(429);
						}
					}
					strMsg = msg.toString();
				}
			} else if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FUTURE) {
				// FUTURE messages use field 0 for the trade type and field 5 for the order type.
				// The first trade type appends field 3 with format 0 and field 4 with format 64.
				// The other appends only an order-type name looked up from field 5.
				if(arrTemp.length == 6) {
					if(m_imgChegyul == null) {
						m_imgChegyul = new CImage(getContext());
					}

					m_imgChegyul.setLayoutParams(new LzFrameParam(m_nImgWidth, m_nImgHeight));

					String timeValue = arrTemp[1];
					String orderType = arrTemp[5];
					StringBuffer msg = new StringBuffer(StringDecoder.decode(-394260252, 1729189474, -519990902, 455869992, new byte[]{}, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String tradeType;
					if(arrTemp[0].equals(StringDecoder.decode(202934437, -164274518, 111555953, new byte[]{}, false))) {
						tradeType = StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false);
					} else {
						tradeType = StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false);
					}
					msg.append(tradeType);
					msg.append(StringDecoder.decode(1409337043, new byte[]{}, -1375095885, -642592057, false));
					msg.append(StringDecoder.decode(-838061467, new byte[]{}, 2085452940, false) + timeValue + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String chegyeolStatus = arrTemp[2];
					String templete = StringDecoder.decode(1071268214, new byte[]{}, 525464432, 1494517151, false);
					if (chegyeolStatus.equals(templete)) {
						chegyeolStatus = StringDecoder.decode(-2104287496, new byte[]{}, -1090057348, -1107907608, false);
					} else {
						chegyeolStatus = StringDecoder.decode(1971900441, new byte[]{}, -1102014744, -440981225, false);
					}

					msg.append(StringDecoder.decode(-502690117, new byte[]{}, -1042106170, 1682452594, false) + chegyeolStatus + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					if (tradeType.equals(StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false))) {
						msg.append(StringDecoder.decode(1909352719, 2045910407, -1321864071, new byte[]{}, false));
						msg.append(StringDecoder.decode(-1878868774, 1881536427, new byte[]{}, 302958164, false) + DataFormatter.getFormattedString(arrTemp[3], 0));
						msg.append(StringDecoder.decode(new byte[]{}, -1815331582, 590823492, 1556757326, false) + DataFormatter.getFormattedString(arrTemp[4], 64));
						
						templete = StringDecoder.decode(-15159212, -244092058, -1976093554, -1682204092, new byte[]{}, false);
						if (chegyeolStatus.equals(templete)) {
							m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(434));
							m_imgChegyul.setBackImage(433);
						} else {
							templete = StringDecoder.decode(551361601, 2102924362, 28668543, new byte[]{}, -1820919708, false);
							if(chegyeolStatus.equals(templete)) {
								m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(432));
								m_imgChegyul.setBackImage(431);
							}
						}
					} else if (tradeType.equals(StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false))) {
						String orderTypeName = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
						int orderTypeIndex = -1;
						// Same hash-then-equals selection as the status switch. An unmatched order
						// type leaves orderTypeIndex at -1, and the name stays at its initial
						// value.
						switch (orderType.hashCode()) {
						case 49:
							if (orderType.equals(StringDecoder.decode(1071268214, new byte[]{}, 525464432, 1494517151, false))) {
								orderTypeIndex = 0;
							}
							break;
						case 50:
							if (orderType.equals(StringDecoder.decode(518571275, 78855619, -436943912, -1350491991, new byte[]{}, false))) {
								orderTypeIndex = 1;
							}
							break;
						case 51:
							if (orderType.equals(StringDecoder.decode(202934437, -164274518, 111555953, new byte[]{}, false))) {
								orderTypeIndex = 2;
							}
							break;
						case 52:
							if (orderType.equals(StringDecoder.decode(-925183367, new byte[]{}, -1834916554, -968575941, 1343744919, false))) {
								orderTypeIndex = 3;
							}
							break;
						case 53:
							if (orderType.equals(StringDecoder.decode(new byte[]{}, -158506617, -1053419826, 1985121445, -901072153, false))) {
								orderTypeIndex = 4;
							}
							break;
						case 54:
							if (orderType.equals(StringDecoder.decode(-1504441061, 1549354732, new byte[]{}, 1255262473, 952196584, false))) {
								orderTypeIndex = 5;
							}
							break;
						}
						switch (orderTypeIndex) {
						case 0:
							orderTypeName = StringDecoder.decode(new byte[]{}, -609130118, -1347746833, -1752668311, false);
							break;
						case 1:
							orderTypeName = StringDecoder.decode(new byte[]{}, 973993327, -930827006, 1613900009, false);
							break;
						case 2:
							orderTypeName = StringDecoder.decode(1089873360, -1622883383, new byte[]{}, -1973188693, 767894465, false);
							break;
						case 3:
							orderTypeName = StringDecoder.decode(-842394773, 1007781293, new byte[]{}, 99203641, 413476122, false);
							break;
						case 4:
							orderTypeName = StringDecoder.decode(605784604, new byte[]{}, 244202659, -1557804165, 2075848399, false);
							break;
						case 5:
							orderTypeName = StringDecoder.decode(-1716114475, -1884673632, new byte[]{}, 973695012, 1045817949, false);
							break;
						}
						msg.append(StringDecoder.decode(new byte[]{}, -1444220620, -781915584, false) + orderTypeName);

						m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(430));
						m_imgChegyul.setBackImage(429);
					}
					strMsg = msg.toString();
				}
			} else if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN_CFD) {
				// FOREIGN_CFD parses like FOREIGN, with two differences. Field 0 is mapped to a
				// trade type, or keeps the initial value when it matches neither code. Field 4 is
				// parsed as an integer, where 1 selects the first status text.
				if (arrTemp.length == 11) {
					if (m_imgChegyul == null) {
						m_imgChegyul = new CImage(getContext());
					}

					m_imgChegyul.setLayoutParams(new LzFrameParam(m_nImgWidth, m_nImgHeight));

					String timeValue = arrTemp[1];
					String status = arrTemp[2];
					String quantity = arrTemp[3];
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String title = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String symbol = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);

					int statusType = -1;
					switch (status.hashCode()) {
					case 1420005889:
						if (status.equals(StringDecoder.decode(-598298543, new byte[]{}, -376418779, 814870479, false))) {
							statusType = 4;
						}
						break;
					case 1420005922:
						if (status.equals(StringDecoder.decode(new byte[]{}, -54513427, 1549183509, -1786693319, false))) {
							statusType = 2;
						}
						break;
					case 1420005923:
						if (status.equals(StringDecoder.decode(new byte[]{}, -99590581, 2142926014, false))) {
							statusType = 3;
						}
						break;
					case 1420005924:
						if (status.equals(StringDecoder.decode(-308832432, 1317365715, -1276862429, new byte[]{}, false))) {
							statusType = 1;
						}
						break;
					case 1420005981:
						if (status.equals(StringDecoder.decode(new byte[]{}, 1696870297, -1233503505, -749168325, false))) {
							statusType = 0;
						}
						break;
					case 1420006137:
						if (status.equals(StringDecoder.decode(-1347938783, 9241049, -1791589191, -1930688740, new byte[]{}, false))) {
							statusType = 5;
						}
						break;
					case 1420006138:
						if (status.equals(StringDecoder.decode(-1844745362, new byte[]{}, -1071301102, -1810236755, 1998193439, false))) {
							statusType = 6;
						}
						break;
					}

					String code;
					switch (statusType) {
					case 0:
						if(!arrTemp[8].equals(StringDecoder.decode(2144595590, new byte[]{}, 522619967, -1713713054, false))) {
							title = arrTemp[8];
						}
						if(!arrTemp[9].equals(StringDecoder.decode(2144595590, new byte[]{}, 522619967, -1713713054, false))) {
							symbol = arrTemp[9];
						}
						break;
					case 1:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(new byte[]{}, 1015219515, 877434913, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 2:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(-1225069796, new byte[]{}, -847735329, -1736530897, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 3:
						code = StringDecoder.decode(1664963339, -342476340, new byte[]{}, -1090821906, -181311765, false) + quantity;
						title = StringDecoder.decode(-1113543161, new byte[]{}, 1417288592, 1419004334, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 4:
						code = StringDecoder.decode(-1736048559, 1470812187, new byte[]{}, false) + quantity;
						title = StringDecoder.decode(-73018520, new byte[]{}, 325186084, 571086079, -240789767, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					case 5:
					case 6:
						code = StringDecoder.decode(-907241168, 1027621733, new byte[]{}, 614848799, false) + quantity;
						title = StringDecoder.decode(-1546700080, 233633141, -650098292, 58928338, new byte[]{}, false);
						symbol = App.getInstance().getMPCommon().getJongmokNameByLangType(code, StringDecoder.decode(927222679, -593683194, 418298141, new byte[]{}, -380527879, false));
						break;
					}

					StringBuffer msg = new StringBuffer(StringDecoder.decode(-394260252, 1729189474, -519990902, 455869992, new byte[]{}, false));
					String tradeType = StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					if (arrTemp[0].equals(StringDecoder.decode(202934437, -164274518, 111555953, new byte[]{}, false))) {
						tradeType = StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false);
					} else if (arrTemp[0].equals(StringDecoder.decode(-1625839932, new byte[]{}, 1858984702, false))) {
						tradeType = StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false);
					}
					msg.append(tradeType + StringDecoder.decode(-28614816, new byte[]{}, 1551552434, 1688478636, 1660681425, false));
					msg.append(timeValue + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					msg.append(title + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					msg.append(StringDecoder.decode(-1858424274, new byte[]{}, 1974261847, 397476839, -1743635206, false) + quantity + StringDecoder.decode(716852547, -307351692, 1140726753, new byte[]{}, 240905206, false));
					msg.append(symbol + StringDecoder.decode(616468127, new byte[]{}, 220491624, false));
					StringDecoder.decode(1396872398, -1416053188, new byte[0], 1389373529, 743645484, false);
					String chegyeolStatus;
					// Integer.valueOf throws NumberFormatException when field 4 is not a decimal
					// integer, and that exception ends the call before the band is shown.
					if(Integer.valueOf(arrTemp[4]) == 1) {
						chegyeolStatus = StringDecoder.decode(-2104287496, new byte[]{}, -1090057348, -1107907608, false);
					} else {
						chegyeolStatus = StringDecoder.decode(1971900441, new byte[]{}, -1102014744, -440981225, false);
					}
					msg.append(StringDecoder.decode(-502690117, new byte[]{}, -1042106170, 1682452594, false));
					msg.append(chegyeolStatus);
					msg.append(StringDecoder.decode(1909352719, 2045910407, -1321864071, new byte[]{}, false));

					if (tradeType.equals(StringDecoder.decode(new byte[]{}, 1005885360, 1118742944, false))) {
						msg.append(StringDecoder.decode(-1878868774, 1881536427, new byte[]{}, 302958164, false) + DataFormatter.getFormattedString(arrTemp[6], 64));
						msg.append(StringDecoder.decode(new byte[]{}, -1815331582, 590823492, 1556757326, false) + DataFormatter.getFormattedString(arrTemp[7], 64));
						
						String templete = StringDecoder.decode(-15159212, -244092058, -1976093554, -1682204092, new byte[]{}, false);
						if (chegyeolStatus.equals(templete)) {
							m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(434));
							m_imgChegyul.setBackImage(433);
						} else {
							templete = StringDecoder.decode(551361601, 2102924362, 28668543, new byte[]{}, -1820919708, false);
							if(chegyeolStatus.equals(templete)) {
								m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(432));
								m_imgChegyul.setBackImage(431);
							}
						}
					} else {
						// A trade type outside both known values hides the band, closes and clears
						// this frame, and returns without starting an animation.
						if (!tradeType.equals(StringDecoder.decode(1711706033, 362026800, -1784978869, 524484024, new byte[]{}, false))) {
							if (m_layoutChegyeol != null) {
								m_layoutChegyeol.setVisibility(View.GONE);
							}
							closePopup();
							removeAllViews();
							return;
						}
						m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(430));
						m_imgChegyul.setBackImage(429);
					}
					strMsg = msg.toString();
				}
			}

			// A null message means the field count did not match; the label is still added, but
			// stays empty and unstyled.
			if (strMsg != null) {
				lblChegyeol.setCompText(strMsg);
				lblChegyeol.setCompTextColor(Color.BLACK);
				lblChegyeol.setCompTextSize(28);
			}

			LzFrameParam lpLable = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
			// The label is added before the icon, so the icon is drawn on top of the sliding text.
			m_layoutChegyeol.addView(lblChegyeol, lpLable);
			// No image is made when the message does not match the popup type.
			if (m_imgChegyul != null) m_layoutChegyeol.addView(m_imgChegyul);

			int systemWidth = Util.getSystemWidth();
			// The label slides from one screen width to the right of its place to one screen width
			// to the left. For a 1080-pixel screen that is +1080 to -1080 px over 6000 ms, played
			// once.
			mTrans = new TranslateAnimation(systemWidth, (systemWidth * -1), 0.0f, 0.0f);

			mTrans.setDuration(6 * 1000);
			mTrans.setRepeatCount(0);

			mTrans.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
				}

				public void onAnimationRepeat(Animation animation) {
				}

				// Ending the slide hides this band and shows the next queued message, so queued
				// messages play one after another.
				public void onAnimationEnd(Animation animation) {
					hideChegyeolPopup();
				}
			});

			lblChegyeol.startAnimation(mTrans);
			// The overlay is only as tall as the band, so the rest of the screen is neither dimmed
			// nor blocked.
			show(LzLinearParam.MATCH_PARENT, m_nRowHeight);
		}
	}

	/**
	 * Shows its own short Toast, independent of the popup state and m_param. The layout has a
	 * title row with a fixed suffix label, then a row with a fixed caption and the given ip, then
	 * a row with a fixed caption and the given time, with blank spacer views in between. The toast
	 * sits at the top left, offset 40 by 50 design units. Values converted here but not passed to
	 * any view do not affect the layout.
	 */
	public void showLastConnectRecord(String title, String ip, String time) {

		int titleH = ResolutionCtrl.conversionHeight(70);
		int textH = ResolutionCtrl.conversionHeight(40);
		int titleW = ResolutionCtrl.conversionWidth(132);
		int textW = ResolutionCtrl.conversionWidth(355);

		int line = ResolutionCtrl.conversionHeight(20);
		int gap = ResolutionCtrl.conversionHeight(8);
		int sGap = ResolutionCtrl.conversionWidth(10);

		int padH = ResolutionCtrl.conversionWidth(5);
		int padV = ResolutionCtrl.conversionHeight(5);
		int padIntraH = ResolutionCtrl.conversionWidth(35);

		int padStart   = ResolutionCtrl.conversionWidth(40);
		int padTitle   = ResolutionCtrl.conversionWidth(36);

		Toast toast = new Toast(getContext());

		LzLinearLayout lytBase = new LzLinearLayout(getContext());
		LzFrameParam lpLyt = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
		lytBase.setLayoutParams(lpLyt);
		lytBase.setOrientation(LzLinearLayout.VERTICAL);
		// The whole toast background comes from the shared image resource table; the white and
		// gray label colours are set against it.
		lytBase.setBackgroundDrawable(ImageResource.getImageResource(9));
		lytBase.setPadding(0, padV, padH, padV);

		LzLinearLayout lytTop = new LzLinearLayout(getContext());
		lytTop.setLayoutParams(new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));
		lytTop.setPadding(padIntraH, 0, padIntraH, 0); 
		lytTop.setOrientation(LzLinearLayout.HORIZONTAL);

		CLabel lblTop = new CLabel(getContext());
		lblTop.setTextColor(0xffe32d83);
		lblTop.setCompTextAlign(0);
		lblTop.setCompTextSize(26);
		lblTop.setCompText(title);

		CLabel lblTopRight = new CLabel(getContext());
		lblTopRight.setTextColor(Color.WHITE);
		lblTopRight.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		lblTopRight.setCompTextSize(26);
		lblTopRight.setCompText(StringDecoder.decode(-1835024582, 15969486, 1894177853, new byte[]{}, -1070206084, false));

		lytTop.addView(lblTop, new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, titleH));
		lytTop.addView(lblTopRight, new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, titleH));

		lytBase.addView(lytTop, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, titleH));

		// Line
		View lblLine2 = new View(getContext());
		lytBase.addView(lblLine2, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, line));

		LzLinearLayout lytMiddle = new LzLinearLayout(getContext());
		lytMiddle.setOrientation(LzLinearLayout.HORIZONTAL);
		lytBase.addView(lytMiddle, new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		CLabel lblMiddleLeft = new CLabel(getContext());
		lblMiddleLeft.setTextColor(0xff999999);
		lblMiddleLeft.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		lblMiddleLeft.setCompTextSize(24);
		lblMiddleLeft.setPadding(padStart, 0, 0, 0);
		lblMiddleLeft.setCompText(StringDecoder.decode(-1280943708, new byte[]{}, -1014514542, 2025926758, false));

		lytMiddle.addView(lblMiddleLeft, new LzLinearParam(titleW, textH));

		CLabel lblMiddleRight = new CLabel(getContext());
		lblMiddleRight.setTextColor(Color.WHITE);
		lblMiddleRight.setCompTextAlign(0);
		lblMiddleRight.setCompTextSize(24);
		lblMiddleRight.setPadding(padTitle, 0, 0, 0);
		lblMiddleRight.setCompText(ip);
		lytMiddle.addView(lblMiddleRight, new LzLinearParam(textW, textH));

		View lblDummy = new View(getContext());
		lytMiddle.addView(lblDummy, new LzLinearParam(sGap, LzLinearParam.MATCH_PARENT));

		// 구분선
		View lblLine = new View(getContext());
		lytBase.addView(lblLine, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, gap));

		LzLinearLayout lytBottom = new LzLinearLayout(getContext());
		lytBottom.setOrientation(LzLinearLayout.HORIZONTAL);
		lytBase.addView(lytBottom, new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		CLabel lblBottomLeft = new CLabel(getContext());
		lblBottomLeft.setTextColor(0xff999999);
		lblBottomLeft.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		lblBottomLeft.setCompTextSize(24);
		lblBottomLeft.setPadding(padStart, 0, 0, 0);
		lblBottomLeft.setCompText(StringDecoder.decode(-262442817, new byte[]{}, -1927268627, 1537414655, 1958410779, false));

		lytBottom.addView(lblBottomLeft, new LzLinearParam(titleW, textH));

		CLabel lblBottomRight = new CLabel(getContext());
		lblBottomRight.setTextColor(Color.WHITE);
		lblBottomRight.setCompTextAlign(0);
		lblBottomRight.setCompTextSize(26);
		lblBottomRight.setPadding(padTitle, 0, 0, 0);
		lblBottomRight.setCompText(time);
		lytBottom.addView(lblBottomRight, new LzLinearParam(textW, textH));

		View lblDummy2 = new View(getContext());
		lytBottom.addView(lblDummy2, new LzLinearParam(sGap, LzLinearParam.MATCH_PARENT));

		// 구분선
		View lblLine3 = new View(getContext());
		lytBase.addView(lblLine3, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, line));

		int toastPosX = ResolutionCtrl.conversionWidth(40);
		int toastPosY = ResolutionCtrl.conversionHeight(50);

		toast.setGravity(Gravity.LEFT | Gravity.TOP, toastPosX, toastPosY);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(lytBase);
		toast.show();
	}

	/**
	 * Toast types show the current body label text as a toast, so setPopupParam must have built
	 * the card first. User-define popups hide the card and show a full-screen overlay that holds
	 * only the caller's view. Chegyeol types show a band-height overlay, using the height from the
	 * last showChegyeolPopup (0 before the first). Other types show the card full screen.
	 * closePopup runs first so each branch starts from a hidden popup.
	 */
	public void showPopup() {
		if (m_param.nTypePopup == TYPE_POPUP_TOAST) {
			showToast(m_lblSubText.getText().toString());
		} else {
			if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) {
				closePopup();
				if (m_layoutMain != null) {
					m_layoutMain.setVisibility(View.GONE);
				}
			} else if (m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN
					|| m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FX
					|| m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FUTURE
					|| m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN_CFD) {
				closePopup();
				show(LzLinearParam.MATCH_PARENT, m_nRowHeight);
				return;
			} else {
				closePopup();
				if (m_layoutMain != null) {
					m_layoutMain.setVisibility(View.VISIBLE);
				}
			}
			show(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
		}
	}

	/**
	 * Empty or null messages are ignored for the Chegyeol types, because TextUtils.isEmpty covers
	 * both; those messages go to the band queue logic. Every other non-toast type puts the message
	 * in the body label and shows the card. The toast type hands the message to showToast
	 * unchecked.
	 */
	public void showPopup(String msg) {
		if (m_param.nTypePopup == TYPE_POPUP_TOAST) {
			showToast(msg);
		} else {

			if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN) {
				if(TextUtils.isEmpty(msg)) return;
			} else if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FX) {
				if(TextUtils.isEmpty(msg)) return;
			} else if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FUTURE) {
				if(TextUtils.isEmpty(msg)) return;
			} else if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN_CFD) {
				if(TextUtils.isEmpty(msg)) return;
			} else {
				m_lblSubText.setCompText(msg);
				showPopup();
				return;
			}

			showChegyeolPopup(msg);
		}
	}

	/**
	 * An empty message shows nothing, and a null message throws, because length() is called on it
	 * directly. The background is the param's toast image when its id is not -1 and the resource
	 * resolves, otherwise a filled round rectangle with radius 8. The toast sits at the bottom
	 * centre, 150 design units up.
	 */
	public void showToast(String msg) {
		if (msg.length() <= 0)
			return;

		int paddingTopBottom = ResolutionCtrl.conversionHeight(12);
		int paddingSide = ResolutionCtrl.conversionWidth(30);

		Toast toast = new Toast(getContext());
		LzLinearLayout lyt = new LzLinearLayout(getContext());
		lyt.setLayoutParams(new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));

		CLabel label = new CLabel(getContext());
		label.setCompText(msg);
		label.setCompTextSize(28);
		label.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		label.setTextLengthOpt(1);
		
		label.setCompTextColor(Color.WHITE);
		if((m_param.nResToastPopupBG != -1) && (ImageResource.getImageResource(m_param.nResToastPopupBG) != null)) {
			label.setBackImage(m_param.nResToastPopupBG);
		} else {
			final int radius = ResolutionCtrl.conversionWidth(8);
			label.setBackgroundDrawable(LzDrawUtil.getRoundRectFill(radius, 0xff4c596a));
		}
		label.setSingleLine(false);

		label.setPadding(paddingSide, paddingTopBottom, paddingSide, paddingTopBottom);
		lyt.addView(label, new LinearLayout.LayoutParams(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));

		int toastPosX = 0;
		int toastPosY = ResolutionCtrl.conversionHeight(150);

		toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, toastPosX, toastPosY);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(lyt);
		toast.show();
	}
	
	/**
	 * Holds a user-define view through a weak reference, so tracking it does not keep it alive. It
	 * also keeps its own copy of the frame size that was current at registration, which later
	 * resizes compare against.
	 */
	public class ViewFrameSize {
		public WeakReference<View> m_weakRefView; 
		public Dimensions m_frameSize;
		
		public ViewFrameSize(View view) {
			m_weakRefView = new WeakReference<View>(view);
			m_frameSize = new Dimensions(ResolutionCtrl.getCurrFrameSize(0));
		}
		
		public View getView() {
			return m_weakRefView.get();
		}
		
		/**
		 * False both when the view has been collected and when it is not attached to any parent.
		 */
		public boolean hasParent() {
			View view = m_weakRefView.get();
			return ((view != null) && (view.getParent() != null));
		}
		
		public void removeFromSuperView() {
			if (hasParent() == true) {
				View view = m_weakRefView.get();
				((ViewGroup)view.getParent()).removeView(view);
			}
		}
		
		/**
		 * Scales the view only when the factor between the current and the recorded frame size
		 * reports a change, then records the current size. Repeated calls at the same size
		 * therefore do nothing.
		 */
		public void resize(Dimensions currFrameSize) {
			ScaleFactor scaleFactor = new ScaleFactor(currFrameSize, m_frameSize);
			if (scaleFactor.isScaled() == true) {
				ResolutionCtrl.resizeView(m_weakRefView.get(), scaleFactor);
				m_frameSize.set(currFrameSize);
			}
		}
		
		/**
		 * Records the size without scaling; resizeUserDefineViews uses this for the active
		 * user-define view.
		 */
		public void setFrameSize(Dimensions currFrameSize) {
			m_frameSize.set(currFrameSize);
		}
	}
	
	/*
	 * 팝업 버튼 클릭 리스너
	 */
	public interface OnPopupBtnListener {
		/*
		 * 팝업 버튼 클릭 리턴값
		 * pPopup - 팝업
		 * retValue - 버튼번호(top close : 0, ok : 1, cancel : 2, down close : 3, back cancel : 4)
		 */
		public boolean onPopupBtnClick(CCustomPopup pPopup, int retValue);
	}
}
