/*
 * Holds process-wide static display measurements and converts sizes between density-independent
 * units, physical pixels and a 480 x 800 reference layout. initDisplaySettings has to run first:
 * it reads the default display's metrics, fills the static fields, and either saves them through a
 * SharedPreference or, when the display reports a sideways rotation, restores values saved by an
 * earlier upright run or swaps width and height. Until then the factors are zero and each
 * conversion method returns its input unchanged. Integer results pass through getRouding, which
 * drops the fraction.
 */
package com.evladex.herosw.util;

import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.storage.SharedPreference;

import unnamed.ObjectInvoker;
import unnamed.DisplayInvoker;
import unnamed.StringDecoder;

public class ConversionPixelToDpi {
	
	/**
	 * 픽셀당 Destiny 값
	 */
	public static float DISPLAY_DESTINY = 0;
	public static int DISPLAY_WIDTH_AT_DPI = 0;
	public static int DISPLAY_HEIGHT_AT_DPI = 0;
	/**
	 * Ratio of the screen's pixel size to the reference size below; a 720 x 1280 upright screen
	 * gives 1.5 and 1.6.
	 */
	public static float DISPLAY_PIXEL_DESTINY_WIDTH = 0.0f;
	public static float DISPLAY_PIXEL_DESTINY_HEIGHT = 0.0f;
	public static int DISPLAY_WIDTH_AT_PX = 0;
	public static int DISPLAY_HEIGHT_AT_PX = 0;
	public static int DISPLAY_STANDARD_WIDTH = 480;
	public static int DISPLAY_STANDARD_HEIGHT = 800;
	/**
	 * Raw metrics width taken before any rotation handling, so it is whichever side is horizontal
	 * at init; the font and scroll table helpers choose their factor from it.
	 */
	public static int DISPLAY_MATRICS_WIDTH_PX = 0 ;
	
	/**
	 * Keys under which saveDisplaySetting stores the six measurements and the sideways branch of
	 * initDisplaySettings reads them back.
	 */
	public static final String KEY_PREF_S2_DISPLAY_HEIGHT_AT_DPI = StringDecoder.decode(-643323386, -347400770, -912890978, new byte[]{}, false);
	public static final String KEY_PREF_S2_DISPLAY_WIDTH_AT_DPI = StringDecoder.decode(2061347168, new byte[]{}, -930419327, -1896072834, false);
	public static final String KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_WIDTH = StringDecoder.decode(-188253755, new byte[]{}, -1414016316, false);
	public static final String KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_HEIGHT = StringDecoder.decode(new byte[]{}, 1255457621, 59577063, -1996282484, -794034309, false);
	public static final String KEY_PREF_S2_DISPLAY_WIDTH_AT_PX = StringDecoder.decode(24934981, 891869816, new byte[]{}, -689854309, 913316788, false);
	public static final String KEY_PREF_S2_DISPLAY_HEIGHT_AT_PX = StringDecoder.decode(1057365851, new byte[]{}, -1045083752, -1103512974, -568045776, false);
	public static final String KEY_PREF_FXCHART_INDICATOR_SETTING_OVERLAY_IDX2 = StringDecoder.decode(1556148324, 1621292423, new byte[]{}, -1419052689, false);
	
	/**
	 * Assigned only when the App instance and its main activity exist; while null, nothing is
	 * saved and the sideways case swaps sides instead of restoring.
	 */
	public static SharedPreference m_SharedPreference = null;
	
	public static boolean isInit = false;
	
	/**
	 * dpi 값을 pixcel 값으로 변경
	 * @param dpiValue dpi 값 : ( dpi로 입력 ) 
	 */
	static public int conversionDpiToPixel(final int dpiValue) {
	    // Density is zero before initDisplaySettings, so callers get the value back unscaled.
	    if (ConversionPixelToDpi.DISPLAY_DESTINY <= 0) {
	        return dpiValue;
	    }
	    
	    // Example: 48 dp at density 2.0 gives 96; 7 dp at density 1.5 gives 10.5, returned as 10.
	    float fReturnValue = dpiValue * ConversionPixelToDpi.DISPLAY_DESTINY;
	    
	    int returnValue = getRouding(fReturnValue);
	    return returnValue;
	}
	
	/**
	 * dpi 값을 pixcel 값으로 변경
	 * @param dpiValue dpi 값 : ( dpi로 입력 ) 
	 */
	static public int[] conversionDpiToPixel( final int[] dpiValue ) {
	    if (ConversionPixelToDpi.DISPLAY_DESTINY <= 0) {
	        // Returns the caller's own array, not a new one, when no density is known yet.
	        return dpiValue;
	    }
	    
	    float[] fReturnValue = new float[dpiValue.length];
	    
	    for (int nInfoIdx = 0; nInfoIdx < dpiValue.length; nInfoIdx ++) {
	        fReturnValue[nInfoIdx] = (float) (dpiValue[nInfoIdx] * ConversionPixelToDpi.DISPLAY_DESTINY);
	    }
	    
	    int[] returnValue = getRouding(fReturnValue);
	    
	    return returnValue;
	}

	/**
	 * 픽셀 값을 Dpi 값으로 변환
	 */
	static public int conversionPixelToDpi(final int pixelValue) {
	    if (DISPLAY_DESTINY <= 0) {
	        return pixelValue;
	    }
	    
	    // Example: 100 px at density 3.0 gives 33.33, returned as 33.
	    float fReturnValue = pixelValue / DISPLAY_DESTINY;
	    
	    return getRouding(fReturnValue);
	}
	
	/**
     * 픽셀 값을 Dpi 값으로 변환
     */
    static public int[] conversionPixelToDpi(final int[] pixelValue) {
        if (DISPLAY_DESTINY <= 0) {
            return pixelValue;
        }
        
        float[] fReturnTempValue = new float[pixelValue.length];
        
        for (int nInfoIdx = 0; nInfoIdx < pixelValue.length; nInfoIdx ++) {
            fReturnTempValue[nInfoIdx] = (float) (pixelValue[nInfoIdx] / DISPLAY_DESTINY);
        }
        
        return getRouding(fReturnTempValue);
    }
	
    /**
     * WVGA 디스플레이 해상도 기분으로 계산 height
     */
    static public int conversionPixelToPixelAtRateHeight(final int pixelValue) {
    	if(DISPLAY_PIXEL_DESTINY_HEIGHT == 0.0f){
    		return pixelValue;
    	}
    	
        // Example: 100 px on a 1280-pixel-high screen, rate 1.6, gives 160.
        return getRouding(pixelValue * DISPLAY_PIXEL_DESTINY_HEIGHT);
    }
    /**
     * WVGA 디스플레이 해상도 기분으로 계산 height
     */
    static public float conversionPixelToPixelAtRateHeightFloat(final float pixelValue) {
    	if(DISPLAY_PIXEL_DESTINY_HEIGHT <= 0){
    		return pixelValue;
    	}
    	
    	// Example: 10.0f at rate 1.6 gives 16.0f, and getRoudingFloat then adds 0.5, returning
    	// 16.5f.
    	return getRoudingFloat(pixelValue * DISPLAY_PIXEL_DESTINY_HEIGHT);
    }
    
    /**
     * WVGA 디스플레이 해상도 기분으로 계산 width
     */
    static public int conversionPixelToPixelAtRateWidth(final int pixelValue) {
    	if(DISPLAY_PIXEL_DESTINY_WIDTH == 0.0f){
    		return pixelValue;
    	}
        return getRouding(pixelValue * DISPLAY_PIXEL_DESTINY_WIDTH);
    }
	
    /**
     * WVGA 디스플레이 해상도 기분으로 계산 width
     */
    static public int conversionPixelToPixelAtRateWidthforJongmokControl(final int pixelValue) {
    	if(DISPLAY_PIXEL_DESTINY_WIDTH == 0.0f){
    		return pixelValue;
    	}
    	// A rate of 1.6, which a 768-pixel-wide upright screen produces (768 / 480), is replaced
    	// by 1.4.
    	if(DISPLAY_PIXEL_DESTINY_WIDTH == 1.6f)
    	{
    		// This writes the shared static, so every later width or font conversion also uses 1.4
    		// until initDisplaySettings sets the rate again.
    		DISPLAY_PIXEL_DESTINY_WIDTH = 1.4f;
    	}
        return getRouding(pixelValue * DISPLAY_PIXEL_DESTINY_WIDTH);
    }
    
    static public int conversionPixelToPixelAtRateWidthforScrollTable(final int pixelValue) {
    	if(DISPLAY_PIXEL_DESTINY_WIDTH == 0.0f){
    		return pixelValue;
    	}
    	float pixelValue_max = 1.0f;
    	// Screens under 480 raw pixels wide are not scaled here; wider ones use the width rate, so
    	// 100 on a 720-pixel screen (rate 1.5) becomes 150.
    	if(DISPLAY_MATRICS_WIDTH_PX <480)
    	{
    		pixelValue_max = 1.0f;
    	}
    	else	
    	{
    		pixelValue_max = DISPLAY_PIXEL_DESTINY_WIDTH;
    	}
        return getRouding(pixelValue * pixelValue_max);
    }
    /**
     * font 사이즈를 디스플레이 비율에 따라 변경한다.
     */
    static public float conversionToFontAtRate(float pixelValue){
    	
    	float pixelValue_max = 1.0f;
    	if(DISPLAY_PIXEL_DESTINY_WIDTH == 0.0f){
    		return pixelValue;
    	}
    	// Factor by raw width: under 480 uses 1.0, exactly 540 uses 1.5, 1080 and above uses 1.7,
    	// anything else uses the width rate itself.
    	if(DISPLAY_MATRICS_WIDTH_PX < 480)
    	{
    		pixelValue_max = 1.0f ;
    	}
    	else if(DISPLAY_MATRICS_WIDTH_PX == 540 )
    	{
    		pixelValue_max = 1.5f;
    	}
    	else if(DISPLAY_MATRICS_WIDTH_PX >= 1080 )
    	{
    		pixelValue_max = 1.7f;
    	}
    	else
    	{
    		pixelValue_max = DISPLAY_PIXEL_DESTINY_WIDTH;	
    	}
    	
    	// Above rate 1.0 the size is also multiplied by 0.725. Example: 20 on a 720-pixel screen
    	// gives 20 * 1.5 * 0.725 = 21.75; on a 1080-pixel screen 20 * 1.7 * 0.725 = 24.65.
    	if(DISPLAY_PIXEL_DESTINY_WIDTH > 1.0f){
    		pixelValue = pixelValue * pixelValue_max * 0.725f;
    	}
    	else{
    		pixelValue = pixelValue * pixelValue_max;
    	}
    	
    	return pixelValue;
    }
    
    /**
     * Same selection as conversionToFontAtRate except that 1080 pixels and wider use 2.75, so 20
     * there becomes 20 * 2.75 * 0.725 = 39.875.
     */
    static public float conversionToFontAtRateForChartText(float pixelValue){
    	
    	float pixelValue_max = 1.0f;
    	if(DISPLAY_PIXEL_DESTINY_WIDTH <= 0.0f){
    		return pixelValue;
    	}
    	if(DISPLAY_MATRICS_WIDTH_PX < 480)
    	{
    		pixelValue_max = 1.0f ;
    	}
    	else if(DISPLAY_MATRICS_WIDTH_PX == 540 )
    	{
    		pixelValue_max = 1.5f;
    	}
    	else if(DISPLAY_MATRICS_WIDTH_PX >= 1080 )
    	{
    		pixelValue_max = 2.75f;
    	}
    	else
    	{
    		pixelValue_max = DISPLAY_PIXEL_DESTINY_WIDTH;	
    	}
    	
    	if(DISPLAY_PIXEL_DESTINY_WIDTH > 1.0f){
    		pixelValue = pixelValue * pixelValue_max * 0.725f;
    	}
    	else{
    		pixelValue = pixelValue * pixelValue_max;
    	}
    	
    	return pixelValue;
    }

    /**
     * 소숫점자리 처리
     */
    private static int getRouding( final float value ) {
        // The cast binds to value before the multiply, so for non-negative input this returns the
        // truncated value: 2.7 gives (2 * 2 + 1) / 2 = 2.
        int roundValue = ( (int) value * 2 + 1 ) / 2;
        return roundValue;
    }
    private static int[] getRouding( final float[] value ) {
        int[] roundValue = new int[value.length];
        
        for (int nInfoIdx = 0; nInfoIdx < value.length; nInfoIdx ++) {
            // Same steps as the single-value version, element by element: 15.9 becomes 15, then
            // 30, 31 and back to 15.
            roundValue[nInfoIdx] = (int) value[nInfoIdx];
            roundValue[nInfoIdx] *= 2;
            roundValue[nInfoIdx] += 1;
            roundValue[nInfoIdx] /= 2;
        }
        
        return roundValue;
    }
    
    private static float getRoudingFloat(final float value){
    	// Works out to value + 0.5 with no truncation, so 16.0 becomes 16.5.
    	float roundValue = (float) (value * 2.0f + 1.0f) / 2.0f;
    	return roundValue;
    }
	/**
	 * 픽셀당 Destiny 값 ( px = dpi * Destiny )
	 */
	static public float getDestiny() {
		return DISPLAY_DESTINY;
	}
	
	/**
	 * 디스플레이 화면에 표시된 dpi 높이값 반환
	 */
	static public int getHeightAtDpi() {
		return DISPLAY_HEIGHT_AT_DPI;
	}
	
	/**
	 * 기기별 Height Pixcel 값 구한다.
	 */
	static public  int getHeightPixel() {
		return DISPLAY_HEIGHT_AT_PX;
	}
	
	/**
	 * 세로 사이즈를 전체 비율에서 nFactor 값으로 나누어서 비율을 구한다.
	 */
	static public int getPixelBalancingRateHeight( final int nFactor ) {
	    // Integer division rounded to nearest: it rounds up only when the remainder exceeds half
	    // of nFactor. Example: 1280 / 3 is 426 remainder 2, and 2 > 1 gives 427; nFactor 0 throws
	    // ArithmeticException.
	    int nReturnValue = DISPLAY_HEIGHT_AT_PX / nFactor;
	    nReturnValue += ( DISPLAY_HEIGHT_AT_PX - nReturnValue * nFactor ) > ( nFactor / 2 ) ? 1 : 0;
	    return nReturnValue;
	}
	
	/**
	 * 가로 사이즈를 전체 비율에서 nFactor 값으로 나누어서 비율을 구한다.
	 */
	static public int getPixelBalancingRateWidth( final int nFactor ) {
	    int nReturnValue = DISPLAY_WIDTH_AT_PX / nFactor;
	    nReturnValue += ( DISPLAY_WIDTH_AT_PX - nReturnValue * nFactor ) > ( nFactor / 2 ) ? 1 : 0;
	    return nReturnValue;
	}

	/**
     * 디스플레이의 기본 픽셀을 구한다.
     * 480 x 800 픽셀이 표준이며, 해당 값으로 리턴한다.
     */
    public static int getPixelRateCountAtHeight( final int value ) {
        // Plain integer division with the fraction dropped: height 1280 against 800 gives 1; a
        // value of 0 throws ArithmeticException.
        int returnValue = getHeightPixel();  
        
        return returnValue / value;
    }
    
    /**
     * 디스플레이의 기본 픽셀을 구한다.
     * 480 x 800 픽셀이 표준이며, 해당 값으로 리턴한다.
     */
    public static int getPixelRateCountAtWidth( final int value ) {
        int returnValue = getWidthPixel();  
        
        return returnValue / value;
    }

	/**
	 * 디스플레이 화면에 표시된 dpi 가로값 반환
	 */
	static public int getWidthAtDpi() {
		return DISPLAY_WIDTH_AT_DPI;
	}
	
	/**
	 * 기기별 Width Pixcel 값 구한다.
	 */
	static public int getWidthPixel() {
		return DISPLAY_WIDTH_AT_PX;
	}
	
	/**
	 * 디스플레이 초기 설정
	 */
	static public void initDisplaySettings(final WindowManager wm) {
	    // 초기 값을 설정한다.
	    try{
	    // Locking portrait and finding the preference holder need the main activity; without it
	    // the display is still measured below, but nothing is saved or restored.
	    if (App.getInstance() != null && App.getInstance().getMainActivityContext() != null) {
			
			App.getInstance().getMainActivityContext().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			//화면 DPI 화면 값 불러오기
			m_SharedPreference = App
					.getInstance()
					.getMainActivityContext()
					.getViewSharedPreference()
					.findPreference(StringDecoder.decode(490709441, new byte[]{}, -145766998, 344669378, 1512957389, false));
		}
	    
	    // Set on each call, before the display is measured.
	    isInit = true;
	    
	    
		// DISPLAY_MATRICS_WIDTH_PX and DISPLAY_DESTINY come from the current metrics whatever the
		// rotation; only the six fields set in the branches below depend on it.
		Display display = (Display)ObjectInvoker.invoke(wm, ObjectInvoker.GET_DEFAULT_DISPLAY, new Object[]{});
		DisplayMetrics outMetrics = new DisplayMetrics();
		DisplayInvoker.invoke(display, DisplayInvoker.GET_METRICS, new Object[]{outMetrics});
		DISPLAY_MATRICS_WIDTH_PX = outMetrics.widthPixels;
		DISPLAY_DESTINY = outMetrics.density;
		
		// Rotation values 1 and 3 count as sideways; any other value is measured directly and
		// saved as the upright reference. Example: 720 x 1280 at density 2.0 gives 360 x 640 dp
		// and rates 1.5 and 1.6.
		if ( ((Integer)DisplayInvoker.invoke(display, DisplayInvoker.GET_ROTATION, new Object[]{})).intValue() != 1 && ((Integer)DisplayInvoker.invoke(display, DisplayInvoker.GET_ROTATION, new Object[]{})).intValue() != 3 )
		{
			DISPLAY_HEIGHT_AT_DPI = getRouding(outMetrics.heightPixels / DISPLAY_DESTINY);
			DISPLAY_WIDTH_AT_DPI = getRouding(outMetrics.widthPixels / DISPLAY_DESTINY);
			DISPLAY_PIXEL_DESTINY_WIDTH = (float)outMetrics.widthPixels / (float)DISPLAY_STANDARD_WIDTH ;
			DISPLAY_PIXEL_DESTINY_HEIGHT = (float)outMetrics.heightPixels / (float)DISPLAY_STANDARD_HEIGHT ;
			DISPLAY_WIDTH_AT_PX = outMetrics.widthPixels;
			DISPLAY_HEIGHT_AT_PX = outMetrics.heightPixels;
			
			saveDisplaySetting();
		}
		else if ( m_SharedPreference != null )
		{
			// Sideways with a preference holder: the saved upright measurements are used instead
			// of measuring the rotated screen.
			DISPLAY_HEIGHT_AT_DPI = m_SharedPreference.getSharedPreferenceInt(KEY_PREF_S2_DISPLAY_HEIGHT_AT_DPI);
			DISPLAY_WIDTH_AT_DPI = m_SharedPreference.getSharedPreferenceInt(KEY_PREF_S2_DISPLAY_WIDTH_AT_DPI);
			DISPLAY_PIXEL_DESTINY_WIDTH = m_SharedPreference.getSharedPreferenceFloat(KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_WIDTH);
			DISPLAY_PIXEL_DESTINY_HEIGHT = m_SharedPreference.getSharedPreferenceFloat(KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_HEIGHT);
			DISPLAY_WIDTH_AT_PX = m_SharedPreference.getSharedPreferenceInt(KEY_PREF_S2_DISPLAY_WIDTH_AT_PX);
			DISPLAY_HEIGHT_AT_PX = m_SharedPreference.getSharedPreferenceInt(KEY_PREF_S2_DISPLAY_HEIGHT_AT_PX);
		}
		else
		{
			// 가로 화면이므로 가로/세로 값을 바꾸어 계산한다.
			DISPLAY_WIDTH_AT_DPI = getRouding(outMetrics.heightPixels / DISPLAY_DESTINY);
			DISPLAY_HEIGHT_AT_DPI = getRouding(outMetrics.widthPixels / DISPLAY_DESTINY);
			// The rates use the swapped sides too, so a 1280 x 720 sideways reading gives width
			// rate 720 / 480 = 1.5 and height rate 1280 / 800 = 1.6, as when upright; these values
			// are not saved.
			DISPLAY_PIXEL_DESTINY_HEIGHT = (float)outMetrics.widthPixels / (float)DISPLAY_STANDARD_HEIGHT ;
			DISPLAY_PIXEL_DESTINY_WIDTH = (float)outMetrics.heightPixels / (float)DISPLAY_STANDARD_WIDTH ;
			DISPLAY_HEIGHT_AT_PX = outMetrics.widthPixels;
			DISPLAY_WIDTH_AT_PX = outMetrics.heightPixels;
		}
		

	    }catch(Throwable t){
	    	// Any Throwable from the invoker calls leaves through rethrow unchanged, so checked
	    	// exceptions reach the caller without a throws clause.
	    	throw rethrow(t);
	    }
	}
	
	public static void saveDisplaySetting(){
		// Writes the six measured fields under their keys, then commits; with no preference holder
		// nothing is stored.
		if(m_SharedPreference != null){
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_HEIGHT_AT_DPI, DISPLAY_HEIGHT_AT_DPI);
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_WIDTH_AT_DPI, DISPLAY_WIDTH_AT_DPI);
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_WIDTH, DISPLAY_PIXEL_DESTINY_WIDTH);
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_PIXEL_DESTINY_HEIGHT, DISPLAY_PIXEL_DESTINY_HEIGHT);
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_WIDTH_AT_PX, DISPLAY_WIDTH_AT_PX);
			m_SharedPreference.setSharedPreference(KEY_PREF_S2_DISPLAY_HEIGHT_AT_PX, DISPLAY_HEIGHT_AT_PX);
			m_SharedPreference.commitSharedPreference();
		}
	}
	
	// 검사 예외도 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is not checked at run time, so the original object is thrown; the
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
 
}
