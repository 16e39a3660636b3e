/*
 * Paints price candles in a custom Android view: either one candle with a grey base-price line, or
 * a row of candles from a list, with prices mapped to pixels inside padded bounds. onDraw calls
 * drawRect, which fills the background and chooses the mode. It then calls drawCandle for each
 * candle, which takes its colour from drawCandleColor, its body from drawCandleRect and its wick
 * from drawVerticalLine. Data setters store the prices and invalidate the view. Position and size
 * live in m_rectComp and are pushed as layout params, so setRect must run before any position or
 * size getter or setter.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzView;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;

import java.util.ArrayList;

public class CCandle extends LzView implements CommonCompProtocol, View.OnClickListener {
    public static final int _CHART_SIZE_BASE_LINE_HEIGHT = 1;
    /**
     * Wick width in pixels after resolution conversion; drawCandle also uses half of it to centre
     * the wick under the body.
     */
    public static final int _CHART_DEF_TAIL_WIDTH = ResolutionCtrl.conversionWidth(2);

    /**
     * Not final and static, so setCandleBackColor changes the background fill drawn by drawRect
     * for every CCandle instance at once.
     */
    public static int s_crWhite = Color.rgb(0xff, 0xff, 0xff);
    public static final int s_crClear = Color.argb(0, 0, 0, 0);
    public static final int s_crBlack = Color.rgb(0, 0, 0);
    public static final int s_crRed = Color.rgb(0xe3, 0x2d, 0x73);
    public static final int s_crBlue = Color.rgb(0x2d, 0x5b, 0xe0);
    public static final int s_crBaseLine = Color.rgb(128, 128, 128);
    public static final int s_crBorderLine = Color.rgb(192, 192, 192);

    public UIRect m_rectComp;
    public int     m_nCompID;
    public int     m_nViewID;

    /**
     * -1 means no colour or image has been set; getBackColor and getBackImage return these fields
     * as stored.
     */
    public int     m_nBgColor = -1;
    public int     m_nBgResId = -1;

    public int     m_nPaddingLeft;             // 패딩 왼쪽
    public int     m_nPaddingRight;            // 패딩 오른쪽
    public int     m_nPaddingTop;              // 패딩 위
    public int     m_nPaddingBottom;           // 패딩 아래
    /**
     * Recomputed on every draw in drawRect rather than set by callers, so any value written here
     * is overwritten at the next onDraw.
     */
    public int     m_nCandleWidth;
    public int     m_nGap;

    public boolean         m_isBorderShow;     // 테두리 출력 여부
    public CandleChartData m_dataCandleChart;  // 캔들 데이터
    /**
     * Holds the caller's CandleChartData objects themselves, since copyCandleArray adds the same
     * references; setPriceArrayData then changes their highest and lowest prices in place.
     */
    public ArrayList<CandleChartData> m_arrChartData;
    /**
     * Set by setPriceArrayData to the largest highest price and the smallest lowest price above
     * 0.001 across the list.
     */
    public double  m_dMax, m_dMin;
    public Paint   mPaint;

    /**
     * Fraction of the view width used by the base line; any value not strictly between 0 and 1
     * draws the line at full width.
     */
    public float   mBaseLineWidthPercent = 1.0f;

    /**
     * Unlike the Context constructors, this one does not call initComponent, so m_arrChartData
     * stays null and paddings stay 0 until initComponent is called; setClosePrice and
     * setPriceArrayData dereference the list.
     */
    public CCandle() {
        super(App.getInstance().getMainActivityContext());
    }

    public CCandle(Context context) {
        super(context);
        initComponent(-1, -1);
    }

    public CCandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(-1, -1);
    }

    // params: left, width (unused), height
    private Rect drawCandleRect(CandleChartData dataChartCandle, double... params) {
        // Returns null when fSizeHeight ends at 0, and drawCandle then skips the body. params[0]
        // is the body's left x and params[2] the padded inner height.
        Rect rectCandle = null;
        int left = (int)params[0];
        double width = params[1];
        int height = (int)params[2];
        int top, right, bottom;
        right = left + m_nCandleWidth;
        float fSizeHeight;

        // Open, low and high all zero gives a zero body height, so the check at the end returns
        // null.
        if(dataChartCandle.m_dOpenPrice == 0f && dataChartCandle.m_dLowPrice == 0f && dataChartCandle.m_dHighPrice == 0f)
        {
            top = bottom = height / 2; // 수평선 출력
            fSizeHeight = 0f;
        }
        else
        {
            // Rising candle: the body top sits at the close price. The scale depends on where the
            // base lies: from base up to high, from base down to low, or from low to high.
            // Example: base 80, low 100, high 110, close 105, open 102, height 100 gives top 100 -
            // 25/30*100 = 16 (+padding) and size 3/30*100 = 10.
            if (dataChartCandle.m_dClosePrice > dataChartCandle.m_dOpenPrice) {
                if (dataChartCandle.m_dBasePrice < dataChartCandle.m_dLowPrice) {
                    top = (int) ((float) height - (float) ((dataChartCandle.m_dClosePrice - dataChartCandle.m_dBasePrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dBasePrice) * height)) + m_nPaddingTop;
                    fSizeHeight = (float) ((dataChartCandle.m_dClosePrice - dataChartCandle.m_dOpenPrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dBasePrice) * height);
                    // A body that computes to exactly zero is given a resolution-converted height
                    // of 2 so it stays visible.
                    if (fSizeHeight == 0f) {
                        fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                    }
                } else if (dataChartCandle.m_dBasePrice > dataChartCandle.m_dHighPrice) {
                    // Base above high: distances are measured down from the base at the top.
                    // Example: base 120, low 100, close 110, open 105, height 100 gives top
                    // 10/20*100 = 50 (+padding) and size 5/20*100 = 25.
                    top = (int) (float) ((dataChartCandle.m_dBasePrice - dataChartCandle.m_dClosePrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height) + m_nPaddingTop;
                    fSizeHeight = (float) ((dataChartCandle.m_dClosePrice - dataChartCandle.m_dOpenPrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height);
                    if (fSizeHeight == 0f) {
                        fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                    }
                } else {
                    // High equal to low would divide by zero below, so the body is fixed at the
                    // upper half of the area.
                    if (dataChartCandle.m_dHighPrice == dataChartCandle.m_dLowPrice) {
                        top = m_nPaddingTop;
                        fSizeHeight = height / 2;
                    } else {
                        top = (int) ((float) height - (float) ((dataChartCandle.m_dClosePrice - dataChartCandle.m_dLowPrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) * height)) + m_nPaddingTop;
                        fSizeHeight = (float) ((dataChartCandle.m_dClosePrice - dataChartCandle.m_dOpenPrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) * height);
                        if (fSizeHeight == 0f) {
                            fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                        }
                    }
                }
            } else {
                // Falling or unchanged candle: the top sits at the open price and the size is open
                // minus close, so open equal to close gets the minimum height from the check
                // below.
                if (dataChartCandle.m_dBasePrice < dataChartCandle.m_dLowPrice) {
                    top = (int) ((float) height - (float) ((dataChartCandle.m_dOpenPrice - dataChartCandle.m_dBasePrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dBasePrice) * height)) + m_nPaddingTop;
                    fSizeHeight = (float) ((dataChartCandle.m_dOpenPrice - dataChartCandle.m_dClosePrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dBasePrice) * height);
                    if (fSizeHeight == 0f) {
                        fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                    }
                } else if (dataChartCandle.m_dBasePrice > dataChartCandle.m_dHighPrice) {
                    top = (int) (float) ((dataChartCandle.m_dBasePrice - dataChartCandle.m_dOpenPrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height) + m_nPaddingTop;
                    fSizeHeight = (float) ((dataChartCandle.m_dOpenPrice - dataChartCandle.m_dClosePrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height);
                    if (fSizeHeight == 0f) {
                        fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                    }
                } else {
                    // Flat range in the falling branch puts the body in the lower half, while the
                    // rising branch uses the upper half.
                    if (dataChartCandle.m_dHighPrice == dataChartCandle.m_dLowPrice) {
                        fSizeHeight = height / 2;
                        top = (int) (m_nPaddingTop + fSizeHeight);
                    } else {
                        top = (int) ((float) height - (float) ((dataChartCandle.m_dOpenPrice - dataChartCandle.m_dLowPrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) * height)) + m_nPaddingTop;
                        fSizeHeight = (float) ((dataChartCandle.m_dOpenPrice - dataChartCandle.m_dClosePrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) * height);
                        if (fSizeHeight == 0) {
                            fSizeHeight = (float) ResolutionCtrl.conversionHeight(2);
                        }
                    }
                }
            }

            // The float size is added before truncation, so bottom may land up to one pixel short
            // of top plus size.
            bottom = (int) (top + fSizeHeight);
        }

        if(fSizeHeight != 0f) {
            rectCandle = new Rect();
            rectCandle.set(left, top, right, bottom);
        }
        return rectCandle;
    }
    /**
     * Builds the wick spanning high to low on the same scale as the body. It returns null whenever
     * high equals low, because top and bottom then coincide in every branch. Example: base 80, low
     * 100, high 110, height 100 gives a wick from the top padding down 10/30*100 = 33 pixels.
     */
    private Rect drawVerticalLine(CandleChartData dataChartCandle, int left, int height) {
        Rect rectTopTail = null;
        int top = 0, bottom = 0;
        if(dataChartCandle.m_dBasePrice < dataChartCandle.m_dLowPrice)
        {
            top = m_nPaddingTop;
            bottom = (int)(top + (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) / (dataChartCandle.m_dHighPrice - dataChartCandle.m_dBasePrice) * height);
        }
        else if(dataChartCandle.m_dBasePrice > dataChartCandle.m_dHighPrice)
        {
            // Base above high puts low at the bottom, so the wick is anchored there and extends up
            // by the scaled high-low span.
            top = m_nPaddingTop + (int)((float)height - (float)((dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height));
            bottom = (int)(top + (dataChartCandle.m_dHighPrice - dataChartCandle.m_dLowPrice) / (dataChartCandle.m_dBasePrice - dataChartCandle.m_dLowPrice) * height);
        }
        else
        {
            if(dataChartCandle.m_dHighPrice == dataChartCandle.m_dLowPrice) {
                top = bottom = 0;
            }
            else
            {
                // Base inside the range means high and low are the scale ends, so the wick covers
                // the whole inner height.
                top = m_nPaddingTop;
                bottom = top + height;
            }
        }
        if(top != bottom) {
            rectTopTail = new Rect();
            rectTopTail.set(left, top, left + _CHART_DEF_TAIL_WIDTH, bottom);
        }
        return rectTopTail;
    }

    /**
     * Empties both the single candle's data and the list, then redraws; the list objects
     * themselves are left unchanged.
     */
    public void clearCandle() throws Throwable {
        if(m_dataCandleChart != null) m_dataCandleChart.clearCandleData();
        if(m_arrChartData != null) m_arrChartData.clear();
        invalidate();
    }
    @Override
    public void dealloc() {
        m_rectComp = null;
        m_dataCandleChart = null;
        if(m_arrChartData != null) m_arrChartData.clear();
        m_arrChartData = null;
    }
    /**
     * drawRect passes the padded inner width as topHeight, the padded inner height as bottomHeight
     * and the candle's left x as right.
     */
    public void drawCandle(Canvas canvas, float topHeight, float bottomHeight, float right, CandleChartData dataChartCandle) throws Throwable {
        int height = (int) bottomHeight;

        Paint paint = drawCandleColor(dataChartCandle);
        Rect rect = drawCandleRect(dataChartCandle, right, (int) topHeight, height);
        if(rect != null) canvas.drawRect(rect, paint);

        // Centres the wick under the body. Example: left 30, candle width 20, tail width 2 gives x
        // 30 + 10 - 1 = 39, a rect from 39 to 41.
        rect = drawVerticalLine(dataChartCandle, (int) (right + m_nCandleWidth / 2) - _CHART_DEF_TAIL_WIDTH / 2, height);
        if(rect != null) canvas.drawRect(rect, paint);
    }

    /**
     * Reads only m_dataCandleChart, so it is only used in single-candle mode. Unlike the body, it
     * receives the full view height and applies the top and bottom padding itself.
     */
    public void drawCandleBaseLine(Canvas canvas, int width, int height) throws Throwable {
        int nBaseLineY ,   // 기준선 Y 좌표
            nBaseLineHeight, // 기준선 높이
            nBaseLineMargin; // 기준선 좌우 여백

        if(m_dataCandleChart.m_dHighPrice == m_dataCandleChart.m_dLowPrice)
        {
            // Flat range centres the line using integer division, e.g. height 100 gives y 47.
            nBaseLineY = (height - 5) / 2;
        } else if(m_dataCandleChart.m_dBasePrice > m_dataCandleChart.m_dHighPrice)
        {
            // Base above high is drawn at the top edge and base below low at the bottom edge,
            // matching where drawCandleRect anchors those scales.
            nBaseLineY = m_nPaddingTop; // Top
        } else if(m_dataCandleChart.m_dBasePrice < m_dataCandleChart.m_dLowPrice)
        {
            nBaseLineY = height - (m_nPaddingBottom + _CHART_SIZE_BASE_LINE_HEIGHT); //bottom
        } else {
            if(m_dataCandleChart.m_dHighPrice == m_dataCandleChart.m_dLowPrice) {
                nBaseLineY = (height - m_nPaddingBottom  - m_nPaddingTop) / 2 + m_nPaddingTop;
            } else {
                // Example: height 100 with paddings 6 and 6 gives inner 88; base 105, low 100,
                // high 110 gives 88 - 0.5*88 = 44, plus 6 = y 50.
                nBaseLineY = (int)((float)(height - m_nPaddingBottom - m_nPaddingTop) - (float)((m_dataCandleChart.m_dBasePrice - m_dataCandleChart.m_dLowPrice) / (m_dataCandleChart.m_dHighPrice - m_dataCandleChart.m_dLowPrice) * (height - m_nPaddingBottom - m_nPaddingTop))) + m_nPaddingTop;
            }
        }
        Paint paint = new Paint();
        paint.setColor(s_crBaseLine);
        paint.setStyle(Paint.Style.FILL);

        float fSize;
        int nBaseLineWidth;
        // The negated comparisons also send NaN to full width, because NaN fails both tests.
        if (!(mBaseLineWidthPercent < 1.0f) || !(mBaseLineWidthPercent > 0f)) {
            fSize = 1;
        } else {
            fSize = mBaseLineWidthPercent;
        }

        nBaseLineWidth = (int)(width * fSize);
        // Example: width 100 at 0.8 gives line width 80 and margin 10 on each side.
        nBaseLineMargin = (width - nBaseLineWidth) / 2;
        // Full width would leave no margin, so a 4-pixel inset is forced on both sides.
        if(nBaseLineMargin == 0) nBaseLineMargin = 4;

        // Drawn 4 pixels tall without resolution conversion; _CHART_SIZE_BASE_LINE_HEIGHT only
        // offsets the bottom placement.
        nBaseLineHeight = 4;
        Rect rect = new Rect(nBaseLineMargin ,  nBaseLineY, width - nBaseLineMargin, (nBaseLineY + nBaseLineHeight));
        canvas.drawRect(rect, paint);
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public int getBackImage() {return m_nBgResId;}

    public float getBaseLineWidthPercent() {
        return mBaseLineWidthPercent;
    }

    public boolean getBorderVisible() {
        return m_isBorderShow;
    }

    public CandleChartData getCandleChartData() {
        return m_dataCandleChart;
    }

    public int getCandleGap() {
        return m_nGap;
    }

    public int getCandlePaddingBottom() {
        return m_nPaddingBottom;
    }

    public int getCandlePaddingLeft() {
        return m_nPaddingLeft;
    }

    public int getCandlePaddingRight() {
        return m_nPaddingRight;
    }

    public int getCandlePaddingTop() {
        return m_nPaddingTop;
    }

    @Override
    public float getCompHeight() {
        // The position and size getters read m_rectComp, which is null until setRect has been
        // called.
        return m_rectComp.h;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    @Override
    public float getPositionX() {
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public boolean getVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Default paddings are raw pixels, while setCandlePadding and setPadding convert their
     * arguments through ResolutionCtrl; the gap is converted here too. setWillNotDraw(false)
     * clears the view's no-draw flag so the framework calls onDraw.
     */
    public void initComponent(int nViewID, int nComponentID) {
        m_nViewID = nViewID;
        m_nCompID = nComponentID;
        m_nPaddingLeft = 4;
        m_nPaddingRight = 4;
        m_nPaddingTop = 6;
        m_nPaddingBottom = 6;
        m_nGap = ResolutionCtrl.conversionWidth(2);
        m_isBorderShow = false;
        m_dataCandleChart = null;
        m_arrChartData = new ArrayList<>();

        setWillNotDraw(false);
    }
    @Override
    public void onClick(View v) {
        // The -1 view ID set by the Context constructors suppresses click events entirely.
        if(m_nViewID > -1) {
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect(canvas);
    }
    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void removeFromSuperView() {
        super.removeFromSuperview();
    }

    @Override
    public void setBackColor(int nColor) {
        m_nBgColor = nColor;
        super.setBackgroundColor(nColor);
    }

    @Override
    public void setBackImage(int nResID) {
        m_nBgResId = nResID;
        // The resource ID is kept so getBackImage can report it; the drawable comes from
        // ImageResource.
        super.setBackgroundDrawable(ImageResource.getImageResource(nResID));
    }

    public void setBaseLineWidthPercent(float percent) {
        mBaseLineWidthPercent = percent;
    }

    public void setBorderVisible(boolean isBorderShow) {
        m_isBorderShow = isBorderShow;
    }

    /**
     * Writes the shared static s_crWhite and does not invalidate, so the change shows at each
     * view's next draw.
     */
    public void setCandleBackColor(int nWhiteColor) {
        s_crWhite = nWhiteColor;
    }

    public void setCandleGap(int nGap) {
        m_nGap = ResolutionCtrl.conversionWidth(nGap);
    }

    public void setCandlePadding(int nPaddingLeft, int nPaddingRight, int nPaddingTop, int nPaddingBottom) {
        m_nPaddingLeft = ResolutionCtrl.conversionWidth(nPaddingLeft);
        m_nPaddingRight = ResolutionCtrl.conversionWidth(nPaddingRight);
        m_nPaddingTop = ResolutionCtrl.conversionHeight(nPaddingTop);
        m_nPaddingBottom = ResolutionCtrl.conversionHeight(nPaddingBottom);
        invalidate();
    }

    /**
     * Updates the last list candle when the list has items, otherwise the single candle. Either
     * way it resets highest and lowest symmetrically around the base when high or low escapes
     * them. Example: base 100, high 108, low 97 gives a distance of max(8, 3) = 8, so highest 108
     * and lowest 92.
     */
    public void setClosePrice(double dPriceClose)throws Throwable{
        if(m_arrChartData.size() > 0){
            CandleChartData dataCandle = m_arrChartData.get(m_arrChartData.size() - 1);
            dataCandle.m_dClosePrice = dPriceClose;

            if(dataCandle.m_dHighestPrice < dataCandle.m_dHighPrice || dataCandle.m_dLowestPrice > dataCandle.m_dLowPrice) {
                double dComparePrice = (dataCandle.m_dHighPrice - dataCandle.m_dBasePrice > dataCandle.m_dBasePrice - dataCandle.m_dLowPrice ? dataCandle.m_dHighPrice - dataCandle.m_dBasePrice : dataCandle.m_dBasePrice - dataCandle.m_dLowPrice);
                dataCandle.m_dHighestPrice = dataCandle.m_dBasePrice + dComparePrice;
                dataCandle.m_dLowestPrice = dataCandle.m_dBasePrice - dComparePrice;
            }
        } else if(m_dataCandleChart != null) {
            m_dataCandleChart.m_dClosePrice = dPriceClose;
            if (m_dataCandleChart.m_dHighestPrice < m_dataCandleChart.m_dHighPrice || m_dataCandleChart.m_dLowestPrice > m_dataCandleChart.m_dLowPrice) {
                double dComparePrice = (m_dataCandleChart.m_dHighPrice - m_dataCandleChart.m_dBasePrice > m_dataCandleChart.m_dBasePrice - m_dataCandleChart.m_dLowPrice ? m_dataCandleChart.m_dHighPrice - m_dataCandleChart.m_dBasePrice : m_dataCandleChart.m_dBasePrice - m_dataCandleChart.m_dLowPrice);
                m_dataCandleChart.m_dHighestPrice = m_dataCandleChart.m_dBasePrice + dComparePrice;
                m_dataCandleChart.m_dLowestPrice = m_dataCandleChart.m_dBasePrice - dComparePrice;
            }
        }
        invalidate();
    }

    @Override
    public void setCompHeight(float fHeight) {
        m_rectComp.h = (int)fHeight;
        // Every geometry setter writes m_rectComp and then reapplies its layout params, which is
        // what moves or resizes the view.
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float fWidth, float fHeight) {
        m_rectComp.changeSize((int)fWidth, (int)fHeight);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompWidth(float fWidth) {
        m_rectComp.w = (int)fWidth;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setEnable(boolean isEnable) {
        setEnabled(isEnable);
    }

    /**
     * The drawing fields get resolution-converted values, while super.setPadding receives the raw
     * arguments. The argument order here is left, top, right, bottom, unlike setCandlePadding.
     */
    @Override
    public void setPadding(int nPaddingLeft, int nPaddingTop, int nPaddingRight, int nPaddingBottom) {
        m_nPaddingLeft = ResolutionCtrl.conversionWidth(nPaddingLeft);
        m_nPaddingTop = ResolutionCtrl.conversionHeight(nPaddingTop);
        m_nPaddingRight = ResolutionCtrl.conversionWidth(nPaddingRight);
        m_nPaddingBottom = ResolutionCtrl.conversionHeight(nPaddingBottom);
        super.setPadding(nPaddingLeft, nPaddingTop, nPaddingRight, nPaddingBottom);
    }

    @Override
    public void setPositionX(float fX) {
        m_rectComp.x = (int)fX;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionY(float fY) {
        m_rectComp.y = (int)fY;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    /**
     * Replaces the list, widens each candle's highest and lowest symmetrically around its base as
     * setClosePrice does, and tracks the overall range. Example: lowest values 92, 0 and 95 give
     * m_dMin 92, because the first item seeds the minimum and values not above 0.001 are ignored
     * afterwards.
     */
    public void setPriceArrayData(ArrayList<CandleChartData> arrayDataChartCandle)throws Throwable{
        copyCandleArray(arrayDataChartCandle);
        m_dMin = m_dMax = 0d;
        for(int i = 0 ; i < m_arrChartData.size() ; i++){
            CandleChartData dataCandle = m_arrChartData.get(i);
            if(dataCandle.m_dHighestPrice < dataCandle.m_dHighPrice || dataCandle.m_dLowestPrice > dataCandle.m_dLowPrice) {
                double dComparePrice = (dataCandle.m_dHighPrice - dataCandle.m_dBasePrice > dataCandle.m_dBasePrice - dataCandle.m_dLowPrice ? dataCandle.m_dHighPrice - dataCandle.m_dBasePrice : dataCandle.m_dBasePrice - dataCandle.m_dLowPrice);
                dataCandle.m_dHighestPrice = dataCandle.m_dBasePrice + dComparePrice;
                dataCandle.m_dLowestPrice = dataCandle.m_dBasePrice - dComparePrice;
            }

            // The first candle seeds the minimum even when its lowest is zero; later zero values
            // cannot replace it.
            if(i == 0) m_dMin = dataCandle.m_dLowestPrice;
            if(dataCandle.m_dHighestPrice > m_dMax)m_dMax = dataCandle.m_dHighestPrice;
            if(dataCandle.m_dLowestPrice > 0.001f && dataCandle.m_dLowestPrice < m_dMin)m_dMin = dataCandle.m_dLowestPrice;
        }
        invalidate();
    }

    public void setPriceData(CandleChartData dataChartCandle) {
        // Stores a new CandleChartData built from the argument rather than the caller's reference.
        m_dataCandleChart = new CandleChartData(dataChartCandle);
        invalidate();
    }

    @Override
    public void setRect(float fLeft, float fTop, float fWidth, float fHeight) {
        // The first call creates the rect and later calls change it in place, so any shared
        // reference to m_rectComp sees the update.
        if(m_rectComp == null) {
            m_rectComp = new UIRect((int)fLeft, (int)fTop, (int)fWidth, (int)fHeight);
            setLayoutParams(m_rectComp.getLayoutParam());
        } else {
            m_rectComp.changeRect((int)fLeft, (int)fTop, (int)fWidth, (int)fHeight);
            setLayoutParams(m_rectComp.getLayoutParam());
        }
    }

    @Override
    public void setUseClickEvent(boolean isUse) {
        if(isUse){
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the view's layout space when hidden.
        setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * Adds the caller's element references in order; later changes to those objects show up in
     * this view.
     */
    private void copyCandleArray(ArrayList<CandleChartData> arrayDataChartCandle)throws Throwable{
        m_arrChartData.clear();
        for(int i = 0 ; i < arrayDataChartCandle.size() ; i++) {
            m_arrChartData.add(arrayDataChartCandle.get(i));
        }
    }
    /**
     * Red for close above open, blue for close below. A flat candle takes its colour from close
     * against base, and transparent when all three are equal. A new Paint is built for every
     * candle on every draw.
     */
    private Paint drawCandleColor(CandleChartData dataChartCandle) throws Throwable {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        if(dataChartCandle.m_dClosePrice > dataChartCandle.m_dOpenPrice) {
            paint.setColor(s_crRed);
        } else if(dataChartCandle.m_dClosePrice < dataChartCandle.m_dOpenPrice) {
            paint.setColor(s_crBlue);
        } else {
            if (dataChartCandle.m_dClosePrice < dataChartCandle.m_dBasePrice) {
                paint.setColor(s_crBlue);
            } else if (dataChartCandle.m_dClosePrice > dataChartCandle.m_dBasePrice) {
                paint.setColor(s_crRed);
            } else {
                paint.setColor(s_crClear);
            }
        }
        return paint;
    }
    private void drawRect(Canvas canvas) {
        try {
            canvas.drawColor(s_crWhite);

            final int nWidth = getWidth(),
                    nHeight = getHeight();

            final int nMaxCandleWidth = ResolutionCtrl.conversionWidth(20);

            // Body width is 70% of the view width, capped at a converted 20. Example: width 100
            // gives 70, then the cap applies.
            m_nCandleWidth = (int)((float) nWidth * 0.7f);
            if(m_nCandleWidth > nMaxCandleWidth) m_nCandleWidth = nMaxCandleWidth;

            if(mPaint == null) {
                mPaint = new Paint();
            }
            if(m_isBorderShow) {
                mPaint.setColor(s_crBorderLine);
                canvas.drawLine(0, 0, nWidth, 0, mPaint);
                canvas.drawLine(0, 0, 0, nHeight, mPaint);
                // The right and bottom border lines use index width-1 and height-1, the last
                // pixels inside the view.
                canvas.drawLine(nWidth - 1, 0, nWidth - 1, nHeight, mPaint);
                canvas.drawLine(0, nHeight - 1, nWidth, nHeight - 1, mPaint);
            }

            // Single-candle mode wins whenever its data is set with a positive base price; the
            // list is drawn only otherwise, never both.
            if(m_dataCandleChart != null && m_dataCandleChart.m_dBasePrice > 0.0) {
                drawCandle(canvas, nWidth - m_nPaddingLeft - m_nPaddingRight, nHeight - m_nPaddingTop - m_nPaddingBottom, (nWidth - m_nCandleWidth) / 2, m_dataCandleChart);
                drawCandleBaseLine(canvas, nWidth, nHeight);
            } else if (m_arrChartData != null && m_arrChartData.size() > 0) {
                int nSize = m_arrChartData.size();
                // Each slot is the inner width split evenly minus the gap. Example: width 200,
                // paddings 4 and 4, four candles and gap 2 give 192/4 - 2 = 46 per slot, with
                // starts at 4 + 48*i.
                float fValueWidth = (float)(nWidth - (m_nPaddingLeft + m_nPaddingRight)) / nSize - m_nGap,
                      fValueHeight = (float) nHeight - (float)(m_nPaddingTop + m_nPaddingBottom),
                      startLeft;
                // In list mode the body is narrowed to fit its slot, truncated to an int.
                if(m_nCandleWidth > fValueWidth) m_nCandleWidth = (int) fValueWidth;
                for(int i = 0 ; i < nSize ; i++) {
                    startLeft = m_nPaddingLeft + (float)(fValueWidth + m_nGap) * i;
                    drawCandle(canvas, fValueWidth, fValueHeight, startLeft, m_arrChartData.get(i));
                }
            }
        } catch (Throwable t) {
            // Lets checked Throwables from the drawing helpers leave onDraw unchanged, even though
            // onDraw cannot declare them.
            throw rethrowUnchecked(t);
        }
    }

    // rethrows a checked throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown without
        // wrapping. The RuntimeException return type is never produced; it only lets callers write
        // throw.
        throw (T) thrown;
    }
}
