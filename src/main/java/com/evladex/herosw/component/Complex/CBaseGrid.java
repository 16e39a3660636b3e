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
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.evladex.herosw.component.Common.LzGesture;
import android.graphics.Rect;
import android.widget.AdapterView;
import com.evladex.herosw.mtsmainframe.etc.Util;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.ViewConfiguration;
import com.evladex.herosw.view.DividerDrawable;
import java.io.UnsupportedEncodingException;
import android.view.ViewGroup;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import android.widget.BaseAdapter;
import java.util.Collections;
import unnamed.StringDecoder;

/**
 * Acts as its own listener for row touches, check boxes, header toggles, timer ticks, list
 * scrolling and resize events. Each handler tells its source apart by the view id and tag that
 * createHeaderSubView and setTableCellData assign.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, EventListener {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 전역변수
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public BaseGridParam m_param;
    /**
     * GridAdapter.notifyDataSetChanged also refreshes the fixed rows, so reloadGrid repaints both
     * the fixed rows and the list rows.
     */
    public GridAdapter m_adapterTable; // 리스트를 생성하는 어댑터

    /**
     * Set on ACTION_DOWN. Cleared on ACTION_UP, on ACTION_CANCEL and whenever a list row view is
     * reused.
     */
    public boolean m_bTouchDown = false; //리스트뷰에 터치가 눌러저 있는지 여부(터치다운상태일때는 그리드를 업데이트하지 않는다.)

    public GridListView m_tableView; // 리스트를 생성하는 리스트뷰

    /**
     * Holds the scrollable part of the header when bHorizontalScroll is set. Its scroll x is the
     * master position that every registered row copies.
     */
    public CArrowHScrollView m_arrowHeader;

    /**
     * Edge arrows over the header. initArrowScrollView shows or hides them from the position code
     * the scroll view reports.
     */
    public CImage m_vArrowL, m_vArrowR;

    public RowGridLayout m_vHeader; // 리스트뷰의 칼럼이름을 담고있는 별도 레이아웃

    /**
     * Vertical layout holding nFixRowCnt row views. They show the first nFixRowCnt entries of
     * m_arrGridData above the list and stay in place when the list scrolls.
     */
    public LzLinearLayout m_vFixRow;

    /**
     * Image at the right edge of the header. It is visible only when bUseRightFixView is set, and
     * it is sized to the last header rect.
     */
    public CImage m_vFixHeaderRight;

    /**
     * Scroll areas of every row that must follow the header sideways. It exists only with
     * horizontal scrolling. Fixed-row areas carry tag false and list-row areas carry tag true, so
     * updateGridCellView prunes only list rows.
     */
    public ArrayList<FrameLayout> m_arrListScroll;

    // 내부 사용 데이터
    public int m_nCurrentSortColumn = -1; // 현재 정렬된 열

    // true면 타이머를 통해 실시간을 반영한다.
    public boolean m_bUseRealtimeTimer; // 실시간 타이머 사용 여부

    public ArrayList<RowData> m_arrGridData; // 그리드의 데이터를 담고있는 배열
    public ArrayList<Integer[]> m_arrCheckData; // 셀 체크의 정보를 담고있는 배열
    // 셀별 이미지 리소스id
    public ArrayList<Integer[]> m_arrImageData; // 셀 이미지 체크의 정보를 담고있는 배열
    // 셀 글자 길이 체크의 정보를 담고있는 배열
    public ArrayList<Integer[]> m_arrTextOptData;    // Column 별 TextOption
    /**
     * These per-row arrays are indexed [row][cell index] and must cover every row being bound.
     */
    // 셀 글자 최대 줄 수 정보를 담고 있는 배열
    public ArrayList<Integer[]> m_arrCellMaxLine;    // Column 별 최대 최소 표시 ( Status )
    // 셀 글자 크기 정보를 담고있는 배열
    public ArrayList<Integer[]> m_arrCellTextSize;    // Column 별 TextSize ( Status )
    // 셀 가시성 정보를 담고 있는 배열
    public ArrayList<Integer[]> m_arrCellVisible;    // Column 별 레이블 Visible ( Status )

    /**
     * Each entry: [0] a real-time key, [1] the column that identifies a row, [2..] the target
     * columns for the packet fields. sortGidc builds it from m_param.arrGIDCInfo.
     */
    public ArrayList<String[]> m_arrGIDCInfo; // GIDC 정보를 담고 있는 배열
    public RealDataTimer m_realDataTimer; //timer
    /**
     * When true, clearGridData leaves the sort state and the sort images as they are.
     */
    public boolean m_bUseRealtimeJango = false;

    /**
     * Walks the columns, adding each column's slot count from getPosSize, and returns the value of
     * the first key column (type 99). Example: types {0,5,99} give key slot 0+1+7 = 8, so szArr[8]
     * is returned. Returns "" when no key column exists.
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

    /**
     * Sets flag 256 (0x100) for a column line and 0x1000 for a row line, then passes its first,
     * third and fourth arguments straight to LzDrawUtil.getRectBorder. createCellView passes the
     * cell's back color as the first argument.
     */
    private Drawable getRowHeaderBackCellLineImage(int nWidth, int i, int nBottomWidth, int nRightWidth) {
        int nColor = m_param.nLineColor;
        int nLineType = m_param.arrCellColLine[i] ? 256 : 0;
        if (m_param.arrCellRowLine[i]) nLineType |= 0x1000;
        return LzDrawUtil.getRectBorder(nWidth, nLineType, nBottomWidth, nRightWidth, nColor, 6);
    }

    /**
     * Wires the header scroll view. The arrow callback maps position codes 1, 3, 2 and 0 to
     * right-only, both, left-only and no arrows. The scroll callback copies the header's x offset
     * onto every registered row scroll area.
     */
    private void initArrowScrollView() {
        m_arrowHeader.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener() {
            @Override
            public void onChangeArrow(int position) {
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
        // The arrows stay hidden until the scroll view reports its first position.
        m_vArrowL.setVisibility(INVISIBLE);
        m_vArrowR.setVisibility(INVISIBLE);
        m_arrowHeader.setOnHScrollListener(new CArrowHScrollView.OnHScrollListener() {
            @Override
            public void onScrollX(int position) {
                //헤더 이외에 스크롤 되는 뷰들도
                if (m_arrListScroll != null)
                    for (FrameLayout frame : m_arrListScroll) {
                        // Only x follows the header; each frame keeps its own y scroll.
                        frame.scrollTo(position, frame.getScrollY());
                    }
            }
        });
    }

    /**
     * Grows every per-row side list, and the text color arrays, so they cover all rows in
     * m_arrGridData. It runs after data is loaded or kept across a new parameter set.
     */
    private void initExtraGridData() {
        initLabelVisible();
        initCheckData();
        initImageData();
        initTextOptData();
        initTextColor();
        initTextSize();
    }

    // Grid 셀의 전체 정보를 가지고있는 클래스
    /**
     * 데이터
     */
    public class RowData {
        // 데이터 고유 index
        public int nIndex;
        // 셀 데이터
        public String[] arrData;

        /**
         * Stays null until createTextColorArray runs. setTableCellData skips per-row colors while
         * it is null, so cells keep the color they were built with.
         */
        public int[] arrTextColor;  // 각 데이터에 대한 텍스트 색상 정보

        /**
         * -999999999 means no per-row color. updateGridCellView then uses the alternating odd/even
         * row colors.
         */
        public int nBackColor;

        /**
         * nIndex records arrival order. Sort state 0 in sortColumn sorts on it to bring back the
         * original order.
         */
        public RowData(int _nIndex, String[] str) {
            nIndex = _nIndex;
            arrData = str;
            nBackColor = -999999999;
        }

        /**
         * Rebuilds the array from the column defaults in arrCellTextColor. Any per-cell colors set
         * earlier for this row are lost.
         */
        public void createTextColorArray() {
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }

    /**
     * Rebuilds this frame's children in stacking order: fixed header, scroll header (inside the
     * arrow scroll view when horizontal), right header image, fixed rows, then the list. Their
     * positions come from the margins set later in createHeaderView and createFixRowView.
     */
    private void initLayoutAddView() {
        // 붙이기

        // 해더
        removeAllViews();

        // Detaches the scroll header from its previous parent, because it is added again below and
        // a view can have only one parent.
        m_vHeader.layoutScr.removeFromSuperview();
        addView(m_vHeader.layoutFix);

        if (m_param.bHorizontalScroll) {
            // The scroll header is wrapped in a new LzLinearLayout inside the arrow view. That is
            // why createHeaderView gives it LinearLayout params in horizontal mode.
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

        // The list is added last; its top margin places it under the header and the fixed rows.
        addView(m_vFixHeaderRight);
        // 고정
        addView(m_vFixRow);

        // 채우기
        addView(m_tableView);
    }

    /**
     * Merges one key's real-time info into m_arrGIDCInfo. checkStringForArray looks for the key in
     * any element of an entry, not only [0]. With no match, the array is appended with its [0]
     * replaced by the key. With a match, the old non-empty items are kept and new items from index
     * 2 on are appended when not already present. Example: existing {"A","3","5"}, new
     * {"A,B","3","5","7"} for key "A" gives {"A","3","5","7"}.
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
                // The merged array replaces the old entry at the same position, so lookup order
                // stays stable.
                m_arrGIDCInfo.remove(nIndex);
                m_arrGIDCInfo.add(nIndex, str1);
            }
        } else {
            // Callers pass a copy of each parameter entry, so overwriting [0] here leaves
            // m_param.arrGIDCInfo untouched.
            m_arrGIDCInfo.add(0, strGIDCInfo);
            m_arrGIDCInfo.get(0)[0] = strKey;
        }
    }

    /**
     * Lays out the label and sort image inside a sort header frame; child 0 is the label and child
     * 1 the image, as createHeaderSubView adds them. nHeaderType is the sort state (0 original, 1
     * descending, 2 ascending) and picks the image. Align code 6 hides the label and centers the
     * image. Code 1 puts the image left of a narrower label, and code 4 puts it right after the
     * label. Other codes overlay the image on a full-width label, left or right, top, bottom or
     * centered.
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
            // A negative resource for this state means no image: the label takes the full width
            // and the image gets width 0.
            if (m_param.arrSortImage[nViewPos][nHeaderType] >= 0) {
                // 이미지 재조정
                if (m_param.arrSortImageAlign[nViewPos] == 6) {
                    paramLabel.width = 0;
                    paramLabel.leftMargin = 0;

                    paramImage.width = nSortWidth;
                    paramImage.leftMargin = (nWidth - nSortWidth) / 2;
                    paramImage.topMargin = (nHeight - nSortHeight) / 2;
                } else {
                    if (m_param.arrSortImageAlign[nViewPos] == 1) {
                        // Example: width 100 and image width 20 give a label of 100-20-PADDING5
                        // that starts after the image and its padding.
                        paramLabel.width = nWidth - nSortWidth - CreateUtil.PADDING5;
                        paramLabel.leftMargin = nSortWidth + CreateUtil.PADDING5;
                        paramImage.width = nSortWidth;
                        paramImage.leftMargin = CreateUtil.PADDING5;
                    } else if (m_param.arrSortImageAlign[nViewPos] == 4) {
                        paramLabel.width = nWidth - nSortWidth - CreateUtil.PADDING5;
                        paramLabel.leftMargin = 0;
                        paramImage.width = nSortWidth;
                        // Placing the image at the label's width puts it right after the label,
                        // inside the last 20+PADDING5 pixels of a 100-pixel cell.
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

                    if (isSortImageTop(m_param.arrSortImageAlign[nViewPos])) {
                        paramImage.topMargin = 0;
                    } else if (isSortImageBottom(m_param.arrSortImageAlign[nViewPos])) {
                        // The image sits at the bottom with a converted 5-pixel gap, so a 40-pixel
                        // header and a 12-pixel image give a top margin of 28 minus that gap.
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
            // Only states 0, 1 and 2 change the image; any other state keeps the image that was
            // already set.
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

    /**
     * Vertical placement codes: 0 and 3 are top. isSortImageBottom treats 2 and 5 as bottom; all
     * other codes are centered.
     */
    private boolean isSortImageTop(int nType) {
        return nType == 0 || nType == 3;
    }

    private boolean isSortImageBottom(int nType) {
        return nType == 2 || nType == 5;
    }

    /**
     * Horizontal overlay codes: 0 and 2 are left, 3 and 5 are right. Codes 1 and 4 are handled
     * before these checks in setCellSortImage.
     */
    private boolean isSortImageLeft(int nType) {
        return nType == 0 || nType == 2;
    }

    private boolean isSortImageRight(int nType) {
        return nType == 3 || nType == 5;
    }

    /**
     * Fixed row i shows data row i. The adapter starts the list at nFixRowCnt, so no row is drawn
     * twice.
     */
    private void setFixRowCellData() {

        for (int i = 0; i < m_vFixRow.getChildCount(); i++) {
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
                // nPos counts data slots and advances by getPosSize, so the slot stays aligned
                // past candle columns that take seven slots.
                for (int nCol = m_param.nStartDataCol; nCol < m_param.arrCellType.length; nCol++) {
                    int nType = m_param.arrCellType[nCol];
                    if (nType == 7) {
                        // An empty value skips the lookup. Without a usable icon array the cell
                        // becomes "-1".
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
            // One pass covers every icon column, so the search stops after the first match.
            break;
        }
    }

    /**
     * Rebuilds m_arrGIDCInfo from the parameter list. Each entry's [0] may list several
     * comma-separated keys, and each key gets its own copy merged through saveGIDCInfo. Then each
     * entry's items from index 2 are sorted. Example: {"K1,K2","4","2","1"} becomes
     * {"K1","4","1","2"} and {"K2","4","1","2"}.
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
            // sortAscToIndex also drops empty items, so an entry can get shorter here.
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
        // The result has index leading slots plus the non-empty items; empty strings do not count.
        String[] strResult = new String[arrResult.size() + index];
        for (int i = 0; i < strResult.length - index; i++) {
            strResult[i + index] = arrResult.get(i);
        }

        strResult[0] = "-1";
        strResult[1] = "-1";
        // 배열 오름차순으로 정렬
        Arrays.sort(strResult, new Comparator<String>() {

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
     * Parses with Double.parseDouble into data[0] and reports success. On any exception it returns
     * false and leaves data[0] unchanged. Double.parseDouble also accepts forms such as "1e3" and
     * "NaN".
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
     * Animates the view's background from nBackColor to nEndColor over nDelayTime milliseconds.
     * ArgbEvaluator blends each ARGB channel on every frame. A null view does nothing.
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
    public void onBeforeResize(ScaleFactor scale) {
        conversionParams();

        // The adapter is removed while detached and set again in onAfterResize.
        m_tableView.setAdapter(null);
    }

    /**
     * EventListener
     ************************************************************************************************/
    @Override
    public void onAfterResize(ScaleFactor scale) {
        // Setting the adapter again makes the ListView rebuild its rows, which picks up the sizes
        // converted in onBeforeResize.
        m_tableView.setAdapter(m_adapterTable);
    }

    /**
     * The new row's nIndex is the current row count, so original-order sorting keeps it last. The
     * per-row side lists grow later, when getters and binding call the init* methods.
     */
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
        m_param.arrCellIndexInHeader[nCol] = nNewSortColumn;
    }

    /**
     * 초기화
     */
    public void clearGrid() {
        if (m_vFixRow != null) {
            if (m_arrListScroll != null) {
                for (int i = 0; i < m_vFixRow.getChildCount(); i++)
                    m_arrListScroll.remove(((RowGridLayout) m_vFixRow.getChildAt(i)).layoutScr);
            }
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
                // Sort state and images are reset only when real-time jango mode is off; with it
                // on, the current sort stays in effect.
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


    /**
     * Pixel widths of the first nFixColCnt columns and of the rest, set by conversionParams.
     * Example: widths {100,80,80} with nFixColCnt 1 give 100 and 160.
     */
    public int m_nFixWidth, m_nScrWidth;
    /**
     * Unconverted clone of the parameters. conversionParams always reads from this, so converting
     * twice does not scale sizes twice.
     */
    public BaseGridParam m_paramOrg;
    /**
     * Custom check images for cell check buttons. They apply to cells created after
     * setUseCheckTypeChangeImage.
     */
    public boolean m_bUseChangeImage = false;

    public int m_nResCheck = -1;
    public int m_nResUnCheck = -1;

    /**
     * Converts every size in m_param from m_paramOrg to screen pixels through ResolutionCtrl:
     * widths with conversionWidth, heights with conversionHeight, arrow and sort image sizes with
     * conversionSmallRate. Then it closes rounding gaps between merged rects and recomputes
     * m_nFixWidth and m_nScrWidth.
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
                // Entries that are null or have fewer than two values are skipped.
                if ((m_param.arrSortImageSize[i] == null)||(m_param.arrSortImageSize[i].length <= 1))
                    continue;
                m_param.arrSortImageSize[i][0] = ResolutionCtrl.conversionSmallRate(m_paramOrg.arrSortImageSize[i][0]);
                m_param.arrSortImageSize[i][1] = ResolutionCtrl.conversionSmallRate(m_paramOrg.arrSortImageSize[i][1]);
            }
        }

        // 변경될 화면 해상도에 관계된 파라미터 설정
        if (m_param.arrMergeHeaderRect != null) {
            for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++) {
                m_param.arrMergeHeaderRect[i][0] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][0]);
                m_param.arrMergeHeaderRect[i][1] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][1]);
                m_param.arrMergeHeaderRect[i][2] = ResolutionCtrl.conversionWidth(m_paramOrg.arrMergeHeaderRect[i][2]);
                m_param.arrMergeHeaderRect[i][3] = ResolutionCtrl.conversionHeight(m_paramOrg.arrMergeHeaderRect[i][3]);
            }

            // Run only after every rect is converted, because each rect is compared with its
            // converted neighbours.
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
                // Padding order is left, right, top, bottom: the first two are widths and the last
                // two are heights.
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
        for (int i = 0; i < m_param.arrColWidth.length; i++) {
            if (m_param.nFixColCnt > i)
                m_nFixWidth += m_param.arrColWidth[i];
            else
                m_nScrWidth += m_param.arrColWidth[i];
        }
    }

    /**
     * Builds one empty row view. Each column gets a view sized by its merged rect {x, y, w, h}. It
     * goes into the fixed area when its right edge is within m_nFixWidth, otherwise into the
     * scroll area. arrChild receives one entry per column, null for skipped ones, so its index
     * always equals the column index.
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
            // With a right fixed view, the last column is not built as a cell; an image placed at
            // the grid's right edge shows it instead.
            arrValues = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length - 1];
            LzFrameParam paramRightFix = new LzFrameParam(arrValues[2], m_param.nCellHeight);
            // The margin is the width stored in this grid's layout params minus the last cell's
            // width.
            paramRightFix.leftMargin = this.getLayoutParams().width - arrValues[2];
            rgLayout.layoutFixRight.setLayoutParams(paramRightFix);
            if (m_param.arrImageSize != null) {
                rgLayout.layoutFixRight.setImageSize(
                        m_param.arrImageSize[m_param.arrMergeCellRect.length - 1][0],
                        m_param.arrImageSize[m_param.arrMergeCellRect.length - 1][1]
                );
            }
            // The last column is excluded from the cell loop.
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

            // A rect with zero width or height gets a null placeholder, which keeps arrChild
            // aligned with the columns.
            if (!((arrValues[2] > 0) && (arrValues[3] > 0))) {
                vSub = null;
            } else {
                LzFrameLayout layoutSub;
                CImage ImageSub;
                switch (nCellType) {
                    // Types 0 and 6 are labels placed at their rect origin with at most two lines.
                    // Padding comes from arrColPadding when that column has four values, else from
                    // the default cell padding.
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

                        if ((m_param.arrColPadding != null) &&
                                (m_param.arrColPadding.length > i)) {
                            int[] padding = m_param.arrColPadding[i];
                            if (padding.length > 3) {
                                // All-zero column padding means use the default cell padding; an
                                // array shorter than four values sets no padding at all.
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
                    // Type 9 fills its parent. setTableCellData later moves it with a left margin
                    // and shows or hides it per row.
                    case 9:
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
                    // Check buttons report to onCheck, which reads the id and tag that
                    // setTableCellData gives each bound row.
                    case 1:/*CHK_BUTTON*/
                        vSub = new CCheckButton(getContext());
                        ((CCheckButton) vSub).setCompTextSize(nTxtSize);
                        ((CCheckButton) vSub).setCompTextColor(nTxtColor);
                        ((CCheckButton) vSub).setCompTextAlign(nAlign);
                        ((CCheckButton) vSub).setOnCheckListener(this);
                        if (m_bUseChangeImage) {
                            ((CCheckButton) vSub).setImage(m_nResCheck, m_nResUnCheck);
                        }
                        break;

                    // Image cells hold one CImage sized with the unconverted rect; arrImageSize,
                    // when present, sets the drawn image size.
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
                    // Button cells wrap a GridCellButton, which ignores touches itself (see
                    // GridCellButton). A zero width in arrImageSize makes the button fill the cell
                    // less 2 pixels right and bottom; otherwise it takes the converted size,
                    // centered.
                    case 4:/*BUTTON*/
                        LzFrameLayout buttonLayout = new LzFrameLayout(getContext());
                        CButton button = new GridCellButton(getContext());
                        button.setUsePressEffect(false);
                        button.setCompTextSize(nTxtSize);
                        button.setCompTextColor(nTxtColor);
                        button.setCompTextAlign(nAlign);
                        button.setPadding(0, 0, 0, 0);
                        LzFrameParam param = new LzFrameParam(-1, -1);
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
                    // Candle cells hold one CCandle sized to the column width and cell height. The
                    // padding arguments go in left, right, top, bottom order, unlike the label
                    // padding call.
                    case 5:/*Candle*/
                        layoutSub = new LzFrameLayout(getContext());
                        vSub = layoutSub;
                        int[] dd = m_param.arrMergeCellRect[i];
                        CCandle ccandle = new CCandle(getContext());
                        LzFrameParam Clparams = new LzFrameParam(dd[2], arrValues[3]);
                        Clparams.gravity = Gravity.CENTER;
                        layoutSub.addView(ccandle, Clparams);
                        ccandle.setCandleBackColor(Color.TRANSPARENT);

                        if ((m_param.arrColPadding != null) &&
                                (m_param.arrColPadding.length > i)) {
                            int[] padding = m_param.arrColPadding[i];
                            if (padding.length > 3) {
                                if (padding[0] == 0 && padding[1] == 0 && padding[2] == 0 && padding[3] == 0) {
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

                    // A cell ending within the fixed width goes to the fixed area. One ending
                    // exactly at the boundary draws its divider with nFixLineColor and width 8
                    // instead of nLineColor and 6. Example: fixed width 100 and a cell at x 40
                    // with width 60 end at 100, the boundary.
                    if (nRight <= nFixEndPos) {
                        //--------------------------------------------------------------
                        // Left ISFix 부분(Line 영역 포함) 일때 처리하는 부분
                        //--------------------------------------------------------------
                        int nBackColorLeftFix = nBackColor;
                        int nLineColorLeftFix = m_param.nLineColor;
                        int nWidth = 6;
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
            // Null views are added too, so later lookups by column index stay valid.
            rgLayout.arrChild.add(vSub);
        }
        // An empty frame fills the last column's space in the scroll area, so the scroll width
        // still includes it.
        if ( bRtFixEnable ) {
            arrValues = m_param.arrMergeCellRect[m_param.arrMergeCellRect.length-1];
            LzFrameLayout Flayout = new LzFrameLayout(getContext());
            rgLayout.layoutScr.addView(Flayout, getLayoutParam(arrValues, m_nFixWidth));
        }
        return rgLayout;
    }

    /**
     * Builds nFixRowCnt fixed rows. Each row's id is its data index and touches go through
     * onTouch. Rows stay invisible until setTableCellData binds data to them.
     */
    public void createFixRowSubView() {
        m_vFixRow.removeAllViews();

        int nRowBColor = 0;
        for (int i = 0; i < m_param.nFixRowCnt; i++) {
            RowGridLayout CurRowLayout = createCellView();
            CurRowLayout.setId(i);
            CurRowLayout.setOnTouchListener(this);
            CurRowLayout.setVisibility(View.INVISIBLE);
            if (m_arrListScroll != null) {
                // Tag false marks a fixed-row scroll area, so the pruning in updateGridCellView,
                // which only removes tag-true areas, keeps it.
                CurRowLayout.layoutScr.setTag(false);
                m_arrListScroll.add(CurRowLayout.layoutScr);
            }
            m_vFixRow.addView(CurRowLayout, new LzFrameParam(-1, m_param.nCellHeight));

            // Without the selection effect, rows get nFixRowBColor when it is non-zero, else
            // alternating colors; index 0 uses nRowBColorOdd.
            if ( !m_param.isSelEffect ) {
                if (m_param.nFixRowBColor != 0) nRowBColor = m_param.nFixRowBColor;
                else nRowBColor = (i % 2 == 0) ? m_param.nRowBColorOdd : m_param.nRowBColorEven;
                CurRowLayout.setBackgroundColor(nRowBColor);

            }
            // A non-zero effect color wraps the background in a state list: pressed shows the
            // effect color, otherwise the previous background.
            if ( m_param.nSelEffectColor != 0 ) {
                StateListDrawable result = new StateListDrawable();
                ColorDrawable Effcolor = new ColorDrawable(m_param.nSelEffectColor);
                Drawable nColor = CurRowLayout.getBackground();

                result.addState(new int[] { android.R.attr.state_pressed }, Effcolor);
                result.addState(new int[] { -android.R.attr.state_pressed }, nColor);
                CurRowLayout.setBackgroundDrawable(result);
            }
        }
    }

    /**
     * While mDisableTouchEvent is true, the button records itself in mTouchStartButton and returns
     * false. The touch then reaches the row's onTouch, which calls performClick on the recorded
     * button only if the gesture ends as a click. A drag clears the record.
     */
    public class GridCellButton extends CButton {
        public boolean mDisableTouchEvent = true;

        public GridCellButton( Context context ) {
            super( context );
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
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

    /**
     * A value of 0 or more replaces the adapter's row count; -1 uses the data size.
     */
    public int m_nUserInputTableRowCnt;

    public LzGesture m_gesture = null;

    public OnGridRowSelListener m_listenerRowSel;
    public OnGridRowSelInfoListener m_listenerRowSelInfo; //행클릭 상세이벤트
    public OnGridButtonListener m_listenerBtnClick;
    public OnGridCheckListener m_listenerBtnCheck;
    //row end 이벤트용
    public OnGridRowEndListener m_listenerRowEnd;
    public OnSortEndListener m_listenerSortEnd; // 정렬 완성 이벤트
    //토글버튼 상태 저장
    public boolean[] m_arrHeaderToggleState;
    /**
     * Keys and filters that setRealTimeData checks before it inserts or updates rows.
     */
    public String m_strDKey; // 실시간 키
    public String m_strUpjong;
    public String m_strGubun;
    /**
     * Target row for setScrollToPotionY, read by its delayed runnable.
     */
    public int m_nSelectePosition;

    /**
     * Total width of the leftmost columns chosen by setShowColumnCount; 0 means rows keep their
     * full scroll width.
     */
    public int m_nColWidthChange;

    public String m_strJongmokCode;

    public int m_nMaxCheckCount; // 최대 체크 카운트( -1:무한대)

    /**
     * Data index (row id, fixed rows included) of the last touched row; -1 when none. It drives
     * the selected background in image mode.
     */
    public int m_nSelectedRowIndex;

    /**
     * Parameters held back because rows were already loaded. The next setGridData or exceptRefresh
     * applies them after dropping the old rows.
     */
    public BaseGridParam m_MultiParam = null;
    public int[] m_arrResDefBtn; // 버튼에 들어갈 이미지 리소스id(Btn)
    public int[] m_arrResDefImgView; // 이미지뷰에 들어갈 이미지 리소스id(ImgView)
    public int[] m_arrSortAbs;  //Column 별로 절대값을 사용하는지 구분(0:사용하지 안음, 1:사용함)
    /**
     * Set by createHeaderSubView when any header is a sort label. It makes insertData renumber
     * nIndex.
     */
    public boolean m_bUseSort; // 정렬 사용 여부

    public class GridListView extends ListView {

        public boolean mScrollEnable;

        public GridListView(Context context) {
            super(context);
        }

        // 레이아웃 중 발생하는 IllegalStateException 무시
        @Override
        public void layoutChildren() {
            // IllegalStateException from ListView layout, such as the check for an adapter count
            // changed without notification, is printed instead of ending the app.
            try {
                super.layoutChildren();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A single pair of one-pixel bottom lines. updateGridCellView moves them onto whichever view
     * shows the last data row.
     */
    public View m_fixLine;
    public View m_scrLine;

    public String m_strSecondaryDKey = null; // 두번째 실시간 키
    public boolean m_bRetainGridData = false; // 초기화 시 기존 그리드 데이터 유지 여부
    public int[] m_arrSortState; // 정렬의 상태 저장

    @Override
    public void initComponent(int width, int height) {
        super.initComponent(width, height);
        initLayout();
        initArrowScrollView();

        m_strDKey = "";
        m_strUpjong = "";
        m_strGubun = "";
        m_strJongmokCode = "";
        m_nSelectePosition = 0;
        m_gesture = new LzGesture(1);
    }

    /**
     * Number of data slots a column of this type takes: 7 for type 5 (candle: price, high, open,
     * low and three more values), 1 for all others. Example: types {0,5,0} take 1+7+1 = 9 slots.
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

    /**
     * Converts sizes first, because later setup reads pixel widths. Then it allocates the
     * per-column arrays with defaults: -1 for no default image and 0 for plain sorting. The scroll
     * list exists only in horizontal mode, which is why other code checks it for null.
     */
    public void initDefault() {
        conversionParams();


        m_arrHeaderToggleState = new boolean[m_param.nHeaderColIndex];
        for (int i = 0; i < m_arrHeaderToggleState.length; i++) {
            m_arrHeaderToggleState[i] = true;
        }

        if (m_param.bHorizontalScroll) {
            m_arrListScroll = new ArrayList<FrameLayout>();
        }

        m_arrResDefBtn = new int[m_param.arrCellType.length];
        m_arrResDefImgView = new int[m_param.arrCellType.length];
        m_arrSortAbs = new int[m_param.arrCellType.length];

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

        for (int i = 0; i < m_param.arrMergeHeaderRect.length; i++) {
            int nAlign = m_param.arrHeaderAlign[i];
            int nTextSize = m_param.arrHeaderTextSize[i];
            int nTextColor = m_param.arrHeaderTextColor[i];
            String strTitle = m_param.arrHeaderTitle[i];
            int[] rect = m_param.arrMergeHeaderRect[i];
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
                    // Id -1 marks the select-all box for onCheck; the tag holds the header index.
                    check.setId(-1);
                    check.setTag(i);
                    check.setOnCheckListener(this);
                    view = check;
                    break;
                }
                case 2: {
                    CToggleButton toggle = new CToggleButton(getContext());
                    // A tab splits the title into the two toggle captions; a single title is used
                    // for both states.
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
                    // onToggle reads the header index back from this id.
                    toggle.setId(i);
                    toggle.setOnToggleListener(this);
                    bToggle = true;
                    view = toggle;
                    break;
                }
                case 3: {
                    m_bUseSort = true;
                    LzFrameLayout layout = new LzFrameLayout(getContext());
                    CLabel label = new CLabel(getContext());
                    label.setCompText(strTitle);
                    label.setCompTextSize(nTextSize);
                    label.setCompTextColor(nTextColor);
                    label.setPadding(0, 0, 0, 0);
                    // Encodes the header index for onClick: header 2 gets id -99998, and onClick
                    // adds 100000 to get 2 back.
                    label.setId(-100000 + i);
                    label.setOnClickListener(this);
                    CImage image = new CImage(getContext());
                    // Both children start with width 0; setCellSortImage gives them their real
                    // widths below.
                    LzFrameParam labelParam = new LzFrameParam(0, -1);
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
                // A header ending exactly at the fixed width draws its divider in nFixLineColor
                // with width 8.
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

        // When data is kept and a sort state exists, the state is reused and only the images are
        // applied. Otherwise a new all-zero state array is made.
        if (m_bUseSort) {
            // 데이터 유지 중이고 정렬 상태가 있으면 그대로 사용
            boolean bResetSort = true;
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

    /**
     * Width and height come from rect[2] and rect[3]; x is rect[0] minus nOffset, so scroll-area
     * items sit relative to that area's start; rect[1] is the top offset. Example: rect
     * {150,0,60,40} with offset 100 gives x 50.
     */
    public LzFrameParam getLayoutParam(int[] rect, int nOffset) {
        return new LzFrameParam(rect[2], rect[3], rect[0] - nOffset, 0, rect[1], 0);
    }

    /**
     * The list holds the rows' own arrays, so changing them changes the grid's data.
     */
    public ArrayList<String[]> getGridData() {
        ArrayList<String[]> arrayListData = new ArrayList<>();

        for (int i = 0; i < m_arrGridData.size(); i++) {
            arrayListData.add(m_arrGridData.get(i).arrData);
        }

        return arrayListData;
    }

    public int getSelectedIndex() {
        return m_nSelectedRowIndex;
    }


    /**
     * The adapter is detached before the list is dropped, so the ListView no longer calls back
     * into this grid. Lists are cleared, listeners and keys are nulled, and the base class is
     * released last.
     */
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
            m_tableView.setAdapter(null);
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

    /**
     * Appends one array per missing row, with -999999999 in every column for no image. Existing
     * rows are untouched.
     */
    public void initImageData() {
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

    /**
     * Grows the image list first, so any row below the data size has an entry.
     */
    public int getImageResData(int nRow, int nCol) {
        initImageData();
        return m_arrImageData.get(nRow)[nCol];
    }

    /**
     * Returns 3, which setTableCellData treats as a hidden box, when no check data exists or the
     * column is negative.
     */
    public int getCheckData(int nRow, int nCol) {
        initCheckData();
        if ((m_arrCheckData.size() > 0) && (nCol > -1)) {
            return m_arrCheckData.get(nRow)[nCol];
        } else {
            return 3;
        }
    }

    /**
     * Returns null when the column is not a check column (type 1). Otherwise it returns one state
     * per row: 0 unchecked, 1 checked, 2 disabled, 3 hidden.
     */
    public ArrayList<Integer> getCheckList(int nCol) {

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

    /**
     * Collects the rows whose state is 1. It reads the check list as it is, without growing it
     * first.
     */
    public ArrayList<Integer> getCheckedIndexList(int nCol) {
        ArrayList<Integer> arrCheckedList = new ArrayList<Integer>();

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

    /**
     * Returns the data arrays of the checked rows, in row order.
     */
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

    /**
     * New rows start at -1 in every column, meaning no check box. For each check column j, the
     * position given by arrCellIndexInHeader[j] is set to 0 when it is in range. Example: column 0
     * is a check column mapped to header 0, so a new row begins {0,-1,...}.
     */
    public void initCheckData() {
        if (m_arrCheckData.size() < m_arrGridData.size()) {
            int nSize = m_arrCheckData.size();
            int nTotal = m_arrGridData.size();

            for (int i = nSize; i < nTotal; i++) {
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

    /**
     * When the visibility list is shorter than the data, it appends a fresh all-visible (1) array
     * for every row in m_arrGridData.
     */
    public void initLabelVisible() {
        if (m_arrCellVisible.size() < m_arrGridData.size()) {
            for (int i = 0; i < m_arrGridData.size(); i++) {
                Integer[] rowData = new Integer[m_param.arrCellType.length];
                for (int j = 0; j < m_param.arrCellType.length; j++) {
                    rowData[j] = 1;
                }
                m_arrCellVisible.add(rowData);
            }
        }
    }

    /**
     * Dropping the arrays makes initTextColor rebuild them from the current column defaults.
     */
    public void deleteTextColor()
    {
        for (int i = 0; i < m_arrGridData.size(); i++) {
            m_arrGridData.get(i).arrTextColor = null;
        }
    }

    /**
     * Reads data slot nCol from each row; rows too short for it leave null. Returns null for an
     * empty grid.
     */
    public String[] getColumnDataList(int nCol) {
        String[] listValue = null;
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

    /**
     * Returns the row's own array, or null past the end.
     */
    public String[] getRowGridData(int position) {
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
        // Leaves one pixel under the fixed rows.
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

        m_nSelectedRowIndex = -1;
        m_fixLine = new View(getContext());
        m_scrLine = new View(getContext());

        m_nColWidthChange = 0;


    }

    /**
     * Applies held-back parameters. Setting m_arrGridData to null makes setGridParam take its full
     * rebuild path.
     */
    public void exceptRefresh() {
        if (m_arrGridData != null && m_MultiParam != null) {
            m_arrGridData.clear();
            m_arrGridData = null;

            setGridParam(m_MultiParam); //MultiGrid param reload
            m_MultiParam = null;
        }
        reloadGrid();
    }

    // 외부 이벤트 관련
    public interface OnSortEndListener {
        public void onSortEnd(CBaseGrid _form, int nColInd);
    }
    public interface OnGridButtonListener {
        public void onBtnGrid(CBaseGrid _form, View _v, int nRowInd, int nColInd);
    }
    public interface OnGridCheckListener {
        public void onCheckGrid(CBaseGrid _form, View _v, int nRowInd, int nColInd, Integer _check);
    }
    public interface OnGridRowSelListener {
        public void onItemClick(CBaseGrid _form, View _v, int _position, long _id);
    }
    public interface OnGridRowSelInfoListener {
        public void onItemClickInfo(CBaseGrid _form, int top, int left, int height, int width, int nRowIndex, String strItemCode);
    }
    public boolean m_bUseDetailEvent; // 행 터치 세부 좌표 사용 여부


    // 기능 : 테이블 뷰를 초기화 한다. (어댑터 초기화 및 세부 세팅)
    public void initTableView() {
        // 초기화
        m_arrCheckData = new ArrayList<Integer[]>();
        m_arrImageData = new ArrayList<>();
        m_arrTextOptData = new ArrayList<>();
        m_arrCellMaxLine = new ArrayList<>();
        m_arrGIDCInfo = new ArrayList<String []>();
        m_arrCellTextSize = new ArrayList<>();
        m_arrCellVisible = new ArrayList<>();

        m_adapterTable = new GridAdapter();

        if( m_bRetainGridData && m_arrGridData != null) {
            deleteTextColor();
            initExtraGridData();

        }
        else {
            m_arrGridData = new ArrayList<RowData>();

        }


        // 테이블뷰 세부 설정
        m_tableView.setOnItemClickListener(null);
        // No list divider, because cell backgrounds draw their own lines.
        m_tableView.setDividerHeight(0);
        m_tableView.setCacheColorHint(Color.rgb(0x63, 0x63, 0x63));
        m_tableView.setScrollingCacheEnabled(false);
        // A transparent selector keeps the list from drawing its own highlight; row press effects
        // come from onTouch.
        m_tableView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 어댑터 설정
        m_tableView.setAdapter(m_adapterTable);
        m_tableView.setOnScrollListener(this);
    }



    // 기능 : 전체 행의 TextColor 설정. 모든 컬럼에 컬러를 일일이 세팅해 준다.
    public void initTextColor() {
        for (int i = 0; i < m_arrGridData.size(); i++) {
            if (m_arrGridData.get(i).arrTextColor == null)
                m_arrGridData.get(i).createTextColorArray();
        }
    }

    // 기능 : 텍스트 길이 옵션 초기화
    public void initTextOptData() {
        if (m_arrTextOptData.size() < m_arrGridData.size()) {
            // 비어있는 만큼 배열을 생성해 준다.
            int nStartPos = m_arrTextOptData.size();
            for (int i = nStartPos; i < m_arrGridData.size(); i++) {
                Integer[] opt = new Integer[m_param.arrCellType.length];
                Integer[] maxLine = new Integer[m_param.arrCellType.length];
                for (int k = 0; k < opt.length; k++) {
                    opt[k] = m_param.arrCellTextLengthOpt[k];
                    maxLine[k] = 2;
                }
                m_arrTextOptData.add(opt);
                m_arrCellMaxLine.add(maxLine);
            }
        }
    }

	// 기능 : 셀 글자 크기 초기화
	public void initTextSize() {
    	if (m_arrCellTextSize.size() < m_arrGridData.size()) {
    		for (int i = 0; i < m_arrGridData.size(); i++) {
    			Integer[] opt = new Integer[m_param.arrCellType.length];
				for (int k = 0; k < opt.length; k++)
					opt[k] = m_param.arrCellTextSize[k];
				m_arrCellTextSize.add(opt);
			}
		}
	}

    // 기능 : 데이터 삽입
    public void insertData(int _nRowIndex, String[] _arrData) {
        if (m_arrGridData != null) {

            m_arrGridData.add(_nRowIndex, new RowData(_nRowIndex, _arrData));
            if (m_bUseSort) {
                for (int i = _nRowIndex; i < m_arrGridData.size(); i++)
                    m_arrGridData.get(i).nIndex = i;
            }
            m_adapterTable.notifyDataSetChanged();

        }
    }

    @Override
    public void onCheck(CCheckButton _compo, boolean _check) {
        initCheckData();

        // ID에서 뒷번호를 뽑아낸다.
        int nIndex = _compo.getId() - 200000;
        int nCol = (Integer) _compo.getTag();
        int nRealCol = m_param.arrCellIndexInHeader[nCol];

        // 전체 체크박스
        if (_compo.getId() == -1) {
        	// 체크 토글 작업
        	for (int i = 0; i < m_arrCheckData.size(); i++) {
                if (_check == true) {
                    // 최대 체크 숫자가 유한할 경우, 체크 카운트를 넘기지 않는다.
                    if ((i < m_nMaxCheckCount || m_nMaxCheckCount == -1) &&
                            (this.getCheckedIndexList(nRealCol).size() < m_nMaxCheckCount || m_nMaxCheckCount == -1))
                        m_arrCheckData.get(i)[nRealCol] = 1;
                }
				else
                    m_arrCheckData.get(i)[nRealCol] = 0;
			}

            // When the limit cut the select-all short, event 2018 is sent.
            if (m_nMaxCheckCount > -1 && m_arrGridData.size() > m_nMaxCheckCount) {
                if (m_nViewID > -1 && _check == true)
                    App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2018, 1, nIndex);
            }

			reloadGrid();
        } else // 개별 체크박스
        {
            // Ignores ids outside the range setTableCellData assigns to cell boxes.
            if( nIndex < 0 || nIndex >= 100000 ) return;

            // 개별 체크 시, 전체 선택컬럼이 있다면 해당 열의 전체 체크는 해제한다.
            for (int i = 0; i < m_param.arrHeaderType.length; i++) {
                if (m_param.arrHeaderType[i] == 1) {
                    View vChild = m_vHeader.arrChild.get(i);
                    if(vChild instanceof CCheckButton) {
                        ((CCheckButton) vChild).setCheck(false, false);
                    }
                }
            }
            // At the limit, the new check is not stored. reloadGrid rebinds the box from the
            // stored state, which turns it off again on screen.
            if (_check == true) {
                // 체크가 꽉 찬 경우 현재 체크를 해제한다.
                if (this.getCheckedIndexList(nCol).size() >= m_nMaxCheckCount && m_nMaxCheckCount != -1) {
                    // 리로드 그리드의 호출로 다시 설정한다.
                    reloadGrid();
                    if (m_nViewID > -1)
                        App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2018, 1, nIndex);
                } else {
                    m_arrCheckData.get(nIndex)[nCol] = 1;
                }
            } else {
                m_arrCheckData.get(nIndex)[nCol] = 0;
            }
        }


        // The listener gets the mapped column for the header box and the cell column for cell
        // boxes.
        if (m_listenerBtnCheck != null)
            m_listenerBtnCheck.onCheckGrid(this, _compo, nIndex, _compo.getId() == -1 ?nRealCol : nCol, _check ? 1 : 0);
        if( m_nViewID > -1 ) {
        	App.getInstance().getMPCommon().sendGridCheckClickEvent(m_nViewID, m_nCompID, 2011, 0, nIndex, nRealCol, _check ? 1: 0);
        }
    }

    @Override
	public void onClick(View _compo) {
        int nCompoID = _compo.getId();
        if( nCompoID == -1 || nCompoID < -100000 || nCompoID >= 0) // 일반적인 클릭
        {
            if( nCompoID >= 0 && _compo.getTag() != null )
            {
                int nRow = _compo.getId() - 100000;
                int nCol = (Integer)_compo.getTag();
                if( _compo.getId() >= 100000 && _compo.getId() < 200000)
                {
                    // 버튼 클릭 발생
                    if( m_listenerBtnClick != null )
                        m_listenerBtnClick.onBtnGrid(this,_compo, nRow, nCol);
                    if( m_nViewID > -1 ) {
                        App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRow, nCol);
                    }
                }
            }

        } else
        {
            // 정렬 버튼이 눌렸을 경우, ID는 음수로 시작하여 계산된다.
            int nCol = _compo.getId() - -100000;

           // Stored before the range check, so it holds the decoded value even if the click is
           // then ignored.
           m_nCurrentSortColumn = nCol;
            if(!(nCol >= 0) || !(nCol < m_param.arrHeaderType.length)) return;
            // 정렬 분류
            m_arrSortState[nCol]++;
            if (m_arrSortState[nCol] > 2)
                m_arrSortState[nCol] = 0;

            // 다른 열의 정렬정보 초기화, View의 내용을 변경한다.
            for (int i = 0; i < m_param.arrHeaderType.length; i++) {
                if (m_param.arrHeaderType[i] == 3) {
                	if (i == nCol)
                		setCellSortImage(nCol, m_arrSortState[nCol]);
                	else {
                		m_arrSortState[i] = 0;
                		setCellSortImage(i, 0);
					}
				}
            }

            for (int i = 0; i < m_param.arrCellIndexInHeader.length; i++) {
                if (nCol == m_param.arrCellIndexInHeader[i])
                {
                    sortColumn(i, m_arrSortState[nCol]);
                    break;
                }
            }

			if (m_listenerSortEnd != null)
				m_listenerSortEnd.onSortEnd(this, nCol);
			if (m_nViewID > -1)
				App.getInstance().getMPCommon().sendGridSortEndEvent(m_nViewID, m_nCompID, 2026, 0, nCol);
        }
    }

    /**
     * _position is the row id (data index with fixed rows) and _id carries the touch x. Detail
     * mode collects the row's key cells (type 99). With more than one key, the device width is
     * split into equal bands and the code of the band holding x is reported. Example: width 1080
     * and 3 keys give 360-pixel bands, so x 500 picks band 1.
     */
    public void onItemTouch(AdapterView<?> _p, View _v, int _position, int _id, boolean _bCheck)
    {
        m_nSelectedRowIndex = _position;
        if (m_param.bUseRowBGImage) {
            if( m_adapterTable != null ) m_adapterTable.notifyDataSetChanged();
        }
        if (m_listenerRowSel != null)
            m_listenerRowSel.onItemClick(this, _v, _position, _id);
        if (m_nViewID> -1)
        {
            int check = _bCheck?1:0;
            App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2018, check, _position);
        }

        if (m_bUseDetailEvent) {
            //----------------------------------- 셀 터치 상세 이벤트 처리-------------------------------------
            // 개별 터치 이벤트 수신시, 내용을 조사하여 코드를 보내준다.
            ArrayList<KeyWrapper> arrCode = new ArrayList<>();
            String strItemCode = null;

            // 데이터가 없는 경우는 아무 이벤트도 보내지 않는다.
            if(m_arrGridData == null || m_arrGridData.size() <= 0 || m_arrGridData.size() <= _position) return;

            String[] strData = m_arrGridData.get(_position).arrData;

            // 해당 행에 사용되는 코드값을 조사한다.
            int nDataPos = 0;
            for( int i=0; i<m_param.arrCellType.length; i++ ) {

                if (m_param.arrCellType[i] == 99) {
                    KeyWrapper wrapCode = new KeyWrapper();
					wrapCode.Code = strData[nDataPos];
					wrapCode.Col = i;
                    arrCode.add(wrapCode);
				}
                nDataPos += getPosSize(m_param.arrCellType[i]);
            }
            int nDivideHoz = arrCode.size();

            // 내부 리스트뷰 위치와 외부 리스트뷰 위치를 합성한다.
            int nTableTop = Util.getPositionInMainFrame(m_tableView).top;
            Rect rtRow = Util.getPositionInMainFrame(_v);
            int nCellTop = nTableTop; // 뷰의 활성 시작점 (y좌표)
            int nCellTop_abs = rtRow.top; // 명시적 그리드 안의 상대위치 (y좌표)
            int nCellHeight = rtRow.height();

            // 실제 x포인트 위치를 검출한다. 해당 ID와 함께 실어서 보낸다.
            // 여기서는 상세한 구분을 두지 않고, 각 좌표끼리 일정길이로
            // 계산된다. 분류된 갯수를 리턴한다.
            if( nDivideHoz > 1 ) {
                // 터치한 x좌표가 속한 구간을 찾는다.
                int nRealDividedCnt = 0;
                int nTotalDividedCnt = nDivideHoz;
                int nDivideLength = ResolutionCtrl.getCurDeviceWidthPixel() / nTotalDividedCnt;
                while (nRealDividedCnt < nTotalDividedCnt) {
                    // The first band whose right edge reaches x wins; x beyond the last band stops
                    // at the last one.
                    if ((nDivideLength * (nRealDividedCnt + 1)) >= _id) {
                        break;
                    }
                    nRealDividedCnt++;
                }
                // 최종 위치와 함께 리턴한다.
                strItemCode = arrCode.get(nRealDividedCnt).Code;
                int nWorldLeft = nRealDividedCnt;
                if (m_listenerRowSelInfo != null)
                    m_listenerRowSelInfo.onItemClickInfo(this, nTableTop, nWorldLeft, nCellTop_abs, nCellHeight, _position, strItemCode);
                if (m_nViewID > -1) {
                    App.getInstance().getMPCommon().sendGridRowSelInfoEvent(m_nViewID, m_nCompID, 2018, _bCheck ? 1 : 0, nTableTop, nWorldLeft, nCellTop_abs, nCellHeight, _position, strItemCode);
                }
            }
            else if( nDivideHoz==1 ) {
                strItemCode = arrCode.get(0).Code;
                int nWorldLeft = -1;


                if (m_listenerRowSelInfo != null)
                    m_listenerRowSelInfo.onItemClickInfo(this, nTableTop, nWorldLeft, nCellTop_abs, nCellHeight, _position, strItemCode);
                if (m_nViewID > -1) {
                    App.getInstance().getMPCommon().sendGridRowSelInfoEvent(m_nViewID, m_nCompID, 2018, _bCheck ? 1 : 0, nTableTop, nWorldLeft, nCellTop_abs, nCellHeight, _position, strItemCode);
                }
            }
            else
            {

                if (m_listenerRowSelInfo != null)
                    m_listenerRowSelInfo.onItemClickInfo(this, nCellTop, -1, nCellTop_abs, nCellHeight, _position, null);
                if( m_nViewID > -1 )
                    App.getInstance().getMPCommon().sendGridRowSelInfoEvent(m_nViewID, m_nCompID, 2018, _bCheck?1:0, nCellTop, -1, nCellTop_abs, nCellHeight, _position, null);
            }

        }

    }



    /**
     * The scroll bar shows while scrolling and hides at rest. The timer gets event 3 at rest and
     * event 2 during touch scroll or fling. Without a timer and with timer mode off, nothing more
     * happens.
     */
    @Override
    public void onScrollStateChanged(AbsListView v,
                                     int scrollState) {

        m_tableView.setVerticalScrollBarEnabled(true);

        if(m_bUseRealtimeTimer == false && m_realDataTimer == null) return;

        switch(scrollState) {
            case SCROLL_STATE_IDLE:
                // 이벤트를 콜 해준다.

                m_realDataTimer.setRealtimeEvent(3);
                m_tableView.setVerticalScrollBarEnabled(false);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
            case SCROLL_STATE_FLING:
                // 스크롤 중에는 타이머를 멈추어 준다.
                m_realDataTimer.setRealtimeEvent(2);
                break;
        }

    }

    @Override
    public void onScroll(AbsListView v,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) {
    }


    /**
     * Status 0 means on. The button id is the header index from createHeaderSubView.
     */
    @Override
    public void onToggle(CToggleButton button, int nStatus) {
        boolean bToggle = nStatus == 0 ? true : false;
        int nInd = button.getId();
        setToggleCol(nInd, bToggle);

        if( m_nViewID > -1 )
            App.getInstance().getMPCommon().sendGridToggleClickEvent(m_nViewID, m_nCompID, 2012, 0, button.getId(), nStatus);
    }

    public class KeyWrapper {
        public String Code;
        public int Col;

        private KeyWrapper() {}
    }

    /**
     * 
     * 그리드 베이스 클래스
     *
     */
    
    public static final float TOUCH_SLOP_MINIMUM_AREA = ViewConfiguration.get(App.getInstance()).getScaledTouchSlop() * 2;
    public GestureDetector mGestureDetector;

    public boolean m_bUseFocusRight = false;		//-- 데이터 추가시마다 가장 오른쪽으로 이동
    // ETF 시세의 실시간 업데이트를 위함.
    public boolean m_bUseETFsise     = false;
    public int m_nNavIndex   = -1;
    public int m_nChujukIndex    = -1;
    public int m_nTrackingErrIndex = -1;
    public int m_nDisparateRatioIndex = -1;

    /**
     * Touch start time, header scroll x and touch point, all recorded on ACTION_DOWN; 0 means
     * unset.
     */
    public long mStartTouchTime = 0;
    public float mStartScrollX = 0;
    public float mStartX = 0, mStartY = 0;
    /**
     * Direction chosen on the first move past the slop, kept until the next touch.
     */
    public int mScrollVector = 0; //0: none, 1: horizontal, 2: vertical

    public GridCellButton mTouchStartButton;

	/**
	 * Full rebuild only when rows are kept or none exist; otherwise the parameters wait in
	 * m_MultiParam, so the old rows are never bound to new columns. The order matters: views are
	 * added, the table is set up, sizes are converted, then the header and fixed rows that use
	 * those sizes are built, and the key table is built last.
	 */
	public void setGridParam(BaseGridParam _param)
	{ 
		_param.fillDefaultValues();
	    if( m_bRetainGridData || m_arrGridData == null ) 
	    {
        m_param = _param;
        // The clone keeps unconverted sizes for every later conversion.
        m_paramOrg = _param.clone();
       
        initLayoutAddView();
        initTableView();
        initDefault();

        createHeaderView();
        createFixRowView();

        sortGidc();
	    }
	    else {
	        //-- 기존 데이터가 있으면 다음 setGridData 호출 시 적용
	        m_MultiParam = _param;
	    }
	}

	/**
	 * The header scrolls back to the left edge before the rebuild. With rows kept, their colors
	 * and side lists are rebuilt for the new columns.
	 */
	public void setGridParam(BaseGridParam _param, boolean bRetainGridData)
	{
	    m_bRetainGridData = bRetainGridData;
	    if(m_arrowHeader != null)
	    {
	        m_arrowHeader.scrollTo(0, 0);
	    }
	    setGridParam(_param);
	    if(m_bRetainGridData)
	    {
	        deleteTextColor();
	        initExtraGridData();
	    }
	}
	
	/**
	 * _nIndex is a column. Its cell in every fixed row gets a line background in the given color,
	 * and each row's press effect is rebuilt on top of the row background.
	 */
	public void setFixRowBackColor(int _nIndex, int _color)
	{
	    for(int i=0; i<m_vFixRow.getChildCount(); i++)
	    {
	        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(i);
    	    vRow.arrChild.get(_nIndex).setBackgroundDrawable(getBackCellLineImage(_color, _nIndex));
    	    
            if(m_param.nSelEffectColor!=0){
                StateListDrawable _background = new StateListDrawable();
                Drawable _dPressed = new ColorDrawable(m_param.nSelEffectColor);
                Drawable _dDefault = vRow.getBackground();
                _background.addState(new int[]{android.R.attr.state_pressed}, _dPressed);
                _background.addState(new int[]{-android.R.attr.state_pressed}, _dDefault);
                vRow.setBackgroundDrawable(_background);
            }
	    }
	}
	
	/**
	 * Sets the formatter of label cells in columns nStartCol up to nEndCol, exclusive, for one
	 * fixed row.
	 */
	public void setFixRowFormatter(int nFixRow, int nStartCol, int nEndCol, int nFixLength, int nFixOpt)
	{
	    if(m_vFixRow.getChildCount()<=nFixRow) return;
	    RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(nFixRow);

	    for(int i=nStartCol; i<nEndCol; i++)
	    {
	        if( vRow.arrChild.size()<=i ) continue;
	        View vChild = vRow.arrChild.get(i);
	        if(vChild instanceof CLabel)
	        {
	            ((CLabel)vChild).setFormatter(nFixLength, nFixOpt);
	        }
	    }
	}
	
	/**
	 * Same column range as setFixRowFormatter, applied to the label alignment.
	 */
	public void setFixRowAlign(int nFixRow, int nStartCol, int nEndCol, int nAlignType)
	{
        if(m_vFixRow.getChildCount()<=nFixRow) return;
        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(nFixRow);

        for(int i=nStartCol; i<nEndCol; i++)
        {
            if( vRow.arrChild.size()<=i ) continue;
            View vChild = vRow.arrChild.get(i);
            
            if(vChild instanceof CLabel)
            {
                ((CLabel)vChild).setCompTextAlign(nAlignType);;
            }
        }
    }
	
	/**
	 * arrData is indexed by column, not data slot; only label, check, multi-line label and button
	 * columns take text.
	 */
	public void setFixRowDataRow(int nFixRow, String arrData[])
	{
        if(m_vFixRow.getChildCount()<=nFixRow) return;
        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(nFixRow);
        
        for(int i=0; i<arrData.length; i++)
        {
            if( vRow.arrChild.size()<=i ) continue;
            View vChild = vRow.arrChild.get(i);
            
            switch(m_param.arrCellType[i]){
            case 0: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 1: ((CCheckButton)vChild).setCompText(arrData[i]); break;
            case 6: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 4: ((CButton)(((LzFrameLayout)vChild).getChildAt(0))).setCompText(arrData[i]); break;
            }
        }
	}
	
	/**
	 * arrData[i] goes to column nCol of fixed row i; extra values beyond the fixed rows are
	 * skipped.
	 */
	public void setFixRowDataCol(int nCol, String arrData[])
	{
	    for(int i=0; i<arrData.length; i++)
	    {
	        if( m_vFixRow.getChildCount()<=i ) continue;
	        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(i);
            View vChild = vRow.arrChild.get(nCol);
            
            switch(m_param.arrCellType[nCol]){
            case 0: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 1: ((CCheckButton)vChild).setCompText(arrData[i]); break;
            case 6: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 4: ((CButton)(((LzFrameLayout)vChild).getChildAt(0))).setCompText(arrData[i]); break;
            }
	    }
	}

	/**
	 * Delegates to setGridData, so the adapter is notified as it is there.
	 */
	public void setGridDataNoReload(ArrayList<String[]> arrData)
	{
		setGridData( arrData );
	}

	/**
	 * Applies held-back parameters first. Each incoming row holds only columns whose
	 * arrCellUseNetworkData is true, and it is spread into a full slot array with
	 * arrCellDefaultText filling the other columns. Example: types {0,5,0} with use
	 * {true,true,false} take 9 slots: slot 0 from field 0, slots 1 to 7 from fields 1 to 7, slot 8
	 * from the default.
	 */
	public void setGridData(ArrayList<String[]> arrData)
	{
	    if(m_arrGridData!=null && m_MultiParam!=null){
	        m_arrGridData.clear();
	        m_arrGridData = null;
	        
	        setGridParam(m_MultiParam);
	        m_MultiParam = null;
	    }
	    
		for(int i=0; i<arrData.size(); i++)
		{
			int nCellCnt = 0;
			for( int k=0; k<m_param.arrCellUseNetworkData.length; k++ )
			{
			    nCellCnt += getPosSize(m_param.arrCellType[k]);
			}

			String arrNewData[] = new String[nCellCnt];

			int nCount = 0;
			int nCol = 0;
			int nCellLen = 0;
			// With nStartDataCol above 0 the loop stops early and the last slots stay null.
			for( int k=0; k<(nCellCnt-m_param.nStartDataCol); k++ )
			{
				//--- 네트워크 데이터와 매핑시킨다. ---//
				if(m_param.arrCellUseNetworkData[nCol]==true) {
					arrNewData[k] = arrData.get(i)[nCount] ;
					nCount++;
				}
				else {
					arrNewData[k] = m_param.arrCellDefaultText[nCol];
				}	

				// When k reaches the end of the current column's slots, nCol moves to the next
				// column.
				if(k+1==nCellLen + getPosSize(m_param.arrCellType[nCol]))
				{
					nCol++;
					nCellLen += getPosSize(m_param.arrCellType[nCol-1]);
				}
			}

			// The caller's list is changed in place to hold the remapped arrays.
			arrData.set(i, arrNewData);
		}
		if(m_arrGridData.size() == 0)
		{
			// On first load with header data, row 0 becomes the header titles and row numbering
			// starts at 1.
			if(m_param.bUseHeaderData)
			{
				setTitleText(arrData.get(0));

				for(int i=1; i<arrData.size(); i++)
				{
					m_arrGridData.add( new RowData(i, arrData.get(i)) );
				}
			}
			else
			{
				for(int i=0; i<arrData.size(); i++)
				{
					m_arrGridData.add( new RowData(i, arrData.get(i)) );
				}
			}
		}
		else
		{
			// Later loads append, numbering after the existing rows.
			int nInsertIndex = m_arrGridData.size();
			for(int i=0; i<arrData.size(); i++)
			{
				m_arrGridData.add( new RowData(nInsertIndex+i, arrData.get(i)) );
			}
		}
		initExtraGridData();
		if(m_param.bUseTopScroll)
		{
			// Delayed 100 ms so the adapter refresh at the end of this method runs first.
			m_tableView.postDelayed(new Runnable(){
				@Override
				public void run() {
					m_tableView.setSelection(0);
				}
			}, 100);
			m_arrowHeader.scrollTo(0, 0);
		}

		if(m_bUseFocusRight)
		{
			m_arrowHeader.post(new Runnable(){
				@Override
				public void run() {
					m_arrowHeader.fullScroll(m_arrowHeader.FOCUS_RIGHT);
				}});
		}

		// While touched, the redraw is left to the timer instead of rebuilding rows under the
		// finger.
		if(m_bTouchDown)
		{
			if(m_realDataTimer==null)
			{
				m_realDataTimer = new RealDataTimer();
				m_realDataTimer.setRealtimeStyle(0);
				m_realDataTimer.setOnRealDataTimerListener(this);
			}
			m_realDataTimer.setRealtimeEvent( 0 );
		}
		else
		{
			m_adapterTable.notifyDataSetChanged();
		}
	}

	/**
	 * Slots used by the ETF branch of setRealTimeData, which reads two of them and writes the
	 * computed values into the other two.
	 */
	public void setETFRealCalculate(int nNavIndex, int nChujukIndex, int nTrackingErrIndex, int nDisparateRatioIndex)
	{
	    m_nNavIndex = nNavIndex;
	    m_nChujukIndex = nChujukIndex;
	    m_nTrackingErrIndex = nTrackingErrIndex;
	    m_nDisparateRatioIndex = nDisparateRatioIndex;
	    
	    m_bUseETFsise = true;
	}

	public void setDKey(String _strDKey)
	{
	    m_strDKey = _strDKey;
	}

	/**
	 * Changes the column default background, then asks the adapter to rebind.
	 */
	public void setColBgColor(int nIndex, int nColor) 
	{ 
		if( m_param.arrCellBackColor.length>nIndex ) 
		{
			m_param.arrCellBackColor[nIndex] = nColor;
			reloadGrid();
		}
	}

	/**
	 * Every row's colors are rebuilt from the column defaults, which drops earlier per-cell
	 * colors, before the one cell color is set.
	 */
	public void setColTextColor(int nRow, int nCol, int nColor)
	{
		for(int i=0; i<m_arrGridData.size(); i++)
		{
			RowData rowData = m_arrGridData.get(i);
			rowData.createTextColorArray();
		}

		RowData rowData = m_arrGridData.get(nRow);
		rowData.arrTextColor[nCol] = nColor;
		
		reloadGrid();
	}

	/**
	 * Converts the column to a data slot by adding the slot counts of earlier columns. Example:
	 * types {5,0} with nCol 1 write slot 7.
	 */
	public void setCellData(int nRow, int nCol, String strData)
	{
		if( m_arrGridData.size()>nRow )
		{
			RowData rowData = m_arrGridData.get(nRow);
			int nCellCnt = 0;
			for( int i=0; i<nCol; i++ )
			{
			    nCellCnt += getPosSize(m_param.arrCellType[i]);
			}

			if(rowData.arrData.length>nCellCnt)
				rowData.arrData[nCellCnt] = strData;
		}
		reloadGrid();
	}
	
	/**
	 * Replaces the whole slot array of one row as given, without the network mapping of
	 * setGridData.
	 */
	public void setData(int nIndex, String arrData[])
	{
	    if(nIndex<m_arrGridData.size())
	    {
    	    m_arrGridData.get(nIndex).arrData = arrData;
    	    m_adapterTable.notifyDataSetChanged();
	    }
	}
	
	/**
	 * Writes one slot per row from the column's first slot; values past the last row are dropped.
	 */
	public void setColumnData(int nCol, String arrData[])
	{
		int nCellCnt = 0;
		for( int i=0; i<nCol; i++ )
		{
			nCellCnt += getPosSize(m_param.arrCellType[i]);
		}		

		for(int i=0; i<arrData.length; i++)
		{
			if(m_arrGridData.size()>i)
			{
				RowData rowData = m_arrGridData.get(i);
				rowData.arrData[nCellCnt] = arrData[i];
			}
		}
		
		reloadGrid();
	}

	public void reloadGrid()
	{
		m_adapterTable.notifyDataSetChanged();
	}

    /**
     * States: 0 unchecked, 1 checked, 2 disabled, 3 hidden. nCol is used both as a header index
     * and a check column, and the header box mirrors the state.
     */
    public void setCheckColumn(int nCol, int nState)
    {
        initCheckData();
        
        if(m_param.arrHeaderType.length>0 && m_param.arrHeaderType[nCol]==1)
        {
            View vHeaderCell = m_vHeader.arrChild.get(nCol);
            if(vHeaderCell instanceof CCheckButton)
            {
                CCheckButton btnCheck = (CCheckButton)vHeaderCell;
                if(nState==0){
                    btnCheck.setCheck(false, false);
                    btnCheck.setEnable(true);
                    btnCheck.setVisibleBtn(true);
                }
                else if(nState==1){
                    btnCheck.setCheck(true, false);
                    btnCheck.setEnable(true);
                    btnCheck.setVisibleBtn(true);
                }
                else if(nState==2){
                    btnCheck.setEnable(false);
                    btnCheck.setVisibleBtn(true);
                }
                else if(nState==3){
                    btnCheck.setVisibleBtn(false);
                }
            }
                
        }
        
        for(int i=0; i<m_arrCheckData.size(); i++)
        {
            m_arrCheckData.get(i)[nCol] = nState;
        }
        
        reloadGrid();
    }
    
    /**
     * arrCheck needs at least one entry per row.
     */
    public void setCheckList(int nCol, ArrayList<Integer> arrCheck)
    {
        initCheckData();
        
        for(int i=0; i<m_arrCheckData.size(); i++)
        {
            m_arrCheckData.get(i)[nCol] = arrCheck.get(i);
        }
        
        reloadGrid();
    }
    
    /**
     * A negative row sets the header box instead of a cell.
     */
    public void setCheckData(int nRow, int nCol, int nState)
    {
        initCheckData();
        
        if(nRow>=0)
        {
            m_arrCheckData.get(nRow)[nCol] = nState;
        }
        else{
            if(m_param.arrHeaderType[nCol]==1)
            {
                View vHeaderCell = m_vHeader.arrChild.get(nCol);
                if(vHeaderCell instanceof CCheckButton)
                {
                    CCheckButton btnCheck = (CCheckButton)vHeaderCell;
                    if(nState==0){
                        btnCheck.setVisibleBtn(true);
                        btnCheck.setCheck(false, false);
                        btnCheck.setEnable(true);
                    }
                    else if(nState==1){
                        btnCheck.setVisibleBtn(true);
                        btnCheck.setCheck(true, false);
                        btnCheck.setEnable(true);
                    }
                    else if(nState==2){
                        btnCheck.setVisibleBtn(true);
                        btnCheck.setEnable(false);
                    }
                    else if(nState==3){
                        btnCheck.setVisibleBtn(false);
                    }
                    
                }
            }
        }
        
        reloadGrid();
    }
    
    /**
     * These setters grow their lists first but do not reload; the change shows at the next bind.
     */
    public void setCellVisible(int nRow, int nCol, int nVisible)
    {
        initLabelVisible();
        
        m_arrCellVisible.get(nRow)[nCol] = nVisible;
    }
    
    public void setCellTextLengthOpt(int nRow, int nCol, int nOpt, int nMaxLen)
    {
        initTextOptData();
        
        m_arrCellMaxLine.get(nRow)[nCol] = nMaxLen;
        m_arrTextOptData.get(nRow)[nCol] = nOpt;
        
    }

    public void setCellTextSize(int nRow, int nCol, int nTextSize)
    {
        initTextSize();
        
        m_arrCellTextSize.get(nRow)[nCol] = nTextSize;
        
    }
    
    public void setCheckMaxCount(int nMaxCount)
    {
        m_nMaxCheckCount = nMaxCount;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
    	if (mGestureDetector == null) {
    		mGestureDetector = new GestureDetector(getContext(), simpleOnGestureListener);
    	}
    	mGestureDetector.onTouchEvent(event);

        int nAction = event.getAction();

        Object vSelEffectData = v.getTag();
        Drawable dSelEffect = null;
        if(vSelEffectData instanceof Drawable){
           dSelEffect = (Drawable)vSelEffectData;
        }

        switch (nAction){
        case MotionEvent.ACTION_UP:
            if(dSelEffect != null && m_param.nSelEffectColor!=0){
                v.setBackgroundDrawable(dSelEffect);
                v.setTag(dSelEffect);
            }

            // Start points are set only in horizontal mode, so otherwise both deltas are 0 and
            // only time decides.
            long deltaTime = (mStartTouchTime==0L ? 0 : SystemClock.elapsedRealtime() - mStartTouchTime);
            float deltaX = (mStartX==0 || event.getX()==0 ? 0 : Math.abs(mStartX - event.getX()));
            float deltaY = (mStartY==0 || event.getY()==0 ? 0 : Math.abs(mStartY - event.getY()));
            boolean isShortClick =  deltaX < 100.0f && deltaY < 100.0f && deltaTime < 300;
            boolean isLongClick = deltaX < 50.0f && deltaY < 100.0f && deltaTime > 400 && deltaTime <= 1024;

            if (isShortClick) {
                int nCellNo = v.getId();
                // The row id goes in as the position and the touch x as the id, which onItemTouch
                // uses for its key bands.
                onItemTouch(m_tableView, v, nCellNo, (int)event.getX(), false);
                if(mTouchStartButton!=null) mTouchStartButton.performClick();
            }
            else if (isLongClick){
                int nCellNo = v.getId();
                onItemTouch(m_tableView, v, nCellNo, (int)event.getX(), true);
                if(mTouchStartButton!=null) mTouchStartButton.performClick();
            }
            mStartX = 0;
            mStartY = 0;
            mStartTouchTime = 0;

            m_bTouchDown = false;

            mTouchStartButton = null;
            break;

        case MotionEvent.ACTION_DOWN:
            if(m_param.nSelEffectColor!=0){
                v.setBackgroundDrawable(new ColorDrawable(m_param.nSelEffectColor));
            }
            m_bTouchDown = true;
            mStartTouchTime = SystemClock.elapsedRealtime();
            if(m_arrowHeader != null && m_param != null && m_param.bHorizontalScroll){
                mStartScrollX = m_arrowHeader.getScrollX();
                mStartX = event.getX();
                mStartY = event.getY();
                // Stops the ListView from taking the gesture, so moves reach this handler and
                // horizontal dragging can be decided.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                mScrollVector = 0;
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if(m_arrowHeader == null || m_param == null || !m_param.bHorizontalScroll){
                break;
            }
            float deltaScrollX = event.getX() - mStartX;
            float deltaScrollY = event.getY() - mStartY;
            int absScrollX = (int)Math.abs(deltaScrollX);
            int absScrollY = (int)Math.abs(deltaScrollY);
            // Movement within twice the touch slop is ignored.
            if( !(absScrollX > TOUCH_SLOP_MINIMUM_AREA || absScrollY > TOUCH_SLOP_MINIMUM_AREA) ){
                break;
            }
            // Sideways when x passes the slop while y stays inside it. The header scrolls by the
            // drag and its listener moves the rows. Example: start scroll 300 and a drag 80 pixels
            // right give scrollTo 220.
            if( mScrollVector == 1 
             || (absScrollX > TOUCH_SLOP_MINIMUM_AREA && absScrollY < TOUCH_SLOP_MINIMUM_AREA)){
                //--- 수평 스크롤 시작됨 ---//
                v.getParent().requestDisallowInterceptTouchEvent(true);
                mScrollVector = 1;
                m_arrowHeader.scrollTo((int)(mStartScrollX - deltaScrollX), m_arrowHeader.getScrollY());
                // A drag cancels the pending button click.
                mTouchStartButton = null;
            }
            else if( mScrollVector == 2 
                  || (absScrollX < TOUCH_SLOP_MINIMUM_AREA && absScrollY > TOUCH_SLOP_MINIMUM_AREA)){
                //--- 수직 스크롤 시작됨 ---//
                v.getParent().requestDisallowInterceptTouchEvent(false);
                // Lets the ListView take the gesture so it scrolls vertically.
                mScrollVector = 2;
                mTouchStartButton = null;
            }
            else
                break;
            break;

        case MotionEvent.ACTION_CANCEL:
            if(dSelEffect != null && m_param.nSelEffectColor!=0){
                v.setBackgroundDrawable(dSelEffect);
                v.setTag(dSelEffect);
            }
            mStartX = 0;
            mStartY = 0;
            mStartTouchTime = 0;

            m_bTouchDown = false;

            mTouchStartButton = null;
            break;
        }
        // Every event is consumed so the row keeps getting the whole gesture.
        return true;
    }

	public boolean					m_bNonDisplayBottomLine = false;		//하단선을 표시하지 않도록 한다.

	// 멀티 실시간의 경우 잔고
	public int						m_nDataSetIndex = -1;			// 잔고타입의 데이터 구분 index
	public int						m_nGridIndex = -1;
	public int						m_nGridIndexUJ = -1;				// 업종 구분자 그리드 index(참조)
	public int						m_nGridIndexGB = -1;				//	구분 구분자 그리드 index(참조)
	public int						m_nGridIndexJC = -1;				// 종목 구분자 그리드 index(참조)
	/**
	 * updateGridCellView calls this when it binds the last list row.
	 */
	public interface OnGridRowEndListener
	{
		public abstract void onScrollEnd(final CBaseGrid baseGrid, int nRow);
	}



	/**
	 * Adds the 0x1000 bottom-line flag with width 4 to a header cell whose background is a
	 * DividerDrawable; cells that already have the flag are left alone.
	 */
	public void setHeaderLineBottom(int nIndex)
	{
		View v = m_vHeader.arrChild.get(nIndex);

		if (v instanceof CLabel || v instanceof LzFrameLayout)
		{
			Drawable drawable = v.getBackground();
			if (drawable instanceof DividerDrawable)
			{
				DividerDrawable dd = (DividerDrawable)drawable;

				// 0x1000 : 하단선 표시 플래그
				int nValue = dd.getVisibleShapeLine();
				if ((nValue & 0x1000) != 0x1000) {
					dd.setVisibleShapeLine(nValue | 0x1000);
					dd.setBottomLineWidth(4);
					dd.setBottomLineColor(m_param.nLineColor);
					v.setBackground(dd);
				}
			}
		}

	}

	/**
	 * Default button image for a column, used when a row has no image; -1 clears the button's back
	 * color instead.
	 */
	public void setImageDefaultBtnData(int x, int nResId)
	{
		if (x >= m_arrResDefBtn.length)
			return;

		m_arrResDefBtn[x] = nResId;
	}

	public void setImageDefaultBtnList(int[] resId)
	{
		if (resId == null)return;

		for (int i=0; i < resId.length; i++)
		{
			if (m_arrResDefBtn.length > i)
				m_arrResDefBtn[i] = resId[i];
		}
	}

	/**
	 * Default image for image columns, used when a row has none or its cell text is not a number
	 * of 0 or more.
	 */
	public void setImageDefaultImgViewData(int y, int nResId)
	{
		if (y >= m_arrResDefImgView.length)
			return;

		m_arrResDefImgView[y] = nResId;
	}

	public void setImageDefaultImgViewList(int[] resId)
	{
		if (resId == null)return;

		for (int i=0; i < resId.length; i++)
		{
			if (m_arrResDefImgView.length > i)
				m_arrResDefImgView[i] = resId[i];
		}
	}

	public void setImageResData(int nRow, int nCol, int nResId)
	{
		initImageData();

		m_arrImageData.get(nRow)[nCol] = nResId;
		reloadGrid();
	}

	/**
	 * Rows past the image list get a new array in which only columns of type 3 or 4 are filled,
	 * and nCol gets its value only if it is one of them; the other entries stay null.
	 */
	public void setImageResList(int nCol, ArrayList<Integer> resId)
	{
		initImageData();

		for (int i = 0; i < resId.size(); i++)
		{
			if (m_arrImageData.size() > i)
				m_arrImageData.get(i)[nCol] = resId.get(i);
			else
			{
				Integer arrId[] = new Integer[m_param.arrCellType.length];
				for (int j = 0; j < m_param.arrCellType.length; j++)
				{
					// 셀 타입 3, 4 는 이미지 리소스를 가진다.
					if ((m_param.arrCellType[j] == 3) ||
							(m_param.arrCellType[j] == 4))
					{
						if (nCol == j)
							arrId[j] = resId.get(i);
						else
							arrId[j] = -999999999;
					}
				}

				m_arrImageData.add(arrId);
			}
		}

		reloadGrid();
	}

	/**
	 * Format: "G", the row count, one more field, then cells row by row from field 3. Each row
	 * takes as many fields as the network columns have slots. Example: 2 rows of 3 slots read
	 * fields 3 to 5 and 6 to 8. Missing fields become "". Held-back parameters define the columns
	 * here, because setGridData will apply them.
	 */
	public void setNetworkData(final String strData)
	{
		// 탭으로 구분된 데이터: "G", 행 수, ..., 3번째 항목부터 행 단위 셀 데이터
		String[] arrData = TextUtils.split(strData, "\t");
		if (arrData == null || arrData.length <= 3)
			return;

		// 초기 길이는 그리드셋의 2번째 파라메터를 참조한다.
		if (arrData[0].equals("G"))
		{
			int nLength = Util.parseInteger(arrData[1]);		// 실제 (row length)

			boolean[] arrUseNetwork = (m_MultiParam == null) ? m_param.arrCellUseNetworkData : m_MultiParam.arrCellUseNetworkData;
			int[] arrCellType = (m_MultiParam == null) ? m_param.arrCellType : m_MultiParam.arrCellType;

			// 전체 길이 추출.
			int nCellArrLength = 0;
			for (int i = 0; i < arrUseNetwork.length; i++)
				if (arrUseNetwork[i] == true)
					nCellArrLength += getPosSize(arrCellType[i]);

			ArrayList<String[]> arrLstGrid = new ArrayList<String[]>();
			for (int i = 0; i < nLength; i++)
			{
				String[] data = new String[nCellArrLength];
				int nStartData = i * nCellArrLength + 3;
				for (int j = 0, k=0, l=0;j < nCellArrLength; j++)
				{
					if (arrData.length > nStartData + j)
						data[j] = arrData[nStartData + j];
					else
						data[j] = "";

					// k and l step through column boundaries the way setGridData does.
					if (getPosSize(arrCellType[l]) + k == j + 1)
					{
						k += getPosSize(arrCellType[l]);
						l++;
					}
				}

				arrLstGrid.add(data);
			}

			setGridData(arrLstGrid);
		}
	}

	/**
	 * Decodes with the platform's default charset before parsing.
	 */
	@Override
	public void setNetworkData(final byte[] byRecvData)
	{
		final String strData = new String(byRecvData);
		setNetworkData(strData);
	}

	public void setNonDisplayBottmLine(boolean bSet)
	{
		m_bNonDisplayBottomLine = bSet;
	}

	//클래스 external listener interface methods
	//=============================================================================================================
	public void setOnGridButtonListener(OnGridButtonListener listener)
	{
		m_listenerBtnClick = listener;
	}

	public void setOnGridCheckListener(OnGridCheckListener listener)
	{
		m_listenerBtnCheck = listener;
	}

	public void setOnGridRowEndListener(OnGridRowEndListener listener)
	{
		m_listenerRowEnd = listener;
	}

	public void setOnGridRowSelInfoListener(OnGridRowSelInfoListener listener)
	{
		m_listenerRowSelInfo = listener;
	}

	public void setOnGridRowSelListener(OnGridRowSelListener listener)
	{
		m_listenerRowSel = listener;
	}

	public void setOnSortEndListener(OnSortEndListener listener)
	{
		m_listenerSortEnd = listener;
	}

	/**
	 * The packet is decoded with the default charset and with euc-kr; euc-kr is used only when the
	 * default result is empty. Field 0 is the key, which selects the info entry; info[1]
	 * identifies the row and info[2..] give target columns. The branches follow nRealTimeType: 0
	 * updates matching rows, 1 inserts or appends rows, 2 updates the first row, 3 updates or
	 * inserts holdings.
	 */
	@Override
	public void setRealTimeData(final byte[] byRecvData)
	{
		final String strData = new String(byRecvData);

		String dkey = null;
		String[] arrData = null;

		// 기본 문자셋으로 변환한 값이 비어 있으면 euc-kr 로 변환한 값을 사용한다.
		String innerdata;
		try
		{
			innerdata = new String(byRecvData, "euc-kr");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			innerdata = null;
		}

		if (strData.length() > 0 || innerdata == null || innerdata.length() <= 0)
			arrData = TextUtils.split(strData, "\t");
		else
			arrData = TextUtils.split(innerdata, "\t");

		// Fewer than two fields means no key and data, so nothing is done.
		if( arrData == null ) {
			return;
		}
		else if( arrData.length > 1 ) {
			dkey = arrData[0];
		} else {
			return;
		}

		boolean bRealtimeCheck = false;

		if (m_param.arrGIDCInfo != null) // 리얼데이터처리시 null값을 체크한다.
		{
			String data = dkey;

			String[] RealTimeInfo = getGIDCInfoData(data);
			if (RealTimeInfo != null)
			{
				String[] info = RealTimeInfo;

				// arrData : 수신받은 리얼쪽 데이터
				// data : 리얼타입에 해당하는 문자열
				// RealTimeInfo : 심볼구분자(dkey) 다음 데이터 정보를 담고 있다.(문자배열)

				if (m_param.nRealTimeType == 0 && !m_bUseETFsise)
				{
					// 리얼키의 데이터 인덱스 수집(그리드내 실제 구분자 데이터 참고)
					String dataset = info[1];
					int nIndex = 0;
					for (int i=0; i < m_arrGridData.size(); i++)
					{
						String[] v1 = m_arrGridData.get(i).arrData;
						// Rows whose identifying column equals field 1 are updated. Each info
						// column takes the next field; a type-5 column takes four fields into
						// slots +3 to +6. nIndex adds the extra slots of earlier type-5 columns.
						// Example: info columns {2,5} with column 2 of type 5 write slots 5 to 8,
						// then slot 11.
						if (v1[Util.parseInteger(dataset)].equals(arrData[1]))
						{
							nIndex = 0;
							int nPos = 2;
							for (int j = 2; j < info.length; j++)
							{
								int p1 = Util.parseInteger(info[j]);
								int p2 = m_param.arrCellType[p1];
								if (p1 >= 0 && p1 < v1.length)
								{
									// 셀 타입 5 는 4개의 값을 갱신한다.
									if (p2 == 5)
									{
										v1[p1 + nIndex + 3 ] = arrData[nPos++];
										v1[p1 + nIndex + 4 ] = arrData[nPos++];
										v1[p1 + nIndex + 5 ] = arrData[nPos++];
										v1[p1 + nIndex + 6 ] = arrData[nPos++];
									}
									else
									{
										v1[p1 + nIndex] = arrData[nPos++];
									}

									bRealtimeCheck = true;
								}

								nIndex = nIndex + getPosSize(p2) - 1;
							}
						}
					}

				}
				else if (m_param.nRealTimeType == 0 && m_bUseETFsise)  //ETF 시세
				{
					// 리얼키의 데이터 인덱스 수집(그리드내 실제 구분자 데이터 참고)
					int nIndex = Integer.parseInt(info[1]);

					for (int i=0; i<m_arrGridData.size(); i++)
					{
						String[] v1 = m_arrGridData.get(i).arrData; // 그리드쪽 기존 데이터
						if (v1[nIndex].equals(arrData[1]))
						{
							int nOffset = 0;
							int nPos = 2;
							for (int j=2; j<info.length; j++)
							{
								int rp = Util.parseInteger(info[j]);
								int cellType = m_param.arrCellType[rp];	// 해당 인덱스의 타입 설정. 값에 따라 배열 위치를 다음 인덱스 사이즈에 맞게 처리한다.
								if (rp >= 0 && rp < v1.length)
								{
									v1[rp + nOffset] = arrData[nPos++];
									bRealtimeCheck = true;
								}
								nOffset = nOffset + getPosSize(cellType) - 1;
							}


							//추적오차, 이격률 계산
							float fcontPrice = Util.parseFloat(v1[18]);	//현재가
							float fdiff = Util.parseFloat(v1[9]);		//전일대비
							float fNav = Util.parseFloat(v1[m_nNavIndex]);				//순자산가치
							float fChujuk = Util.parseFloat(v1[m_nChujukIndex]);		//추적지표
							float fJuksu = Util.parseFloat(v1[10]);		//보유계약수량

							if( fNav < 0 ) fNav *= -1F;
							if( fChujuk < 0 ) fChujuk *= -1F;

							float trakingErr = fcontPrice - fdiff;								//  추적오차(현재가 - 전일대비)
							float chujuk = ( fChujuk * fJuksu);
							float disparateration = (fNav - chujuk) / chujuk * 100f;	//  이격률(순자산가치 – 추적지표 * 보유계약수량) / (추적지표 * 보유계약수량) * 100

							if( Float.isInfinite(disparateration)) disparateration = 0f;

							v1[m_nTrackingErrIndex] = String.format("%.2f",trakingErr);
							v1[m_nDisparateRatioIndex] = String.format("%.2f",disparateration);
						}
					}
				}
				else if (m_param.nRealTimeType == 1 && m_strDKey.equals(arrData[1]) )
				{
					// 두번째 실시간 키가 설정된 경우 일치할 때만 처리한다.
					if (m_strSecondaryDKey != null)
					{
						// With a second key set, field 2 must match it too.
						if (!m_strSecondaryDKey.equals(arrData[2]))
							return;
					}

					int nListSize = 0;
					for (int t: m_param.arrCellType)
						nListSize += getPosSize(t);

					String[] arrLstGrid = new String[nListSize];
					// Field i lands in slot info[i]; blank or out-of-range targets are skipped,
					// and the row is inserted at the top.
					for (int i=2, len=arrData.length; i < len; i++)
					{
						if (i >= info.length || info[i].equals(""))	continue;

						int nPos = Util.parseInteger(info[i]);
						if (nPos < 0 || nListSize <= nPos)
							continue;

						arrLstGrid[nPos] = arrData[i];
					}

					insertData(0, arrLstGrid);
				}
				else if (m_param.nRealTimeType == 1 &&
						(arrData[0].equals("1R") ||
						arrData[0].equals("1S") ||
						arrData[0].equals("1T") ||
						arrData[0].equals("1U") ||
						arrData[0].equals("1W") ||
						arrData[0].equals("1Y")))
				{
					// 수신 데이터를 그대로 행으로 추가한다.
					int nListSize = 0;
					for( int t : m_param.arrCellType )
						nListSize += getPosSize(t);

					String[] arrLstGrid = new String[nListSize];
					// These keys append the fields after the key unchanged as a new last row.
					for (int i = 1, len = arrData.length; i < len; i++)
						arrLstGrid[i - 1] = arrData[i];

					addData(arrLstGrid);
				}
				else if (m_param.nRealTimeType == 2 && m_strDKey.equals(arrData[1]))
				{
					// 첫번째 행의 데이터를 갱신한다.
					if (m_arrGridData == null || m_arrGridData.size() == 0)
						return;

					int nPos = 0;
					String[] v1 = m_arrGridData.get(nPos).arrData;
					// Only row 0 is updated; field i goes to slot info[i].
					for (int i=2, len=arrData.length; i < len; i++)
					{
						if (i >= info.length || info[i].equals(""))	continue;

						int nItem = Util.parseInteger(info[i]);
						if (nItem < 0 || nItem >= v1.length)
							continue;

						v1[nItem] = arrData[i];
						bRealtimeCheck = true;
					}
				}
				else if (m_param.nRealTimeType == 3)
				{
					boolean isHave = false;	//보유종목변수
					int idx = -1;

					//1. 보유종목인지 확인
					for (int i=0; i < m_arrGridData.size(); i++)
					{
						String[] v1 = m_arrGridData.get(i).arrData;
						// A held row matches on slot 0 and on the configured identifying slot.
						if(v1[0].equals(arrData[1]) && v1[m_nGridIndex].equals(arrData[m_nDataSetIndex]))
						{
							isHave = true;
							idx = i;
							break;
						}
					}

					//2. 상위설정값 에 따라 list 갱신
					//1) 업종
					//2) 구분
					//3) 종목
					if((m_strUpjong.equals("0") || m_strUpjong.equals(arrData[m_nGridIndexUJ])) &&	//업종코드 검색
						(m_strGubun.equals("0") || m_strGubun.equals(arrData[m_nGridIndexGB])) &&	//구분코드 검색
						((m_strJongmokCode.equals("")) || m_strJongmokCode.equals(arrData[m_nGridIndexJC])))			//종목코드 검색(단일종목)
					{
						// 보유종목이면 해당 행을 갱신한다.
						if(isHave)
						{
							String[] v1 = m_arrGridData.get(idx).arrData;

							for (int i=2, len=arrData.length; i < len; i++)
							{
								if (i >= info.length) continue;
								int nItem = Util.parseInteger(info[i]);
								if (nItem < 0 || nItem >= v1.length || nItem + 1 >= arrData.length)
									continue;

								// Field index is slot + 1, because field 0 is the key.
								v1[nItem] = arrData[nItem+1];
								bRealtimeCheck = true;
							}

						}
						else
						{
							// 보유종목이 아니면 새 행으로 추가한다.

							int nListSize = 0;
							for (int t: m_param.arrCellType)
								nListSize += getPosSize(t);

							String[] arrLstGrid = new String[nListSize];
							for (int i=2, len=arrData.length; i < len; i++)
							{
								if (i >= info.length || info[i].equals(""))	continue;

								int nPos = Util.parseInteger(info[i]);
								if (nPos < 0 || nListSize <= nPos || nPos + 1 >= arrData.length)
									continue;

								arrLstGrid[nPos] = arrData[nPos+1];
							}

							insertData(0, arrLstGrid);
						}
					}
				}

				// In permanent timer mode the timer is signalled and the immediate redraw below is
				// skipped.
				if( m_bUseRealtimeTimer )
				{
					if( m_realDataTimer != null )
					{
						m_realDataTimer.setRealtimeEvent(0);
						bRealtimeCheck = false;
					}
				}

				if (bRealtimeCheck)
				{
					if (m_arrGridData != null && m_arrGridData.size() > 0)
					{
						// While touched, a timer is created if needed and the redraw is put off;
						// otherwise the adapter rebinds at once.
						if (m_bTouchDown)
						{
							if( m_realDataTimer == null ) {
								m_realDataTimer = new RealDataTimer();
								m_realDataTimer.setRealtimeStyle(0);
								m_realDataTimer.setOnRealDataTimerListener(this);
							}

							m_realDataTimer.setRealtimeEvent(0);
						}
						else
						{
							m_adapterTable.notifyDataSetChanged();
						}
					}
				}
			}
		}	// control 에 symbol set GIDCInfo 되어 있을때
	}

	// 실시간 구분 값 설정
	public void setRealTimeGubunData(String strUpjong, String strGubun, String strJongmokCode, int nTagIndexUJ, int nTagIndexGB, int nTagIndexJC	)
	{
		m_strUpjong = strUpjong;
		m_strGubun = strGubun;
		m_strJongmokCode = strJongmokCode;

		m_nGridIndexUJ = nTagIndexUJ + 1;	// 실시간 데이터는 0번째가 키값이므로 1을 더한다.
		m_nGridIndexGB = nTagIndexGB + 1;
		m_nGridIndexJC = nTagIndexJC + 1;
	}

	/**
	 * Looks only at rows on screen, matching the child whose id is colIndex, which is a data
	 * index. The row flashes to nEndColor and fades back to its own color over 1.5 seconds.
	 * Without a plain color background, the start color follows the alternating row colors.
	 */
	public void setRealtimeAnimation(int colIndex, final int nEndColor)
	{
		View cv = null;
		for (int i = 0; i < m_tableView.getChildCount(); i++)
		{
			if (colIndex == m_tableView.getChildAt(i).getId())
			{
				cv = m_tableView.getChildAt(i);
				break;
			} else cv = null;
		}

		if (cv == null) return; // 리얼타임 처리시 보여지는 영역의 리스트에만 해당한다.

		int startcolor;
		Drawable backDrawable = cv.getBackground();
		if (backDrawable instanceof ColorDrawable)
			startcolor = ((ColorDrawable) backDrawable).getColor();
		else {
			int color2 = m_param.nRowBColorOdd;
			int color1 = m_param.nRowBColorEven;

			startcolor = (colIndex % 2 == 0) ? color2 : color1;
		}

		if (cv != null)
			startColorAnimation(cv, nEndColor, startcolor, 1500);
	}

	/**
	 * Sets per-row background colors by index without reloading; extra colors are ignored.
	 */
	public void setRowBackColorList(int[] color)
	{
		for (int i=0; i < color.length; i++)
		{
			if (m_arrGridData.size() > i)
				m_arrGridData.get(i).nBackColor = color[i];
		}
	}

	/**
	 * The rows' color arrays must already exist, as initTextColor makes them.
	 */
	public void setRowTextColorList(int nCol, int[] color)
	{
		if (m_param.arrCellType.length < nCol)
			return;

		for (int i=0; i < color.length; i++)
		{
			if (m_arrGridData.size() > i)
				m_arrGridData.get(i).arrTextColor[nCol] = color[i];
		}
	}
    /**
     * Set by the type-6 binding and read and reset by updateGridCellView right after that binding,
     * so the color applies only to the row just bound.
     */
    public boolean m_bUseRowColorGubun = false;
    public int m_nRowGubunColor = -1;
    public boolean m_bUseHtmlCode = false;
    /**
     * Image resource ids passed to ImageResource for the two toggle header states.
     */
    public int m_nToggleBtnUpImage = 417;
    public int m_nToggleBtnDownImage = 418;

    /**
     * Binds one data row to a row view. nCellIndex walks columns from nStartDataCol while
     * nIterator walks data slots from 0, adding each column's slot count. Example: types {0,5,0}
     * make column 2 read slot 8. With a right fixed view, the last column is left to
     * updateGridCellView.
     */
    public void setTableCellData(RowGridLayout vCell, int nRow) {
        String[] arrCellData = (m_arrGridData != null && m_arrGridData.size() > nRow) ? m_arrGridData.get(nRow).arrData : null;
        if (arrCellData != null && arrCellData.length != 0) {

            if (vCell != null) {

                int[] arrTextColor = m_arrGridData.get(nRow).arrTextColor;

                int nIterator = 0;
                int nValidCellSize = m_param.arrCellType.length;

                if (m_param.bUseRightFixView)
                    nValidCellSize--;

                vCell.setVisibility(View.VISIBLE);

                for (int nCellIndex = m_param.nStartDataCol; nCellIndex < nValidCellSize; nCellIndex++) {

                    int CellType = m_param.arrCellType[nCellIndex];
                    // Makes sure the size list covers this row before reading it.
                    initTextSize();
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

                                // A maximum line count below 1 paints the text transparent.
                                if(nTextLineMax < 1)
                                    ctrl.setCompTextColor(0x00000000);

                                ctrl.setCompText(arrCellData[nIterator]);

                                break;
                            }
                            case 1: { // check button
                                CCheckButton chk = (CCheckButton) v;
                                int nCheck = getCheckData(nRow, nCellIndex);

                                switch (nCheck) {
                                    case 0: {
                                        chk.setVisibleBtn(true);
                                        chk.setCheck(false, false);
                                        chk.setEnable(true);
                                        break;
                                    }
                                    case 1: {
                                        chk.setVisibleBtn(true);
                                        chk.setCheck(true, false);
                                        chk.setEnable(true);
                                        break;
                                    }
                                    case 2: {
                                        chk.setVisibleBtn(true);
                                        chk.setCheck(false, false);
                                        chk.setEnable(false);
                                        break;
                                    }
                                    case 3: {
                                        chk.setVisibleBtn(false);
                                        break;
                                    }
                                }
                                // onCheck decodes the row from this id and the column from the
                                // tag.
                                chk.setId(200000 + nRow);
                                chk.setTag(nCellIndex);
                                if (arrTextColor != null && arrTextColor.length > nCellIndex) {
                                    chk.setCompTextColor(arrTextColor[nCellIndex]);
                                }
                                break;
                            }
                            case 2: { // fluctuation image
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
                                    // With no per-row image: a cell value that parses to 0 or more
                                    // gives the column default image when one is set, else that
                                    // number; any other value gives the column default. Example:
                                    // "12" with default -1 gives 12, and with default 5 gives 5.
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
                                // No per-row image means the column default, or a back color of 0
                                // when the default is -1.
                                if (nImageRes == -999999999) {
                                    int defImg = m_arrResDefBtn[nCellIndex];
                                    if (defImg == -1)
                                        ctrl.setBackColor(0);
                                    else
                                        ctrl.setBackImage(defImg);
                                }
                                else
                                    ctrl.setBackImage(nImageRes);

                                // The id and tag give the row and column to the listener below,
                                // which replaces the one set at the previous bind.
                                ctrl.setId(100000 + nRow);
                                ctrl.setTag(nCellIndex);

                                ctrl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int nRow = v.getId() - 100000;
                                        int nCellIndex = (int) v.getTag();

                                        if (v.getId() >= 100000 && v.getId() < 200000) {
                                            if (m_listenerBtnClick != null)
                                                m_listenerBtnClick.onBtnGrid(CBaseGrid.this, v, nRow, nCellIndex);

                                            if (m_nViewID > -1)
                                                App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRow, nCellIndex);
                                        }

                                    }
                                });

                                if (arrTextColor != null && arrTextColor.length > nCellIndex)
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);

                                break;
                            }
                            case 5: // candle chart
                            {
                                initLabelVisible();

                                CCandle ctrl = (CCandle) ((LzFrameLayout) v).getChildAt(0);
                                CandleChartData candleChartData = ctrl.getCandleChartData();

                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;

                                ctrl.setVisible(bVisible);

                                if(candleChartData == null)
                                    candleChartData = new CandleChartData();

                                // A candle reads seven slots in a row; each is formatted with
                                // format code 512 before parsing.
                                String px = DataFormatter.getFormattedString(arrCellData[nIterator], 512);
                                String high = DataFormatter.getFormattedString(arrCellData[nIterator + 1], 512);
                                String open = DataFormatter.getFormattedString(arrCellData[nIterator + 2], 512);
                                String low = DataFormatter.getFormattedString(arrCellData[nIterator + 3], 512);
                                String tr = DataFormatter.getFormattedString(arrCellData[nIterator + 4], 512);
                                String ma5 = DataFormatter.getFormattedString(arrCellData[nIterator + 5], 512);
                                String ma20 = DataFormatter.getFormattedString(arrCellData[nIterator + 6], 512);

                                //소수점 처리
                                final String keyMapData = getKeyData(arrCellData);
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
                            case 6: { // multi-line label colored by trade type
                                CLabel ctrl = (CLabel) v;
                                if (arrTextColor != null && arrTextColor.length > nCellIndex) {
                                    ctrl.setCompTextColor(arrTextColor[nCellIndex]);
                                }

                                // Asks updateGridCellView to paint this row in m_nRowGubunColor.
                                m_bUseRowColorGubun = true;
                                m_nRowGubunColor = 0;
                                int nColor;

                                // matches must cover the whole text, and '.' does not match line
                                // breaks, so the \n patterns catch a keyword on the second line of
                                // two-line text. Text with 매도 or 출금 gets one color, text with 매수
                                // or 입금 another, and other text a third.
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
                            case 9: { // merged cell
                                boolean bVisible = m_arrCellVisible.get(nRow)[nCellIndex] == 1;

                                int nFixVisibility = View.VISIBLE;
                                int nFixWidth = m_nFixWidth;
                                // A visible merged cell hides the fixed area and stretches the
                                // scroll area from the left edge. A hidden one restores the
                                // default widths. nCellWidth holds the rect's x and becomes the
                                // label's left margin.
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
                    // Advanced even for null views, so later columns keep reading their own slots.
                    nIterator += getPosSize(CellType);
                }
            }
        }
    }

    /**
     * Stores the state, rebinds rows, then updates the header button: selection 0 is on, and the
     * background image follows the state.
     */
    public void setToggleCol(int nCol, boolean isOn)
    {
        m_arrHeaderToggleState[nCol] = isOn;
        reloadGrid();

        View vCell = m_vHeader.arrChild.get(nCol);
        if(vCell instanceof CToggleButton)
        {
            CToggleButton toggle = (CToggleButton)vCell;
            toggle.setSelectIndex(isOn ? 0 : 1, false);

            Drawable drawable = toggle.getBackground();
            if(drawable != null && drawable instanceof DividerDrawable)
                ((DividerDrawable)drawable).setBitmapDrawable(ImageResource.getImageResource(isOn ? m_nToggleBtnUpImage : m_nToggleBtnDownImage));
        }
    }

    /**
     * Only names up to the header count are used. Labels get length option 1 when the name has a
     * line break, else 2. A sort header frame gets the text on its label child.
     */
    public void setTitleText(String[] names) {
        for (int i = 0; i < names.length; i++) {
            if (m_param.arrHeaderType.length > i) {
                View child = m_vHeader.arrChild.get(i);
                String name = names[i];
                if (child instanceof CLabel) {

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

    /**
     * The data index is stored plus one, as with the filter indexes in setRealTimeGubunData.
     */
    public void setSearchIndex(int nDsIndex, int nGrIndex)
    {
        m_nDataSetIndex = nDsIndex + 1;
        m_nGridIndex = nGrIndex;
    }

    /**
     * With no list children, the target is forced to 0. The 100 ms delay lets pending layout
     * finish first.
     */
    public void setScrollToPotionY(int position) {
        m_nSelectePosition = m_tableView.getChildCount() <= 0 ? 0 : position;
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
     * Adds up the widths of the first nRightCol columns, with -1 meaning all and larger counts cut
     * to the column count. The header scroll area is narrowed to that total minus the fixed width.
     * Example: widths {100,80,80,80}, fixed 100 and nRightCol 3 give 160. List rows follow when
     * updateGridCellView reuses them.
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

        if(!m_bUseFocusRight)
            m_arrowHeader.scrollTo(0, 0);
        reloadGrid();
    }

    /**
     * Sets m_arrSortAbs for nCol when it is within arrCellIndexInHeader's length; 1 makes
     * sortColumn compare values without their sign.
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

    /**
     * Takes effect for check buttons in rows created afterwards.
     */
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
     * Turning it on creates the timer if missing; turning it off sends event 1 and drops the
     * timer.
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
     * Sorts rows in place by data slot nCol. State 0 restores arrival order, 1 sorts descending
     * and 2 ascending. Text containing the separator from StringDecoder.decodeBytes is cut at it,
     * and leading digits are used when both sides have them. Values equal to the string from
     * StringDecoder.decodeString go last in both directions. Ascending puts numbers before text,
     * as with "5","12","abc"; descending is the reverse, as with "abc","12","5".
     */
    public void sortColumn(final int nCol, final int nSortState) {
        if (m_arrGridData != null && m_arrGridData.size() > 0) {
            final double[] numUp = new double[1];
            final double[] numDW = new double[1];
            int nCellIdx = m_param.arrCellIndexInHeader[nCol];
            // The state is recorded under the header index mapped from the column.
            if (nCellIdx >= 0) m_arrSortState[nCellIdx] = nSortState;

            try {
                Collections.sort(m_arrGridData, new Comparator<RowData>() {
                    @Override
                    public int compare(RowData data1, RowData data2) {
                        //원래 순서
                        if (nSortState == 0) {
                            // Orders rows by nIndex, their arrival order.
                            return data1.nIndex >= data2.nIndex ? 1 : -1;
                        }
                        //내림차순
                        if (nSortState == 1) {
                            String str1 = data1.arrData[nCol];
                            String str2 = data2.arrData[nCol];
                            if (str1.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str1 = str1.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];
                            if (str2.contains(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false)))
                                str2 = str2.split(StringDecoder.decodeBytes(-2142761100, new byte[]{81}, 1800111725, 1746999068, 679593703, false))[0];

                            String strNum1 = getOnlyNumberString(str1);
                            String strNum2 = getOnlyNumberString(str2);
                            // Example: "12kg" against "7kg" compares 12 with 7, not the strings.
                            if (checkNumberString(strNum1) && checkNumberString(strNum2)) {
                                str1 = strNum1;
                                str2 = strNum2;
                            }

                            boolean bDigit1 = isDisit(str1, numUp);
                            boolean bDigit2 = isDisit(str2, numDW);
                            // With absolute mode on, signs are dropped, so -30 sorts as 30.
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

                            if (bDigit1 && bDigit2) return Double.compare(numDW[0], numUp[0]);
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

                            if (bDigit1 && bDigit2) return Double.compare(numUp[0], numDW[0]);
                            if (bDigit1) return -1;
                            if (bDigit2) return 1;
                            return str1.compareTo(str2);
                        }
                        return 0;
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            reloadGrid();
        }
    }

    /**
     * position counts list rows; nPosition = nFixRowCnt + position is the data index. Example: 2
     * fixed rows and 10 rows give list positions 0 to 7 for data rows 2 to 9. A new view is
     * created and registered for sideways scrolling; a reused one is refreshed. After binding, the
     * row-end event fires for the last row, the background is chosen, and the shared bottom line
     * moves to the last data row.
     */
    public View updateGridCellView(int position, View convertView) {
        int nPosition = m_param.nFixRowCnt + position;
        RowGridLayout tdvRow = null;

        if (convertView == null) {
            //생성

            tdvRow = createCellView();

            tdvRow.setOnTouchListener(this);

            if (m_param.isUseHeader && m_arrListScroll != null) {
                int scrx = m_arrowHeader.getScrollX();
                // A new row starts at the header's current x, so it lines up with rows already on
                // screen.
                if (scrx > 0) tdvRow.layoutScr.scrollTo(scrx, 0);
                else tdvRow.layoutScr.scrollTo(0, 0);
                // At position 0, registered list-row areas (tag true) that belong to no current
                // list child are removed, which keeps the list from growing with dropped views.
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
                tdvRow.layoutScr.setTag(true);
                m_arrListScroll.add(tdvRow.layoutScr);
            }


        } else {
            //재활용
            tdvRow = (RowGridLayout) convertView;

            if (m_nColWidthChange != 0) {
                int scrx = m_arrowHeader.getScrollX();
                // Only a header at x 0 resets the row's x here; the width is narrowed to the
                // chosen column count either way.
                if (scrx == 0) tdvRow.layoutScr.scrollTo(scrx, 0);
                changeRowViewForColumnCount(tdvRow);
            }
            m_bTouchDown = false;
            // The shared bottom lines are taken off a reused row, since they belong only on the
            // view showing the last row.
            if(m_fixLine.getParent() != null && m_fixLine != null) {
                ((ViewGroup) m_fixLine.getParent()).removeView(m_fixLine);
                ((ViewGroup) m_scrLine.getParent()).removeView(m_scrLine);
            }
        }

        // The id is the data index, used by onTouch and setRealtimeAnimation.
        tdvRow.setId(nPosition);

        setTableCellData(tdvRow, nPosition);

        if (position == m_arrGridData.size() - 1 - m_param.nFixRowCnt) {
            if (m_listenerRowEnd != null)
                m_listenerRowEnd.onScrollEnd(this, position);
            if(m_nViewID > -1)
                App.getInstance().getMPCommon().sendGridScrollEndEvent(m_nViewID, m_nCompID, 2009, position);
        }

        //배경색
        if (m_param.bUseRowBGImage) {
            // The selection holds the data index (the row's id).
            if (m_nSelectedRowIndex == nPosition) {
                tdvRow.setBackgroundResource(m_param.nResRowSelectedBg);
            } else {
                tdvRow.setBackgroundResource(m_param.nResRowUnSelectedBg);
            }
        } else {
            // -999999999: no per-row background color set
            int colorUser = -999999999;
            if (m_arrGridData != null && m_arrGridData.size() > 0) {
                colorUser = m_arrGridData.get(nPosition).nBackColor;
            }
            if (colorUser != -999999999) {
                tdvRow.setBackgroundColor(colorUser);
            } else {
                // Even data indexes use nRowBColorOdd and odd ones nRowBColorEven.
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

            if (m_bUseRowColorGubun) {
                tdvRow.setBackgroundColor(m_nRowGubunColor);
                if (m_param.bUseRightFixView)
                    tdvRow.layoutFixRight.setBackColor(m_nRowGubunColor);
                m_bUseRowColorGubun = false;
            }

            if (m_param.bUseRightFixView) {
                int nImgRes = getImageResData(nPosition, m_param.arrMergeCellRect.length - 1);
                if (nImgRes == -999999999) {
                    // The column default is used only when the default array has one entry per
                    // merged rect.
                    if (m_arrResDefImgView.length == m_param.arrMergeCellRect.length) {
                        nImgRes = m_arrResDefImgView[m_param.arrMergeCellRect.length - 1];
                        tdvRow.layoutFixRight.setBackImage(nImgRes);
                    }
                } else {
                    tdvRow.layoutFixRight.setBackImage(nImgRes);
                }
            }
        }

        if (nPosition == m_arrGridData.size() - 1 && !m_bNonDisplayBottomLine) {
            if (m_fixLine.getParent() != null && m_fixLine != null) {
                ((ViewGroup) m_fixLine.getParent()).removeView(m_fixLine);
                ((ViewGroup) m_scrLine.getParent()).removeView(m_scrLine);
            }

            LzFrameParam pfix = new LzFrameParam(tdvRow.layoutFix.getLayoutParams().width, 1);
            LzFrameParam pscr = new LzFrameParam(tdvRow.layoutScr.getLayoutParams().width, 1);
            // A one-pixel line at the bottom inside the last row, one each in the fixed and scroll
            // areas.
            pfix.topMargin = m_param.nCellHeight - 1;
            pscr.topMargin = m_param.nCellHeight - 1;
            m_fixLine.setLayoutParams(pfix);
            m_scrLine.setLayoutParams(pscr);

            m_fixLine.setBackgroundColor(m_param.nLineColor);
            m_scrLine.setBackgroundColor(m_param.nLineColor);
            tdvRow.layoutFix.addView(m_fixLine);
            tdvRow.layoutScr.addView(m_scrLine);
        }

        // Saves the final background so onTouch can restore it after a press.
        tdvRow.setTag(tdvRow.getBackground());

        return tdvRow;
    }

    /**
     * Header rows pass true and get their areas from initLayout. List and fixed rows create a
     * fixed area m_nFixWidth wide and a scroll area after it; a scroll width of 0 means match
     * parent. AbsListView params are used because these rows live in the ListView.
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
     * Count is the override when set, else rows minus fixed rows, never below 0. Item and id are
     * placeholders, since rows are found by position.
     */
    public class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {

            if (m_nUserInputTableRowCnt > -1) return m_nUserInputTableRowCnt;

            if (m_arrGridData == null || m_param == null) return 0;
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
            // Fixed rows are not list items, so they are rebound here before the list refresh.
            if (m_param.nFixRowCnt > 0)
                setFixRowCellData();
            super.notifyDataSetChanged();
        }
    }

    // ---- 배치 도우미

    // 터치 판정용 제스처 리스너 (onTouch 는 감지 결과를 쓰지 않는다)
    public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener();

    /**
     * 헤더를 다시 만든다: 고정/스크롤 영역과 화살표, 오른쪽 고정 이미지를 헤더 높이에 맞춰 놓고 헤더 셀을 채운다.
     */
    public void createHeaderView() {
        m_vHeader.layoutFix.removeAllViews();
        m_vHeader.layoutScr.removeAllViews();
        m_vHeader.arrChild.clear();

        // Height 0 when the header is off, so the fixed rows and the list move up.
        int nHeight = m_param.isUseHeader ? m_param.nHeaderHeight : 0;
        m_vHeader.layoutFix.setLayoutParams(new LzFrameParam(m_nFixWidth, nHeight));

        LzFrameParam scrParam = new LzFrameParam(m_nScrWidth == 0 ? LzFrameParam.FILL_PARENT : m_nScrWidth, nHeight);
        if (!m_param.bHorizontalScroll) {
            scrParam.leftMargin = m_nFixWidth;
        }
        // In horizontal mode the header sits in the LzLinearLayout that initLayoutAddView makes.
        m_vHeader.layoutScr.setLayoutParams(m_param.bHorizontalScroll ? new LinearLayout.LayoutParams(scrParam.width, nHeight) : scrParam);

        LzFrameParam arrowParam = new LzFrameParam(LzFrameParam.FILL_PARENT, nHeight);
        // The arrow scroll view starts after the fixed area and fills the rest.
        arrowParam.leftMargin = m_nFixWidth;
        m_arrowHeader.setLayoutParams(arrowParam);

        LzFrameParam lParam = new LzFrameParam(m_param.nArrowImageWidth, m_param.nArrowImageHeight);
        lParam.gravity = Gravity.TOP | Gravity.LEFT;
        lParam.leftMargin = m_nFixWidth;
        m_vArrowL.setLayoutParams(lParam);
        LzFrameParam rParam = new LzFrameParam(m_param.nArrowImageWidth, m_param.nArrowImageHeight);
        rParam.gravity = Gravity.TOP | Gravity.RIGHT;
        m_vArrowR.setLayoutParams(rParam);

        if (m_param.bUseRightFixView && m_param.arrMergeHeaderRect != null && m_param.arrMergeHeaderRect.length > 0) {
            int[] rect = m_param.arrMergeHeaderRect[m_param.arrMergeHeaderRect.length - 1];
            LzFrameParam rightParam = new LzFrameParam(rect[2], nHeight);
            rightParam.gravity = Gravity.TOP | Gravity.RIGHT;
            m_vFixHeaderRight.setLayoutParams(rightParam);
            m_vFixHeaderRight.setVisibility(View.VISIBLE);
        } else {
            m_vFixHeaderRight.setVisibility(View.GONE);
        }

        if (m_param.isUseHeader) {
            createHeaderSubView();
        }
    }

    /**
     * 헤더 아래에 고정 행을 놓고, 목록은 그 아래(헤더 높이 + 고정 행 수 x 셀 높이)에서 시작한다.
     */
    public void createFixRowView() {
        int nTop = m_param.isUseHeader ? m_param.nHeaderHeight : 0;
        LzFrameParam fixParam = new LzFrameParam(LzFrameParam.FILL_PARENT, LzFrameParam.WRAP_CONTENT);
        fixParam.topMargin = nTop;
        m_vFixRow.setLayoutParams(fixParam);
        if (m_param.nFixRowCnt > 0) {
            m_vFixRow.setVisibility(View.VISIBLE);
            createFixRowSubView();
        } else {
            m_vFixRow.setVisibility(View.GONE);
        }
        LzFrameParam tableParam = new LzFrameParam(LzFrameParam.FILL_PARENT, LzFrameParam.FILL_PARENT);
        tableParam.topMargin = nTop + m_param.nFixRowCnt * m_param.nCellHeight;
        m_tableView.setLayoutParams(tableParam);
    }

    // 스크롤 영역 셀의 배경: 열의 세로/가로선 설정에 따라 선을 그린다
    public Drawable getBackCellLineImage(int nBackColor, int nCol) {
        int nLineType = m_param.arrCellColLine[nCol] ? 0x100 : 0;
        if (m_param.arrCellRowLine[nCol]) nLineType |= 0x1000;
        return LzDrawUtil.getRectBorder(nBackColor, nLineType, m_param.nLineColor, 6, m_param.nLineColor, 6);
    }

    // 헤더 셀의 배경: 오른쪽 열 구분선(lineColor, lineWidth)과 아래선, 토글 헤더는 토글 상태 이미지
    public Drawable getHeaderBackLineImage(int nIndex, boolean bToggle, boolean bBottomLine, int nLineColor, int nLineWidth) {
        DividerDrawable dd = new DividerDrawable();
        dd.setPathType(DividerDrawable.PathType.SHAPE);
        dd.setBackgroundColor(m_param.nFixRowBColor);
        int nFlags = 0x100;
        if (bBottomLine && !m_bNonDisplayBottomLine) nFlags |= 0x1000;
        dd.setVisibleShapeLine(nFlags);
        dd.setRightLineColor(nLineColor);
        dd.setRightLineWidth(nLineWidth);
        dd.setBottomLineColor(m_param.nLineColor);
        dd.setBottomLineWidth(nLineWidth);
        if (bToggle && m_arrHeaderToggleState != null && m_arrHeaderToggleState.length > nIndex) {
            dd.setBitmapDrawable(ImageResource.getImageResource(m_arrHeaderToggleState[nIndex] ? m_nToggleBtnUpImage : m_nToggleBtnDownImage));
        }
        return dd;
    }

    // 해상도 변환 뒤 반올림 때문에 생긴 이웃 칸과의 1px 틈/겹침을 없앤다 (같은 줄의 바로 다음 칸에 붙인다)
    public void checkGapPostion(int[][] rects, int i) {
        int[] cur = rects[i];
        for (int[] other : rects) {
            if (other != cur && other[1] == cur[1]) {
                int nRight = cur[0] + cur[2];
                int nGap = other[0] - nRight;
                if (nGap != 0 && Math.abs(nGap) <= 1) {
                    cur[2] += nGap;
                }
            }
        }
    }

    /**
     * Compares against every element; null entries and a null array never match.
     */
    public boolean checkStringForArray(String[] arr, String s) {
        if (arr == null) return false;
        for (String item : arr) {
            if (item != null && item.equals(s)) return true;
        }
        return false;
    }

    /**
     * Returns the first entry whose [0] equals the key, or null.
     */
    public String[] getGIDCInfoData(String strKey) {
        if (m_arrGIDCInfo == null) return null;
        for (String[] info : m_arrGIDCInfo) {
            if (info.length > 0 && info[0].equals(strKey)) return info;
        }
        return null;
    }

    // 보이는 열 수(setShowColumnCount)에 맞춰 행의 스크롤 영역 폭을 줄인다
    public void changeRowViewForColumnCount(RowGridLayout row) {
        if (row.layoutScr == null || m_nColWidthChange == 0) return;
        ViewGroup.LayoutParams param = row.layoutScr.getLayoutParams();
        param.width = Math.max(0, m_nColWidthChange - m_nFixWidth);
        row.layoutScr.setLayoutParams(param);
    }

    /**
     * Commas are removed before parsing, so "1,234.5" counts as a number.
     */
    public boolean checkNumberString(String str) {
        if (str == null || str.length() == 0) return false;
        try {
            Double.parseDouble(str.replace(",", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Removes one leading '-'; "-12" gives "12" and other values are returned unchanged.
     */
    public String changeABS(String str) {
        return str != null && str.startsWith("-") ? str.substring(1) : str;
    }
}
