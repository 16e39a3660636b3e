/*
 * Builds a group of check buttons inside a linear cover view and keeps track of which ones are
 * selected. setType, which the constructors call through createControl, creates the cover view:
 * horizontal directly in this frame, or vertical inside a ScrollView. setTotalCount then fills the
 * cover view with buttons, each using this object as its listener, and resets the selection. Two
 * arrays share the state: m_nArrCheckedIndex holds a flag per button, and m_nArrCheckSequence
 * holds up to m_radioCheckMax button indexes in check order. onCheck updates both arrays, reports
 * the click through App, then redraws every button from the flags. Call setCheckMaxCount before
 * setTotalCount, and setTotalCount before any setter that touches buttons.
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class CRadio extends CFrame implements CCheckButton.OnCheckListener  {
	public static final int TYPE_RADIO_HORIZONTAL 	= 0; // 가로
	public static final int TYPE_RADIO_VERTICAL 	= 1; // 세로
	public static final int TYPE_RADIO_CHART 		= 2; // 세로스크롤

	/**
	 * Flag values stored in m_nArrCheckedIndex and read back by setViewRadioCheck.
	 */
	public static final int TYPE_RADIO_UNSELECT = 0;
	public static final int TYPE_RADIO_SELECT = 1;

	/**
	 * Highest number of buttons that may be checked at once, and also the length of
	 * m_nArrCheckSequence; 1 gives single-choice behaviour in onCheck.
	 */
	public int m_radioCheckMax;

	/**
	 * Per-button cell size in converted pixels, used only by resizeRadio; setTotalCount divides
	 * the frame size instead.
	 */
	public int m_nCheckWidth;
	public int m_nCheckHeight;

	/**
	 * Check image size handed to every button by setView and setImageSize, passed through without
	 * resolution conversion.
	 */
	private int m_nImageWidth = 36;
	private int m_nImageHeight = 34;

	public int m_typeRadio;
	/**
	 * Button count; onCheck, getCheckedCount and setCheckTotal index m_nArrCheckedIndex by it, and
	 * setTotalCount keeps the two equal.
	 */
	public int m_countRadio;
	public int m_nRadioTextSize;
	public int m_nRadioTextColor;
	public int m_nRadioTextAlign;

	public int m_nResCheck;
	public int m_nResUnCheck;

	// Sequence 순서
	// 0 번째가 첫번째 체크, 끝이 최근 체크
	public int[] m_nArrCheckSequence;
	// 0 이면 체크 되지 않음, 1 이면 체크
	public int[] m_nArrCheckedIndex;

	/**
	 * Buttons, display texts and keys are parallel lists indexed by button position.
	 */
	public ArrayList<CCheckButton> m_arrRadioGroup;
	public ArrayList<String> m_arrRadioText;
	public ArrayList<String> m_arrRadioKey;

	/**
	 * Index of the first checked button, or -1 for none; sent with every click event and
	 * maintained only after setFirstCheckIndex turns on m_bUseFirst.
	 */
	public int m_nFirstIndex = -1;
	public boolean m_bUseFirst = false;


	/**
	 * Linear layout that directly holds the buttons; each setType call replaces it.
	 */
	public LzLinearLayout m_coverView;

	/**
	 * Gives the default vertical layout so a cover view exists before setTotalCount runs.
	 */
	private void createControl() throws Throwable {
		setType(TYPE_RADIO_VERTICAL);
	}

	private void setDefault() throws Throwable {
		m_countRadio = 3;
		// Single choice by default, with a one-slot sequence filled with -1; m_nArrCheckedIndex
		// stays unallocated until setTotalCount.
		setCheckMaxCount(1);
		m_nRadioTextSize = 16;
		m_nRadioTextColor = 0xff000000;
		m_nRadioTextAlign = 0;
		m_nCheckWidth = ResolutionCtrl.conversionWidth(200);
		m_nCheckHeight = ResolutionCtrl.conversionHeight(80);
		m_arrRadioGroup = new java.util.ArrayList<>();
		m_arrRadioText = new java.util.ArrayList<>();
		m_arrRadioKey = new java.util.ArrayList<>();
		createControl();
	}

	public CRadio() throws Throwable {
		super();
		setDefault();
	}

	public CRadio(Context context) throws Throwable {
		super(context);
		setDefault();
	}

	public CRadio(Context context, AttributeSet attrs) throws Throwable {
		super(context, attrs);
		setDefault();
	}

	////////////////
	// Methods
	private void resizeRadio() throws Throwable
	{
		// Sizes the cover view to count times the cell size along the layout axis and fills the
		// parent across it, then sets each button to one cell. Example: horizontal, 3 buttons, 200
		// wide gives a 600-wide cover view. Requires at least m_countRadio buttons to exist.
		ViewGroup.LayoutParams oParam  = m_coverView.getLayoutParams();
		LzFrameParam oCheckParam = null;

		if(m_typeRadio == TYPE_RADIO_HORIZONTAL) oCheckParam = new LzFrameParam(m_countRadio * m_nCheckWidth, oParam.FILL_PARENT);
		else oCheckParam = new LzFrameParam(oParam.FILL_PARENT, m_countRadio * m_nCheckHeight);

		m_coverView.setLayoutParams(oCheckParam);

		for (int i = 0; i < m_countRadio; i++)
		{
			ViewGroup.LayoutParams p = m_arrRadioGroup.get(i).getLayoutParams();
			if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
				p = new LzLinearParam(m_nCheckWidth, oParam.FILL_PARENT);
			else if(m_typeRadio == TYPE_RADIO_VERTICAL || m_typeRadio == TYPE_RADIO_CHART)
			{
				p = new LzLinearParam(oParam.FILL_PARENT, m_nCheckHeight);
			}
			m_arrRadioGroup.get(i).setLayoutParams(p);
		}
	}

	/**
	 * Called in chart mode when the limit is reached and an unchecked button is clicked: it clears
	 * the oldest checked button, sets the new one, shifts the sequence left and appends the new
	 * index at the end.
	 */
	private void changeChecked(int _nSelectIndex)
	{
		if (m_bUseFirst)
		{
			m_nArrCheckedIndex[_nSelectIndex] = TYPE_RADIO_SELECT;
			// When the remembered first index sits in slot 0, that slot stays fixed and slot 1 is
			// dropped instead. Example: max 3, sequence [4,1,7], first 4, click 2: flag 1 is
			// cleared and the sequence becomes [4,7,2].
			if (m_nFirstIndex == m_nArrCheckSequence[0])
			{
				m_nArrCheckedIndex[m_nArrCheckSequence[1]] = TYPE_RADIO_UNSELECT;
				for (int i = 1; i < m_radioCheckMax; i++)
				{
					if (i == m_radioCheckMax - 1)
					{
						m_nArrCheckSequence[i] = _nSelectIndex;
					}
					else
					{
						m_nArrCheckSequence[i] = m_nArrCheckSequence[i + 1];
					}
				}
				return;
			}

			m_nArrCheckedIndex[m_nArrCheckSequence[0]] = TYPE_RADIO_UNSELECT;
			for (int i = 0; i < m_radioCheckMax; i++)
			{
				if (i == m_radioCheckMax - 1)
				{
					m_nArrCheckSequence[i] = _nSelectIndex;
				}
				else
				{
					m_nArrCheckSequence[i] = m_nArrCheckSequence[i + 1];
				}
			}
			return;
		}

		// Plain case. Example: max 3, sequence [4,1,7], click 2: flag 4 is cleared, flag 2 is set
		// and the sequence becomes [1,7,2].
		m_nArrCheckedIndex[m_nArrCheckSequence[0]] = TYPE_RADIO_UNSELECT;
		m_nArrCheckedIndex[_nSelectIndex] = TYPE_RADIO_SELECT;
		for (int i = 0; i < m_radioCheckMax; i++)
		{
			if (i == m_radioCheckMax - 1)
			{
				m_nArrCheckSequence[i] = _nSelectIndex;
			}
			else
			{
				m_nArrCheckSequence[i] = m_nArrCheckSequence[i + 1];
			}
		}
	}

	private int getCheckedCount()
	{
		// 현재 체크된 갯수를 Sequence로 계산하지 않음
		int nRet = 0;
		// Counts only the first m_countRadio flags; slots in the sequence past the checked count
		// can hold stale indexes.
		for (int i = 0; i < m_countRadio; i++)
		{
			if (TYPE_RADIO_SELECT == m_nArrCheckedIndex[i])
				nRet = nRet + 1;
		}

		return nRet;
	}

	/**
	 * Rebuilds the sequence from the flags in ascending index order, so click order is lost here.
	 * Slots past the checked count keep their old values. Checked flags beyond m_radioCheckMax
	 * are not recorded in the sequence.
	 */
	private void changeCheckedSequence()
	{
		// This is the live flag array itself, so the rebuild reads the current flags.
		int[] nArrCheckIndex = getCheckedIndex();
		int nSequence = 0;
		for (int i = 0; i < nArrCheckIndex.length; i++)
		{
			if (nArrCheckIndex[i] == TYPE_RADIO_SELECT && nSequence < m_nArrCheckSequence.length)
			{
				m_nArrCheckSequence[nSequence] = i;
				nSequence = nSequence + 1;
			}
		}

		if (nArrCheckIndex.length > 0)
		{
			// Keeps an existing first index and adopts slot 0 only when none is set.
			if (m_bUseFirst == true && m_nFirstIndex == -1)
			{
				m_nFirstIndex = m_nArrCheckSequence[0];
			}
		}
		else
		{
			if (m_bUseFirst == true)
			{
				m_nFirstIndex = -1;
			}
		}
	}

	/**
	 * Pushes the stored text, style and images onto every button, then reapplies the check flags.
	 * m_arrRadioText needs at least as many entries as there are buttons, or get(i) throws.
	 */
	private void setView()throws Throwable
	{
		for (int i = 0; i < m_arrRadioGroup.size(); i++)
		{
			m_arrRadioGroup.get(i).setCompText(m_arrRadioText.get(i));
			m_arrRadioGroup.get(i).setCompTextSize(m_nRadioTextSize);
			m_arrRadioGroup.get(i).setCompTextColor(m_nRadioTextColor);
			m_arrRadioGroup.get(i).setCompTextAlign(m_nRadioTextAlign);
			m_arrRadioGroup.get(i).setImage(m_nResCheck, m_nResUnCheck);
			m_arrRadioGroup.get(i).setImageSize(m_nImageWidth, m_nImageHeight);
		}

		setViewRadioCheck(m_nArrCheckedIndex);
	}

	private void setViewRadioCheck(int[] p_nCheckValue)throws Throwable
	{
		// A flag array whose length differs from the button count is ignored; values other than 0
		// or 1 leave a button unchanged.
		if(m_arrRadioGroup.size() != p_nCheckValue.length )
			return;

		for (int i = 0; i < m_arrRadioGroup.size(); i++)
		{
			if(p_nCheckValue[i] == TYPE_RADIO_SELECT)
				m_arrRadioGroup.get(i).setCheck(true, false);
			else if(p_nCheckValue[i] == TYPE_RADIO_UNSELECT)
				m_arrRadioGroup.get(i).setCheck(false, false);
		}
	}

	/**
	 * Receives clicks from every button and finds the clicked one with equals. With a limit of 1,
	 * the clicked button is set selected whatever _bSelect says and all others are cleared. In
	 * chart mode the sequence keeps click order up to the limit. In other multi modes a new check
	 * is accepted only below the limit. The redraw at the end puts back the visual state of any
	 * refused check.
	 */
	@Override
	public void onCheck(CCheckButton checkview, boolean _bSelect)
	{
		try{
			for (int i = 0; i < m_countRadio; i++)
			{
				if(m_radioCheckMax == 1)
				{
					if(checkview.equals(m_arrRadioGroup.get(i)))
					{
						if(_bSelect)
							m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
						else
							m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
					}
					else
					{
						m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
					}
				}
				else
				{
					if(m_typeRadio == TYPE_RADIO_CHART)
					{
						if(checkview.equals(m_arrRadioGroup.get(i)))
						{
							if (_bSelect)
							{
								// Below the limit, the new index goes into the sequence slot equal
								// to the current count. Example: two checked, max 3, click 5 sets
								// slot 2 to 5. The continue skips changeCheckedSequence so click
								// order is kept.
								if (getCheckedCount() != m_radioCheckMax)
								{
									// 다른 선행 체크가 있으면  - 들어옴
									// 다른 선행 체크가 없으면 - 추가된 체크가 먼저인 상태  - 들어옴
									if (getCheckedCount() < m_radioCheckMax)
									{
										// 최초 체크는 먼저 선택한것으로 첫번째 체크를 갱신
										if (m_bUseFirst == true && getCheckedCount() == 0)
										{
											m_nFirstIndex = i;
										}
										m_nArrCheckSequence[getCheckedCount()] = i;
										m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
									}
									continue;
								}
								else
								{
									// At the limit, a new button replaces the oldest one through
									// changeChecked; clicking an already checked button clears it
									// instead.
									if (m_nArrCheckedIndex[i] != TYPE_RADIO_SELECT)
									{
										// 다른 선행 체크가 있음
										changeChecked(i);
										continue;
									}
									else
									{
										// 동일 체크
										m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
									}
								}
							}
							else
							{
								// UnCheck 처리
								if (m_nFirstIndex == i)
									m_nFirstIndex = -1;

								// UnCheck 처리
								m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
							}

							// After an uncheck, the sequence is rebuilt in index order.
							changeCheckedSequence();
						}
					}
					else
					{
						if(checkview.equals(m_arrRadioGroup.get(i)))
						{
							if(_bSelect)
							{
								if (m_nArrCheckedIndex[i] == TYPE_RADIO_SELECT)
									m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
								else
								{
									if (getCheckedCount() != m_radioCheckMax)
										m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
								}
							}
							else
							{
								m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
							}
						}
					}
				}
			}

			// The event goes out only when a view id is assigned; m_nFirstIndex travels as the
			// last argument.
			if (m_nViewID > -1)
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID,m_nCompID, 2000, TYPE_RADIO_UNSELECT, m_nFirstIndex);

			setViewRadioCheck(m_nArrCheckedIndex);
		}catch(Throwable e) {
			// Rethrows checked exceptions unchanged, because the listener method cannot declare
			// them.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Stores the resources so later setView calls reapply them, and updates the existing buttons
	 * now.
	 */
	public void setImage(int p_nResCheck, int p_nResUnCheck)throws Throwable
	{
		m_nResCheck = p_nResCheck;
		m_nResUnCheck = p_nResUnCheck;

		for (int i = 0; i < m_arrRadioGroup.size(); i++)
			m_arrRadioGroup.get(i).setImage(p_nResCheck, p_nResUnCheck);
	}

	public void setImageSize(int p_nCheckWidth, int p_nCheckHeight) throws Throwable
	{
		m_nImageWidth = p_nCheckWidth;
		m_nImageHeight = p_nCheckHeight;
		for (int i = 0; i < m_arrRadioGroup.size(); i++)
			m_arrRadioGroup.get(i).setImageSize(p_nCheckWidth, p_nCheckHeight);
	}

	public void setBackImageRadioLayout(int resid)
	{
		this.setBackImage(resid);
	}

	/**
	 * Sets or clears every flag and redraws, but leaves the sequence and first index as they were.
	 */
	public void setCheckTotal(boolean p_bCheck)throws Throwable
	{
		for (int i = 0; i < m_countRadio; i++)
		{
			if(p_bCheck)
				m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
			else
				m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
		}

		setViewRadioCheck(m_nArrCheckedIndex);
	}

	public void setCheckIndex(int[] p_nCheckValue, boolean _bAction)throws Throwable
	{
		// Arrays of a different length are ignored without error, yet the event below is still
		// sent when _bAction is true. Values are copied, so the caller's array is not kept.
		if (m_nArrCheckedIndex.length == p_nCheckValue.length)
		{
			for (int i = 0; i < m_nArrCheckedIndex.length; i++)
			{
				m_nArrCheckedIndex[i] = p_nCheckValue[i];
			}
			changeCheckedSequence();
			setViewRadioCheck(p_nCheckValue);
		}

		if (_bAction)
		{
			if (m_nViewID > -1)
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID,m_nCompID, 2000, TYPE_RADIO_UNSELECT, m_nFirstIndex);
		}
	}

	public void setCheckSize(int _nWidth, int _nHeight)throws Throwable
	{
		// Converts to screen pixels and resizes at once, so buttons must already exist.
		m_nCheckWidth = ResolutionCtrl.conversionWidth(_nWidth);
		m_nCheckHeight = ResolutionCtrl.conversionHeight(_nHeight);
		resizeRadio();
	}

	/**
	 * Reallocates the sequence filled with -1 and leaves the flags alone. With 0, the write to
	 * slot 0 in setTotalCount would throw ArrayIndexOutOfBoundsException.
	 */
	public void setCheckMaxCount(int p_nCount)
	{
		m_radioCheckMax = p_nCount;
		m_nArrCheckSequence = new int[m_radioCheckMax];
		for (int i = 0; i < m_radioCheckMax; i++)
		{
			m_nArrCheckSequence[i] = -1;
		}
	}

	/**
	 * Turns on first-index tracking, which changes how changeChecked picks the button to drop.
	 */
	public void setFirstCheckIndex(int val)
	{
		m_nFirstIndex = val;
		m_bUseFirst = true;
	}

	/**
	 * Each style setter stores its value and reruns setView over all buttons.
	 */
	public void setCompTextSize(int p_nTextSize) throws Throwable
	{
		m_nRadioTextSize = p_nTextSize;
		setView();
	}

	public void setCompTextColor(int p_nTextColor) throws Throwable
	{
		m_nRadioTextColor = p_nTextColor;
		setView();
	}

	public void setCompTextAlign(int p_nTextAlign) throws Throwable
	{
		m_nRadioTextAlign = p_nTextAlign;
		setView();
	}

	/**
	 * Replaces the key list; no redraw, since keys are not displayed.
	 */
	public void setKeyList(String[] p_arrKeyList)throws Throwable
	{
		m_arrRadioKey.clear();
		for (String str : p_arrKeyList)
			m_arrRadioKey.add(str);
	}

	/**
	 * Replaces the texts and redraws; the list must cover every button.
	 */
	public void setTextList(String[] p_arrTextList) throws Throwable
	{
		m_arrRadioText.clear();
		for (String str : p_arrTextList)
			m_arrRadioText.add(str);

		setView();
	}

	public void setRowBackColor(int p_nEvenColor, int p_nOddColor)throws Throwable
	{
		for (int i = 0; i < m_arrRadioGroup.size(); i++)
		{
			// Index 0, 2, 4 and so on get the even colour.
			if(i%2 == 0)
				m_arrRadioGroup.get(i).setBackColor(p_nEvenColor);
			else
				m_arrRadioGroup.get(i).setBackColor(p_nOddColor);
		}
	}

	@Override
	public void setEnable(boolean p_bEnable) {
		try{
			for (int i = 0; i < m_arrRadioGroup.size(); i++)
				m_arrRadioGroup.get(i).setEnable(p_bEnable);

			// Buttons are toggled first, then this frame itself.
			super.setEnable(p_bEnable);
		}catch(Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Applies the size to every button, not to this frame.
	 */
	public void resizeFrame(int p_nWidth, int p_nHeight) throws Throwable
	{
		for (int i = 0; i < m_arrRadioGroup.size(); i++)
			m_arrRadioGroup.get(i).resizeFrame(p_nWidth, p_nHeight);
	}


	@Override
	public void dealloc() {
		try{
			// Empties and drops the lists and cover view; after this, most methods throw
			// NullPointerException.
			if (m_coverView != null) m_coverView.removeAllViews();
			m_coverView  = null;
			if( m_arrRadioGroup != null ) m_arrRadioGroup.clear();
			m_arrRadioGroup = null;
			if( m_arrRadioText != null ) m_arrRadioText.clear();
			m_arrRadioText = null;
			if( m_arrRadioKey != null ) m_arrRadioKey.clear();
			m_arrRadioKey  = null;
			super.dealloc();
		}catch(Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public int[] getCheckedIndex()
	{
		// Returns the live array, so a caller's writes change the control's state without a
		// redraw.
		return m_nArrCheckedIndex;
	}

	public int getCheckMaxCount()
	{
		return m_radioCheckMax;
	}

	public void setTotalCount(int p_nCount)
	{
		try{
			m_countRadio = p_nCount;

			// Resets every flag. Sequence slots after slot 0 keep their old values.
			m_nArrCheckedIndex = new int[p_nCount];

			LzFrameParam oCheckParam = null;

			if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
				oCheckParam = new LzFrameParam(getLayoutParams().width, -1);
			else
				oCheckParam = new LzFrameParam(-1, getLayoutParams().height);

			m_coverView.setLayoutParams(oCheckParam);
			m_coverView.removeAllViews();
			m_arrRadioGroup.clear();

			for (int i = 0; i < m_countRadio; i++)
			{
				CCheckButton checkButton = new CCheckButton(getContext());
				checkButton.setOnCheckListener(this);

				ViewGroup.LayoutParams p = null;
				if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
					p = new LzLinearParam(oCheckParam.width/m_countRadio, oCheckParam.FILL_PARENT);
				else if(m_typeRadio == TYPE_RADIO_VERTICAL || m_typeRadio == TYPE_RADIO_CHART)
					p = new LzLinearParam(oCheckParam.FILL_PARENT, oCheckParam.height/m_countRadio);

				checkButton.setLayoutParams(p);

				m_arrRadioGroup.add(checkButton);
				m_coverView.addView(checkButton);
				// One default text and key are appended per button so setView can index them; the
				// lists are not cleared here, so repeated calls make them longer than the button
				// list.
				m_arrRadioText.add(StringDecoder.decode(new byte[0], 1040473530, 890916082, -129216792, 1414024037, false));
				m_arrRadioKey.add(StringDecoder.decode(new byte[0], 1040473530, 890916082, -129216792, 1414024037, false));

				m_nArrCheckedIndex[i] = TYPE_RADIO_UNSELECT;
				// The first button starts checked and is recorded as slot 0 of the sequence.
				if (i == 0)
				{
					m_nArrCheckedIndex[i] = TYPE_RADIO_SELECT;
					m_nArrCheckSequence[0] = i;
				}
			}
		}catch(Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public String[] getTextList() throws Throwable
	{
		// Copies at most m_countRadio entries; if the list is shorter, the remaining slots stay
		// null.
		String[] arrText = new String[m_countRadio];
		for (int i = 0; i < m_arrRadioText.size() && i < m_countRadio; i++)
		{
			arrText[i] = m_arrRadioText.get(i);
		}
		return arrText;
	}

	public String getRadioText(int nIndex) throws Throwable
	{
		// Throws IndexOutOfBoundsException for an index outside the list.
		return m_arrRadioText.get(nIndex);
	}

	public String[] getKeyList() throws Throwable
	{
		String[] arrText = new String[m_countRadio];
		for (int i = 0; i < m_arrRadioKey.size() && i < m_countRadio; i++)
		{
			arrText[i] = m_arrRadioKey.get(i);
		}
		return arrText;
	}

	public String getKey(int nIndex) throws Throwable
	{
		return m_arrRadioKey.get(nIndex);
	}


	public int getTotalCount()
	{
		return m_countRadio;
	}

	public int getCompTextSize() {
		return m_nRadioTextSize;
	}

	public int getCompTextColor() {
		return m_nRadioTextColor;
	}

	public int getCompTextAlign() {
		return m_nRadioTextAlign;
	}

	public int getType()
	{
		return m_typeRadio;
	}

	public void setType(int _type)throws Throwable
	{
		m_typeRadio = _type;
		// A new cover view is made and added on every call; -1 params make the ScrollView match
		// the frame. setTotalCount must follow to add buttons.
		m_coverView = new LzLinearLayout(getContext());

		if(m_typeRadio == TYPE_RADIO_HORIZONTAL)
		{
			m_coverView.setOrientation(LinearLayout.HORIZONTAL);
			addView(m_coverView);
		}
		else if(m_typeRadio == TYPE_RADIO_VERTICAL
				|| m_typeRadio == TYPE_RADIO_CHART)
		{
			ScrollView scrollView = new ScrollView(getContext());
			LzFrameParam param = new LzFrameParam(-1, -1);
			scrollView.setLayoutParams(param);
			m_coverView.setOrientation(LinearLayout.VERTICAL);
			scrollView.addView(m_coverView);
			addView(scrollView);
		}
	}

	public int getCheckImage()
	{
		return m_nResCheck;
	}

	public int getUnCheckImage()
	{
		return m_nResUnCheck;
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked generic cast lets any Throwable pass undeclared; the return type lets
		// callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
