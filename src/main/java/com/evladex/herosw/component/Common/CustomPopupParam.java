/*
 * Mutable popup settings whose two constructors reset every field to the initializer defaults,
 * with only the popup type selectable at construction.
 */
package com.evladex.herosw.component.Common;

public class CustomPopupParam {
	public int	nTypePopup	=	0;
	public int	nResPopupBG	=	-1;
	public int	nResToastPopupBG	=	-1;
	public int	nResTopCloseBtn	=	75;
	public int	nResBottomBtn	=	-1;

	public CustomPopupParam() {
		nTypePopup 			= 0;
		nResPopupBG 		= -1;
		nResToastPopupBG	= -1;
		nResTopCloseBtn		= 75;
		nResBottomBtn		= -1;
	}
	
	public CustomPopupParam(int nType) {
		nTypePopup 			= nType;
		nResPopupBG 		= -1;
		nResToastPopupBG	= -1;
		nResTopCloseBtn		= 75;
		nResBottomBtn		= -1;
	}
}
