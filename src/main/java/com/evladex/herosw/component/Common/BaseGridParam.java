/*
 * Holds the description of one grid. Per-cell arrays take their length from arrCellType, and
 * per-header arrays take theirs from arrHeaderType. So fillDefaultValues must run after those two
 * type arrays are set, because every null array it fills is sized from them. Arrays that are
 * already present are kept exactly as given, whatever their length. clone copies the scalars
 * through Object.clone and then reassigns every array field from Util.clone. The copy can
 * therefore be rescaled or edited while this instance keeps the values it was given.
 */
package com.evladex.herosw.component.Common;

import com.evladex.herosw.mtsmainframe.etc.Util;

import java.util.ArrayList;

/**
 * 그리드(CBaseGrid) 설명: 헤더, 셀 종류와 열별 서식, 고정 행/열, 색, 실시간 매핑.
 * 코어가 채우며, fillDefaultValues 가 비어 있는 열별 배열을 기본값으로 채운다.
 * clone 은 배열까지 복사한다 (원본 값은 해상도 변환 기준으로 남는다).
 */
public class BaseGridParam implements Cloneable {

	/**
	 * Per-cell settings, one entry per cell position; arrCellType fixes the cell count that
	 * fillDefaultValues uses for every other per-cell array.
	 */
	public int[] arrCellType;
	public int[] arrCellAlign;
	public int[] arrCellBackColor;
	public int[] arrCellFomatter;
	public int[] arrCellIndexInHeader;
	public int[] arrCellPointNum;
	public int[] arrCellTextColor;
	public int[] arrCellTextLengthOpt;
	public int[] arrCellTextSize;
	/**
	 * Sized by the header count, not the cell count, when fillDefaultValues has to create it.
	 */
	public int[] arrColWidth;
	public int[] arrHeaderAlign;
	public int[] arrHeaderTextColor;
	public int[] arrHeaderTextSize;
	/**
	 * arrHeaderType fixes the header count used for the header arrays, arrColWidth and
	 * arrSortImage.
	 */
	public int[] arrHeaderType;
	public int[] arrSortImageAlign;

	public boolean[] arrCellColLine;
	public boolean[] arrCellRowLine;
	public boolean[] arrCellUseNetworkData;

	public String[] arrCellDefaultText;
	public String[] arrHeaderTitle;

	/**
	 * Of these two-dimensional arrays only arrSortImage gets a default; the rest stay null when
	 * unset.
	 */
	public int[][] arrColPadding;
	public int[][] arrImageSize;
	public int[][] arrMergeCellRect;
	public int[][] arrMergeHeaderRect;
	public int[][] arrSortImage;
	public int[][] arrSortImageSize;

	/**
	 * Copied by clone like the arrays, but never defaulted.
	 */
	public ArrayList<String[]> arrGIDCInfo;

	public boolean bHorizontalScroll;
	public boolean bUseHeaderData;
	public boolean bUseRightFixView;
	public boolean bUseRowBGImage;
	public boolean bUseTopScroll;
	public boolean isSelEffect;
	/**
	 * Scalar defaults live in these initialisers; fillDefaultValues touches arrays only.
	 */
	public boolean isUseHeader = true;

	public int nArrowImageHeight;
	public int nArrowImageWidth;
	public int nCellHeight = 60;
	public int nCellPaddingBottom;
	public int nCellPaddingLeft;
	public int nCellPaddingRight;
	public int nCellPaddingTop;
	public int nFixColCnt;
	public int nFixLineColor = 0xffcccccc;
	public int nFixRowBColor = 0xfff5f5f5;
	public int nFixRowCnt;
	public int nHeaderColIndex;
	public int nHeaderHeight = 60;
	public int nLineColor = 0xffe0e0e0;
	public int nRealTimeType;
	public int nResArrowLeft;
	public int nResArrowRight;
	public int nResRowSelectedBg;
	public int nResRowUnSelectedBg;
	public int nRowBColorEven = 0xffffffff;
	public int nRowBColorOdd = 0xffffffff;
	public int nSelEffectColor = 0x22000000;
	public int nStartDataCol;

	/**
	 * Replaces only null arrays. Example: arrCellType of length 3 with no arrCellTextSize gives
	 * {15, 15, 15}, while a supplied arrCellTextSize of length 2 stays at length 2.
	 */
	public void fillDefaultValues() {
		// A null arrCellType counts as zero cells and is swapped for an empty array, so its length
		// can be read safely afterwards.
		int cells = arrCellType == null ? 0 : arrCellType.length;
		if (arrCellType == null) arrCellType = new int[0];
		arrCellTextSize = fill(arrCellTextSize, cells, 15);
		arrCellTextColor = fill(arrCellTextColor, cells, 0xff212121);
		arrCellBackColor = fill(arrCellBackColor, cells, 0);
		arrCellAlign = fill(arrCellAlign, cells, 0);
		arrCellFomatter = fill(arrCellFomatter, cells, 0);
		arrCellPointNum = fill(arrCellPointNum, cells, 0);
		arrCellTextLengthOpt = fill(arrCellTextLengthOpt, cells, 0);
		// The default mapping is the identity, so cell i points at header i.
		if (arrCellIndexInHeader == null) {
			arrCellIndexInHeader = new int[cells];
			for (int i = 0; i < cells; i++) arrCellIndexInHeader[i] = i;
		}
		arrCellUseNetworkData = fill(arrCellUseNetworkData, cells, true);
		arrCellColLine = fill(arrCellColLine, cells, false);
		arrCellRowLine = fill(arrCellRowLine, cells, true);
		// Uses empty strings rather than nulls, so every entry can be used as text directly.
		if (arrCellDefaultText == null) {
			arrCellDefaultText = new String[cells];
			for (int i = 0; i < cells; i++) arrCellDefaultText[i] = "";
		}

		// The same null handling as for cells, so a grid without headers ends up with empty header
		// arrays.
		int headers = arrHeaderType == null ? 0 : arrHeaderType.length;
		if (arrHeaderType == null) arrHeaderType = new int[0];
		if (arrHeaderTitle == null) {
			arrHeaderTitle = new String[headers];
			for (int i = 0; i < headers; i++) arrHeaderTitle[i] = "";
		}
		arrHeaderAlign = fill(arrHeaderAlign, headers, 0);
		arrHeaderTextColor = fill(arrHeaderTextColor, headers, 0xff212121);
		arrHeaderTextSize = fill(arrHeaderTextSize, headers, 15);
		arrSortImageAlign = fill(arrSortImageAlign, headers, 0);
		// The inner length is fixed at 3 regardless of the header count.
		if (arrSortImage == null) {
			// one image per sort state (none, descending, ascending); -1 shows none
			arrSortImage = new int[headers][3];
			for (int[] images : arrSortImage) java.util.Arrays.fill(images, -1);
		}
		// Splits 720 evenly across the headers with integer division. Four headers give 180 each,
		// and seven give 102 each. Math.max stops zero headers from dividing by zero; in that case
		// the result is an empty array.
		if (arrColWidth == null) arrColWidth = fill(null, headers, 720 / Math.max(1, headers));
	}

	/**
	 * Returns the given array unchanged when it is non-null, otherwise a new array of length len
	 * filled with value. The boolean overload below works the same way.
	 */
	private static int[] fill(int[] arr, int len, int value) {
		if (arr != null) return arr;
		int[] out = new int[len];
		java.util.Arrays.fill(out, value);
		return out;
	}

	private static boolean[] fill(boolean[] arr, int len, boolean value) {
		if (arr != null) return arr;
		boolean[] out = new boolean[len];
		java.util.Arrays.fill(out, value);
		return out;
	}

	@Override
	public BaseGridParam clone() {
		BaseGridParam p;
		try {
			p = (BaseGridParam) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot occur, because the class implements Cloneable.
			throw new AssertionError(e);
		}
		p.arrCellType = Util.clone(arrCellType);
		p.arrCellAlign = Util.clone(arrCellAlign);
		p.arrCellBackColor = Util.clone(arrCellBackColor);
		p.arrCellFomatter = Util.clone(arrCellFomatter);
		p.arrCellIndexInHeader = Util.clone(arrCellIndexInHeader);
		p.arrCellPointNum = Util.clone(arrCellPointNum);
		p.arrCellTextColor = Util.clone(arrCellTextColor);
		p.arrCellTextLengthOpt = Util.clone(arrCellTextLengthOpt);
		p.arrCellTextSize = Util.clone(arrCellTextSize);
		p.arrColWidth = Util.clone(arrColWidth);
		p.arrHeaderAlign = Util.clone(arrHeaderAlign);
		p.arrHeaderTextColor = Util.clone(arrHeaderTextColor);
		p.arrHeaderTextSize = Util.clone(arrHeaderTextSize);
		p.arrHeaderType = Util.clone(arrHeaderType);
		p.arrSortImageAlign = Util.clone(arrSortImageAlign);
		p.arrCellColLine = Util.clone(arrCellColLine);
		p.arrCellRowLine = Util.clone(arrCellRowLine);
		p.arrCellUseNetworkData = Util.clone(arrCellUseNetworkData);
		p.arrCellDefaultText = Util.clone(arrCellDefaultText);
		p.arrHeaderTitle = Util.clone(arrHeaderTitle);
		p.arrColPadding = Util.clone(arrColPadding);
		p.arrImageSize = Util.clone(arrImageSize);
		p.arrMergeCellRect = Util.clone(arrMergeCellRect);
		p.arrMergeHeaderRect = Util.clone(arrMergeHeaderRect);
		p.arrSortImage = Util.clone(arrSortImage);
		p.arrSortImageSize = Util.clone(arrSortImageSize);
		p.arrGIDCInfo = Util.clone(arrGIDCInfo);
		return p;
	}
}
