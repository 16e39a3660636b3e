/*
 * Checks the grid and a few complex components inside a Robolectric MainStartActivity, by what
 * they render and by the events NativeCore records. Each grid test builds one grid with grid() and
 * feeds it a tab-separated packet through load(). load() also runs the main looper and a full
 * measure and layout, so the ListView has row children. The test then reads rows through row(),
 * texts() and find(), or presses them through tap(). NativeCore is cleared before each activity is
 * built, so core() holds only the current test's events.
 */
package com.evladex.herosw.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evladex.herosw.component.Common.BaseGridParam;
import com.evladex.herosw.component.Complex.CBaseGrid;
import com.evladex.herosw.component.Complex.CIndicator;
import com.evladex.herosw.component.Complex.CRadio;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.nativecore.NativeCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScaleFactor;

// The grid and the complex components as the core drives them: no-argument constructor,
// initComponent, setRect, setGridParam, then data.
@RunWith(RobolectricTestRunner.class)
public class GridTest {

	private MainStartActivity activity;
	/**
	 * Set by grid() and read by load(), row(), tap() and the assertions, so each test calls grid()
	 * before those helpers.
	 */
	private CBaseGrid grid;

	@Before
	public void start() {
		// Cleared before the activity is built, so the list core() returns holds only events from
		// this test, including any from the activity's own setup.
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
	}

	/**
	 * Builds one column per entry in cellTypes, each 240 wide and 60 high, placed side by side so
	 * three columns exactly span the 720-wide rect; the 1 and 30 given to initComponent open every
	 * expected core event below.
	 */
	private CBaseGrid grid(int[] cellTypes, int[] headerTypes) {
		grid = new CBaseGrid();
		grid.initComponent(1, 30);
		grid.setRect(0, 0, 720, 600);
		BaseGridParam param = new BaseGridParam();
		param.arrCellType = cellTypes;
		param.arrHeaderType = headerTypes;
		param.arrMergeCellRect = new int[cellTypes.length][];
		for (int i = 0; i < cellTypes.length; i++) {
			// Column i starts at x = i * 240, so three columns begin at 0, 240 and 480.
			param.arrMergeCellRect[i] = new int[]{i * 240, 0, 240, 60};
		}
		// The header rects reuse the same array, so each header column lines up with its cells.
		param.arrMergeHeaderRect = param.arrMergeCellRect;
		param.arrImageSize = new int[cellTypes.length][2];
		param.arrSortImageSize = new int[headerTypes.length][2];
		param.nHeaderColIndex = headerTypes.length;
		param.arrGIDCInfo = new ArrayList<>();
		// Registers key S3; aRealTimePacketUpdatesItsRow sends a real-time packet whose first
		// field is S3.
		param.arrGIDCInfo.add(new String[]{"S3", "0", "1", "2"});
		grid.setGridParam(param);
		// Added to the main frame so the measure and layout in layout() reach it.
		activity.getMainFrame().addView(grid);
		return grid;
	}

	/**
	 * Hands the packet to the grid, then lays out so the row views exist before row() is called.
	 */
	private void load(String packet) {
		grid.setNetworkData(packet);
		layout();
	}

	private void layout() {
		// Runs the main looper's pending tasks first, so data the grid hands on by posting is in
		// place before the layout pass.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getMainFrame();
		// Measures the main frame exactly at its own width and height, then lays it out; a
		// ListView creates its row child views during layout.
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getWidth(), root.getHeight());
		// Advances the clock 600 ms, so work posted with a delay of up to that length runs too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	/**
	 * Returns the ListView's child at index, which is the data row of the same index only while
	 * the list is unscrolled; it is null if no rows were laid out.
	 */
	private ViewGroup row(int index) {
		ListView list = (ListView) grid.getTableView();
		return (ViewGroup) list.getChildAt(index);
	}

	/**
	 * Walks the tree depth-first in child order, adds v itself before its children when it is an
	 * instance of type, and returns the same out list it was given.
	 */
	private static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
		if (type.isInstance(v)) out.add(type.cast(v));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
		return out;
	}

	/**
	 * Collects the text of every TextView under v, in the order find() visits them.
	 */
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		for (TextView t : find(v, TextView.class, new ArrayList<>())) out.add(t.getText().toString());
		return out;
	}

	// A short press at (5, 5) on a row, as the grid's touch listener gets it.
	private void tap(View target) {
		long now = SystemClock.uptimeMillis();
		grid.onTouch(target, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		grid.onTouch(target, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	private List<String> core() {
		return NativeCore.get().events();
	}

	@Test
	public void aNetworkPacketFillsTheRowsAndTheLastRowAsksForTheNextPage() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		// After the row count 2 and one more field, the cells run row by row in column order,
		// three per row, so row 0 gets 005930, 72,300 and +1.2.
		load("G\t2\tx\t005930\t72,300\t+1.2\t000660\t150,000\t-0.5");
		assertEquals(List.of("005930", "72,300", "+1.2"), texts(row(0)));
		assertEquals(List.of("000660", "150,000", "-0.5"), texts(row(1)));
		// The first two arguments come from initComponent(1, 30), and the last is 1.
		assertTrue(core().contains("sendGridScrollEndEvent(1, 30, 2009, 1)"));

		// insertData(0, ...) puts the row in front and addData appends, so the four rows run
		// 035420, 005930, 000660, 005380.
		grid.insertData(0, new String[]{"035420", "210,000", "0.0"});
		grid.addData(new String[]{"005380", "250,000", "+0.4"});
		assertEquals("035420", grid.getGridData().get(0)[0]);
		assertEquals("005380", grid.getGridData().get(3)[0]);
		// exceptRefresh leaves all four rows in place.
		grid.exceptRefresh();
		assertEquals(4, grid.getGridData().size());
		grid.clearGridData();
		assertEquals(0, grid.getGridData().size());
	}

	@Test
	public void aRealTimePacketUpdatesItsRow() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		load("G\t2\tx\t005930\t72,300\t+1.2\t000660\t150,000\t-0.5");
		// The first field S3 matches the key registered in grid(); the row whose first cell is
		// 000660 takes the new price and change, and row 0 keeps its values.
		grid.setRealTimeData("S3\t000660\t151,000\t+0.2".getBytes());
		layout();
		assertEquals(List.of("000660", "151,000", "+0.2"), texts(row(1)));
		assertEquals(List.of("005930", "72,300", "+1.2"), texts(row(0)));
	}

	@Test
	public void aTapSelectsTheRow() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		load("G\t2\tx\t005930\t72,300\t+1.2\t000660\t150,000\t-0.5");
		// tap() sends the touch straight to the grid's onTouch with row 1's view as the target,
		// which selects index 1 and sends a click event with 1 as its last argument.
		tap(row(1));
		layout();
		assertEquals(1, grid.getSelectedIndex());
		assertTrue(core().contains("sendClickEvent(1, 30, 2018, 0, 1)"));
	}

	@Test
	public void aDetailTapSendsTheCodeOfTheTouchedSegmentAndItsRow() {
		grid(new int[]{5, 99, 99}, new int[]{0, 0, 0});
		grid.setUseDetailLinkEvent(true);
		// With three columns, the packet carries nine fields per row, seven numbers and then two
		// codes, so row 1's codes are 000660 and 000665.
		load("G\t2\tx\t100\t105\t95\t101\t112\t96\t102\t005930\t005935\t100\t105\t95\t101\t112\t96\t102\t000660\t000665");
		tap(row(1));
		// The regex leaves the touch-dependent numbers open as any signed integers, but it fixes
		// row 1 and the code 000660, the one for the segment under the press at x = 5.
		assertTrue(core().toString(), core().stream().anyMatch(e -> e.matches("sendGridRowSelInfoEvent\\(1, 30, 2018, 0, -?\\d+, 0, -?\\d+, -?\\d+, 1, 000660\\)")));
	}

	@Test
	public void aCellButtonReachesItsListenerAndTheCore() {
		grid(new int[]{2, 4}, new int[]{0, 0});
		// One row of two cells, 2 and 매도; the first CButton in row 0 is pressed directly, not
		// through touch events.
		load("G\t1\tx\t2\t매도");
		int[] heard = {-1, -1};
		// The listener stores the row and column it is given, and the press must reach both it and
		// the core, as row 0, column 1.
		grid.setOnGridButtonListener((g, v, nRow, nCol) -> {
			heard[0] = nRow;
			heard[1] = nCol;
		});
		find(row(0), CButton.class, new ArrayList<>()).get(0).performClick();
		assertEquals(0, heard[0]);
		assertEquals(1, heard[1]);
		assertTrue(core().contains("sendGridButtonClickEvent(1, 30, 2010, 0, 0, 1)"));
	}

	@Test
	public void checksStopAtTheMaximum() {
		grid(new int[]{1, 0}, new int[]{0, 0});
		// With a maximum of one, the first row's check is taken and the second row's press is
		// refused as a check.
		grid.setCheckMaxCount(1);
		load("G\t2\tx\t0\t005930\t0\t000660");
		find(row(0), CCheckButton.class, new ArrayList<>()).get(0).performClick();
		layout();
		find(row(1), CCheckButton.class, new ArrayList<>()).get(0).performClick();
		// Row 0's check reaches the core as a check event, while row 1's press, past the maximum,
		// shows up only as a plain click on row 1, and the checked list stays at one entry.
		assertTrue(core().contains("sendGridCheckClickEvent(1, 30, 2011, 0, 0, 0, 1)"));
		assertTrue(core().contains("sendClickEvent(1, 30, 2018, 1, 1)"));
		assertEquals(1, grid.getCheckedIndexList(0).size());
	}

	@Test
	public void aHeaderTapSortsDescendingThenAscending() {
		grid(new int[]{0, 0}, new int[]{0, 3});
		load("G\t3\tx\tA\t300\tB\t1200\tC\t50");
		// Only column 1 has header type 3; its header view is found by the id -100000 plus its
		// column index 1.
		View header = grid.findViewById(-100000 + 1);
		// Column 1 holds 300, 1200 and 50, so the first press orders the rows B (1200), A (300), C
		// (50), and the second press reverses them to C, A, B.
		header.performClick();
		assertEquals("B", grid.getGridData().get(0)[0]);
		assertEquals("C", grid.getGridData().get(2)[0]);
		header.performClick();
		assertEquals("C", grid.getGridData().get(0)[0]);
		assertTrue(core().contains("sendGridSortEndEvent(1, 30, 2026, 0, 1)"));
	}

	@Test
	public void aHeaderToggleTellsTheCore() {
		grid(new int[]{0, 0}, new int[]{0, 2});
		load("G\t1\tx\tA\t1");
		// The first CToggleButton that find() meets anywhere in the grid is pressed; only the
		// prefix of the event is fixed, and the rest is left open.
		CToggleButton toggle = find(grid, CToggleButton.class, new ArrayList<>()).get(0);
		toggle.performClick();
		assertTrue(core().toString(), core().stream().anyMatch(e -> e.startsWith("sendGridToggleClickEvent(1, 30, 2012")));
	}

	@Test
	public void aResizeKeepsTheRows() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		load("G\t1\tx\t005930\t72,300\t+1.2");
		// ResolutionCtrl.resizeView rescales the grid by 2 both ways; the list must keep its
		// adapter and, after layout, still show row 0's texts.
		ScaleFactor factor = new ScaleFactor();
		factor.scaleX = 2;
		factor.scaleY = 2;
		ResolutionCtrl.resizeView(grid, factor);
		assertNotNull(((ListView) grid.getTableView()).getAdapter());
		layout();
		assertEquals(List.of("005930", "72,300", "+1.2"), texts(row(0)));
	}

	@Test
	public void theLoadingIndicatorHasOneSpinnerAndShowsItsText() {
		// Built with the activity and initComponent(-99, 0) rather than through the no-argument
		// path the grid uses; showIndicator makes it the main frame's last child, with two
		// children of its own.
		CIndicator indicator = new CIndicator(activity);
		indicator.initComponent(-99, 0);
		indicator.showIndicator("인증서 확인 중");
		assertEquals(2, indicator.getChildCount());
		assertEquals(indicator, activity.getMainFrame().getChildAt(activity.getMainFrame().getChildCount() - 1));
		TextView label = find(indicator, TextView.class, new ArrayList<>()).get(0);
		assertEquals("인증서 확인 중", label.getText().toString());
		// isShown() is true only when the label and every ancestor up to the window are visible.
		assertTrue(label.isShown());
	}

	@Test
	public void aWideGridScrollsItsHeaderAndRowsTogether() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		// Starts from a clone of the current param so its other fields stay, then asks for
		// horizontal scrolling with three 400-wide columns, 1200 in all, against the 720-wide
		// rect.
		BaseGridParam param = grid.m_param.clone();
		param.bHorizontalScroll = true;
		param.arrColWidth = new int[]{400, 400, 400};
		grid.setGridParam(param);
		load("G\t1\tx\t005930\t72,300\t+1.2");
		View target = row(0);
		long now = SystemClock.uptimeMillis();
		// Dragging left from x = 500 to x = 300 is a 200 move, so both the header's scroll view
		// and row 0's scroller must stand at scrollX 200, with the left arrow visible.
		grid.onTouch(target, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 5, 0));
		grid.onTouch(target, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 5, 0));
		layout();
		assertEquals(200, grid.m_arrowHeader.getScrollX());
		assertEquals(200, grid.getListScroll().get(0).getScrollX());
		assertEquals(View.VISIBLE, grid.m_vArrowL.getVisibility());
		int wide = grid.m_vHeader.layoutScr.getWidth();
		// Showing two columns instead of three makes the header's scroll layout two thirds as
		// wide, within one pixel; a width of 1200, for example, becomes 800.
		grid.setShowColumnCount(2);
		layout();
		assertEquals(wide * 2 / 3, grid.m_vHeader.layoutScr.getWidth(), 1);
	}

	@Test
	public void aDeallocReleasesTheRows() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		load("G\t1\tx\t005930\t72,300\t+1.2");
		// dealloc clears both the table view and the param.
		grid.dealloc();
		assertEquals(null, grid.getTableView());
		assertEquals(null, grid.m_param);
	}

	@Test
	public void aParamSetOverRowsTakesEffectWithTheNextPacket() {
		grid(new int[]{0, 0, 0}, new int[]{0, 0, 0});
		load("G\t1\tx\t005930\t72,300\t+1.2");
		// A fresh two-column param, each column 360 wide so the pair still spans 720, with header
		// titles; it is set while the old three-column rows are still shown.
		BaseGridParam param = new BaseGridParam();
		param.arrCellType = new int[]{0, 0};
		param.arrHeaderType = new int[]{0, 0};
		param.arrMergeCellRect = new int[][]{{0, 0, 360, 60}, {360, 0, 360, 60}};
		param.arrMergeHeaderRect = param.arrMergeCellRect;
		param.arrImageSize = new int[2][2];
		param.arrSortImageSize = new int[2][2];
		param.nHeaderColIndex = 2;
		param.arrHeaderTitle = new String[]{"종목", "현재가"};
		grid.setGridParam(param);
		// The next packet has two cells per row, and the header now carries the new titles, so
		// texts(grid) contains 현재가.
		load("G\t1\tx\t000660\t150,000");
		assertEquals(List.of("000660", "150,000"), texts(row(0)));
		assertTrue(texts(grid).contains("현재가"));
	}

	@Test
	public void aRadioGroupKeepsOneChoice() throws Throwable {
		// The radio goes through the same no-argument constructor, initComponent and setRect path
		// with ID 40, and setTotalCount(3) gives it three CCheckButtons.
		CRadio radio = new CRadio();
		radio.initComponent(1, 40);
		radio.setRect(0, 0, 600, 80);
		radio.setTotalCount(3);
		activity.getMainFrame().addView(radio);
		List<CCheckButton> buttons = find(radio, CCheckButton.class, new ArrayList<>());
		// Pressing button 0 and then button 2 leaves only index 2 selected.
		buttons.get(0).performClick();
		buttons.get(2).performClick();
		assertArrayEquals(new int[]{CRadio.TYPE_RADIO_UNSELECT, CRadio.TYPE_RADIO_UNSELECT, CRadio.TYPE_RADIO_SELECT}, radio.getCheckedIndex());
		assertTrue(core().stream().anyMatch(e -> e.startsWith("sendClickEvent(1, 40, 2000")));
		// Lowering the count to two cuts the text list to two entries.
		radio.setTotalCount(2);
		assertEquals(2, radio.getTextList().length);
	}
}
