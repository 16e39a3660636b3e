/*
 * Builds the app's custom views in one call each and holds a set of padding sizes scaled through
 * ResolutionCtrl. Each factory method constructs a new component from the given Context. It
 * applies only the attributes its parameters name and returns the component, so anything not
 * passed keeps the component's own default. The padding fields are shared static state. They are
 * filled once when the class loads and refilled together by conversionPaddings, so readers see
 * what conversionWidth returned at the latest of those two moments.
 */
package com.evladex.herosw.component.Common;

import android.content.Context;
import android.view.View;

import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CInput;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;

public class CreateUtil {
	/**
	 * Computed by the static initializer, so this value reflects conversionWidth only as it stood
	 * when the class was first loaded; the other thirteen paddings follow the same rule.
	 */
	public static int		PADDING4	= ResolutionCtrl.conversionWidth( 4 );
	public static int		PADDING5	= ResolutionCtrl.conversionWidth( 5 );
	public static int		PADDING7	= ResolutionCtrl.conversionWidth( 7 );
	public static int		PADDING8	= ResolutionCtrl.conversionWidth( 8 );
	public static int		PADDING10	= ResolutionCtrl.conversionWidth(10);
	public static int		PADDING13	= ResolutionCtrl.conversionWidth(13);
	public static int		PADDING15	= ResolutionCtrl.conversionWidth(15);
	public static int		PADDING18	= ResolutionCtrl.conversionWidth(18);
	public static int		PADDING20	= ResolutionCtrl.conversionWidth(20);
	public static int		PADDING25	= ResolutionCtrl.conversionWidth(25);
	public static int		PADDING27	= ResolutionCtrl.conversionWidth(27);
	public static int		PADDING30	= ResolutionCtrl.conversionWidth(30);
	public static int		PADDING40	= ResolutionCtrl.conversionWidth(40);
	public static int		PADDING50	= ResolutionCtrl.conversionWidth(50);
	
	/**
	 * Reassigns all fourteen padding fields with the same inputs as their initializers; until this
	 * is called, any change in what conversionWidth returns does not reach these fields.
	 */
	public static void conversionPaddings()
	{
		PADDING4	= ResolutionCtrl.conversionWidth( 4 );
		PADDING5	= ResolutionCtrl.conversionWidth( 5 );
		PADDING7	= ResolutionCtrl.conversionWidth( 7 );
		PADDING8	= ResolutionCtrl.conversionWidth( 8 );
		PADDING10	= ResolutionCtrl.conversionWidth( 10 );
		PADDING13	= ResolutionCtrl.conversionWidth( 13 );
		PADDING15	= ResolutionCtrl.conversionWidth( 15 );
		PADDING18	= ResolutionCtrl.conversionWidth( 18 );
		PADDING20	= ResolutionCtrl.conversionWidth( 20 );
		PADDING25	= ResolutionCtrl.conversionWidth( 25 );
		PADDING27	= ResolutionCtrl.conversionWidth( 27 );
		PADDING30	= ResolutionCtrl.conversionWidth( 30 );
		PADDING40	= ResolutionCtrl.conversionWidth( 40 );
		PADDING50	= ResolutionCtrl.conversionWidth( 50 );
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	// ImageView 영역
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 *  이미지뷰 생성
	 */
	public static LzView createViewImage(Context context, int backImg) {
		// Every factory here returns a newly constructed component; nothing is cached or reused
		// between calls.
		LzView comp = new LzView(context);
		comp.setBackImage(backImg);
		return comp;
	}

	/**
	 *  배경색상 뷰 생성
	 */
	public static LzView createViewColor(Context context, int colorID) {
		LzView comp = new LzView(context);
		// colorID is passed to setBackgroundColor as is; no resource lookup happens here.
		comp.setBackgroundColor(colorID);

		return comp;
	}

	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// Button 영역
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static CButton createButton(Context context, String txt, int backColorImg, int txtSize, int txtAlign, int txtColor, View.OnClickListener onClickListener) {
		// This is the fullest createButton overload. The shorter ones below repeat subsets of
		// these same setter calls instead of delegating, so a change to how buttons are prepared
		// has to be made in each overload.
		CButton comp = new CButton(context);
		
		comp.setCompText(txt);
		comp.setBackImage(backColorImg);
		comp.setCompTextSize(txtSize);
		
		comp.setCompTextAlign(txtAlign);
		comp.setCompTextColor(txtColor);
		
		comp.setOnClickListener(onClickListener);
		return comp;
	}

	/**
	 * Same as above without a text color, which stays at CButton's default.
	 */
	public static CButton createButton(Context context, String txt, int backColorImg, int txtSize, int txtAlign, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setCompText(txt);
		comp.setBackImage(backColorImg);
		comp.setCompTextSize(txtSize);
		
		comp.setCompTextAlign(txtAlign);
		
		comp.setOnClickListener(onClickListener);
		return comp;
	}

	public static CButton createButton(Context context, String txt, int backColorImg, int txtSize, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setCompText(txt);
		comp.setBackImage(backColorImg);
		comp.setCompTextSize(txtSize);
		
		comp.setOnClickListener(onClickListener);
		return comp;
	}

	/**
	 * nbackImg plays the same role as backColorImg in the overloads above; text size, alignment
	 * and color keep their defaults.
	 */
	public static CButton createButton(Context context, String txt, int nbackImg, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setCompText(txt);
		
		comp.setBackImage(nbackImg);
		comp.setOnClickListener(onClickListener);
		return comp;
	}
	
	/**
	 * Text and listener only; no background image is set.
	 */
	public static CButton createButton(Context context, String txt, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setCompText(txt);
		
		comp.setOnClickListener(onClickListener);
		return comp;
	}
	/**
	 * Java picks between this and the text-only overload by the second argument: an int selects
	 * this image form, while a String or null selects the text form.
	 */
	public static CButton createButton(Context context, int backImg, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setBackImage(backImg);
		comp.setOnClickListener(onClickListener);
		return comp;
	}

	/**
	 * Same shape as the five-argument text overload except that the second argument is an int,
	 * which here means text size; the text itself is left unset.
	 */
	public static CButton createButton(Context context, int txtSize, int txtAlign, int txtColor, View.OnClickListener onClickListener) {
		CButton comp = new CButton(context);
		
		comp.setCompTextSize(txtSize);
		comp.setCompTextAlign(txtAlign);
		comp.setCompTextColor(txtColor);
		
		comp.setOnClickListener(onClickListener);
		return comp;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	// Label 영역
	/////////////////////////////////////////////////////////////////////////////////////////////////

	public static CLabel createLabel(Context context, String txt, int txtSize, int txtAlign, int txtColor) {
		// The createLabel overloads drop trailing styling arguments one at a time, and each
		// omitted attribute keeps CLabel's default.
		CLabel comp = new CLabel(context);
		
		comp.setCompText(txt);
		comp.setCompTextSize(txtSize);
		comp.setCompTextAlign(txtAlign);
		comp.setCompTextColor(txtColor);

		return comp;
	}

	public static CLabel createLabel(Context context, int txtSize, int txtAlign, int txtColor) {
		CLabel comp = new CLabel(context);
		
		comp.setCompTextSize(txtSize);
		comp.setCompTextAlign(txtAlign);
		comp.setCompTextColor(txtColor);

		return comp;
	}

	public static CLabel createLabel(Context context, int txtSize, int txtAlign) {
		CLabel comp = new CLabel(context);
		
		comp.setCompTextSize(txtSize);
		comp.setCompTextAlign(txtAlign);

		return comp;
	}

	public static CLabel createLabel(Context context, int txtSize) {
		CLabel comp = new CLabel(context);
		
		comp.setCompTextSize(txtSize);
		
		return comp;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// Input 영역
	/////////////////////////////////////////////////////////////////////////////////////////////////

	public static CInput createInput(Context context, String txt, int txtSize, int txtAlign, int txtColor) throws Throwable {
		// Because the method declares throws Throwable, each caller must catch or declare
		// Throwable.
		CInput comp = new CInput(context);
		
		comp.setCompText(txt);
		
		comp.setCompTextSize(txtSize);
		comp.setCompTextAlign(txtAlign);
		comp.setCompTextColor(txtColor);

		return comp;
	}
}
