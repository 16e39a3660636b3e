/*
 * Holds screen sizes for two orientation slots (0 and 1), each with a fixed base size, and
 * converts layout values, fonts and dp units between the base and current sizes through stored
 * ratios. init reads an activity's display metrics and visible window frame, records the density
 * and fills both slots; later setFrameSize calls update one slot, recomputing its base ratio and
 * its change ratio. Most conversion helpers pick the slot by the main activity's current
 * orientation, so they rely on init having run first. resizeView walks a view tree and applies a
 * slot's change ratio to sizes, margins, padding, minimum sizes and text. All state is static and
 * shared.
 */
package com.evladex.herosw.mtsmainframe.etc;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.CreateUtil;
import com.evladex.herosw.util.LzLog;

import unnamed.Dimensions;
import unnamed.EventListener;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class ResolutionCtrl {


	/**
	 * Slot 0 has base 720x1230 and slot 1 has base 1280x720; the main activity's orientation value
	 * indexes this array directly, so it must be 0 or 1.
	 */
	public static ResolutionData[] m_resolutionDatas = { new ResolutionData(0, 720, 1230),
		new ResolutionData(1, 1280, 720)
	};
	/**
	 * Set by init to true when slot 0's current height divided by its width is at most 1.4, e.g.
	 * 1080x1440 gives 1.33 and true, 1080x1920 gives 1.78 and false.
	 */
	public static boolean m_isOpView;
	/**
	 * Multiplier used by conversionFontForChart and conversionPixelFont; refreshed from slot 0 on
	 * every updateFrameSize of slot 0, or by setFontRateByOrientation.
	 */
	public static float m_fFontRate = 1.0f;
	/**
	 * Written only by getDisplayFrameSize; while it is still zero, the dp conversions return their
	 * input unchanged.
	 */
	public static float m_fDensity;     // dp -> pixel 로 의 변환 Factor

	/**
	 * Set by setFontSizeChange as the raw value divided by ten, e.g. 15 becomes 1.5.
	 */
	public static float m_fFontSize;
	public static boolean m_isFontSizeUp;


	/**
	 * Frame 정보
	 */
	public static class ResolutionData {
		/**
		 * Index of this slot in m_resolutionDatas; slot 0 also refreshes m_fFontRate on every
		 * frame update.
		 */
		public int orientation;
		/**
		 * Fixed at construction; curSize is the last accepted size and starts empty, tempSize is a
		 * scratch object reused on each update.
		 */
		public Dimensions baseSize;
		public Dimensions curSize;
		public Dimensions tempSize;

		/**
		 * rate relates the current size to baseSize; scriptRate relates the newly accepted size to
		 * the previous one and is reset when an update brings no change.
		 */
		public ScaleFactor rate;
		public ScaleFactor scriptRate;

		public ResolutionData(int orientation, int baseWidth, int baseHeight) {
			this.orientation = orientation;
			baseSize = new Dimensions(baseWidth, baseHeight);
			curSize = new Dimensions();
			tempSize = new Dimensions();
			rate = new ScaleFactor();
			scriptRate = new ScaleFactor();
		}

		public boolean setFrameSize2(Dimensions newSize) { return updateFrameSize(newSize.width, newSize.height); }

		/**
		 * Returns true only when the size differs from curSize and curSize was already set; the
		 * first assignment returns false. scriptRate must be computed before curSize is
		 * overwritten, since it needs the previous size.
		 */
		public boolean updateFrameSize(int newWidth, int newHeight) {

			boolean rval = false;
			tempSize.set(newWidth, newHeight);
			boolean isChanged = isFrameSizeChanged2(tempSize);

			if (isChanged) {
				LzLog.D_DEF(StringDecoder.decodeStr5(353151224, 1165456793, 939328850, new byte[]{}, false)
					+ (orientation == 0 ? StringDecoder.decodeStr6(-1592086833, -2093173777, 2054931202, new byte[]{}, 520055468, false) : StringDecoder.decodeStr7(new byte[]{}, -677634992, -1031954387, false)) + StringDecoder.decodeStr8(1443003923, new byte[]{}, -508082208, 1551876912, false));

				LzLog.D_DEF(StringDecoder.decodeStr9(new byte[]{}, -911645534, -573124976, -883928869, false) + curSize + StringDecoder.decodeStr9(new byte[]{}, -376939980, 1833107362, 650876076, false) + tempSize + StringDecoder.decodeStr10(new byte[]{-58}, -244270805, 1523654252, -1387857857, 81118011, false));

				// An empty curSize means this is the first assignment, so there is no previous
				// size to derive a change ratio from and scriptRate is left as it was.
				if (!curSize.isEmpty()) {
					scriptRate.setFromSizes(tempSize, curSize);
					LzLog.D_DEF(StringDecoder.decodeStr3(-1618925733, -1854964219, new byte[]{}, -2133706676, false) + scriptRate + StringDecoder.decodeStr10(new byte[]{-58}, -244270805, 1523654252, -1387857857, 81118011, false));
					rval = true;
				} else {
					rval = false; // 최초 설정
				}

				rate.setFromSizes(tempSize, baseSize);
				// Stored only after both ratios are computed; storing earlier would make
				// scriptRate compare the new size with itself.
				curSize.set(tempSize);


				LzLog.D_DEF(StringDecoder.decodeStr4(-171679430, new byte[]{}, -125258956, 1177335551, 279185468, false) + rate + StringDecoder.decodeStr10(new byte[]{-58}, -244270805, 1523654252, -1387857857, 81118011, false));

				LzLog.D_DEF(StringDecoder.decodeStr6(978603262, 1384804461, -1669643295, new byte[]{}, 1267553303, false));
				// Runs after rate and curSize hold the new values, so padding conversion sees the
				// updated ratio.
				CreateUtil.conversionPaddings();
			} else {
				// Without this reset, a later resizeView would apply the previous change a second
				// time to views built at the current size.
				scriptRate.reset(); // 설정값이 변경 되지 않았을 경우 비율 제거.

				LzLog.D_DEF(StringDecoder.decodeStr6(2147339404, -1079321111, -1905367718, new byte[]{}, -1295415027, false) + curSize + StringDecoder.decodeStr9(new byte[]{}, -376939980, 1833107362, 650876076, false) + tempSize + StringDecoder.decodeStr10(new byte[]{-58}, -244270805, 1523654252, -1387857857, 81118011, false));

			}

			// Happens whether or not the size changed, so the global font rate always follows slot
			// 0's rate.
			if (orientation == 0) {
				m_fFontRate = getFontRate();
			}
			return rval;
		}

		/**
		 * Before the first update curSize is empty, so any non-empty size counts as changed.
		 */
		public boolean isFrameSizeChanged2(Dimensions newSize) { return !curSize.equals(newSize); }

		public boolean isStandardResolution2() { return curSize.equals(baseSize); }

		public int getBaseWidth() { return baseSize.width; }

		public int getBaseHeight() { return baseSize.height; }

		public int getCurWidthPixel() { return curSize.width; }

		public int getCurHeightPixel() { return curSize.height; }

		public boolean isWidthRateLarger() { return rate.getScaleX() > rate.getScaleY(); }

		public float getWidthRate() { return rate.getScaleX(); }

		public float getHeightRate() { return rate.getScaleY(); }

		public float getFontRate() { return rate.getScale(true); }

		public float getScriptWidthRate() { return scriptRate.getScaleX(); }

		public float getScriptHeightRate() { return scriptRate.getScaleY(); }

		public float getScriptFontRate() { return scriptRate.getScale(false); }
	}

	public static float getDensity() { return m_fDensity; }

	public static float getResizeRateHeight() { return m_resolutionDatas[0].getHeightRate(); }


	public static int getStdWidthPort() { return m_resolutionDatas[0].getBaseWidth(); }


	public static int getStdHeightPort() { return m_resolutionDatas[0].getBaseHeight(); }

	public static int getRawDeviceWidth() { return m_resolutionDatas[0].getCurWidthPixel(); }


	public static int getRawDeviceHeight() { return m_resolutionDatas[0].getCurHeightPixel(); }

	/**
	 * Slot chosen by the main activity's orientation; a value other than 0 or 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getCurDeviceWidthPixel() { return m_resolutionDatas[App.getMainActivity().getOrientation()].getCurWidthPixel(); }


	public static int getCurDeviceHeightPixel() { return m_resolutionDatas[App.getMainActivity().getOrientation()].getCurHeightPixel(); }

	/**
	 * Returns the slot's own curSize object, which updateFrameSize later changes in place through
	 * set.
	 */
	public static Dimensions getCurrFrameSize(int orientation) { return m_resolutionDatas[orientation].curSize; }



	/**
	 * 화면 밀도에 따라 폰트 크기를 축소한다.
	 */
	public static float conversionFont(float fFontSize) {
		// Density 1.5 or below uses 0.44, above uses 0.55; e.g. size 20 at density 3 gives 11.
		float ratio = getDensity() <= 1.5f ? 0.44f : 0.55f;
		return fFontSize * ratio;
	}

	public static float conversionFontForChart(float fFontSize) {
		float rval = fFontSize;
		// Zero and a rate of exactly 1 are passed through; e.g. 14 at a font rate of 1.5 gives 21.
		if( rval != 0 && m_fFontRate != 1.0f)
			rval *= m_fFontRate;

		return rval;
	}
	public static float conversionPixelFont(float fFontSize) {
		float rval = fFontSize;
		if (rval != 0 && m_fFontRate != 1.0f)
			rval *= m_fFontRate;
		return rval;
	}

	/**
	 * Positive results up to 0.5 become 1 so a tiny nonzero size never collapses to zero; others
	 * round half up, e.g. 10 dp at density 2.75 gives 27.5 and then 28.
	 */
	public static int conversionDpiToPixel(int dp) {
		if( m_fDensity <= 0 )
			return dp;

		float fPixel = m_fDensity *  dp;

		return (fPixel <= 0.5f && fPixel > 0) ? 1 : (int) (fPixel + 0.5f);
	}

	public static int conversionPixelToDpi(int pixel) {
		if( m_fDensity <= 0 )
			return pixel;

		// Inverse of conversionDpiToPixel with the same rounding, e.g. 45 px at density 3 gives
		// 15.
		float fDp = (float)pixel / m_fDensity;

		return (fDp <= 0.5f && fDp > 0) ? 1 : (int) (fDp + 0.5f);
	}

	public static int conversionPixelToHeight(int pixel) {
		int rval = pixel;
		// 0, -1 and -2 pass through untouched; -1 and -2 are the Android LayoutParams MATCH_PARENT
		// and WRAP_CONTENT values.
		if (rval != 0 && rval != -1 && rval != -2 && m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() != 1.0f) {
			// Divides by the height rate and adds the float remainder; e.g. 100 px at rate 1.5
			// gives 66.67 plus 1.0, i.e. 67.67, rounded to 68.
			float fDp = pixel / m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() + (pixel % m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate());
			rval = (fDp <= 0.5f && fDp > 0) ? 1 : ( int )(fDp + 0.5f);
		}
		return rval;
	}

	public static int conversionHeight(int fDefHeightSize) {
		int rval = fDefHeightSize;
		if (rval != 0 && rval != -1 && rval != -2 && m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() != 1.0f) {
			// Scales by the height rate, e.g. 100 at rate 1.5 gives 150; same rounding as
			// conversionDpiToPixel.
			float fDp = fDefHeightSize * m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();

			rval = (fDp <= 0.5f && fDp > 0) ? 1 : ( int )(fDp + 0.5f);
		}


		return rval;
	}

	public static float conversionHeightForFloat(float fDefHeightSize) {
		float rval = fDefHeightSize;
		if( rval != 0 && rval != -1 && rval != -2 &&  m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() != 1.0f) {
			fDefHeightSize *= m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();

			// Adds 0.5 only when the scaled value exceeds 5 in orientation 0 or 2 otherwise; e.g.
			// 10 at rate 1.5 gives 15.5, while 3 at rate 1.5 in orientation 0 stays 4.5.
			if (App.getMainActivity().getOrientation() == 0) {
				if (fDefHeightSize > 5.0f) {
					rval = fDefHeightSize + 0.5f;
				} else {
					rval = fDefHeightSize;
				}
			} else {
				if (fDefHeightSize > 2.0f) {
					rval = fDefHeightSize + 0.5f;
				} else {
					rval = fDefHeightSize;
				}
			}
		}
		return rval;
	}

	/**
	 * 보정값(0.5) 없이 높이 비율만 적용한다.
     */
	public static float conversionHeightForFloatNoGap(float fDefHeightSize) {
		float rval = fDefHeightSize;
		if( rval != 0 && rval != -1 && rval != -2 &&  m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() != 1.0f) {
			// Same skip rules as conversionHeightForFloat, but the scaled value is returned with
			// no 0.5 added.
			rval = fDefHeightSize * m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
		}
		return rval;
	}


	public static int conversionWidth(int fDefWidthSize) {
		int rval = fDefWidthSize;
		if( rval != 0 && rval != -1 && rval != -2 && m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate() != 1.0f) {
			// Scales by the width rate, e.g. 100 at rate 0.75 gives 75; -1 and -2 pass through.
			float fDp = fDefWidthSize * m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();

			rval = (fDp <= 0.5f && fDp > 0) ? 1 :  (int)(fDp + 0.5f);

		}

		return rval;
	}

	public static float conversionWidthForFloat(float fDefWidthSize) {
		float rval = fDefWidthSize;
		if( rval != 0 && rval != -1 && rval != -2 && m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate() != 1.0f) {
			fDefWidthSize *= m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();


			// Thresholds are the reverse of conversionHeightForFloat: above 2 in orientation 0 and
			// above 5 otherwise get 0.5 added.
			if (App.getMainActivity().getOrientation() == 0) {
				if (fDefWidthSize > 2.0f) {
					rval = fDefWidthSize + 0.5f;
				} else {
					rval = fDefWidthSize;
				}
			} else {
				if (fDefWidthSize > 5.0f) {
					rval = fDefWidthSize + 0.5f;
				} else {
					rval = fDefWidthSize;
				}
			}
		}
		return rval;
	}


	public static int conversionSmallRate(int size) {
		// Applies whichever of the width and height rates is smaller, so a value scaled this way
		// fits in both directions.
		if(m_resolutionDatas[App.getMainActivity().getOrientation()].isWidthRateLarger())
			return conversionHeight(size);

		return conversionWidth(size);
	}

	/**
	 * 화면 크기를 기준 해상도 크기로 역변환한다.
	 */
	public static int conversionWidthToScript(int nDefWidthSize) {
		int rval = nDefWidthSize;
		if( rval != 0 && rval != -1 && rval != -2 && m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate() != 1.0f) {
			// Divides by the width rate to map a screen size back to the base size, e.g. 150 at
			// rate 1.5 gives 100.
			float fDp = nDefWidthSize / m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();
			rval = (fDp <= 0.5f && fDp > 0) ? 1 :  (int)(fDp + 0.5f);
		}
		return rval;
	}

	/**
	 * 화면 크기를 기준 해상도 크기로 역변환한다.
	 */
	public static int conversionHeightToScript(int nDefHeightSize) {
		int rval = nDefHeightSize;
		if( rval != 0 && rval != -1 && rval != -2  && m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate() != 1.0f) {
			// Height counterpart of conversionWidthToScript, e.g. 75 at rate 0.75 gives 100.
			float fDp = nDefHeightSize / m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
			rval = (fDp <= 0.5f && fDp > 0) ? 1 : (int)(fDp + 0.5f);
		}
		return rval;
	}


	/**
	 * 높이 비율이 1.5 를 넘는 경우에만 초과분만큼 확대한다.
     */
	public static float conversionImageDimensionForOverHD(float fDefWidthSize) {
		float rval = 1.0f;
		// Passing 1.0 returns the current height rate itself, since 1.0 is not among the skipped
		// values.
		float fDp = conversionHeightForFloatNoGap(rval);
		// Scales only by the part above 1.5; e.g. rate 2.0 and input 30 gives 30 * 2 / 1.5 = 40,
		// while rate 1.2 leaves 30.
		if( fDp > 1.5f)
			rval = fDefWidthSize * fDp / 1.5f;
		else
			rval = fDefWidthSize;

		return rval;
	}

	public static int conversionPixelByRate(int nVal, float fRate) {
		int rval = nVal;

		// A rate of 0 or 1 and the values 0, -1 and -2 return unchanged, so MATCH_PARENT and
		// WRAP_CONTENT survive resizeView.
		if( rval == 0 || rval == -1 || rval == -2 || fRate == 1.0f || fRate == 0 )
			return rval;
		else {
			float fDp = nVal * fRate;
			rval = (fDp <= 0.5f && fDp > 0) ? 1 : (int)(fDp + 0.5f);
		}

		return rval;
	}

	public static float conversionPixelByRate(float fVal, float fRate) {
		float rval = fVal;

		if( rval == 0 || rval == -1 || rval == -2 || fRate == 1.0f || fRate == 0 )
			return rval;


		// Float variant: same skip rules, no rounding.
		rval = fVal * fRate;
		return rval;
	}

	public static boolean getSmallResolution() {
		// True when slot 0's width rate is below 0.9, regardless of the current orientation.
		if( m_resolutionDatas[0].getWidthRate() < 0.9f ) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isStandardResolution() {
		boolean rval = false;


		if (m_resolutionDatas[0].isStandardResolution2()) {
			rval = true;
		}


		return rval;
	}

	public static int getLeftForCenter(int width) {
		// Offset of a centred item in slot 0's current width; negative when the item is wider than
		// the screen.
		return (m_resolutionDatas[0].getCurWidthPixel() - width) / 2;
	}

	public static int getTopForCenter(int height) {
		return (m_resolutionDatas[0].getCurHeightPixel() - height) / 2;
	}

	// inner impl...
	private static Dimensions getViewFrameSize(View decorView) {
		Dimensions oVisibleSize = new Dimensions();
		Rect dispFrame = new Rect();

		// Fills dispFrame with the area the window can draw in, excluding system decorations such
		// as the status bar.
		decorView.getWindowVisibleDisplayFrame(dispFrame);
		oVisibleSize.set(dispFrame.right - dispFrame.left, dispFrame.bottom - dispFrame.top);

		return oVisibleSize;
	}

	private static Dimensions getDisplayFrameSize(Display display) {
		Dimensions oDisplaySize = new Dimensions();
		DisplayMetrics dispMetrics = new DisplayMetrics();

		// Side effect: every call refreshes the shared m_fDensity, including calls through
		// getActivityFrameSize.
		display.getMetrics(dispMetrics);
		m_fDensity = dispMetrics.density;   // dp -> pixel 변환
		oDisplaySize.set(dispMetrics.widthPixels, dispMetrics.heightPixels);

		return oDisplaySize;
	}

	public static Dimensions getActivityFrameSize(Activity activity) {
		// Combines the display size with the visible window frame through minWith; also refreshes
		// m_fDensity.
		return getDisplayFrameSize(activity.getWindowManager().getDefaultDisplay()).minWith(getViewFrameSize(activity.getWindow().getDecorView()));
	}

	public static void init(Activity activity) {
		Dimensions oDisplaySize = getDisplayFrameSize(activity.getWindowManager().getDefaultDisplay());
		Dimensions oFrameSize = getViewFrameSize(activity.getWindow().getDecorView());

		// From Android N on, normalization is skipped in multi-window mode so both sizes keep the
		// window's own shape; earlier versions have no multi-window query and always normalize.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (!activity.isInMultiWindowMode()) {
				oDisplaySize.normalize();
				oFrameSize.normalize();
			}
		} else {
			oDisplaySize.normalize();
			oFrameSize.normalize();
		}

		LzLog.D_DEF(StringDecoder.decodeStr1(-1555694996, 696734449, new byte[]{}, false) + oDisplaySize + StringDecoder.decodeStr2(91145006, 151576275, new byte[]{52}, 1295147769, 1627615854, false));
		LzLog.D_DEF(StringDecoder.decodeStr3(-520217174, 1962471609, new byte[]{}, 2147340994, false) + oFrameSize + StringDecoder.decodeStr2(91145006, 151576275, new byte[]{52}, 1295147769, 1627615854, false));

		// Slot 1 takes the transposed display size, falling back to the transposed visible frame
		// when the display reports an empty size.
		if (!oDisplaySize.isEmpty()) {
			m_resolutionDatas[1].setFrameSize2(oDisplaySize.transpose());
		} else {
			m_resolutionDatas[1].setFrameSize2(oFrameSize.transpose());
		}

		// Slot 0 takes the minWith combination of display and frame sizes, which also refreshes
		// m_fFontRate.
		m_resolutionDatas[0].setFrameSize2(oDisplaySize.minWith(oFrameSize));

		int nHeightDpi = m_resolutionDatas[0].getCurHeightPixel();
		int nWidthDpi = m_resolutionDatas[0].getCurWidthPixel();

		// Height over width of slot 0's current size, e.g. 1080x1920 gives 1.78, so m_isOpView
		// becomes false.
		float rate = (float) nHeightDpi / nWidthDpi;
		m_isOpView = (rate <= 1.4);

	}

	/**
	 * index에 해당하는 해상도에서 변경되었는지 여부
	 * @param index 해상도 인덱스(0: 세로, 1: 가로)
	 * @param newWidth 바뀔 해상도의 가로 크기(pixel)
	 * @param newHeight 바뀔 해상도의 세로 크기(pixel)
	 * @return 변경 여부
	 */
	public static boolean isFrameSizeChanged(int index, int newWidth, int newHeight) {
		return isFrameSizeChanged(index, new Dimensions(newWidth, newHeight));
	}

	/**
	 * index에 해당하는 해상도에서 변경되었는지 여부
	 * @param index 해상도 인덱스(0: 세로, 1: 가로)
	 * @param newSize 바뀔 해상도의 크기(pixel)
	 * @return 변경 여부
	 */
	public static boolean isFrameSizeChanged(int index, Dimensions newSize) {
		return m_resolutionDatas[index].isFrameSizeChanged2(newSize);
	}

	/**
	 * index에 해당하는 해상도를 설정
	 * @param index 해상도 인덱스(0: 세로, 1: 가로)
	 * @param newWidth 설정할 해상도의 가로 크기(pixel)
	 * @param newHeight 설정할 해상도의 세로 크기(pixel)
	 * @return 변경 여부
	 */
	public static boolean setFrameSize(int index, int newWidth, int newHeight) {
		return m_resolutionDatas[index].updateFrameSize(newWidth, newHeight);
	}

	/**
	 * index에 해당하는 해상도를 설정
	 * @param index 해상도 인덱스(0: 세로, 1: 가로)
	 * @param newSize 설정할 해상도의 크기(pixel)
	 * @return 변경 여부
	 */
	public static boolean setFrameSize(int index, Dimensions newSize) {
		return setFrameSize(index, newSize.width, newSize.height);
	}

	/**
	 * index에 해당하는 해상도를 설정
	 * @param index 해상도 인덱스(0: 세로, 1: 가로)
	 * @param activity Activity 정보로 부터 해상도 크기를 얻는다.
	 * @return 변경 여부
	 */
	public static boolean setFrameSize(int index, Activity activity) {
		return setFrameSize(index, getActivityFrameSize(activity));
	}

	public static int getStatusBarHeight() {
		Activity activity = App.getMainActivity();
		Window window = activity.getWindow();
		Rect rect = new Rect();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);

		// The top of the visible frame equals the height taken above it by system decorations, so
		// the value only holds once the window has been laid out.
		return rect.top;
	}

	public static void resizeView(View root) {
		// Only slot 0 is rescaled here; in orientation 1 an error is logged and nothing changes.
		if (App.getMainActivity().getOrientation() == 1) {
			LzLog.E_DEF(StringDecoder.decodeStr4(888277781, new byte[]{}, -469447374, -181109157, -153847823, false));
			return;
		}

		ScaleFactor factor = m_resolutionDatas[App.getMainActivity().getOrientation()].scriptRate;

		MobilePlatformCommon common = App.getInstance().getMPCommon();
		// The platform object is told before and after the resize, with the same scale values,
		// even when no scaling happens.
		if (common != null) common.onResolutionReset(true, factor.getScaleX(), factor.getScaleY());

		if (factor.isScaled()) {
			resizeView(root, factor);
		}

		if (common != null) common.onResolutionReset(false, factor.getScaleX(), factor.getScaleY());
	}

	public static void resizeView(View root, ScaleFactor factor) {
		// EventListener views get onBeforeResize before their own layout is changed and
		// onAfterResize only after the whole subtree is done; other TextViews get their text size
		// scaled here instead.
		boolean isScaleRoot = root instanceof EventListener;

		if (isScaleRoot) {
			((EventListener) root).onBeforeResize(factor);
		} else if (root instanceof TextView) {
			if (factor.isScaled(false)) {
				TextView textRoot = (TextView) root;
				float size = textRoot.getTextSize();
				// The text size is read in pixels, so it is set back with COMPLEX_UNIT_PX to avoid
				// a second density conversion.
				size *= factor.getScale(false);

				textRoot.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			}
		}

		// 사이즈 변경
		ViewGroup.LayoutParams param = root.getLayoutParams();
		// The root must already have layout params; a null value here throws NullPointerException.
		param.width = ResolutionCtrl.conversionPixelByRate(param.width, factor.getScaleX());
		param.height = ResolutionCtrl.conversionPixelByRate(param.height, factor.getScaleY());

		if (param instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams margineParam = (ViewGroup.MarginLayoutParams) param;
			margineParam.leftMargin = ResolutionCtrl.conversionPixelByRate(margineParam.leftMargin, factor.getScaleX());
			margineParam.topMargin = ResolutionCtrl.conversionPixelByRate(margineParam.topMargin, factor.getScaleY());
			margineParam.rightMargin = ResolutionCtrl.conversionPixelByRate(margineParam.rightMargin, factor.getScaleX());
			margineParam.bottomMargin = ResolutionCtrl.conversionPixelByRate(margineParam.bottomMargin, factor.getScaleY());
		}

		// Reassigning the params is what applies the edited width, height and margins to the view.
		root.setLayoutParams(param);

		// padding 변경
		root.setPadding(ResolutionCtrl.conversionPixelByRate(root.getPaddingLeft(), factor.getScaleX()),
			ResolutionCtrl.conversionPixelByRate(root.getPaddingTop(), factor.getScaleY()),
			ResolutionCtrl.conversionPixelByRate(root.getPaddingRight(), factor.getScaleX()),
			ResolutionCtrl.conversionPixelByRate(root.getPaddingBottom(), factor.getScaleY()));

		// min 사이즈 변경
		root.setMinimumWidth(ResolutionCtrl.conversionPixelByRate(root.getMinimumWidth(), factor.getScaleX()));
		root.setMinimumHeight(ResolutionCtrl.conversionPixelByRate(root.getMinimumHeight(), factor.getScaleY()));

		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			// Depth-first over each child with the same factor, so nested views get scaled exactly
			// once per call.
			for (int index = 0; index < group.getChildCount(); ++index) {
				View child = group.getChildAt(index);
				resizeView(child, factor);
			}
		}

		if (isScaleRoot) {
			((EventListener) root).onAfterResize(factor);
		}
	}


	public static void setFontRateByOrientation(int orientation) {

		// orientation must be 0 or 1; copies that slot's font rate into the global m_fFontRate.
		m_fFontRate = m_resolutionDatas[orientation].getFontRate();
	}

	public static void setFontSizeChange(int fontSize , boolean type){
		// Negative sizes are ignored and leave both fields unchanged; otherwise e.g. 12 gives 1.2.
		if(fontSize < 0) return;
		m_fFontSize = fontSize / 10.0f;
		m_isFontSizeUp = type;
	}
}
