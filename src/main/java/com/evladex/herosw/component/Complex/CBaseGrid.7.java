package com.evladex.herosw.component.Complex;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Simple.CArrowHScrollView;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.view.DividerDrawable;
import java.util.ArrayList;
import unnamed.GridCallback;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener,
        CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, GridCallback {
    /**
     * These per-row arrays are indexed [row][cell index] and must cover every row being bound.
     */
    public ArrayList<Integer[]> m_arrCellMaxLine;
    public ArrayList<Integer[]> m_arrCellTextSize;
    public ArrayList<Integer[]> m_arrCellVisible;
    public ArrayList<RowData> m_arrGridData;
    //토글버튼 상태 저장
    public boolean[] m_arrHeaderToggleState;
    public int[] m_arrResDefBtn;
    public int[] m_arrResDefImgView;
    public int[] m_arrSortAbs;
    public ArrayList<Integer[]> m_arrTextOptData;
    public CArrowHScrollView m_arrowHeader;
    public int m_nColWidthChange;
    public int m_nFixWidth;
    public int m_nScrWidth;
    public int m_nSelectePosition;
    public int m_nSelectedRowIndex;
    public BaseGridParam m_param;
    public GridListView m_tableView;
    public RowGridLayout m_vHeader;
    public String m_strSecondaryDKey = null;
    public boolean m_bUseRowColorGubun = false;
    public int m_nRowGubunColor = -1;
    public boolean m_bUseFocusRight = false;
    public boolean m_bUseHtmlCode = false;
    /**
     * -1 means no search index has been set.
     */
    public int m_nDataSetIndex = -1;
    public int m_nGridIndex = -1;
    public int m_nToggleBtnUpImage = 417;
    public int m_nToggleBtnDownImage = 418;

    public class RowData {

        public int nIndex;
        public String[] arrData;
        public int nBackColor;

        //color 값 저장용
        public int[] arrTextColor;

        /**
         * Copies each column's default text colour into the row. arrCellTextColor must be at least
         * as long as arrCellType.
         */
        public void createTextColorArray() {
            this.arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }

        /**
         * -999999999 is the same value the cell binder treats as an unset image resource.
         */
        public RowData(int nIndex, String[] strRow) {
            this.nIndex = nIndex;
            this.arrData = strRow;
            this.nBackColor = -999999999;
        }
    }

    public void setTableCellData(RowGridLayout vCell, int nRow) {
        String[] arrCellData = (m_arrGridData != null && m_arrGridData.size() > nRow) ? m_arrGridData.get(nRow).arrData : null;
        if (arrCellData != null && arrCellData.length != 0) {

            if (vCell != null) {

                int[] arrTextColor = m_arrGridData.get(nRow).arrTextColor;

                int nIterator = 0;
                int nValidCellSize = m_param.arrCellType.length;

                // The last cell type belongs to the right fixed view and is not bound from the row
                // data.
                if (m_param.bUseRightFixView)
                    nValidCellSize--;

                vCell.setVisibility(View.VISIBLE);

                // Each cell reads its text from arrCellData[nIterator], not
                // arrCellData[nCellIndex]. The row data starts at column nStartDataCol, and a cell
                // may take more than one field. nIterator advances by getPosSize(CellType) after
                // each cell, so getPosSize must match how many fields each case reads. The candle
                // case reads seven.
                for (int nCellIndex = m_param.nStartDataCol; nCellIndex < nValidCellSize; nCellIndex++) {

                    int CellType = m_param.arrCellType[nCellIndex];
                    initTextSize();
                    // m_arrCellTextSize must hold an entry for nRow by now, or get throws.
                    int compSize = m_arrCellTextSize.get(nRow)[nCellIndex];
                    View v = vCell.arrChild.get(nCellIndex);
                    if (v != null) {
                        switch (CellType) {
                            case 0: { // label
                                initTextOptData();
                                initLabelVisible();
                                int nTextOpt = m_arrTextOptData.get(nRow)[nCellIndex];
                                int nTextLineMax = m_arrCellMaxLine.get(nRow)[nCellIndex];
                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;
                                CLabel ctrl = (CLabel) v;
                                ctrl.setTextLineMax(nTextLineMax);
                                ctrl.setTextLengthOpt(nTextOpt);
                                ctrl.setCompTextSize(compSize);
                                ctrl.setVisible(bVisible);
                                ctrl.setUseHtmlCode(m_bUseHtmlCode);

                                if (arrTextColor != null && arrTextColor.length > nCellIndex)
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);

                                // A line limit below 1 makes the text fully transparent. This must
                                // come after the column colour above so it overrides it.
                                if(nTextLineMax < 1)
                                    ctrl.setCompTextColor(0x00000000);

                                ctrl.setCompText(arrCellData[nIterator]);

                                break;
                            }
                            case 1: { // check button
                                CCheckButton chk = (CCheckButton) v;
                                int nCheck = getCheckData(nRow, nCellIndex);

                                // 0 is unchecked and enabled, 1 is checked and enabled, and 2 is
                                // unchecked and disabled. 3 hides the button. Any other value
                                // leaves the button as it was.
                                switch (nCheck) {
                                    case 0: {
                                        chk.setCheck(false, false);
                                        chk.setEnable(true);
                                        break;
                                    }
                                    case 1: {
                                        chk.setCheck(true, false);
                                        chk.setEnable(true);
                                        break;
                                    }
                                    case 2: {
                                        chk.setCheck(false, false);
                                        chk.setEnable(false);
                                        break;
                                    }
                                    case 3: {
                                        chk.setVisibleBtn(false);
                                        break;
                                    }
                                }
                                chk.setId(200000 + nRow);
                                chk.setTag(nCellIndex);
                                if (arrTextColor != null && arrTextColor.length > nCellIndex) {
                                    chk.setCompTextColor(arrTextColor[nCellIndex]);
                                }
                                break;
                            }
                            case 2: { // fluctuation image
                                // Image cells are wrapped in an LzFrameLayout whose first child is
                                // the CImage.
                                CImage img = (CImage) ((LzFrameLayout) v).getChildAt(0);
                                String strValue = arrCellData[nIterator];
                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;
                                img.setVisible(bVisible);
                                if (bVisible) {
                                    if (m_param.arrImageSize != null)
                                        img.setImageSize(m_param.arrImageSize[nCellIndex][0], m_param.arrImageSize[nCellIndex][1]);
                                    img.setImageForFluct(Util.parseInteger(strValue));
                                }
                                break;
                            }
                            case 3: { // image
                                LzFrameLayout vImgFrame = (LzFrameLayout) v;
                                CImage img = (CImage) vImgFrame.getChildAt(0);
                                int nValue = getImageResData(nRow, nCellIndex);

                                img.setBackImage(nValue);

                                if (nValue == -999999999){
                                    // This resolves an unset image (-999999999). If the cell text
                                    // is non-empty and parses to 0 or more, the column default in
                                    // m_arrResDefImgView wins unless it is -1 or absent, in which
                                    // case the parsed value is used. Otherwise the column default
                                    // is used. For example, text "12" with default -1 gives 12,
                                    // and text "12" with default 5 gives 5.
                                    nValue = arrCellData[nIterator].length() > 0 && Util.parseInteger(arrCellData[nIterator]) > -1 ? m_arrResDefImgView.length > nCellIndex ? m_arrResDefImgView[nCellIndex] == -1 ? Util.parseInteger(arrCellData[nIterator]) : m_arrResDefImgView[nCellIndex] : Util.parseInteger(arrCellData[nIterator]) : m_arrResDefImgView[nCellIndex];
                                }
                                img.setBackImage(nValue);

                                break;
                            }
                            case 4: { // button
                                LzFrameLayout vBtnFrame = (LzFrameLayout) v;

                                initLabelVisible();

                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;
                                CButton ctrl = (CButton) vBtnFrame.getChildAt(0);
                                ctrl.setCompText(arrCellData[nIterator]);
                                ctrl.setCompTextSize(compSize);

                                ctrl.setVisible(bVisible);

                                int nImageRes = getImageResData(nRow, nCellIndex);
                                if (nImageRes == -999999999) {
                                    int defImg = m_arrResDefBtn[nCellIndex];
                                    // A default of -1 means no image, so the button gets back
                                    // colour 0 instead.
                                    if (defImg == -1)
                                        ctrl.setBackColor(0);
                                    else
                                        ctrl.setBackImage(defImg);
                                }
                                else
                                    ctrl.setBackImage(nImageRes);

                                ctrl.setId(100000 + nRow);
                                ctrl.setTag(nCellIndex);

                                ctrl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Row and column come from the id and tag set just above,
                                        // not from the enclosing loop. A button id is 100000 +
                                        // row, so row 5 gives id 100005.
                                        int nRow = v.getId() - 100000;
                                        int nCellIndex = (int) v.getTag();

                                        // Only ids in [100000, 200000) count as button clicks.
                                        // Check buttons use 200000 + row, so the two ranges stay
                                        // apart only while row stays below 100000.
                                        if (v.getId() >= 100000 && v.getId() < 200000) {

                                            // The click event is sent only once this view has an
                                            // id above -1.
                                            if (m_nViewID > -1)
                                                App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRow, nCellIndex);
                                        }

                                    }
                                });

                                if (arrTextColor != null && arrTextColor.length > nCellIndex)
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);

                                break;
                            }
                            // The candle reads seven consecutive fields starting at nIterator, in
                            // the order px, high, open, low, tr, ma5, ma20. setCandle receives
                            // them in that same order.
                            case 5: // candle chart
                            {
                                initLabelVisible();

                                CCandle ctrl = (CCandle) ((LzFrameLayout) v).getChildAt(0);
                                CandleChartData candleChartData = ctrl.getCandleChartData();

                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;

                                ctrl.setVisible(bVisible);

                                if(candleChartData == null)
                                    candleChartData = new CandleChartData();

                                String px = DataFormatter.getFormattedString(arrCellData[nIterator], 512);
                                String high = DataFormatter.getFormattedString(arrCellData[nIterator + 1], 512);
                                String open = DataFormatter.getFormattedString(arrCellData[nIterator + 2], 512);
                                String low = DataFormatter.getFormattedString(arrCellData[nIterator + 3], 512);
                                String tr = DataFormatter.getFormattedString(arrCellData[nIterator + 4], 512);
                                String ma5 = DataFormatter.getFormattedString(arrCellData[nIterator + 5], 512);
                                String ma20 = DataFormatter.getFormattedString(arrCellData[nIterator + 6], 512);

                                //소수점 처리
                                final String keyMapData = getKeyData(arrCellData);
                                // Decimal conversion applies only when the key is non-empty and
                                // the info list has a tenth entry equal to E, T, U, V or W.
                                // Otherwise the formatted strings are used as they are.
                                if(!TextUtils.isEmpty(keyMapData)){
                                    final String[] arrMapData = CJongmokCtrl.getJongmokInfoList(keyMapData);
                                    final String strLastSosuchom = arrMapData != null && arrMapData.length > 9 ? arrMapData[9] : null;
                                    if(!TextUtils.isEmpty(strLastSosuchom))
                                    {
                                        switch (strLastSosuchom)
                                        {
                                            case "E":
                                            case "T":
                                            case "U":
                                            case "V":
                                            case "W":
                                                px = CJongmokCtrl.convertAsDecimalPrice(px, strLastSosuchom);
                                                high = CJongmokCtrl.convertAsDecimalPrice(high, strLastSosuchom);
                                                open = CJongmokCtrl.convertAsDecimalPrice(open, strLastSosuchom);
                                                low = CJongmokCtrl.convertAsDecimalPrice(low, strLastSosuchom);
                                                tr = CJongmokCtrl.convertAsDecimalPrice(tr, strLastSosuchom);
                                                ma5 = CJongmokCtrl.convertAsDecimalPrice(ma5, strLastSosuchom);
                                                ma20 = CJongmokCtrl.convertAsDecimalPrice(ma20, strLastSosuchom);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }

                                candleChartData.setCandle(Util.parseFloat(px), Util.parseFloat(high), Util.parseFloat(open), Util.parseFloat(low), Util.parseFloat(tr), Util.parseFloat(ma5), Util.parseFloat(ma20));

                                ctrl.setPriceData(candleChartData);

                                break;
                            }
                            // This case also changes grid-wide state, not just this row. It turns
                            // on row colour separation, and all three branches leave
                            // m_nRowGubunColor at white.
                            case 6: { // multi-line label colored by trade type
                                CLabel ctrl = (CLabel) v;
                                if (arrTextColor != null && arrTextColor.length > nCellIndex) {
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);
                                }

                                m_bUseRowColorGubun = true;
                                m_nRowGubunColor = 0;
                                int nColor;

                                // String.matches needs the whole text to match, and "." does not
                                // cross a newline. So this matches single-line text containing the
                                // word, or two-line text with the word on the second line. 매도 and
                                // 출금 give blue, 매수 and 입금 give pink, and anything else gives
                                // black.
                                if (arrCellData[nIterator].matches(".*매도.*") || arrCellData[nIterator].matches(".*\n.*매도.*") || arrCellData[nIterator].matches(".*출금.*")) {
                                    nColor = 0xFF2D5BE0;
                                    m_nRowGubunColor = 0xFFFFFFFF;
                                } else if (arrCellData[nIterator].matches(".*매수.*") || arrCellData[nIterator].matches(".*\n.*매수.*") || arrCellData[nIterator].matches(".*입금.*")) {
                                    nColor = 0xFFE32D83;
                                    m_nRowGubunColor = 0xFFFFFFFF;
                                }
                                else
                                {
                                    m_nRowGubunColor = 0xFFFFFFFF;
                                    nColor = 0xFF000000;
                                }

                                // This colour replaces the column colour set at the top of the
                                // case.
                                ctrl.setCompTextColor(nColor);
                                ctrl.setCompText(arrCellData[nIterator]);
                                ctrl.setCompTextSize(compSize);
                                break;
                            }
                            case 7:
                            case 8: { // fluctuation image, second style
                                CImage img = (CImage) ((LzFrameLayout) v).getChildAt(0);
                                String strValue = arrCellData[nIterator];
                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;
                                img.setVisible(bVisible);
                                if (bVisible) {
                                    if (m_param.arrImageSize != null)
                                        img.setImageSize(m_param.arrImageSize[nCellIndex][0], m_param.arrImageSize[nCellIndex][1]);
                                    img.setImageForFluctType2(Util.parseInteger(strValue));
                                }
                                break;
                            }
                            // Grid rows are reused, so both branches must set the fixed area,
                            // scroll area and cell layout. Otherwise a row that last showed a
                            // merged cell keeps its full-width layout.
                            case 9: { // merged cell
                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;

                                int nFixVisibility = View.VISIBLE;
                                int nFixWidth = m_nFixWidth;
                                // A scroll width of 0 means unset and falls back to MATCH_PARENT.
                                int nScrWidth = m_nScrWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : m_nScrWidth;
                                int nCellWidth = m_param.arrMergeCellRect[nCellIndex][0];

                                // a visible merged cell spans the whole row, hiding the fixed area
                                if (bVisible) {
                                    nFixVisibility = View.GONE;
                                    nScrWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                                    nFixWidth = 0;
                                }

                                vCell.layoutFix.setVisibility(nFixVisibility);

                                LzFrameParam param1 = (LzFrameParam) vCell.layoutScr.getLayoutParams();

                                param1.width = nScrWidth;
                                param1.leftMargin = nFixWidth;
                                vCell.layoutScr.setLayoutParams(param1);

                                LzFrameParam params = (LzFrameParam) v.getLayoutParams();
                                params.leftMargin = nCellWidth;

                                int nTextOpt = m_arrTextOptData.get(nRow)[nCellIndex];
                                int nTextLineMax = m_arrCellMaxLine.get(nRow)[nCellIndex];

                                CLabel ctrl = (CLabel) v;
                                ctrl.setLayoutParams(params);
                                ctrl.setVisibility(bVisible ? View.VISIBLE : View.GONE);
                                ctrl.setCompText(arrCellData[nIterator]);
                                ctrl.setTextLengthOpt(nTextOpt);
                                ctrl.setTextLineMax(nTextLineMax);

                                if (arrTextColor != null && arrTextColor.length > nCellIndex) {
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);
                                }

                                if(nTextLineMax < 1)
                                    ctrl.setCompTextColor(0x00000000);

                                break;
                            }
                            default:
                                break;
                        }
                    }
                    nIterator += getPosSize(CellType);
                }
            }
        }
    }

    public void setToggleCol(int nCol, boolean isOn)
    {
        // The state is stored before reloadGrid so the reload sees the new value.
        m_arrHeaderToggleState[nCol] = isOn;
        reloadGrid();

        View vCell = m_vHeader.arrChild.get(nCol);
        if(vCell instanceof CToggleButton)
        {
            CToggleButton toggle = (CToggleButton)vCell;
            // Index 0 is the on state and 1 is the off state.
            toggle.setSelectIndex(isOn ? 0 : 1, false);

            Drawable drawable = toggle.getBackground();
            // The background image is swapped only when the background is a DividerDrawable.
            // Otherwise only the selection changes.
            if(drawable != null && drawable instanceof DividerDrawable)
                ((DividerDrawable)drawable).setBitmapDrawable(ImageResource.getImageResource(isOn ? m_nToggleBtnUpImage : m_nToggleBtnDownImage));
        }
    }

    /**
     * Names beyond the header count are ignored.
     */
    public void setTitleText(String[] names) {
        for (int i = 0; i < names.length; i++) {
            if (m_param.arrHeaderType.length > i) {
                View child = m_vHeader.arrChild.get(i);
                String name = names[i];
                if (child instanceof CLabel) {

                    // A name with a newline gets text length option 1 and a single-line name gets
                    // 2. An empty name keeps the previous option.
                    if(name.length() > 0 ) {
                        if(name.contains("\n"))
                        {
                            ((CLabel) child).setTextLengthOpt(1);
                        }
                        else
                            ((CLabel) child).setTextLengthOpt(2);
                    }
                    ((CLabel) child).setCompText(name);

                } else if (child instanceof CButton) {
                    ((CButton) child).setCompText(name);
                } else if (child instanceof CCheckButton) {
                    ((CCheckButton) child).setCompText(name);
                } else if (child instanceof CToggleButton) {
                    // Toggle titles are tab-separated as on and off text, and a single part is
                    // used for both. An empty name splits to an empty array and leaves the toggle
                    // unchanged.
                    String str[] = TextUtils.split(name, "\t");
                    if (str != null) {
                        if(str.length  == 1)
                            ((CToggleButton) child).setTextList(new String[]{str[0], str[0]});
                        else if(str.length > 1)
                            ((CToggleButton) child).setTextList(new String[]{str[0], str[1]});
                    }
                } else if (child instanceof LzFrameLayout) {
                    ((CLabel) (((LzFrameLayout) child).getChildAt(0))).setTextLengthOpt(2);
                    ((CLabel) (((LzFrameLayout) child).getChildAt(0))).setCompText(name);
                }
            }
        }
    }

    public void setSearchIndex(int nDsIndex, int nGrIndex)
    {
        // The dataset index is stored one higher than passed, so 0 becomes 1, while the grid index
        // is stored as given.
        m_nDataSetIndex = nDsIndex + 1;
        m_nGridIndex = nGrIndex;
    }

    public void setScrollToPotionY(int position) {
        // The position is forced to 0 while the list has no child views.
        m_nSelectePosition = m_tableView.getChildCount() <= 0 ? 0 : position;
        // Selection runs 100 ms later and reads the field at that time. A second call before then
        // changes the target of the first.
        m_tableView.postDelayed(new Runnable() {
            @Override
            public void run() {

                m_tableView.setSelection(m_nSelectePosition);
            }
        }, 100L);
    }

    public void setSecondaryDKey(String key) {
        m_strSecondaryDKey = key;
    }

    public void setSelectIndex(int value){
        m_nSelectedRowIndex = value;
    }

    /**
     * Sums the widths of the first nRightCol columns, or of all columns when nRightCol is -1. Both
     * branches of the ternary add the same width. With widths {100, 80, 60}, 2 gives 180, and 5 is
     * clamped to 3 and gives 240.
     */
    public void setShowColumnCount(int nRightCol) {
        m_nColWidthChange = 0;
        if (nRightCol == -1) {
            for (int i = 0; i < m_param.arrColWidth.length; i++) {
                m_nColWidthChange += m_param.nFixColCnt > i ? m_param.arrColWidth[i] : m_param.arrColWidth[i];
            }
        } else {
            if (nRightCol > m_param.arrColWidth.length) {
                nRightCol = m_param.arrColWidth.length;
            }
            for (int i = 0; i < nRightCol; i++) {
                m_nColWidthChange += m_param.nFixColCnt > i ? m_param.arrColWidth[i] : m_param.arrColWidth[i];
            }
        }
        changeRowViewForColumnCount(m_vHeader);

        // The header scroll resets to the left edge unless the grid keeps focus on the right.
        if(!m_bUseFocusRight)
            m_arrowHeader.scrollTo(0, 0);
        reloadGrid();
    }

    /**
     * The sort type is stored only when nCol is in [0, header cell count), and otherwise the call
     * does nothing. m_arrSortAbs must be at least that long.
     */
    public void setSortType(int nCol, int nType)
    {
        if(m_param.arrCellIndexInHeader == null || m_param.arrCellIndexInHeader.length == 0)
            return;

        int cnt = m_param.arrCellIndexInHeader.length;
        for (int i = 0; i < cnt; i++) {
            if(i == nCol)
            {
                m_arrSortAbs[i] = nType;
                break;
            }
        }
    }
}
