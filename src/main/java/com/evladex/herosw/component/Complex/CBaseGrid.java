package com.evladex.herosw.component.Complex;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.CreateUtil;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Simple.CArrowHScrollView;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.util.LzDrawUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.EventListener;
import unnamed.ScaleFactor;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, EventListener {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 전역변수
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public BaseGridParam m_param;
    public GridAdapter m_adapterTable;

    public boolean m_bTouchDown = false;

    public GridListView m_tableView;

    public CArrowHScrollView m_arrowHeader;

    public CImage m_vArrowL, m_vArrowR;

    public RowGridLayout m_vHeader;

    public LzLinearLayout m_vFixRow;

    public CImage m_vFixHeaderRight;

    public ArrayList<FrameLayout> m_arrListScroll;

    public int m_nCurrentSortColumn = -1;

    public boolean m_bUseRealtimeTimer;

    public ArrayList<RowData> m_arrGridData;
    public ArrayList<Integer[]> m_arrCheckData;
    public ArrayList<Integer[]> m_arrImageData;
    public ArrayList<Integer[]> m_arrTextOptData;
    public ArrayList<Integer[]> m_arrCellMaxLine;
    public ArrayList<Integer[]> m_arrCellTextSize;
    public ArrayList<Integer[]> m_arrCellVisible;

    public ArrayList<String[]> m_arrGIDCInfo;
    public RealDataTimer m_realDataTimer;
    public boolean m_bUseRealtimeJango = false;

    /**
     * Data positions advance by getPosSize of each cell type, so a column index and its data
     * position can differ. Returns the value of the first type 99 cell, or "" if there is none.
     */
    private String getKeyData(String[] szArr) {
        int nPos = 0;
        for (int i = 0; i < m_param.arrCellType.length; i++) {
            // 키 셀 타입
            if (m_param.arrCellType[i] == 99) {
                return szArr[nPos];
            }
            nPos += getPosSize(m_param.arrCellType[i]);
        }

        return "";
    }

    private Drawable getRowHeaderBackCellLineImage(int nWidth, int i, int nBottomWidth, int nRightWidth) {
        int nColor = m_param.nLineColor;
        // Bit 256 draws the column line and bit 0x1000 the row line, and they can be combined.
        int nLineType = m_param.arrCellColLine[i] ? 256 : 0;
        if (m_param.arrCellRowLine[i]) nLineType |= 0x1000;
        return LzDrawUtil.getRectBorder(nWidth, nLineType, nBottomWidth, nRightWidth, nColor, 6);
    }

    private void initArrowScrollView() {
        m_arrowHeader.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener() {
            @Override
            public void onChangeArrow(int position) {
                // 1 shows only the right arrow, 2 only the left, 3 both, and 0 neither.
                switch (position) {
                    case 1:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    case 0:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Both arrows stay hidden until the first arrow callback arrives.
        m_vArrowL.setVisibility(INVISIBLE);
        m_vArrowR.setVisibility(INVISIBLE);
        m_arrowHeader.setOnHScrollListener(new CArrowHScrollView.OnHScrollListener() {
            @Override
            public void onScrollX(int position) {
                //헤더 이외에 스크롤 되는 뷰들도
                if (m_arrListScroll != null)
                    for (FrameLayout frame : m_arrListScroll) {
                        // Mirrors the header's horizontal offset to the other scrolling views and
                        // keeps each one's vertical offset.
                        frame.scrollTo(position, frame.getScrollY());
                    }
            }
        });
    }

    private void initExtraGridData() {
        initCheckData();
        initImageData();
        initTextOptData();
        initTextColor();
        initTextSize();
    }

    /**
     * 데이터
     */
    public class RowData {
        // 데이터 고유 index
        public int nIndex;
        // 셀 데이터
        public String[] arrData;

        public int[] arrTextColor;

        public int nBackColor;

        public RowData(int _nIndex, String[] str) {
            nIndex = _nIndex;
            arrData = str;
            // Starts at a fixed value rather than 0, since 0 is itself a valid ARGB colour.
            nBackColor = -999999999;
        }

        /**
         * Copies the per-column defaults so a row's colour changes never alter m_param.
         * arrCellTextColor must be at least as long as arrCellType.
         */
        public void createTextColorArray() {
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }

    private void initLayoutAddView() {
        // 붙이기

        // 해더
        removeAllViews();

        // layoutScr is detached from its old parent first, since a view can have only one parent.
        // Views added later are drawn on top, so the arrows cover the header and the table comes
        // last.
        m_vHeader.layoutScr.removeFromSuperview();
        addView(m_vHeader.layoutFix);

        if (m_param.bHorizontalScroll) {
            m_arrowHeader.removeAllViews();
            LzLinearLayout layoutScr = new LzLinearLayout(getContext());
            m_arrowHeader.addView(layoutScr);
            layoutScr.addView(m_vHeader.layoutScr);
            addView(m_arrowHeader);
            addView(m_vArrowL);
            addView(m_vArrowR);

            m_vArrowL.setBackImage(m_param.nResArrowLeft);
            m_vArrowR.setBackImage(m_param.nResArrowRight);
        } else
            addView(m_vHeader.layoutScr);

        addView(m_vFixHeaderRight);
        // 고정
        addView(m_vFixRow);

        // 채우기
        addView(m_tableView);
    }

    /**
     * Entries keep the key in slot 0, an untouched value in slot 1, and values from slot 2 on. A
     * new key is appended with its array stored as passed. A known key is merged: the old
     * non-empty values are kept, then new values from slot 2 that the old entry lacks are
     * appended.
     */
    private void saveGIDCInfo(String strKey, String[] strGIDCInfo) {

        if (m_arrGIDCInfo.size() != 0) {
            int nIndex = -1;
            for (int i = 0; i < m_arrGIDCInfo.size(); i++) {
                String[] str = m_arrGIDCInfo.get(i);
                if (checkStringForArray(str, strKey)) {
                    nIndex = i;
                    break;
                }
            }

            if (nIndex == -1) {
                m_arrGIDCInfo.add(m_arrGIDCInfo.size(), strGIDCInfo);
                m_arrGIDCInfo.get(m_arrGIDCInfo.size() - 1)[0] = strKey;
            } else {
                String[] str = m_arrGIDCInfo.get(nIndex);
                ArrayList<String> arrGIDCInfo = new ArrayList<>();
                for (int j = 0; j < str.length; j++) {
                    // Every element must be non-null; an empty string is dropped from the merged
                    // entry.
                    if (str[j].length() > 0) {
                        arrGIDCInfo.add(str[j]);
                    }
                }
                //데이터 훑으면서 넣기.
                int nDataStart = 2;
                for (int i = nDataStart; i < strGIDCInfo.length; i++) {
                    String s = strGIDCInfo[i];
                    if (!checkStringForArray(str, s))
                        arrGIDCInfo.add(s);
                }

                String[] str1 = new String[arrGIDCInfo.size()];
                for (int i = 0; i < arrGIDCInfo.size(); i++)
                    str1[i] = arrGIDCInfo.get(i);
                m_arrGIDCInfo.remove(nIndex);
                m_arrGIDCInfo.add(nIndex, str1);
            }
        } else {
            m_arrGIDCInfo.add(0, strGIDCInfo);
            m_arrGIDCInfo.get(0)[0] = strKey;
        }
    }

    /**
     * The header child must be an LzFrameLayout holding a CLabel at 0 and a CImage at 1.
     * arrMergeHeaderRect gives width at [2] and height at [3]. A negative sort image index hides
     * the image by giving it width 0.
     */
    private void setCellSortImage(int nViewPos, int nHeaderType) {
        View view = m_vHeader.arrChild.get(nViewPos);
        if (view instanceof LzFrameLayout) {
            // 셀 너비
            int nWidth = m_param.arrMergeHeaderRect[nViewPos][2];
            int nHeight = m_param.arrMergeHeaderRect[nViewPos][3];
            // 이미지 width, height
            int nSortWidth = m_param.arrSortImageSize[nViewPos][0];
            int nSortHeight = m_param.arrSortImageSize[nViewPos][1];
            LzFrameLayout layout = (LzFrameLayout) view;
            CLabel label = (CLabel) layout.getChildAt(0);
            CImage image = (CImage) layout.getChildAt(1);
            LzFrameParam paramLabel = (LzFrameParam) label.getLayoutParams();
            LzFrameParam paramImage = (LzFrameParam) image.getLayoutParams();
            if (m_param.arrSortImage[nViewPos][nHeaderType] >= 0) {
                // 이미지 재조정
                if (m_param.arrSortImageAlign[nViewPos] == 6) {
                    paramLabel.width = 0;
                    paramLabel.leftMargin = 0;

                    paramImage.width = nSortWidth;
                    paramImage.leftMargin = (nWidth - nSortWidth) / 2;
                    paramImage.topMargin = (nHeight - nSortHeight) / 2;
                } else {
                    // Align 1 puts the image before the label. Align 4 puts it right after the
                    // label. Aligns 0 and 2, or 3 and 5, overlay it at the left or right of a
                    // full-width label.
                    if (m_param.arrSortImageAlign[nViewPos] == 1) {
                        paramLabel.width = nWidth - nSortWidth - CreateUtil.PADDING5;
                        paramLabel.leftMargin = nSortWidth + CreateUtil.PADDING5;
                        paramImage.width = nSortWidth;
                        paramImage.leftMargin = CreateUtil.PADDING5;
                    } else if (m_param.arrSortImageAlign[nViewPos] == 4) {
                        paramLabel.width = nWidth - nSortWidth - CreateUtil.PADDING5;
                        paramLabel.leftMargin = 0;
                        paramImage.width = nSortWidth;
                        paramImage.leftMargin = paramLabel.width;
                    } else if (isSortImageLeft(m_param.arrSortImageAlign[nViewPos])) {
                        paramLabel.width = nWidth;
                        paramLabel.leftMargin = 0;
                        paramImage.width = nSortWidth;
                        paramImage.leftMargin = CreateUtil.PADDING5;
                    } else if (isSortImageRight(m_param.arrSortImageAlign[nViewPos])) {
                        paramLabel.width = nWidth;
                        paramLabel.leftMargin = 0;
                        paramImage.width = nSortWidth;
                        paramImage.leftMargin = nWidth - nSortWidth - CreateUtil.PADDING5;
                    }

                    // Aligns 0 and 3 sit at the top, 2 and 5 at the bottom, and all others,
                    // including 1 and 4, are centred vertically.
                    if (isSortImageTop(m_param.arrSortImageAlign[nViewPos])) {
                        paramImage.topMargin = 0;
                    } else if (isSortImageBottom(m_param.arrSortImageAlign[nViewPos])) {
                        paramImage.topMargin = nHeight - nSortHeight - ResolutionCtrl.conversionHeight(5);
                    } else {
                        paramImage.topMargin = (nHeight - nSortHeight) / 2;
                    }
                }
            } else {
                paramLabel.width = nWidth;
                paramLabel.leftMargin = 0;
                paramImage.width = 0;
                paramImage.leftMargin = 0;
            }
            if (nHeaderType == 0) {
                image.setBackImage(m_param.arrSortImage[nViewPos][0]);
            } else if (nHeaderType == 1) {
                image.setBackImage(m_param.arrSortImage[nViewPos][1]);
            } else if (nHeaderType == 2) {
                image.setBackImage(m_param.arrSortImage[nViewPos][2]);
            }
            label.setLayoutParams(paramLabel);
            image.setLayoutParams(paramImage);
        }
    }

    private boolean isSortImageTop(int nType) {
        return nType == 0 || nType == 3;
    }

    private boolean isSortImageBottom(int nType) {
        return nType == 2 || nType == 5;
    }

    private boolean isSortImageLeft(int nType) {
        return nType == 0 || nType == 2;
    }

    private boolean isSortImageRight(int nType) {
        return nType == 3 || nType == 5;
    }

    private void setFixRowCellData() {

        for (int i = 0; i < m_vFixRow.getChildCount(); i++) {
            // Each fixed row's child position is passed as its row index.
            setTableCellData((RowGridLayout) m_vFixRow.getChildAt(i), i);
        }
    }

    // 종목 아이콘 셀(7, 8)이 있으면 데이터를 아이콘 인덱스로 변환
    private void setJongmokIconData(ArrayList<String[]> arrData) {
        for (int i = 0; i < m_param.arrCellType.length; i++) {
            if (m_param.arrCellType[i] != 7 && m_param.arrCellType[i] != 8)
                continue;

            for (int j = 0; j < arrData.size(); j++) {
                String[] szArr = arrData.get(j);
                int[] arrIcon = null;
                int nPos = 0;
                // Data arrays start at column nStartDataCol, so nPos begins at 0 there. The
                // strings in arrData are replaced in place.
                for (int nCol = m_param.nStartDataCol; nCol < m_param.arrCellType.length; nCol++) {
                    int nType = m_param.arrCellType[nCol];
                    if (nType == 7) {
                        if (szArr[nPos].length() > 0)
                            arrIcon = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, szArr[nPos]);
                        if (arrIcon != null && arrIcon.length > 0)
                            szArr[nPos] = "" + arrIcon[0];
                        else
                            szArr[nPos] = "-1";
                    } else if (nType == 8) {
                        if (szArr[nPos].length() > 0)
                            arrIcon = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, szArr[nPos]);
                        if (arrIcon != null && arrIcon.length > 1)
                            szArr[nPos] = "" + arrIcon[1];
                        else
                            szArr[nPos] = "-1";
                    }
                    nPos += getPosSize(nType);
                }
            }
            // The outer loop only checks whether any type 7 or 8 column exists. The inner pass
            // already converts every such column, so one pass is enough.
            break;
        }
    }

    /**
     * Rebuilt from m_param on every call. Slot 0 of each source entry is a comma-separated list of
     * keys, and each key gets its own entry.
     */
    private void sortGidc() {
        if (m_arrGIDCInfo != null) {
            m_arrGIDCInfo.clear();
            m_arrGIDCInfo = null;
        }
        m_arrGIDCInfo = new ArrayList<>();

        if (m_param.arrGIDCInfo == null)
            return;
        for (int i = 0; i < m_param.arrGIDCInfo.size(); i++) {
            String[] str = m_param.arrGIDCInfo.get(i);
            String[] itemList = TextUtils.split(str[0], ",");
            for (int j = 0; j < itemList.length; j++) {
                //str를 copy
                String[] strGIDCInfo = new String[str.length];
                for (int k = 0; k < str.length; k++)
                    strGIDCInfo[k] = str[k];

                saveGIDCInfo(itemList[j], strGIDCInfo);
            }
        }
        for (int i = 0; i < m_arrGIDCInfo.size(); i++) {
            String[] str = sortAscToIndex(m_arrGIDCInfo.get(i), 2);
            m_arrGIDCInfo.remove(i);
            m_arrGIDCInfo.add(i, str);
        }

    }

    //src에서 index를 건너뛰고 정렬
    private String[] sortAscToIndex(String[] src, int index) {
        ArrayList<String> arrResult = new ArrayList<>();
        for (int i = index; i < src.length; i++) {
            if (src[i].length() > 0)
                arrResult.add(src[i]);
        }
        String[] strResult = new String[arrResult.size() + index];
        for (int i = 0; i < strResult.length - index; i++) {
            strResult[i + index] = arrResult.get(i);
        }

        // With index 2 these placeholders fill the prefix slots. As numeric -1 they sort to the
        // front unless a value is below -1, and the loop below then overwrites them with src[0]
        // and src[1].
        strResult[0] = "-1";
        strResult[1] = "-1";
        // 배열 오름차순으로 정렬
        Arrays.sort(strResult, new Comparator<String>() {

            // One-slot buffers let isDisit hand back the parsed value. They are shared by every
            // compare call.
            public double[] numUp = new double[1];
            public double[] numDW = new double[1];

            @Override
            public int compare(String a, String b) {
                boolean upi = isDisit(a, numUp);
                boolean dwi = isDisit(b, numDW);
                if (upi && dwi) {
                    if (numUp[0] < numDW[0]) return -1;
                    else return 1;
                } else {
                    if (upi && !dwi)
                        return -1;
                    else if (dwi && !upi)
                        return 1;
                    else
                        return a.compareTo(b);
                }
            }
        });
        for (int i = 0; i < index; i++) {
            strResult[i] = src[i];
        }
        return strResult;
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "1e3" or "-0.5". The parsed value is
     * returned through data[0].
     */
    private boolean isDisit(String i, double[] data) {
        boolean bResult = false;
        try {
            data[0] = Double.parseDouble(i);
            bResult = true;
        } catch (Exception e) {
            bResult = false;
        }

        return bResult;
    }

    /**
     * ArgbEvaluator blends each colour channel separately over nDelayTime milliseconds.
     */
    private void startColorAnimation(final View targetView, final int nBackColor, final int nEndColor, final int nDelayTime) {
        final View view = targetView;

        if (view == null)
            return;

        final int startColor = nBackColor;
        final int endColor = nEndColor;

        ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(),
                startColor, endColor);
        animation.setDuration(nDelayTime);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        animation.start();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 이벤트
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onUpdate(RealDataTimer timer) {
        // While a touch is down the list is not refreshed and the timer gets event 0. Otherwise a
        // timer not meant to keep running gets event 1 once and is dropped, so later ticks skip
        // it.
        if (m_adapterTable != null && m_arrGridData != null && m_arrGridData.size() > 0) {
            if (m_bTouchDown) {
                if (m_realDataTimer != null)
                    m_realDataTimer.setRealtimeEvent(0);
            } else {
                if (m_bUseRealtimeTimer == false && m_realDataTimer != null) {
                    m_realDataTimer.setRealtimeEvent(1);
                    m_realDataTimer = null;
                }
                m_adapterTable.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDetach(ScaleFactor scale) {
        conversionParams();

        // The adapter is removed while detached and set again in onAttach.
        m_tableView.setAdapter(null);
    }

    /**
     * EventListener
     ************************************************************************************************/
    @Override
    public void onAttach(ScaleFactor scale) {
        m_tableView.setAdapter(m_adapterTable);
    }

    public void addData(String[] szArr) {
        // 새로운 데이터
        int nIndex = m_arrGridData.size();
        m_arrGridData.add(new RowData(nIndex, szArr));
        m_adapterTable.notifyDataSetChanged();
    }

    /**
     * 정렬 컬럼 변경
     */
    public void changeSortColumn(int nCol, int nNewSortColumn) {
        // Only the mapping changes; nothing is re-sorted or redrawn.
        m_param.arrCellIndexInHeader[nCol] = nNewSortColumn;
    }

    /**
     * 초기화
     */
    public void clearGrid() {
        if (m_vFixRow != null) {
            m_vFixRow.removeAllViews();
            createFixRowSubView();
        }

        m_arrGridData.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();

        // 정렬 이미지와 전체 체크 박스 초기화
        for (int i = 0; i < m_param.arrHeaderType.length; i++) {
            // Type 1 headers are check boxes and are unchecked. Type 3 sort headers go back to
            // image state 0.
            if (m_param.arrHeaderType[i] == 1) {
                View vChild = m_vHeader.arrChild.get(i);
                if (vChild instanceof CCheckButton) {
                    ((CCheckButton) vChild).setCheck(false, false);
                }
            } else if (m_param.arrHeaderType[i] == 3) {
                View vChild = m_vHeader.arrChild.get(i);
                if (vChild instanceof LzFrameLayout) {
                    ((CImage) ((LzFrameLayout) vChild).getChildAt(1)).setBackImage(m_param.arrSortImage[i][0]);
                }
            }
        }

        // 리스트 초기화 되면 첫번째 리스트를 선택되도록
        m_tableView.postDelayed(new Runnable() {
            @Override
            public void run() {
                m_tableView.setSelection(0);
            }
        }, 100);

        // 수평스크롤 처리
        if (m_arrowHeader != null)
            m_arrowHeader.scrollTo(0, 0);

        reloadGrid();
    }

    /**
     * 데이터 초기화
     */
    public void clearGridData() {
        m_arrGridData.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();

        // 정렬 이미지와 전체 체크 박스 초기화
        for (int i = 0; i < m_param.arrHeaderType.length; i++) {
            if (m_param.arrHeaderType[i] == 1) {
                View vChild = m_vHeader.arrChild.get(i);
                if (vChild instanceof CCheckButton) {
                    ((CCheckButton) vChild).setCheck(false, false);
                }
            } else if (m_param.arrHeaderType[i] == 3) {
                // Unlike clearGrid, this also resets m_nCurrentSortColumn. It keeps the fixed rows
                // and neither reloads nor notifies the adapter.
                if (!m_bUseRealtimeJango) {		// 잔고구분 값이 없는 화면은 sort가 풀려야 한다.
                    m_nCurrentSortColumn = -1;
                    View vChild = m_vHeader.arrChild.get(i);
                    if (vChild instanceof LzFrameLayout) {
                        ((CImage) ((LzFrameLayout) vChild).getChildAt(1)).setBackImage(m_param.arrSortImage[i][0]);
                    }
                }
            }
        }
    }
}
