/*
 * Lays out a horizontal row of six TickerView text cells and fills them with titled values for
 * foreign stocks, FX margin, futures and options, choosing layout and content from the detailed
 * stock type of the control parameter. apply() resets, tags and sizes every cell for that type and
 * then calls update(), which reads mJongmokData and writes title and value pairs through the draw
 * helpers. The helpers colour a value by its leading sign character and shrink it, either by
 * measuring against a fixed width or through a TickerDrawListener that runs after each onDraw and
 * redraws at a smaller horizontal scale while the cell wraps. onClick either toggles a
 * ToolTipPopup or forwards the cell's tag as a click event. apply() reads bUSAOptionOn and
 * m_strCurrentCode, so a change to either shows only after the next apply().
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.BackKeyinterface;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.component.Special.CJongmokCtrlComponent;
import com.evladex.herosw.component.Special.ForeignStockData;
import com.evladex.herosw.component.Special.FutureTradingData;
import com.evladex.herosw.component.Special.FxMarginData;
import com.evladex.herosw.component.Special.JongmokData;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.view.DimDrawable;

import java.text.DecimalFormat;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * The view itself is the row, its children are the TickerView cells made in init(), and it also
 * serves as the click listener for those cells.
 */
public class CJongmokBottomTickers extends CJongmokCtrlComponent implements View.OnClickListener {

	/**
	 * Base font size passed through ResolutionCtrl.conversionPixelFont; init(), apply() and
	 * clear() all set each cell back to it in pixel units.
	 */
	public static final int TEXT_SIZE = 19;
	
	/**
	 * Colour strings for Color.parseColor: GRAY_COLOR is the fallback title colour in
	 * getTickerTextColor, and each BUY, HOLD and SELL colour is mapped to its matching title
	 * string in mColorMap.
	 */
	public static final String GRAY_COLOR = StringDecoder.decode(-424978228, new byte[]{},618880713, 1581739311, false);
	public static final String BUY_COLOR = StringDecoder.decode(new byte[]{}, -515410063, 1027556368, 721959266, 1456779195, false);
	public static final String BUY = StringDecoder.decode(-468385116, new byte[]{}, -1720898744, -15677456, false);
	public static final String HOLD_COLOR = StringDecoder.decode(-1234063707, new byte[]{}, -2012179810, 897273815, false);
	public static final String HOLD = StringDecoder.decode(-157479389, new byte[]{}, -1121468440, 1712463449, false);
	public static final String SELL_COLOR = StringDecoder.decode(-1713501357, -2019760795, -175696113, new byte[]{}, 2116868806, false);
	public static final String SELL = StringDecoder.decode(new byte[]{}, -2029240097, 1961897471, 116575582, false);
	/**
	 * Sign strings; the same decode arguments are repeated inline where
	 * drawBottomTickerTextWithPair adds a sign and where the draw helpers compare a value's first
	 * character to strip it.
	 */
	public static final String POSITIVE = StringDecoder.decode(-1405428562, -1164598508, -913349200, new byte[]{}, false);
	public static final String NEGATIVE = StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false);
	/**
	 * Both widths are in design units and go through ResolutionCtrl.conversionWidth before use;
	 * apply() sizes cells with them and the fitting code reuses them, so text is measured against
	 * the width the cell actually has.
	 */
	public static final int USA_OPTION_WIDTH = 200;	// 미국 옵션 영역 가로 길이
	public static final int USA_STOCK_INFO_WIDTH = 221;	// 미국주식선물의 기초자산 정보
	
	/**
	 * Title string to colour, filled once in init(); getTickerTextColor returns GRAY_COLOR for any
	 * title that is not a key.
	 */
	public HashMap<String, Integer> mColorMap;
	public boolean bShowTicker = false;
	/**
	 * Set through setUSAOptionOn; apply(), applyClickTag() and drawForeignStockTickers() read it,
	 * so the call/put layout changes only on the next apply().
	 */
	public boolean bUSAOptionOn = false;
	/**
	 * Passed unchanged to sendClickEvent in onClick so the receiver can tell which view and
	 * component the click came from.
	 */
	public int mViewId;
	public int mCompId;
	/**
	 * Detailed stock type recorded by the last apply().
	 */
	public int mCurrentStockType;
	
	/**
	 * Current instrument code; apply() and applyClickTag() look up its market class to decide
	 * whether call/put buttons may appear, and an empty code counts as allowed.
	 */
	public String m_strCurrentCode = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false); // 현재 종목 코드
	/**
	 * Replaced by a new popup on every showTooltipPopup() call; onClick checks it to choose
	 * between opening and closing.
	 */
	public ToolTipPopup mToolTipPopup;

	public CJongmokBottomTickers(Context context)
	{
		super(context);
	}


	/* (non-Javadoc)
	 * @see com.evladex.herosw.component.Special.CJongmokCtrlComponent#init(android.content.Context)
	 */
	@Override
	public void init(Context context)
	{
		// Weights that apply() gives the cells are measured against this sum of 100.
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setWeightSum(100);
		this.setOrientation(LinearLayout.HORIZONTAL);

		// The six cells are created once here; apply() and clear() only restyle these children and
		// never add or remove any.
		int maxCount = 6;

		// The first three keys are decoded titles drawn in black; the buy, hold and sell titles
		// get their own colours, and any other title falls back to GRAY_COLOR.
		mColorMap = new HashMap<String, Integer>();
		mColorMap.put(StringDecoder.decode(-1750126012, 1736661921, 1827751235, 284346846, new byte[]{}, false), Color.BLACK);
		mColorMap.put(StringDecoder.decode(new byte[]{}, -1331292416, -923268681, -1616325104, 496297791, false), Color.BLACK);
		mColorMap.put(StringDecoder.decode(-1384271702, new byte[]{}, -170800902, -2013513590, false), Color.BLACK);
		mColorMap.put(BUY, Color.parseColor(BUY_COLOR));
		mColorMap.put(HOLD, Color.parseColor(HOLD_COLOR));
		mColorMap.put(SELL, Color.parseColor(SELL_COLOR));

		for (int i = 0; i < maxCount; i++) {
			TickerView tickerView = new TickerView(context);
			LzLinearParam tickerParam = new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			tickerView.setTextColor(Color.BLACK);
			// The size is already converted by ResolutionCtrl and set in pixel units, so Android
			// does not scale it again by density.
			tickerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResolutionCtrl.conversionPixelFont(TEXT_SIZE));
			tickerView.setLayoutParams(tickerParam);
			// Two lines are allowed so a wrapped value shows a line count above 1, which is what
			// the shrink loop in the draw helpers checks for.
			tickerView.setMaxLines(2);
			tickerView.setBackgroundColor(Color.TRANSPARENT);
			tickerView.setGravity(Gravity.CENTER);
			tickerView.setPadding(0, 0, 0, 0);
			
			// Each text change re-evaluates visibility: a cell with no text and no background
			// becomes GONE and takes no weight in the row, while icon-only cells such as the call
			// and put buttons stay visible through their background. The background is read at the
			// moment the text changes, so a background set later does not by itself change
			// visibility.
			tickerView.addTextChangedListener(new TextWatcher()
			{

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					String text = tickerView.getText().toString();
					Drawable background = tickerView.getBackground();
					int visible = (TextUtils.isEmpty(text) && background == null) ? View.GONE : View.VISIBLE;
					tickerView.setVisibility(visible);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
				}

				@Override
				public void afterTextChanged(Editable s)
				{
				}
			});

			addView(tickerView);
		}
	}

	/* (non-Javadoc)
	 * @see com.evladex.herosw.component.Special.CJongmokCtrlComponent#apply(com.evladex.herosw.component.Common.JongmokCtrlParam)
	 */
	@Override
	public void apply(JongmokCtrlParam param)
	{
		// Every cell is reset to black centred text with this class as listener, given its click
		// tag, then sized per detailed type: icon backgrounds and fixed widths for buttons, zero
		// width plus a weight for text cells. Held data is redrawn at the end.
		final int detailedStockType = CJongmokCtrl.getDetailedStockType(param);
		this.mCurrentStockType = detailedStockType;

		int maxCnt = this.getChildCount();
		for (int i = 0; i < maxCnt; i++) {
			TextView child = (TextView) this.getChildAt(i);
			child.setTextColor(Color.BLACK);
			child.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResolutionCtrl.conversionPixelFont(TEXT_SIZE));
			child.setMaxLines(2);
			child.setBackgroundColor(Color.TRANSPARENT);
			child.setGravity(Gravity.CENTER);
			child.setOnClickListener(this);
			// Text is reset first so values from the previous type do not remain; because the new
			// text no longer contains their pieces, the draw helpers redraw on the next update.
			child.setText(StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false));
			this.applyClickTag(child, detailedStockType, i);

			// The LzLinearParam created in init() is edited in place and reassigned at the end of
			// the loop; height and left margin are reset here so branches that set only width and
			// weight get full height and no margin.
			LzLinearParam param1 = (LzLinearParam) child.getLayoutParams();
			param1.height = ViewGroup.LayoutParams.MATCH_PARENT;
			param1.leftMargin = 0;
			child.setLayoutParams(param1);
			// The background is cleared so only the branches below that set an icon leave one;
			// this also replaces the transparent colour set just above.
			child.setBackground(null);

			// Same decision as in applyClickTag: only for a foreign equity option control, types
			// 110000 to 140000 allow call/put when no code is set or couldShowCallPutButton
			// accepts the code's market class, and 1010000 and 1020000 always allow it.
			boolean couldOpenUSAOptionChart =  false;
            boolean isUSAOptionType = CJongmokCtrl.isForeignEquityOptionType(mJongmokCtrlParam);
            if (isUSAOptionType) {
                switch (detailedStockType) {
                    case 110000:
                    case 120000:
                    case 130000:
                    case 140000: {
                        String symbol = m_strCurrentCode;
	                    if (TextUtils.isEmpty(symbol)) {
		                    couldOpenUSAOptionChart = true;
	                    } else {
		                    couldOpenUSAOptionChart = CJongmokCtrl.couldShowCallPutButton(App.getInstance().getMPCommon()
				                    .getJongmokMarketGubunMaster(m_strCurrentCode), m_strCurrentCode);
	                    }

                        break;
                    }
                    case 1010000:
                    case 1020000:
                        couldOpenUSAOptionChart = true;
                        break;
                    default:
                        couldOpenUSAOptionChart = false;
                        break;
                }
            }

			// Weight used by every cell for 710000 to 730000 and 1110000/1120000, and for 510000
			// to 1020000 when no call/put is shown.
			float textWeight = 25f;

			switch (detailedStockType) {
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
					// With options on, the row becomes: triangle icon, call button, call price, a
					// narrow divider, put price, put button, each with a fixed width and weight 0.
					if (bUSAOptionOn && couldOpenUSAOptionChart) {
						switch(i)
						{
							// Cell 0 shows image 713 at 21 by 21 units; applyClickTag tags it 101
							// in this layout, or 0 in the plain one, where tag 0 toggles the
							// tooltip in onClick.
							case 0:
								Drawable leftTri = ImageResource.getImageResource(713);
								child.setBackground(leftTri);
								param1.width = ResolutionCtrl.conversionWidth(21);
								param1.height = ResolutionCtrl.conversionHeight(21);
								param1.weight = 0f;
								break;
							case 1:
								Drawable callIcon = ImageResource.getImageResource(CJongmokCtrl.resId_BtnChangeCall);
								child.setBackground(callIcon);
								param1.width = ResolutionCtrl.conversionWidth(88);
								param1.height = ResolutionCtrl.conversionHeight(34);
								param1.leftMargin = ResolutionCtrl.conversionWidth(24);
								param1.weight = 0f;
								break;
							// Price cells lose their listener so tapping a price sends no event;
							// their width equals the optionWidth that drawForeignStockTickers
							// passes for fitting.
							case 2:
								param1.width = ResolutionCtrl.conversionWidth(USA_OPTION_WIDTH);
								param1.leftMargin = ResolutionCtrl.conversionWidth(4);
								param1.weight = 0f;
								child.setOnClickListener(null);
								break;
							case 3:
								param1.width = ResolutionCtrl.conversionWidth(2);
								param1.leftMargin = ResolutionCtrl.conversionWidth(4);
								param1.weight = 0f;
								// A two-unit-wide cell holding a decoded string in light grey
								// separates the call and put prices.
								child.setText(StringDecoder.decode(489392336, new byte[]{}, -691515268, -952187668, false));
								child.setTextColor(0xffdddddd);
								child.setOnClickListener(null);
								break;
							case 4:
								param1.width = ResolutionCtrl.conversionWidth(USA_OPTION_WIDTH);
								param1.leftMargin = ResolutionCtrl.conversionWidth(4);
								param1.weight = 0f;
								child.setOnClickListener(null);
								break;
							case 5:
								Drawable putIcon = ImageResource.getImageResource(CJongmokCtrl.resId_BtnChangePut);
								child.setBackground(putIcon);
								param1.width = ResolutionCtrl.conversionWidth(88);
								param1.height = ResolutionCtrl.conversionHeight(34);
								param1.leftMargin = ResolutionCtrl.conversionWidth(4);
								param1.weight = 0f;
								break;
						}
					}
					else
					{
						// Without options, cell 0 keeps the 21 by 21 icon and the text cells share
						// weight: type 140000 gives cell 1 a weight of 40 and later cells 30 each,
						// other types 33 and 32.5.
						if(i == 0)
						{
							Drawable leftTri = ImageResource.getImageResource(713);
							child.setBackground(leftTri);
							param1.width = ResolutionCtrl.conversionWidth(21);
							param1.height = ResolutionCtrl.conversionHeight(21);
							param1.weight = 0f;
						}
						else if(i == 1)
						{
							param1.width = 0;
							param1.weight = detailedStockType == 140000 ? 40f : 33f;
							param1.leftMargin = ResolutionCtrl.conversionWidth(10);
						}
						else
						{
							param1.width = 0;
							param1.weight = detailedStockType == 140000 ? 30f : 32.5f;
							param1.leftMargin = ResolutionCtrl.conversionWidth(10);
						}
					}
					break;

				// For 510000, 610000 and 620000 the flag is always false, because the earlier
				// switch leaves it false for them, so only 1010000 and 1020000 reach the fixed
				// layout. bUSAOptionOn is not consulted here.
				case 510000:
				case 610000:
				case 620000:
				case 1010000:
				case 1020000:
					if (couldOpenUSAOptionChart) {
						param1.width = 0;
						// Cells 0 and 1 are 164 units wide, cell 2 carries the underlying stock
						// info at USA_STOCK_INFO_WIDTH, and cell 4 shows the exchange icon that
						// applyClickTag tags 104.
						if (i == 0 || i == 1) {
							param1.width = ResolutionCtrl.conversionWidth(164);
							param1.weight = 0f;
						} else if (i == 2) {
							param1.width = ResolutionCtrl.conversionWidth(USA_STOCK_INFO_WIDTH);
							param1.weight = 0f;
						} else if (i == 4) {
							Drawable exchangeIcon = ImageResource.getImageResource(CJongmokCtrl.resId_BtnExchangeStock);
							child.setBackground(exchangeIcon);
							param1.width = ResolutionCtrl.conversionWidth(74);
							param1.height = ResolutionCtrl.conversionHeight(34);
							param1.weight = 0f;
							param1.leftMargin = ResolutionCtrl.conversionWidth(16);
						} else {
							// Cells 3 and 5 keep width 0 from above and get weight 0, so they take
							// no space.
							param1.weight = 0f;
						}
						// This break sits inside the if, so without call/put the case falls
						// through into the plain text layout below.
						break;
					}
					// 콜/풋 버튼을 보이지 않을 때는 일반 텍스트 배치를 따른다
				case 710000:
				case 720000:
				case 730000:
				case 1110000:
				case 1120000:
					param1.width = 0;
					param1.weight = textWeight;
					param1.leftMargin = ResolutionCtrl.conversionWidth(10);

					break;

				// Unknown types split the row with weight 30 per cell and no margin.
				default:
					param1.width = 0;
					param1.height = ViewGroup.LayoutParams.MATCH_PARENT;
					param1.weight = 30;
					param1.leftMargin = 0;
					break;
			}

			child.setLayoutParams(param1);
		}

		// Held data is redrawn into the new layout; setJongmokCode nulls it before calling
		// apply(), so in that path the reset cells are left as they are.
		if (mJongmokData != null) {
			update(mJongmokData);
		}
	}
	
	/**
	 * Takes effect only on the next apply(), which is where the layout and tags read the flag.
	 */
	public void setUSAOptionOn(boolean on){
		this.bUSAOptionOn = on;
	}

	/**
	 *
	 * @param child 텍스트를 그리려는 뷰의 인덱스
	 * @param scaleX 그리고자 하는 스케일
	 * @param withColor 부호에 따라 값의 색상을 적용할지 여부
	 * @param arr 해당 텍스트
	 */
	private void drawBottomTickerText(int child, float scaleX, boolean withColor, String... arr)
	{
		// Builds title, the decoded enterTitle string and value into one spannable for the cell at
		// this index. The title colour comes from mColorMap. A value made only of digits is
		// reformatted as an integer. A leading character that matches a sign string is removed and
		// chooses the value colour, which is applied only when withColor is true. ScaleXSpan
		// narrows the value only. After setText, the listener redraws with the scale 0.05 lower
		// while the view wraps onto a second line, for example 1.0, then 0.95, then 0.90, and it
		// stops when one line fits or the next scale would not exceed 0.5.
		final View childView = getChildAt(child);
		TickerView tickerView = null;

		if(childView != null && childView instanceof TickerView)
		{
			tickerView = (TickerView) childView;
		}

		if(tickerView != null)
		{
			String title = arr != null && arr.length > 0 ? arr[0] : null;
			String value = arr != null && arr.length > 1 ? arr[1] : null;

			SpannableStringBuilder builder = new SpannableStringBuilder();

			int textColor = getTickerTextColor(title);
			SpannableString ss = new SpannableString(title);
			ForegroundColorSpan span = new ForegroundColorSpan(textColor);
			ss.setSpan(span, 0, ss.length(), 0);
			builder.append(ss);

			String enterTitle = StringDecoder.decode(-959541267, -1421483832, new byte[]{}, -41722908, -1225679280, false);
			builder.append(enterTitle);


			if(!TextUtils.isEmpty(value))
			{
				int valueColor;

				// The prefix is taken from the raw value before any reformatting; substring(0, 1)
				// cannot fail because the value was checked non-empty.
				final String stringSingPrefix = value.substring(0, 1);

				// isDigitsOnly is false if any sign, comma or decimal point is present, so only
				// plain unsigned integers are reformatted, with grouping off and no fraction
				// digits.
				if(TextUtils.isDigitsOnly(value))
				{
					DecimalFormat format = new DecimalFormat(StringDecoder.decode(-2006487859, 613422102, new byte[]{}, 544059616, false));
					format.setGroupingUsed(false);
					format.setMaximumFractionDigits(0);
					value = format.format(Util.parseInteger(value));
				}

				int resultPlusMinus = -1;

				// 부호 문자의 해시값으로 먼저 거른 뒤 실제 문자열을 비교
				switch(stringSingPrefix.hashCode()) {
					// A one-character string's hashCode equals its char code, so 43 and 45 select
					// the '+' and '-' characters; equals then confirms that the prefix is the
					// decoded sign string.
					case 43:
						String stringPlus = StringDecoder.decode(-1405428562, -1164598508, -913349200, new byte[]{}, false);
						if (stringSingPrefix.equals(stringPlus)) {
							resultPlusMinus = 0;
						}
						break;
					case 45:
						String stringMinus = StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false);
						if (stringSingPrefix.equals(stringMinus))
							resultPlusMinus = 1;
						break;
				}

				// Case 0 uses the decode arguments of BUY_COLOR and case 1 those of SELL_COLOR;
				// any other prefix keeps black and leaves the value unchanged.
				switch (resultPlusMinus) {
					case 0:
						valueColor = Color.parseColor(StringDecoder.decode(new byte[]{}, -515410063, 1027556368, 721959266, 1456779195, false));
						value = value.substring(1); // plus ,minus 값 제거
						break;
					case 1:
						valueColor = Color.parseColor(StringDecoder.decode(-1713501357, -2019760795, -175696113, new byte[]{}, 2116868806, false));
						value = value.substring(1); // plus ,minus 값 제거
						break;
					default:
						valueColor = Color.BLACK;
						break;
				}

				SpannableString sss = new SpannableString(value);
				ScaleXSpan spanscale = new ScaleXSpan(scaleX);
				sss.setSpan(spanscale, 0, sss.length(), 0);

				if(withColor)
				{
					ForegroundColorSpan spancolor = new ForegroundColorSpan(valueColor);
					sss.setSpan(spancolor, 0, sss.length(), 0);
				}
				builder.append(sss);
			}

			// Alpha is restored because drawAmericaStockTickerView hides a cell while it shrinks
			// and shows it only when its own loop ends.
			tickerView.setAlpha(1f);
			final float rate = scaleX;
			// The listener captures child, withColor and arr, so each redraw rebuilds the same
			// content at the smaller scale; it replaces any listener left on the cell by an
			// earlier draw.
			tickerView.mDrawListener = new TickerDrawListener() {
				@Override
				public void onTickerDrawEnd(TickerView tickerView, Canvas canvas) {
					final float scaleX = rate - 0.05f;
					// getLineCount reflects the draw that just finished, because TickerView calls
					// the listener after super.onDraw.
					if(tickerView.getLineCount() > 1 && scaleX > 0.5f)
					{
						drawBottomTickerText(child, scaleX, withColor, arr);
					}
					else
					{
						// Clearing the listener ends the loop, so later redraws of the cell do not
						// shrink it further.
						tickerView.mDrawListener = null;
					}
				}
			};
			// setText requests a new draw, which runs the listener again and continues the loop.
			tickerView.setText(builder);
		}
	}

	/**
	 * Redraws from full scale only when some piece is not already inside the cell's text, with an
	 * empty piece replaced by the same decoded string that clear() writes. Unchanged data
	 * therefore keeps the current shrunken text instead of restarting the shrink loop on every
	 * update.
	 */
	private void drawBottomTickerText(int index, boolean withColor, String... arrs)
	{
		String orgText = getTickerText(index);

		for(String text : arrs)
		{
			if(TextUtils.isEmpty(text)) {
				text = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
			}

			if (!orgText.contains(text))
			{
				drawBottomTickerText(index, 1.0f, withColor, arrs);
				return;
			}
		}
	}

	/**
	 * Same content and sign rules as drawBottomTickerText, but the fit is done once by measuring
	 * against tickerWidth in setScaledSpannableBuilder; the draw listener is cleared so an earlier
	 * loop cannot rescale this text.
	 */
	private void drawBottomTickerTextAutoFit(int child, int tickerWidth, float scaleX, boolean withColor, String... arrs)
	{
		final View childView = getChildAt(child);
		TickerView tickerView = null;
		if(childView != null && childView instanceof TickerView)
		{
			tickerView = (TickerView) childView;
		}

		if(tickerView != null)
		{
			String title = arrs != null && arrs.length > 0 ? arrs[0] : null;
			String value = arrs != null && arrs.length > 1 ? arrs[1] : null;

			SpannableStringBuilder builder = new SpannableStringBuilder();

			int textColor = getTickerTextColor(title);
			SpannableString ss = new SpannableString(title);
			ForegroundColorSpan span = new ForegroundColorSpan(textColor);
			ss.setSpan(span, 0, ss.length(), 0);
			builder.append(ss);

			String enterTitle = StringDecoder.decode(-959541267, -1421483832, new byte[]{}, -41722908, -1225679280, false);
			builder.append(enterTitle);


			if(!TextUtils.isEmpty(value))
			{
				int valueColor;
				final String stringSingPrefix = value.substring(0, 1);

				if(TextUtils.isDigitsOnly(value))
				{
					DecimalFormat format = new DecimalFormat(StringDecoder.decode(-2006487859, 613422102, new byte[]{}, 544059616, false));
					format.setGroupingUsed(false);
					format.setMaximumFractionDigits(0);
					value = format.format(Util.parseInteger(value));
				}

            	int resultPlusMinus = -1;

    			switch(stringSingPrefix.hashCode()) {
    			case 43:
    				if(stringSingPrefix.equals(StringDecoder.decode(-1405428562, -1164598508, -913349200, new byte[]{}, false)))
                    	resultPlusMinus = 0;
                	break;
    			case 45:
    				if(stringSingPrefix.equals(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false)))
                    	resultPlusMinus = 1;
                	break;
    			}

                switch (resultPlusMinus) {
                case 0:
                    valueColor = Color.parseColor(StringDecoder.decode(new byte[]{}, -515410063, 1027556368, 721959266, 1456779195, false));
                    value = value.substring(1); // plus ,minus 값 제거
                    break;
                case 1:
                    valueColor = Color.parseColor(StringDecoder.decode(-1713501357, -2019760795, -175696113, new byte[]{}, 2116868806, false));
                    value = value.substring(1); // plus ,minus 값 제거
                    break;
                default:
                    valueColor = Color.BLACK;
                    break;
                }
                SpannableString sss = new SpannableString(value);
				ScaleXSpan spanscale = new ScaleXSpan(scaleX);
				sss.setSpan(spanscale, 0, sss.length(), 0);

				if(withColor)
				{
					ForegroundColorSpan spancolor = new ForegroundColorSpan(valueColor);
					sss.setSpan(spancolor, 0, sss.length(), 0);
				}
				builder.append(sss);
			}

			tickerView.setAlpha(1f);
			tickerView.mDrawListener = null;

			setScaledSpannableBuilder(tickerView, tickerWidth, builder);
		}
	}

	/**
	 * Returns the cell's current text, or the decoded default string when no TextView child exists
	 * at the index.
	 */
	private String getTickerText(int index)
	{
		String orgText = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
		final View child = getChildAt(index);
				
		if(child != null && child instanceof TextView)
		{
			orgText = ((TextView)child).getText().toString();
		}
		
		return orgText;
	}
	
	/**
	 * True when every piece, with an empty piece replaced by the default string, occurs somewhere
	 * in the cell text; pieces are matched by containment, not by position, and an empty argument
	 * list gives true.
	 */
	private boolean isEqualToTickerText(int index, String... arrs)
	{
		String orgText = getTickerText(index);		
		boolean equal = true;
        for(String text : arrs)
        {
        	if(TextUtils.isEmpty(text)) {
        		text = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
        	}
        	
			equal = orgText.contains(text);
			if(!equal)
			{
				break;
			}
		}
		
		return equal;
	}

	/**
	 * A null title or one that is not a key gives GRAY_COLOR, since HashMap.get returns null for
	 * both. The catch only logs, so the grey default is still returned after a failure.
	 */
	private int getTickerTextColor(String orgText)
	{
		int defaultColor = Color.parseColor(StringDecoder.decode(-424978228, new byte[]{}, 618880713, 1581739311, false));
		int textColor = defaultColor;
		
		try
        {
        	Integer color = mColorMap.get(orgText);
        	if(color != null)
        		textColor = color;
        }
		catch(Exception e)
        {
			e.printStackTrace();
        }
		
		return textColor;
	}
	
	/**
	 * Only TickerView children change; getChildAt returns null for an index out of range, and that
	 * case is ignored.
	 */
	private void setTickerGravity(int index, int gravity)
	{
		View child = getChildAt(index);
		TickerView textView = null;
		if(child != null && child instanceof TickerView)
		{
			textView = (TickerView)child;
		}
		
		if(textView != null)
		{
			textView.setGravity(gravity);
		}
	}
	
	private void setTickerBackColor(int index, int color)
	{
		View child = getChildAt(index);
		TickerView textView = null;
		if(child != null && child instanceof TickerView)
		{
			textView = (TickerView)child;
		}
		
		if(textView != null)
		{
			textView.setBackgroundColor(color);
		}
	}
	
	/**
	 * Measures the plain string, without spans, against width, and when it is wider sets a
	 * RelativeSizeSpan over the whole text at width / measured × 0.99. For example, width 200 and
	 * a measured 250 give 0.8, applied as 0.792. A StaticLayout at that width then checks for
	 * wrapping, and if it still breaks into more than one line the span at width / measured × 0.99
	 * is set again.
	 */
	private void setScaledSpannableBuilder(TextView tick, int width, SpannableStringBuilder builder)
	{
		TextPaint textPaint = tick.getPaint();
		String text = builder.toString();
		float textSize = textPaint.measureText(text);
		if(textSize > width)
		{
			float scaledSize = width / textSize;
			RelativeSizeSpan spanScale = new RelativeSizeSpan(scaledSize * 0.99f);
			builder.setSpan(spanScale, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// 2줄로 보일경우를 대비하여 처리
		StaticLayout staticLayout = new StaticLayout(builder, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
		int line = staticLayout.getLineCount();
		if( line > 1)
		{
			float scaledSize = width / textSize;
			RelativeSizeSpan spanScale = new RelativeSizeSpan(scaledSize * 0.99f);
			builder.setSpan(spanScale, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tick.setText(builder);
	}


	
	/**
	 * 미국 ETF 용 드로잉
	 * @param child
	 * @param arr
	 */
	private void drawAmericaETFTickerView(int child, String... arr) {
		String orgText = getTickerText(child);
		
		for(String text : arr)
		{
			if(TextUtils.isEmpty(text))
				text = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
			
			if(!orgText.contains(text))
			{
				break;
			}
		}

		// Draws from full scale on every call, unlike drawBottomTickerText, which leaves unchanged
		// text alone.
		drawAmericaETFTickerView(child, 1f, arr);
	}
	
	/**
	 * ETF cells: the title, then the decoded gap string. For cell 1 the value is read as a count,
	 * and that many copies of image 668 are appended, each placed on the first character of a copy
	 * of the value and followed by the gap. Other cells get a signed value stripped of its sign
	 * and always coloured. The draw listener shrinks the cell the same way as
	 * drawBottomTickerText.
	 */
	private void drawAmericaETFTickerView(int child, final float scaleX, final String... arr) {
		final View childView = getChildAt(child);
		TickerView tickerView = null;
		if(childView != null && childView instanceof TickerView)
		{
			tickerView = (TickerView) childView;
		}
		
		if(tickerView != null) {
			String title = arr != null && arr.length > 0 ? arr[0] : null;
			String value = arr != null && arr.length > 1 ? arr[1] : null;
			
			SpannableStringBuilder builder = new SpannableStringBuilder();
			
			int textColor = getTickerTextColor(title);
			SpannableString ss = new SpannableString(title);
			ForegroundColorSpan span = new ForegroundColorSpan(textColor);
			ss.setSpan(span, 0, ss.length(), 0);
			builder.append(ss);
			
			String enterTitle = StringDecoder.decode(-778235920, -1242226499, 1095541357, new byte[]{}, false);
			builder.append(enterTitle);
			
			if(!TextUtils.isEmpty(value)) {
				if (child == 1) {
					Drawable down = ImageResource.getImageResource(668);
					if(down != null) {
						// Only the icon width follows scaleX, so shrinking narrows the icons while
						// their height stays fixed; if 15 small-rate units convert to 30 px, a
						// scale of 0.9 gives icons 27 px wide.
						int width = (int)(ResolutionCtrl.conversionSmallRate(15) * scaleX);
						int height = ResolutionCtrl.conversionSmallRate(15);
						down.setBounds(0, 0, width, height);

						// A count of zero or less appends no icons, leaving only the title and
						// gap.
						int loopCount = Util.parseInteger(value).intValue();
						for(int i = 0; i < loopCount; i++) {
							SpannableString ss3 = new SpannableString(value);
							// Alignment 1 is ImageSpan's baseline alignment.
							ImageSpan imageSpan = new ImageSpan(down, 1);
							ss3.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							builder.append(ss3);
							String emptyText = StringDecoder.decode(-778235920, -1242226499, 1095541357, new byte[]{}, false);
							builder.append(emptyText);
						}
					}
				} else {
					int valueColor;
					final String stringSingPrefix = value.substring(0, 1);

					int resultPlusMinus = -1;

					switch(stringSingPrefix.hashCode()) {
						case 43:
							if(stringSingPrefix.equals(StringDecoder.decode(-1405428562, -1164598508, -913349200, new byte[]{}, false)))
								resultPlusMinus = 0;
							break;
						case 45:
							if(stringSingPrefix.equals(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false)))
								resultPlusMinus = 1;
							break;
					}

					switch (resultPlusMinus) {
						case 0:
							valueColor = Color.parseColor(StringDecoder.decode(-1713501357, -2019760795, -175696113, new byte[]{}, 2116868806, false));
							value = value.substring(1); // plus ,minus 값 제거
							break;
						case 1:
							valueColor = Color.parseColor(StringDecoder.decode(new byte[]{}, -515410063, 1027556368, 721959266, 1456779195, false));
							value = value.substring(1); // plus ,minus 값 제거
							break;
						default:
							valueColor = Color.BLACK;
							break;
					}

					SpannableString sss = new SpannableString(value);
					ForegroundColorSpan spancolor = new ForegroundColorSpan(valueColor);
					sss.setSpan(spancolor, 0, sss.length(), 0);
					ScaleXSpan spanscale = new ScaleXSpan(scaleX);
					sss.setSpan(spanscale, 0, sss.length(), 0);
					builder.append(sss);
				}
			}

			tickerView.setAlpha(1f);
			tickerView.mDrawListener = new TickerDrawListener() {
				@Override
				public void onTickerDrawEnd(TickerView tickerView, Canvas canvas) {
					final float scale = scaleX - 0.05f;
					if(tickerView.getLineCount() > 1 && scale > 0.5f)
					{
						drawAmericaETFTickerView(child, scale, arr);
					}
					else {
						tickerView.mDrawListener = null;
					}
				}
			};
			tickerView.setText(builder);
		}
	}
	
	/**
	 * 미국주식 티커 드로잉
	 * @param child
	 * @param arr
	 */
	private void drawAmericaStockTickerView(int child, String... arr)
	{
		// Starts a full-scale redraw only when some piece is missing from the cell text, as
		// drawBottomTickerText does.
		String orgText = getTickerText(child);
		
		for(String text : arr)
		{
			if(TextUtils.isEmpty(text))
				text = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
			
			if(!orgText.contains(text))
			{
				drawAmericaStockTickerView(child, 1f, arr);
				return;
			}
		}
	}
	
	/**
	 * Stock cells: cell 1 shows its single string in black and scaled. The other cells show the
	 * first piece and the second piece in their mapped colours, then the gap string and the third
	 * piece in the second piece's colour; the third piece is added only when the second is
	 * non-empty.
	 */
	private void drawAmericaStockTickerView(final int child, final float scaleX, final String... arr)
	{
		final View childView = getChildAt(child);
		TickerView tickerView = null;
		if (childView != null && childView instanceof TickerView)
		{
			tickerView = (TickerView) childView;
		}

		if(tickerView != null)
		{
			SpannableStringBuilder builder = new SpannableStringBuilder();
			if(child == 1) {
				String gap = arr != null && arr.length > 0 ? arr[0] : null;
				SpannableString ss = new SpannableString(gap);
				ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
				ss.setSpan(span, 0, ss.length(), 0);
				ScaleXSpan spanscale = new ScaleXSpan(scaleX);
				ss.setSpan(spanscale, 0, ss.length(), 0);
				builder.append(ss);
			} else {
				String itmNm = arr != null && arr.length > 0 ? arr[0] : null;
				String xpryDt = arr != null && arr.length > 1 ? arr[1] : null;
				String marke = arr != null && arr.length > 2 ? arr[2] : null;

				if (!TextUtils.isEmpty(itmNm)) {
					int textColor = getTickerTextColor(itmNm);
					SpannableString ss = new SpannableString(itmNm);
					ForegroundColorSpan span = new ForegroundColorSpan(textColor);
					ss.setSpan(span, 0, ss.length(), 0);
					builder.append(ss);
				}

				if (!TextUtils.isEmpty(xpryDt)) {
					int textColor = getTickerTextColor(xpryDt);
					SpannableString ss = new SpannableString(xpryDt);
					ForegroundColorSpan span = new ForegroundColorSpan(textColor);
					ss.setSpan(span, 0, ss.length(), 0);
					builder.append(ss);

					String enterTitle = StringDecoder.decode(-778235920, -1242226499, 1095541357, new byte[]{}, false);
					builder.append(enterTitle);

					if (!TextUtils.isEmpty(marke)) {
						SpannableString sss = new SpannableString(marke);
						ForegroundColorSpan spancolor = new ForegroundColorSpan(textColor);
						sss.setSpan(spancolor, 0, sss.length(), 0);
						ScaleXSpan spanscale = new ScaleXSpan(scaleX);
						sss.setSpan(spanscale, 0, sss.length(), 0);
						builder.append(sss);
					}
				}
			}

			// The cell stays transparent while it shrinks and becomes visible when the loop ends,
			// so the wrapped in-between frames are never seen.
			tickerView.setAlpha(0f);
			tickerView.mDrawListener = new TickerDrawListener()
			{
				@Override
				public void onTickerDrawEnd(TickerView tickerView, Canvas canvas)
				{
					final float scale = scaleX - 0.05f;
					if(tickerView.getLineCount() > 1 && scale > 0.5f)
					{
						drawAmericaStockTickerView(child, scale, arr);
					}
					else
					{
						tickerView.setAlpha(1f);
						tickerView.mDrawListener = null;
					}
				}
			};
			tickerView.setText(builder);
		}
	}

	/**
	 * Fills cells only for detailed types 110000 to 350000; other types leave the cells as they
	 * are. The call/put test here uses the data's own market type and code rather than
	 * m_strCurrentCode.
	 */
	private void drawForeignStockTickers(ForeignStockData data)
	{
		int detailedType = CJongmokCtrl.getDetailedStockType(mJongmokCtrlParam);

		switch(detailedType)
		{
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
			{
				// Call/put figures need type 110000 to 140000, options switched on, a foreign
				// equity option control and a market type that couldShowCallPutButton accepts.
				boolean showCallPut = (detailedType == 140000 || detailedType == 110000
						|| detailedType == 120000 || detailedType == 130000)
						&& bUSAOptionOn
						&& CJongmokCtrl.isForeignEquityOptionType(mJongmokCtrlParam)
						&& CJongmokCtrl.couldShowCallPutButton(data.mMarketType, data.m_strCode);

				if (!showCallPut) {
					setTickerGravity(1, Gravity.CENTER_VERTICAL);

					// Type 140000 fills the three ETF cells, and cell 3 is right-aligned only when
					// it has a title.
					if (detailedType == 140000) {
						setTickerGravity(2, Gravity.CENTER_VERTICAL);
						if (!TextUtils.isEmpty(data.mAmericaTickerData3)) {
							setTickerGravity(3, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
						} else {
							setTickerGravity(3, Gravity.CENTER_VERTICAL);
						}
						// Titles are ticker data 1-3 and values 4-6 (ticker 3 aligns on its title, data 3).
						drawAmericaETFTickerView(1, new String[]{data.mAmericaTickerData1, data.mAmericaTickerData4});
						drawAmericaETFTickerView(2, new String[]{data.mAmericaTickerData2, data.mAmericaTickerData5});
						drawAmericaETFTickerView(3, new String[]{data.mAmericaTickerData3, data.mAmericaTickerData6});
						break;
					}

					// Other types show three decoded titles with the proper price, finance health
					// and competition advantage values, without sign colouring.
					setTickerGravity(2, Gravity.CENTER);
					setTickerGravity(3, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
					drawBottomTickerText(1, false, StringDecoder.decode(-1533099302, new byte[]{}, 2092161893, -1606688701, 455403175, false), data.mProperPrice);
					drawBottomTickerText(2, false, StringDecoder.decode(1912325041, 1413644203, -2037367879, new byte[]{}, false), data.mFinanceHealth);
					drawBottomTickerText(3, false, StringDecoder.decode(-916474470, 704775840, 2067599828, new byte[]{}, 1409900270, false), data.mCompetitionAdvantage);
					break;
				}

				setTickerGravity(2, Gravity.CENTER);
				setTickerGravity(4, Gravity.CENTER);
				// Matches the fixed width that apply() gives cells 2 and 4 in the call/put layout,
				// so the fit is measured against the real cell width.
				final int optionWidth = ResolutionCtrl.conversionWidth(USA_OPTION_WIDTH);
				drawBottomTickerTextWithPair(2, optionWidth,
						StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false),
						data.eoCallPriceOnUSA, data.eoCallRateOnUSA);
				drawBottomTickerTextWithPair(4, optionWidth,
						StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false),
						data.eoPutPriceOnUSA, data.eoPutRateOnUSA);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void update(JongmokData data)
	{
        // Redraws from mJongmokData rather than the data parameter, choosing cells and titles by
        // the coarse stock type of mJongmokCtrlParam; a held object of the wrong class for the
        // type draws nothing.
        int stockType = CJongmokCtrl.getStockType(mJongmokCtrlParam);

		switch (stockType) {
			case 100000:
			case 200000:
			case 300000:
				if (this.mJongmokData instanceof ForeignStockData)
				{
					drawForeignStockTickers((ForeignStockData) this.mJongmokData);
				}
				break;

			// FX margin: cell 0 shows mInterestS, cell 1 shows mInterestB, and cell 2 the average
			// price.
			case 400000: {
                FxMarginData fxMarginData = null;
                if(this.mJongmokData instanceof FxMarginData)
                {
                	fxMarginData = (FxMarginData)this.mJongmokData;
                }

                if (fxMarginData == null) {
                    break;
                }

                setTickerGravity(0, Gravity.CENTER_VERTICAL);
                setTickerGravity(1, Gravity.CENTER);
                setTickerGravity(2, Gravity.CENTER_VERTICAL|Gravity.RIGHT);

                String textInterestB = fxMarginData.mInterestS;
                String textInterestA = fxMarginData.mInterestB;

                // A value that parses below zero gets the decoded negative-sign string put in
                // front of the raw field before drawing; empty values pass through unchanged.
                if (!TextUtils.isEmpty(textInterestB) && Util.parseDouble(textInterestB) < 0) {
                    textInterestB = new StringBuilder().append(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false))
                    .append(fxMarginData.mInterestS).toString();
                }
                if (!TextUtils.isEmpty(textInterestA) && Util.parseDouble(textInterestA) < 0) {
                    textInterestA = new StringBuilder().append(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false))
                    .append(fxMarginData.mInterestB).toString();
                }

                drawBottomTickerText(0, false, StringDecoder.decode(-577885102, 1808334788, new byte[]{}, false), textInterestB);
                drawBottomTickerText(1, false, StringDecoder.decode(864088898, new byte[]{}, -818082881, -249621882, false), textInterestA);

                String averagePrice = fxMarginData.mAveragePrice;

                // Each occurrence of the negative-sign string in the average price is replaced
                // with the default string that clear() writes.
                if (!TextUtils.isEmpty(averagePrice) && averagePrice.contains(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false))) {
                    averagePrice = averagePrice.replace(StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false), StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false));
                }

				drawBottomTickerText(2, false, StringDecoder.decode(2141980724, -449751785, new byte[]{}, 617853098, -1467227889, false), averagePrice);
                break;
			}

			case 500000:
			case 600000:
			case 1000000:
			case 1100000:
				if(mJongmokData instanceof FutureTradingData)
				{
					FutureTradingData futureTradingData = (FutureTradingData) mJongmokData;
                    
                    // For foreign equity options under type 1000000, cell 0 shows
                    // m_strGeoraeryang, cell 1 shows m_strJanjeonSu, and cell 2 shows the
                    // underlying code with its price and rate as a coloured pair fitted to
                    // USA_STOCK_INFO_WIDTH. The other futures types fill four cells with
                    // georaeryang, tick value, tick size and janjeonsu.
                    if(stockType == 1000000 && CJongmokCtrl.isForeignEquityOptionType(mJongmokCtrlParam)) {
						setTickerGravity(0, Gravity.CENTER_VERTICAL);
						setTickerGravity(1, Gravity.CENTER);
						setTickerGravity(2, Gravity.CENTER);

						String title = StringDecoder.decode(907223781, -1939357607, 355640190, -2058292449, new byte[]{}, false);
						drawBottomTickerText(0, false, title, futureTradingData.m_strGeoraeryang);

						title = StringDecoder.decode(1059264370, new byte[]{}, -884938100, false);
						drawBottomTickerText(1, false, title, futureTradingData.m_strJanjeonSu);

						final int value = ResolutionCtrl.conversionWidth(USA_STOCK_INFO_WIDTH);
						drawBottomTickerTextWithPair(2, value, futureTradingData.underlyingCode,
								futureTradingData.priceInUnderlyingCode, futureTradingData.rateInUnderlyingCode);
					} else {
						setTickerGravity(0, Gravity.CENTER_VERTICAL);
						setTickerGravity(1, Gravity.CENTER);
						setTickerGravity(2, Gravity.CENTER);
						setTickerGravity(3, Gravity.CENTER_VERTICAL | Gravity.RIGHT);

						String title = StringDecoder.decode(907223781, -1939357607, 355640190, -2058292449, new byte[]{}, false);
						drawBottomTickerText(0, false, title, futureTradingData.m_strGeoraeryang);

						title = StringDecoder.decode(1606944976, 900248288, new byte[]{}, false);
						drawBottomTickerText(1, false, title, futureTradingData.m_strTickValue);

						title = StringDecoder.decode(new byte[]{}, 116702918, -234577696, 1531006327, false);
						drawBottomTickerText(2, false, title, futureTradingData.m_strTickSize);

						title = StringDecoder.decode(-510006624, 1794289114, -1780558718, new byte[]{}, 164521185, false);
						drawBottomTickerText(3, false, title, futureTradingData.m_strJanjeonSu);
					}
				}
				break;

			case 700000:
				if(mJongmokData instanceof ForeignStockData)
				{
					int detailedType = CJongmokCtrl.getDetailedStockType(mJongmokCtrlParam);
					ForeignStockData foreignStockData = (ForeignStockData) mJongmokData;

					// Only 710000, 720000 and 730000 are drawn; other 700000 subtypes keep their
					// cells untouched.
					if (detailedType != 710000 && detailedType != 720000 && detailedType != 730000) {
						break;
					}

					setTickerGravity(0, Gravity.CENTER_VERTICAL);
					setTickerGravity(1, Gravity.CENTER);
					setTickerGravity(2, Gravity.CENTER);
					setTickerGravity(3, Gravity.CENTER_VERTICAL | Gravity.RIGHT);

					drawBottomTickerText(0, false, StringDecoder.decode(-869666256, new byte[]{}, -115633278, 1166341865, false), foreignStockData.m_strEPS);
					drawBottomTickerText(1, false, StringDecoder.decode(1993129932, -736150008, new byte[]{}, -1280294787, false), foreignStockData.m_strPER);

					// Cell 2 gets a decoded title and mMaeMaeUnit followed by a decoded suffix,
					// passed as an array to the varargs overload.
					String[] unitTexts = new String[2];
					unitTexts[0] = StringDecoder.decode(new byte[]{}, 191498506, -737098425, 1252479652, false);
					unitTexts[1] = new StringBuilder().append(foreignStockData.mMaeMaeUnit)
							.append(StringDecoder.decode(1555547678, 1462450937, new byte[]{}, false)).toString();
					drawBottomTickerText(2, false, unitTexts);

					drawBottomTickerText(3, false, StringDecoder.decode(2040656269, new byte[]{}, -579497404, false), foreignStockData.m_strTongWhaUnit);
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Reports showing only when a popup exists and its isInLayout() returns true; onClick toggles
	 * on this result.
	 */
	private boolean isShowingTooltipPopup()
	{
		boolean bShowing = false;

		if(mToolTipPopup != null && mToolTipPopup.isInLayout())
		{
			bShowing = true;
		}

		return bShowing;
	}



	/**
	 * Builds a new popup on each call: a title bar with a bold decoded title, a close button and a
	 * 2-pixel divider, then a scroll area holding one image. Only types 110000 to 350000 get a
	 * title; others keep the default string.
	 */
	private void showTooltipPopup()
	{
		int detaileType = CJongmokCtrl.getDetailedStockType(mJongmokCtrlParam);
		final Context context = getContext();

		mToolTipPopup = new ToolTipPopup(context);

		String title = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
		switch (detaileType) {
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
			title = StringDecoder.decode(-701855035, 1642475800, -29511675, new byte[]{}, false);
			break;
		}

		LzLinearParam layoutParam = new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(80));
		LzFrameLayout titleLayout = new LzFrameLayout(context);
		titleLayout.setLayoutParams(layoutParam);

		LzFrameParam titleParam = new LzFrameParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleParam.gravity = Gravity.CENTER_VERTICAL;
		titleParam.leftMargin = ResolutionCtrl.conversionWidth(25);
		CLabel label = new CLabel(context);
		label.setCompTextSize(30);
		label.setCompTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1802439906, 1012535470, false)));
		label.setLayoutParams(titleParam);
		label.setBold(true);
		label.setCompText(title);
		titleLayout.addView(label);

		LzFrameParam closeParam = new LzFrameParam(ResolutionCtrl.conversionSmallRate(20), ResolutionCtrl.conversionSmallRate(20));
		closeParam.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
		closeParam.rightMargin = ResolutionCtrl.conversionWidth(25);
		CButton button = new CButton(context);
		button.setBackImage(75);
		button.setLayoutParams(closeParam);
		button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				closeTooltipPopup();
			}
		});
		titleLayout.addView(button);


		LzFrameParam dotParam = new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, 2);
		dotParam.gravity = Gravity.BOTTOM;

		View dotView = new View(context);
		dotView.setLayoutParams(dotParam);
		dotView.setBackgroundColor(Color.parseColor(StringDecoder.decode(-1581849930, 806959070, new byte[]{}, 1053446840, 1993272674, false)));
		titleLayout.addView(dotView);

		mToolTipPopup.addView(titleLayout);

		int resId = 0;
		int contentHeight = 0;
		// Content taller than 450 units scrolls: type 140000 shows a 700-unit image in a 450-unit
		// area, the other listed types a 450-unit image in an area of the same height, and
		// unlisted types get resource 0 and zero height.
		final int maxContentHeight = 450;
		switch (detaileType) {
		case 110000:
		case 120000:
		case 130000:
		case 210000:
		case 220000:
		case 310000:
		case 320000:
		case 330000:
		case 340000:
		case 350000:
			resId = 982;
			contentHeight = 450;
			break;

		case 140000:
			resId = 984;
			contentHeight = 700;
			break;
		}

		// 스크롤 영역은 최대 높이까지만, 이미지는 원래 높이로 표시
		int scrollHeight = contentHeight <= maxContentHeight ? contentHeight : maxContentHeight;

		ScrollView scrollView = new ScrollView(context);
		scrollView.setPadding(0, 0, 0, ResolutionCtrl.conversionHeight(5));
		scrollView.setLayoutParams(new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(scrollHeight)));

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(ResolutionCtrl.conversionWidth(5), ResolutionCtrl.conversionHeight(5),
				ResolutionCtrl.conversionWidth(5), ResolutionCtrl.conversionHeight(5));

		FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(contentParam);
		scrollView.addView(linearLayout);

		CImage image = new CImage(context);
		image.setBackImage(resId);
		LzLinearParam imageParam = new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(contentHeight));
		image.setLayoutParams(imageParam);

		linearLayout.addView(image);
		mToolTipPopup.addView(scrollView);

		// show() places the popup in the main frame just below this row.
		mToolTipPopup.show();
	}
	
	/**
	 * Removal goes through MainStartActivity, the same holder that show() added the popup to.
	 */
	private void closeTooltipPopup()
	{
		MainStartActivity.removeView(mToolTipPopup);
	}
	
	/**
	 * For coarse types 100000, 200000 and 300000, tag 0 toggles the tooltip and any other tag is
	 * sent as a click event; for other types only tag 104 under type 1000000 is sent, and every
	 * other click is dropped. Events go out with code 2000 and the tag as its value.
	 */
	@Override
	public void onClick(View v)
	{
		if(v != null)
		{
			Object tag = v.getTag();

			if(tag != null)
			{
				int styleCode = CJongmokCtrl.getStockType(mJongmokCtrlParam);
				// The cast relies on the tag being an Integer, which holds for every tag that
				// applyClickTag sets.
				int tagId = ((Integer) v.getTag()).intValue();

				if (styleCode != 100000 && styleCode != 200000 && styleCode != 300000) {
					if (styleCode != 1000000 || tagId != 104) {
						return;
					}
				} else if (tagId == 0) {
					if (isShowingTooltipPopup()) {
						closeTooltipPopup();
					} else {
						showTooltipPopup();
					}
					return;
				}

				App.getInstance().getMPCommon().sendClickEvent(mViewId, mCompId, 2000, tagId, 0);
			}
		}
	}

	/**
	 * Resets each cell's text, colour, size and gravity, and drops any pending shrink listener so
	 * a loop started for old data cannot redraw the cell; layout params, backgrounds and tags are
	 * left for apply() to set.
	 */
	@Override
	public void clear()
	{
		int child = getChildCount();
		for(int i = 0; i < child; i++)
		{
			// The cast relies on every child being a TickerView, which holds for the cells init()
			// adds.
			TickerView tickerView = ((TickerView)getChildAt(i));
			tickerView.mDrawListener = null;
			tickerView.setGravity(Gravity.CENTER);
			tickerView.setTextColor(Color.BLACK);
			tickerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResolutionCtrl.conversionPixelFont(TEXT_SIZE));
			tickerView.setMaxLines(2);
			tickerView.setText(StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false));
		}
	}

	/**
	 * Tag scheme per detailed type: 110000 to 350000 other than 140000 give cells 0 to 3 the tags
	 * 0, 14, 15 and 16, or 101 and 102 on the first two plus 103 on cell 5 when call/put is shown.
	 * 140000 uses 101, 102 and 103 with call/put, and 0, 17, 18 and 19 without. 710000 to 730000
	 * use 0 and 21 to 24. 1010000 and 1020000 tag only cell 4 as 104.
	 */
	private void applyClickTag(View child, int detailedStockType, int childIndex)
	{
		boolean couldOpenUSAOptionChart = false;
		boolean isUSAOptionType = CJongmokCtrl.isForeignEquityOptionType(mJongmokCtrlParam);
		if (isUSAOptionType) {
			switch (detailedStockType) {
				case 110000:
				case 120000:
				case 130000:
				case 140000: {
					String symbol = m_strCurrentCode;
					if (TextUtils.isEmpty(symbol)) {
						couldOpenUSAOptionChart = true;
					} else {
						couldOpenUSAOptionChart = CJongmokCtrl.couldShowCallPutButton(App.getInstance().getMPCommon()
								.getJongmokMarketGubunMaster(m_strCurrentCode), m_strCurrentCode);
					}

					break;
				}
				case 1010000:
				case 1020000:
					couldOpenUSAOptionChart = true;
					break;
				default:
					couldOpenUSAOptionChart = false;
					break;
			}
		}

		// The 110000 to 350000 tags also need bUSAOptionOn, whereas the 1010000/1020000 branch
		// below checks only couldOpenUSAOptionChart.
		final boolean showCallPut = bUSAOptionOn && couldOpenUSAOptionChart;

		switch(detailedStockType)
		{
			case 110000:
			case 120000:
			case 130000:
			case 210000:
			case 220000:
			case 310000:
			case 320000:
			case 330000:
			case 340000:
			case 350000:
				if (childIndex == 0) {
					if (showCallPut) {
						child.setTag(101);
					} else {
						child.setTag(0);
					}
				} else if (childIndex == 1) {
					if (showCallPut) {
						child.setTag(102);
					} else {
						child.setTag(14);
					}
				} else if (childIndex == 2) {
					child.setTag(15);
				} else if (childIndex == 3) {
					child.setTag(16);
				} else if (childIndex == 5) {
					if (showCallPut) {
						child.setTag(103);
					}
				}
				break;
			case 140000:
				if (showCallPut) {
					if (childIndex == 0) {
						child.setTag(101);
					} else if (childIndex == 1) {
						child.setTag(102);
					} else if (childIndex == 5) {
						child.setTag(103);
					}
				} else {
					if (childIndex == 0) {
						child.setTag(0);
					} else if (childIndex == 1) {
						child.setTag(17);
					} else if (childIndex == 2) {
						child.setTag(18);
					} else if (childIndex == 3) {
						child.setTag(19);
					}
				}
				break;
			case 710000:
			case 720000:
			case 730000:
				if(childIndex == 0) {
					child.setTag(0);
				} else if(childIndex == 1) {
					child.setTag(21);
				} else if(childIndex == 2) {
					child.setTag(22);
				} else if(childIndex == 3) {
					child.setTag(23);
				} else if(childIndex == 4) {
					child.setTag(24);
				}
				break;
			case 1010000:
			case 1020000:
				if (childIndex == 4 && couldOpenUSAOptionChart) {
					child.setTag(104);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Stores the new code; only when both old and new codes are non-empty and differ does it drop
	 * the held data, clear the cells and re-run apply(), whose call/put decision depends on the
	 * code. Setting a code for the first time, or an empty one, changes only the field.
	 */
	public void setJongmokCode(String strCode)throws Throwable {
		final String strPrevCode = m_strCurrentCode;
		m_strCurrentCode = strCode;

		if (TextUtils.isEmpty(strPrevCode) || TextUtils.isEmpty(strCode)) {
			return;
		}

		if (strPrevCode.equals(strCode)) {
			return;
		}

		// Nulling the data first makes apply() skip its final update, so nothing from the previous
		// code is drawn.
		mJongmokData = null;
        m_strCurrentCode = strCode;
        clear();
		apply(mJongmokCtrlParam);
	}
	/**
	 * 가격과 등락률을 한 쌍으로 묶어 등락 부호 색상과 함께 표시
	 */
	private void drawBottomTickerTextWithPair(int child, int tickerWidth, String title, String value1, String value2) {

		// With either value empty, the cell gets the title and the default string. Otherwise the
		// sign of value2 chooses the positive or negative prefix, with none for zero; for example,
		// a value2 of -1.2 picks the negative one. Both values are formatted with DataFormatter
		// type 288 and joined with three decoded strings.
		if(TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
			drawBottomTickerText(child, true, title, StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false));
		}
		else {
			String sign = StringDecoder.decode(-1444387893, new byte[]{}, 966054001, 1920073463, -339173845, false);
			if(Util.parseDouble(value2).doubleValue() > 0) {
				sign = StringDecoder.decode(-1405428562, -1164598508, -913349200, new byte[]{}, false);
			} else if(Util.parseDouble(value2).doubleValue() < 0){
				sign = StringDecoder.decode(655387306, 955732913, -1425359205, new byte[]{}, -678780222, false);
			}

			value1 = DataFormatter.getFormattedString(value1, 288);
			value2 = DataFormatter.getFormattedString(value2, 288);

			String value = StringDecoder.decode(-580908531, new byte[]{}, 1533848860, 801100575, -1150673960, false) + value1
					+ StringDecoder.decode(222716853, new byte[]{}, -1590965047, false) + value2 + StringDecoder.decode(new byte[]{}, -91601874, 2017418991, 694318697, false);

			// The check uses the unsigned text, so identical data triggers no redraw; a redraw is
			// fitted to tickerWidth and drawn with sign colouring on.
			if(!isEqualToTickerText(child, new String[]{title, value})){
				// The sign goes in front so drawBottomTickerTextAutoFit can match it against the
				// same sign strings to colour and strip the value.
				value = sign + value;
				drawBottomTickerTextAutoFit(child, tickerWidth, 1f, true, title, value);
			}
		}
	}

	/**
	 * A full-screen dimmed layer that holds one content column; views passed to addView(View) go
	 * into mContentLayout, and a click that reaches the layer closes the popup.
	 */
	public class ToolTipPopup extends LzLinearLayout implements BackKeyinterface
	{
		public LzLinearLayout mContentLayout;

		public ToolTipPopup(Context context)
		{
			super(context);

			setOrientation(LinearLayout.VERTICAL);
			setClickable(true);

			mContentLayout = new LzLinearLayout(context);
			mContentLayout.setOrientation(LinearLayout.VERTICAL);
			mContentLayout.setBackground(ImageResource.getImageResource(964));
			// The two-argument addView is not overridden, so this call puts the content column
			// into the popup itself instead of redirecting it into mContentLayout.
			addView(mContentLayout, 0);

			this.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					closeTooltipPopup();
				}
			});
		}

		@Override
		public void addView(View child)
		{
			mContentLayout.addView(child);
		}

		/**
		 * Only clears focusability; the view is removed by closeTooltipPopup.
		 */
		@Override
		public void removeViewFromMain()
		{
			setFocusable(false);
		}

		/**
		 * The content column sits just below this row: its top margin is the row's bottom edge in
		 * main-frame coordinates, with 35-unit side margins.
		 */
		public void show()
		{
			Rect mainFrameBound = Util.getPositionInMainFrame(CJongmokBottomTickers.this);
			int contentTopMargin = mainFrameBound.bottom;

			LzLinearParam contentParam = new LzLinearParam(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
			contentParam.leftMargin = ResolutionCtrl.conversionWidth(35);
			contentParam.rightMargin = ResolutionCtrl.conversionWidth(35);
			contentParam.topMargin = 0 + contentTopMargin;

			mContentLayout.setLayoutParams(contentParam);

			// The dim layer gets the same top padding as the content's top margin, and alpha 80
			// out of 255 keeps it mostly see-through.
			DimDrawable dimDrawable = new DimDrawable(Color.BLACK);
			dimDrawable.setAlpha(80);
			dimDrawable.setTopPadding(contentParam.topMargin);
			this.setBackground(dimDrawable);

			this.setLayoutParams(new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			MainStartActivity.addView(this);
		}
	}
	
	/**
	 * TickerView calls this after each onDraw; the draw helpers use it to check the wrapped line
	 * count and redraw smaller.
	 */
	public interface TickerDrawListener
	{
		void onTickerDrawEnd(TickerView ticker, Canvas canvas);
	}
	
	/**
	 * A TextView that reports each finished draw to mDrawListener; a listener that calls setText
	 * requests another draw, which repeats the shrink loop until the listener clears itself.
	 */
	public class TickerView extends TextView
	{
		public TickerDrawListener mDrawListener;
		
		public TickerView(Context context)
		{
			super(context);
		}
		
		@Override
		public void onDraw(Canvas canvas)
		{
			// super.onDraw runs first so the layout and line count the listener reads match what
			// was just drawn.
			super.onDraw(canvas);
			
			if(mDrawListener != null)
			{
				mDrawListener.onTickerDrawEnd(this, canvas);
			}
		}
	}
}
