/*
 * Cycles a button through a set number of states, showing a background image and text per state
 * from parallel arrays and reporting each change. m_nToggleIndex is the current state and
 * m_nToggleCount the number of states; setting either list resets the count to that list's length
 * and reapplies the current state. A click advances the index, wrapping to 0 after the last state,
 * then notifies the OnToggleListener and, for a view ID above -1, sends click code 2002 with the
 * new index. The disabled look comes from a separate image list indexed by the same state.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;

public class CToggleButton extends CButton implements CommonCompProtocol, View.OnClickListener{
	public int[] m_arrBackImage;
	public int[] m_arrDisableBackImage;
	public String[] m_arrText;
	
	public int m_nToggleIndex;
	public int m_nToggleCount;
	
	public OnToggleListener m_listener;
	

	public CToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initComponent(-1, -1);
	}
	
	/**
	 * Skips initComponent, so the two-state default, bold text and click listener only apply once
	 * it is called.
	 */
	public CToggleButton() {
		super(App.getInstance().getMainActivityContext());
	}
	
	public CToggleButton(Context context) {
		super(context);

		initComponent(-1, -1);
	}
	
	@Override
	public void initComponent(int nViewID, int nCompID){
		// super runs first; the IDs are then set again here, and the toggle restarts at index 0
		// with two states.
		super.initComponent(nViewID, nCompID);
		this.m_nViewID = nViewID;
		this.m_nCompID = nCompID;
		this.m_nToggleIndex = 0;
		this.m_nToggleCount = 2;
		m_bTextBold = true;
		
		setBold(true);
		setCompTextSize(23);
		setCompTextColor(-16777216);
		setPadding(0,0,0,0);
	
		setOnClickListener(this);
	}
	
	/**
	 * nIndex is not checked against m_nToggleCount; the length checks only skip an image or text
	 * the arrays lack. Only a true bPush notifies the listener and sends the event, so the list
	 * setters update silently.
	 */
	public void setSelectIndex(int nIndex, boolean bPush) {
		m_nToggleIndex = nIndex;
		
		if(m_arrBackImage != null && m_arrBackImage.length > nIndex)
			setBackImage(m_arrBackImage[m_nToggleIndex]);
		if(m_arrText != null && m_arrText.length > m_nToggleIndex)
			setCompText(m_arrText[m_nToggleIndex]);
		
		if(bPush){
			if(m_listener != null) m_listener.onToggle(this, m_nToggleIndex);
			if(m_nViewID > -1){
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2002, 1, m_nToggleIndex);
			}
		}
	}

	@Override
	public void setCompTextAlign(int nAlign) {
		this.m_nTextAlign = nAlign;
		setGravity(Util.getGravityForAlign(nAlign));
	}

	@Override
	public void setCompTextColor(int nColor) {
		this.m_nTextColor = nColor;
		setTextColor(nColor);
	}

	@Override
	public void setEnable(boolean bEnable) {
		// The disabled drawable is refreshed for the current index before use; disabling also
		// forces light gray text, while enabling restores m_nTextColor.
		if(m_arrDisableBackImage != null
				&& m_arrDisableBackImage.length > m_nToggleIndex){
			m_drawDisable = ImageResource.getImageResource(m_arrDisableBackImage[m_nToggleIndex]);
		}
		
		Drawable drawNormal = m_drawBack;
		Drawable drawDis = m_drawDisable;
		int nTextColor = m_nTextColor;

		if(bEnable) {
			LzDrawUtil.setChangeShadowColor(0, this, drawNormal, drawDis, null);
		}
		else {
			LzDrawUtil.setChangeShadowColor(1, this, drawNormal, drawDis, null);
			nTextColor = Color.LTGRAY;
		}

		setTextColor(nTextColor);
		setEnabled(bEnable);
	}

	@Override
	public int getCompTextAlign() {
		return m_nTextAlign;
	}

	@Override
	public int getCompTextColor() {
		return m_nTextColor;
	}

	@Override
	public void onClick(View v) {
		// Wraps at m_nToggleCount - 1; with a count of 3, the index runs 0, 1, 2, 0.
		// setSelectIndex gets false so that the listener and event fire once, here.
		if(m_nToggleIndex >= m_nToggleCount - 1){
			m_nToggleIndex = 0;
		} else {
			m_nToggleIndex++;
		}
		
		setSelectIndex(m_nToggleIndex, false);
		if(m_listener != null) m_listener.onToggle(this, m_nToggleIndex);
		if(m_nViewID > -1){
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2002, 1, m_nToggleIndex);
		}
	}

	public void setBackImageList(int... nBackImages) {
		m_arrBackImage = nBackImages;
		// Each list setter overwrites the count with its own length, so when both lists are set,
		// the last one set decides the count.
		m_nToggleCount = nBackImages.length;
		setSelectIndex(m_nToggleIndex, false);
	}

	public void setTextList(String[] arrText) {
		m_arrText = arrText;
		m_nToggleCount = arrText.length;
		setSelectIndex(m_nToggleIndex, false);
	}

	public void setOnToggleListener(OnToggleListener listener) {
		m_listener = listener;
	}

	public interface OnToggleListener{
		public void onToggle(CToggleButton btn, int nIndex);
	}

	public void setToggleCount(int nCount) {
		// The index is left unchanged even if it now lies past the new count; the next click sees
		// it at or beyond count - 1 and wraps it to 0.
		m_nToggleCount = nCount;
	}

	public int getToggleCount() {
		return m_nToggleCount;
	}
	
	public int getSelectedIndex() {
		return m_nToggleIndex;
	}

	public int[] getBackImageList() {
		return m_arrBackImage;
	}

	public String[] getTextList() {
		return m_arrText;
	}

	public void setDisableImageList(int ...nDisableImages) {
		// Reloads m_drawBack from the current state's normal image and stores the disabled list,
		// then reapplies the present enabled state so the new images show at once.
		if(m_arrBackImage != null && m_arrBackImage.length > m_nToggleIndex){
			m_drawBack = ImageResource.getImageResource(m_arrBackImage[m_nToggleIndex]);
		}

		m_arrDisableBackImage = nDisableImages;
		
		setEnable(getEnable());
	}

	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			// Clears the old drawable's callback through CallDispatcher and resets it with a
			// nested null call, which goes straight to super.
			if(d != null) {
				Drawable drawable = getBackground();
				
				// 콜백 비활성화.
				if(drawable != null) {
					CallDispatcher.invoke(drawable, CallDispatcher.SET_CALLBACK, new Object[]{null});

					setBackgroundDrawable(null);
				}
			}
			
			super.setBackgroundDrawable(d);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public boolean getBold() {
		return m_bTextBold;
	}

	@Override
	public void setBold(boolean bBold) {
		m_bTextBold = bBold;
		super.setBold(bBold);
	}

	@Override
	public void dealloc() {
		// Text entries are nulled one by one before the array is dropped, while the image ID
		// arrays are kept; super.dealloc runs last.
		m_rectComp = null;
		
		if(m_arrText != null){
			for(int n=0; n<m_arrText.length; n++){ m_arrText[n] = null; }
		}
		m_arrText = null;
		
		m_listener = null;

		m_drawBack = null;
		m_drawDisable = null;
		
		super.dealloc();
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
