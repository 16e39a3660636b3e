/*
 * Throttles real-time data refreshes by posting a one-shot delayed callback on the main-thread
 * Handler and calling the listener's onUpdate when it fires. Callers drive it through
 * setRealtimeEvent: a realtime start arms the timer, scroll events restart the countdown while it
 * is armed, and a realtime end or reset cancels it. Delays come from setRealtimeStyle, which
 * derives them from the style and the CPU value read at construction, or are set directly.
 */
package com.evladex.herosw.mtsmainframe.etc;

import android.os.Handler;
import android.os.Looper;

import com.evladex.herosw.App;

import java.util.Iterator;
import java.util.LinkedList;

public class RealDataTimer {

	public static final int REALDATATIMER_STYLE_GWANSIM = 0;
	public static final int REALDATATIMER_STYLE_JANGO = 1;
	public static final int REALDATATIMER_STYLE_HOGA = 2;
	public static final int REALDATATIMER_REALTIME_START = 0;
	public static final int REALDATATIMER_REALTIME_END = 1;
	public static final int REALDATATIMER_SCROLL_START = 2;
	public static final int REALDATATIMER_SCROLL_END = 3;

	public OnRealDataTimerListener m_listener;

	public Handler m_Handler = new Handler(Looper.getMainLooper());

	public Runnable m_Runnable = new Runnable() {

		@Override
		public void run() {
			// Disarms before notifying, so each firing is one-shot: later scroll events are
			// ignored until REALTIME_START arms the timer again, which a listener may do from
			// onUpdate.
			m_RunningTimerState = Boolean.valueOf(false);
			updateRealData();
		}
	};

	/**
	 * Entries stay in order of their last put, so getAt(0) and takeFirst return the least recently
	 * set key; lookups are linear scans, and null or empty keys are ignored.
	 */
	public static class NamedList<T> {
		public class Entry {
			public String key;
			public T value;
		}

		public LinkedList<Entry> entries = new LinkedList<NamedList<T>.Entry>();

		// A null value removes the key; otherwise the entry is moved to the end with the new value.
		public void put(String key, T value) {
			Entry i = null;

			if ((key == null) || (key.length() == 0))
				return;

			for (Iterator<Entry> j = entries.iterator(); j.hasNext();) {
				Entry e = j.next();

				if (e.key.equals(key)) {
					i = e;
					break;
				}
			}

			if (value == null) {
				if (i != null)
					entries.remove(i);
			} else {
				if (i == null) {
					i = new Entry();
					i.key = key;
				} else
					entries.remove(i);

				i.value = value;
				entries.add(i);
			}
		}

		public T getAt(int index) {
			if ((index >= 0) && (index < entries.size())) {
				return entries.get(index).value;
			}

			return null;
		}

		public T find(String key) {
			if ((key == null) || (key.length() == 0))
				return null;

			for (Iterator<Entry> i = entries.iterator(); i.hasNext();) {
				Entry e = i.next();

				if (e.key.equals(key)) {
					return e.value;
				}
			}

			return null;
		}

		public T takeFirst() {
			if (entries.size() == 0)
				return null;

			T v = entries.getFirst().value;
			entries.removeFirst();
			return v;
		}

		public void clear() {
			entries.clear();
		}

		public int size() {
			return entries.size();
		}
	}

	public Boolean m_RunningTimerState = false;
	public int m_TimeOutValue = 200;
	public int m_TimeOutValueForScroll = 200;
	public int m_Style = REALDATATIMER_STYLE_GWANSIM;

	/**
	 * Read once while the object is constructed, so App.getInstance() must already be available;
	 * m_CPUType is used only by calculateTimeoutValue.
	 */
	public CPUInfo m_CPUInfo = App.getInstance().getCPUInfo();
	public int m_CPUType = m_CPUInfo.getBogoMIPS();

	// Slower CPU types get a longer refresh interval.
	private void calculateTimeoutValue() {
		// Example: style JANGO with m_CPUType 1 gives a 300 ms refresh delay and a 500 ms scroll
		// delay; HOGA sets only the refresh delay and leaves the scroll delay at its previous
		// value, and an unknown style changes neither.
		switch (m_Style) {
		case REALDATATIMER_STYLE_GWANSIM: {
			switch (m_CPUType) {
			case 1:
				m_TimeOutValue = 300;
				break;
			case 2:
				m_TimeOutValue = 200;
				break;
			default:
				m_TimeOutValue = 100;
				break;
			}
		}
			break;
		case REALDATATIMER_STYLE_JANGO: {
			switch (m_CPUType) {
			case 1:
				m_TimeOutValue = 300;
				break;
			case 2:
				m_TimeOutValue = 200;
				break;
			default:
				m_TimeOutValue = 100;
				break;
			}
		}
			break;
		case REALDATATIMER_STYLE_HOGA: {
			switch (m_CPUType) {
			case 1:
				m_TimeOutValue = 300;
				break;
			case 2:
				m_TimeOutValue = 200;
				break;
			default:
				m_TimeOutValue = 100;
				break;
			}
		}
			break;
		}

		switch (m_Style) {
		case REALDATATIMER_STYLE_GWANSIM: {
			m_TimeOutValueForScroll = 500;
		}
			break;
		case REALDATATIMER_STYLE_JANGO: {
			m_TimeOutValueForScroll = 500;
		}
			break;
		}
	}

	private void updateRealData() {
		// Removing any still-pending post means no second onUpdate follows this one from an
		// earlier schedule.
		m_Handler.removeCallbacks(m_Runnable);

		if (m_listener != null)
			m_listener.onUpdate(this);
	}

	public void reset() {
		m_RunningTimerState = Boolean.valueOf(false);
		m_Handler.removeCallbacks(m_Runnable);
	}

	public void setOnRealDataTimerListener(OnRealDataTimerListener listener) {
		m_listener = listener;
	}

	public void setRealtimeEvent(int event) {
		switch (event) {
		// Removing before every postDelayed keeps at most one callback pending, so repeated scroll
		// events push the update back instead of stacking updates.
		case REALDATATIMER_SCROLL_END: {
			if (m_RunningTimerState == false)
				return;

			m_Handler.removeCallbacks(m_Runnable);
			m_Handler.postDelayed(m_Runnable, m_TimeOutValue);
		}
			break;
		case REALDATATIMER_SCROLL_START: {
			if (m_RunningTimerState == false)
				return;

			m_Handler.removeCallbacks(m_Runnable);
			m_Handler.postDelayed(m_Runnable, m_TimeOutValueForScroll);
		}
			break;
		// Same effect as reset, but only when the timer is armed.
		case REALDATATIMER_REALTIME_END:
			if (m_RunningTimerState) {
				m_RunningTimerState = false;
				m_Handler.removeCallbacks(m_Runnable);
			}
			break;
		case REALDATATIMER_REALTIME_START: {
			if (m_RunningTimerState)
				return;

			m_RunningTimerState = true;
			m_Handler.removeCallbacks(m_Runnable);
			m_Handler.postDelayed(m_Runnable, m_TimeOutValue);
		}
			break;
		}
	}

	public void setRealtimeStyle(int style) {
		m_Style = style;
		calculateTimeoutValue();
	}

	/**
	 * Overrides the computed delay until the next setRealtimeStyle recomputes it; a callback that
	 * is already posted keeps its old delay.
	 */
	public void setUpdateTimeout(int timeout) {
		m_TimeOutValue = timeout;
	}

	public void setUpdateTimeoutForScroll(int timeout) {
		m_TimeOutValueForScroll = timeout;
	}

	public interface OnRealDataTimerListener {
		void onUpdate(RealDataTimer timer);
	}
}
