/*
 * Full-screen loading overlay: a dimmed frame that holds a ProgressBar spinner or an image
 * flipbook, plus an optional text label. initComponent builds the children through initIndicator.
 * Show requests are counted in m_nRequestCnt, and only the first one detaches and resizes the
 * frame and, for the two special ids, adds it to MainStartActivity. hiddenIndicator and
 * removeIndicator reset the count, detach the frame and stop the flipbook timer. For TYPE_CUSTOM,
 * setType must come before setIndicatorImage.
 */
package com.evladex.herosw.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.evladex.herosw.R;
import com.evladex.herosw.component.Common.CreateUtil;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzView;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.util.CustomTimer;
import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;
import unnamed.ViewInvoker;

public class CIndicator extends CFrame {
	/**
	 * Ids compared with m_nViewID: both make showIndicatorON add the frame to MainStartActivity,
	 * the manager id makes setRect fill the parent, and the main id gives the label a fixed size.
	 */
	final public static int INDICATOR_MANAGER_ID = -99;
	final public static int INDICATOR_MAIN_ID = -999;
	
	final public static int	TYPE_NATIVE = 0;
	final public static int	TYPE_CUSTOM = 1;
	
	/**
	 * Both sides use conversionHeight, so the spinner stays square at any resolution.
	 */
	final public static int	m_nSizeWidth = ResolutionCtrl.conversionHeight(114);
	
	final public static int	m_nSizeHeight = ResolutionCtrl.conversionHeight(114);
	
	final public static int	TEXT_LABEL_Y = 980;

	public int[] m_arrIndicatorImage;
	public int	m_nIndicatorType;
	public CustomTimer m_Timer;
	
	public ProgressBar 	m_vNativeIndicator;
	public LzView			m_imgCustomIndicator;
	public CLabel			m_lblLoadingText;	// Text을 보여주고 싶은경우의 Label.
	
	/**
	 * Show requests since the last reset; at zero, the next showIndicatorON does the attach work
	 * and setCompText is ignored.
	 */
	public int				m_nRequestCnt;
	public CIndicator(){};
	
	public CIndicator(Context context){
		super(context);
	}
	
	@Override
	public void dealloc() {
		m_vNativeIndicator = null;
		
		stopTimer();
		if(m_imgCustomIndicator!=null) {
			m_imgCustomIndicator = null;
		}
		m_lblLoadingText = null;
		
		super.dealloc();
	}
	
	public int getCompTextColor() {
		// Needs initIndicator to have run, since m_lblLoadingText is null until then.
		return m_lblLoadingText.getCompTextColor();
	}
	
	public int getCompTextSize() {
		return m_lblLoadingText.getCompTextSize();
	}
	public int[] getIndicatorImage() {
		return m_arrIndicatorImage;
	}
	
	public int getType() {
		return m_nIndicatorType;
	}
	
	private void showIndicatorVisible(boolean bWhich) {
		try {
			// true gives the spinner its full size; false gives it 0 by 0, so it stays in the
			// frame but takes no room.
			int	nWidth	= bWhich?m_nSizeWidth:0;
			int	nHeight = bWhich?m_nSizeHeight:0;
			if(m_vNativeIndicator!=null){
				LzFrameParam frameParams = new LzFrameParam(nWidth, nHeight);
				frameParams.gravity = Gravity.CENTER;
				ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_LAYOUT_PARAMS_METHOD, new Object[]{frameParams});
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void hiddenIndicator(){
		m_nRequestCnt = 0;
		removeFromSuperview();
		if(TYPE_CUSTOM==m_nIndicatorType){
			stopTimer();
		}
	}
	
	@Override
	public void initComponent(int nWidth, int nHeight) {
		super.initComponent(nWidth, nHeight);
		initIndicator(getContext());
	}
	
	public void initIndicator(Context context)
	{
		try {
			// The views of an earlier call go first, so a second initComponent leaves one spinner and one label.
			removeAllViews();
			m_nRequestCnt = 0;
			int	textPaddingW	= ResolutionCtrl.conversionWidth(15);
			int	textPaddingH	= ResolutionCtrl.conversionHeight(15);
			setClickable(true);
			setLayoutParams(new LzFrameParam(LzFrameParam.FILL_PARENT, LzFrameParam.FILL_PARENT));
			// Alpha 0x44 black dims what lies beneath, and setClickable keeps touches from passing
			// through to it.
			setBackColor(0x44000000);
			
			m_vNativeIndicator = new ProgressBar(getContext());
			ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_INDETERMINATE_DRAWABLE_METHOD, new Object[]{R.drawable.c_img_loading_ci});
			
			LzFrameParam frameParams = new LzFrameParam(m_nSizeWidth, m_nSizeHeight);
			frameParams.gravity = Gravity.CENTER;
			ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_LAYOUT_PARAMS_METHOD, new Object[]{frameParams});
			Drawable progressDrawable = (Drawable) ReflectionBridge.invoke(getResources(), ReflectionBridge.GET_DRAWABLE_METHOD, new Object[]{R.drawable.c_progressbar});
			ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_PROGRESS_DRAWABLE_METHOD, new Object[]{progressDrawable});
			addView(m_vNativeIndicator);
			
			// CIndicator Text
			m_lblLoadingText = CreateUtil.createLabel(getContext(), 23, 1, 0x66000000);
			// The label starts with a round rect in color 0x00FFFFFF, whose alpha is zero;
			// setIndicatorTextBackColor rebuilds the same shape in another color.
			m_lblLoadingText.setBackgroundDrawable(LzDrawUtil.getRoundRectBorder(4 ,0x00FFFFFF, 0, 0));
			m_lblLoadingText.setTextColor(Color.BLACK);
			m_lblLoadingText.setCompTextSize(28);
			m_lblLoadingText.setPadding(textPaddingW, textPaddingH, textPaddingW, textPaddingH);
			m_lblLoadingText.setTextLineMax(10);
			m_lblLoadingText.setTextLengthOpt(1);
			LzFrameParam textParams = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
			if(m_nViewID==INDICATOR_MAIN_ID)
			{
				// The main indicator's label gets a fixed 470 by 110 box, scaled, instead of
				// wrapping its text.
				textParams = new LzFrameParam(ResolutionCtrl.conversionWidth(470), ResolutionCtrl.conversionHeight(110));
			}
			
			textParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			textParams.topMargin = ResolutionCtrl.conversionHeight(TEXT_LABEL_Y);
			m_lblLoadingText.setLayoutParams(textParams);
			addView(m_lblLoadingText);
			m_lblLoadingText.setVisibility(View.GONE);
			
			// Clears any flipbook images, so a custom indicator needs setIndicatorImage again
			// after a re-init.
			m_arrIndicatorImage = null;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void removeIndicator()
	{
		m_nRequestCnt = 0;
		removeFromSuperview();
		if(TYPE_CUSTOM==m_nIndicatorType){
			stopTimer();
		}
	}
	
	@Override
	public void setBackColor(int color) {
		super.setBackColor(color);
	}
	
	public void setCompText(String sCompText) {	
		// Text shows only while at least one request is active; text sent after a hide is dropped.
		if(m_nRequestCnt!=0) {
			m_lblLoadingText.setCompText(sCompText);
			m_lblLoadingText.setVisibility(View.VISIBLE);
		}
	}

	public void setCompTextColor(int nCompTextColor) {	
		m_lblLoadingText.setCompTextColor(nCompTextColor);
	}
	
	public void setCompTextSize(int nCompTextSize) {	
		m_lblLoadingText.setCompTextSize(nCompTextSize);
	}
	
	public void	setIndicatorImage(int[] arrResId){
		m_arrIndicatorImage = arrResId;
		// Shows the first frame at once; a null or empty array is stored without changing the
		// image.
		if(arrResId!=null && arrResId.length>0){
			m_imgCustomIndicator.setBackImage(arrResId[0]);
		}
	}
	
	public void	setIndicatorTextBackColor(int color){
		m_lblLoadingText.setBackgroundDrawable(LzDrawUtil.getRoundRectBorder(4 ,color, 0, 0));
	}
	
	@Override
	public void setRect(float x, float y, float w, float h) {
		try {
			super.setRect(x, y, w, h);
			if(m_nViewID == INDICATOR_MANAGER_ID){
				LzFrameParam frameParams;
				frameParams = new LzFrameParam(LzFrameParam.FILL_PARENT, LzFrameParam.FILL_PARENT);
				setLayoutParams(frameParams);
				
			}else{
				// Except for the manager id, the spinner or, for TYPE_CUSTOM, the image is sized
				// to this frame's layout size, and the dim background is dropped.
				if(m_nIndicatorType==TYPE_NATIVE){
					ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_LAYOUT_PARAMS_METHOD, new Object[]{new LzFrameParam(getLayoutParams().width,
							getLayoutParams().height)});
				}else{
					ViewInvoker.invoke(m_vNativeIndicator, ViewInvoker.SET_VISIBILITY_METHOD, new Object[]{View.INVISIBLE});
					m_imgCustomIndicator.setLayoutParams(new LzFrameParam(getLayoutParams().width,
							getLayoutParams().height));
				}
				setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void setType(int nType) {
		m_nIndicatorType = nType;
		// TYPE_CUSTOM adds the image view and starts the flipbook at once; TYPE_NATIVE only sets
		// the field.
		if(nType==TYPE_CUSTOM){
			m_imgCustomIndicator = new LzView(getContext());
			addView(m_imgCustomIndicator);
			
			startCustomTimer();
		}
	}
	
	private void startCustomTimer() {
		m_Timer = new CustomTimer(250);
		m_Timer.startTimer();
		m_Timer.setOnTimerListener(new CustomTimer.OnTimerListener() {
			
			@Override
			public void runTimer(long nRunningTime, Object aParam) {
				if(m_Timer!=null){
					// The running time modulo 4 picks the frame, so 6 selects index 2; the array
					// needs four entries, and the null check skips ticks once stopTimer has
					// cleared the field.
					switch((int)(nRunningTime%4)) {
					case 0:
						m_imgCustomIndicator.setBackImage(m_arrIndicatorImage[0]); break;
					case 1:
						m_imgCustomIndicator.setBackImage(m_arrIndicatorImage[1]); break;	
					case 2:
						m_imgCustomIndicator.setBackImage(m_arrIndicatorImage[2]); break;
					case 3:	
						m_imgCustomIndicator.setBackImage(m_arrIndicatorImage[3]); break;
					}
				}
			}
		});
	}
	
	public void showIndicator(String sTextHanlder)
	{
		try {
			showIndicatorON(true);
			// Non-empty text shows the label; null or empty hides it and resets its text to the
			// StringDecoder constant.
			if(sTextHanlder!=null && ((Integer) CallDispatcher.invoke(sTextHanlder, CallDispatcher.LENGTH_METHOD, new Object[0])).intValue()>0) {
				m_lblLoadingText.setVisibility(VISIBLE);
				m_lblLoadingText.setCompText(sTextHanlder);
			} else {
				m_lblLoadingText.setVisibility(View.GONE);
				m_lblLoadingText.setCompText(StringDecoder.decode(1547874749, 74445937, 1032337441, new byte[0], false));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void showIndicatorON(boolean bWhich)
	{
		// Later requests only raise the count, so a second show while visible neither moves nor
		// re-adds the frame.
		if(m_nRequestCnt==0) {
			m_lblLoadingText.setCompText(StringDecoder.decode(1547874749, 74445937, 1032337441, new byte[0], false));
			m_lblLoadingText.setVisibility(View.GONE);
			// Detaching first lets MainStartActivity.addView take a view that has no parent, and
			// bringToFront then puts it over its siblings.
			removeFromSuperview();
			if(bWhich){
				showIndicatorVisible(true);
			}else{
				showIndicatorVisible(false);
			}
			
			// stopTimer leaves m_Timer null, so a custom indicator shown again after a hide
			// restarts its flipbook here.
			if(TYPE_CUSTOM==m_nIndicatorType && m_Timer==null){
				startCustomTimer();
			}
			
			if(m_nViewID == INDICATOR_MANAGER_ID || m_nViewID == INDICATOR_MAIN_ID){
				MainStartActivity.addView(this);
				bringToFront();
			}
		}
		++m_nRequestCnt;
	}
	
	public void stopTimer()
	{
		if(m_Timer!=null)m_Timer.stopTimer();
		m_Timer = null;
	}

	// Rethrows a Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
