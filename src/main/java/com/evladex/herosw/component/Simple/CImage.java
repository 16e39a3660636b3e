/*
 * Shows one image as this view's background: a resource id, a file on disk, raw bitmap bytes, or
 * one of four rise/fall indicator images picked from an integer type. The indicator type arrives
 * either from a one-value network packet or from split real-time records. When a RealDataTimer
 * exists, records are held in m_strArrayRealData and applied on the next onUpdate tick; otherwise
 * they are applied at once. setImageSize fixes the drawn size in scaled pixels, and setBackImage
 * centres that size within the layout params. The stored background id is reapplied after size
 * changes and resizes, and every geometry setter writes m_rectComp back into the layout params.
 */
package com.evladex.herosw.component.Simple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.CommonCompProtocol;
import com.evladex.herosw.component.Common.LzView;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.util.LzDrawUtil;
import com.evladex.herosw.util.LzTransUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.CallDispatcher;
import unnamed.Dimensions;
import unnamed.EventListener;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class CImage extends LzView implements
		CommonCompProtocol,
		View.OnClickListener,
		RealDataTimer.OnRealDataTimerListener,
		EventListener{
	/**
	 * Indicator types for setImageForFluct; NONE, and any number outside 1..5, leave the view with
	 * no image.
	 */
	public static final int IMGVIEW_FLUCT_HIGHEST	= 1,
							IMGVIEW_FLUCT_HIGH		= 2,
							IMGVIEW_FLUCT_NONE		= 3,
							IMGVIEW_FLUCT_LOWEST	= 4,
							IMGVIEW_FLUCT_LOW		= 5;

	/**
	 * Both ids are -1 from the context constructors, and onClick sends nothing while the view id
	 * is negative.
	 */
	public int m_nViewID;

	public int m_nCompID;

	/**
	 * Holds the unscaled size given to setImageSize so onAfterResize can rescale it; m_nWidth and
	 * m_nHeight hold the scaled values, and 0 makes setBackImage use the drawable unscaled.
	 */
	public Dimensions m_imgSizeOrg;
	public int m_nWidth;
	public int m_nHeight;

	/** 배경색 */
	public int m_nBgColor = 0;
	/**
	 * -1 means no background image; onSizeChanged and onAfterResize only reapply ids above -1.
	 */
	public int m_nBgResId= -1;
	/** 비활성시 배경 이미지 Res Index */
	public int m_nBgDisableResId = -1;

	/** 컴포넌트의 사이즈 및 위치 정보를 가지고 있다. */
	public UIRect m_rectComp;

	/** 컴포넌트의 D key를 보유한다. */
	public String m_strDKey;
	public String m_strCaption;

	/**
	 * Last type passed to setImageForFluct, reused by setRefresh.
	 */
	public int m_nImageType;

	/** 상승 */
	public int m_nHighResId;
	/** 급등 */
	public int m_nHighestResId;
	/** 하락 */
	public int m_nLowResId;
	/** 급락 */
	public int m_nLowestResId;
	/**
	 * When non-null, setBackImage loads this file instead of the resource id.
	 */
	public String m_strFilePath = null;

	public RealDataTimer m_realDataTimer;

	/**
	 * Latest pending real-time record: field 1 is matched against the D key and field 2 holds the
	 * indicator type.
	 */
	public String[] m_strArrayRealData;
	
	/**
	 * Skips initComponent, so m_imgSizeOrg stays null and the timer absent until it is called.
	 */
	public CImage(){
		super(App.getInstance().getMainActivityContext());
	}

	public CImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		initComponent(-1, -1);
	}

	public CImage(Context context) {
		super(context);
		initComponent(-1, -1);
	}

	/**
	 * The centred background depends on the layout size, so it is rebuilt only when the size
	 * really changes.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if(w != oldw || h != oldh){
			if(m_nBgResId > -1){
				setBackImage(m_nBgResId);
			}
		}
	}

	public void initComponent(int nViewID, int nCompId) {
		setWillNotDraw(false);
		m_nViewID = nViewID;
		m_nCompID = nCompId;

		m_nWidth = m_nHeight = 0;
		m_imgSizeOrg = new Dimensions();
		m_strDKey = StringDecoder.decodeString(-1100740366, new byte[0], 188978347, -1360202795, 100429600, false);
		m_strCaption = StringDecoder.decodeString(-1100740366, new byte[0], 188978347, -1360202795, 100429600, false);
		m_nImageType = IMGVIEW_FLUCT_NONE;
		// Default indicator resource ids, replaceable through the four set...FluctImage methods.
		m_nHighResId = 200;
		m_nHighestResId = 732;
		m_nLowResId = 197;
		m_nLowestResId = 731;
		m_bCamera = false;
		
		m_realDataTimer = null;

		// Creates the timer, so by default real-time records are deferred to onUpdate.
		setUseRealtimeTimer(true);
	}

	@Override
	public void dealloc() {
		// Drops the timer without sending it event 1, unlike setUseRealtimeTimer(false).
		m_rectComp = null;
		m_strDKey = null;
		m_strFilePath = null;
		m_strCaption = null;
		if(m_strArrayRealData != null) {
			for(int i = 0; i < m_strArrayRealData.length; i++) {
				m_strArrayRealData[i] = null;
			}
		}
		m_strArrayRealData = null;
		m_realDataTimer = null;
	}

	/**
	 * 배경색 지정
	 */
	@Override
	public void setBackColor(int nColor) {
		m_nBgColor = nColor;
		this.setBackgroundColor(m_nBgColor);
	}

	/**
	 * D key 지정
	 */
	public void setDKey(String strDKey) {
		m_strDKey	= strDKey;
	}

	@Override
	public void setUseClickEvent(boolean useClickEvent) {
		if(useClickEvent) {
			this.setOnClickListener(this);
		} else {
			this.setOnClickListener(null);
		}
	}

	@Override
	public void setBackImage(final int imageId) {
		// The id is stored before loading, so later reapplication uses it even if loading fails;
		// any exception is swallowed and the previous background stays.
		m_nBgResId = imageId;
		
		try {
			Drawable dr;
			if(m_nWidth > 0 && m_nHeight > 0) {
				ViewGroup.LayoutParams params = getLayoutParams();
				
				Rect srcRect = new Rect();
				// Source starts at half the free space: params 100x60 with an image 40x40 give
				// left 30 and top 10, while the destination spans the whole params size.
				srcRect.left = (params.width - m_nWidth) / 2;
				srcRect.top = (params.height - m_nHeight) / 2;
				srcRect.right = m_nWidth;
				srcRect.bottom = m_nHeight;

				Rect dstRect = new Rect();
				dstRect.left = 0;
				dstRect.right = 0;
				dstRect.right = params.width;
				dstRect.bottom = params.height;

				// A non-null file path overrides imageId in both branches.
				if(m_strFilePath != null) {
					byte[] imgDecode = getBytesFromFile();
					Drawable drawable = ImageResource.getDrawable(imgDecode);
					dr = LzDrawUtil.resizeDrawImage(srcRect, dstRect, drawable, m_nBgColor);
				} else {
					Drawable drawable = ImageResource.getImageResource(imageId);
					dr = LzDrawUtil.resizeDrawImage(srcRect, dstRect, drawable, m_nBgColor);
				}
			} else {
				if(m_strFilePath != null) {
					byte[] imgDecode = getBytesFromFile();
					dr = ImageResource.getDrawable(imgDecode);
				} else {
					dr = ImageResource.getImageResource(imageId);
				}
			}
			
			setBackgroundDrawable(dr);
		} catch (Exception e) {
		}
	}

	/**
	 * 파일 경로의 이미지를 배경으로 설정한다.
	 */
	public void setFileImage(String strFilePath) {
		// The 0 becomes m_nBgResId, so later size changes reload the file; the path stays in force
		// for every later setBackImage call.
		m_strFilePath = strFilePath;
		setBackImage(0);
	}

	public void setCaption(String strCaption) {
		this.m_strCaption = strCaption;
		setContentDescription(m_strCaption);
	}

	public void setHint(String strHint) {
		// Content description becomes caption, a decoded string and the hint; the caption field
		// itself is unchanged.
		setContentDescription(m_strCaption+StringDecoder.decodeBytes(new byte[]{14}, -1844589088, 770805782, -2125597427, false)+strHint);
	}

	/**
	 * 컴포넌트 활성화 또는 비활성화 설정
	 */
	public void setDisableImage(int disableImageId){
		m_nBgDisableResId = disableImageId;
	}

	/**
	 * 컴포넌트 활성화 또는 비활성화 설정
	 */
	@Override
	public void setEnable(boolean bEnable){
		if(m_nBgDisableResId > -1){
			// Saving and restoring the id keeps the disabled image from becoming the remembered
			// background, so setEnable(true) brings back the normal image.
			int nBgResId = m_nBgResId;
			setBackImage(bEnable ? m_nBgResId : m_nBgDisableResId);
			m_nBgResId = nBgResId;
		}
		this.setEnabled(bEnable);
	}

	@Override
	public boolean getEnable(){
		return this.isEnabled();
	}

	/**
	 * II컴포넌트 정보를 설정한다.
	 */
	@Override
	public void setRect(float x, float y, float w, float h) {
		// The first call creates the UIRect and later calls change it in place; the position
		// getters and setters below need this first call, as m_rectComp is null until then.
		if(m_rectComp==null){
			m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
			setLayoutParams(m_rectComp.getLayoutParam());
		}else{
			m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
			setLayoutParams(m_rectComp.getLayoutParam());
		}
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
	public float getCompWidth() {
		return m_rectComp.w;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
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
	public void setCompSize(float w, float h) {
		m_rectComp.changeSize((int)w, (int)h);
		setLayoutParams(m_rectComp.getLayoutParam());
	}

	@Override
	public void onBeforeResize(ScaleFactor scaleFactor) {

	}

	@Override
	public void onAfterResize(ScaleFactor scaleFactor) {
		// Rescales the stored original size for the new resolution and reapplies the background;
		// nothing happens if no image size was ever set.
		if(!m_imgSizeOrg.isEmpty()){
			setImageSize(m_imgSizeOrg.width, m_imgSizeOrg.height);
			if(m_nBgResId > -1){
				setBackImage(m_nBgResId);
			}
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// Hiding uses INVISIBLE, so the view keeps its layout space.
		setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void removeFromSuperView() {
		super.removeFromSuperview();
	}

	@Override
	public void refreshUI() {
		invalidate();
	}
	
	public void setImageSize(int width, int height) {
		m_imgSizeOrg.set(width, height);
		
		// Equal sides use one small-rate conversion so the image stays square; a size such as
		// 102x106 scales each axis separately.
		if(width == height) {
			m_nWidth = m_nHeight = ResolutionCtrl.conversionSmallRate(width);
		} else {
			m_nWidth = ResolutionCtrl.conversionWidth(width);
			m_nHeight = ResolutionCtrl.conversionHeight(height);
		}
	}

	public void setBitmapImage(final byte[] bitmapArray) {
		// Sets the background directly without touching m_nBgResId, so a later size change can
		// reapply the stored resource id over it.
		setBackgroundDrawable(new BitmapDrawable(byteArrayToBitmap(bitmapArray)));
	}

	/**
	 * 등락표시  이미지  설정
	 */
	public void setImageForFluct(int imageType) {
		m_nImageType = imageType;
		
		int resId = 0;
		
		switch (imageType) {
		case IMGVIEW_FLUCT_HIGHEST:
			// The 18x18 default applies only when no image size has been set yet.
			if(m_nWidth == 0) this.setImageSize(18,18);
			resId = m_nHighestResId;
			break;
			
		case IMGVIEW_FLUCT_HIGH:
			if(m_nWidth == 0) this.setImageSize(18,18);
			resId = m_nHighResId;
			break;
			
		case IMGVIEW_FLUCT_LOW:
			if(m_nWidth == 0) this.setImageSize(18,18);
			resId = m_nLowResId;
			break;
			
		case IMGVIEW_FLUCT_LOWEST:
			if(m_nWidth == 0) this.setImageSize(18,18);
			resId =  m_nLowestResId;
			break;
		}
		
		// Unknown types, including IMGVIEW_FLUCT_NONE, leave resId at 0. Resetting m_nBgResId to
		// -1 stops onSizeChanged and onAfterResize from restoring the old image. A fluct
		// image set to id 0 through the setters also lands here.
		if(resId == 0) {
			m_nBgResId = -1;

			this.setBackColor(0);
		} else {
			this.setBackImage(resId);
		}
	}
	
	/**
	 * 등락표시  이미지  설정
	 */
	public void setImageForFluctType2(final int imageType) {
		// Types 1–2, 3 and 4–5 map to three fixed ids with a 102x106 default size; the type is not
		// stored, so setRefresh ignores it, and any other type clears to colour 0 while leaving
		// m_nBgResId unchanged.
		int calcImageType = 0;
		switch (imageType) {
		case 1:
		case 2:
			if(m_nWidth == 0) this.setImageSize(102, 106);
			calcImageType = 670;
			break;
		case 3:
			if(m_nWidth == 0) this.setImageSize(102,106);
			calcImageType = 970;
			break;
		case 4:
		case 5:
			if(m_nWidth == 0) this.setImageSize(102,106);
			calcImageType = 669;
			break;
		}
		if(calcImageType == 0) {
			this.setBackColor(0);
		} else {
			this.setBackImage(calcImageType);
		}
	}

	private byte[] getBytesFromFile() {
		// Decodes the file to a Bitmap and re-encodes it as PNG at quality 100 for
		// ImageResource.getDrawable; returns null when no bitmap is decoded.
		byte[] bytes = null;

		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(m_strFilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
		if(inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		ByteArrayOutputStream stream  = new ByteArrayOutputStream();
		
		if(bitmap != null) {
			bitmap.compress(CompressFormat.PNG, 100, stream);
			bytes = stream.toByteArray();
		}

		return bytes;
	}

	/**
	 * Checked by the next onDraw, which clears it after one use.
	 */
	public boolean m_bCamera = false;
	/**
	 *  대기 중인 이미지가 있으면 배경으로 설정한다.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if(m_bCamera) {
			// Applies the main activity's certificate bytes only when its loaded flag is set, then
			// clears that flag in either branch, so each request applies the bytes at most once.
			if(App.getInstance().getMainActivityContext().certificateBytes != null && App.getInstance().getMainActivityContext().isCertificateLoaded) {
				setBitmapImage(App.getInstance().getMainActivityContext().certificateBytes);
				App.getInstance().getMainActivityContext().isCertificateLoaded = false;
			} else {
				if(App.getInstance().getMainActivityContext().isCertificateLoaded) {
					App.getInstance().getMainActivityContext().isCertificateLoaded = false;
				}
			}
			m_bCamera = false;
		}
	}

	@Override
	public int getViewID() {
		return	m_nViewID;
	}

	@Override
	public int getComponentID() {
		return m_nCompID;
	}

	public void setLowestFluctImage(int resId) {
		m_nLowestResId = resId;
	}
	
	public void setLowFluctImage(int resId) {
		m_nLowResId = resId;
	}
	
	public void setHighestFluctImage(int resId) {
		m_nHighestResId = resId;
	}

	public void setHighFluctImage(int resId) {
		m_nHighResId = resId;
	}

	public void startCamera() {}

	public Bitmap byteArrayToBitmap(byte[] byteArrayBitmap ) {
	    byte[] byteArray = byteArrayBitmap;
	    // decodeByteArray returns null when the bytes are not a decodable image.
	    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	    return decodedBitmap;
	}

	@Override
	public int getBackColor() {
		return m_nBgColor;
	}

	@Override
	public int getBackImage() {
		return m_nBgResId;
	}

	@Override
	public boolean getVisible() {
		return getVisibility() == View.VISIBLE;
	}

	public int getImageForFluct() {
		return m_nImageType;
	}

	public int getImageWidth() {
		return m_nWidth;
	}

	public int getImageHeight() {
		return m_nHeight;
	}
	
	@Override
	public void onClick(View v) {
		// Click code 2000 with two zero arguments goes out only for views registered with a
		// non-negative id.
		if(m_nViewID > -1){
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
		}
	}

	public void setNetworkData(byte[] data) throws Throwable {
		String strRealData = new String(data);
		setNetworkData(strRealData);
	}

	public void setNetworkData(final String data) throws Throwable {
		// Stops when the packet yields no value or the dispatcher reports a length of 0; otherwise
		// any pending timed record is dropped and the timer reset, so the packet value wins over
		// stale real-time data.
		String strValue = LzTransUtil.parseOneDataNetworkPacket(data);
		if (strValue == null) {
			return;
		}

		int nValue = (Integer)CallDispatcher.invoke(
				strValue,
				CallDispatcher.STRING_LENGTH,
				new Object[]{});
		if (nValue == 0) {
			return;
		}
		
		if (m_realDataTimer != null) {
			this.m_strArrayRealData = null;
			m_realDataTimer.reset();
		}
		
		setImageForFluct(Util.parseInteger(strValue));
	}

	/**
	 * 타이머를 이용하여 실시간 데이터를 처리하는 경우 사용한다.
	 * 타이머 설정을 하는 경우 true 실시간 타입으로 설정이 된다.
	 */
	public void setUseRealtimeTimer(boolean useRealtimeTimer) {
		// Turning the timer on twice keeps the first timer; turning it off sends event 1 before
		// dropping it and any pending record, after which setRealTimeData applies values
		// immediately.
		if (useRealtimeTimer) {
			if (m_realDataTimer == null) {
				m_realDataTimer = new RealDataTimer();
				m_realDataTimer.setRealtimeStyle(2);
				m_realDataTimer.setOnRealDataTimerListener(this);
			}
		} else {
			if (m_realDataTimer != null) {
				m_realDataTimer.setRealtimeEvent(1);
				m_realDataTimer = null;
				m_strArrayRealData = null;
			}
		}
	}

	@Override
	public void onUpdate(RealDataTimer inTimer) {
		// Ignores ticks from other or replaced timers; the record is rechecked against the D key,
		// which may have changed since storing, and cleared so it is applied once.
		if((inTimer != null) && (inTimer == m_realDataTimer)) {
			if(m_strArrayRealData != null) {
				if(m_strArrayRealData.length > 2) {
					if (m_strArrayRealData[1].equals(m_strDKey)) {
						setImageForFluct(Util.parseInteger(m_strArrayRealData[2]));
						
						m_strArrayRealData = null;
					}
				}
			}
		}
	}

	/**
	 * 실시간 데이터를 설정한다.
	 */
	public void setRealTimeData(byte[] data) {
		try {
			String strRealData = new String(data);
			final String[] strArray = (String[])CallDispatcher.invoke(
					null,
					CallDispatcher.SPLIT_STRING,
					new Object[]{strRealData, StringDecoder.decodeText(-632844459, 239962584, 1574761747, new byte[]{-13}, false)});

			// Records with fewer than three fields are ignored; for fields [x, key, "2"] with a
			// matching key, the HIGH image is shown.
			if((strArray == null) || (strArray.length < 3)){
				return;
			}

			if (strArray[1].equals(m_strDKey)) {
				// 타이머가 있을경우에는 그런트틱당 setRealtimeEvent()로 호출한다.
				if (m_realDataTimer != null) {
					// A newer record overwrites any pending one, so only the last record before a
					// tick is shown.
					m_strArrayRealData = strArray;
					m_realDataTimer.setRealtimeEvent(0);
				} else {
					setImageForFluct(Util.parseInteger(strArray[2]));
				}
			}
		} catch (Throwable t) {
			// Throwables pass through unwrapped; rethrow never returns, and the throw only lets
			// the method end here under Java's flow rules.
			throw rethrow(t);
		}
	}

	/**
	 * 현재 등락 타입으로 이미지를 다시 설정한다. */
	public void setRefresh() {
		setImageForFluct(m_nImageType);
	}

	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
