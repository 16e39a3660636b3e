package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Simple.CArrowHScrollView;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import unnamed.EventListener;
import unnamed.StringDecoder;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, EventListener {
    public GridCellButton mTouchStartButton;
    public BaseGridParam m_param;
    public GridListView m_tableView;
    public int m_nFixWidth;
    public int m_nScrWidth;
    public CArrowHScrollView m_arrowHeader;
    public ArrayList<RowData> m_arrGridData;
    public ArrayList<FrameLayout> m_arrListScroll;
    public int[] m_arrSortAbs;
    public int[] m_arrSortState;
    public int m_nColWidthChange;
    public int m_nSelectedRowIndex;
    public boolean m_bUseDetailEvent;

    //row end 이벤트용
    public OnGridRowEndListener m_listenerRowEnd;

    public boolean m_bUseRowColorGubun = false;
    public int m_nRowGubunColor = 0xffffffff;
    public View m_fixLine, m_scrLine;
    public boolean m_bTouchDown = false;
    public boolean m_bUseRealtimeJango = false;

    public boolean m_bUseRealtimeTimer;
    public RealDataTimer m_realDataTimer;

    public int[] m_arrResDefImgView;
    public int m_nUserInputTableRowCnt;
    public boolean m_bUseChangeImage = false;
    public boolean m_bUseFocusRight = false;
    public boolean m_bNonDisplayBottomLine = false;
    public boolean m_bUseHtmlCode = false;
    public int m_nResCheck = -1;
    public int m_nResUnCheck = -1;

    public void setUseCheckTypeChangeImage(int nResCheck, int nResUnCheck, boolean bUse) {
        m_nResCheck = nResCheck;
        m_nResUnCheck = nResUnCheck;
        m_bUseChangeImage = bUse;
    }

    public void setUseDetailLinkEvent(boolean bUse) {
        m_bUseDetailEvent = bUse;
    }

    public void setUseFocusRight(boolean bUse) {
        m_bUseFocusRight = bUse;
    }

    public void setUseHtmlCode(boolean bUse) {
        m_bUseHtmlCode = bUse;
    }


    public void setUseRealtimeJango(boolean bUse) {
        m_bUseRealtimeJango = bUse;
    }

    /**
     * The timer is created once, with this grid as its listener. Turning the feature off calls
     * setRealtimeEvent(1) before dropping the timer.
     */
    public void setUseRealtimeTimer(boolean bUse) {
        m_bUseRealtimeTimer = bUse;
        if (m_bUseRealtimeTimer) {
            if (m_realDataTimer == null) {
                m_realDataTimer = new RealDataTimer();
                m_realDataTimer.setRealtimeStyle(0);
                m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if (m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                m_realDataTimer = null;
            }
        }
    }

    public void setUseTopScroll(boolean bTopScroll) {
        m_param.bUseTopScroll = bTopScroll;
    }

    public void setUserInputTableRowCnt(int nRowCnt) {
        m_nUserInputTableRowCnt = nRowCnt;
    }

    /**
     * Sorts m_arrGridData by column nCol and reloads the grid. nSortState 0 restores load order, 1
     * sorts descending and 2 sorts ascending. A null or empty list does nothing, not even a
     * reload.
     */
    public void sortColumn(final int nCol, final int nSortState) {
        if (m_arrGridData != null && m_arrGridData.size() > 0) {
            // One-element arrays let isDisit pass the parsed value out from inside the anonymous
            // comparator. They are shared by every compare call, and each call overwrites them.
            final double[] numUp = new double[1];
            final double[] numDW = new double[1];
            // The header column maps to a cell index, and the sort state is kept per cell. A
            // negative index leaves m_arrSortState untouched, but the sort still runs.
            int nCellIdx = m_param.arrCellIndexInHeader[nCol];
            if (nCellIdx >= 0) m_arrSortState[nCellIdx] = nSortState;

            try {
                Collections.sort(m_arrGridData, new Comparator<RowData>() {
                    @Override
                    public int compare(RowData data1, RowData data2) {
                        //원래 순서
                        if (nSortState == 0) {
                            // State 0 orders rows by nIndex, the position each row had when it was
                            // loaded.
                            return data1.nIndex >= data2.nIndex ? 1 : -1;
                        }
                        //내림차순
                        if (nSortState == 1) {
                            String str1 = data1.arrData[nCol];
                            String str2 = data2.arrData[nCol];
                            // A cell containing this separator is cut to the part before it, so
                            // only that leading segment takes part in the sort.
                            if (str1.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str1 = str1.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];
                            if (str2.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str2 = str2.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];

                            // The filtered number strings replace the raw text only when both
                            // cells pass checkNumberString. Otherwise both stay raw, so a pair is
                            // never compared half filtered.
                            String strNum1 = getOnlyNumberString(str1);
                            String strNum2 = getOnlyNumberString(str2);
                            if (checkNumberString(strNum1) && checkNumberString(strNum2)) {
                                str1 = strNum1;
                                str2 = strNum2;
                            }

                            boolean bDigit1 = isDisit(str1, numUp);
                            boolean bDigit2 = isDisit(str2, numDW);
                            // m_arrSortAbs is indexed by column, not by cell index. A value of 1
                            // compares magnitudes, so in descending order -7 ranks above 3 because
                            // 7 > 3.
                            if (m_arrSortAbs[nCol] == 1) {
                                str1 = changeABS(str1);
                                str2 = changeABS(str2);
                                numUp[0] = Math.abs(numUp[0]);
                                numDW[0] = Math.abs(numDW[0]);
                            }

                            // A cell equal to this value sorts after every other cell, in both
                            // directions.
                            if (str1.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false))
                                    && !str2.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false)))
                                return 1;
                            if (!str1.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false))
                                    && str2.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false)))
                                return -1;

                            // Two numbers sort larger first. When a number meets text, the number
                            // goes after the text, and two texts fall back to reverse string
                            // order.
                            if (bDigit1 && bDigit2) return !(numUp[0] >= numDW[0]) ? 1 : -1;
                            if (bDigit1) return 1;
                            if (bDigit2) return -1;
                            return str2.compareTo(str1);
                        }
                        //오름차순
                        if (nSortState == 2) {
                            String str1 = data1.arrData[nCol];
                            String str2 = data2.arrData[nCol];
                            if (str1.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str1 = str1.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];
                            if (str2.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str2 = str2.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];

                            String strNum1 = getOnlyNumberString(str1);
                            String strNum2 = getOnlyNumberString(str2);
                            if (checkNumberString(strNum1) && checkNumberString(strNum2)) {
                                str1 = strNum1;
                                str2 = strNum2;
                            }

                            boolean bDigit1 = isDisit(str1, numUp);
                            boolean bDigit2 = isDisit(str2, numDW);
                            if (m_arrSortAbs[nCol] == 1) {
                                str1 = changeABS(str1);
                                str2 = changeABS(str2);
                                numUp[0] = Math.abs(numUp[0]);
                                numDW[0] = Math.abs(numDW[0]);
                            }

                            if (str1.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false))
                                    && !str2.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false)))
                                return 1;
                            if (!str1.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false))
                                    && str2.equals(StringDecoder.decodeString(-1112670989, new byte[0], -1268450433, 1374325671, false)))
                                return -1;

                            // Two numbers sort smaller first. Numbers go before text here, and two
                            // texts use plain string order.
                            if (bDigit1 && bDigit2) return !(numUp[0] < numDW[0]) ? 1 : -1;
                            if (bDigit1) return -1;
                            if (bDigit2) return 1;
                            return str1.compareTo(str2);
                        }
                        return 0;
                    }
                });
            } catch (IllegalArgumentException e) {
                // A failed sort is only logged, and the grid is still reloaded below.
                e.printStackTrace();
            }

            reloadGrid();
        }
    }

    /**
     * position counts rows below the fixed rows, while nPosition indexes m_arrGridData. With
     * nFixRowCnt 2, position 0 shows data row 2.
     */
    public View updateGridCellView(int position, View convertView) {
        int nPosition = m_param.nFixRowCnt + position;
        RowGridLayout tdvRow = null;

        if (convertView == null) {
            //생성

            tdvRow = createCellView();

            tdvRow.setOnTouchListener(this);

            // A new row takes the header's current horizontal scroll so its columns line up with
            // the header.
            if (m_param.isUseHeader && m_arrListScroll != null) {
                int scrx = m_arrowHeader.getScrollX();
                if (scrx > 0) tdvRow.layoutScr.scrollTo(scrx, 0);
                else tdvRow.layoutScr.scrollTo(0, 0);
                // When position 0 is built and the tracked count differs from the visible
                // children, tagged scroll layouts that no longer belong to a visible row are
                // dropped. The loop walks backward so removals don't shift indices still to be
                // visited.
                if (position == 0 && m_arrListScroll != null && m_arrListScroll.size() > 0 && m_arrListScroll.size() != m_tableView.getChildCount()) {
                    for (int i = m_arrListScroll.size() - 1; i >= 0; i--) {
                        boolean updateList = false;
                        for (int j = 0; j < m_tableView.getChildCount(); j++) {
                            RowGridLayout rowTemp = (RowGridLayout) m_tableView.getChildAt(j);
                            if (m_arrListScroll.get(i).equals(rowTemp.layoutScr))
                                updateList = true;
                            if (j == m_tableView.getChildCount() - 1 && !updateList) {
                                if ((boolean) m_arrListScroll.get(i).getTag())
                                    m_arrListScroll.remove(i);
                            }
                        }
                    }
                }
                // The true tag marks layouts registered here, and only tagged ones are pruned
                // above.
                tdvRow.layoutScr.setTag(true);
                m_arrListScroll.add(tdvRow.layoutScr);
            }


        } else {
            //재활용
            tdvRow = (RowGridLayout) convertView;

            // After a column width change, recycled rows are rebuilt for the new column layout.
            if (m_nColWidthChange != 0) {
                int scrx = m_arrowHeader.getScrollX();
                if (scrx == 0) tdvRow.layoutScr.scrollTo(scrx, 0);
                changeRowViewForColumnCount(tdvRow);
            }
            m_bTouchDown = false;
            // m_fixLine and m_scrLine are single views shared by the whole grid. A view can have
            // only one parent, and a recycled row may still hold them.
            if(m_fixLine.getParent() != null && m_fixLine != null) {
                ((ViewGroup) m_fixLine.getParent()).removeView(m_fixLine);
                ((ViewGroup) m_scrLine.getParent()).removeView(m_scrLine);
            }
        }

        // The id is the data index, not the adapter position.
        tdvRow.setId(nPosition);

        setTableCellData(tdvRow, nPosition);

        // The last data row has been reached. The row-end listener fires, and the scroll-end event
        // is sent only when m_nViewID is above -1.
        if (position == m_arrGridData.size() - 1 - m_param.nFixRowCnt) {
            if (m_listenerRowEnd != null)
                m_listenerRowEnd.onScrollEnd(this, position);
            if(m_nViewID > -1)
                App.getInstance().getMPCommon().sendGridScrollEndEvent(m_nViewID, m_nCompID, 2009, position);
        }

        //배경색
        if (m_param.bUseRowBGImage) {
            // The selection is matched against the adapter position, not the data index.
            if (m_nSelectedRowIndex == position) {
                tdvRow.setBackgroundResource(m_param.nResRowSelectedBg);
            } else {
                tdvRow.setBackgroundResource(m_param.nResRowUnSelectedBg);
            }
        } else {
            // -999999999: no per-row background color set
            int colorUser = -999999999;
            if (m_arrGridData != null && m_arrGridData.size() > 0) {
                // nBackColor stays at the sentinel unless a color was set for this row, since
                // RowData's constructor starts it there.
                colorUser = m_arrGridData.get(nPosition).nBackColor;
            }
            if (colorUser != -999999999) {
                tdvRow.setBackgroundColor(colorUser);
            } else {
                // Stripes follow the data index, so fixed rows count toward the alternation.
                if (nPosition % 2 == 0) {
                    tdvRow.setBackgroundColor(m_param.nRowBColorOdd);
                    if (m_param.bUseRightFixView)
                        tdvRow.layoutFixRight.setBackColor(m_param.nRowBColorOdd);
                } else {
                    tdvRow.setBackgroundColor(m_param.nRowBColorEven);
                    if (m_param.bUseRightFixView)
                        tdvRow.layoutFixRight.setBackColor(m_param.nRowBColorEven);
                }
            }

            // This is a one-shot flag that colors only the next row built and is then cleared.
            if (m_bUseRowColorGubun) {
                tdvRow.setBackgroundColor(m_nRowGubunColor);
                if (m_param.bUseRightFixView)
                    tdvRow.layoutFixRight.setBackColor(m_nRowGubunColor);
                m_bUseRowColorGubun = false;
            }

            if (m_param.bUseRightFixView) {
                // The right fixed image belongs to the last merge cell. The default image is
                // applied only when m_arrResDefImgView has one entry per merge cell; otherwise a
                // recycled row keeps its old image.
                int nImgRes = getImageResData(position, m_param.arrMergeCellRect.length - 1);
                if (nImgRes == -999999999) {
                    if (m_arrResDefImgView.length == m_param.arrMergeCellRect.length) {
                        nImgRes = m_arrResDefImgView[m_param.arrMergeCellRect.length - 1];
                        tdvRow.layoutFixRight.setBackImage(nImgRes);
                    }
                } else {
                    tdvRow.layoutFixRight.setBackImage(nImgRes);
                }
            }
        }

        if (position == m_arrGridData.size() - 1 && !m_bNonDisplayBottomLine) {
            // The shared bottom line is detached from the row that held it before it moves here.
            if (m_fixLine.getParent() != null && m_fixLine != null) {
                ((ViewGroup) m_fixLine.getParent()).removeView(m_fixLine);
                ((ViewGroup) m_scrLine.getParent()).removeView(m_scrLine);
            }

            LzFrameParam pfix = new LzFrameParam(tdvRow.layoutFix.getLayoutParams().width, 1);
            LzFrameParam pscr = new LzFrameParam(tdvRow.layoutScr.getLayoutParams().width, 1);
            // The 1px line sits on the row's bottom edge. With 40px cells it starts at y = 39.
            pfix.topMargin = m_param.nCellHeight - 1;
            pscr.topMargin = m_param.nCellHeight - 1;
            m_fixLine.setLayoutParams(pfix);
            m_scrLine.setLayoutParams(pscr);

            m_fixLine.setBackgroundColor(m_param.nLineColor);
            m_scrLine.setBackgroundColor(m_param.nLineColor);
            tdvRow.layoutFix.addView(m_fixLine);
            tdvRow.layoutScr.addView(m_scrLine);
        }

        // The row's background drawable is kept in its tag so it can be read back later.
        tdvRow.setTag(tdvRow.getBackground());

        return tdvRow;
    }

    /**
     * Row view split into a fixed part of m_nFixWidth on the left and a horizontally scrolling
     * part that starts at m_nFixWidth. A scroll width of 0 means match parent. With bNoCreate no
     * children are built, but arrChild is still created.
     */
    public class RowGridLayout extends LzFrameLayout {
        public LzFrameLayout layoutFix, layoutScr;
        public ArrayList<View> arrChild;
        public CImage layoutFixRight;

        public RowGridLayout(Context context, boolean bNoCreate) {
            super(context);
            if (!bNoCreate) {
                setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m_param.nCellHeight));

                layoutFix = new LzFrameLayout(getContext());
                LzFrameParam pfix = new LzFrameParam(m_nFixWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                pfix.leftMargin = 0;
                layoutFix.setLayoutParams(pfix);

                layoutScr = new LzFrameLayout(getContext());
                LzFrameParam pscr = new LzFrameParam(m_nScrWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : m_nScrWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                pscr.leftMargin = m_nFixWidth;
                layoutScr.setLayoutParams(pscr);

                addView(layoutFix);
                addView(layoutScr);

                if (m_param.bUseRightFixView) {
                    layoutFixRight = new CImage(getContext());
                    addView(layoutFixRight);
                }
            }

            arrChild = new ArrayList<>();
        }
    }

    /**
     * nIndex is the load order that sort state 0 restores, and nBackColor starts at the "no color"
     * sentinel.
     */
    public class RowData {
        public int nIndex;
        public String[] arrData;
        public int nBackColor;
        public int[] arrTextColor;

        public RowData(int nIndex, String[] arrData) {
            this.nIndex = nIndex;
            this.arrData = arrData;
            this.nBackColor = -999999999;
        }

        /**
         * One color is copied per cell type, so arrCellTextColor must be at least as long as
         * arrCellType.
         */
        public void createTextColorArray() {
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }

    public interface OnGridRowEndListener {
        void onScrollEnd(CBaseGrid parent, int position);
    }

    public interface OnGridButtonListener {
        void onBtnGrid(CBaseGrid parent, View view, int col, int row);
    }

    public interface OnGridCheckListener {
        void onCheckGrid(CBaseGrid parent, View view, int col, int row, Integer key);
    }

    public interface OnSortEndListener {
        void onSortEnd(CBaseGrid parent, int col);
    }

    public interface OnGridRowSelListener {
        void onItemClick(CBaseGrid parent, View view, int position, long id);
    }

    public interface OnGridRowSelInfoListener {
        void onItemClickInfo(CBaseGrid parent, int position, int CellIndex, int ScrCellIdx, int FixCellIdx, int nType, String strData);
    }

    public class GridCellButton extends CButton{
        public boolean mDisableTouchEvent = true;

        public GridCellButton(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // While disabled, the button records itself as the touch start and returns false,
            // leaving the touch unconsumed for the views around it.
            if (mDisableTouchEvent) {
                mTouchStartButton = this;
                return false;
            } else {
                return super.dispatchTouchEvent(event);
            }
        }

        public boolean isDisableTouchEvent() {
            return mDisableTouchEvent;
        }

        public void setDisableTouchEvent(boolean disableEvent) {
            mDisableTouchEvent = disableEvent;
        }
    }

    public class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {

            // A user row count of 0 or more overrides the data size.
            if (m_nUserInputTableRowCnt > -1) return m_nUserInputTableRowCnt;

            if (m_arrGridData == null || m_param == null) return 0;
            // Fixed rows are drawn outside the list, so they are subtracted. The count never goes
            // below 0.
            int rowCnt = m_arrGridData.size() - m_param.nFixRowCnt;
            return rowCnt >= 0 ? rowCnt : 0;

        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = updateGridCellView(position, convertView);
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            // Fixed-row cells are refreshed before the list is told the data changed.
            if (m_param.nFixRowCnt > 0)
                setFixRowCellData();
            super.notifyDataSetChanged();
        }
    }

    public class GridListView extends ListView {
        public boolean mScrollEnable;

        public GridListView(Context context) {
            super(context);
        }

        @Override
        public void layoutChildren() {
            try {
                // An IllegalStateException during layout is logged instead of ending the app.
                super.layoutChildren();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public class KeyWrapper {
        public int Col;
        public String Code;

        private KeyWrapper() {}
    }

}
