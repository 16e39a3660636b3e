/*
 * Carries layout sizes, image resource values, text styles and colors for the control whose type
 * is nTypeJongmokCtrl, as public mutable fields with fixed defaults. The class is an Observable
 * whose setChanged is made public, so code that edits these fields can mark the object changed and
 * have a following notifyObservers call reach registered observers. clone makes a second settings
 * object by shallow-copying every field, then reassigning the three array fields through
 * Util.clone. Any Throwable raised while cloning passes out through rethrow unchanged.
 */
package com.evladex.herosw.component.Common;

import android.graphics.Color;
import android.view.Gravity;

import com.evladex.herosw.mtsmainframe.etc.Util;

import java.util.Observable;

import unnamed.CallDispatcher;
import unnamed.StringDecoder;

public class JongmokCtrlParam extends Observable implements Cloneable {

	public int nTypeJongmokCtrl;			//	종목 선택 컨트롤 타입
	/**
	 * Numeric defaults in this class are stored as given; nothing here scales them by screen
	 * resolution the way CreateUtil scales its paddings.
	 */
	public int nMarginWidth				= 8;
	public int nMarginHeight				= 8;
	public int nLayoutTopHeight			= 100;			//	기본값
	public int nLayoutBottomHeight		= 40;			//	기본값
	public int nJongmokLabelWidth		= 215;			//	기본값
	public int nJongmokLabelWidth2		= 300;			//	기본값
	public int nBtnHistoryWidth			= 60;			//	기본값
	public int nBtnSearchWidth			= 85;			//	기본값
	public int nLayoutInfoWidth			= 230;			//	기본값
	public int nLayoutInfoELWWidth		= 138;			//	기본값
	public int nDaebiWidth				= 85;			//	기본값
	public int nDaebiELWWidth			= 95;			//	기본값
	public int nDaebiRateWidth			= 80;			//	기본값
	public int nDaebiImgWidth			= 50;			//	기본값
	public int nDaebiImgELWWidth		= 30;			//	기본값

	public int nGichobarJongmokNameWidth	= 150;			//	기본값
	public int nGichobarHyunjaegaWidth		= 140;			//	기본값
	public int nGichobarDaebiImgWidth		= 30;			//	기본값
	public int nGichobarDaebiWidth			= 100;			//	기본값
	public int nGichobarDaabiRateWidth		= 100;			//	기본값
	public int nGichobarGeoraeryangWidth	= 130;			//	기본값

	public int nBtnHistoryBackImg			= 238;
	public int nBtnSearchBackImg			= 62;
	public int nBtnOptionCloseBackImg		= 61;
	public int nBtnOptionNormalBackImg		= 0;
	public int nBtnOptionSettingBackImg		= 63;

	public int nHyunjaegaPriceSize			= 14;
	public int nHyunjaegaPriceAlign			= 3;
	public int nHyunjaegaPriceFomat			= 324;

	public int nDaebiSize					= 12;
	public int nDaebiAlign					= 3;
	public int nDaebiFomat					= 324;

	public int nDaebiRateSize				= 12;
	public int nDaebiRateAlign				= 3;
	public int nDaebiRateFormat				= 1284;

	public int nDaebiELWSize				= 12;
	public int nDaebiELWAlign				= 3;
	public int nDaebiELWFomat				= 324;

	public int nDaebiRateELWSize			= 14;
	public int nDaebiRateELWAlign			= 3;
	public int nDaebiRateELWFormat			= 1284;

	public int nToggleBackImgCount			= 2;
	/**
	 * Starts as two zero entries, matching nToggleBackImgCount; the count is not derived from the
	 * array, so changing one means changing the other.
	 */
	public int[] arrToggleBackImg			= {0,0,};
	public int nToggleTextSize				= 13;
	public int nToggleTextAlign				= 1;
	public int nToggleTextColor				= Color.WHITE;

	public int nToggleTextCount				= 2;
	/**
	 * Starts empty; nToggleTextCount is a separate value and this class never compares it with the
	 * array's length.
	 */
	public String[] arrToggleText			= {};

	/**
	 * Produced by StringDecoder each time an instance is created, as part of field initialization
	 * before any constructor body runs.
	 */
	public String strBtnOptionText			= StringDecoder.decode(new byte[]{}, -1016913403, 1383673197, -745230029, -1750279396, false);
	public int nBtnOptionSize				= 12;
	public int nBtnOptionAlign				= 1;
	public int nBtnOptionColor				= Color.WHITE;

	public int nGichoNameSize				= 10;
	public int nGichoNameAlign				= 1;
	public int nGichoNameColor				= Color.BLACK;

	public int nGichoHyunjaegaSize			= 10;
	public int nGichoHyunjaegaAlign			= 1;
	public int nGichoHyunjaegaFormat		= 324;

	public int nGichoDaebiSize				= 10;
	public int nGichoDaebiAlign				= 1;
	public int nGichoDaebiFormat			= 324;

	public int nGichoDaebiRateSize			= 10;
	public int nGichoDaebiRateAlign			= 1;
	public int nGichoDaebiRateFormat		= 1284;

	public int nGichoGeoraeryangSize		= 10;
	public int nGichoGeoraeryangAlign		= 3;
	public int nGichoGeoraeryangColor		= Color.BLACK;
	public int nGichoGeoraeryangFormat		= 64;

	// 리스트 관련
	public int nListCoverColor			= Color.argb(100, 0, 0, 0);	//	배경커버 색상

	public int nListRowHeight			= 90;			//	높이
	public int nListBackImage			= 6;			//	백그라운드 이미지
	public int nListRowShowCnt			= 5;			//	화면에 보여지는 열수
	public int nListRowTopMargin		= 50;			//	종목 상단영역과 리스트간 마진(겹침)
	public int nListRowLeftMargin		= 5;			//	리스트 데브 마진

	/**
	 * This color and the selected-row color below both use alpha 255, so row backgrounds are fully
	 * opaque. The cover color above uses alpha 100 of 255, letting roughly 61% of what lies
	 * beneath show through.
	 */
	public int nListRowBackColor		= Color.argb(255, 255, 255, 255);	//	기본 뷰클릭 배경색상
	public int nListRowSelBackColor		= Color.argb(255, 91, 98, 127);	//	선택 뷰클릭 배경색상

	public int nListLabelColor			= Color.BLACK;	//	기본 라벨 글자색상
	public int nListLabelSelColor		= Color.WHITE;	//	선택 라벨 글자색상

	public int nListLabelTopTextSize	= 14;			//	상단 라벨 글자크기
	public int nListLabelBottomTextSize	= 12;			//	하단 라벨 글자크기

	/**
	 * Gravity values are bit flags, so LEFT|TOP puts the top label's text at the top-left; the
	 * bottom label combines RIGHT|BOTTOM the same way.
	 */
	public int nListLabelTopTextAlign	= Gravity.LEFT|Gravity.TOP;	//	상단 라벨 글자정렬
	public int nListLabelBottomTextAlign= Gravity.RIGHT|Gravity.BOTTOM;			//	하단 라벨 글자정렬

	public int nListRowPaddingWidth		= 5;			//	View 좌우 패딩값
	public int nListRowPaddingHeight	= 3;			//	View 상하 패딩값

	public int nBtnDeleteWidth			= 85;
	public int nBtnDeleteImage			= 0;
	public int nBtnDeleteTextSize		= 14;
	public int nBtnDeleteTextAlign		= 1;
	public int nBtnDeleteTextColor		= Color.BLACK;

	/**
	 * Also computed per instance, through StringDecoder.decrypt rather than decode.
	 */
	public String strBtnDeleteText		= StringDecoder.decrypt(-1452126150, new byte[]{}, 1066038070, -1495234122, false);

	/**
	 * One declaration for twelve fields; each takes the value after its own equals sign.
	 */
	public int 	nSangsePopupImg			= 6, 
				nSangsePopupImgELW		= 66,
				nSangsePopupImgETF		= 66, 
				nSangsePopupWidth		= 487, 
				nSangsePopupHeight		= 366, 
				nSangsePopupLabelHeight	= 48,
				nSangsePopupButtonHeight= 86,
				nSangsePopupPaddingLeft	= 9,					
				nSangsePopupPaddingRight= 9,
				nSangsePopupPaddingTop	= 29,
				nSangsePopupPaddingBottom=9,
				nSangsePopupBtnImg		= 0;

	public int	nLayoutTopBgImg			= 99;
	public int	nLayoutBottomBgImg		= 17;
	public int	nJongmokLabelImg		= 9;
	public int	nJongmokLeftImage		= 198;
	public int	nJongmokRightImage		= 199;
	public int	nJongmokSearchImage		= 202;
	public int	nJongmokHistoryImage	= 204;

	public int	[]nRegisterButtonImage= {203, 237};

	/**
	 * Observable.setChanged is protected. Overriding it as public lets code outside the class
	 * hierarchy set the changed flag, which notifyObservers needs before it delivers anything and
	 * then clears.
	 */
	@Override
	public synchronized void setChanged() {
		super.setChanged();
	}
	
	@Override
	public JongmokCtrlParam clone() {
		try {
			JongmokCtrlParam clone = null;
			try {
				// Object.clone copies every field shallowly, including Observable's private
				// observer list and changed flag, so the copy refers to the same observer list as
				// the original. Int and String fields need nothing more, since ints are values and
				// Strings are immutable.
				clone = (JongmokCtrlParam)super.clone();
				// Without these three reassignments the clone and the original would hold the same
				// array objects that super.clone copied by reference.
				clone.arrToggleBackImg	= Util.clone(arrToggleBackImg);
				clone.arrToggleText		= Util.clone(arrToggleText);
				clone.nRegisterButtonImage	= Util.clone(nRegisterButtonImage);
			} catch (CloneNotSupportedException e) {
				CallDispatcher.invoke(e, CallDispatcher.PRINT_STACK_TRACE, new Object[0]);
			}
			return clone;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is erased, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrow(t) so that the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
