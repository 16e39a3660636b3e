package com.evladex.herosw.component.Complex;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.view.DividerDrawable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import unnamed.DataReceiver;

/**
 * Grid frame that is filled from tab-separated network data and updated from realtime messages
 * matched by key.
 */
public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.OnRealDataTimerListener, AbsListView.OnScrollListener, DataReceiver
{

	public BaseGridParam	m_param;
	public BaseGridParam	m_MultiParam = null;

	public ArrayList<RowData> 		m_arrGridData;
	public ArrayList<Integer[]>		m_arrImageData;		// 셀별 이미지 리소스id
	public String					m_strDKey;			// 실시간 키
	public String					m_strSecondaryDKey = null;	// 두번째 실시간 키
	public GridListView     		m_tableView;
	public RowGridLayout			m_vHeader;
	public GridAdapter				m_adapterTable;
	public RealDataTimer			m_realDataTimer;		//timer
	public boolean					m_bTouchDown = false;	//리스트뷰에 터치가 눌러저 있는지 여부(터치다운상태일때는 그리드를 업데이트하지 않는다.)
	public boolean					m_bUseRealtimeTimer;	// true면 타이머를 통해 실시간을 반영한다.
	public boolean					m_bNonDisplayBottomLine = false;		//하단선을 표시하지 않도록 한다.

	// 멀티 실시간의 경우 잔고
	public int						m_nDataSetIndex = -1;			// 잔고타입의 데이터 구분 index
	public int						m_nGridIndex = -1;
	public int						m_nGridIndexUJ = -1;				// 업종 구분자 그리드 index(참조)
	public int						m_nGridIndexGB = -1;				//	구분 구분자 그리드 index(참조)
	public int						m_nGridIndexJC = -1;				// 종목 구분자 그리드 index(참조)
	public String					m_strUpjong;
	public String					m_strGubun;
	public String					m_strJongmokCode;


	// ETF 시세의 실시간 업데이트를 위함.
	public boolean                  m_bUseETFsise = false;
	public int                      m_nNavIndex = -1;
	public int                      m_nChujukIndex = -1;
	public int                      m_nTrackingErrIndex = -1;
	public int                      m_nDisparateRatioIndex = -1;


	public OnGridRowEndListener		m_listenerRowEnd;
	public OnGridRowSelListener		m_listenerRowSel;
	public OnSortEndListener		m_listenerSortEnd;
	public OnGridRowSelInfoListener	m_listenerRowSelInfo;
	public OnGridButtonListener		m_listenerBtnClick;
	public OnGridCheckListener		m_listenerBtnCheck;

	public int[]  		m_arrResDefBtn;				// 버튼에 들어갈 이미지 리소스id(Btn)
	public int[]  		m_arrResDefImgView;				// 이미지뷰에 들어갈 이미지 리소스id(ImgView)

	public interface OnSortEndListener
	{
		public void onSortEnd(CBaseGrid baseGrid, int nCol);
	}
	public interface OnGridRowEndListener
	{
		public abstract void onScrollEnd(final CBaseGrid baseGrid, int nRow);
	}
	public interface OnGridRowSelInfoListener
	{
		public abstract void onItemClickInfo(final CBaseGrid baseGrid, int nRow, int nSelRow, int nCol, int nGowID, int nWindowInfo, String strCode);
	}
	public interface OnGridRowSelListener
	{
		public abstract void onItemClick(final CBaseGrid baseGrid, View view, int position, long id);
	}
	public interface OnGridButtonListener
	{
		public abstract void onBtnGrid(final CBaseGrid baseGrid, View view, int nRow, int nCol);
	}

	public interface OnGridCheckListener
	{
		public abstract void onCheckGrid(final CBaseGrid baseGrid, View view, int nRow, int nCol, Integer nCheck);
	}

	public class RowData
	{
		public int		nIndex;
		public String[] 	arrData;
		public int			nBackColor;
		public int[] 		arrTextColor;

		public RowData(int nIndex,String[] data)
		{
			super();
			this.nIndex = nIndex;
			this.arrData = data;
			// Initial marker value, the same one used for image cells without a resource.
			this.nBackColor = -999999999;
		}

		/**
		 * Copies the default text color of each column. This must run before setRowTextColorList,
		 * which writes into this array.
		 */
		public void createTextColorArray()
		{
			arrTextColor = new int[m_param.arrCellType.length];
			for (int i=0; i < arrTextColor.length; i++) { arrTextColor[i] = m_param.arrCellTextColor[i]; }
		}
	}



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
				// The bottom line is added only once. A header cell that already shows it keeps
				// its width and color.
				if ((nValue & 0x1000) != 0x1000) {
					dd.setVisibleShapeLine(nValue | 0x1000);
					dd.setBottomLineWidth(4);
					dd.setBottomLineColor(m_param.nLineColor);
					v.setBackground(dd);
				}
			}
		}

	}

	public void setImageDefaultBtnData(int x, int nResId)
	{
		// Indexes past the end are ignored, but a negative index still throws.
		if (x >= m_arrResDefBtn.length)
			return;

		m_arrResDefBtn[x] = nResId;
	}

	public void setImageDefaultBtnList(int[] resId)
	{
		if (resId == null)return;

		// Only as many ids as fit are copied and the rest are dropped.
		for (int i=0; i < resId.length; i++)
		{
			if (m_arrResDefBtn.length > i)
				m_arrResDefBtn[i] = resId[i];
		}
	}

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

		// No bounds check here, so nRow and nCol must lie within the image data.
		m_arrImageData.get(nRow)[nCol] = nResId;
		reloadGrid();
	}

	public void setImageResList(int nCol, ArrayList<Integer> resId)
	{
		initImageData();

		for (int i = 0; i < resId.size(); i++)
		{
			if (m_arrImageData.size() > i)
				m_arrImageData.get(i)[nCol] = resId.get(i);
			else
			{
				// New rows are appended for entries beyond the existing rows. Only image cells
				// (types 3 and 4) get a value and the others stay null.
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

	public void setNetworkData(final String strData)
	{
		// 탭으로 구분된 데이터: "G", 행 수, ..., 3번째 항목부터 행 단위 셀 데이터
		String[] arrData = TextUtils.split(strData, "\t");
		// At least the marker, the row count, one more header field and one data field are needed.
		if (arrData == null || arrData.length <= 3)
			return;

		// 초기 길이는 그리드셋의 2번째 파라메터를 참조한다.
		if (arrData[0].equals("G"))
		{
			int nLength = Util.parseInteger(arrData[1]);		// 실제 (row length)

			// When m_MultiParam is set, its layout takes precedence over m_param.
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
				// Each row takes nCellArrLength consecutive fields after the three header fields.
				// For example, with network cells of widths 1, 1 and 4 a row is 6 fields wide, so
				// row 1 starts at 1*6+3 = 9. Fields past the end of the message become "".
				int nStartData = i * nCellArrLength + 3;
				for (int j = 0, k=0, l=0;j < nCellArrLength; j++)
				{
					if (arrData.length > nStartData + j)
						data[j] = arrData[nStartData + j];
					else
						data[j] = "";

					// k and l follow the cell whose span holds field j. When j+1 reaches k plus
					// that cell's width, j is its last field and the next cell begins.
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

	@Override
	public void setNetworkData(final byte[] byRecvData)
	{
		// Uses the default charset, without the euc-kr fallback that realtime data gets.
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

		// The default-charset text is used unless it is empty and the euc-kr text is not.
		if (strData.length() > 0 || innerdata == null || innerdata.length() <= 0)
			arrData = TextUtils.split(strData, "\t");
		else
			arrData = TextUtils.split(innerdata, "\t");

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

			// info[1] is the column that identifies the row, and info[2] onward map received
			// fields to grid columns. Without a map for this key nothing is updated.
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
										// Type 5 writes four consecutive received values, at
										// offsets 3 to 6 past its column.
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

								// Cells wider than one field push every later column right. nIndex
								// adds width-1 per cell, so after a cell of width 4 the later
								// positions move by 3.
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

							// NAV and index are used as magnitudes, so a negative value gives the
							// same ratio as a positive one.
							if( fNav < 0 ) fNav *= -1F;
							if( fChujuk < 0 ) fChujuk *= -1F;

							float trakingErr = fcontPrice - fdiff;								//  추적오차(현재가 - 전일대비)
							float chujuk = ( fChujuk * fJuksu);
							// For example, NAV 10100, index 100 and quantity 100 give a product of
							// 10000, so the ratio is (10100-10000)/10000*100 = 1.00.
							float disparateration = (fNav - chujuk) / chujuk * 100f;	//  이격률(순자산가치 – 추적지표 * 보유계약수량) / (추적지표 * 보유계약수량) * 100

							// A zero index product with a non-zero NAV gives infinity, which is
							// shown as 0.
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
						if (!m_strSecondaryDKey.equals(arrData[2]))
							return;
					}

					int nListSize = 0;
					for (int t: m_param.arrCellType)
						nListSize += getPosSize(t);

					String[] arrLstGrid = new String[nListSize];
					// A new full-width row is built from the mapped fields and inserted at the
					// top. Fields with no mapping or an out-of-range column are left null.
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
					// The received fields are copied in order from field 1 into a new row that is
					// appended at the end.
					for (int i = 1, len = arrData.length; i < len; i++)
						arrLstGrid[i - 1] = arrData[i];

					addData(arrLstGrid);
				}
				else if (m_param.nRealTimeType == 2 && m_strDKey.equals(arrData[1]))
				{
					// 첫번째 행의 데이터를 갱신한다.
					if (m_arrGridData == null || m_arrGridData.size() == 0)
						return;

					// Only the first row is updated in this mode.
					int nPos = 0;
					String[] v1 = m_arrGridData.get(nPos).arrData;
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
						// A row matches only when column 0 equals the message code and column
						// m_nGridIndex equals the field at m_nDataSetIndex.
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
								int nItem = Util.parseInteger(info[i]);
								if (nItem < 0 || nItem >= v1.length)
									continue;

								// The value is read at nItem+1 because field 0 of the message is
								// the key, the same shift setRealTimeGubunData applies.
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
								if (nPos < 0 || nListSize <= nPos)
									continue;

								arrLstGrid[nPos] = arrData[nPos+1];
							}

							insertData(0, arrLstGrid);
						}
					}
				}

				// With the timer in use, the redraw is left to the timer and the immediate refresh
				// below is skipped.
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
						// While a touch is down the list is not redrawn. The refresh is deferred
						// to a timer, created on first need with this grid as its listener.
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

		// Only rows currently visible as list children are animated.
		if (cv == null) return; // 리얼타임 처리시 보여지는 영역의 리스트에만 해당한다.

		int startcolor;
		Drawable backDrawable = cv.getBackground();
		if (backDrawable instanceof ColorDrawable)
			startcolor = ((ColorDrawable) backDrawable).getColor();
		else {
			int color2 = m_param.nRowBColorOdd;
			int color1 = m_param.nRowBColorEven;

			// Used when the row has no plain color background: even ids take nRowBColorOdd and odd
			// ids take nRowBColorEven.
			startcolor = (colIndex % 2 == 0) ? color2 : color1;
		}

		if (cv != null)
			startColorAnimation(cv, nEndColor, startcolor, 1500);
	}

	public void setRowBackColorList(int[] color)
	{
		for (int i=0; i < color.length; i++)
		{
			// Colors beyond the current row count are ignored.
			if (m_arrGridData.size() > i)
				m_arrGridData.get(i).nBackColor = color[i];
		}
	}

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
}
