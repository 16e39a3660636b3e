/*
 * Shows an item's name, or for one stock type an exposure code, alongside an info icon, a search
 * button and a toggle; the button and toggle are shown only in landscape. The outer component
 * builds its four children in init, each wrapped in its own tappable frame. It sizes them, sets
 * their images and routes their clicks in apply, and receives text through update or the
 * setJongmokData methods. The inner CustomNameLabel draws the text itself: it picks a font size,
 * horizontal scale and line count to fit a width limit and caches that choice in a static map
 * shared by every instance. It then resizes its own layout params to the drawn text and may paint
 * an arrow bitmap at its corner. apply must run after init, because it casts the label layout
 * params that init sets.
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.component.Special.CJongmokCtrlComponent;
import com.evladex.herosw.component.Special.JongmokData;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Clicks from the icon, the label, the search button and, in one landscape case, the toggle all
 * arrive at this class's onClick and are forwarded to a single delegate.
 */
public class CJongmokNameLabel extends CJongmokCtrlComponent implements View.OnClickListener
{
    /**
     * Result of fitting one text to the label: the font size to draw with, how many lines to break
     * it into and the horizontal scale. The constructor is private, so only this class creates
     * these.
     */
    public class CustomNameLabelSize
    {
        public int TextSize;
        public int TextSplitEnd;
        public int TextLineCount;
        public float TextScaleX;

        private CustomNameLabelSize() {}
    }

    /**
     * A view that draws its text directly on the canvas rather than through a TextView, so it can
     * shrink, squeeze or wrap the text and resize itself to the result.
     */
    public class CustomNameLabel extends View
    {
        public String Text;
        public int TextColor;
        public int TextSize;
        public int TextGravity;
        /**
         * Maximum drawing width in pixels; -1 or any value of zero or less means no limit, and the
         * text keeps its natural width.
         */
        public int LimitWidth = -1;
        /**
         * Side length of the square arrow bitmap; space for it is taken out of the width limit
         * when sizing text.
         */
        public int ArrowButtonSize = 0;
        public final Paint TextPaint = new Paint();
        /**
         * Holds at most two arrow bitmaps keyed by image resource id, one per orientation. Weak
         * references let the bitmaps be reclaimed, after which they are rebuilt on demand.
         */
        public LruCache<Integer, WeakReference<Bitmap>> mArrowMarkBitmapCache;
        public Typeface mRobotoMediumFont;

        public CustomNameLabel(Context context)
        {
            super(context);

            // Default size matches what apply later sets: 24 in landscape and 26 otherwise, before
            // resolution conversion.
            TextSize = (int)(ResolutionCtrl.conversionPixelFont(CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 24 : 26));

            ArrowButtonSize = ResolutionCtrl.conversionSmallRate(18);

            // Drawing stays off until setText receives real text, so an empty label costs no
            // onDraw calls.
            setWillNotDraw(true);

            mArrowMarkBitmapCache = new LruCache(2);

            // Typeface used for every measure and draw of the label, built from a family name
            // decoded at runtime.
            mRobotoMediumFont = Typeface.create(StringDecoder.decode(new byte[]{}, -2108215241, 775228245, false), Typeface.NORMAL);
        }

        /**
         * Empty or null text is ignored, so the label keeps showing whatever it had before.
         * Drawing is enabled and a redraw requested only when the text changes.
         */
        public void setText(String text)
        {
            if(!TextUtils.isEmpty(text))
            {
                if (!text.equals(Text))
                {
                    Text = text.trim();

                    setWillNotDraw(false);
                    invalidate();
                }
            }
        }

        /**
         * Tries the given size first and drops by 5 pixels per retry until the text fits in at
         * most three lines. For example, text 900 px wide against a 300 px limit gives a scale of
         * 0.33. That is under 0.7, so it needs 900/300+1 = 4 lines, which is too many, and the
         * next try is at size-5.
         */
        private CustomNameLabelSize calculateNameLabelSize(int textSize, String sText)
        {
            CustomNameLabelSize ret = new CustomNameLabelSize();

            TextPaint.setColor(TextColor);

            TextPaint.setTextSize(textSize);
            TextPaint.setTextScaleX(1.0f);
            TextPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            TextPaint.setTypeface(mRobotoMediumFont);

            // The paint is reset to scale 1.0 first, so this is the natural width at this size.
            int textWidth = (int)TextPaint.measureText(sText);

            // The arrow plus a 10 px gap is reserved. If nothing is left, or the text already
            // fits, the limit becomes the text width itself, giving a scale of exactly 1.
            int limitWidth = LimitWidth - (ArrowButtonSize + 10);
            if(limitWidth >= textWidth || limitWidth <= 0)
                limitWidth = textWidth;

            int textLineCount = 1;
            float textScaleX = 1.0f;
            float scaleX = limitWidth * 1.0f / textWidth;
            // Squeezing by up to 30 percent is preferred to wrapping. Below 0.7 the text stays at
            // full scale and is split into lines instead.
            if (scaleX < 0.7f)
            {
                // In low mode the line count stays 1 and the scale stays 1.0, because drawText
                // shows a single truncated line there.
                if (!CJongmokCtrl.isLowMode(mJongmokCtrlParam))
                    textLineCount = (textWidth / limitWidth) + 1;
            }
            else
            {
                textScaleX = scaleX;
            }

            if(textLineCount <= 3)
            {
                ret.TextSize = textSize;
                ret.TextLineCount = textLineCount;
                ret.TextScaleX = textScaleX;
            }
            else
            {
                ret = calculateNameLabelSize(textSize - 5, sText);// ex) 26px -> 21px
            }

            return ret;
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);

            if(!TextUtils.isEmpty(Text))
            {
                // The width actually drawn feeds resizeLabel, so the layout params follow the text
                // after each draw.
                resizeLabel(drawText(canvas));

                // The arrow is tied to the outer component's info icon: it is drawn only while
                // that icon is enabled.
                if (CJongmokNameLabel.this.mInfoIcon.isEnabled())
                {
                    drawBottomArrow(canvas);
                }
            }
        }

        /**
         * Draws the cached layout for the current text and returns the widest line's pixel width,
         * measured with the chosen size and scale.
         */
        private int drawText(Canvas canvas)
        {
            int width = 0;

            // Sizing is computed once per cache key; later draws of the same text in the same mode
            // reuse the stored result.
            CustomNameLabelSize nameLabelSize = getSizeCache(Text);
            if(nameLabelSize == null)
            {
                nameLabelSize = calculateNameLabelSize(TextSize, Text);
                putSizeCache(Text, nameLabelSize);
            }

            int textLineCount = nameLabelSize.TextLineCount;

            TextPaint.setColor(TextColor);

            TextPaint.setTextSize(nameLabelSize.TextSize);
            TextPaint.setTextScaleX(nameLabelSize.TextScaleX);
            TextPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            TextPaint.setTypeface(mRobotoMediumFont);

            if (CJongmokCtrl.isLowMode(mJongmokCtrlParam) && !CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam))// 세로 모드 저해상도 한줄 표시
            {
                String text = Text;
                // The line is broken against the full LimitWidth, not the arrow-reduced width used
                // in sizing.
                int splitEnd = TextPaint.breakText(text, true, LimitWidth, null);
                // When the text overflows, four more characters are cut before the break point to
                // make room for the appended suffix. The splitEnd > 3 check keeps the substring
                // end from going negative.
                if (splitEnd < text.length() && splitEnd > 3)
                {
                    text = text.substring(0, splitEnd - 4) + StringDecoder.decode(-1645781819, -720062764, new byte[]{}, 1125151570, false);
                }
                canvas.drawText(text, 0, nameLabelSize.TextSize, TextPaint);
                width = (int)TextPaint.measureText(text);
            }
            else
            {
                int size = Text.length();
                int start = 0;
                int end = 0;
                int height = 0;
                for(int i = 0; i < textLineCount; i++)
                {
                    int splitEnd = TextPaint.breakText(Text.substring(start, size), true, LimitWidth, null);
                    end = start + splitEnd;

                    String text = Text.substring(start, end);
                    height += nameLabelSize.TextSize;
                    if(!TextUtils.isEmpty(text))
                        canvas.drawText(text, 0, height, TextPaint);

                    int lineWidth = (int)TextPaint.measureText(text);
                    if(lineWidth > width)
                        width = lineWidth;

                    start = end;
                }
            }

            return width;
        }

        /**
         * Draws the arrow at the bottom edge of the label, horizontally after the text, but never
         * further right than LimitWidth minus the arrow size.
         */
        private void drawBottomArrow(Canvas canvas)
        {
            // Image resource ids differ by orientation, which is also why the bitmap cache holds
            // two entries.
            int drawTetsId = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? 251 : 238;

            // A null result covers three cases: never built, reclaimed by the weak reference, or
            // recycled. In each case the drawable is rasterised again.
            Bitmap bitmap = getArrowMarkBitmap(drawTetsId);
            if(bitmap == null)
            {
                Drawable drawTets = ImageResource.getImageResource(drawTetsId);
                if(drawTets == null)
                    return;

                // The drawable is rendered once into a square ARGB bitmap of the arrow size, so
                // each later draw is a plain bitmap blit.
                bitmap = Bitmap.createBitmap(ArrowButtonSize, ArrowButtonSize, Bitmap.Config.ARGB_8888);
                Canvas tmpCanvas = new Canvas(bitmap);
                drawTets.setBounds(0, 0, ArrowButtonSize, ArrowButtonSize);
                drawTets.draw(tmpCanvas);
                putArrowMarkBitmap(drawTetsId, bitmap);
            }

            int width = LimitWidth - ArrowButtonSize;

            ViewGroup.LayoutParams lp = getLayoutParams();
            // WRAP_CONTENT counts as zero width or height here, which puts the arrow at the left
            // or top edge until resizeLabel gives the view explicit dimensions.
            int labelWidth = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : lp.width;
            int labelHeight = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : lp.height;

            if(labelWidth > 0)
            {
                // A single landscape line puts the arrow 10 px after the text. This measures with
                // the paint's current size and scale, which drawText has just set. In every other
                // case the arrow sits at the label's right edge minus its own width.
                if(CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) && getCacheTextLineCount(Text) == 1)
                    labelWidth = (int)TextPaint.measureText(Text) + 10;
                else
                    labelWidth -= ArrowButtonSize;
            }
            else
            {
                labelWidth = 0;
            }

            // Example: with LimitWidth 400 and an arrow size of 18, the cap is 382. A 300 px
            // portrait label gives 282, so the arrow is drawn at x 282.
            int x = labelWidth <= width ? labelWidth : width;
            int y = labelHeight > 0 ? labelHeight - ArrowButtonSize : 0;

            canvas.drawBitmap(bitmap, (float)x, (float)y, TextPaint);
        }

        /**
         * Sets explicit layout params from the text just drawn. The line count and text size come
         * from the size cache, so drawText must have filled it for the current key first.
         */
        private void resizeLabel(int textWidth)
        {
            ViewGroup.LayoutParams lp = getLayoutParams();
            int lpWidth = lp.width;
            int lpHeight = lp.height;
            int currentWidth = lpWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : lpWidth;
            int currentHeight = lpHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : lpHeight;

            int lineCount = getCacheTextLineCount(Text);

            // Landscape always uses the full limit. In portrait the view shrinks to the text plus
            // the arrow and a 10 px gap, unless the text is wider than a positive limit.
            int viewWidth = 0;
            if(CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam))
                viewWidth = LimitWidth;
            else
            {
                if(LimitWidth < textWidth && LimitWidth > 0)
                    viewWidth = LimitWidth;
                else
                    viewWidth = textWidth + (ArrowButtonSize + 10);
            }

            // Each line gets its text size plus 5 px. For example, two lines at size 26 give
            // (26+5)*2 = 62 px.
            int viewHeight = (getCacheTextSize(Text) + 5) * lineCount;

            // Params are set only when they differ from the current ones. setLayoutParams requests
            // a new layout from inside onDraw, so setting them every time would cause endless
            // redraws. A zero result, such as from a missing cache entry, leaves the layout
            // untouched.
            if(viewWidth > 0 && viewHeight > 0 && (viewWidth != currentWidth || viewHeight != currentHeight))
            {
                lp.width = viewWidth;
                lp.height = viewHeight;

                setLayoutParams(lp);
            }
        }

        public String getText()
        {
            return Text;
        }

        public int getTextColor()
        {
            return TextColor;
        }
        public void setTextColor(int value)
        {
            TextColor = value;
        }

        public float getTextSize()
        {
            return TextSize;
        }
        public void setTextSize(int value)
        {
            TextSize = value;
        }

        public void setLimitWidth(int value)
        {
            LimitWidth = value;
        }

        public void setTextGravity(int value)
        {
            TextGravity = value;
        }
        public int getTextGravity()
        {
            return TextGravity;
        }

        /**
         * These accessors return 0 when the text has no cache entry for the current mode.
         */
        private int getCacheTextSize(String text)
        {
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            return nameLabelSize == null ? 0 : nameLabelSize.TextSize;
        }

        private int getCacheSplitEnd(String text)
        {
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            return nameLabelSize == null ? 0 : nameLabelSize.TextSplitEnd;
        }

        /**
         * The put helpers each update one field of an existing entry under the current key, or
         * start a new entry with the other fields left at zero.
         */
        private void putCacheSplitEnd(String text, int splitEnd)
        {
            String cacheKey = getCacheKey(text);
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            if(nameLabelSize == null)
                nameLabelSize = new CustomNameLabelSize();

            nameLabelSize.TextSplitEnd = splitEnd;
            mNameLabelSizeCache.put(cacheKey, nameLabelSize);
        }

        private void putCacheTextLineCount(String text, int lineCount)
        {
            String cacheKey = getCacheKey(text);
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            if(nameLabelSize == null)
                nameLabelSize = new CustomNameLabelSize();

            nameLabelSize.TextLineCount = lineCount;
            mNameLabelSizeCache.put(cacheKey, nameLabelSize);
        }

        private int getCacheTextLineCount(String text)
        {
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            return nameLabelSize == null ? 0 : nameLabelSize.TextLineCount;
        }

        private void putCacheTextSize(String text, int textSize)
        {
            String cacheKey = getCacheKey(text);
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            if(nameLabelSize == null)
                nameLabelSize = new CustomNameLabelSize();

            nameLabelSize.TextSize = textSize;
            mNameLabelSizeCache.put(cacheKey, nameLabelSize);
        }

        private void putCacheTextScaleX(String text, float scaleX)
        {
            String cacheKey = getCacheKey(text);
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            if(nameLabelSize == null)
                nameLabelSize = new CustomNameLabelSize();

            nameLabelSize.TextScaleX = scaleX;
            mNameLabelSizeCache.put(cacheKey, nameLabelSize);
        }

        private float getCacheTextScaleX(String text)
        {
            CustomNameLabelSize nameLabelSize = getSizeCache(text);
            return nameLabelSize == null ? 0 : nameLabelSize.TextScaleX;
        }

        private CustomNameLabelSize getSizeCache(String text)
        {
            String cacheKey = getCacheKey(text);

            CustomNameLabelSize nameLabelSize = mNameLabelSizeCache.get(cacheKey);

            return nameLabelSize;
        }

        private void putSizeCache(String text, CustomNameLabelSize nameLabelSize)
        {
            String cacheKey = getCacheKey(text);

            mNameLabelSizeCache.put(cacheKey, nameLabelSize);
        }

        /**
         * The key is made of an orientation marker, a resolution-mode marker and the text, so one
         * string is sized separately per display mode. In portrait the current measured width and
         * height are also included, so a size change there starts a new entry.
         */
        private String getCacheKey(String text)
        {
            StringBuilder sb = new StringBuilder();

            String tempText = CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam)
                    ? StringDecoder.decode(-904254275, -1961237303, -1608728371, new byte[]{}, false)
                    : StringDecoder.decode(new byte[]{}, -584120793, -1394148500, 1234116657, false);
            sb.append(tempText);

            tempText = CJongmokCtrl.isHighMode(mJongmokCtrlParam)
                    ? StringDecoder.decode(1653130574, -687972083, new byte[]{}, -1879944715, false)
                    : StringDecoder.decode(new byte[]{}, 1650754667, -1266495909, false);
            sb.append(tempText);

            if(CJongmokCtrl.isPortraitMode(mJongmokCtrlParam))
            {
                tempText = StringDecoder.decode(1526106053, new byte[]{-12}, -933739684, 532704773, false);
                sb.append(tempText + getMeasuredWidth() + StringDecoder.decode(-2095998139, -1326983533, new byte[]{-79}, false));
                sb.append(tempText + getMeasuredHeight() + StringDecoder.decode(-2095998139, -1326983533, new byte[]{-79}, false));
            }
            sb.append(text);

            return sb.toString();
        }

        /**
         * Returns a bitmap only if it is still referenced and not recycled; callers treat null as
         * "rebuild".
         */
        private Bitmap getArrowMarkBitmap(int resourceId)
        {
            Bitmap ret = null;

            WeakReference<Bitmap> bitmapReference = mArrowMarkBitmapCache.get(resourceId);
            if(bitmapReference != null)
                ret = bitmapReference.get();

            if(ret != null)
            {
                if(ret.isRecycled())
                    ret = null;
            }

            return ret;
        }

        private void putArrowMarkBitmap(int resourceId, Bitmap bitmap)
        {
            WeakReference<Bitmap> bitmapCache = new WeakReference<Bitmap>(bitmap);
            mArrowMarkBitmapCache.put(resourceId, bitmapCache);
        }
    }

    public CImage mInfoIcon;
    public CustomNameLabel mNameLabel;
    public CButton mSearchPageShowButton;
    public CToggleButton mFxMarginToggleButton;

    public OnClickListener mClickEventDelegator;

    public String mCode;
    public String mName;

    /**
     * Static, so every label instance in the process reads and writes the same entries; keys
     * already separate the display modes.
     */
    public static HashMap<String, CustomNameLabelSize> mNameLabelSizeCache = new HashMap<String, CustomNameLabelSize>();

    public CJongmokNameLabel(Context context)
    {
        super(context);
    }

    /**
     * Builds the children but sets no sizes, images or click listeners apart from the toggle's
     * image list; apply must be called to configure them. The label starts with WRAP_CONTENT frame
     * params, which apply later casts and edits.
     */
    @Override
    public void init(Context context)
    {
        setWillNotDraw(false);

        mInfoIcon = new CImage(context);

        mNameLabel = new CustomNameLabel(context);
        mNameLabel.setLayoutParams(new LzFrameParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSearchPageShowButton = new CButton(context);
        mFxMarginToggleButton = new CToggleButton(getContext());
        mFxMarginToggleButton.setBackImageList(604, 825);

        addViewWithExtendedFrame(context, mInfoIcon);
        addViewWithExtendedFrame(context, mNameLabel);
        addViewWithExtendedFrame(context, mSearchPageShowButton);
        addViewWithExtendedFrame(context, mFxMarginToggleButton);
    }

    /**
     * Wraps a child in a frame that is WRAP_CONTENT wide and MATCH_PARENT tall, so the full row
     * height is tappable. A tap on the frame is passed to the child only while the child is
     * enabled.
     */
    private <V extends View>void addViewWithExtendedFrame(Context context, V view)
    {
        final LzFrameLayout parent = new LzFrameLayout(context);
		parent.setLayoutParams(new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        parent.addView(view);

        parent.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(view.isEnabled())
                    view.performClick();
            }
        });

        addView(parent);
    }

    @Override
    public void clear()
    {

    }

    /**
     * The toggle can appear only for the two detailed stock types checked here. It is shown only
     * in landscape, with selection index 0 for the first type and 1 for the second, set without
     * notifying listeners.
     */
    @Override
    public void update(JongmokData jongmokData)
    {
        setJongmokData(jongmokData.m_strCode, jongmokData.m_strName);

        int stockType = CJongmokCtrl.getDetailedStockType(mJongmokCtrlParam);
        if(stockType == 420000 || stockType == 410000)
        {
            int selectIndex = stockType == 420000 ? 0 : 1;
            mFxMarginToggleButton.setVisibility(CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam) ? VISIBLE: GONE);
            mFxMarginToggleButton.setSelectIndex(selectIndex, false);
        }
        else
        {
            mFxMarginToggleButton.setVisibility(GONE);
        }
    }

    /**
     * Reconfigures every child for the orientation and resolution mode in the given parameters. It
     * can be called again when they change, and it replaces each child's layout params, images and
     * visibility.
     */
    @Override
    public void apply(JongmokCtrlParam jongmokParam)
    {
        int gravity = CJongmokCtrl.isLandscapeMode(jongmokParam) ? Gravity.CENTER_VERTICAL: Gravity.TOP;

        setGravity(gravity);

        int mIconWidth = ResolutionCtrl.conversionWidth(30);
        int mIconHeight = ResolutionCtrl.conversionHeight(32);

        LzFrameParam iconParam = new LzFrameParam(mIconWidth, mIconHeight);
        iconParam.gravity = gravity;

        int resId = CJongmokCtrl.isLandscapeMode(jongmokParam) ? 249 : 201;
        mInfoIcon.setBackImage(resId);
        mInfoIcon.setOnClickListener(this);
        mInfoIcon.setLayoutParams(iconParam);

        float textSize = 26;
        if(CJongmokCtrl.isLandscapeMode(jongmokParam))
            textSize = 24;

        int textColor = CJongmokCtrl.isLandscapeMode(jongmokParam) ? Color.WHITE : Color.BLACK;

        // Portrait uses a 10 px left margin for the label and landscape 20 px, both before width
        // conversion.
        int marginLeft = CJongmokCtrl.isPortraitMode(jongmokParam) ? ResolutionCtrl.conversionWidth(10) : ResolutionCtrl.conversionWidth(20);
        int deviceWidth = ResolutionCtrl.getCurDeviceWidthPixel();

        // 이름 레이블의 최대 폭
        int labelWidth = 0;
        // The label limit is what remains of the screen width after fixed side spaces and the
        // icon. For example, if conversionWidth returned its argument unchanged, a 1080 px
        // portrait screen gives 1080-116-64 = 900. Low mode keeps 40 percent of that, 360, and
        // both then subtract 60.
        if(CJongmokCtrl.isPortraitMode(jongmokParam))
        {
            int iconWidth = ResolutionCtrl.conversionWidth(CJongmokCtrl.isHighMode(jongmokParam) ? 74 : 64);
            labelWidth = (deviceWidth - (ResolutionCtrl.conversionWidth(58) * 2) - iconWidth);
            if (CJongmokCtrl.isLowMode(jongmokParam))
            {
                // The compound assignment multiplies as float and truncates back to int.
                labelWidth *= 0.4f;
            }
            labelWidth = labelWidth - ResolutionCtrl.conversionWidth(40) - ResolutionCtrl.conversionWidth(20);
        }
        else
        {
            // Landscape example, again with conversion returning its argument: 1920*0.38 = 729,
            // then minus 240, 20, 10 and 5 leaves 454 px.
            labelWidth = (int)(deviceWidth * 0.38f) - (ResolutionCtrl.conversionWidth(120) * 2) - ResolutionCtrl.conversionWidth(20) - ResolutionCtrl.conversionWidth(10) - ResolutionCtrl.conversionWidth(5);
        }

        // The cast relies on init having given the label LzFrameParam params.
        LzFrameParam textParam = (LzFrameParam)mNameLabel.getLayoutParams();
        textParam.gravity = gravity;
        textParam.setMargins(marginLeft, 0, 0, 0);

        mNameLabel.setTextColor(textColor);
        mNameLabel.setTextSize((int) ResolutionCtrl.conversionPixelFont(textSize));
        mNameLabel.setOnClickListener(this);
        mNameLabel.setLimitWidth(labelWidth);
        mNameLabel.setTextGravity(Gravity.CENTER_VERTICAL);
        mNameLabel.setLayoutParams(textParam);

        if(CJongmokCtrl.isLandscapeMode(jongmokParam))
        {
            int buttonLeftMargin = ResolutionCtrl.conversionWidth(15);
            int buttonWidth = ResolutionCtrl.conversionWidth(52);
            int buttonHeight = ResolutionCtrl.conversionHeight(50);

            LzFrameParam searchButtonParam = new LzFrameParam(buttonWidth, buttonHeight);
            searchButtonParam.leftMargin = buttonLeftMargin;
            searchButtonParam.gravity = gravity;

            mSearchPageShowButton.setLayoutParams(searchButtonParam);
            mSearchPageShowButton.setVisibility(VISIBLE);
            mSearchPageShowButton.setOnClickListener(this);
            mSearchPageShowButton.setBackImage(250);

            // The toggle's visibility here uses the broad stock type; update later refines it
            // using the detailed type.
            int stockType = CJongmokCtrl.getStockType(jongmokParam);
            if (stockType == 400000)
            {
                LzFrameParam fxParam = new LzFrameParam(buttonWidth, buttonHeight);
                fxParam.leftMargin = buttonLeftMargin;
                fxParam.gravity = gravity;

                mFxMarginToggleButton.setLayoutParams(fxParam);
                mFxMarginToggleButton.setVisibility(VISIBLE);
                mFxMarginToggleButton.setOnClickListener(this);
                mFxMarginToggleButton.setBackImageList(604, 825);
            }
            else
            {
                mFxMarginToggleButton.setVisibility(GONE);
            }
        }
        else
        {
            mSearchPageShowButton.setVisibility(GONE);
            mFxMarginToggleButton.setVisibility(GONE);
        }
    }

    /**
     * Looks up the name for a new code and shows it, or for one stock type shows the exposure code
     * instead. Repeating the current code, or passing an empty one, does nothing.
     */
    public void setJongmokDataForCode(String sCode) throws Throwable
    {
        if (TextUtils.isEmpty(sCode) || sCode.equals(mCode))
            return;

        mCode = sCode;
        mName = App.getInstance().getMPCommon().getJongmokName(mCode);

        int stockType = CJongmokCtrl.getStockType(mJongmokCtrlParam);
        if (stockType == 400000)
        {
            String exposureCode = CJongmokCtrl.getExposureCode(sCode);
            mNameLabel.setText(exposureCode);
            mNameLabel.invalidate();
        }
        else
        {
            mNameLabel.setText(mName);
        }
    }

    /**
     * Unlike setJongmokDataForCode, this always stores the values. The label itself still ignores
     * empty or unchanged text.
     */
    public void setJongmokData(String sCode, String sName)
    {
        mName = sName;
        mCode = sCode;

        int stockType = CJongmokCtrl.getStockType(mJongmokCtrlParam);
        if (stockType == 400000)
        {
            String exposureCode = CJongmokCtrl.getExposureCode(mCode);
            mNameLabel.setText(exposureCode);
        }
        else
        {
            mNameLabel.setText(mName);
        }
    }

    public View getLabelJongmokName()
    {
        return mNameLabel;
    }

    public CImage getJongmokIcon()
    {
        return mInfoIcon;
    }

    public CButton getJongmokSearchBtn()
    {
        return mSearchPageShowButton;
    }

    public CToggleButton getFXMarginToggle()
    {
        return mFxMarginToggleButton;
    }

    public void setLabelClickListener(OnClickListener onClickListener)
    {
        mClickEventDelegator = onClickListener;
    }

    public OnClickListener getLabelClickListener()
    {
        return mClickEventDelegator;
    }

    /**
     * Ignores clicks while this whole component is disabled, whichever child sent them; the child
     * view is passed through to the delegate unchanged.
     */
    @Override
    public void onClick(View view)
    {
        if(isEnabled())
        {
            if (mClickEventDelegator != null)
                mClickEventDelegator.onClick(view);
        }
    }
}
