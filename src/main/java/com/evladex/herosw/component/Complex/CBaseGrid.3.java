package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzGesture;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Simple.CArrowHScrollView;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.util.LzDrawUtil;
import java.util.ArrayList;
import unnamed.GridEventListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, GridEventListener {

    public int m_nUserInputTableRowCnt;

    public GridAdapter m_adapterTable;
    public ArrayList<FrameLayout> m_arrListScroll;

    public CImage m_vArrowL;
    public CImage m_vArrowR;
    public LzGesture m_gesture = null;

    public CImage m_vFixHeaderRight;
    public RowGridLayout m_vHeader;
    public CArrowHScrollView m_arrowHeader;

    public OnGridRowSelListener m_listenerRowSel;
    public OnGridRowSelInfoListener m_listenerRowSelInfo;
    public OnGridButtonListener m_listenerBtnClick;
    public OnGridCheckListener m_listenerBtnCheck;
    public OnGridRowEndListener m_listenerRowEnd;
    public OnSortEndListener m_listenerSortEnd;
    public boolean[] m_arrHeaderToggleState;
    public boolean m_bUseRealtimeTimer;
    public String m_strDKey;
    public String m_strUpjong;
    public String m_strGubun;
    public int m_nSelectePosition;
    public ArrayList<Integer[]> m_arrTextOptData;    // Column 별 TextOption
    public ArrayList<String[]> m_arrGIDCInfo;

    public int m_nColWidthChange;

    public String m_strJongmokCode;

    public int m_nMaxCheckCount;

    public int m_nSelectedRowIndex;

    public BaseGridParam m_MultiParam = null;
    public int[] m_arrResDefBtn;
    public int[] m_arrResDefImgView;
    public int[] m_arrSortAbs;  //Column 별로 절대값을 사용하는지 구분(0:사용하지 안음, 1:사용함)
    public boolean m_bUseSort;
    public ArrayList<Integer[]> m_arrCellMaxLine;    // Column 별 최대 최소 표시 ( Status )
    public ArrayList<Integer[]> m_arrCellTextSize;    // Column 별 TextSize ( Status )
    public ArrayList<Integer[]> m_arrCellVisible;    // Column 별 레이블 Visible ( Status )

    public class RowData {
        public int nBackColor;
        public int nIndex;
        public String[] arrData;
        public int[] arrTextColor;  // 각 데이터에 대한 텍스트 색상 정보

        public RowData(int nIndex, String[] arrData) {
            this.nIndex = nIndex;
            this.arrData = arrData;
            // The sentinel stays in place until a color is assigned to the row.
            this.nBackColor = -999999999;
        }

        public void createTextColorArray() {
            // The length comes from arrCellType, so arrCellTextColor must have at least that many
            // entries. Each row starts with the column defaults.
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }

    public class GridListView extends ListView {

        public boolean mScrollEnable;

        public GridListView(Context context) {
            super(context);
        }

        // 레이아웃 중 발생하는 IllegalStateException 무시
        @Override
        public void layoutChildren() {
            // ListView throws IllegalStateException when its adapter's content changes without a
            // notification. Catching it keeps the grid alive, but that layout pass is dropped.
            try {
                super.layoutChildren();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    public BaseGridParam m_param;

    public BaseGridParam m_paramOrg;

    public RealDataTimer m_realDataTimer;

    public GridListView m_tableView;

    public int m_nFixWidth;
    public LzLinearLayout m_vFixRow;

    public View m_fixLine;
    public View m_scrLine;
    public ArrayList<RowData> m_arrGridData;
    public ArrayList<Integer[]> m_arrCheckData;
    public ArrayList<Integer[]> m_arrImageData;

    public String m_strSecondaryDKey = null;
    public boolean m_bRetainGridData = false;
    public int[] m_arrSortState;

    @Override
    public void initComponent(int width, int height) {
        super.initComponent(width, height);
        // initLayout creates the header, arrow and table views, so it runs before
        // initArrowScrollView.
        initLayout();
        initArrowScrollView();

        // The key strings start empty rather than null.
        m_strDKey = "";
        m_strUpjong = "";
        m_strGubun = "";
        m_strJongmokCode = "";
        m_nSelectePosition = 0;
        m_gesture = new LzGesture(1);
    }

    /**
     * Position type 5 takes 7 slots; every other type takes 1.
     */
    public int getPosSize(final int posType) {
        int size = 1;
        switch (posType) {
            case 5:
                size = 7;
                break;
            default:
                break;
        }

        return size;
    }

    public void initDefault() {
        // conversionParams runs first because every array below is sized from m_param.
        conversionParams();


        // All header toggles start in the true state.
        m_arrHeaderToggleState = new boolean[m_param.nHeaderColIndex];
        for (int i = 0; i < m_arrHeaderToggleState.length; i++) {
            m_arrHeaderToggleState[i] = true;
        }

        // The list exists only for horizontal-scroll grids. Otherwise getListScroll returns null.
        if (m_param.bHorizontalScroll) {
            m_arrListScroll = new ArrayList<FrameLayout>();
        }

        m_arrResDefBtn = new int[m_param.arrCellType.length];
        m_arrResDefImgView = new int[m_param.arrCellType.length];
        m_arrSortAbs = new int[m_param.arrCellType.length];

        // -1 means no default button or image resource for the column. 0 means the column sorts
        // without absolute values.
        for (int i = 0; i < m_param.arrCellType.length; i++) {
            m_arrResDefBtn[i] = -1;
            m_arrResDefImgView[i] = -1;
            m_arrSortAbs[i] = 0;
        }
    }

    /**
     * 헤더 타입별(0:레이블, 1:체크버튼, 2:토글버튼, 3:정렬 레이블) 헤더 뷰 생성
     */
    public void createHeaderSubView() {
        m_vHeader.layoutFix.setVisibility(View.VISIBLE);
        m_vHeader.layoutScr.setVisibility(View.VISIBLE);

        // The loop runs over arrMergeHeaderRect, so the header align, text size, color, title and
        // type arrays must be at least that long.
        for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++) {
            int nAlign = m_param.arrHeaderAlign[i];
            int nTextSize = m_param.arrHeaderTextSize[i];
            int nTextColor = m_param.arrHeaderTextColor[i];
            String strTitle = m_param.arrHeaderTitle[i];
            int[] rect = m_param.arrMergeHeaderRect[i];
            // rect[0] is the left edge and rect[2] the width, so x 100 with width 50 gives a right
            // edge of 150.
            int nRight = rect[0] + rect[2];
            boolean bToggle = false;
            View view;

            switch (m_param.arrHeaderType[i]) {
                case 0: {
                    CLabel label = new CLabel(getContext());
                    label.setCompText(strTitle);
                    label.setCompTextSize(nTextSize);
                    label.setCompTextColor(nTextColor);
                    label.setCompTextAlign(nAlign);
                    label.setPadding(0, 0, 0, 0);
                    view = label;
                    break;
                }
                case 1: {
                    CCheckButton check = new CCheckButton(getContext());
                    check.setCompTextSize(nTextSize);
                    check.setCompTextColor(nTextColor);
                    check.setCompTextAlign(nAlign);
                    check.setId(-1);
                    check.setTag(i);
                    check.setOnCheckListener(this);
                    view = check;
                    break;
                }
                case 2: {
                    CToggleButton toggle = new CToggleButton(getContext());
                    // A single title is shown for both toggle states. Titles beyond the second are
                    // ignored.
                    String[] titles = TextUtils.split(strTitle, "\t");
                    if (titles != null) {
                        if (titles.length == 1) {
                            toggle.setTextList(new String[]{titles[0], titles[0]});
                        } else if (titles.length > 1) {
                            toggle.setTextList(new String[]{titles[0], titles[1]});
                        }
                    }
                    toggle.setCompTextSize(nTextSize);
                    toggle.setCompTextColor(nTextColor);
                    toggle.setCompTextAlign(nAlign);
                    toggle.setId(i);
                    toggle.setOnToggleListener(this);
                    bToggle = true;
                    view = toggle;
                    break;
                }
                case 3: {
                    // Any type-3 header turns sorting on. Only initLayout turns it back off.
                    m_bUseSort = true;
                    LzFrameLayout layout = new LzFrameLayout(getContext());
                    CLabel label = new CLabel(getContext());
                    label.setCompText(strTitle);
                    label.setCompTextSize(nTextSize);
                    label.setCompTextColor(nTextColor);
                    label.setPadding(0, 0, 0, 0);
                    // Sort labels carry the header index as an id offset by -100000, so column 3
                    // gets -99997. The check button uses its tag for the index and the toggle uses
                    // its id.
                    label.setId(-100000 + i);
                    label.setOnClickListener(this);
                    CImage image = new CImage(getContext());
                    LzFrameParam labelParam = new LzFrameParam(0, -1);
                    // arrSortImageSize needs an entry for every sort column; only its second value
                    // is used, as the image height.
                    LzFrameParam imageParam = new LzFrameParam(0, m_param.arrSortImageSize[i][1]);
                    layout.addView(label, labelParam);
                    layout.addView(image, imageParam);
                    view = layout;
                    break;
                }
                default:
                    view = null;
                    break;
            }

            if (view != null) {
                // A header whose right edge falls exactly on m_nFixWidth gets the fixed-line color
                // and 8 instead of 6 for the border argument. Headers ending at or before that
                // width go to the fixed area; all others go to the scroll area.
                boolean bFixEdge = nRight == m_nFixWidth;
                view.setBackground(getHeaderBackLineImage(i, bToggle, true,
                        bFixEdge ? m_param.nFixLineColor : m_param.nLineColor,
                        bFixEdge ? 8 : 6));
                if (nRight <= m_nFixWidth) {
                    m_vHeader.layoutFix.addView(view, getLayoutParam(rect, 0));
                } else {
                    m_vHeader.layoutScr.addView(view, getLayoutParam(rect, m_nFixWidth));
                }
                m_vHeader.arrChild.add(view);
            }
        }

        if (m_bUseSort) {
            // 데이터 유지 중이고 정렬 상태가 있으면 그대로 사용
            boolean bResetSort = true;
            // The sort state survives only when grid data is retained and a state already exists.
            // Otherwise a new array, sized by arrHeaderType, starts every column at 0.
            if (m_bRetainGridData && m_arrSortState != null) {
                bResetSort = false;
            } else {
                m_arrSortState = new int[m_param.arrHeaderType.length];
            }
            for (int i = 0; i < m_param.arrHeaderType.length; i++) {
                if (bResetSort) {
                    m_arrSortState[i] = 0;
                }
                if (m_param.arrHeaderType[i] == 3) {
                    setCellSortImage(i, m_arrSortState[i]);
                }
            }
        }
    }

    public LzFrameParam getLayoutParam(int[] rect, int nOffset) {
        // The left margin is taken relative to nOffset, so scroll-area headers are placed from the
        // fixed boundary. For example, with m_nFixWidth 200 and rect x 250, the header sits at 50
        // in layoutScr.
        return new LzFrameParam(rect[2], rect[3], rect[0] - nOffset, 0, rect[1], 0);
    }

    public ArrayList<String[]> getGridData() {
        ArrayList<String[]> arrayListData = new ArrayList<>();

        // The returned list holds the rows' own arrays, so changing an element changes the grid
        // data.
        for (int i = 0; i < m_arrGridData.size(); i++) {
            arrayListData.add(m_arrGridData.get(i).arrData);
        }

        return arrayListData;
    }

    public int getSelectedIndex() {
        return m_nSelectedRowIndex;
    }


    @Override
    public void dealloc() {
        if (m_vHeader != null) {
            m_vHeader.removeAllViews();
        }
        m_vHeader = null;

        if (m_arrowHeader != null) {
            m_arrowHeader.removeAllViews();
        }
        m_arrowHeader = null;


        m_vArrowL = null;
        m_vArrowR = null;

        m_vFixHeaderRight = null;

        if (m_vFixRow != null) {
            m_vFixRow.removeAllViews();
        }
        m_vFixRow = null;


        if (m_tableView != null) {
            m_tableView.removeAllViews();
        }
        m_tableView = null;

        m_adapterTable = null;
        if (m_arrGridData != null) {
            m_arrGridData.clear();
        }
        m_arrGridData = null;

        if (m_arrCheckData != null) {
            m_arrCheckData.clear();
        }
        m_arrCheckData = null;

        if (m_arrImageData != null) {
            m_arrImageData.clear();
        }
        m_arrImageData = null;

        m_paramOrg = null;

        m_param = null;
        m_MultiParam = null;
        if (m_arrListScroll != null) {
            m_arrListScroll.clear();
        }
        m_arrListScroll = null;
        m_realDataTimer = null;

        m_listenerRowSel = null;
        m_listenerRowSelInfo = null;
        m_listenerBtnClick = null;
        m_listenerBtnCheck = null;
        m_listenerRowEnd = null;
        m_listenerSortEnd = null;

        m_strDKey = null;
        m_strSecondaryDKey = null;
        m_strUpjong = null;
        m_strGubun = null;
        m_strJongmokCode = null;

        if (m_arrTextOptData != null) {
            m_arrTextOptData.clear();
        }
        m_arrTextOptData = null;
        if (m_arrCellMaxLine != null) {
            m_arrCellMaxLine.clear();
        }
        m_arrCellMaxLine = null;

        if (m_arrGIDCInfo != null) {
            m_arrGIDCInfo.clear();
        }
        m_arrGIDCInfo = null;

        if (m_arrCellTextSize != null) {
            m_arrCellTextSize.clear();
        }
        m_arrCellTextSize = null;

        if (m_arrCellVisible != null) {
            m_arrCellVisible.clear();
        }
        m_arrCellVisible = null;

        if (m_fixLine != null) {
            m_fixLine = null;
        }
        if (m_scrLine != null) {
            m_scrLine = null;
        }

        m_gesture = null;

        super.dealloc();
    }

    public void initImageData() {
        // Rows are only appended, up to the grid size. Existing rows keep their values and the
        // list never shrinks. Each new cell starts at -999999999, the same value RowData uses for
        // nBackColor.
        if (m_arrImageData.size() < m_arrGridData.size()) {
            int nSize = m_arrImageData.size();
            int nTotal = m_arrGridData.size();

            for (int i = nSize; i < nTotal; i++) {
                Integer[] rowData = new Integer[m_param.arrCellType.length];
                for (int j = 0; j < rowData.length; j++) {
                    rowData[j] = -999999999;
                }
                m_arrImageData.add(rowData);
            }
        }
    }

    public int getImageResData(int nRow, int nCol) {
        initImageData();
        return m_arrImageData.get(nRow)[nCol];
    }

    public int getCheckData(int nRow, int nCol) {
        initCheckData();
        // Returns 3 when there is no check data or the column is negative. nRow is not
        // range-checked and must be within the grid.
        if ((m_arrCheckData.size() > 0) && (nCol > -1)) {
            return m_arrCheckData.get(nRow)[nCol];
        } else {
            return 3;
        }
    }

    public ArrayList<Integer> getCheckList(int nCol) {

        // Returns null for any column that is not a check-type cell.
        if (m_param.arrCellType[nCol] == 1) {
            initCheckData();

            ArrayList<Integer> listCheck = new ArrayList<Integer>();
            for (int i = 0; i < m_arrCheckData.size(); i++) {
                listCheck.add(m_arrCheckData.get(i)[nCol]);
            }

            return listCheck;
        } else
            return null;

    }

    public ArrayList<Integer> getCheckedIndexList(int nCol) {
        ArrayList<Integer> arrCheckedList = new ArrayList<Integer>();

        // Unlike getCheckList, this does not call initCheckData, so grid rows without check data
        // are never counted. A value of 1 marks a checked cell.
        for (int i = 0; i < m_arrCheckData.size(); i++) {
            if (m_arrCheckData.get(i)[nCol] == 1) {
                arrCheckedList.add(i);
            }
        }

        return arrCheckedList;
    }

    public int getCheckedRowCount(int nCol) {
        return getCheckedIndexList(nCol).size();
    }

    public ArrayList<String[]> getCheckedRowData(int nCol) {
        ArrayList<String[]> arrCheckedData = new ArrayList<String[]>();

        ArrayList<Integer> arrCheck = getCheckedIndexList(nCol);
        for (int i = 0; i < arrCheck.size(); i++) {
            arrCheckedData.add(m_arrGridData.get(arrCheck.get(i)).arrData);
        }

        return arrCheckedData;
    }


    public ArrayList<FrameLayout> getListScroll() {
        return m_arrListScroll;
    }

    /**
     * 앞부분의 숫자만 추출, 숫자로 시작하지 않으면 원래 문자열 반환
     */
    public String getOnlyNumberString(String str) {
        // "123abc" gives "123" and "12.5" gives "12". Input that does not start with a digit comes
        // back unchanged, and null returns null.
        if (str == null) {
            return str;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!Character.isDigit(ch)) {
                if (i == 0) {
                    return str;
                }
                break;
            }
            buffer.append(ch);
        }
        return buffer.toString();
    }

    public void initCheckData() {
        if (m_arrCheckData.size() < m_arrGridData.size()) {
            int nSize = m_arrCheckData.size();
            int nTotal = m_arrGridData.size();

            for (int i = nSize; i < nTotal; i++) {
                // Every cell starts at -1. For each check-type column, the slot named by
                // arrCellIndexInHeader is set to 0, and indexes outside the row are skipped.
                Integer[] rowData = new Integer[m_param.arrCellType.length];
                for (int j = 0; j < m_param.arrCellType.length; j++) {
                    rowData[j] = -1;
                }
                for (int j = 0; j < rowData.length; j++) {
                    if (m_param.arrCellType[j] == 1) {
                        int nHeaderIndex = m_param.arrCellIndexInHeader[j];
                        if (nHeaderIndex < rowData.length && nHeaderIndex > -1) {
                            rowData[nHeaderIndex] = 0;
                        }
                    }
                }
                m_arrCheckData.add(rowData);
            }
        }

    }

    public void initLabelVisible() {
        if (m_arrCellVisible.size() < m_arrGridData.size()) {
            // Every cell starts visible, with 1.
            for (int i = 0; i < m_arrGridData.size(); i++) {
                Integer[] rowData = new Integer[m_param.arrCellType.length];
                for (int j = 0; j < m_param.arrCellType.length; j++) {
                    rowData[j] = 1;
                }
                m_arrCellVisible.add(rowData);
            }
        }
    }

    public void deleteTextColor()
    {
        // Rows fall back to having no per-cell text color until createTextColorArray runs again.
        for (int i = 0; i < m_arrGridData.size(); i++) {
            m_arrGridData.get(i).arrTextColor = null;
        }
    }

    public String[] getColumnDataList(int nCol) {
        String[] listValue = null;
        // An empty grid returns null rather than an empty array. Rows shorter than nCol leave a
        // null entry at their position.
        if (m_arrGridData.size() > 0) {
            int nSize = m_arrGridData.size();
            listValue = new String[nSize];

            for (int i = 0; i < nSize; i++) {
                if (m_arrGridData.get(i).arrData.length > nCol) {
                    listValue[i] = m_arrGridData.get(i).arrData[nCol];
                }

            }
            return listValue;
        } else {
            return null;
        }
    }

    public String[] getRowGridData(int position) {
        // A position past the end returns null. A negative position throws from ArrayList.get.
        if (m_arrGridData.size() > position) {
            return m_arrGridData.get(position).arrData;
        }
        return null;
    }

    public ListView getTableView() {
        return m_tableView;
    }

    /**
     * CBaseGrid 기본 레이아웃 초기화
     */
    public void initLayout() {
        setBackColor(Color.WHITE);
        // -1 marks no check limit and no user-set row count.
        m_nMaxCheckCount = -1;
        m_nUserInputTableRowCnt = -1;
        m_bUseSort = false;

        m_vHeader = new RowGridLayout(getContext(), true);
        setLayoutParams(new LzFrameParam(-1, -1));

        m_vHeader.layoutFix = new LzFrameLayout(getContext()); /* 고정영역 */
        LzFrameParam fixParam = new LzFrameParam(0, 0);
        m_vHeader.layoutFix.setLayoutParams(fixParam);

        m_arrowHeader = new CArrowHScrollView(getContext());
        m_arrowHeader.setLayoutParams(new LzFrameParam(-1, 0));

        m_vHeader.layoutScr = new LzFrameLayout(getContext()); /* 스크롤 영역 (헤더 영역)*/
        LzFrameParam scrParam = new LzFrameParam(0, 0);
        m_vHeader.layoutScr.setLayoutParams(scrParam);

        m_vFixHeaderRight = new CImage(getContext());
        LzFrameParam rightParam = new LzFrameParam(-1, 0);
        m_vFixHeaderRight.setLayoutParams(rightParam);
        m_vFixHeaderRight.setVisibility(View.GONE);

        m_vFixRow = new LzLinearLayout(getContext(), 1, new LzFrameParam(-1, -2), 0);
        m_vFixRow.setPadding(0, 0, 0, 1);
        m_vFixRow.setVisibility(View.GONE);

        m_tableView = new GridListView(getContext());
        m_tableView.setLayoutParams(new LzFrameParam(-1, -1));
        m_tableView.setVerticalScrollBarEnabled(false);

        m_vArrowL = new CImage(getContext());
        m_vArrowL.setBackgroundDrawable(LzDrawUtil.getArrowLeft(-674444084));
        LzFrameParam lParam = new LzFrameParam(0, 0);
        lParam.gravity = Gravity.TOP | Gravity.LEFT;
        m_vArrowL.setLayoutParams(lParam);

        m_vArrowR = new CImage(getContext());
        m_vArrowR.setBackgroundDrawable(LzDrawUtil.getArrowRight(-674444084));
        LzFrameParam rParam = new LzFrameParam(0, 0);
        rParam.gravity = Gravity.TOP | Gravity.RIGHT;
        m_vArrowR.setLayoutParams(rParam);

        m_bUseRealtimeTimer = false;
        m_realDataTimer = null;

        // -1 means no row is selected.
        m_nSelectedRowIndex = -1;
        m_fixLine = new View(getContext());
        m_scrLine = new View(getContext());

        m_nColWidthChange = 0;


    }

    public void exceptRefresh() {
        if (m_arrGridData != null) {
            m_arrGridData.clear();
            m_arrGridData = null;

            // The MultiGrid param is reapplied before it is cleared, so a second call with no data
            // skips this block and only reloads.
            setGridParam(m_MultiParam); //MultiGrid param reload
            m_MultiParam = null;
        }
        reloadGrid();
    }
}
