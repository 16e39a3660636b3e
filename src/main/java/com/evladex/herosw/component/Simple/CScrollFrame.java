/*
 * Wraps a single CFrame content container in a vertical ScrollView, and forwards child add, remove
 * and lookup calls to that frame, so the scroll view itself holds only the frame. Position and
 * size live in a UIRect, and its layout params are reapplied after every change, so setRect must
 * run before any setter or getter that reads m_rectComp. The no-argument constructor skips
 * initComponent, and m_frameMain stays null until it runs. Scroll changes go to an optional
 * OnScrollListener and, when enabled, to the app's common event sender.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;

public class CScrollFrame extends ScrollView implements CommonCompProtocol, View.OnClickListener{
	public int m_nCompID;
	public int m_nViewID;
	
	/**
	 * Stored only so getBackColor and getBackImage can return it; -1 is the value held before
	 * either setter runs.
	 */
	public int m_nBgColor = -1;
	public int m_nBgResId = -1;
	
	public UIRect m_rectComp;
	
	/**
	 * Gates only the event sent through getMPCommon in onScrollChanged; the OnScrollListener is
	 * called either way.
	 */
	public boolean m_bScollEvent = false;
	
	public CFrame m_frameMain;

	/**
	 * Leaves the view ID, component ID and m_frameMain unset, so initComponent must be called
	 * before children are added.
	 */
	public CScrollFrame() {
		super(App.getInstance().getMainActivityContext());
	}

	public CScrollFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initComponent(-1,-1);
	}

	public CScrollFrame(Context context) {
		super(context);
		
		initComponent(-1, -1);
	}
	
	public void initComponent(int nViewID, int nCompID){
		this.m_nViewID = nViewID;
		this.m_nCompID = nCompID;
		
		m_frameMain = new CFrame();
		
		// The 15 is converted by ResolutionCtrl.conversionHeight inside setFadingEdgeHeight, so it
		// is not a pixel count.
		setFadingEdgeHeight(15);
		setScrollbarFadingEnabled(true);
		
		// This three-argument overload is not overridden here, so the frame goes into the scroll
		// view itself rather than into itself; -1 for width and height equals MATCH_PARENT.
		addView(m_frameMain, -1, -1);
	}
	
	@Override
	public void removeAllViews() {
		// Clears only the frame's children, and the frame stays attached; the null check covers
		// calls made before initComponent or after dealloc.
		if(m_frameMain != null)
			m_frameMain.removeAllViews();
	}
	
	@Override
	public void addView(View child){
		// Children go into m_frameMain, not the scroll view; reRectScrollContent has an empty
		// body.
		this.m_frameMain.addView(child);
		
		reRectScrollContent();
	}
	
	@Override
	public void setRect(float x, float y, float w, float h) {
		// The first call creates the rect, and later calls mutate the same instance; the int casts
		// truncate, so 10.9 becomes 10.
		if(m_rectComp == null) {
			m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
			setLayoutParams(m_rectComp.getLayoutParam());
		}
		else {
			m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
			setLayoutParams(m_rectComp.getLayoutParam());
		}
	}
	
	public void reRectScrollContent() {
		
	}
	
	@Override
	public void dealloc() {
		// Children are cleared while m_frameMain is still set, since removeAllViews skips the
		// clear once it is null; afterwards, methods that read m_rectComp or m_frameMain throw
		// NullPointerException.
		removeAllViews();
		m_frameMain = null;
		m_rectComp = null;
		m_listener = null;
	}
	
	@Override
	public int getSolidColor() {
		// A nonzero solid color lets ScrollView draw its fading edges against that color; the
		// value is the Integer that CallDispatcher returns for RGB with 99, 99, 99.
		try {
			return (Integer)CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{99, 99, 99});
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public CFrame getFrame() {
		return m_frameMain;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
	}

	@Override
	public float getCompWidth() {
		return m_rectComp.w;
	}

	@Override
	public int getComponentID() {
		return m_nCompID;
	}

	@Override
	public int getViewID() {
		return m_nViewID;
	}

	/**
	 * Scans only the frame's direct children, skips any that do not implement CommonCompProtocol,
	 * and returns the first one whose ID matches, or null.
	 */
	public View findChildViewByID(int nComponentID) {
		View comp = null;
		CommonCompProtocol compProtocol = null;
		int size = m_frameMain.getChildCount();
		
		for(int n=0; n<size; n++) {
			comp = m_frameMain.getChildAt(n);

			if(comp instanceof CommonCompProtocol) {
				compProtocol = (CommonCompProtocol)comp;
				
				if(compProtocol.getComponentID() == nComponentID) {
					return comp;
				}
			}
		}
		
		return null;
	}

	/**
	 * Each position or size setter changes one field of the shared rect and reapplies its layout
	 * params, so it needs setRect to have run.
	 */
	@Override
	public void setPositionX(float x) {
		m_rectComp.x = (int)x;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setPositionY(float y) {
		m_rectComp.y = (int)y;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public float getPositionX() {
		return m_rectComp.x;
	}

	@Override
	public float getPositionY() {
		return m_rectComp.y;
	}

	@Override
	public void setCompWidth(float w) {
		m_rectComp.w = (int)w;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setCompHeight(float h) {
		m_rectComp.h = (int)h;
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setCompSize(float w, float h) {
		m_rectComp.changeSize((int)w, (int)h);
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void setEnable(boolean bEnable) {
		// Passes state 0 when enabling and 1 when disabling, with no drawables, before the enabled
		// flag itself changes.
		LzDrawUtil.setChangeShadowColor(bEnable ? 0 : 1, this, null, null, null);
		setEnabled(bEnable);
	}

	@Override
	public boolean getEnable() {
		return isEnabled();
	}

	@Override
	public void setVisible(boolean bVisible) {
		// Hiding uses INVISIBLE rather than GONE, so the frame keeps its layout space.
		int visible = View.INVISIBLE;
		
		if(bVisible) {
			visible = View.VISIBLE;
		}
		
		setVisibility(visible);
	}

	@Override
	public boolean getVisible() {
		// Only VISIBLE counts; INVISIBLE and GONE both give false.
		return getVisibility() == View.VISIBLE ? true : false;
	}

	@Override
	public void setBackColor(int nColor) {
		m_nBgColor = nColor;
		setBackgroundColor(nColor);
	}

	@Override
	public int getBackColor() {
		return m_nBgColor;
	}

	@Override
	public void setBackImage(int nImageRes) {
		m_nBgResId = nImageRes;
		setBackgroundDrawable(ImageResource.getImageResource(nImageRes));
	}

	@Override
	public int getBackImage() {
		return m_nBgResId;
	}

	@Override
	public void setUseClickEvent(boolean bUse) {
		if(bUse) {
			setOnClickListener(this);
		} else {
			setOnClickListener(null);
		}
		
	}

	@Override
	public void onClick(View v) {
		// A view ID of -1, as the context constructors set, suppresses the event; otherwise code
		// 2000 is sent with this component's IDs.
		if(m_nViewID > -1){
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
		}
		
	}
	
	public void setRealTimeData(byte[] bDataKey) {
		
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		try {
			// Before a new background is set, the old one's callback is cleared through
			// CallDispatcher and the background is reset by a nested call with null, which skips
			// this step and goes straight to super.
			if(background != null) {
				Drawable drawable = getBackground();
				
				// 콜백 비활성화.
				if(drawable != null) {
					CallDispatcher.invoke(drawable, CallDispatcher.SET_CALLBACK, new Object[]{null});

					setBackgroundDrawable(null);
				}
			}
			
			super.setBackgroundDrawable(background);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
    }
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt){
		if(m_listener != null){
			m_listener.onScroll(this, t);
		}
		if(m_nViewID > -1 && m_bScollEvent){
			App.getInstance().getMPCommon().sendScrollEvent(m_nViewID, m_nCompID, 2004, 
					0, ResolutionCtrl.conversionHeightToScript(t));
		}
		
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	
	public void setUseOnScroll(boolean bUse){
		m_bScollEvent = bUse;
	}
	
	/**
	 * Only turns the vertical scroll bar off; fading is not touched.
	 */
	public void setFadingScrollBar(){
		setVerticalScrollBarEnabled(false);
	}
	
	public OnScrollListener m_listener;
	public void setOnScrollListener(OnScrollListener listener){
		m_listener = listener;
	}
	public interface OnScrollListener{
		public void onScroll(CScrollFrame frame, int nOffset);
	}
	
	public void setFadingEdgeHeight(int nSize){
		setFadingEdgeLength(ResolutionCtrl.conversionHeight(nSize));
	}

	@Override
	public void refreshUI() {
		invalidate();
	}

	public void setScrollFrameOffset(int x, int y) {
		// Both offsets are converted with conversionWidth and conversionHeight before scrolling.
		this.scrollTo(ResolutionCtrl.conversionWidth(x), ResolutionCtrl.conversionHeight(y));
	}
	
	public void setScrollContentHeight(int nHeight) {
		
	}

	/**
	 * Starts from the frame's layout height and raises it to the largest child bottom, topMargin
	 * plus height; a frame height of 400 and children ending at 300 and 520 give 520, which is
	 * then converted by conversionHeightToScript. Every child's params must be LzFrameParam, or
	 * the cast throws.
	 */
	public int getContentSize() throws Throwable {
		int nBottom = m_frameMain.getLayoutParams().height;
		int nTempBottom = 0;
		int nChildCount = m_frameMain.getChildCount();
		LzFrameParam param = null;
		
		for (int i = 0; i < nChildCount; i++) {
			View v = m_frameMain.getChildAt(i);
			param = (LzFrameParam) CallDispatcher.invoke(v, CallDispatcher.GET_LAYOUT_PARAMS, new Object[0]);

			nTempBottom = param.topMargin + param.height;
			
			if (nBottom < nTempBottom) {
				nBottom = nTempBottom;
			}
		}

		return ResolutionCtrl.conversionHeightToScript(nBottom);
	}

	public int getOffsetY() {
		return ResolutionCtrl.conversionHeightToScript(getScrollY());
	}
	
    @Override
    public void removeFromSuperView() {
    	try {
    		// Does nothing when there is no parent or the parent is not a ViewGroup.
    		if(getParent() != null && getParent() instanceof ViewGroup) {
    			CallDispatcher.invoke(((ViewGroup)getParent()), CallDispatcher.REMOVE_VIEW, new Object[]{this});
    		}
    	} catch (Throwable thrown) {
    		throw rethrowUnchecked(thrown);
    	}
    }
    
    public void removeSubViewReferences() throws Throwable {
    	// The frame's group references are cleared and the frame is detached first, then this
    	// view's references are cleared and it leaves its own parent; m_frameMain must still be
    	// non-null, so this cannot follow dealloc.
    	CFrame.removeGruopReferences(m_frameMain);
    	
    	m_frameMain.removeFromSuperView();
        CFrame.removeViewReferences(this);
        removeFromSuperView();
    }

	@Override
	public void removeView(View child) {
		// Like addView, this works on the frame, so the frame itself cannot be removed this way.
		m_frameMain.removeView(child);
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
