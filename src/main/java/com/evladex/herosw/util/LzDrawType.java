/*
 * Holds a draw type, a border color, and a border width that is converted with
 * LzDrawUtil.conversionSize.
 */
package com.evladex.herosw.util;

public class LzDrawType
{
	public int nType;
	public int nBorderColor;
	public int nBorderWidth;

	public LzDrawType(int type, int borderColor, int borderWidth)
	{
		nType = type;
		nBorderColor = borderColor;
		nBorderWidth = LzDrawUtil.conversionSize(borderWidth);
	}
}
