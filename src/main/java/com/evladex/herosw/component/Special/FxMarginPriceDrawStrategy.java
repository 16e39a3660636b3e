/*
 * Draws one FX margin quote line onto a canvas: sell price, a boxed spread, then buy price, left
 * to right, with each price split into a leading part, two larger middle digits and a tail.
 * Callers set padding, a bit-flag price mode and a price format through the setters, then call
 * drawPriceText with an FxMarginData. DataFormatter formats each string and supplies its portrait
 * colour, while landscape colours come from the sign characters in the raw quotes. In big mode,
 * sell and buy labels with mark bitmaps are drawn too, taken from a two-entry cache keyed by image
 * resource id.
 */
package com.evladex.herosw.component.Special;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;

public class FxMarginPriceDrawStrategy implements JongmokPriceDrawStrategy {

    /**
     * Mode bits are tested by mask, so they can be combined; for example PRICE_BIG |
     * PRICE_LANDSCAPE is 36 and both checks hold.
     */
    public static final int PRICE_SMALL = 2;
    public static final int PRICE_BIG = 4;

    public static final int PRICE_LANDSCAPE = 32;

    /**
     * Top padding sets the y of the marks and spread box, bottom padding the text baseline, and
     * left padding the sell price's start x.
     */
    public int mTopPadding, mBottomPadding, mLeftPadding, mRightPadding;

    public int mPriceMode, mPriceFormat;

    /**
     * Overwritten from the data object on each draw call.
     */
    public String mSellHoga, mBuyHoga, mSpread;


    /**
     * Holds at most two mark bitmaps, keyed 606 for buy and 607 for sell, which matches the two
     * marks drawn.
     */
    public LruCache<Integer, Bitmap> mMarkBitmapCache = new LruCache<Integer, Bitmap>(2);

    public int getRightPadding() {
        return mRightPadding;
    }

    /**
     * Reloads from ImageResource when the cache has no entry or the bitmap was recycled, and
     * caches the result; the cast requires that resource to be a BitmapDrawable.
     */
    private Bitmap getMarkBitmap(int pType) {
        Bitmap bitmap = mMarkBitmapCache.get(pType);
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = ((BitmapDrawable) ImageResource.getImageResource(pType)).getBitmap();
            putMarkBitmap(pType, bitmap);
        }

        return bitmap;
    }

    private int getTextColor(String String, int formatFlag[]) {

        // In landscape the raw quote's sign picks the colour, checking "+" before "-" and falling
        // back to white; in portrait it uses the colour held in formatFlag[0].
        return isLandScapeMode() ? String.contains("+") ? Color.parseColor("#ff7ebb") : String.contains("-") ? Color.parseColor("#3cbfea") : Color.WHITE : formatFlag[0];
    }

    private boolean isBigMode() {

        return (mPriceMode & PRICE_BIG) == PRICE_BIG;
    }

    private boolean isLandScapeMode() {

        return (mPriceMode & PRICE_LANDSCAPE) == PRICE_LANDSCAPE;
    }

    private boolean isPortraitMode() {
        return !isLandScapeMode();
    }

    private boolean isSmallMode() {

        return (mPriceMode & PRICE_SMALL) == PRICE_SMALL;
    }

    private void putMarkBitmap(int pType, Bitmap bitmap) {
        mMarkBitmapCache.put(pType, bitmap);
    }


    public int getBottomPadding() {

        return mBottomPadding;
    }

    public int getLeftPadding() {

        return mLeftPadding;
    }

    public int getPriceFormat() {
        return mPriceFormat;
    }

    public int getPriceMode() {

        return mPriceMode;
    }

    public int getTopPadding() {

        return mTopPadding;
    }

    /**
     * True once any mark bitmap has been cached, whether from either putter or a lazy load in
     * getMarkBitmap.
     */
    public boolean isBitmapSetting() {

        return mMarkBitmapCache.size() > 0;
    }

    /**
     * A null bitmap is ignored, leaving any cached mark in place.
     */
    public void putBuyMarkBitmap(Bitmap bitmap) {
        if (bitmap != null)
            putMarkBitmap(606, bitmap);
    }

    public void putSellMarkBitmap(Bitmap bitmap) {
        if (bitmap != null)
            putMarkBitmap(607, bitmap);
    }

    // 매도가, 스프레드, 매수가 순으로 그리고 마지막으로 그린 x 좌표를 돌려준다.
    public int drawFxMarginPriceText(Canvas canvas, View v, FxMarginData obj) {
        // Each one-element array is filled by DataFormatter, and its first value is later used by
        // getTextColor as the portrait text colour.
        int[] sellFormatFlag = new int[1], buyFormatFlag = new int[1], spreadFormatFlag = new int[1];
        mSellHoga = obj.mSellHoga;
        mBuyHoga = obj.mBuyHoga;
        mSpread = obj.mSpread;

        // Empty quotes are drawn as zeros, so the split below always has text to work on.
        String sellHoga = TextUtils.isEmpty(mSellHoga) ? "0.0000" : mSellHoga;
        String spread = TextUtils.isEmpty(mSpread) ? "0.0" : mSpread;

        String buyHoga = TextUtils.isEmpty(mBuyHoga) ? "0.0000" : mBuyHoga;

        String str_sell = DataFormatter.getFormattedString(sellHoga, mPriceFormat, 0, sellFormatFlag);
        String str_buy = DataFormatter.getFormattedString(buyHoga, mPriceFormat, 0, buyFormatFlag);
        String str_spread = DataFormatter.getFormattedString(spread, mPriceFormat, 0, spreadFormatFlag);

        int startX = mLeftPadding;
        final int startY = mTopPadding;

        final int viewHeight = v.getMeasuredHeight();
        final int baseY = viewHeight - mBottomPadding;

        // The outer parts use half the view height and the middle digits 0.9 of it, so the two
        // middle digits stand out.
        final float bTextSize = viewHeight * 0.5f;
        final float sTextSize = viewHeight * 0.9f;

        int sell_color = getTextColor(sellHoga,sellFormatFlag);//색상 처리
        int buy_color = getTextColor(buyHoga,buyFormatFlag);
        int Spread_color = getTextColor(spread,spreadFormatFlag);

        // x, buy_x and endX start at 0 and stay there when the block that sets them does not run,
        // so a later block then starts from the left edge.
        int m_bitmap_width = 0;
        int m_bitmap_bottom = 0;
        int x = 0;
        int buy_x = 0;
        int endX = 0;

        if (!TextUtils.isEmpty(str_sell)) {

            // In big mode the sell mark is drawn at x 0 from startY as a square 0.4 of the view
            // height, with its label 5 px to its right; startX then moves past both.
            if (isBigMode()) {
                m_bitmap_width = (int) (viewHeight * 0.4f);
                m_bitmap_bottom = startY + m_bitmap_width;
                String m_txt = "매도";
                Rect rect = new Rect(0, startY, m_bitmap_width, m_bitmap_bottom);
                canvas.drawBitmap(getMarkBitmap(607), null, rect, null);
                Paint m_paint = new Paint();
                m_paint.setColor(Color.parseColor("#2d5be0"));
                m_paint.setTextSize(m_bitmap_width);
                m_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                canvas.drawText(m_txt, m_bitmap_width + 5, m_bitmap_bottom, m_paint);
                startX = (int) (startX + m_bitmap_width + m_paint.measureText(m_txt));
            }

            // Split example: "1.23456" (length 7) gives top "1.23", middle "45" and bottom "6"; a
            // string of three characters or fewer stays whole in top_txt, and middle and bottom
            // are empty.
            int strSize = str_sell.length();
            int token_idx1 = strSize - 3; //뒤 3자리를 뺀 앞부분의 끝 인덱스
            if (token_idx1 <= 0) {//짧은 문자열에 대한 처리
                token_idx1 = strSize;
            }
            String top_txt = str_sell.substring(0, token_idx1); //앞부분 문자열을 얻어낸다.
            int token_idx2 = token_idx1 + 2;//가운데는 2자리를 끊는다.
            if (token_idx2 > strSize) {//초과인 경우, 문자열의 끝 인덱스를 넘기지 않는다.
                token_idx2 = strSize;
            }
            String middle_txt = str_sell.substring(token_idx1, token_idx2);//가운데 두자리를 얻어낸다.
            String bottom_txt = str_sell.substring(token_idx2, str_sell.length());//나머지를 얻어낸다.

            Paint sell_paint = new Paint();
            sell_paint.setColor(sell_color);
            sell_paint.setTextSize(bTextSize);
            sell_paint.setAntiAlias(true);
            sell_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            // Shifting left by the top part's width makes that part end at the label's right edge,
            // so the middle digits follow just after the label.
            if (isBigMode()) {
                startX = (int) (startX - sell_paint.measureText(top_txt));
            }
            canvas.drawText(top_txt, startX, baseY, sell_paint);
            // The middle and tail are drawn only when they exist, and x advances only then; for a
            // sell string of three characters or fewer, x stays 0.
            if (token_idx1 < str_sell.length()) {
                x = (int) (startX + ResolutionCtrl.conversionWidth(2) + sell_paint.measureText(top_txt));
                sell_paint = new Paint();
                sell_paint.setColor(sell_color);
                sell_paint.setTextSize(sTextSize);
                sell_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                canvas.drawText(middle_txt, x, baseY, sell_paint);
                x = (int) (x + sell_paint.measureText(middle_txt));
                if (token_idx2 < str_sell.length()) {
                    sell_paint = new Paint();
                    sell_paint.setColor(sell_color);
                    sell_paint.setTextSize(bTextSize);
                    sell_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    canvas.drawText(bottom_txt, x, baseY, sell_paint);
                    x = (int) (x + sell_paint.measureText(bottom_txt));
                }
            }
            endX = x;
        }

        if (!TextUtils.isEmpty(str_spread)) {
            int mSpread_bg_color;
            // The box is light in portrait and dark in landscape, behind text 0.4 of the view
            // height tall.
            mSpread_bg_color = isPortraitMode() ? Color.parseColor("#F0F0F0") : Color.parseColor("#54575B");
            float t_textsize = viewHeight * 0.4f;
            Paint spread_paint = new Paint();
            spread_paint.setColor(Spread_color);
            spread_paint.setTextSize(t_textsize);
            spread_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            float strLine = spread_paint.measureText(str_spread);
            int XSpreadPadding = ResolutionCtrl.conversionWidth(15);
            int left = x+XSpreadPadding;
            // Centres the box vertically, offset by startY; for example view height 100, text size
            // 40 and startY 10 give bottom 80 and top 40.
            int bottom = (int) ((viewHeight + t_textsize) / 2.0f)+startY;
            int top = (int) (bottom - t_textsize);

            Rect spread_rect = new Rect();
            spread_rect.set(left, top, (int)(left + strLine), bottom);
            Paint sell_bg_paint = new Paint();
            sell_bg_paint.setStyle(Paint.Style.FILL_AND_STROKE);

            sell_bg_paint.setColor(mSpread_bg_color);
            canvas.drawRect(spread_rect, sell_bg_paint);
            int changeNumber = ResolutionCtrl.conversionDpiToPixel(1);
            // The text is nudged up and left by 1 dp, placing it within the box drawn just before
            // it.
            canvas.drawText(str_spread, left-changeNumber, bottom-changeNumber, spread_paint);
            // The buy block starts one padding past the box's right edge.
            buy_x = XSpreadPadding+(int)(left + strLine);
            endX = buy_x;
        }

        if (!TextUtils.isEmpty(str_buy)) {
            // Reuses m_bitmap_width and m_bitmap_bottom from the sell block; if the sell string
            // was empty, both are 0, so the label and mark are drawn at zero size.
            if (isBigMode()) {

                String m_txt = "매수";
                Paint m_paint = new Paint();
                m_paint.setColor(Color.parseColor("#e32d83"));
                m_paint.setTextSize(m_bitmap_width);
                m_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                canvas.drawText(m_txt, buy_x, m_bitmap_bottom, m_paint);
                // The buy mark follows its label with a 5 px gap, mirroring the sell side where
                // the mark comes before its label, and buy_x then moves to the mark's right edge.
                int markLeft = (int) (buy_x + m_paint.measureText(m_txt)) + 5;
                Rect rect = new Rect(markLeft, startY, markLeft + m_bitmap_width, m_bitmap_bottom);
                canvas.drawBitmap(getMarkBitmap(606), null, rect, null);
                buy_x = rect.right;
            }

            int strSize = str_buy.length();
            int token_idx1 = strSize - 3;
            if (token_idx1 <= 0) {//짧은 문자열에 대한 처리
                token_idx1 = strSize;
            }
            String top_txt = str_buy.substring(0, token_idx1);
            int token_idx2 = token_idx1 + 2;
            if (token_idx2 > strSize) {
                token_idx2 = strSize;
            }

            String middle_txt = str_buy.substring(token_idx1, token_idx2);
            String bottom_txt = str_buy.substring(token_idx2, str_buy.length());

            Paint buy_paint = new Paint();
            buy_paint.setColor(buy_color);
            buy_paint.setTextSize(bTextSize);
            buy_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            if (isBigMode()) {
                buy_x = (int) (buy_x - buy_paint.measureText(top_txt));
            }
            canvas.drawText(top_txt, buy_x, baseY, buy_paint);

            if (token_idx1 < str_buy.length()) {
                int middle_x = (int) (buy_x + ResolutionCtrl.conversionWidth(2) + buy_paint.measureText(top_txt));
                buy_paint = new Paint();
                buy_paint.setColor(buy_color);
                buy_paint.setTextSize(sTextSize);
                buy_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                canvas.drawText(middle_txt, middle_x, baseY, buy_paint);
                // endX is measured from middle_x and then grows by the tail's width, so it ends at
                // the last drawn character.
                endX = (int) (buy_paint.measureText(middle_txt) + middle_x);
                if (token_idx2 < str_buy.length()) {
                    int bottom_x = (int) (middle_x + buy_paint.measureText(middle_txt));
                    buy_paint = new Paint();
                    buy_paint.setColor(buy_color);
                    buy_paint.setTextSize(bTextSize);
                    buy_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    canvas.drawText(bottom_txt, bottom_x, baseY, buy_paint);
                    endX = (int) (endX + buy_paint.measureText(bottom_txt));
                }
            } else {
                // With no middle part, endX is left at the x where the leading text began, not
                // where it ends.
                endX = buy_x;
            }


        }

        // If the buy string is empty, the result comes from the spread block, or else from the
        // sell block.
        return endX;
    }

    @Override
    public void drawPriceText(Canvas canvas, View v, Object... args) {
        // Only the first argument is used; anything other than an FxMarginData, including null or
        // no arguments, draws nothing.
        Object obj = null;
        if (args != null && args.length > 0)
            obj = args[0];
        if (obj instanceof FxMarginData)
            drawFxMarginPriceText(canvas, v, (FxMarginData)obj);
    }


    public void setBottomPadding(int pPixel) {

        mBottomPadding = pPixel;
    }

    public void setLeftPadding(int pPixel) {

        mLeftPadding = pPixel;
    }

    public void setPriceFormat(int format) {

        mPriceFormat = format;
    }

    public void setPriceMode(int mode) {

        // mode may combine the PRICE_ flags; other bits are stored but never tested here.
        mPriceMode = mode;
    }

    public void setRightPadding(int pPixel) {

        mRightPadding = pPixel;
    }

    public void setTopPadding(int pPixel) {

        mTopPadding = pPixel;
    }



}
