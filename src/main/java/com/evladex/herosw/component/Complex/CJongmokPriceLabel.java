/*
 * Shows a price line for one item as four views in one horizontal row: a price label, a rise/fall
 * icon, a change label and a change-rate label. apply(JongmokCtrlParam) sets up fonts, formatters,
 * visibility and draw strategies for the stock type and display mode, then replays the last data
 * through update(JongmokData), which sets the texts, signs, icon and colours. This object is also
 * the custom draw strategy of the labels, so each draw squeezes a label's width and text scale to
 * fit a share of the device width from getLabelLimitWidth. Stock type 400000 with FxMarginData
 * takes a separate path in which mFxMarginPriceDrawStrategy paints the price itself. mPriceVector
 * carries the last sign code from update into the width calculation, so apply must run before
 * update for the strategies and formatters to be in place.
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CLabelCustomDrawStrategy;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.component.Special.CJongmokCtrlComponent;
import com.evladex.herosw.component.Special.FxMarginData;
import com.evladex.herosw.component.Special.FxMarginPriceDrawStrategy;
import com.evladex.herosw.component.Special.JongmokData;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.util.LzTransUtil;

import unnamed.CallDispatcher;

public class CJongmokPriceLabel extends CJongmokCtrlComponent implements CLabelCustomDrawStrategy
{
	/**
	 * Used only in landscape mode: the first colour for sign codes 1 and 2, the second for 4 and
	 * 5; any other code gets white.
	 */
	public final int RedColorAtLandScape = Color.parseColor("#ff7ebb");
	public final int BlueColorAtLandScape = Color.parseColor("#3cbfea");

	public CLabel m_JongmokHyunjaegaPrice;
	public CLabel m_JongmokDaebi;
	public CLabel m_JongmokDaebiRate;
	public CImage m_JongmokDaebiImg;
	/**
	 * Last sign code passed to updateFluctuationIcon, or VECTOR_NONE after clear;
	 * getLabelLimitWidth reads it to decide whether to leave room for the icon. Before either
	 * method runs it holds 0, which differs from VECTOR_NONE, so the icon width is subtracted.
	 */
	public int mPriceVector;

	/**
	 * Holds the bitmaps, format settings and last drawn quote strings for type 400000;
	 * updateFxMarginPrice compares incoming strings against its mSellHoga, mSpread and mBuyHoga
	 * fields.
	 */
	public FxMarginPriceDrawStrategy mFxMarginPriceDrawStrategy = new FxMarginPriceDrawStrategy();
	
	/****************************************************************/
	/***********                  [Basics]              ***********/
	/****************************************************************/
	public CJongmokPriceLabel(Context context)
	{
		super(context);
	}

	@Override
	public void init(Context context)
	{
		this.setOrientation(HORIZONTAL);
		// A LinearLayout does not run its own onDraw by default; this turns that back on for the
		// container.
		this.setWillNotDraw(false);

		LzLinearParam params;

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// 현재가 CLabel
		params = new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM|Gravity.LEFT;
		params.setMargins(0, 0, 0, 0);

		m_JongmokHyunjaegaPrice = new CLabel(context);
		m_JongmokHyunjaegaPrice.setLayoutParams(params);
		m_JongmokHyunjaegaPrice.setGravity(Gravity.CENTER_VERTICAL);

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// 등락 아이콘 CImage
		int MarginLeft = ResolutionCtrl.conversionWidth(10);
		int ImgeSizeW = ResolutionCtrl.conversionWidth(18);
		int ImgeSizeH = ResolutionCtrl.conversionHeight(18);
		int MarginBottom = ResolutionCtrl.conversionHeight(5);

		params = new LzLinearParam(ImgeSizeW, ImgeSizeH);
		params.setMargins(MarginLeft, 0, 0, MarginBottom);
		params.gravity = Gravity.BOTTOM|Gravity.LEFT;

		m_JongmokDaebiImg = new CImage(context);
		m_JongmokDaebiImg.setLayoutParams(params);

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// 등락 CLabel
		params = new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM|Gravity.LEFT;
		params.setMargins(0, 0, 0, 0);
		params.leftMargin = ResolutionCtrl.conversionWidth(10);

		m_JongmokDaebi = new CLabel(context);
		m_JongmokDaebi.setLayoutParams(params);
		m_JongmokDaebi.setGravity(Gravity.CENTER);

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// 등락율 CLabel
		params = new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM|Gravity.LEFT;
		params.setMargins(0, 0, 0, 0);
		params.leftMargin = ResolutionCtrl.conversionWidth(10);

		m_JongmokDaebiRate = new CLabel(context);
		m_JongmokDaebiRate.setLayoutParams(params);
		m_JongmokDaebiRate.setGravity(Gravity.CENTER);

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////

		this.addView(m_JongmokHyunjaegaPrice);
		this.addView(m_JongmokDaebiImg);
		this.addView(m_JongmokDaebi);
		this.addView(m_JongmokDaebiRate);
	}
	/****************************************************************/
	/****************************************************************/

	/****************************************************************/
	/***********       [Special : CJongmokCtrlComponent]        *****/
	/****************************************************************/
	@Override
	public void apply(JongmokCtrlParam param)
	{
		// Only a positive stock type leads to any setup; for zero or a negative value the labels
		// keep their previous configuration.
		int nStockType = CJongmokCtrl.getStockType(param);					
		if (nStockType > 0)
		{
			applyParamAtPrice(nStockType, param);
			applyParamAtFluctuationIcon(nStockType, param);
			applyParamAtFluctuation(nStockType, param);
			applyParamAtFluctuationRate(nStockType, param);

			// Replays the last received data so the new formatters, sizes and colours show at once
			// instead of waiting for the next update.
			if (mJongmokData != null) {
				update(mJongmokData);
			}
		}
	}

	/**
	 * mJongmokCtrlParam decides the stock type here, not the data, so apply must have stored a
	 * parameter first. Any stock type outside the listed cases leaves every view unchanged.
	 */
	@Override
	public void update(JongmokData data)
	{
		int nStockType = CJongmokCtrl.getStockType(mJongmokCtrlParam);
		String strDaebi = null;
		String strDaebiRate = null;

		switch (nStockType)
		{
		case 100000:
		case 200000:	
		case 300000:
		case 500000:
		case 600000:
		case 700000:
		case 1000000:
		case 1100000:
			updateCurrentPrice(data.m_strHyunjaega);
			updateFluctuationIcon(data.m_nDaebiGiho);
			
			// Example: sign code 5 with change "-120" becomes "-120"; code 2 with "120" becomes
			// "+120"; code 3 keeps the bare digits. Any sign in the source text is stripped first,
			// so the code alone decides the prefix.
			switch (data.m_nDaebiGiho)
			{
			case 1:
			case 2:
				strDaebi =  "+" + LzTransUtil.excludeSignFromNumber(data.m_strDaebi);
				strDaebiRate = "+" + LzTransUtil.excludeSignFromNumber(data.m_strDaebiRate);
				break;
			case 4:
			case 5:
				strDaebi =  "-" +  LzTransUtil.excludeSignFromNumber(data.m_strDaebi);
				strDaebiRate = "-" + LzTransUtil.excludeSignFromNumber(data.m_strDaebiRate);
				break;
			default:
				strDaebi =  LzTransUtil.excludeSignFromNumber(data.m_strDaebi);
				strDaebiRate = LzTransUtil.excludeSignFromNumber(data.m_strDaebiRate);
				break;
			}
			
			updateFluctuation(strDaebi);
			updateFluctuationRate(strDaebiRate);
			
			// In portrait, each label gets back its component text colour, which for the rate
			// label is the colour the formatter chose in updateFluctuationRate.
			if (CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam)) {
				this.applyLabelTextAsLandScape(data.m_nDaebiGiho, m_JongmokHyunjaegaPrice);
				this.applyLabelTextAsLandScape(data.m_nDaebiGiho, m_JongmokDaebi);
				this.applyLabelTextAsLandScape(data.m_nDaebiGiho, m_JongmokDaebiRate);
			}else {
				this.applyLabelTextAsPortrait(m_JongmokHyunjaegaPrice);
				this.applyLabelTextAsPortrait(m_JongmokDaebi);
				this.applyLabelTextAsPortrait(m_JongmokDaebiRate);
			}

			break;

			// This case belongs to the outer switch on nStockType. Data that is not FxMarginData
			// is ignored, and no price text is set because the price is painted by the FX draw
			// strategy.
			case 400000:
				if (data instanceof FxMarginData) {
					final FxMarginData fxMarginData = (FxMarginData) data;

					// Only triggers a repaint when a quote string changed; the strategy reads the
					// new values from mJongmokData while drawing.
					updateFxMarginPrice(fxMarginData.mSellHoga, fxMarginData.mSpread, fxMarginData.mBuyHoga);
					updateFluctuationIcon(fxMarginData.m_nDaebiGiho);
					
					// The change is shown as the pip value followed by two spaces and "pip",
					// without the +/- handling used for the other types.
					strDaebi = fxMarginData.mDaebiPIP + "  pip";
					strDaebiRate = fxMarginData.m_strDaebiRate;
					updateFluctuation(strDaebi);
					updateFluctuationRate(strDaebiRate);
					
					if (CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam)) {
						this.applyLabelTextAsLandScape(data.m_nDaebiGiho, m_JongmokDaebi);
						this.applyLabelTextAsLandScape(data.m_nDaebiGiho, m_JongmokDaebiRate);
					}else {
						// Low portrait mode hides the icon and both change labels even if
						// updateFluctuationIcon has just made the icon visible.
						if (CJongmokCtrl.isLowMode(mJongmokCtrlParam)) {
							m_JongmokDaebiImg.setVisibility(View.GONE);
							m_JongmokDaebi.setVisibility(View.GONE);
							m_JongmokDaebiRate.setVisibility(View.GONE);
						}
						else {
							this.applyLabelTextAsPortrait(m_JongmokDaebi);
							this.applyLabelTextAsPortrait(m_JongmokDaebiRate);
						}
					}
				}

				break;
		}

	}

	/**
	 * Resets texts and scales so the next update starts from scratch. The two change labels go
	 * back to WRAP_CONTENT so the draw strategy measures them again; the price label keeps its
	 * width.
	 */
	@Override
	public void clear()
	{
		m_JongmokHyunjaegaPrice.setCompText("");
		m_JongmokHyunjaegaPrice.setTextScaleX(1.0f);

		m_JongmokDaebi.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		m_JongmokDaebi.setCompText("");
		m_JongmokDaebi.setTextScaleX(1.0f);
		
		m_JongmokDaebiRate.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		m_JongmokDaebiRate.setCompText("");
		m_JongmokDaebiRate.setTextScaleX(1.0f);
		
		m_JongmokDaebiImg.setImageForFluct(0);
		// With VECTOR_NONE, getLabelLimitWidth stops reserving space for the icon.
		mPriceVector = CJongmokPriceLabel.VECTOR_NONE;
	}
	
	/****************************************************************/
	/****************************************************************/
	
	/****************************************************************/
	/***********        [Special : CLabelCustomDrawStrategy]   ******/
	/****************************************************************/
	@Override
	public void drawCLabelCanvas(CLabel label, Canvas canvas)
	{
		// CLabelCustomDrawStrategy 에서 호출되는함수. CLabelCustomDrawStrategy 에러로 인한 에러 처리 이곳에서 트라이 캐치.
		try {
			// Any failure while measuring is caught and printed so one bad label does not break
			// the drawing of the whole view.
			String labelText = label.getCompText();
			int width = getLabelLimitWidth(label);

			// A weight of 0 from getLabelLimitWidth, or an empty text, skips the resizing
			// entirely.
			if (0 < width && false == TextUtils.isEmpty(labelText)) {
				float defaultScaleX = label.getTextScaleX();
				float defaultTextSize = label.getTextSize();
				
				// The paint is set back to the label's current size and scale so the measurement
				// matches what will actually be drawn.
				TextPaint paint = label.getPaint();
				paint.setTextSize(defaultTextSize);
				paint.setTextScaleX(defaultScaleX);
				
				int limitWidth = width;
				int currentWidth = (int) paint.measureText(labelText);
				ViewGroup.LayoutParams lp = label.getLayoutParams(); 
				// Content width currently allotted to the label: 0 for WRAP_CONTENT, otherwise the
				// layout width minus left and right padding.
				int originalWidth = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT 
						? 0 : lp.width - label.getPaddingLeft() - label.getPaddingRight();
				
				// Once the stored width already equals the measured text width, nothing changes,
				// which stops the requestLayout below from repeating on every draw.
				if (currentWidth == originalWidth) {
					return;
				}

				// Label 의 너비와 CustomDrawScaleX 를 재계산 한다.
				if (limitWidth >= currentWidth)
					limitWidth = currentWidth;

				lp.width = limitWidth;
				// Example: limit 200 and text 250 wide give width 200 and scale 1.0 × 200 / 250 =
				// 0.8; limit 200 and text 150 give width 150 and scale 1.0. The result is relative
				// to the current scale and never exceeds 1.0.
				float customScaleX = defaultScaleX * limitWidth / currentWidth;
				customScaleX = customScaleX > 1.0f ? 1.0f : customScaleX;
				label.setTextScaleX(customScaleX);

				// 측정된 너비값에 따라 layout 이 다시 계산될 수 있도록 한다.
				label.setLayoutParams(lp);
				label.requestLayout();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Computes the widest a label may grow: an available row width derived from the device width
	 * and mode, multiplied by a weight per label (0.5 for the price, 0.21 for each change label, 0
	 * for any other label).
	 */
	private int getLabelLimitWidth(CLabel label)
	{
		float weight = 0.00f;
		int totalWidth = 0;
		int devideWidth = 0;

		if (label == m_JongmokHyunjaegaPrice)
			weight = 0.5f;
		else if (label == m_JongmokDaebi || label == m_JongmokDaebiRate)
			weight = 0.21f;

		totalWidth = ResolutionCtrl.getCurDeviceWidthPixel();

		// Portrait subtracts two borders and a mode-dependent extra from the device width.
		// Example: if the converted widths came to 116 and 64 on a 1080-pixel screen, the
		// available width would be 900, and 495 in low mode after the 0.55 factor.
		if (CJongmokCtrl.isPortraitMode(mJongmokCtrlParam)) {
			int border_width = ResolutionCtrl.conversionWidth(58);
			int extra_width = border_width * 2;
			if (CJongmokCtrl.isHighMode(mJongmokCtrlParam)) {
				extra_width += ResolutionCtrl.conversionWidth(74);
			} else {
				extra_width += ResolutionCtrl.conversionWidth(64);
			}

			devideWidth = totalWidth - extra_width;
			if (CJongmokCtrl.isLowMode(mJongmokCtrlParam)) {
				devideWidth = (int) ((float) devideWidth * 0.55f);
			}
		} else {
			// Landscape keeps 62 percent of the device width, then removes twice the converted 120
			// plus the converted 20, 10 and 5.
			final float percentage = 0.62f;
			final int hoga_base_extra_width = ResolutionCtrl.conversionWidth(120) * 2;
			final int hoga_left_margin = ResolutionCtrl.conversionWidth(20);
			final int hoga_interval_width = ResolutionCtrl.conversionWidth(10);
			final int vector_margin_width = ResolutionCtrl.conversionWidth(5);

			devideWidth = (int) (totalWidth * percentage);
			devideWidth = devideWidth - hoga_base_extra_width - hoga_left_margin - hoga_interval_width - vector_margin_width;
		}

		// 등락 아이콘이 표시되는 경우 아이콘 너비만큼 제외.
		if (devideWidth > 0 && mPriceVector != CJongmokPriceLabel.VECTOR_NONE)
			devideWidth = devideWidth - ResolutionCtrl.conversionWidth(28);

		// The float product is truncated; a negative available width gives a negative limit, which
		// drawCLabelCanvas treats like zero.
		int limitWidth = (int) ((float) devideWidth * weight);

		return limitWidth;
	}

	/****************************************************************/
	/****************************************************************/
	private void applyLabelTextAsLandScape(int daebiGubun, CLabel label)
	{
		// Sign codes 3 and any unlisted value leave the text white.
		int textColor = Color.WHITE;

		switch (daebiGubun)
		{
		case 1:
		case 2:
			textColor = RedColorAtLandScape;
			break;
		case 4:
		case 5:
			textColor = BlueColorAtLandScape;
			break;
		}

		label.setTextColor(textColor);
	}

	private void applyLabelTextAsPortrait(CLabel label)
	{
		// Only calls setTextColor when the colour actually differs, avoiding a needless repaint.
		if (label.getCurrentTextColor() != label.getCompTextColor())
			label.setTextColor(label.getCompTextColor());
	}

	private void applyParamAtPrice(int stockType, JongmokCtrlParam ctrlParam)
	{
		// Text sizes are design values passed to setCompTextSize: 38 in high mode, 28 otherwise.
		int hyunjaga_price_size = CJongmokCtrl.isHighMode(ctrlParam) ? 38 : 28;
		int hyunjaga_price_fomat =ctrlParam.nHyunjaegaPriceFomat ;
		// These four stock types ignore the parameter's price format and always use 516.
		if (500000 == stockType  
		|| 600000 == stockType  
		|| 1000000 == stockType  
		|| 1100000 == stockType)
			hyunjaga_price_fomat = 516;

		int backColor = Color.WHITE;
		if (CJongmokCtrl.isLandscapeMode(ctrlParam)) {
			backColor = Color.parseColor("#292e35");
		}

		// Resetting the scale to 1.0 undoes any shrink from an earlier draw, so drawCLabelCanvas
		// starts from full width again.
		m_JongmokHyunjaegaPrice.setTextScaleX(1.0f);
		m_JongmokHyunjaegaPrice.setTextLengthOpt(-1);
		m_JongmokHyunjaegaPrice.setFormatter(hyunjaga_price_fomat);
		m_JongmokHyunjaegaPrice.setBackColor(backColor);
		m_JongmokHyunjaegaPrice.setCompTextSize(hyunjaga_price_size);
		m_JongmokHyunjaegaPrice.setPadding(0, 0, 0, 0);

		// Custom Draw Strategy 설정
		m_JongmokHyunjaegaPrice.setLabelDrawStrategy(this);

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// FX 종목은 현재가를 매도/매수 호가로 직접 그린다.
		if (stockType == 400000) {
			// The FX price gets a fixed width from getLabelLimitWidth only on first setup; an
			// existing fixed width is kept.
			if (m_JongmokHyunjaegaPrice.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				m_JongmokHyunjaegaPrice.getLayoutParams().width = getLabelLimitWidth(m_JongmokHyunjaegaPrice);
			}

			// Re-enables drawing each time apply runs, since the FX strategy turns it off after a
			// successful draw.
			m_JongmokHyunjaegaPrice.setWillNotDraw(false);
			m_JongmokHyunjaegaPrice.setGravity(Gravity.BOTTOM|Gravity.LEFT);
			// Custom Draw Strategy 설정
			m_JongmokHyunjaegaPrice.setLabelDrawStrategy(new CLabelCustomDrawStrategy() {
				@Override
				public void drawCLabelCanvas(CLabel label, Canvas canvas) {
					try {
						// The mode bits combine: high mode gives 4 instead of 2, and landscape
						// adds 32, so high landscape passes 36.
						if (mJongmokData instanceof FxMarginData && null != mFxMarginPriceDrawStrategy) {
							final FxMarginData fxMarginData = (FxMarginData) mJongmokData;

							int priceMode = 2;
							if (CJongmokCtrl.isHighMode(mJongmokCtrlParam))
								priceMode = 4;

							if (CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam))
								priceMode |= 32;

							int charMargin_Left = 0;
							if (CJongmokCtrl.isHighMode(mJongmokCtrlParam))
								charMargin_Left = ResolutionCtrl.conversionWidth(5);

							int charMargin_Top = 0;
							if (CJongmokCtrl.isHighMode(mJongmokCtrlParam))
								charMargin_Top = ResolutionCtrl.conversionHeight(8);

							int charMargin_Bottom = 0;
							if (CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam))
								charMargin_Bottom = ResolutionCtrl.conversionHeight(10);

							// 현재가 좌우에 붙는 Sell/Buy Mark 를 생성한다.
							if (false == mFxMarginPriceDrawStrategy.isBitmapSetting()) {
								// Sell Mark 생성
								BitmapDrawable sellMark = (BitmapDrawable) ImageResource.getImageResource(607);
								// Buy Mark 생성
								BitmapDrawable buyMark = (BitmapDrawable) ImageResource.getImageResource(606);

								// The marks are fetched only while the strategy reports no bitmaps
								// set. A missing or null drawable passes null rather than failing
								// on getBitmap.
								mFxMarginPriceDrawStrategy.putSellMarkBitmap(sellMark != null ? sellMark.getBitmap() : null);
								mFxMarginPriceDrawStrategy.putBuyMarkBitmap(buyMark != null ? buyMark.getBitmap() : null);
							}

							mFxMarginPriceDrawStrategy.setPriceFormat(mJongmokCtrlParam.nHyunjaegaPriceFomat);
							mFxMarginPriceDrawStrategy.setPriceMode(priceMode);
							mFxMarginPriceDrawStrategy.setLeftPadding(charMargin_Left);
							mFxMarginPriceDrawStrategy.setTopPadding(charMargin_Top);
							mFxMarginPriceDrawStrategy.setBottomPadding(charMargin_Bottom);
							// The strategy paints the sell price, spread and buy price and returns
							// the width it used; zero or less leaves the layout as it is.
							int displayWidth = mFxMarginPriceDrawStrategy.drawFxMarginPriceText(canvas, label, fxMarginData);
							if (0 < displayWidth) {
								// The label is frozen at the drawn width with weight 0 so the
								// linear layout cannot stretch it, then laid out again.
								label.setWillNotDraw(true);
								LzLinearParam lp = (LzLinearParam) label.getLayoutParams();
								lp.width = displayWidth;
								lp.weight = 0;

								// 측정된 너비값에 따라 layout 이 다시 계산될 수 있도록 한다.
								label.setLayoutParams(lp);
								label.requestLayout();
							}
						}
					} catch (Exception e) {
						// Errors are reported through CallDispatcher rather than printed.
						CallDispatcher.report(e, CallDispatcher.LOG_TAG, new Object[0]);
					}
				}
			});
		}
		//////////////////////////////////////////////////////////////////////////////////////////////////////////////
	}

	private void applyParamAtFluctuationIcon(int stockType, JongmokCtrlParam ctrlParam)
	{
		// FX 종목 Low 모드에서는 등락 아이콘을 보이지 않도록 처리.
		boolean isVizible = true;
		// Only stock type 400000 in low mode hides the icon; every other case makes it visible
		// here.
		if (400000 == stockType && CJongmokCtrl.isLowMode(ctrlParam))
			isVizible = false;

		m_JongmokDaebiImg.setVisibility(isVizible ? View.VISIBLE : View.GONE);
	}

	private void applyParamAtFluctuation(int stockType, JongmokCtrlParam ctrlParam)
	{
		// FX 종목 Low 모드에서는 등락을 보이지 않도록 처리.
		boolean isVizible = true;
		if (400000 == stockType && CJongmokCtrl.isLowMode(ctrlParam))
			isVizible = false;

		if (isVizible) {
			LzLinearParam params = (LzLinearParam)m_JongmokDaebi.getLayoutParams();
			// Replaces the left margin of 10 set in init with 7 once a parameter is applied.
			params.leftMargin = ResolutionCtrl.conversionWidth(7);
			m_JongmokDaebi.setTextScaleX(1.0f);
			m_JongmokDaebi.setLayoutParams(params);
			m_JongmokDaebi.setTextLengthOpt(-1);
			int daebiSize = 0;
			daebiSize = CJongmokCtrl.isHighMode(ctrlParam) ? 24 : 22;
			m_JongmokDaebi.setCompTextSize(daebiSize);
			m_JongmokDaebi.setCompTextPadding(0, 0, 0, 0);
			// The change label uses the parameter's change format; updateFluctuation later adjusts
			// bits of it per value.
			m_JongmokDaebi.setFormatter(ctrlParam.nDaebiFomat);
			// Custom Draw Strategy 설정
			m_JongmokDaebi.setLabelDrawStrategy(this);
			m_JongmokDaebi.setVisibility(View.VISIBLE);
		}
		else {
			m_JongmokDaebi.setVisibility(View.GONE);
		}
	}

	private void applyParamAtFluctuationRate(int stockType, JongmokCtrlParam ctrlParam)
	{
		// FX 종목 Low 모드에서는 등락율을 보이지 않도록 처리.
		boolean isVizible = true;
		if (400000 == stockType && CJongmokCtrl.isLowMode(ctrlParam))
			isVizible = false;

		if (isVizible) {
			// Same setup as the change label, but with no setFormatter call, because
			// updateFluctuationRate formats the rate text itself.
			LzLinearParam params = (LzLinearParam)m_JongmokDaebiRate.getLayoutParams();
			params.leftMargin = ResolutionCtrl.conversionWidth(7);
			m_JongmokDaebiRate.setTextScaleX(1.0f);
			m_JongmokDaebiRate.setLayoutParams(params);
			m_JongmokDaebiRate.setTextLengthOpt(-1);
			int rateSize = 0;
			rateSize = CJongmokCtrl.isHighMode(ctrlParam) ? 24 : 22;
			m_JongmokDaebiRate.setCompTextSize(rateSize);
			m_JongmokDaebiRate.setCompTextPadding(0, 0, 0, 0);
			m_JongmokDaebiRate.setVisibility(View.VISIBLE);
			// Custom Draw Strategy 설정
			m_JongmokDaebiRate.setLabelDrawStrategy(this);
		} else {
			m_JongmokDaebiRate.setVisibility(View.GONE);
		}
	}

	private void updateCurrentPrice(String price)
	{
		// Empty input, or the same text as already stored, leaves the label untouched.
		String org = m_JongmokHyunjaegaPrice.getCompOriginalText();
		if (!TextUtils.isEmpty(price) && !price.equals(org))
		{
			// For text containing an apostrophe, bit 0x40 is cleared from the formatter; the XOR
			// only runs when the bit is set, so it can only clear.
			if (price.contains("'"))
			{
				int orgFomatter = m_JongmokHyunjaegaPrice.getFormatter();
				if ((orgFomatter & 0x40) == 0x40)
					m_JongmokHyunjaegaPrice.setFormatter(orgFomatter ^ 0x40);
			}

			m_JongmokHyunjaegaPrice.setCompText(price);
		}
	}

	private void updateFluctuation(String daebi)
	{
		String org = m_JongmokDaebi.getCompOriginalText();
		if (!TextUtils.isEmpty(daebi) && !daebi.equals(org))
		{
			// Before the text is set, bit 0x800 is forced on and bit 0x1000 forced off, each
			// written back to the label at once.
			int format = m_JongmokDaebi.getFormatter();
			if ((format & 0x800) != 0x800)
			{
				format |= 0x800;
				m_JongmokDaebi.setFormatter(format);
			}
			if ((format & 0x1000) == 0x1000)
			{
				format ^= 0x1000;
				m_JongmokDaebi.setFormatter(format);
			}

			if (daebi.contains("'"))
			{
				if ((format & 0x40) == 0x40)
				{
					format ^= 0x40;
					m_JongmokDaebi.setFormatter(format);
				}
			}

			m_JongmokDaebi.setCompText(daebi);
			m_JongmokDaebi.setVisibility(View.VISIBLE);
		}
	}

	private void updateFluctuationRate(String rate)
	{
		String org = m_JongmokDaebiRate.getCompOriginalText();
		if (!TextUtils.isEmpty(rate) && !rate.equals(org))
		{
			// A one-element array that DataFormatter fills with the colour it picks for the rate.
			int[] percentColor = new int[1];

			int format = 0;
			format = mJongmokCtrlParam.nDaebiRateFormat;
			// The format starts from the parameter's value each time, not from the label, so these
			// bit changes never build up: 0x100 is cleared and 0x8000000 is set.
			if ((format & 0x100) == 0x100)
				format ^= 0x100;

			if ((format & 0x8000000) != 0x8000000)
				format |= 0x8000000;

			String rateFormat = DataFormatter.getFormattedString(rate, format, 0, percentColor);

			m_JongmokDaebiRate.setCompText(rateFormat);
			m_JongmokDaebiRate.setCompTextColor(percentColor[0]);
			m_JongmokDaebiRate.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sign code with no icon; clear stores it in mPriceVector so no icon width is reserved.
	 */
	private static final int VECTOR_NONE = 3;
	private void updateFluctuationIcon(int signCode)
	{
		// Stored before the switch so the width calculation sees every code, including ones that
		// get no icon.
		this.mPriceVector = signCode;
		int resId = 0;
		// Only codes 1, 2, 4 and 5 map to an image, with different resources for landscape and
		// portrait; any other code hides the icon.
		switch (signCode)
		{
		case 1:
			resId = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 1092 : 732;
			break;
		case 2:
			resId = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 246 : 200;
			break;
		case 4:
			resId = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 1091 : 731;
			break;
		case 5:
			resId = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 245 : 197;
			break;
		}

		if (resId > 0)
		{
			m_JongmokDaebiImg.setVisibility(View.VISIBLE);
			m_JongmokDaebiImg.setBackImage(resId);
		}
		else
			m_JongmokDaebiImg.setVisibility(View.GONE);
	}

	/****************************************************************/
	/****************************************************************/


	/****************************************************************/
	/***********                  [Algorithm]           *************/
	/****************************************************************/
	private void updateFxMarginPrice(String sellHoga, String spread, String buyHoga) {
		// Compares each non-empty quote string with the copy held in the draw strategy; a change
		// in any one triggers a repaint, while empty strings never do.
		boolean  isUpdate = false;
		if (!TextUtils.isEmpty(sellHoga) && !sellHoga.equals(mFxMarginPriceDrawStrategy.mSellHoga))
			isUpdate = true;
		if (!TextUtils.isEmpty(buyHoga) && !buyHoga.equals(mFxMarginPriceDrawStrategy.mBuyHoga))
			isUpdate = true;
		if (!TextUtils.isEmpty(spread) && !spread.equals(mFxMarginPriceDrawStrategy.mSpread))
			isUpdate = true;

		if (isUpdate) {
			// Only the price label is invalidated; its FX draw strategy reads the new values from
			// mJongmokData when it repaints.
			m_JongmokHyunjaegaPrice.invalidate();
		}
	}
	/****************************************************************/
	/****************************************************************/

}
