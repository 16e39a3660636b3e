package com.evladex.herosw.component.Complex;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import java.util.ArrayList;
import unnamed.ComponentEventListener;

/**
 * A grid built from a header row and a list view. Cell values, check states and per-cell options
 * are kept in lists indexed by row. Clicks, checks, toggles and sorts go to local listeners, and
 * are also sent out as events when m_nViewID is set.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, ComponentEventListener {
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
    public GridListView m_tableView; // 리스트를 생성하는 리스트뷰
    public GridAdapter m_adapterTable; // 리스트를 생성하는 어댑터
    public RowGridLayout m_vHeader; // 리스트뷰의 칼럼이름을 담고있는 별도 레이아웃
    public ArrayList<RowData> m_arrGridData; // 그리드의 데이터를 담고있는 배열
    public ArrayList<Integer[]> m_arrCheckData; // 셀 체크의 정보를 담고있는 배열
	public ArrayList<Integer[]> m_arrImageData; // 셀 이미지 체크의 정보를 담고있는 배열
	public ArrayList<Integer[]> m_arrTextOptData; // 셀 글자 길이 체크의 정보를 담고있는 배열
	public ArrayList<Integer[]> m_arrCellMaxLine; // 셀 글자 최대 줄 수 정보를 담고 있는 배열
	public ArrayList<Integer[]> m_arrCellTextSize; // 셀 글자 크기 정보를 담고있는 배열
	public ArrayList<Integer[]> m_arrCellVisible; // 셀 가시성 정보를 담고 있는 배열
	public ArrayList<String[]> m_arrGIDCInfo; // GIDC 정보를 담고 있는 배열
    public boolean m_bUseSort; // 정렬 사용 여부
    public int[] m_arrSortState; // 정렬의 상태 저장
    public boolean m_bUseDetailEvent; // 행 터치 세부 좌표 사용 여부
    public int m_nMaxCheckCount; // 최대 체크 카운트( -1:무한대)
    public int m_nSelectedRowIndex;
    public boolean m_bRetainGridData = false; // 초기화 시 기존 그리드 데이터 유지 여부

    public boolean m_bUseRealtimeTimer; // 실시간 타이머 사용 여부
    public RealDataTimer m_realDataTimer;


    public BaseGridParam m_param;


    // 내부 사용 데이터
    public int m_nCurrentSortColumn = -1; // 현재 정렬된 열

    public OnSortEndListener m_listenerSortEnd; // 정렬 완성 이벤트
    public OnGridButtonListener m_listenerBtnClick;
    public OnGridCheckListener m_listenerBtnCheck;
    public OnGridRowSelListener m_listenerRowSel;

    public OnGridRowSelInfoListener m_listenerRowSelInfo; //행클릭 상세이벤트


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

        // The per-cell arrays above are always recreated. Kept rows get their text colors and
        // extra data reset instead of being discarded.
        if( m_bRetainGridData && m_arrGridData != null) {
            deleteTextColor();
            initExtraGridData();

        }
        else {
            m_arrGridData = new ArrayList<RowData>();

        }


        // 테이블뷰 세부 설정
        m_tableView.setOnItemClickListener(null);
        m_tableView.setDividerHeight(0);
        m_tableView.setCacheColorHint(Color.rgb(0x63, 0x63, 0x63));
        m_tableView.setScrollingCacheEnabled(false);
        // A transparent selector keeps the list from drawing its default highlight on a tapped
        // row.
        m_tableView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 어댑터 설정
        m_tableView.setAdapter(m_adapterTable);
        m_tableView.setOnScrollListener(this);
    }



    // 기능 : 전체 행의 TextColor 설정. 모든 컬럼에 컬러를 일일이 세팅해 준다.
    public void initTextColor() {
        for (int i = 0; i < m_arrGridData.size(); i++) {
            // Only rows without colors get the defaults, so colors already set are kept.
            if (m_arrGridData.get(i).arrTextColor == null)
                m_arrGridData.get(i).createTextColorArray();
        }
    }

    // 기능 : 텍스트 길이 옵션 초기화
    public void initTextOptData() {
        // Only rows added since the last call get entries, and existing options are kept. With 5
        // entries and 8 rows, rows 5 to 7 are filled, each with a max line count of 2.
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
            // With sorting on, every row from the insert point onward is renumbered so nIndex
            // matches its position. Inserting at 2 shifts the old rows 2 and up by one.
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
        // Check button IDs carry the row as 200000 + row (200007 is row 7), and the tag holds the
        // cell column. nRealCol maps that cell column to its header column. The select-all box has
        // ID -1, so nIndex is -200001 there.
        int nCol = (Integer) _compo.getTag();
        int nRealCol = m_param.arrCellIndexInHeader[nCol];

        // 전체 체크박스
        if (_compo.getId() == -1) {
        	// 체크 토글 작업
        	for (int i = 0; i < m_arrCheckData.size(); i++) {
                // With a finite limit, a row is checked only while its index and the current
                // checked count are both below the limit. With a limit of 3, only rows 0 to 2 get
                // checked.
                if (_check == true) {
                    // 최대 체크 숫자가 유한할 경우, 체크 카운트를 넘기지 않는다.
                    if ((i < m_nMaxCheckCount || m_nMaxCheckCount == -1) &&
                            (this.getCheckedIndexList(nRealCol).size() < m_nMaxCheckCount || m_nMaxCheckCount == -1))
                        m_arrCheckData.get(i)[nRealCol] = 1;
                }
				else
                    m_arrCheckData.get(i)[nRealCol] = 0;
			}

            // Select-all on more rows than the limit sends a 2018 click event, because some rows
            // were left unchecked.
            if (m_nMaxCheckCount > -1 && m_arrGridData.size() > m_nMaxCheckCount) {
                if (m_nViewID > -1 && _check == true)
                    App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2018, 1, nIndex);
            }

			reloadGrid();
        } else // 개별 체크박스
        {
            // Only IDs from 200000 to 299999 map to a row. Anything else is ignored before
            // m_arrCheckData is indexed.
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


        if (m_listenerBtnCheck != null)
            m_listenerBtnCheck.onCheckGrid(this, _compo, nIndex, _compo.getId() == -1 ?nRealCol : nCol, _check ? 1 : 0);
        if( m_nViewID > -1 ) {
        	App.getInstance().getMPCommon().sendGridCheckClickEvent(m_nViewID, m_nCompID, 2011, 0, nIndex, nRealCol, _check ? 1: 0);
        }
    }

    @Override
	public void onClick(View _compo) {
        int nCompoID = _compo.getId();
        // Sort headers use IDs from -100000 to -2. -1, IDs below -100000 and non-negative IDs are
        // treated as plain clicks.
        if( nCompoID == -1 || nCompoID < -100000 || nCompoID >= 0) // 일반적인 클릭
        {
            if( nCompoID >= 0 && _compo.getTag() != null )
            {
                // Buttons encode the row as 100000 + row, so only IDs from 100000 to 199999 count
                // as button clicks.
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

           m_nCurrentSortColumn = nCol;
            if(!(nCol >= 0) || !(nCol < m_param.arrHeaderType.length)) return;
            // 정렬 분류
            m_arrSortState[nCol]++;
            // The sort state cycles 0 → 1 → 2 → 0 on each press of the same header.
            if (m_arrSortState[nCol] > 2)
                m_arrSortState[nCol] = 0;

            // 다른 열의 정렬정보 초기화, View의 내용을 변경한다.
            for (int i = 0; i < m_param.arrHeaderType.length; i++) {
                // Header type 3 is a sortable header. Every other sortable header is reset to
                // state 0, so only one column shows a sort at a time.
                if (m_param.arrHeaderType[i] == 3) {
                	if (i == nCol)
                		setCellSortImage(nCol, m_arrSortState[nCol]);
                	else {
                		m_arrSortState[i] = 0;
                		setCellSortImage(i, 0);
					}
				}
            }

            // sortColumn takes a cell index, not a header index. This loop looks for the first
            // cell whose header index matches the pressed header.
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

    public void onItemTouch(AdapterView<?> _p, View _v, int _position, int _id, boolean _bCheck)
    {
        m_nSelectedRowIndex = _position;
        // The row background depends on m_nSelectedRowIndex, so visible rows must be redrawn.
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
            for( int i=0; i<m_param.arrCellType.length; i++ ) {

                // Cell type 99 marks a cell whose text is a code used in the detail events.
                if (m_param.arrCellType[i] == 99) {
                    KeyWrapper wrapCode = new KeyWrapper();
					wrapCode.Code = strData[i];
					wrapCode.Col = i;
                    arrCode.add(wrapCode);
				}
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
                    // Here _id carries the touch x coordinate. The device width is split into one
                    // equal segment per code cell. With width 1080 and 3 code cells, each segment
                    // is 360, so x = 500 picks segment 1.
                    if ((nDivideLength * (nRealDividedCnt + 1)) >= _id) {
                        break;
                    }
                    nRealDividedCnt++;
                }
                // 최종 위치와 함께 리턴한다.
                strItemCode = arrCode.get(nRealDividedCnt).Code;
                int nWorldLeft = nRealDividedCnt;
                App.getInstance().getMPCommon().sendGridRowSelInfoEvent(m_nViewID, m_nCompID, 2018, _bCheck ? 1 : 0, nTableTop, -1, nCellTop_abs, nCellHeight, nWorldLeft, strItemCode);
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



    @Override
    public void onScrollStateChanged(AbsListView v,
                                     int scrollState) {

        // The scroll bar is enabled on every state change and hidden again once scrolling stops.
        m_tableView.setVerticalScrollBarEnabled(true);

        if(m_bUseRealtimeTimer == false && m_realDataTimer == null) return;

        // Idle resumes real-time events with code 3. Touch scrolling and fling pause them with
        // code 2.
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


    @Override
    public void onToggle(CToggleButton button, int nStatus) {
        // Status 0 means the column is toggled on.
        boolean bToggle = nStatus == 0 ? true : false;
        int nInd = button.getId();
        setToggleCol(nInd, bToggle);

        if( m_nViewID > -1 )
            App.getInstance().getMPCommon().sendGridToggleClickEvent(m_nViewID, m_nCompID, 2012, 0, button.getId(), nStatus);
    }


    // Grid 셀의 전체 정보를 가지고있는 클래스
    public class RowData {
		public int nIndex; // 행의 인덱스(행 위치)
        public String[] arrData;
        public int[] arrTextColor;
        public int nBackColor;

        public RowData(int _nIndex, String[] _arrData) {
            nIndex = _nIndex;
            arrData = _arrData;
            nBackColor = -999999999;
        }

        // 설명 : 이 행의 글자 색을 생성, 기본 색상으로 채운다.
        // 반환 : 없음
        public void createTextColorArray()
		{
			// 전체 행의 개별 열들에 모두 개별 기본색상을 채워준다.
			arrTextColor = new int[m_param.arrCellType.length];
			for (int i=0; i<arrTextColor.length; i++)
				arrTextColor[i] = m_param.arrCellTextColor[i];
		}
    }

    public class KeyWrapper {
        public String Code;
        public int Col;

        private KeyWrapper() {}
    }




}
