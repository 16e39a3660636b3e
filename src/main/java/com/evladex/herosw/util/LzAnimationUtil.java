/*
 * Starts one-shot alpha, rotate, scale and translate animations on a view and reports when each
 * ends, identified by a tag. Each start method writes the caller's tag onto the view and builds
 * the animation from a duration given in seconds, with fill-after set so the view keeps its end
 * state. It then attaches a listener that, when the animation ends, reads the tag back from the
 * view, passes it through onAnimationStop to the app's MPCommon, and clears it. m_animView keeps
 * the last view started, and m_Rect keeps the last translate target.
 */
package com.evladex.herosw.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.mtsmainframe.etc.UIRect;

import unnamed.AnimationDispatcher;
import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;

public class LzAnimationUtil
{
	/**
	 * Overwritten by every start method, so it refers only to the most recent view.
	 */
	public View m_animView = null;
	/**
	 * Set only by startTranslateAnimation, to the target rect of the latest translate.
	 */
	public UIRect m_Rect = null;

	/**
	 * Every animation type sends its end notice through here, so all of them reach the same
	 * MPCommon handler.
	 */
	private void onAnimationStop(String tag)
	{
		App.getInstance().getMPCommon().onAnimationStop(tag);
	}

	/**
	 * Acts on the view passed in rather than m_animView, so it can stop any view and not just the
	 * last one started.
	 */
	public void cancelAnimation(View _view)
	{
		try {
			AnimationDispatcher.invoke(_view, AnimationDispatcher.clearAnimation, new Object[0]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	public void startAlphaAnimation(String tag, View _view, float fromAlpha, float toAlpha, float duration)
	{
		try {
			m_animView = _view;
			// The tag is stored on the view and not captured by the listener, so the end callback
			// reports whatever tag the view holds at that moment.
			CallDispatcher.invoke(m_animView, CallDispatcher.setTag, new Object[]{tag});
		    AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
		    // Converts seconds to milliseconds, truncating: 0.25 gives 250 ms and 0.0015 gives 1
		    // ms.
		    AnimationDispatcher.invoke(alphaAnimation, AnimationDispatcher.setDuration, new Object[]{(long) (1000 * duration)});		// msec
		    AnimationDispatcher.invoke(alphaAnimation, AnimationDispatcher.setFillAfter, new Object[]{true});
			AlphaAnimation.AnimationListener animListener = new AlphaAnimation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(android.view.animation.Animation animation)
				{
					try {
						// Reads the tag, reports it, then sets the view's tag to null, so a later
						// animation on the same view starts with only its own tag.
						onAnimationStop((String)CallDispatcher.invoke(_view, CallDispatcher.getTag, new Object[0]));
						CallDispatcher.invoke(_view, CallDispatcher.setTag, new Object[]{null});
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation)
				{
				}

				@Override
				public void onAnimationStart(android.view.animation.Animation animation)
				{
				}
			};
			AnimationDispatcher.invoke(alphaAnimation, AnimationDispatcher.setAnimationListener, new Object[]{animListener});
			AnimationDispatcher.invoke(m_animView, AnimationDispatcher.startAnimation, new Object[]{alphaAnimation});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	public void startRotateAnimation(String tag, View _view, float firstAngle, float lastAngle, float duration)
	{
		try {
			m_animView = _view;
			CallDispatcher.invoke(m_animView, CallDispatcher.setTag, new Object[]{tag});
			// The pivot is half the layout width and height in pixels, using integer division: a
			// 201 by 100 layout pivots at (100, 50). The layout params must not be null.
			ViewGroup.LayoutParams param = (ViewGroup.LayoutParams) CallDispatcher.invoke(m_animView, CallDispatcher.getLayoutParams, new Object[0]);
		    RotateAnimation anim = new RotateAnimation(firstAngle, lastAngle, param.width / 2, param.height / 2);
		    AnimationDispatcher.invoke(anim, AnimationDispatcher.setDurationRotate, new Object[]{(long) (1000 * duration)});		// msec
		    AnimationDispatcher.invoke(anim, AnimationDispatcher.setFillAfterRotate, new Object[]{true});
			RotateAnimation.AnimationListener animListener = new RotateAnimation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(android.view.animation.Animation animation)
				{
					try {
						onAnimationStop((String)CallDispatcher.invoke(_view, CallDispatcher.getTag, new Object[0]));
						CallDispatcher.invoke(_view, CallDispatcher.setTag, new Object[]{null});
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation)
				{
				}

				@Override
				public void onAnimationStart(android.view.animation.Animation animation)
				{
				}
			};
			AnimationDispatcher.invoke(anim, AnimationDispatcher.setAnimationListenerRotate, new Object[]{animListener});
			AnimationDispatcher.invoke(m_animView, AnimationDispatcher.startAnimation, new Object[]{anim});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	public void startScaleAnimation(String tag, View _view, float fromScale, float toScale, float duration)
	{
		try {
			m_animView = _view;
			CallDispatcher.invoke(m_animView, CallDispatcher.setTag, new Object[]{tag});
		    // The same factor is used on both axes, and this constructor pivots at the view's
		    // top-left corner, so going from 1 to 2 makes the view grow to the right and downward.
		    ScaleAnimation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale);
		    AnimationDispatcher.invoke(scaleAnimation, AnimationDispatcher.setDurationScale, new Object[]{(long) (1000 * duration)});		// msec
		    AnimationDispatcher.invoke(scaleAnimation, AnimationDispatcher.setFillAfterScale, new Object[]{true});
			ScaleAnimation.AnimationListener animListener = new ScaleAnimation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(android.view.animation.Animation animation)
				{
					try {
						onAnimationStop((String)CallDispatcher.invoke(_view, CallDispatcher.getTag, new Object[0]));
						CallDispatcher.invoke(_view, CallDispatcher.setTag, new Object[]{null});
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation)
				{
				}

				@Override
				public void onAnimationStart(android.view.animation.Animation animation)
				{
				}
			};
			AnimationDispatcher.invoke(scaleAnimation, AnimationDispatcher.setAnimationListenerScale, new Object[]{animListener});
			AnimationDispatcher.invoke(m_animView, AnimationDispatcher.startAnimation, new Object[]{scaleAnimation});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	public void startTranslateAnimation(String tag, View _view, UIRect fromRect, UIRect toRect, float duration)
	{
		try {
			m_animView = _view;
			CallDispatcher.invoke(m_animView, CallDispatcher.setTag, new Object[]{tag});
			UIRect curRect = new UIRect();
			m_Rect = toRect;
			LzFrameParam startParam;
			LzFrameParam endParam;
			// Only the left and top margins of each rect's layout param are used. Width and height
			// play no part.
			startParam = fromRect.getLayoutParam();
			endParam = toRect.getLayoutParam();
			// TranslateAnimation offsets are measured from where the view is laid out: leftMargin
			// going from 0 to 120 shifts it 120 pixels right of that spot, whatever margins the
			// view actually has.
			TranslateAnimation anim = new TranslateAnimation(startParam.leftMargin, endParam.leftMargin, startParam.topMargin, endParam.topMargin);
			AnimationDispatcher.invoke(anim, AnimationDispatcher.setFillAfterTranslate, new Object[]{true});
		    ReflectionBridge.invoke(anim, ReflectionBridge.setDurationTranslate, new Object[]{(long) (1000 * duration)});		// msec
			TranslateAnimation.AnimationListener animListener = new TranslateAnimation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(android.view.animation.Animation animation)
				{
					try {
						onAnimationStop((String)CallDispatcher.invoke(_view, CallDispatcher.getTag, new Object[0]));
						CallDispatcher.invoke(_view, CallDispatcher.setTag, new Object[]{null});
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation)
				{
				}

				@Override
				public void onAnimationStart(android.view.animation.Animation animation)
				{
				}
			};
			ReflectionBridge.invoke(anim, ReflectionBridge.setAnimationListenerTranslate, new Object[]{animListener});
			AnimationDispatcher.invoke(m_animView, AnimationDispatcher.startAnimation, new Object[]{anim});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
