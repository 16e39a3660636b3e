/*
 * Checks parts of the stock price display and the popup components inside a Robolectric
 * MainStartActivity. Quote rows are wrapped in FutureTradingData or FxMarginData and reach a
 * CJongmokPriceLabel as its observed objects. The param is notified first to set the label's
 * control type, then the data, and the main looper is idled before the label's views are read. The
 * popup tests open each popup type directly and check the button result, the text shown or the
 * events NativeCore records.
 */
package com.evladex.herosw.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.evladex.herosw.component.Common.CustomPopupParam;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Special.CCustomPopup;
import com.evladex.herosw.component.Special.CPushMsgPopup;
import com.evladex.herosw.component.Special.CSystemPopup;
import com.evladex.herosw.component.Special.FutureTradingData;
import com.evladex.herosw.component.Special.FxMarginData;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.nativecore.NativeCore;
import com.evladex.herosw.view.StartCheck_PopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import unnamed.StringDecoder;

// The stock control's parts that run without the control itself (its constructor stops at a
// colour parsed from a hidden string) and the popups the core opens.
@RunWith(RobolectricTestRunner.class)
public class StockControlTest {

	private MainStartActivity activity;

	@Before
	public void start() {
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
	}

	@Test
	public void aShortSnapshotRowFillsThePriceLabel() {
		// The name comes from the entry NativeCore holds under code NQM6, since the row itself
		// carries no name.
		NativeCore.get().stocks.put("NQM6", new NativeCore.Stock("나스닥100 선물", 41));
		FutureTradingData data = new FutureTradingData(new Object[]{"F", "NQM6", "18950", "2", "125", "0.66"});
		assertEquals("나스닥100 선물", data.m_strName);
		// The six-field row gives no value for m_strJeoga, so it stays null.
		assertNull(data.m_strJeoga);

		// Fed as the stock control feeds it: observing its parameters and its data.
		CJongmokPriceLabel label = new CJongmokPriceLabel(activity);
		JongmokCtrlParam param = new JongmokCtrlParam();
		// The param is observed and notified before the data, setting type 500000 on the label
		// first.
		param.nTypeJongmokCtrl = 500000;
		param.addObserver(label);
		param.setChanged();
		param.notifyObservers();
		data.addObserver(label);
		data.notifyDataSetChanged();
		// Runs the label's posted update before its text is read.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		// The current price shows 18950 and the change text ends with 125, fields 2 and 4 of the
		// row.
		assertEquals("18950", label.m_JongmokHyunjaegaPrice.getText().toString());
		assertTrue(label.m_JongmokDaebi.getText().toString().endsWith("125"));
	}

	@Test
	public void anFxQuoteDrawsSellSpreadAndBuy() {
		// A 41-field row filled with empty strings, with only the code and fields 38 to 40 set;
		// these come back as the sell quote, the buy quote and the spread.
		Object[] row = new Object[41];
		java.util.Arrays.fill(row, "");
		row[1] = "EURUSD";
		row[38] = "1.08512";
		row[39] = "1.08527";
		row[40] = "1.5";
		FxMarginData data = new FxMarginData(row);

		CJongmokPriceLabel label = new CJongmokPriceLabel(activity);
		JongmokCtrlParam param = new JongmokCtrlParam();
		param.nTypeJongmokCtrl = 400000;
		param.addObserver(label);
		param.setChanged();
		param.notifyObservers();
		data.addObserver(label);
		data.notifyDataSetChanged();
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

		// The price view is measured, laid out and drawn at 400 by 60 before the draw strategy's
		// fields are read.
		android.view.View price = label.m_JongmokHyunjaegaPrice;
		price.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
				android.view.View.MeasureSpec.makeMeasureSpec(60, android.view.View.MeasureSpec.EXACTLY));
		price.layout(0, 0, 400, 60);
		price.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 60, android.graphics.Bitmap.Config.ARGB_8888)));
		assertEquals("1.08512", label.mFxMarginPriceDrawStrategy.mSellHoga);
		assertEquals("1.5", label.mFxMarginPriceDrawStrategy.mSpread);
		assertEquals("1.08527", label.mFxMarginPriceDrawStrategy.mBuyHoga);
	}

	@Test
	public void aPopupReportsTheButtonPressed() {
		CCustomPopup popup = new CCustomPopup(activity);
		popup.setPopupParam(new CustomPopupParam(CCustomPopup.TYPE_POPUP_TITLE_2BTN));
		int[] heard = {-1};
		// The listener stores the button code it receives and returns true.
		popup.setOnPopupBtnListener((p, button) -> {
			heard[0] = button;
			return true;
		});
		popup.showPopup("주문을 취소하시겠습니까?");
		// Cancel reaches the listener as RETURN_POPUP_CANCEL and the core as onPopupClose(2).
		popup.m_btnCancel.performClick();
		assertEquals(CCustomPopup.RETURN_POPUP_CANCEL, heard[0]);
		assertTrue(NativeCore.get().events().contains("onPopupClose(2)"));
	}

	@Test
	public void aToastPopupShowsItsText() {
		CCustomPopup popup = new CCustomPopup(activity);
		// The toast type shows through an Android Toast whose view has a CLabel as its first
		// child.
		popup.setPopupParam(new CustomPopupParam(CCustomPopup.TYPE_POPUP_TOAST));
		popup.setTextPopup("체결되었습니다");
		popup.showPopup();
		android.view.ViewGroup toast = (android.view.ViewGroup) org.robolectric.shadows.ShadowToast.getLatestToast().getView();
		assertEquals("체결되었습니다", ((com.evladex.herosw.component.Simple.CLabel) toast.getChildAt(0)).getCompText());
	}

	@Test
	public void aFillBannerOfAnotherTradeTypeLeavesThePopupFreeForTheNext() {
		CCustomPopup popup = new CCustomPopup(activity);
		popup.setPopupParam(new CustomPopupParam(CCustomPopup.TYPE_POPUP_JUMUN_CHEGYEOL_FOREIGN));
		String[] fill = {"X", "0930", "00", "10", "1", "AAPL", "100", "200", "", "", ""};
		// The fill fields are joined with the separator StringDecoder.decode returns and shown
		// twice; afterwards the popup holds no child views.
		String data = String.join(StringDecoder.decode(-1645413670, new byte[]{}, -752258229, 1912010796, -474509655, false), fill);
		popup.showChegyeolPopup(data);
		popup.showChegyeolPopup(data);
		assertEquals(0, popup.getChildCount());
	}

	@Test
	public void theV3PromptClosesTheAppWhenRefused() {
		// onV3Start starts StartCheck_PopupView; building that activity puts a CCustomPopup on top
		// of the main frame, and its cancel button finishes the main activity.
		activity.onV3Start();
		assertEquals(StartCheck_PopupView.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		Robolectric.buildActivity(StartCheck_PopupView.class).setup();
		View top = activity.getMainFrame().getChildAt(activity.getMainFrame().getChildCount() - 1);
		assertTrue(top instanceof CCustomPopup);
		((CCustomPopup) top).m_btnCancel.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSystemAlertReportsItsButtons() throws Throwable {
		CSystemPopup popup = new CSystemPopup(activity);
		// setType(2) and three button labels; setCompSize replaces setRect's 100 by 100 with 200
		// by 50, and the width must match UIRect's converted layout width.
		popup.setType(2);
		popup.setTextPopupTitle("알림");
		popup.setTextPopup("접속이 끊어졌습니다");
		popup.setTextPopupBtn("확인", "취소", "닫기");
		popup.setRect(0, 0, 100, 100);
		popup.setCompSize(200, 50);
		assertEquals(new UIRect(0, 0, 200, 50).getLayoutParam().width, popup.getLayoutParams().width);
		popup.showPopup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// After the negative button and a looper run, the core must hold an onPopupClose event,
		// with its argument left open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().stream().anyMatch(e -> e.startsWith("onPopupClose(")));
	}

	@Test
	public void aPushBannerShowsItsMessage() {
		// show() puts the message into the activity's view with id common_popup_noti_msg.
		new CPushMsgPopup().show("삼성전자 매수 체결");
		TextView message = activity.findViewById(com.evladex.herosw.R.id.common_popup_noti_msg);
		assertEquals("삼성전자 매수 체결", message.getText().toString());
		CPushMsgPopup alert = new CPushMsgPopup();
		// A message that starts with a backquote keeps it in scrolllabel's text.
		alert.show("`체결 알림");
		assertEquals("`체결 알림", alert.scrolllabel.getCompText());
	}
}
