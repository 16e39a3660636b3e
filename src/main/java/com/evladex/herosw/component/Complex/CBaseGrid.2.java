package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;
import unnamed.ComponentListener;

/**
 * Grid built from a fixed-column area, a horizontally scrolling area and optionally a right-fixed
 * column. It implements several listener interfaces so rows and cell widgets can report back to
 * it.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener,
        CCheckButton.OnCheckListener, CToggleButton.OnToggleListener,
        RealDataTimer.OnRealDataTimerListener,
        AbsListView.OnScrollListener, ComponentListener {

    public int m_nFixWidth, m_nScrWidth;
    public BaseGridParam m_param, m_paramOrg;

    public ArrayList<FrameLayout> m_arrListScroll;

    public GridListView m_tableView;
    public LzLinearLayout m_vFixRow;
    public boolean m_bUseChangeImage = false;

    public int m_nResCheck = -1;
    public int m_nResUnCheck = -1;

    /**
     * Rescales every size in m_param from the matching value in m_paramOrg. It never rescales
     * m_param in place, so calling it again after a resolution change does not compound the
     * scaling. The arrays in m_param must be at least as long as those in m_paramOrg.
     */
    public void conversionParams() {
        // 높이정보
        m_tableView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));
        for (int i = 0; i < m_param.arrColWidth.length; i++)
            m_param.arrColWidth[i] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColWidth[i]);

        m_param.nHeaderHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nHeaderHeight);
        m_param.nCellHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCellHeight);
        m_param.nArrowImageWidth = ResolutionCtrl.conversionSmallRate(m_paramOrg.nArrowImageWidth);
        m_param.nArrowImageHeight = ResolutionCtrl.conversionSmallRate(m_paramOrg.nArrowImageHeight);

        if (m_param.arrSortImageSize != null) {
            for (int i = 0; i < m_param.arrSortImageSize.length; i++) {
                // Null entries, or entries with fewer than two values, are skipped. Only index 0
                // (width) and index 1 (height) are rescaled.
                if ((m_param.arrSortImageSize[i] == null)||(m_param.arrSortImageSize[i].length <= 1))
                    continue;
                m_param.arrSortImageSize[i][0] = ResolutionCtrl.conversionSmallRate(m_paramOrg.arrSortImageSize[i][0]);
                m_param.arrSortImageSize[i][1] = ResolutionCtrl.conversionSmallRate(m_paramOrg.arrSortImageSize[i][1]);
            }
        }

        // 변경될 화면 해상도에 관계된 파라미터 설정
        if (m_param.arrMergeHeaderRect != null) {
            for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++) {
                // Each merge rect is {x, y, width, height}, so indexes 0 and 2 scale by width and
                // indexes 1 and 3 by height.
                m_param.arrMergeHeaderRect[i][0] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][0]);
                m_param.arrMergeHeaderRect[i][1] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][1]);
                m_param.arrMergeHeaderRect[i][2] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][2]);
                m_param.arrMergeHeaderRect[i][3] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][3]);
            }

            // Gap checking starts only after every rect has been converted, because
            // checkGapPostion is given the whole array and not just the entry at i.
            for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++) {
                checkGapPostion(m_param.arrMergeHeaderRect, i);
            }
        }

        if (m_param.arrMergeCellRect != null) {
            for (int i = 0; i < m_param.arrMergeCellRect.length; i++) {
                m_param.arrMergeCellRect[i][0] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeCellRect[i][0]);
                m_param.arrMergeCellRect[i][1] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeCellRect[i][1]);
                m_param.arrMergeCellRect[i][2] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeCellRect[i][2]);
                m_param.arrMergeCellRect[i][3] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeCellRect[i][3]);
            }
            for (int i = 0; i < m_param.arrMergeCellRect.length; i++)
                checkGapPostion(m_param.arrMergeCellRect, i);
        }

        if (m_param.arrColPadding != null) {
            for (int i = 0; i < m_param.arrColPadding.length; i++) {
                // Column padding is stored as {left, right, top, bottom}, so the first two entries
                // scale by width and the last two by height.
                m_param.arrColPadding[i][0] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][0]);
                m_param.arrColPadding[i][1] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][1]);
                m_param.arrColPadding[i][2] = ResolutionCtrl.conversionHeight(m_paramOrg.arrColPadding[i][2]);
                m_param.arrColPadding[i][3] = ResolutionCtrl.conversionHeight(m_paramOrg.arrColPadding[i][3]);
            }
        }
        m_param.nCellPaddingLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingLeft);
        m_param.nCellPaddingRight = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingRight);
        m_param.nCellPaddingTop = ResolutionCtrl.conversionHeight(m_paramOrg.nCellPaddingTop);
        m_param.nCellPaddingBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nCellPaddingBottom);

        // 참조변수 보완
        m_nFixWidth = 0;
        m_nScrWidth = 0;
        // Columns with an index below nFixColCnt add to the fixed width, and the rest add to the
        // scroll width. Example: widths 100, 80, 60 with nFixColCnt 1 give m_nFixWidth 100 and
        // m_nScrWidth 140.
        for (int i = 0; i < m_param.arrColWidth.length; i++) {
            if (m_param.nFixColCnt > i)
                m_nFixWidth += m_param.arrColWidth[i];
            else
                m_nScrWidth += m_param.arrColWidth[i];
        }
    }

    /**
     * Builds one row. The grid's own layout params must already be set when bUseRightFixView is
     * on. arrChild gets one entry per processed column, null included, so child indexes stay equal
     * to column indexes.
     */
    public RowGridLayout createCellView() {
        RowGridLayout rgLayout = new RowGridLayout(getContext(), false);

        int nFixEndPos = m_nFixWidth;
        int nTotCount = m_param.arrCellType.length;
        boolean bRtFixEnable = m_param.bUseRightFixView;
        View vSub;
        int[] arrValues;
        // 고정 Right 설정 해당 Col에 Layout을 영역정보 미리 설정
        if (bRtFixEnable) {
            // The last merge rect describes the right-fixed column. Its left margin is the grid
            // width minus that column's width, which pins it to the right edge. Example: grid 720
            // and column 120 give a margin of 600.
            arrValues = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length - 1];
            LzFrameParam paramRightFix = new LzFrameParam(arrValues[2], m_param.nCellHeight);
            paramRightFix.leftMargin = this.getLayoutParams().width - arrValues[2];
            rgLayout.layoutFixRight.setLayoutParams(paramRightFix);
            if (m_param.arrImageSize != null) {
                rgLayout.layoutFixRight.setImageSize(
                        m_param.arrImageSize[m_param.arrMergeCellRect.length - 1][0],
                        m_param.arrImageSize[m_param.arrMergeCellRect.length - 1][1]
                );
            }
            // The last column is excluded from the loop, so it is never built as an ordinary cell.
            nTotCount--;
        }
        for (int i = 0; i < nTotCount; i++) {
            int nCellType, nTxtSize, nTxtColor, nBackColor, nAlign, nFomatter, nPoint, nTxtlenOpt;

            //--------------------------------------------------------------
            // Cell 부분에 대한 정보를 얻는다
            //--------------------------------------------------------------
            nCellType = m_param.arrCellType[i];
            nTxtSize = m_param.arrCellTextSize[i];
            nTxtColor = m_param.arrCellTextColor[i];
            nBackColor = m_param.arrCellBackColor[i];
            nAlign = m_param.arrCellAlign[i];
            nFomatter = m_param.arrCellFomatter[i];
            nPoint = m_param.arrCellPointNum[i];
            arrValues = m_param.arrMergeCellRect[i];
            int nRight = arrValues[0] + arrValues[2];

            // A column with zero or negative width or height gets no view, but it still takes its
            // slot in arrChild.
            if (!((arrValues[2] > 0) && (arrValues[3] > 0))) {
                vSub = null;
            } else {
                LzFrameLayout layoutSub;
                CImage ImageSub;
                switch (nCellType) {
                    case 0:/*LABEL*/
                    case 6:
                        nTxtlenOpt = m_param.arrCellTextLengthOpt[i];
                        vSub = new CLabel(getContext());
                        ((CLabel) vSub).setRectOrigin(arrValues[0], arrValues[1], arrValues[2], arrValues[3]);
                        ((CLabel) vSub).setCompTextSize(nTxtSize);
                        ((CLabel) vSub).setCompTextColor(nTxtColor);
                        ((CLabel) vSub).setCompTextAlign(nAlign);
                        ((CLabel) vSub).setFormatter(nFomatter, nPoint);
                        ((CLabel) vSub).setTextLineMax(2);
                        ((CLabel) vSub).setTextLengthOpt(nTxtlenOpt);

                        // An all-zero padding entry means "use the grid defaults". An entry with
                        // fewer than four values leaves the label without any padding call.
                        if ((m_param.arrColPadding != null) &&
                                (m_param.arrColPadding.length > i)) {
                            int[] padding = m_param.arrColPadding[i];
                            if (padding.length > 3) {
                                if (padding[0] == 0 && padding[1] == 0 && padding[2] == 0 && padding[3] == 0) {
                                    ((CLabel) vSub).setCompTextPadding(
                                            m_param.nCellPaddingLeft, m_param.nCellPaddingTop,
                                            m_param.nCellPaddingRight, m_param.nCellPaddingBottom);
                                } else
                                    ((CLabel) vSub).setCompTextPadding(padding[0], padding[2], padding[1], padding[3]);
                            }
                        } else {
                            ((CLabel) vSub).setCompTextPadding(
                                    m_param.nCellPaddingLeft, m_param.nCellPaddingTop,
                                    m_param.nCellPaddingRight, m_param.nCellPaddingBottom);
                        }
                        break;
                    case 9:
                        // Type 9 labels fill the whole cell (-1 is MATCH_PARENT) instead of taking
                        // an explicit rect.
                        LzFrameParam params = new LzFrameParam(-1, -1);
                        vSub = new CLabel(getContext());
                        ((CLabel) vSub).setLayoutParams(params);
                        ((CLabel) vSub).setCompTextSize(nTxtSize);
                        ((CLabel) vSub).setCompTextColor(nTxtColor);
                        ((CLabel) vSub).setCompTextAlign(nAlign);
                        ((CLabel) vSub).setFormatter(nFomatter, nPoint);

                        if ((m_param.arrColPadding != null) &&
                                (m_param.arrColPadding.length > i)) {
                            int[] padding = m_param.arrColPadding[i];
                            if (padding.length > 3) {
                                if (padding[0] == 0 && padding[1] == 0 && padding[2] == 0 && padding[3] == 0) {
                                    ((CLabel) vSub).setCompTextPadding(
                                            m_param.nCellPaddingLeft, m_param.nCellPaddingTop,
                                            m_param.nCellPaddingRight, m_param.nCellPaddingBottom);
                                } else
                                    ((CLabel) vSub).setCompTextPadding(padding[0], padding[2], padding[1], padding[3]);
                            }
                        } else {
                            ((CLabel) vSub).setCompTextPadding(
                                    m_param.nCellPaddingLeft, m_param.nCellPaddingTop,
                                    m_param.nCellPaddingRight, m_param.nCellPaddingBottom);
                        }
                        break;
                    case 1:/*CHK_BUTTON*/
                        vSub = new CCheckButton(getContext());
                        ((CCheckButton) vSub).setCompTextSize(nTxtSize);
                        ((CCheckButton) vSub).setCompTextColor(nTxtColor);
                        ((CCheckButton) vSub).setCompTextAlign(nAlign);
                        ((CCheckButton) vSub).setOnCheckListener(this);
                        // Custom check images are applied only when m_bUseChangeImage is set.
                        // Otherwise the button keeps its own images.
                        if (m_bUseChangeImage) {
                            ((CCheckButton) vSub).setImage(m_nResCheck, m_nResUnCheck);
                        }
                        break;

                    case 3:
                        layoutSub = new LzFrameLayout(getContext());
                        vSub = layoutSub;
                        ImageSub = new CImage(getContext());
                        ImageSub.setRect(0, 0, m_paramOrg.arrMergeCellRect[i][2],
                                m_paramOrg.arrMergeCellRect[i][3]);
                        ImageSub.setBackColor(Color.TRANSPARENT);
                        if (m_param.arrImageSize != null) {
                            int w = m_param.arrImageSize[i][0];
                            int h = m_param.arrImageSize[i][1];
                            ImageSub.setImageSize(w, h);
                            layoutSub.addView(ImageSub);
                        } else layoutSub.addView(ImageSub);
                        break;
                    case 2:
                    case 7:
                    case 8:
                        layoutSub = new LzFrameLayout(getContext());
                        vSub = layoutSub;
                        ImageSub = new CImage(getContext());
                        ImageSub.setRect(0, 0, m_paramOrg.arrMergeCellRect[i][2],
                                m_paramOrg.arrMergeCellRect[i][3]);
                        ImageSub.setBackColor(Color.TRANSPARENT);
                        if (m_param.arrImageSize != null) {
                            int w = m_param.arrImageSize[i][0];
                            int h = m_param.arrImageSize[i][1];
                            ImageSub.setImageSize(w, h);
                            layoutSub.addView(ImageSub);
                        } else layoutSub.addView(ImageSub);
                        break;
                    case 4:/*BUTTON*/
                        LzFrameLayout buttonLayout = new LzFrameLayout(getContext());
                        CButton button = new GridCellButton(getContext());
                        button.setUsePressEffect(false);
                        button.setCompTextSize(nTxtSize);
                        button.setCompTextColor(nTxtColor);
                        button.setCompTextAlign(nAlign);
                        button.setPadding(0, 0, 0, 0);
                        LzFrameParam param = new LzFrameParam(-1, -1);
                        // arrImageSize must be non-null for button columns because it is read
                        // without a check. A width of 0 makes the button fill the cell with a 2 px
                        // right and bottom margin. Otherwise the button gets that size, rescaled,
                        // and is centred.
                        if ( m_param.arrImageSize[i][0] == 0 ) {
                            param.setMargins(0, 0, 2, 2);
                        } else {
                            param = new LzFrameParam(ResolutionCtrl.conversionWidth(m_param.arrImageSize[i][0]),
                                    ResolutionCtrl.conversionHeight(m_param.arrImageSize[i][1]));
                        }

                        param.gravity = Gravity.CENTER;
                        buttonLayout.addView(button, param);
                        vSub = buttonLayout;
                        break;
                    case 5:/*Candle*/
                        layoutSub = new LzFrameLayout(getContext());
                        vSub = layoutSub;
                        int[] dd = m_param.arrMergeCellRect[i];
                        CCandle ccandle = new CCandle(getContext());
                        // The candle takes the merged cell's width and height and is centred in
                        // its frame.
                        LzFrameParam Clparams = new LzFrameParam(dd[2], arrValues[3]);
                        Clparams.gravity = Gravity.CENTER;
                        layoutSub.addView(ccandle, Clparams);
                        ccandle.setCandleBackColor(Color.TRANSPARENT);

                        if ((m_param.arrColPadding != null) &&
                                (m_param.arrColPadding.length > i)) {
                            int[] padding = m_param.arrColPadding[i];
                            if (padding.length > 3) {
                                if (padding[0] == 0 && padding[1] == 0 && padding[2] == 0 && padding[3] == 0) {
                                    // setCandlePadding takes {left, right, top, bottom} in stored
                                    // order, unlike the label padding above.
                                    ccandle.setCandlePadding(
                                            m_param.nCellPaddingLeft, m_param.nCellPaddingRight,
                                            m_param.nCellPaddingTop, m_param.nCellPaddingBottom);
                                } else
                                    ccandle.setCandlePadding(padding[0], padding[1], padding[2], padding[3]);
                            }
                        } else {
                            ccandle.setCandlePadding(
                                    m_param.nCellPaddingLeft, m_param.nCellPaddingRight,
                                    m_param.nCellPaddingTop, m_param.nCellPaddingBottom);
                        }
                        break;

                    default:
                        vSub = null;
                        break;
                }

                if (vSub != null) {
                    //--------------------------------------------------------------
                    // Cell 부분에 대한 정보를 저장한다
                    //--------------------------------------------------------------
                    vSub.setBackgroundColor(nBackColor);

                    // A cell whose right edge is within the fixed width belongs to the left fixed
                    // area. Example: with m_nFixWidth 100, a cell at x 40 and width 60 ends at 100
                    // and stays fixed.
                    if (nRight <= nFixEndPos) {
                        //--------------------------------------------------------------
                        // Left ISFix 부분(Line 영역 포함) 일때 처리하는 부분
                        //--------------------------------------------------------------
                        int nBackColorLeftFix = nBackColor;
                        int nLineColorLeftFix = m_param.nLineColor;
                        int nWidth = 6;
                        // The cell that ends exactly at the fixed boundary draws the fixed-area
                        // line colour and passes 8 instead of 6, marking the split between fixed
                        // and scroll areas.
                        if (nFixEndPos == nRight) {
                            // END FIELD의 경우 처리하는 부분
                            nLineColorLeftFix = m_param.nFixLineColor;
                            nWidth = 8;
                        }

                        // Line을 그리기 위한 Background 생성
                        vSub.setBackground(getRowHeaderBackCellLineImage(nBackColorLeftFix, i, nLineColorLeftFix, nWidth));

                        // Left Fix에 Add, 컨트롤 위치 정보를 더한다
                        rgLayout.layoutFix.addView(vSub, getLayoutParam(arrValues, 0));

                    } else {
                        //--------------------------------------------------------------
                        // Right 부분(Line 영역 포함) 일때 처리하는 부분
                        //--------------------------------------------------------------
                        // Line을 그리기 위한 Background 생성
                        vSub.setBackground(getBackCellLineImage(nBackColor, i));

                        // Right에 Add, 컨트롤 위치 정보를 더한다
                        rgLayout.layoutScr.addView(vSub, getLayoutParam(arrValues, m_nFixWidth));
                    }
                }
            }
            rgLayout.arrChild.add(vSub);
        }
        // An empty frame takes the right-fixed column's position in the scroll area, so that space
        // stays reserved while layoutFixRight draws the real content.
        if ( bRtFixEnable ) {
            arrValues = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];
            LzFrameLayout Flayout = new LzFrameLayout(getContext());
            rgLayout.layoutScr.addView(Flayout, getLayoutParam(arrValues, m_nFixWidth));
        }
        return rgLayout;
    }

    /**
     * Rebuilds the fixed rows from scratch. Clearing first keeps repeated calls from stacking
     * duplicate rows.
     */
    public void createFixRowSubView() {
        m_vFixRow.removeAllViews();

        int nRowBColor = 0;
        for (int i = 0; i < m_param.nFixRowCnt; i++) {
            RowGridLayout CurRowLayout = createCellView();
            // The row id equals the row index, and the grid itself handles touches on each row.
            CurRowLayout.setId(i);
            CurRowLayout.setOnTouchListener(this);
            // Rows start invisible.
            CurRowLayout.setVisibility(View.INVISIBLE);
            if (m_arrListScroll != null) {
                // Each row's scroll part is tagged false and registered in m_arrListScroll, but
                // only when that list exists.
                CurRowLayout.layoutScr.setTag(false);
                m_arrListScroll.add(CurRowLayout.layoutScr);
            }
            m_vFixRow.addView(CurRowLayout, new LzFrameParam(-1, m_param.nCellHeight));

            if ( !m_param.isSelEffect ) {
                // A non-zero nFixRowBColor overrides striping. Otherwise row 0 (the first row)
                // takes nRowBColorOdd and row 1 takes nRowBColorEven. With isSelEffect set, no
                // colour is applied here.
                if (m_param.nFixRowBColor != 0) nRowBColor = m_param.nFixRowBColor;
                else nRowBColor = (i % 2 == 0) ? m_param.nRowBColorOdd : m_param.nRowBColorEven;
                CurRowLayout.setBackgroundColor(nRowBColor);

            }
            if ( m_param.nSelEffectColor != 0 ) {
                StateListDrawable result = new StateListDrawable();
                ColorDrawable Effcolor = new ColorDrawable(m_param.nSelEffectColor);
                // The current background becomes the unpressed state, so it must be set before
                // this point. With isSelEffect on, it is whatever the row already had.
                Drawable nColor = CurRowLayout.getBackground();

                result.addState(new int[] { android.R.attr.state_pressed }, Effcolor);
                result.addState(new int[] { -android.R.attr.state_pressed }, nColor);
                CurRowLayout.setBackgroundDrawable(result);
            }
        }
    }

    /**
     * Cell button that, by default, does not handle touches itself so the row beneath receives
     * them.
     */
    public class GridCellButton extends CButton {
        public boolean mDisableTouchEvent = true;

        public GridCellButton( Context context ) {
            super( context );
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // While disabled, the button records itself in mTouchStartButton and returns false.
            // Touch dispatch then treats the event as unconsumed and passes it to the parent row.
            if (mDisableTouchEvent == true) {
                mTouchStartButton = this;
                return false;
            } else
                return super.dispatchTouchEvent(event);
        }

        public boolean isDisableTouchEvent() {
            return mDisableTouchEvent;
        }

        public void setDisableTouchEvent( boolean disable) {
            mDisableTouchEvent = disable;
        }
    }
}
