/*
 * Builds and refreshes a horizontal row of four CLabel children shown as badges and captions,
 * choosing what each label shows from the stock type held in mJongmokCtrlParam. init creates the
 * labels. apply resets their layout and redraws. update reads the stored mJongmokData and sends it
 * to one draw helper per market family: foreign stocks, FX margin, or futures and options. Every
 * helper finds its label by child index, so the order of the children created by init is what ties
 * an index to a meaning. When the data class or screen mode does not match, FX margin and futures
 * types fall through to hideAllLabels, while foreign-stock types and unknown types return and
 * leave the labels as they were.
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.component.Special.CJongmokCtrlComponent;
import com.evladex.herosw.component.Special.ForeignStockData;
import com.evladex.herosw.component.Special.FutureTradingData;
import com.evladex.herosw.component.Special.FxMarginData;
import com.evladex.herosw.component.Special.JongmokData;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.view.DividerDrawable;
import com.evladex.herosw.view.DividerDrawable.PathType;

import unnamed.StringDecoder;

/**
 * A LinearLayout-style component whose four children are positional label slots, filled by update
 * through the private draw helpers below.
 */
public class CJongmokTypeLabel extends CJongmokCtrlComponent
{
    public CJongmokTypeLabel(Context context)
    {
        super(context);
    }

    /**
     * Styles slot number of the FX margin row. Slots 0 and 1 break out of the switch and reach the
     * final setVisibility(VISIBLE). Slots 2 and 3 return early, handling visibility themselves.
     * Any index other than 0 to 3, or a child that is not a CLabel, leaves the view untouched.
     */
    private void drawFxMarginTopView(int number, String text)
    {
        CLabel label = null;
        // getChildAt returns null for an index outside the child range, so a missing slot simply
        // skips all styling below.
        View view = getChildAt(number);
        if (view != null && view instanceof CLabel)
        {
            label = (CLabel)view;
        }

        if (label != null)
        {
            switch(number)
            {
                case 0:
                    // Slot 0 shows the instrument name as plain text, with a right padding that
                    // separates it from the direction icon in slot 1.
                    label.setCompText(text);
                    label.setCompTextColor(Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false)));
                    label.setCompTextSize(20);
                    label.setPadding(0, 0, ResolutionCtrl.conversionWidth(5), 0);
                    break;
                case 1:
                    // Slot 1 turns a numeric direction code into a background image index. For
                    // example, text "1" gives nDaebi 1 and nImage 19, while "3" gives nImage 0,
                    // which hides the label below.
                    int nDaebi = Util.parseInteger(text).intValue();

                    // Values outside 1..5 are used as the image index unchanged
                    int nImage = nDaebi ;

                    if( nDaebi == 1 ) {
                        nImage = 19 ;
                    }

                    if( nDaebi == 2 ) {
                        nImage = 200 ;
                    }

                    if( nDaebi == 3 ) {
                        nImage = 0 ;
                    }

                    if( nDaebi == 5 ) {
                        nImage = 197 ;
                    }

                    if( nDaebi == 4 ) {
                        nImage = 21 ;
                    }


                    // The layout params are changed in place, but they are only reapplied through
                    // setLayoutParams when an image is shown. width and height are raw 20 here,
                    // not passed through ResolutionCtrl like the margin.
                    LzLinearParam params = (LzLinearParam)label.getLayoutParams();
                    params.leftMargin = ResolutionCtrl.conversionWidth(3);
                    params.width = 20;
                    params.height = 20;

                    // Any index of zero or below, including the mapped value for code 3, hides
                    // slot 1 and returns, skipping the final VISIBLE.
                    if (nImage > 0)
                    {
                        label.setLayoutParams(params);
                        label.setBackImage(nImage);
                    }
                    else
                    {
                        label.setVisibility(View.GONE);
                        return;
                    }

                    break;
                case 2:
                    // Slot 2 shows the given value with a decoded suffix appended. An empty value
                    // hides the slot instead of leaving stale text from an earlier update.
                    if (!Util.isEmpty(text))
                    {
                        text = new StringBuilder().append(text).append(StringDecoder.decodeE(-1900082727, 1783793761, -1483048559, -1729022443, new byte[] {}, false)).toString();

                        LzLinearParam params2 = (LzLinearParam)label.getLayoutParams();
                        params2.leftMargin = ResolutionCtrl.conversionWidth(3);
                        label.setLayoutParams(params2);

                        label.setPadding(ResolutionCtrl.conversionWidth(5), 0, ResolutionCtrl.conversionWidth(5), 0);
                        label.setCompTextSize(20);
                        // Alignment and formatter come from mJongmokCtrlParam, so apply must have
                        // set that param before this runs. setTextLengthOpt(0) is passed the same
                        // value in slot 3.
                        label.setCompTextAlign(mJongmokCtrlParam.nDaebiAlign);
                        label.setGravity(Gravity.CENTER | Gravity.BOTTOM);
                        label.setFormatter(mJongmokCtrlParam.nDaebiFomat);
                        label.setTextLengthOpt(0);

                        label.setVisibility(View.VISIBLE);
                        label.setCompText(text);
                        return;
                    }
                    else
                    {
                        label.setVisibility(View.GONE);
                        return;
                    }
                case 3:
                    // Slot 3 mirrors slot 2 but takes its alignment from nDaebiRateAlign. It uses
                    // the same nDaebiFomat formatter and appends no suffix, because update already
                    // adds one to the rate text.
                    if (!Util.isEmpty(text))
                    {
                        LzLinearParam params2 = (LzLinearParam)label.getLayoutParams();
                        params2.leftMargin = ResolutionCtrl.conversionWidth(3);
                        label.setLayoutParams(params2);

                        label.setCompTextSize(20);
                        label.setPadding(ResolutionCtrl.conversionWidth(5), 0, ResolutionCtrl.conversionWidth(5), 0);
                        label.setCompTextAlign(mJongmokCtrlParam.nDaebiRateAlign);
                        label.setGravity(Gravity.CENTER | Gravity.BOTTOM);
                        label.setFormatter(mJongmokCtrlParam.nDaebiFomat);
                        label.setTextLengthOpt(0);

                        label.setVisibility(View.VISIBLE);
                        label.setCompText(text);
                        return;
                    }
                    else
                    {
                        label.setVisibility(View.GONE);
                        return;
                    }
                default:
                    return;
            }

            label.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles the two futures and options slots. Slot 0 is an outlined badge and slot 1 a text
     * caption. Other indexes are ignored, so slots 2 and 3 keep whatever state they last had.
     */
    private void drawFutureTradingTopView(int labelIndex, String text)
    {
        CLabel label = null;
        View view = getChildAt(labelIndex);
        if (view != null && view instanceof CLabel)
        {
            label = (CLabel)view;
        }

        if (label != null)
        {
            switch(labelIndex)
            {
                case 0:
                    if (!Util.isEmpty(text))
                    {
                        // The outline and the text share one decoded color, so the badge border
                        // and its text always match.
                        int cllor = Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false));
                        DividerDrawable drawable = new DividerDrawable();
                        drawable.setPathType(PathType.ROUND_SHAPE);
                        drawable.setPathColor(cllor);
                        drawable.setBackgroundColor(Color.TRANSPARENT);
                        drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                        // A corner radius of 25 together with ROUND_SHAPE gives the pill outline
                        // used by every badge in this class.
                        drawable.setCornerRadius(25);

                        label.setBackground(drawable);
                        label.setCompTextColor(cllor);

                        label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                        label.setVisibility(View.VISIBLE);
                        label.setCompTextSize(18);
                        label.setGravity(Gravity.CENTER);
                        label.setCompText(text);
                    } else {
                        label.setVisibility(View.GONE);
                    }
                    break;

                case 1:
                    // The caption appears only in portrait mode. In any other mode, or with empty
                    // text, it is hidden.
                    if (!Util.isEmpty(text) && CJongmokCtrl.isPortraitMode(super.mJongmokCtrlParam)) {
                        label.setTextLengthOpt(0);
                        label.setCompText(text);
                        label.setCompTextColor(Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false)));
                        // Long captions shrink to fit: a 41-character string gets size 16, while a
                        // 40-character one keeps size 20.
                        label.setCompTextSize(text.length() > 40 ? 16 : 20);
                        label.setPadding(ResolutionCtrl.conversionWidth(10), 0, ResolutionCtrl.conversionWidth(0), 0);

                        label.setVisibility(View.VISIBLE);
                    } else {
                        label.setVisibility(View.GONE);
                    }
                    return;
            }
        }
    }

    /**
     * Returns the report-type badge text for a market type. Every branch returns the same decoded
     * string when the market is realtime and a market-specific alternative when it is not. A type
     * not listed here returns null, which Util.isEmpty checks in the callers then use to hide the
     * badge.
     */
    private String getReportType(int nMarketType, String strCode)
    {
        String strDelayReport = null;

        // The US market has its own non-realtime string. China, Hong Kong, Singapore and the
        // option types 1000000/1100000 share another one.
        if (nMarketType == 100000)
        {
            strDelayReport = App.getInstance().getMPCommon().getRealtimeUSA() ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeH(-787452594, -1836701461, new byte[] {}, false);
        }
        else if (nMarketType == 200000)
        {
            strDelayReport = App.getInstance().getMPCommon().getRealtimeChina() ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeI(new byte[] {}, -77805227, 1506279281, -1824145949, false);
        }
        else if (nMarketType == 300000)
        {
            strDelayReport = App.getInstance().getMPCommon().getRealtimeHongkong() ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeI(new byte[] {}, -77805227, 1506279281, -1824145949, false);
        }
        else if( nMarketType == 700000)
        {
            strDelayReport = App.getInstance().getMPCommon().getRealtimeSingapore() ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeI(new byte[] {}, -77805227, 1506279281, -1824145949, false);
        }
        else if (nMarketType == 500000 || nMarketType == 600000)
        {
            // A null code counts as realtime here. update passes null only for foreign-stock
            // types, which never reach this branch.
            if( strCode == null ) return StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false);

            // A code containing either decoded marker is treated as realtime without asking the
            // exchange check.
            if (strCode.contains(StringDecoder.decodeF(-1565028406, new byte[] {}, -1269358921, 1167056282, false)) || strCode.contains(StringDecoder.decodeG(-134943727, 2065713596, new byte[] {}, -1825661116, 1588498533, false)))
            {
                strDelayReport = StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false);
            }
            else
            {
                strDelayReport = App.getInstance().getMPCommon().checkFutuOptionRealtimeWithExchange(strCode) ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeG(-688572660, 545506528, new byte[] {}, 1982170608, 629969744, false);
            }
        }
        else if ((nMarketType == 1000000) || (nMarketType == 1100000))
        {
            strDelayReport = App.getInstance().getMPCommon().getRealtimeOPRA() ? StringDecoder.decodeJ(new byte[] {}, 1243580437, 1649174055, false) : StringDecoder.decodeI(new byte[] {}, -77805227, 1506279281, -1824145949, false);
        }

        return strDelayReport;
    }

    /**
     * 외국주식의 CFD 표시
     */
    private void drawForeignStockCFDTopView(int number, String strCode)
    {
        // Draws the CFD badge in slot 1 for foreign stocks. Only index 1 is handled, and a missing
        // or non-CLabel child does nothing. The badge text is the same decoded string in every
        // branch. Only the colors and background change with the state looked up for strCode.
        CLabel label = null;
        View view = getChildAt(number);
        if (view != null && view instanceof CLabel)
        {
            label = (CLabel)view;
        }

        switch(number)
        {
            case 1:
                if (label != null)
                {
                    if (!Util.isEmpty(strCode))
                    {
                        LzLinearParam params = (LzLinearParam)label.getLayoutParams();
                        // leftMargin is written here but reaches the view only through
                        // setLayoutParams inside each drawn branch.
                        params.leftMargin = ResolutionCtrl.conversionWidth(10);

                        // getJongmokInfo is queried with a decoded key and 9. The first element of
                        // the result picks the branch below.
                        String[] foreignCode = App.getInstance().getMPCommon().getJongmokInfo(strCode, StringDecoder.decodeA(1169546257, 1603106506, new byte[] {}, 721057738, false),
                                                                                            9);

                        // A null, empty or blank lookup result changes nothing, so the label keeps
                        // its previous text and visibility.
                        if (foreignCode != null && foreignCode.length > 0 && foreignCode[0].length() > 0)
                        {
                            // This state alone uses a filled black GradientDrawable with a colored
                            // stroke. The other states use a transparent DividerDrawable outline.
                            if (foreignCode[0].equals(StringDecoder.decodeB(-27139902, new byte[] {}, -2130413650, 1678523483, 1980527171, false)))
                            {
                                int color = Color.parseColor(StringDecoder.decodeC(1148536133, -1873905472, -55198480, new byte[] {}, -462778240, false));

                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setShape(GradientDrawable.RECTANGLE);
                                drawable.setCornerRadius(25);
                                drawable.setColor(Color.BLACK);
                                int lineWidth = ResolutionCtrl.conversionSmallRate(2);
                                drawable.setStroke(lineWidth, Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false)));

                                label.setBackground(drawable);
                                label.setCompTextColor(color);

                                label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                                label.setVisibility(View.VISIBLE);

                                label.setLayoutParams(params);
                                label.setCompTextSize(18);
                                label.setGravity(Gravity.CENTER);
                                label.setCompText(StringDecoder.decodeF(433133160, new byte[] {}, 270828184, -984890080, false));
                            }
                            else if (foreignCode[0].equals(StringDecoder.decodeA(1169546257, 1603106506, new byte[] {}, 721057738, false)))
                            {
                                int color = Color.parseColor(StringDecoder.decodeB(372343843, new byte[] {}, -549270298, -154580450, 1016497152, false));

                                DividerDrawable drawable = new DividerDrawable();
                                drawable.setPathType(PathType.ROUND_SHAPE);
                                drawable.setPathColor(color);
                                drawable.setBackgroundColor(Color.TRANSPARENT);
                                drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                                drawable.setCornerRadius(25);

                                label.setBackground(drawable);
                                label.setCompTextColor(color);

                                label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                                label.setVisibility(View.VISIBLE);

                                label.setLayoutParams(params);
                                label.setCompTextSize(18);
                                label.setGravity(Gravity.CENTER);
                                label.setCompText(StringDecoder.decodeF(433133160, new byte[] {}, 270828184, -984890080, false));
                            }
                            else if (foreignCode[0].equals(StringDecoder.decodeShort(-606719454, new byte[] {-126}, -601208118, false)))
                            {
                                int color = Color.parseColor(StringDecoder.decodeD(1365604569, -876520717, 90390864, new byte[] {}, false));

                                DividerDrawable drawable = new DividerDrawable();
                                drawable.setPathType(PathType.ROUND_SHAPE);
                                drawable.setPathColor(color);
                                drawable.setBackgroundColor(Color.TRANSPARENT);
                                drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                                drawable.setCornerRadius(25);

                                label.setBackground(drawable);
                                label.setCompTextColor(color);

                                label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                                label.setVisibility(View.VISIBLE);

                                label.setLayoutParams(params);
                                label.setCompTextSize(18);
                                label.setGravity(Gravity.CENTER);
                                label.setCompText(StringDecoder.decodeF(433133160, new byte[] {}, 270828184, -984890080, false));
                            }
                            else
                            {
                                // Unknown state: same label drawn with a zero color
                                int color = 0;

                                DividerDrawable drawable = new DividerDrawable();
                                drawable.setPathType(PathType.ROUND_SHAPE);
                                drawable.setPathColor(color);
                                drawable.setBackgroundColor(Color.TRANSPARENT);
                                drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                                drawable.setCornerRadius(25);

                                label.setBackground(drawable);
                                label.setCompTextColor(color);

                                label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                                label.setVisibility(View.VISIBLE);

                                label.setLayoutParams(params);
                                label.setCompTextSize(18);
                                label.setGravity(Gravity.CENTER);
                                label.setCompText(StringDecoder.decodeF(433133160, new byte[] {}, 270828184, -984890080, false));
                            }
                        }
                    }
                    else
                    {
                        label.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 외국주식의 상단 레이블 처리
     */
    private void drawForeignStockTopView(int nNumber, String strText)
    {
        // Draws the foreign-stock slots: slot 0 is the report-type badge, slot 1 the margin-rate
        // badge, and slot 2 the code and market caption. Other indexes are ignored.
        CLabel label = null;
        View view = getChildAt(nNumber);
        if (view != null && view instanceof CLabel)
        {
            label = (CLabel)view;
        }

        // strCurText starts from the shared default string and is replaced by the label's current
        // text whenever the label exists. Slot 1 compares against it to detect repeats.
        String strCurText = StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false);
        if (label != null)
        {
            strCurText = label.getCompText();
        }

        if (label != null)
        {
            switch(nNumber)
            {
                case 0:
                    // An empty report type, such as the null that getReportType returns for an
                    // unlisted market, hides the badge.
                    if (!Util.isEmpty(strText))
                    {
                        int color = Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false));

                        DividerDrawable drawable = new DividerDrawable();
                        drawable.setPathType(PathType.ROUND_SHAPE);
                        drawable.setPathColor(color);
                        drawable.setBackgroundColor(Color.TRANSPARENT);
                        drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                        drawable.setCornerRadius(25);

                        label.setBackground(drawable);
                        label.setCompTextColor(color);

                        label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));

                        label.setVisibility(View.VISIBLE);
                        label.setCompTextSize(18);
                        label.setGravity(Gravity.CENTER);
                        label.setCompText(strText);
                    }
                    else
                    {
                        label.setVisibility(View.GONE);
                    }
                    break;

                case 1:
                    // The new value is compared with what the label currently shows. After a
                    // previous draw, that is the formatted string, and on the CFD path it is the
                    // CFD text.
                    if (Util.isEmpty(strText) || strText.equals(strCurText))
                    {
                        label.setVisibility(View.GONE);
                    }
                    else
                    {
                        // The raw rate is wrapped with a decoded format before display, so the
                        // label holds the formatted result, not strText itself.
                        strText = String.format(StringDecoder.decodeB(-174843504, new byte[] {}, -1464056113, -1305237901, -480683458, false), new Object[] { strText });

                        LzLinearParam params = (LzLinearParam)label.getLayoutParams();
                        params.leftMargin = ResolutionCtrl.conversionWidth(10);

                        int color;
                        // The outline color depends on orientation: one decoded color in landscape
                        // and another otherwise.
                        if (CJongmokCtrl.isLandscapeMode(mJongmokCtrlParam))
                        {
                            color = Color.parseColor(StringDecoder.decodeD(375548639, 1483272768, 1925693088, new byte[] {}, false));
                        }
                        else
                        {
                            color = Color.parseColor(StringDecoder.decodeI(new byte[] {}, 1957886893, -400189346, 1999102995, false));
                        }

                        DividerDrawable drawable = new DividerDrawable();
                        drawable.setPathType(PathType.ROUND_SHAPE);
                        drawable.setPathColor(color);
                        drawable.setBackgroundColor(Color.TRANSPARENT);
                        drawable.setLineWidth(ResolutionCtrl.conversionSmallRate(2));
                        drawable.setCornerRadius(25);

                        label.setBackground(drawable);
                        label.setCompTextColor(color);

                        label.setPadding(ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2), ResolutionCtrl.conversionWidth(10), ResolutionCtrl.conversionHeight(2));
                        label.setVisibility(View.VISIBLE);

                        label.setLayoutParams(params);
                        label.setCompTextSize(18);
                        label.setGravity(Gravity.CENTER);
                        label.setCompText(strText);
                    }
                    break;

                case 2:
                    // The code and market caption appears only in portrait mode. Landscape, or an
                    // empty or null caption, hides it.
                    if (Util.isEmpty(strText) || CJongmokCtrl.isPortraitMode(mJongmokCtrlParam) == false)
                    {
                        label.setVisibility(View.GONE);
                    }
                    else
                    {
                        LzLinearParam params = (LzLinearParam)label.getLayoutParams();
                        params.leftMargin = ResolutionCtrl.conversionWidth(10);

                        // Unlike the badges, this caption keeps its existing background. It only
                        // gets wider padding and a decoded text color.
                        label.setPadding(ResolutionCtrl.conversionWidth(15), 0, ResolutionCtrl.conversionWidth(15), 0);
                        label.setVisibility(View.VISIBLE);
                        label.setCompTextSize(20);
                        label.setCompTextColor(Color.parseColor(StringDecoder.decodeH(14196795, 1934739419, new byte[] {}, false)));
                        label.setCompText(strText);
                    }
                    break;
            }
        }
    }

    /**
     * Resets every child, not only CLabel ones. CLabel text is replaced with the shared default
     * string, every child becomes GONE, and every click listener is removed. A later update must
     * set visibility again for anything to show.
     */
    private void hideAllLabels()
    {
        int nCount = getChildCount();
        for (int nIdx = 0; nIdx < nCount; nIdx++)
        {
            View view = getChildAt(nIdx);

            if (view instanceof CLabel )
            {
                ((CLabel)view).setCompText(StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false));
            }
            view.setVisibility(View.GONE);

            view.setOnClickListener(null);
        }
    }

    /**
     * Maps the detailed stock type to a decoded market name. Codes 140000 and 350000 return the
     * same string. Any unlisted code gets the shared default string.
     */
    private String getForeignStockMarketName()
    {
        switch (CJongmokCtrl.getDetailedStockType(mJongmokCtrlParam))
        {
            case 110000:
                return StringDecoder.decodeE(-327942746, 1928099049, -1531013579, 830422443, new byte[] {}, false);

            case 120000:
                return StringDecoder.decodeK(new byte[] {}, -1086348155, -199371182, 1730838867, -753095212, false);

            case 130000:
                return StringDecoder.decodeI(new byte[] {}, -736897876, -1873321508, 1718347810, false);

            case 140000:
                return StringDecoder.decodeA(-1054550565, 209046538, new byte[] {}, 180243682, false);

            case 210000:
                return StringDecoder.decodeK(new byte[] {}, -933196716, -436634820, 486470129, 1480678743, false);

            case 220000:
                return StringDecoder.decodeC(1706638965, -559689233, -793063201, new byte[] {}, -712401418, false);

            case 310000:
                return StringDecoder.decodeK(new byte[] {}, -1457749867, 2028205186, -1079101538, 3999132, false);

            case 320000:
                return StringDecoder.decodeG(-369946411, 422721340, new byte[] {}, -212515386, 498802210, false);

            case 330000:
                return StringDecoder.decodeJ(new byte[] {}, -983951758, 1390779538, false);

            case 340000:
                return StringDecoder.decodeD(522433357, -545332782, -765550709, new byte[] {}, false);

            case 350000:
                return StringDecoder.decodeA(-1054550565, 209046538, new byte[] {}, 180243682, false);
        }
        return StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false);
    }

    /**
     * Rebuilds the component from scratch. It removes all children, then init adds four fresh
     * labels, so any per-label styling from earlier updates is discarded.
     */
    @Override
    public void clear()
    {
        removeAllViews();
        init(getContext());
    }

    /**
     * Re-centres each child vertically and zeroes its left margin, then redraws from the stored
     * data. The draw helpers set leftMargin again for the labels they show. Every child's layout
     * params must be an LzLinearParam, or the cast fails.
     */
    @Override
    public void apply(JongmokCtrlParam param)
    {
        int nCount = getChildCount();
        for (int nIdx = 0; nIdx < nCount; nIdx++)
        {
            View view = getChildAt(nIdx);

            LzLinearParam params = (LzLinearParam)view.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = 0;

            view.setLayoutParams(params);
        }

        // With no stored data yet, only the layout reset happens. The labels are filled on a later
        // update.
        if (mJongmokData != null)
        {
            update(mJongmokData);
        }
    }

    /**
     * Creates the four label slots that the draw helpers address by index. It is called again by
     * clear after removeAllViews, so calling it without clearing would append four more children.
     */
    @Override
    public void init(Context context)
    {
        // 16 is the value of Gravity.CENTER_VERTICAL, which centres the row's children vertically.
        this.setGravity(16);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setWillNotDraw(false);

        for (int nIdx = 0; nIdx < 4; nIdx++)
        {
            CLabel label = new CLabel(context);

            // Default styling is applied only when the new label comes with no layout params. The
            // -2 sizes are the value Android uses for WRAP_CONTENT.
            if (label.getLayoutParams() == null)
            {
                LzLinearParam params = new LzLinearParam(-2, -2);
                params.gravity = Gravity.CENTER_VERTICAL;
                label.setLayoutParams(params);

                label.setCompTextSize(20);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.BLACK);

                label.setBackgroundColor(Color.TRANSPARENT);
            }

            addView(label);
        }
    }

    /**
     * Chooses the market family from getStockType and draws its slots from the stored mJongmokData
     * field. The jongmokData argument itself is not read. Each recognised type returns after
     * drawing. FX margin and futures types whose data class or mode does not match reach
     * hideAllLabels at the end.
     */
    @Override
    public void update(JongmokData jongmokData)
    {
        int nJongmokType = CJongmokCtrl.getStockType(mJongmokCtrlParam);
        switch (nJongmokType)
        {
            case 100000:
            case 200000:
            case 300000:
            case 700000:
                // Foreign-stock types with any other data class return here without hiding, so the
                // labels keep their earlier content.
                if ((mJongmokData instanceof ForeignStockData))
                {

                    ForeignStockData data = (ForeignStockData)mJongmokData;
                    // Foreign stocks pass a null code, so the report type depends only on the
                    // market's realtime flag.
                    String strReportType = getReportType(nJongmokType, null);

                    String strStQuote = data.m_strCode;
                    // An empty quote code falls back to the shared default string. Otherwise
                    // getExposureCode supplies the code shown to the user.
                    String strJongmokCode = Util.isEmpty(strStQuote) ? StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false) : CJongmokCtrl.getExposureCode(strStQuote);

                    String foreignMarketName = null;
                    if (Util.isEmpty(strJongmokCode) == false)
                    {
                        // The caption is built from the display code and market name using a
                        // decoded two-argument format. It stays null when the display code is
                        // empty, which hides slot 2.
                        foreignMarketName = String.format(StringDecoder.decodeJ(new byte[] {}, 954828438, 1911242356, false), new Object[] { strJongmokCode, data.mMarketName });
                    }

                    drawForeignStockTopView(0, strReportType);
                    // Slot 1 shows either the CFD badge or the margin rate, never both, depending
                    // on the CFD flag in mJongmokCtrlParam.
                    if (CJongmokCtrl.isCFDType(mJongmokCtrlParam))
                    {
                        drawForeignStockCFDTopView(1, strStQuote);
                    }
                    else
                    {
                        drawForeignStockTopView(1, data.mJeoungGuGumRate);
                    }

                    drawForeignStockTopView(2, foreignMarketName);

                    // For decimal types, slot 1 is made INVISIBLE rather than GONE, so it keeps
                    // its space in the row while showing nothing.
                    if (CJongmokCtrl.isDecimalType(mJongmokCtrlParam))
                    {
                        View view = getChildAt(1);
                        CLabel label = null;
                        if ((view != null) && ((view instanceof CLabel)))
                        {
                            label = (CLabel)view;
                        }

                        if (label != null)
                        {
                            label.setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                }
                return;

            case 400000:
                // FX margin is drawn only in portrait mode with FxMarginData. Otherwise the break
                // below hides every label.
                if (CJongmokCtrl.isPortraitMode(mJongmokCtrlParam) && (mJongmokData instanceof FxMarginData))
                {
                    FxMarginData data = (FxMarginData)mJongmokData;
                    drawFxMarginTopView(0, data.m_strName);

                    String strDaebiRate;
                    // Low mode fills slots 1 to 3 with the direction code, PIP change and rate
                    // plus a decoded suffix. Other modes pass the shared default string to the
                    // same slots.
                    if (CJongmokCtrl.isLowMode(mJongmokCtrlParam))
                    {
                        drawFxMarginTopView(1, new StringBuilder().append(data.m_nDaebiGiho).append(StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false)).toString());
                        drawFxMarginTopView(2, data.mDaebiPIP);
                        strDaebiRate = new StringBuilder().append(data.m_strDaebiRate).append(StringDecoder.decodeC(-2013172628, -1950636587, 922879982, new byte[] {}, -1508369378, false)).toString();
                    }
                    else
                    {
                        drawFxMarginTopView(1, StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false));
                        drawFxMarginTopView(2, StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false));
                        strDaebiRate = StringDecoder.decodeG(-287969016, -1958278447, new byte[] {}, -1720828361, -1528277497, false);
                    }

                    drawFxMarginTopView(3, strDaebiRate);
                    return;
                }
                break;

            case 500000:
            case 600000:
            case 1000000:
            case 1100000:

                if ((mJongmokData instanceof FutureTradingData))
                {
                    String strData = null;

                    FutureTradingData data = (FutureTradingData)mJongmokData;
                    // Futures use the market code to decide realtime status per exchange, unlike
                    // the foreign-stock path, which passes null.
                    String strReportType = getReportType(nJongmokType, data.mMarketCode);
                    String strJongmokCode =  CJongmokCtrl.getExposureCode(data.m_strCode);

                    if (!Util.isEmpty(strJongmokCode)) {
                        strJongmokCode = strJongmokCode.trim();
                    }

                    // The count is read from app settings with two decoded keys and a default of
                    // 0. Only a stored value of exactly 1 selects the name-based caption below.
                    int nJongmokCount = App.getInstance().getMPCommon().getDataInt(StringDecoder.decodeI(new byte[] {}, 1632218909, -1038719952, -19955221, false), StringDecoder.decodeB(445081726, new byte[] {}, -843338923, 1332868072, -896698169, false), 0);

                    // Outside high mode with a count of 1, the caption pairs the code with the
                    // instrument name. In every other case it pairs the code with the market code.
                    // An empty code leaves strData null, which hides the caption.
                    if ((CJongmokCtrl.isHighMode(mJongmokCtrlParam) == false) && (nJongmokCount == 1))
                    {
                        if (Util.isEmpty(strJongmokCode) == false)
                        {
                            strData = String.format(StringDecoder.decodeJ(new byte[] {}, 954828438, 1911242356, false), new Object[] { strJongmokCode, data.m_strName });
                        }
                    }
                    else if (Util.isEmpty(strJongmokCode) == false)
                    {
                        strData = String.format(StringDecoder.decodeJ(new byte[] {}, 954828438, 1911242356, false), new Object[] { strJongmokCode, data.mMarketCode });
                    }

                    // Only slots 0 and 1 are drawn for futures. drawFutureTradingTopView ignores
                    // other indexes, so slots 2 and 3 keep their previous state.
                    drawFutureTradingTopView(0, strReportType);
                    drawFutureTradingTopView(1, strData);
                    return;
                }
                break;

            // Unrecognised stock types return without hiding anything, leaving the labels
            // unchanged.
            default:
                return;
        }

        // Reached only by FX margin and futures types whose data class or screen mode did not
        // match, clearing all four slots.
        hideAllLabels();
    }
}
