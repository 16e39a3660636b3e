/*
 * Runs a repeating tick: a java.util.Timer fires on its own thread every period milliseconds, and
 * each firing posts runTimer to a Handler made on the thread that called startTimer, so runTimer
 * and the listener run on that thread. m_Handler, m_Timer and m_SendTimer are set together by
 * startTimer and cleared together by stopTimer. count numbers the ticks since the last start and
 * is passed to the listener along with tag.
 */
package com.evladex.herosw.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ReflectionBridge;

public class CustomTimer {

	public interface OnTimerListener
	{
		public abstract void runTimer(long theCount, Object theTag);
	}

	public Handler 	m_Handler;
	public Timer 		m_Timer;
	public TimerTask 	m_SendTimer;
	public int			period;
	public long		count;
	public OnTimerListener	listerner;
	public Object		tag;

	public CustomTimer()
	{
	}

	public CustomTimer(int thePeriod)
	{
		period	= thePeriod;
	}
	public long getCount()
	{
		return count;
	}

	/**
	 * Running means m_Handler is set, which holds from a successful startTimer until stopTimer.
	 */
	public boolean isRunTimer()
	{
		return (m_Handler != null) ? true : false;
	}

	/**
	 * The listener sees count before it is incremented, so with period 500 the tick at 500 ms
	 * reports 0 and the tick at 1000 ms reports 1.
	 */
	public void runTimer()
	{
		if (listerner != null)
		{
			listerner.runTimer(count,tag);
		}
		count++;
	}

	public void setOnTimerListener(OnTimerListener theListener)
	{
		listerner = theListener;
	}

	public void setPeriod(int theNewPeriod)
	{
		period = theNewPeriod;
	}

	public void setTag(Object theTag)
	{
		tag = theTag;
	}

	public boolean startTimer()
	{
		boolean	ret = false;

		// A period of zero or less starts nothing and returns false.
		if (period > 0)
		{
			// A timer that is already running is left as it is: count is not reset, no second task
			// is made, and true is still returned.
			if (m_Handler == null)
			{
				// new Handler() binds to the calling thread's Looper, so startTimer must run on a
				// thread that has one.
				m_Handler	= new Handler();
				count		= 0;

				m_SendTimer	= new TimerTask() {
					public void run()
					{
						Runnable updater = new Runnable() {
						public void run()
						{
							runTimer();
						}
						};

						try {
							// The tick runs on the Timer thread, so a failed post stops the timer
							// from that thread.
							m_Handler.post(updater);
						}
						catch (Exception err)
						{
							stopTimer();
						}
					}
				};

				if (m_Timer == null)
				{
					m_Timer		= new Timer();

					try {
						// Delay and interval are both period, so the first tick comes one full
						// period after the start.
						m_Timer.schedule(m_SendTimer, period, period);
					}
					catch (Exception err)
					{
						stopTimer();
					}
				}
			}

			ret			= true;
		}

		return ret;
	}

	public void stopTimer()
	{
		try {
			if (m_Timer != null)
				ReflectionBridge.invoke(m_Timer, ReflectionBridge.cancelTimer, new Object[0]);

			m_Timer = null;

			if (m_SendTimer != null)
				ReflectionBridge.invoke(m_SendTimer, ReflectionBridge.cancelTask, new Object[0]);

			m_SendTimer = null;
			// Clearing m_Handler marks the timer as stopped and lets the next startTimer build a
			// new handler, task and timer and reset count.
			m_Handler	= null;
		}
		catch (Throwable thrown)
		{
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
