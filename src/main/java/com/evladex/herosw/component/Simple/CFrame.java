/*
 * A frame-layout component that keeps its own position and size in a UIRect, turns them into
 * layout params, and reports clicks and optional flick gestures to the app as events tagged with
 * its view and component IDs. Touch events pass through onInterceptTouchEvent and onTouchEvent
 * into the gesture detector that setUseFlickingEvent creates, which calls back onGesture. Static
 * and instance helpers position children by margins, find them by component ID or index, and tear
 * a view tree down by clearing listeners, drawables and children before detaching it. setRect with
 * float arguments must run before any other size or position accessor, since it creates
 * m_rectComp.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.commoninterface.NativeEventInfo;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.CommonGestureDetector;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzGesture;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.mtsmainframe.etc.UIRect;

import unnamed.CallDispatcher;
import unnamed.StringDecoder;

public class CFrame extends LzFrameLayout implements CommonCompProtocol, View.OnClickListener, OnLzGestureListener {

	/**
	 * Sentinel for setRect(View, UIRect): any coordinate equal to it leaves that layout value
	 * unchanged.
	 */
	public static final int	BLANK_SIZE  		= -9999;
	/**
	 * Same values as Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
	 */
	public final static int FILL_PARENT	 		= -1;
	public final static int WRAP_CONTENT 		= -2;

	/**
	 * The -1 that initComponent may set here stops onClick and onGesture from sending events.
	 */
	public int			m_nViewID;
	public int			m_nCompID;
	public int			m_nViewType;
	/**
	 * Null until setRect(float, float, float, float) is first called, and again after dealloc; the
	 * position and size accessors read and write it directly.
	 */
	public UIRect        m_rectComp;
	public int          	m_nBgColor			= -1;
	public int          	m_nBgResId			= -1;
	/**
	 * Background shown while disabled; -1 means none, and then setEnable leaves the background
	 * alone.
	 */
	public int 			m_nBgDisableResId	= -1;
	public boolean		m_bUseFlickingEvent;
	/**
	 * Non-null only while flicking is on; the touch handlers test it before feeding events.
	 */
	public CommonGestureDetector m_gesture;
	
	/**
	 * Takes the main activity context and skips initComponent, so both IDs keep their default 0
	 * until initComponent runs.
	 */
	public CFrame() {
		super(App.getInstance().getMainActivityContext());
	}

	public CFrame(Context context) {
		super(context);
		initComponent(-1, -1);
	}

	public CFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initComponent(-1, -1);
	}

	@Override public void refreshUI() { 			invalidate();			}
	@Override public int getViewID() { 				return m_nViewID;		}
	@Override public int getComponentID() { 		return m_nCompID; 		}
	@Override public int getBackColor() { 			return m_nBgColor;		}
	@Override public int getBackImage() { 			return m_nBgResId;		}
	@Override public boolean getEnable() { 			return isEnabled(); 	}
	@Override public boolean getVisible() { 		return getVisibility() == VISIBLE;		}

	@Override public float getPositionX() { 
		return m_rectComp.x; 
	}
	@Override public float getPositionY() { 
		return m_rectComp.y; 
	}
	@Override public float getCompWidth() { 
		return m_rectComp.w; 
	}
	@Override public float getCompHeight() { 
		return m_rectComp.h; 
	}

	/**
	 * Each setter below changes m_rectComp and then re-applies its layout params so the new
	 * geometry takes effect; values are truncated to int, e.g. 12.9 becomes 12.
	 */
	@Override
	public void setCompSize(float w, float h) { 
		m_rectComp.changeSize((int)w, (int)h);
		setLayoutParams(m_rectComp.getLayoutParam());
	}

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
	public void setEnable(boolean isEnable) {
		// Example: with m_nBgDisableResId 5 and m_nBgResId 3, disabling shows image 5 and enabling
		// restores 3; with no disable image the background stays as it is.
		if (m_nBgDisableResId > -1) {
			setBackgroundDrawable(ImageResource.getImageResource(isEnable ? m_nBgResId : m_nBgDisableResId));
		}
		setEnabled(isEnable);
	}

	@Override
	public void setVisible(boolean isVisible) {
		setVisibility(isVisible ? VISIBLE : GONE);
	}

	@Override
	public void setBackColor(int nColor) {
		m_nBgColor = nColor;
		setBackgroundColor(nColor);
	}

	@Override
	public void setBackImage(int nResID) {
		m_nBgResId = nResID;
		setBackgroundDrawable(ImageResource.getImageResource(nResID));
	}

	public void setDisableImage(int nResID) {
		m_nBgDisableResId = nResID;
	}

	@Override
	public void setUseClickEvent(boolean isUse) {
		// The listener is this frame, so clicks arrive at onClick below.
		if (isUse)
			setOnClickListener(CFrame.this);
		else
			setOnClickListener(null);

	}

	public void setNetworkData(byte[] btData) {
	}

	public void setRealTimeData(byte[] btData) {
	}

	public void setRealTimeDataEx(byte[] btData, byte[] btColor) {
	}

	/**
	 * Ignores nSize and returns whatever StringDecoder.decode produces from its fixed arguments.
	 */
	public String getNetworkData(int nSize) {

		return StringDecoder.decode( 1261291370, 453116718, -674829378, new byte[]{ }, 994821601, false);
		
	}
	
	/**
	 * Also resets the view type and flicking flag and removes any click listener; an existing
	 * m_gesture is kept.
	 */
	public void initComponent(int nViewID, int nCompID) {
		m_nViewID = nViewID;
		m_nCompID = nCompID;
		m_nViewType = -1;
		m_bUseFlickingEvent = false;

		setOnClickListener(null);
	}

	/**
	 * After this the geometry accessors need setRect again before use.
	 */
	@Override public void dealloc() {
		m_rectComp = null;
		m_gesture = null;
	}

	/**
	 * Works only while m_gesture exists, and replaces this frame as listener, so onGesture stops
	 * firing; a later setUseFlickingEvent(true) makes a new detector that listens to this frame
	 * again.
	 */
	public void setOnLzGestureListener(OnLzGestureListener onGestureListener) {
		if (m_gesture != null) {
			m_gesture.setOnGestureListener(onGestureListener);
		}
	}

	@Override
	public void onGesture(int nGesture) {
		// Events go out only once a view ID above -1 is set; the gesture code travels with both
		// IDs in event 2024.
		int nViewID = m_nViewID;
		if (nViewID > -1) {
			int nCompID = m_nCompID;
			App.getInstance().getMainActivityContext().postEvent(2024, 0, new NativeEventInfo(nViewID, nCompID, nGesture));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Feeding the detector here lets it see moves that end up at child views, while the base
		// result keeps the usual interception choice.
		if (m_gesture != null) {
			m_gesture.setTouchEvent(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning true claims the touch, so Android keeps delivering the rest of the gesture
		// (moves, up) to this view even when the base class would decline it.
		if (m_gesture != null) {
			m_gesture.setTouchEvent(ev);
			super.onTouchEvent(ev);
			return true;
		} else {
			return super.onTouchEvent(ev);
		}
	}

	public void setUseFlickingEvent(boolean bUse) {
		
		m_bUseFlickingEvent = bUse;
		if (bUse) {
			// Each call with true makes a fresh LzGesture(2), replacing any earlier detector.
			m_gesture = new LzGesture(2);
			m_gesture.setOnGestureListener(this);
		} else if (m_gesture != null) {
			m_gesture.setOnGestureListener(null);
			m_gesture = null;
		}
	}

	public boolean getUseFlickingEvent() {
		return m_bUseFlickingEvent;
	}

	public int getViewType() {
		return m_nViewType;
	}

	public void setViewType(int nType) {
		this.m_nViewType = nType;
	}

	@Override public void onClick(View v) {
		int nMainView = m_nViewID;
		// Clicks are reported only for a view ID above -1, as click code 2000 with both IDs.
		if (nMainView > -1) {
			int nCompID = m_nCompID;
			App.getInstance().getMPCommon().sendClickEvent(nMainView, nCompID, 2000, 0, 0);
		}
	}

	@Override
	public void removeFromSuperView() {
		super.removeFromSuperview();
	}

	@Override
	public void addView(View view) {
		super.addView(view);
	}

	@Override
	public void setRect(float x, float y, float nWidth, float nHeight) {
		// The first call creates m_rectComp; later calls reuse it through changeRect.
		if (m_rectComp == null) {
			m_rectComp = new UIRect((int)x, (int)y, (int)nWidth, (int)nHeight);
			setLayoutParams(m_rectComp.getLayoutParam());
		} else {
			m_rectComp.changeRect((int)x, (int)y, (int)nWidth, (int)nHeight);
			setLayoutParams(m_rectComp.getLayoutParam());
		}
	}
	
	// Set the child component rect.
	public boolean setRectPos(View view, int x, int y) throws Throwable {
		// Width and height are BLANK_SIZE, so only the margins move: setRectPos(v, 10, 20) sets
		// leftMargin 10 and topMargin 20 and keeps the child's size.
		return setRect(view, x, y, BLANK_SIZE, BLANK_SIZE);
	}

	// Set the child component rect.
	public boolean setRect(View view, int x, int y, int nWidth, int nHeight) throws Throwable {
		UIRect rect = new UIRect(x, y, nWidth, nHeight);
		return setRect(view, rect);
	}
	
	public boolean setRect(View view, UIRect rect) throws Throwable {
		if (view != null) {
			// The object CallDispatcher returns is cast to LzFrameParam, so the child must carry
			// that param type; it is changed field by field and handed back through
			// CallDispatcher. A null view returns false with no change.
			LzFrameParam l = (LzFrameParam)CallDispatcher.invoke(view, CallDispatcher.GET_LAYOUT_PARAMS, new Object[0]);
			if (rect.x != BLANK_SIZE) 	l.leftMargin = rect.x;
			if (rect.y != BLANK_SIZE) 	l.topMargin = rect.y;
			if (rect.w != BLANK_SIZE) 	l.width = rect.w;
			if (rect.h != BLANK_SIZE) 	l.height = rect.h;
			CallDispatcher.invoke(view, CallDispatcher.SET_LAYOUT_PARAMS, new Object[]{ l});
			return true;
		}
		return false;
	}
	
	/**
	 * Strips listeners, touch delegate, drawable callbacks, animation, description and tag from
	 * one view, ignoring exceptions from the guarded calls; ImageView and WebView get extra steps
	 * through CallDispatcher. The result is false on every path that returns.
	 */
	public static boolean removeViewReferences(View v) throws Throwable {

		Drawable drawable;
		try { v.setOnClickListener( null ); } catch (Exception ignore) {}
		try { v.setOnCreateContextMenuListener(null); } catch (Exception ignore){}
		try { v.setOnFocusChangeListener(null); } catch (Exception ignore){}
		try { v.setOnKeyListener(null); } catch (Exception ignore){}
		try { v.setOnLongClickListener(null); } catch (Exception ignore){}
		try { v.setOnClickListener(null); } catch (Exception ignore){}
		try { v.setTouchDelegate(null); } catch (Exception ignore){}
		drawable = (Drawable)CallDispatcher.invoke( v, CallDispatcher.GET_BACKGROUND, new Object[0]);
		if (drawable != null) {
			try{ drawable.setCallback(null); } catch (Exception ignore) {}
		}
		if (v instanceof ImageView) {
			ImageView img = (ImageView) v;
			drawable = (Drawable)CallDispatcher.invoke( img, CallDispatcher.GET_DRAWABLE, new Object[0]);
			if (drawable != null) {
				CallDispatcher.invoke(drawable, CallDispatcher.SET_CALLBACK, new Object[]{ null});
			}
			boolean recycle = drawable instanceof BitmapDrawable;
			CallDispatcher.invoke( img, CallDispatcher.SET_IMAGE_DRAWABLE, new Object[]{ null});
		} else
		if (v instanceof WebView) {
			WebView webView = (WebView) v;
			if (webView != null) {
				CallDispatcher.invoke( webView, CallDispatcher.WEB_VIEW_SET_CLIENT, new Object[]{ null});
				CallDispatcher.invoke( webView, CallDispatcher.WEB_VIEW_CLEAR_CACHE, new Object[0]);
				CallDispatcher.invoke( webView, CallDispatcher.WEB_VIEW_DESTROY, new Object[0]);
			}
		}
		try { v.setBackgroundDrawable(null); } catch (Exception ignore){}
		try { v.setAnimation(null); } catch (Exception ignore){}
		try { v.setContentDescription(null); } catch (Exception ignore){}
		try { v.setTag(null); } catch (Exception ignore){}
		return false;
	}

	/**
	 * Walks the tree depth first: nested groups are cleaned recursively and emptied, leaf views
	 * are stripped and deallocated if they are components, and finally the group itself gets the
	 * same treatment.
	 */
	public static void removeGruopReferences(ViewGroup viewGroup) throws Throwable {

		int count = (Integer)CallDispatcher.invoke( viewGroup, CallDispatcher.GET_CHILD_COUNT, new Object[0]);
		for (int i = 0; i < count; i++) {
			View view = (View)CallDispatcher.invoke( viewGroup, CallDispatcher.GET_CHILD_AT, new Object[]{ i});
			if (view instanceof ViewGroup) {
				ViewGroup subView = (ViewGroup) view;
				removeGruopReferences(subView);
				// Skipped because Android's AdapterView rejects removeAllViews with
				// UnsupportedOperationException.
				if (!(view instanceof AdapterView)) {
					CallDispatcher.invoke( subView, CallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);
				}
			} else if (view instanceof View) {
				removeViewReferences(view);
				if (view instanceof CommonCompProtocol) {
					((CommonCompProtocol) view).dealloc();
				}
			}
		}
		// The try also absorbs the exception removeAllViews raises when viewGroup is itself an
		// AdapterView.
		try {
			removeViewReferences(viewGroup);
			if (viewGroup instanceof CommonCompProtocol) {
				((CommonCompProtocol) viewGroup).dealloc();
			}
			viewGroup.removeAllViews();
		} catch (Exception ignore) {}
	}
	
	/**
	 * Also deallocates this frame, since it is a CommonCompProtocol, so m_rectComp and m_gesture
	 * are null before it leaves its parent.
	 */
	public void removeSubViewReferences() throws Throwable {

		removeGruopReferences( this );
		removeFromSuperview();
	}
	
	/**
	 * Searches direct children only and matches on component ID, not view ID; the first match
	 * wins, null if none.
	 */
	public View findChildViewByID(int nChildViewID) {
		View view;
		int nCount = getChildCount();
		for (int i = 0; i < nCount; i++) {
			view = getChildAt(i);
			if (view instanceof CommonCompProtocol) {
				if (( (CommonCompProtocol) view ).getComponentID() == nChildViewID) {
					return view;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the index of the first direct child for which the IS_PARENT_OF call yields true, or
	 * -1.
	 */
	public int findChildForIndex(View child) throws Throwable {
		for (int i = 0; i < getChildCount(); i++) {
			View p = getChildAt(i);
			boolean isParent = (Boolean)CallDispatcher.invoke( p, CallDispatcher.IS_PARENT_OF, new Object[]{ child});
			if (isParent) 
				return i;
		}
		return -1;
	}


	@Override
	public void removeAllViews() {
		super.removeAllViews();
	}

	@Override
	public void removeView(View view) {
		super.removeView(view);
	}
	

}
