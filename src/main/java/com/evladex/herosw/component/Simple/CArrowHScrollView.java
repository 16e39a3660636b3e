/*
 * A horizontal scroll container whose only direct child is a CFrame created in initComponent.
 * addView, removeView and removeAllViews are routed to that frame. onScrollChanged, which onDraw
 * also calls on every draw, works out one of four arrow states from the scroll position and child
 * width. It notifies the arrow listener and MPCommon only when that state changes, and reports the
 * scroll position on every call. Position and size live in an UIRect and are applied through
 * setLayoutParams, so setRect must run before the position getters and single-field setters.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.mtsmainframe.etc.UIRect;

import unnamed.CallDispatcher;
import unnamed.ObjectInvoker;
import unnamed.ReflectionBridge;

public class CArrowHScrollView extends HorizontalScrollView implements CommonCompProtocol, View.OnClickListener {

    /* Listener */
    public OnChangeArrowListener m_listenerChangeArrow;
    public OnHScrollListener m_listenerChangeScroll;

    public interface OnChangeArrowListener {
        void onChangeArrow(int nMode);
    }

    public interface OnHScrollListener {
        public void onScrollX( int nScrollX );
    }
    /* Listener */

    /* 기본 변수 */
    public UIRect m_rectComp;

    /**
     * Values below 0, such as the -1 set by the Context constructors, turn off every MPCommon
     * scroll, arrow and click event this view would send.
     */
    public int m_nViewID;
    public int m_nCompID;
    public CFrame m_frameMain;
    /* 기본 변수 */

    /* 가로 스크롤 View */
    public boolean m_isScrollable;

    /**
     * Holds one of the ARROW_* values. Bit 0 is set when scrolling right is possible and bit 1
     * when scrolling left is possible.
     */
    public int m_nArrowStatus;
    public static final int ARROW_L_OFF_R_OFF = 0;
    public static final int ARROW_L_OFF_R_ON = 1;
    public static final int ARROW_L_ON_R_OFF = 2;
    public static final int ARROW_L_ON_R_ON = 3;
    /* 가로 스크롤 View */

    /* 프로퍼티 */
    public int m_nBgColor = -1;
    public int m_nBgResId = -1;

    public int mPreviousScrollX = 0;

    /**
     * This constructor skips initComponent, so m_frameMain stays null until the caller runs it.
     * addView, removeView and findChildViewByID use the frame without a null check.
     */
    public CArrowHScrollView() {
        super( App.getInstance().getMainActivityContext() );
    }

    public CArrowHScrollView(Context context) {
        super(context);
        initComponent( -1, -1 );
    }

    public CArrowHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent( -1, -1 );
    }

    public void initComponent( int nViewID, int nCompID ) {
        m_nViewID = nViewID;
        m_nCompID = nCompID;

        m_nArrowStatus = ARROW_L_OFF_R_OFF;
        m_isScrollable = true;

        setFadingEdgeLength( 0 );
        setHorizontalScrollBarEnabled( false );

        m_frameMain = new CFrame();
        // The three-argument addView is not overridden here, so the frame becomes the scroll
        // view's own child. The -1 values are MATCH_PARENT for width and height.
        addView( m_frameMain, -1, -1 );
    }

    /* Override Function */

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            super.onScrollChanged(l, t, oldl, oldt);

            int nOptArrowStatus = m_nArrowStatus;
            // The left arrow needs more than 3 px of scroll. A scrollX of 3 gives 0 > 0, which is
            // off, while a scrollX of 4 turns it on.
            boolean isLeftPossibleScroll = ((getScrollX() - 3) > 0);
            boolean isRightPossibleScroll;
            // Without a child, the arrow state and its notification are skipped, but the scroll
            // reset and scroll reporting below still run.
            if (getChildAt(0) != null) {
                // Example: the child value is 1000 and the view is 400 wide. At scrollX 596 the
                // sum is 999, which is below 1000, so the right arrow is on. At 597 the sum is
                // 1000, so it is off.
                isRightPossibleScroll = ((int) ObjectInvoker.invoke(getChildAt(0), ObjectInvoker.GET_WIDTH, new Object[0]) > ((getScrollX() + 3) + (getRight() - getLeft())));

                if ( isLeftPossibleScroll == false && isRightPossibleScroll == false )
                    m_nArrowStatus = ARROW_L_OFF_R_OFF;
                else if( isLeftPossibleScroll == false && isRightPossibleScroll == true )
                    m_nArrowStatus = ARROW_L_OFF_R_ON;
                else if( isLeftPossibleScroll == true && isRightPossibleScroll == false )
                    m_nArrowStatus = ARROW_L_ON_R_OFF;
                else if( isLeftPossibleScroll == true && isRightPossibleScroll == true )
                    m_nArrowStatus = ARROW_L_ON_R_ON;

                // Only a real change fires changedArrow, so the repeated calls made from onDraw do
                // not resend arrow events.
                if( nOptArrowStatus != m_nArrowStatus )
                    changedArrow();
            }

            // The arrow state above was already computed from the pre-reset position.
            if(!m_isScrollable) {
                // 스크롤이 가능한 상태인지 여부.
                scrollTo(0, 0);
            }

            if( m_listenerChangeScroll != null )
                m_listenerChangeScroll.onScrollX( getScrollX());

            // Event code 2004 carries the current scrollX. It is sent on every call, including
            // each one made by onDraw.
            if( m_nViewID > -1 )
                App.getInstance().getMPCommon().sendScrollEvent( m_nViewID, m_nCompID, 2004, 0, getScrollX());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Zero arguments are harmless because onScrollChanged reads getScrollX itself and only
        // forwards its arguments to the superclass.
        onScrollChanged(0,0,0,0);
        super.onDraw(canvas);
    }

    public int mPreviousTouchEvent = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int action = (int) ReflectionBridge.invoke(event, ReflectionBridge.GET_ACTION, new Object[0]);

            // The action code from ReflectionBridge is recorded before HorizontalScrollView
            // handles the event.
            mPreviousTouchEvent = action;
            return super.onTouchEvent(event);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only the frame's children are removed. The frame stays attached, so later addView calls
     * still have a target.
     */
    public void removeAllViews() {
        if(m_frameMain != null) // Null 체크
        {
            m_frameMain.removeAllViews();
        }
    }

    /**
     * Children go into the frame, which keeps HorizontalScrollView at its single allowed child.
     */
    public void addView(View v) {
        m_frameMain.addView( v );
    }

    public void removeView( View v ) {
        m_frameMain.removeView( v );
    }

    public void reRectScrollContent() {
        // 위젯뷰에는 Scroll 컨텐츠를 사이즈 재조절하는 기능이 없습니다.
    }

    private void changedArrow() {
        if( m_listenerChangeArrow != null ) {
            m_listenerChangeArrow.onChangeArrow(m_nArrowStatus);
        }

        if( m_nViewID > -1 ) {
            // Arrow changes go to MPCommon as event code 2005, carrying the new ARROW_* value.
            App.getInstance().getMPCommon().sendArrowChangeEvent( m_nViewID, m_nCompID, 2005, 0, m_nArrowStatus);
        }
    }

    public void refreshUI() {
        invalidate();
    }

    public void dealloc() {
        if(m_frameMain != null) { // Null 체크
            m_frameMain.removeAllViews();
        }
        // After this, m_frameMain is null. addView, removeView, findChildViewByID and
        // removeSubViewReferences must not be called again.
        m_frameMain = null;
        m_rectComp = null;
        m_listenerChangeArrow = null;
        m_listenerChangeScroll = null;
    }

    /**
     * ID 값으로 하위 컴포넌트 찾아오는 함수
     *
     * @param nID 찾을 컴포넌트 ID
     */
    public View findChildViewByID(int nID) {
        // Only direct children of the frame are searched. The first child whose component ID
        // matches wins, and null is returned when none does.
        View v = null;
        int nChildCount = m_frameMain.getChildCount();
        for (int i = 0; i < nChildCount; i++) {
            v = m_frameMain.getChildAt(i);
            if(v instanceof CommonCompProtocol) { // ID가 있는지 체크
                if(((CommonCompProtocol) v).getComponentID() == nID) {
                    return v;
                }
            }

        }
        return null;
    }

    public void removeFromSuperView() {
        try {

            if( getParent() != null && getParent() instanceof ViewGroup ) {
                CallDispatcher.invoke((ViewGroup) getParent(), CallDispatcher.REMOVE_VIEW, new Object[]{ this });
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /* Override Function */

    /* Implement Function */
    @Override
    public float getPositionX() {
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public void setPositionX(float fXPercent) {
        // The float is cast to int, so 12.7 becomes 12. The whole rect is then reapplied as layout
        // params.
        m_rectComp.x = (int) fXPercent;
        setLayoutParams( m_rectComp.getLayoutParam() );
    }

    @Override
    public void setPositionY(float fYPercent) {
        m_rectComp.y = (int) fYPercent;
        setLayoutParams( m_rectComp.getLayoutParam() );
    }

    @Override
    public void setCompWidth(float fWPercent) {
        m_rectComp.w = (int) fWPercent;
        setLayoutParams( m_rectComp.getLayoutParam() );
    }

    @Override
    public void setCompHeight(float fHPercent) {
        m_rectComp.h = (int) fHPercent;
        setLayoutParams( m_rectComp.getLayoutParam() );
    }

    @Override
    public void setCompSize( float cx, float cy ) {
        m_rectComp.changeSize( (int) cx, (int) cy );
        setLayoutParams( m_rectComp.getLayoutParam() );
    }

    @Override
    public void setRect( float x, float y, float w, float h ) {
        // The first call creates the rect, and later calls change the same instance in place.
        if( m_rectComp == null) {
            m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
            setLayoutParams(m_rectComp.getLayoutParam());
        }
        else {
            m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
            setLayoutParams(m_rectComp.getLayoutParam());
        }
    }

    @Override
    public void setEnable(boolean isEnable) {
        setEnabled( isEnable );
    }

    @Override
    public void setVisible(boolean isVisible) {
        // false gives INVISIBLE, which keeps the view's layout space, unlike GONE.
        setVisibility( isVisible == true ? View.VISIBLE : View.INVISIBLE );
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    @Override
    public boolean getVisible() {
        return (getVisibility() == View.VISIBLE);
    }

    @Override
    public void setBackImage(int nBackImageResID) {
        // The image ID and the colour are recorded separately, so setting one does not reset what
        // the other getter returns.
        m_nBgResId = nBackImageResID;
        Drawable draw = ImageResource.getImageResource( nBackImageResID );
        setBackgroundDrawable( draw );
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    @Override
    public void setBackColor(int nBackColor) {
        m_nBgColor = nBackColor;
        setBackgroundColor( nBackColor );
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public void setUseClickEvent( boolean isClick ) { // View에 클릭 이벤트 사용 유무 설정 함수
        // While enabled, onClick sends event code 2000.
        if( isClick )
            setOnClickListener( this );
        else
            setOnClickListener( null );
    }

    /* Implement Function */

    /* Etc Function */
    public void setScrollEnable( boolean isScrollable ) {
        m_isScrollable = isScrollable;
    }
    /* Etc Function */

    @Override
    public void onClick(View v) {
        if( m_nViewID > -1 )
            App.getInstance().getMPCommon().sendClickEvent( m_nViewID, m_nCompID, 2000, 0, 0 );
    }

    /* Listener */
    public void setOnChangeArrowListener( OnChangeArrowListener listener ) {
        m_listenerChangeArrow = listener;
    }

    public void setOnHScrollListener( OnHScrollListener listener) {
        m_listenerChangeScroll = listener;
    }

    public void removeSubViewReferences() throws Throwable // View Reference 해제 함수
    {
        // The order is: clear the frame's group references, detach the frame, clear this view's
        // references, then detach this view.
        CFrame.removeGruopReferences( m_frameMain );
        m_frameMain.removeFromSuperView();
        CFrame.removeViewReferences( this );
        removeFromSuperView();
    }

    // 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
