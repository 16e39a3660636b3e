package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Simple.CArrowHScrollView;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import java.util.ArrayList;
import unnamed.OnTabChangeListener;

/**
 * 
 * 그리드 베이스 클래스
 *
 */
public class CBaseGrid extends CFrame
                       implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, OnTabChangeListener
{
    public class RowData{
        public int nIndex = 0;
        public String arrData[];
        public int nBackColor = -999999999;
        public int arrTextColor[];
        
        public RowData(int _nIndex, String _arrData[])
        {
            nIndex = _nIndex;
            arrData = _arrData;
            nBackColor = -999999999;
        }
        
        public void createTextColorArray()
        {
            // The array is sized by the column count, so arrCellTextColor must be at least that
            // long.
            arrTextColor = new int[m_param.arrCellType.length];
            for(int k=0; k<arrTextColor.length; k++)
                arrTextColor[k] = m_param.arrCellTextColor[k];
        }
    }
    
    /**
     * This is twice the system touch slop. It is read once from the application context when the
     * class loads.
     */
    public static final float TOUCH_SLOP_MINIMUM_AREA = ViewConfiguration.get(App.getInstance()).getScaledTouchSlop() * 2;
    
    public class GridCellButton extends CButton
    {
        public boolean mDisableTouchEvent = true;
        
        public GridCellButton(Context _context)
        {
            super(_context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // While disabled, the touch is left for the row's listener. The button is remembered
            // so that ACTION_UP can replay it as a click, unless a scroll has cleared it.
            if( mDisableTouchEvent ) {
                mTouchStartButton = this;
                return false;
            }
            return super.dispatchTouchEvent(event);
        }
        
        public boolean isDisableTouchEvent() {
            return mDisableTouchEvent;
        }

        public void setDisableTouchEvent(boolean bool) {
            mDisableTouchEvent = bool;
        }
    }
    
    public BaseGridParam m_param;
    public BaseGridParam m_paramOrg;
    public BaseGridParam m_MultiParam = null;
    public boolean m_bRetainGridData = false;

    public CArrowHScrollView m_arrowHeader;
    public RowGridLayout m_vHeader;
    public LzLinearLayout m_vFixRow;
    public GridListView m_tableView;
    public GridAdapter m_adapterTable;

    public ArrayList<Integer[]> m_arrCellMaxLine;
    public ArrayList<Integer[]> m_arrTextOptData;
    public ArrayList<Integer[]> m_arrCellVisible;
    public ArrayList<Integer[]> m_arrCellTextSize;
    public ArrayList<Integer[]> m_arrCheckData;
    public int m_nMaxCheckCount = 0;

    public ArrayList<RowData> m_arrGridData;

    public String m_strDKey;

    public RealDataTimer m_realDataTimer;

    public boolean m_bTouchDown = false;
    public GestureDetector mGestureDetector;

    public boolean m_bUseFocusRight = false;		//-- 데이터 추가시마다 가장 오른쪽으로 이동
    public boolean m_bUseETFsise     = false;
    public int m_nNavIndex   = -1;
    public int m_nChujukIndex    = -1;
    public int m_nTrackingErrIndex = -1;
    public int m_nDisparateRatioIndex = -1;

    public float mStartTouchTime = 0;
    public float mStartScrollX = 0;
    public float mStartX = 0, mStartY = 0;
    public int mScrollVector = 0; //0: none, 1: horizontal, 2: vertical

    public GridCellButton mTouchStartButton;

	public void setGridParam(BaseGridParam _param)
	{ 
	    // The grid is rebuilt only when data is being kept or no data exists yet. Otherwise the
	    // parameter waits in m_MultiParam and is applied on the next setGridData, which drops the
	    // current rows.
	    if( m_bRetainGridData || m_arrGridData == null ) 
	    {
		_param.fillDefaultValues();
        m_param = _param;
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

	public void setGridParam(BaseGridParam _param, boolean bRetainGridData)
	{
	    // The header goes back to the left edge before the grid is rebuilt. When data is kept,
	    // colors and extra data are rebuilt for the existing rows against the new parameter.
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
	
	public void setFixRowBackColor(int _nIndex, int _color)
	{
	    for(int i=0; i<m_vFixRow.getChildCount(); i++)
	    {
	        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(i);
    	    // The row's current background is wrapped in a press state. Each call wraps the result
    	    // of the previous call again.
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
	
	public void setFixRowDataRow(int nFixRow, String arrData[])
	{
        if(m_vFixRow.getChildCount()<=nFixRow) return;
        RowGridLayout vRow = (RowGridLayout)m_vFixRow.getChildAt(nFixRow);
        
        for(int i=0; i<arrData.length; i++)
        {
            if( vRow.arrChild.size()<=i ) continue;
            View vChild = vRow.arrChild.get(i);
            
            // Types 0 and 6 are labels, type 1 is a check button, and type 4 is a frame whose
            // first child is a button. Other types are skipped.
            switch(m_param.arrCellType[i]){
            case 0: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 1: ((CCheckButton)vChild).setCompText(arrData[i]); break;
            case 6: ((CLabel)vChild).setCompText(arrData[i]); break;
            case 4: ((CButton)(((LzFrameLayout)vChild).getChildAt(0))).setCompText(arrData[i]); break;
            }
        }
	}
	
	public void setFixRowDataCol(int nCol, String arrData[])
	{
	    // Here entry i of arrData goes to fixed row i in column nCol.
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

	public void setGridDataNoReload(ArrayList<String[]> arrData)
	{
		// This calls setGridData unchanged, including its adapter notification.
		setGridData( arrData );
	}

	public void setGridData(ArrayList<String[]> arrData)
	{
	    // A pending parameter from setGridParam is applied here. The rows are cleared and set to
	    // null first, so that setGridParam takes its rebuild branch instead of storing the
	    // parameter again. m_MultiParam is then cleared so the rebuild happens only once.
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
			// Each network row is spread over cell positions, and a column takes getPosSize(type)
			// positions. A column that uses network data takes the next network value; any other
			// column repeats its default text. With sizes 1,2,1 and nStartDataCol 0, nCellCnt is 4
			// and column 1 fills positions 1 and 2. The last nStartDataCol positions stay null.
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

				// nCol moves on after the last position of the current column. With sizes 1,2,1,
				// that is after k=0 and k=2.
				if(k+1==nCellLen + getPosSize(m_param.arrCellType[nCol]))
				{
					nCol++;
					nCellLen += getPosSize(m_param.arrCellType[nCol-1]);
				}
			}

			// This replaces the row in the caller's list, so the caller sees the expanded arrays
			// afterwards.
			arrData.set(i, arrNewData);
		}
		// The header row is taken only on the first load, when the grid is empty. In that case
		// arrData must hold at least one row. Rows after the header get indices from 1. Later
		// loads append, and their indices continue from the current row count.
		if(m_arrGridData.size() == 0)
		{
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
			int nInsertIndex = m_arrGridData.size();
			for(int i=0; i<arrData.size(); i++)
			{
				m_arrGridData.add( new RowData(nInsertIndex+i, arrData.get(i)) );
			}
		}
		initExtraGridData();
		if(m_param.bUseTopScroll)
		{
			// The selection reset is posted 100 ms later, after this call has returned. The header
			// scroll just below happens at once.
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
			// The scroll is posted, so it runs after this call has returned.
			m_arrowHeader.post(new Runnable(){
				@Override
				public void run() {
					m_arrowHeader.fullScroll(m_arrowHeader.FOCUS_RIGHT);
				}});
		}

		// While a finger is down, the adapter is not notified directly. The refresh goes through
		// the timer event instead.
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

	public void setETFRealCalculate(int nNavIndex, int nChujukIndex, int nTrackingErrIndex, int nDisparateRatioIndex)
	{
	    // These are column indices, and each one stays -1 until this is called.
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

	public void setColBgColor(int nIndex, int nColor) 
	{ 
		if( m_param.arrCellBackColor.length>nIndex ) 
		{
			m_param.arrCellBackColor[nIndex] = nColor;
			reloadGrid();
		}
	}

	public void setColTextColor(int nRow, int nCol, int nColor)
	{
		for(int i=0; i<m_arrGridData.size(); i++)
		{
			RowData rowData = m_arrGridData.get(i);
			// Every row's colors are reset to the column defaults first, so a color set by an
			// earlier call is lost.
			rowData.createTextColorArray();
		}

		RowData rowData = m_arrGridData.get(nRow);
		rowData.arrTextColor[nCol] = nColor;
		
		reloadGrid();
	}

	public void setCellData(int nRow, int nCol, String strData)
	{
		if( m_arrGridData.size()>nRow )
		{
			RowData rowData = m_arrGridData.get(nRow);
			int nCellCnt = 0;
			// nCol is a column index. It is turned into a position offset by adding the sizes of
			// the columns before it: with sizes 1,2,1, column 2 starts at 3. Only the first
			// position of a column that spans several is written.
			for( int i=0; i<nCol; i++ )
			{
			    nCellCnt += getPosSize(m_param.arrCellType[i]);
			}

			if(rowData.arrData.length>nCellCnt)
				rowData.arrData[nCellCnt] = strData;
		}
		// The grid reloads even when nRow is out of range.
		reloadGrid();
	}
	
	public void setData(int nIndex, String arrData[])
	{
	    if(nIndex<m_arrGridData.size())
	    {
    	    m_arrGridData.get(nIndex).arrData = arrData;
    	    m_adapterTable.notifyDataSetChanged();
	    }
	}
	
	public void setColumnData(int nCol, String arrData[])
	{
		int nCellCnt = 0;
		// The offset is worked out as in setCellData. Entry i of arrData goes to row i, and extra
		// entries are ignored.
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

    public void setCheckColumn(int nCol, int nState)
    {
        initCheckData();
        
        // Check states: 0 unchecked, 1 checked, 2 shown but disabled, 3 hidden. The header cell
        // changes only when its header type is 1.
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
    
    public void setCheckList(int nCol, ArrayList<Integer> arrCheck)
    {
        initCheckData();
        
        for(int i=0; i<m_arrCheckData.size(); i++)
        {
            m_arrCheckData.get(i)[nCol] = arrCheck.get(i);
        }
        
        reloadGrid();
    }
    
    public void setCheckData(int nRow, int nCol, int nState)
    {
        initCheckData();
        
        // A negative nRow targets the header cell of the column instead of a data row.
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
            // The tag must hold the cell's normal background. It is restored only when the tag is
            // a Drawable.
            if(dSelEffect != null && m_param.nSelEffectColor!=0){
                v.setBackgroundDrawable(dSelEffect);
                v.setTag(dSelEffect);
            }

            // A start value of 0 means nothing was recorded, because horizontal scrolling is off
            // or the touch was reset, and the delta then counts as 0. Example: 250 ms and 30 px is
            // a short click. 600 ms and 20 px is a long click. 350 ms or 1100 ms gives neither.
            float deltaTime = (mStartTouchTime==0L ? 0 : SystemClock.elapsedRealtime() - mStartTouchTime);
            float deltaX = (mStartX==0 || event.getX()==0 ? 0 : Math.abs(mStartX - event.getX()));
            float deltaY = (mStartY==0 || event.getY()==0 ? 0 : Math.abs(mStartY - event.getY()));
            boolean isShortClick =  deltaX < 100.0f && deltaY < 100.0f && deltaTime < 300;
            boolean isLongClick = deltaX < 50.0f && deltaY < 100.0f && deltaTime > 400 && deltaTime <= 1024;

            if (isShortClick) {
                int nCellNo = v.getId();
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
            // Nothing happens until either axis moves past the slop. After that, mScrollVector
            // locks the direction for the rest of the gesture.
            if( !(absScrollX > TOUCH_SLOP_MINIMUM_AREA || absScrollY > TOUCH_SLOP_MINIMUM_AREA) ){
                break;
            }
            if( mScrollVector == 1 
             || (absScrollX > TOUCH_SLOP_MINIMUM_AREA && absScrollY < TOUCH_SLOP_MINIMUM_AREA)){
                //--- 수평 스크롤 시작됨 ---//
                v.getParent().requestDisallowInterceptTouchEvent(true);
                mScrollVector = 1;
                // The header follows the finger from where it stood at ACTION_DOWN. Moving 40 px
                // left from scroll 100 gives scroll 140.
                m_arrowHeader.scrollTo((int)(mStartScrollX - deltaScrollX), m_arrowHeader.getScrollY());
                mTouchStartButton = null;
            }
            else if( mScrollVector == 2 
                  || (absScrollX < TOUCH_SLOP_MINIMUM_AREA && absScrollY > TOUCH_SLOP_MINIMUM_AREA)){
                //--- 수직 스크롤 시작됨 ---//
                v.getParent().requestDisallowInterceptTouchEvent(false);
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
        return true;
    }
	
}
