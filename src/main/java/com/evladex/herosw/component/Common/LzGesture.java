package com.evladex.herosw.component.Common;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.evladex.herosw.App;

import unnamed.ReflectionBridge;

public class LzGesture implements CommonGestureDetector {

	public int 	m_nTypeEvent	= 0;
	public static final int TYPE_MOVE			= 0; 	//	이동중, 스와이프 시작 시점부터 ACTION_MOVE에서 판별
	public static final int TYPE_UP				= 1; 	//	Up시, 스와이프 시작 시점부터 ACTION_MOVE~UP사이에서 판별
	public static final int TYPE_LIMIT_MOVE		= 2;	//	이동중, 스와이프 시작 시점부터 ACTION_MOVE에서 판별 (단, +-30px 이내에서 스와이프 조건)
	public static final int TYPE_LIMIT_UP		= 3;	//	Up시, 스와이프 시작 시점부터 ACTION_MOVE~UP사이에서 판별 (단, +-30px 이내에서 스와이프 조건)

	public static final int GESTURE_NONE	= -1;
	public static final int GESTURE_LEFT	= 0;
	public static final int GESTURE_RIGHT	= 1;

	public float	m_nStartX, m_nStartY;
	public boolean	m_isMoving;

	// 스크롤 시작 할 수 있는 거리 [터치 해당 거리 범위 이내로 MOVE 되었을 때만 유효 제스쳐로 인식
	public int		m_TouchSlopX;				//	X축 트레스값
	public int		m_TouchSlopY;				//	Y축 트레쓰값

	public OnLzGestureListener		m_Listener		= null;

	@Override
	public void setOnGestureListener(OnLzGestureListener onGestureListener) {
		m_Listener		= onGestureListener;
	}

	public LzGesture() {
		init(TYPE_MOVE);
	}
	
	public LzGesture(int nTypeEvent) {
		init(nTypeEvent);
	}
	
	private void init(int nTypeEvent) {
		try {
			m_nTypeEvent	= nTypeEvent;
			// 스크롤 시작 할 수 있는 거리 [터치 해당 거리 범위 이내로 MOVE 되었을 때만 유효 제스쳐로 인식
			ViewConfiguration configuration = (ViewConfiguration) ReflectionBridge.invoke(null,
					ReflectionBridge.GET_VIEW_CONFIGURATION, new Object[]{App.getInstance()});
			m_TouchSlopX = (Integer) ReflectionBridge.invoke(configuration,
					ReflectionBridge.GET_SCALED_TOUCH_SLOP, new Object[0]) * 4;
			m_TouchSlopY = 30;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public int getGesture(MotionEvent ev) {
		try {
			int nAction	= (Integer) ReflectionBridge.invoke(ev, ReflectionBridge.GET_ACTION, new Object[0]);
			// 현재 좌표와 시작 좌표의 X축 거리
			float nPos	= m_nStartX - (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_X, new Object[0]);
			float nDistX	= (Float) ReflectionBridge.invoke(null, ReflectionBridge.ABS, new Object[]{nPos});
			int nGesture	= GESTURE_NONE;
			switch(nAction)
			{
			case MotionEvent.ACTION_DOWN:
				m_isMoving	= true;
				m_nStartX = (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_X, new Object[0]);
				m_nStartY = (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_Y, new Object[0]);
				break;
			case MotionEvent.ACTION_MOVE:
				if( m_nTypeEvent == TYPE_LIMIT_MOVE
						|| m_nTypeEvent == TYPE_LIMIT_UP )
				{
					// Y축 한계치 이상 스크롤시 취소
					float nPosY	= m_nStartY - (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_Y, new Object[0]);
					if( (Float) ReflectionBridge.invoke(null, ReflectionBridge.ABS, new Object[]{nPosY}) > m_TouchSlopY )		//	한계치 넘어가는 경우 제스처는 무시한다.
					{
						m_isMoving	= false;
					}
				}

				if( !m_isMoving )		break;
				if( ( m_nTypeEvent == TYPE_MOVE
						|| m_nTypeEvent == TYPE_LIMIT_MOVE )
						&& nDistX > m_TouchSlopX )
				{
					// 현재 좌표가 더 작을경우 좌 스크롤
					nGesture	= m_nStartX > (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_X, new Object[0]) ? GESTURE_LEFT : GESTURE_RIGHT;
					m_isMoving	= false;		//	제스처가 인식된 경우, 더이상 동일 제스처 이벤트는 인식되지 않도록 함.
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if( m_isMoving
						&& ( m_nTypeEvent == TYPE_UP
						|| m_nTypeEvent == TYPE_LIMIT_UP )
						&& nDistX > m_TouchSlopX )
				{
					nGesture	= m_nStartX > (Float) ReflectionBridge.invoke(ev, ReflectionBridge.GET_X, new Object[0]) ? GESTURE_LEFT : GESTURE_RIGHT;
				}

				//	변수 초기화
				m_isMoving	= false;
				m_nStartX = 0.0f;
				m_nStartY = 0.0f;
				break;
			}

			return nGesture;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void setTouchEvent(MotionEvent ev) {
		if( m_Listener == null )		return;

		int nGesture	= getGesture( ev );
		if( nGesture != GESTURE_NONE )
		{
			m_Listener.onGesture( nGesture );
		}
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
