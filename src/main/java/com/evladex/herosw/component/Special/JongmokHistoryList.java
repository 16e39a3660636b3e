/*
 * Builds and runs a pop-up history list of recently viewed codes for a CJongmokCtrl, shown as a
 * dimmed full-screen cover added to MainStartActivity. show() rebuilds the pop-up on each call:
 * createHistoryPopup adds a two-column GridView bound to the shared m_arrList through ListAdapter,
 * a bottom guide row with a delete-all button, and a round close button. Taps on a row, its delete
 * button or its lock toggle go back to CJongmokCtrl or to the MPCommon store and then close,
 * reload or rebind the list. A second overlay, the guide panel, is built on demand from the guide
 * row and placed relative to its icon. When the cover leaves the window, the attach listener
 * strips the child views so the next show() can add them again.
 */
package com.evladex.herosw.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.R;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.component.Common.BackKeyinterface;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.view.DimDrawable;
import com.evladex.herosw.view.DividerDrawable;
import com.evladex.herosw.view.DividerDrawable.PathType;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * Receives clicks for the cover, the guide icon and label, the guide frame and the delete-all
 * button in onClick, and grid item clicks in onItemClick.
 */
public class JongmokHistoryList implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	public static final String GUIDE_MESSAGE0 = StringDecoder.decodeKeysThenData
		    (-2006932866, -352584357, -1732522614, new byte[]{}, false);
		  public static final String GUIDE_MESSAGE1 = StringDecoder.decodeDataThenFourKeys
		    (new byte[]{}, 2123204239, -1227380207, -1695498788, -1880215358, false);
		  public static final String GUIDE_MESSAGE2 = StringDecoder.decodeDataThenKeys
		    (new byte[]{}, 1311294616, 1144377295, 2086862961, false);
	
	
    /**
     * Owning control; it supplies the Context, the layout parameter object m_param, the left
     * button used for alignment, and the callbacks that run after a selection or deletion.
     */
    public CJongmokCtrl m_context;
    /**
     * Root of the pop-up; isHistoryListShowing treats it as shown exactly while it has a parent.
     */
    public ComboCoverView m_coverView;
    public LzLinearLayout mHistoryListLayout;
    public GridView m_listView;
    /**
     * The same list object backs ListAdapter, so changes made through the adapter, such as
     * clear(), also change this list.
     */
    public ArrayList<ListItemData> m_arrList;
    /**
     * Height of one grid row, used both to size each row and to work out how tall the grid is in
     * show().
     */
    public int m_iRowHeight;
    public CButton m_BottomButton;
    
    // Guide Message Layout
	public LzFrameLayout m_BottomGuideLayout;
	public CImage m_BottomGuideImage;
	public CLabel m_BottomGuideText;
	public LzFrameLayout m_GuideLayoutFrame;
	public LzLinearLayout m_GuideLayout;
	public CButton m_DeleteAllButton;
    
    /**
     * Only builds the empty cover and list container; their child views are created later, on each
     * call to show().
     */
    public JongmokHistoryList(CJongmokCtrl article,  ArrayList<ListItemData> arrList) {
        m_context = article;
        m_arrList = arrList;
        init();
    }

    /**
     * The cover fills its parent and listens for clicks so that a tap on the dimmed area reaches
     * onClick and closes the list.
     */
    private void init() {
        Context context = m_context.getContext();
        m_coverView = new ComboCoverView(m_context.getContext());
        m_coverView.setOrientation(LzLinearLayout.VERTICAL);
        m_coverView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        m_coverView.setOnClickListener(this);
        mHistoryListLayout = new LzLinearLayout(context);
        mHistoryListLayout.setLayoutParams(new LzLinearParam(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHistoryListLayout.setOrientation(LzLinearLayout.VERTICAL);
        // A weight sum of 100 lets child views share the height by weight.
        mHistoryListLayout.setWeightSum(100.0f);
        mHistoryListLayout.setBackgroundDrawable(ImageResource.getImageResource(347));
        m_iRowHeight = ResolutionCtrl.conversionHeight(100);
    }

    /**
     * dt is used as the top margin of the list container, so the caller controls how far down the
     * pop-up starts.
     */
    public void show(int dt) throws Throwable {
        // Returns early if the cover already has a parent, because createHistoryPopup would
        // otherwise add mHistoryListLayout to a second parent.
        if (isHistoryListShowing()) return;
        createHistoryPopup();

        // At most 7 rows are shown in portrait and 4 in landscape before the grid has to scroll.
        int count = 0; 
        if (CJongmokCtrl.isPortraitMode(m_context.m_param)) {
            count = 7;
		} else {
			count = 4;
		}
        
        // Height is m_iRowHeight times the smaller of the item count and the row cap; for example,
        // 3 items in portrait give 3 × m_iRowHeight, and 12 items give 7 × m_iRowHeight.
        int viewHeight;
        if (m_arrList.size() > count) {
            viewHeight = m_iRowHeight * count;
        } else {
            viewHeight = m_iRowHeight * m_arrList.size();
        }
        LzLinearParam param = new LzLinearParam(LayoutParams.MATCH_PARENT, viewHeight);
        param.topMargin = ResolutionCtrl.conversionHeight(5);
        // The new height is applied, the grid is moved to its first entry, and focus is requested
        // through ViewDispatcher before the cover is attached.
        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_LIST_LAYOUT_PARAMS, new Object[] {param});
        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_SELECTION, new Object[] {0});
        ViewDispatcher.invoke(m_listView, ViewDispatcher.REQUEST_FOCUS_FROM_TOUCH, new Object[] {});
        // The pop-up starts just right of the left button: its left margin plus its current width.
        // If that button's params are not MarginLayoutParams, both margins stay 0, and a button
        // not yet laid out reports a width of 0.
        LayoutParams leftLayoutParams = m_context.m_btnLeft.getLayoutParams();
        int startMargin = 0;
        int curWidth = 0;
        if(leftLayoutParams instanceof MarginLayoutParams) {
        	MarginLayoutParams leftMargins = (MarginLayoutParams) leftLayoutParams;
        	curWidth = m_context.m_btnLeft.getWidth();
        	startMargin = leftMargins.leftMargin + curWidth;
        }
        int endMargin = startMargin;
        
        // In landscape the right margin becomes half the screen width, so the pop-up covers
        // roughly the left half; in portrait both sides use the same margin.
        if (CJongmokCtrl.isLandscapeMode(m_context.m_param)) {
            endMargin = ResolutionCtrl.getCurDeviceWidthPixel()/2;
        }
        
        // The cast relies on the LzLinearParam set in init().
        LzLinearParam popupParams = (LzLinearParam)mHistoryListLayout.getLayoutParams();
        popupParams.setMargins(startMargin, dt, endMargin,0);
        mHistoryListLayout.setLayoutParams(popupParams);
        
        // The close button's parent is the frame built in addBottomCloseButton; giving it the same
        // side margins keeps the button lined up with the list above it.
        ViewGroup parentView = (ViewGroup) m_BottomButton.getParent();
        MarginLayoutParams bottomParams = (MarginLayoutParams) ViewDispatcher.invoke(parentView, ViewDispatcher.GET_LAYOUT_PARAMS, new Object[] {});
        bottomParams.leftMargin = startMargin;
        bottomParams.rightMargin = endMargin;
        ViewDispatcher.invoke(parentView, ViewDispatcher.SET_LAYOUT_PARAMS, new Object[] {bottomParams});
        
        // The bottom of the control's visible rectangle is passed to the dim drawable as its top
        // padding, and the dim alpha is 80.
        Rect rect = new Rect();
        m_context.getGlobalVisibleRect(rect);
        
        DimDrawable dim = new DimDrawable(m_context.m_param.nListCoverColor);
        dim.setAlpha(80);
        dim.setTopPadding(rect.bottom);
        m_coverView.setBackgroundDrawable(dim);
        // This listener runs once per show: on detach it removes the guide overlay if it exists,
        // empties both containers, and then unregisters itself, so repeated shows do not pile up
        // listeners.
        m_coverView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			
			@Override
			public void onViewDetachedFromWindow(View view) {
				if(m_GuideLayoutFrame != null ) {
					MainStartActivity.removeView(m_GuideLayoutFrame);
				}
				// Clearing these containers is required for the next show(): createHistoryPopup
				// adds mHistoryListLayout and fresh children again, and a view cannot be added
				// while it still has a parent.
				mHistoryListLayout.removeAllViews();
				m_coverView.setFocusable(false);
				m_coverView.removeAllViews();
				m_coverView.removeOnAttachStateChangeListener(this);
			}
			
			@Override
			public void onViewAttachedToWindow(View view) {
			}
		});
        // Attaching the cover to the main activity is the step that makes isHistoryListShowing
        // return true.
        MainStartActivity.addView(m_coverView);
        
        m_context.setFocusable(true);
    }

    /**
     * Does nothing if the cover is not attached. Removing the cover from its parent triggers the
     * detach listener registered in show(), which does the rest of the cleanup.
     */
    public void closeHistoryList() {
    	try
    	{
	    	// The guide overlay is a separate view in MainStartActivity, so it is removed on its
	    	// own before the cover.
	    	if(isGuidePopupShowing()) {
	    		MainStartActivity.removeView(m_GuideLayoutFrame);
	    	}
	    	
	        View view = m_coverView;
	        ViewParent viewParent = view.getParent();
	        ViewGroup group = null;
	        if (viewParent != null && viewParent instanceof ViewGroup) {
	            group = (ViewGroup) viewParent;
	        }
	        if (group != null) {
	            CallDispatcher.invoke(group, CallDispatcher.REMOVE_VIEW, new Object[] {m_coverView});
	        }
    	}
    	catch(Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
    }

    /**
     * True only while the cover is attached to some parent.
     */
    public boolean isHistoryListShowing() {
        return m_coverView != null && m_coverView.getParent() != null;
    }

    /**
     * A new adapter and GridView are created on every show, so listeners and bound data always
     * match the current m_arrList.
     */
    private void addHistoryListView() {
    	try
    	{
	        Context context = m_context.getContext();
	        m_adapter = new ListAdapter(context,0, m_arrList);
	        context = m_context.getContext();
	        
	        m_listView = new GridView(context);
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_CACHE_COLOR_HINT, new Object[]{R.color.TRANSPARENT});
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_FOCUSABLE_IN_TOUCH_MODE, new Object[]{false});
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_FADING_EDGE_LENGTH, new Object[]{false});
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_ON_ITEM_CLICK_LISTENER, new Object[]{this});
	        // Two columns with stretch mode 1, so each pair of entries shares a grid row.
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_NUM_COLUMNS, new Object[]{2});
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_STRETCH_MODE, new Object[]{1});
	        Integer gray = 117;
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_VERTICAL_SPACING, new Object[]{(Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{gray, gray, gray})});
	        
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_ADAPTER, new Object[]{m_adapter});
	        String dividerColor = StringDecoder.decodeSplitKeys(1845971012, 1725720011, -1987481393, new byte[]{}, -1095936625, false);
	        ViewDispatcher.invoke(m_listView, ViewDispatcher.SET_DIVIDER_HEIGHT, new Object[]{(Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{dividerColor})});
	        // Added first, so the grid sits above the guide row and the close button added later
	        // in createHistoryPopup.
	        mHistoryListLayout.addView(m_listView);
    	}
    	catch(Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
    }

    public ListAdapter m_adapter;

    /**
     * Looks up the entry at the clicked position; a null entry or an empty code ends the click
     * with no action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    	try
    	{
	        ListItemData item =  m_arrList.get(position);
	        String key = item == null ? null : item.mJongmokCode;
	
	        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[] {key})) {
	            // The list is closed before the control is told about the chosen code.
	            closeHistoryList();
	            m_context.onComboJongmokClick(key);
	        }
    	}
    	catch(Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
    }

    /**
     * Posts the refresh to a Handler on the context's main looper, so callers on other threads do
     * not touch the adapter directly. Nothing happens when the control has no Context.
     */
    public void notifyDataSetChanged() throws Throwable {
        Context ctx = m_context.getContext();
        if (ctx != null) {
        	Handler h = new Handler((Looper) ViewDispatcher.invoke(ctx, ViewDispatcher.GET_MAIN_LOOPER, new Object[] {}));
            Runnable run = new Runnable() {
				
                @Override
                public void run() {
                    // m_adapter is only created once show() has run, so before that the posted
                    // task does nothing.
                    if (m_adapter != null) {
                        m_adapter.notifyDataSetChanged();
                    }

                }
            };
            ((Boolean) ReflectionBridge.invoke(h, ReflectionBridge.POST, new Object[] {run})).booleanValue();
        }
    }

    /**
     * Chooses the action by which view was clicked; views that match none of the cases are
     * ignored.
     */
    @Override
    public void onClick(View v) {
    	try
    	{
		 if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.IS_SAME, new Object[] {m_BottomGuideImage})
				 || (Boolean) CallDispatcher.invoke(v, CallDispatcher.IS_SAME, new Object[] {m_BottomGuideText})) {
			showGuideLayout();
		 } else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.IS_SAME, new Object[] {m_GuideLayoutFrame})) {
			 MainStartActivity.removeView(m_GuideLayoutFrame);
		 } else if((Boolean) CallDispatcher.invoke(v, CallDispatcher.IS_SAME, new Object[]{m_DeleteAllButton})) {
			// The loop starts at index 1, so the first entry is never removed, the same as the
			// per-row delete button, which is disabled at position 0. Locked entries are also
			// skipped.
			int count = (Integer) CallDispatcher.invoke(m_arrList, CallDispatcher.SIZE, new Object[] {});
			for(int i = 1; i < count ; i++) {
				ListItemData data = (ListItemData) CallDispatcher.invoke(m_arrList, CallDispatcher.GET, new Object[] {i});
				String key = data.mJongmokCode;
				if(!data.mIsLock) {
					App.getInstance().getMPCommon().removeHistory(key);
				}
			}
			// Because the adapter was built over m_arrList, clear() also empties that list,
			// including the kept entries; onShowHistoryList is then asked to show the list again.
			closeHistoryList();
			m_adapter.clear();
			m_adapter.notifyDataSetChanged();
			
			m_context.onShowHistoryList();
			return;
		 } else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.IS_SAME, new Object[] {m_coverView})) {
            closeHistoryList();
         }
    	}
    	catch(Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
          
    }

    /**
     * Order matters: grid first, then the guide row, both inside mHistoryListLayout, then the
     * close button frame directly under the cover.
     */
    private void createHistoryPopup() {
        m_coverView.addView(mHistoryListLayout);
        addHistoryListView();
        addBottomGuideLayout();
        addBottomCloseButton();
    }

    
	/**
	 * Builds the guide panel from scratch on each call: a rounded, filled panel with a title row
	 * and a message area, wrapped in a full-screen frame whose click closes it through onClick.
	 */
	private void createGuidePopup() throws Throwable
	{			   
		DividerDrawable dd = new DividerDrawable();
		dd.setPathType(PathType.ROUND_SHAPE);
		dd.setCornerRadius(20);
		dd.setPathColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{61, 68, 75}));
		dd.setPaintStyle(Paint.Style.FILL_AND_STROKE);
		dd.setBackgroundColor(Color.TRANSPARENT);
		
		// The panel has vertical padding from conversionHeight(10) and fills the width of the
		// frame.
		m_GuideLayout = new LzLinearLayout(m_context.getContext());
		m_GuideLayout.setOrientation(LzLinearLayout.VERTICAL);
		m_GuideLayout.setBackground(dd);
		m_GuideLayout.setPadding(0,ResolutionCtrl.conversionHeight(10));
		LzFrameParam params = new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		m_GuideLayout.setLayoutParams(params);
		
		addHistoryGuidePopupTitle();
		addHistoryGuidePopupMessageLayout();
		
		// The frame fills its parent; showGuideLayout later sets its padding to place the panel.
		m_GuideLayoutFrame = new LzFrameLayout(m_context.getContext());
		m_GuideLayoutFrame.setOnClickListener(this);
		m_GuideLayoutFrame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		m_GuideLayoutFrame.addView(m_GuideLayout);
		
	}
	
	/**
	 * Title row 80 units high: a label near the left edge, a close image near the right edge, and
	 * a 2-pixel line along the bottom.
	 */
	private void addHistoryGuidePopupTitle()
	{	
		try
		{
			LzFrameParam params = null;
			int guideTitleHeight  = ResolutionCtrl.conversionHeight(80);
			LzLinearParam guideTitleLayoutParams = new LzLinearParam(LayoutParams.MATCH_PARENT, guideTitleHeight);
			LzFrameLayout layout = new LzFrameLayout(m_context.getContext());
			layout.setLayoutParams(guideTitleLayoutParams);
			
			params = new LzFrameParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_VERTICAL;	
			params.leftMargin = ResolutionCtrl.conversionWidth(25);
			
			CLabel title = new CLabel(m_context.getContext());
			// Title text color is RGB 243,190,8, and the same StringDecoder arguments are used
			// here as for the bottom guide label.
			title.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{243, 190, 8}));
			title.setCompText(StringDecoder.decodeDataThenKeys(new byte[]{}, -2118713865, -1362415469, 1349694206, false));
			title.setCompTextSize(28);
			title.setLayoutParams(params);
		    
		    layout.addView(title);   
			    
			// 닫기버튼
			params = new LzFrameParam(ResolutionCtrl.conversionSmallRate(30), ResolutionCtrl.conversionSmallRate(30));
			params.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
			params.rightMargin = ResolutionCtrl.conversionWidth(25);
			CImage image = new CImage(m_context.getContext());
			image.setLayoutParams(params);
			image.setBackImage(101);
			layout.addView(image);
			
			// 구분선
		    params = new LzFrameParam(LayoutParams.MATCH_PARENT, 2);
		    // The line is pinned to the bottom of the title frame and colored from a parsed color
		    // string.
		    params.gravity = Gravity.BOTTOM;
		    View v = new View(m_context.getContext());
		    String lineColor = StringDecoder.decodeAroundData(-1726895030, new byte[]{}, -626731908, false);
		    Integer color = (Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{lineColor});
		    ReflectionBridge.invoke(v, ReflectionBridge.SET_BACKGROUND_COLOR, new Object[]{color});
		    CallDispatcher.invoke(v, CallDispatcher.SET_LAYOUT_PARAMS, new Object[]{params});
		    
		    layout.addView(v);     
		    
		    // Added to m_GuideLayout before the message area, so the title appears on top.
		    m_GuideLayout.addView(layout);
		}
		catch(Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Adds one horizontal line to parent: a short prefix TextView followed by the message, both
	 * 14-unit text with color -1, which is white as an ARGB int.
	 */
	private void addHistoryGuidePopupMessage(LzLinearLayout parent, SpannableString message)
	{
		try
		{
			Integer textColor = -1;
			LzLinearParam params = new LzLinearParam(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.bottomMargin = ResolutionCtrl.conversionHeight(20);
			LzLinearLayout layout = new LzLinearLayout(m_context.getContext());
			layout.setOrientation(LzLinearLayout.HORIZONTAL);
			layout.setLayoutParams(params);
			Integer gravity = Gravity.START;
			layout.setGravity(Gravity.START);
			
			// Leading text in front of the message
			LzLinearParam prefixParams = new LzLinearParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			TextView prefixView = new TextView(m_context.getContext());
			String prefixText = StringDecoder.decodeDataThenFourKeys(new byte[]{}, -869122282, -313593945, 1595425496, 461324740, false);
			CallDispatcher.invoke(prefixView, CallDispatcher.SET_TEXT, new Object[]{prefixText});
			ReflectionBridge.invoke(prefixView, ReflectionBridge.SET_GRAVITY, new Object[]{gravity});
			Float textSize = 14.0F;
			ViewDispatcher.invoke(prefixView, ViewDispatcher.SET_TEXT_SIZE, new Object[]{textSize});
			ReflectionBridge.invoke(prefixView, ReflectionBridge.SET_LAYOUT_PARAMS, new Object[]{prefixParams});
			ReflectionBridge.invoke(prefixView, ReflectionBridge.SET_TEXT_COLOR, new Object[]{textColor});
			
			LzLinearParam messageParams = new LzLinearParam(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			messageParams.leftMargin = ResolutionCtrl.conversionWidth(10);
			TextView messageView = new TextView(m_context.getContext());
			ReflectionBridge.invoke(messageView, ReflectionBridge.SET_GRAVITY, new Object[]{gravity});
			CallDispatcher.invoke(messageView, CallDispatcher.SET_TEXT, new Object[]{message});
			ViewDispatcher.invoke(messageView, ViewDispatcher.SET_TEXT_SIZE, new Object[]{textSize});
			ReflectionBridge.invoke(messageView, ReflectionBridge.SET_TEXT_COLOR, new Object[]{textColor});
			ReflectionBridge.invoke(messageView, ReflectionBridge.SET_LAYOUT_PARAMS, new Object[]{messageParams});
			
			layout.addView(prefixView);
			layout.addView(messageView);
			parent.addView(layout);
		}
		catch(Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Message area 220 units high with side margins of 30. Its background image depends on the
	 * stock type reported by CJongmokCtrl.
	 */
	private void addHistoryGuidePopupMessageLayout()
	{
		LzLinearParam params = null;
		int guideMessageHeight  = ResolutionCtrl.conversionHeight(220);
		params = new LzLinearParam(LayoutParams.MATCH_PARENT, guideMessageHeight);
		params.setMargins(ResolutionCtrl.conversionWidth(30), ResolutionCtrl.conversionHeight(20), ResolutionCtrl.conversionWidth(30), ResolutionCtrl.conversionHeight(30));
		LzLinearLayout layout = new LzLinearLayout(m_context.getContext());
		layout.setOrientation(LzLinearLayout.VERTICAL);
		layout.setLayoutParams(params);
		
		// Type 100000, 200000, 300000 or 700000 gives 372, and 400000 gives 941. Types 500000,
		// 600000 and 1100000 keep 487. Type 1000000 gives 372 only for a foreign equity option and
		// otherwise keeps 487. Any other type gives 0.
		int stockType = CJongmokCtrl.getStockType(m_context.m_param);
		int resId = 487;
		switch (stockType) {
		case 100000:
		case 200000:
		case 300000:
		case 700000:
			resId = 372;
			break;
	    case 400000:
	    	resId = 941;
	    	break;
	    case 500000:
	    case 600000:
	    case 1100000:
	    	break;
	    case 1000000:
	    	if (CJongmokCtrl.isForeignEquityOptionType(m_context.m_param))
	    	{
	      resId = 372;
	    }
	      break;
	    default:
	    	resId = 0;
	    	break;
	    }
	    
	    // A resId of 0 leaves the area with no background.
	    if( resId > 0 ){
	    	layout.setBackground(ImageResource.getImageResource(resId));	
	    }
		
		m_GuideLayout.addView(layout);
	}
	
    /**
     * Guide row as tall as m_param.nListRowHeight, placed under the grid. It holds an icon and a
     * label that both open the guide panel, plus the delete-all button on the right.
     */
    private void addBottomGuideLayout() {
    	try
    	{
	    	LzFrameParam param = null;
			int height = m_context.m_param.nListRowHeight;
			
			LzLinearParam lp = new LzLinearParam(LayoutParams.MATCH_PARENT, height);
			m_BottomGuideLayout = new LzFrameLayout(m_context.getContext());
			m_BottomGuideLayout.setLayoutParams(lp);
			// Making the row clickable means taps on empty parts of it are not passed on to the
			// cover behind it, which would close the list.
			m_BottomGuideLayout.setClickable(true);
			
			//Background
			DividerDrawable drawable = new DividerDrawable();
			String lineColor = StringDecoder.decodeAroundData(-1726895030, new byte[]{}, -626731908, false);
	        drawable.setPathColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{lineColor}));
	        drawable.setPathType(PathType.SHAPE);
	        drawable.setVisibleShapeLine(257);
	        drawable.setBackgroundColor(Color.TRANSPARENT);
			m_BottomGuideLayout.setBackgroundDrawable(drawable);
			
			// The row is added before its children are built; the fields set below are what
			// onClick compares clicked views against.
			mHistoryListLayout.addView(m_BottomGuideLayout);
			
			int imageWidthHeight =  ResolutionCtrl.conversionSmallRate(30); 
			int imageMargin = ResolutionCtrl.conversionWidth(30);
			param = new LzFrameParam(imageWidthHeight, imageWidthHeight);
			param.gravity = Gravity.CENTER_VERTICAL;
			param.leftMargin = imageMargin;
			
			m_BottomGuideImage = new CImage(m_context.getContext());
			m_BottomGuideImage.setLayoutParams(param);
			m_BottomGuideImage.setBackImage(714);
			m_BottomGuideImage.setOnClickListener(this);
			m_BottomGuideLayout.addView(m_BottomGuideImage);
			
			
			// The label starts after the icon: icon margin plus icon size plus a 10-unit gap.
			int labelMargin = imageMargin + imageWidthHeight + ResolutionCtrl.conversionWidth(10);
			param = new LzFrameParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			param.gravity = Gravity.CENTER_VERTICAL;
			param.leftMargin = labelMargin;
			
			m_BottomGuideText = new CLabel(m_context.getContext());
			m_BottomGuideText.setCompText(StringDecoder.decodeDataThenKeys(new byte[]{}, -2118713865, -1362415469, 1349694206, false));
			m_BottomGuideText.setCompTextSize(26);
			m_BottomGuideText.setBold(false);
			m_BottomGuideText.setLayoutParams(param);
			m_BottomGuideText.setOnClickListener(this);
			m_BottomGuideLayout.addView(m_BottomGuideText);
			

			// Integer math keeps two thirds of the row height; for example, a height of 90 gives a
			// 60-pixel button.
			int deleteButtonHeight = height * 2/3;
			param = new LzFrameParam(LayoutParams.WRAP_CONTENT, deleteButtonHeight);
			// This margin is raw pixels, not a value passed through ResolutionCtrl like the other
			// margins.
			param.rightMargin = 60;
			param.gravity = Gravity.CENTER_VERTICAL| Gravity.RIGHT;
			m_DeleteAllButton = new CButton(m_context.getContext());	
			m_DeleteAllButton.setText(StringDecoder.decodeSplitKeys(47005785, 324337040, -1431719530, new byte[]{}, 1112031247, false));
			m_DeleteAllButton.setPadding(ResolutionCtrl.conversionWidth(15), 0, ResolutionCtrl.conversionWidth(15), 0);
			
			String buttonColor = StringDecoder.decodeDataThenKeys(new byte[]{}, -1655107661, 440527148, 399249930, false);
			m_DeleteAllButton.setCompTextColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{buttonColor}));
			m_DeleteAllButton.setCompTextSize(24);
			m_DeleteAllButton.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
			m_DeleteAllButton.setLayoutParams(param);
			m_DeleteAllButton.setOnClickListener(this);
			
			//Delete Button Background
			drawable = new DividerDrawable();
			// White fill with a border color parsed from the same StringDecoder arguments as the
			// button text.
			drawable.setBackgroundColor(Color.WHITE);
			drawable.setPathType(PathType.SHAPE);
			String borderColor = StringDecoder.decodeDataThenKeys(new byte[]{}, -1655107661, 440527148, 399249930, false);
		    drawable.setPathColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{borderColor}));
			m_DeleteAllButton.setBackground(drawable);
			
			m_BottomGuideLayout.addView(m_DeleteAllButton);
    	}
    	catch(Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
    }
    
    
    /**
     * Adds a square close button, 80 units in size, centered in a transparent frame 100 units high
     * at the bottom of the cover. show() later resizes this frame's margins to match the list.
     */
    private void addBottomCloseButton() {
        int buttonWidthHeight = ResolutionCtrl.conversionSmallRate(80); 
        LzFrameParam param = new LzFrameParam(buttonWidthHeight, buttonWidthHeight);
        param.gravity = Gravity.CENTER;

        m_BottomButton = new CButton(m_context.getContext());
        m_BottomButton.setBackImage(352);
        m_BottomButton.setLayoutParams(param);
        // Uses its own listener instead of this class's onClick, so a tap only closes the list.
        m_BottomButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeHistoryList();
            }
        });

        LzFrameLayout layout = new LzFrameLayout(m_context.getContext());
        layout.setLayoutParams(new LzLinearParam(LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(100)));
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.addView(m_BottomButton);
        m_coverView.addView(layout);
    }
    
    /**
     * Shows the guide panel over the main frame and positions it relative to the guide icon by
     * setting the full-screen frame's padding.
     */
    public void showGuideLayout() throws Throwable
    {
    	// Returns early when isGuidePopupShowing is true; otherwise the panel is built again.
    	if(isGuidePopupShowing()) return;
    	createGuidePopup();
    	MainStartActivity.addView(m_GuideLayoutFrame);
    	
        // The frame is added before it is positioned; the padding set below decides where the
        // panel appears.
        Rect rect = Util.getPositionInMainFrame(m_BottomGuideImage);
				
		// Measures the panel without constraints, so that its natural height is known before it
		// has been laid out.
		m_GuideLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int top = rect.top;

		// With more than two entries, the panel is moved above the icon by its measured height
		// plus a 25-unit gap; otherwise its top lines up with the icon's top.
		if (m_arrList.size() > 2)
		{
			int measuredHeight = m_GuideLayout.getMeasuredHeight();
			int marginHeight = ResolutionCtrl.conversionHeight(25);
			top -= (measuredHeight + marginHeight);
		}
		int left = rect.left;
	    
		// In landscape, half the screen width is added to the value later used as the right
		// padding.
		if(CJongmokCtrl.isLandscapeMode(m_context.m_param)) {
			int screenWidth = ResolutionCtrl.getCurDeviceWidthPixel();
			int maxPaddingX = screenWidth/2;
			left = left+maxPaddingX;
		}
		
		m_GuideLayoutFrame.setPadding(rect.left, top, left, 0);
		m_GuideLayoutFrame.requestLayout();
    }
    
	/**
	 * Returns false until the guide frame has been created at least once.
	 */
	public boolean isGuidePopupShowing()
	{
		
		return (m_GuideLayoutFrame != null && m_GuideLayoutFrame.isInLayout());
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The return type lets callers write "throw sneakyThrow(e)", which tells the compiler the
		// catch block never completes normally, even though the cast means the original throwable
		// is what actually gets thrown.
		throw (T) thrown;
	}
    

    /**
     * Binds each ListItemData to a row frame that holds a name, two bottom labels, a delete button
     * and a lock toggle, reusing rows through the ListItemHolder kept in the row's tag.
     */
    public class ListAdapter extends ArrayAdapter<ListItemData> {

        public ListAdapter(Context context, int textViewResourceId, List<ListItemData> objects) {
            super(context, textViewResourceId, objects);
        }

        /**
         * Delete button, 40 units square, at the right edge of the row; its image and listener are
         * set again in updateDeleteButton on every bind.
         */
        private CButton createDeleteButton() {
        	int buttonWidthHeight = ResolutionCtrl.conversionSmallRate(40);
            LzFrameParam param = new LzFrameParam(buttonWidthHeight, buttonWidthHeight);
            param.rightMargin = ResolutionCtrl.conversionWidth(20);
            param.gravity = Gravity.CENTER | Gravity.RIGHT;
            CButton button = new CButton(getContext());

            button.setBackImage(351);
            button.setLayoutParams(param);
            return button;
        }
        
        /**
         * Lock toggle, 60 units square, at the left of the row; its images, state and listener are
         * set in updateFixToggleButton.
         */
        private CToggleButton createToggleButton() {
        	int buttonWidthHeight = ResolutionCtrl.conversionSmallRate(60);
            LzFrameParam param = new LzFrameParam(buttonWidthHeight, buttonWidthHeight);
            param.leftMargin = ResolutionCtrl.conversionWidth(35);
            param.gravity = Gravity.CENTER_VERTICAL;
            CToggleButton button = new CToggleButton(getContext());

            button.setLayoutParams(param);
            return button;
        }

        /**
         * Zero height with weight 50 means the name takes half of its parent's weighted height.
         */
        private CLabel createNameLabel() {
            LzLinearParam param = new LzLinearParam(ResolutionCtrl.conversionWidth(400), 0);
            param.weight = 50;
            CLabel label = new CLabel(getContext());

            label.setTextLengthOpt(2);
            label.setCompTextSize(26);
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setBold(false);
            label.setLayoutParams(param);
            return label;
        }

        /**
         * Bottom labels fill the height of the bottom line and use the text size in m_param.
         */
        private CLabel createBottomLabel(int margin) {
            LzLinearParam param = new LzLinearParam(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            param.leftMargin = margin;
            CLabel label = new CLabel(getContext());
            label.setTextLengthOpt(0);
            label.setCompTextSize(m_context.m_param.nListLabelBottomTextSize);
            label.setCompTextPadding(1,0, 1, 0);
            label.setGravity(Gravity.CENTER);
            label.setLayoutParams(param);
            return label;
        }

        /**
         * Builds one row frame and stores its ListItemHolder as the frame's tag, which getView
         * reads back for recycled rows.
         */
        private LzFrameLayout createRow() {
        	try
        	{
	            LzFrameLayout layout = new LzFrameLayout(getContext());
	
	            ListItemHolder holder = new ListItemHolder();
	            holder.mJongmokNameView = createNameLabel();
	            holder.mJongmokBottomView0 = createBottomLabel(0);
	            holder.mJongmokBottomView1 = createBottomLabel(ResolutionCtrl.conversionWidth(10));
	            holder.mJongmokDeleteButton = createDeleteButton();
	            holder.mJongmokFixButton = createToggleButton();
	            layout.setTag(holder);
	
	            LzFrameParam layoutParam = new LzFrameParam(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	            layoutParam.gravity = Gravity.CENTER_VERTICAL;
	            LzLinearLayout linearLayout = new LzLinearLayout(getContext());
	            linearLayout.setLayoutParams(layoutParam);
	            linearLayout.setWeightSum(100);
	            linearLayout.setOrientation(LzLinearLayout.VERTICAL);
	            linearLayout.setGravity(Gravity.START);
	            // The left padding leaves room on the left where the lock toggle is placed inside
	            // the same frame.
	            int padding = ResolutionCtrl.conversionWidth(115);
	            linearLayout.setPadding(padding, 0, 0, 0);
	            linearLayout.addView(holder.mJongmokNameView);
	            holder.mJongmokItemLayout = linearLayout;
	
	            // Bottom Horizontal Linear
	            LzLinearParam bottomLayoutParams = new LzLinearParam(LayoutParams.MATCH_PARENT, 0);
	            bottomLayoutParams.weight = 50;
	            bottomLayoutParams.topMargin = ResolutionCtrl.conversionHeight(10);
	            Context mContext = m_context.getContext();
	            LzLinearLayout bottomLinearLayout = new LzLinearLayout(mContext);
	            // This call's params are replaced two lines later by bottomLayoutParams, a
	            // zero-height, weight-50 line with a top margin.
	            bottomLinearLayout.setLayoutParams(new LzLinearParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	            bottomLinearLayout.setOrientation(LzLinearLayout.HORIZONTAL);
	            bottomLinearLayout.setLayoutParams(bottomLayoutParams);
	            bottomLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
	            bottomLinearLayout.setPadding(0, 5, 0, 5);
	            bottomLinearLayout.addView(holder.mJongmokBottomView0);
	            bottomLinearLayout.addView(holder.mJongmokBottomView1);
	            linearLayout.addView(bottomLinearLayout);
	
	            // The text column is added first, so the delete button and the toggle, added after
	            // it, are drawn on top of it.
	            layout.addView(linearLayout);
	
	            layout.addView(holder.mJongmokDeleteButton);
	            layout.addView(holder.mJongmokFixButton);
	            // Grid children need AbsListView.LayoutParams; using m_iRowHeight keeps every row
	            // the height that show() uses to size the grid.
	            layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, m_iRowHeight));
	
	            // The row background combines a divider line and a fill color; getView changes
	            // only the fill color for each position.
	            DividerDrawable drawable = new DividerDrawable();
	            String lineColor = StringDecoder.decodeAroundData(53958019, new byte[]{}, -991281132, false);
	            drawable.setPathColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{lineColor}));
	            drawable.setPathType(PathType.SHAPE);
	            drawable.setVisibleShapeLine(4096);
	
	            String backgroundColor = StringDecoder.decodeAroundData(-247237449, new byte[]{}, 966746096, false);
	            drawable.setBackgroundColor((Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{backgroundColor}));
	
	            layout.setBackgroundDrawable(drawable);
	
	            return layout;
        	}
        	catch(Throwable e)
        	{
        		throw sneakyThrow(e);
        	}
        }

        /**
         * Stores the position in the tag on every bind; because rows are recycled, the listener
         * reads the tag when clicked instead of relying on a stored position.
         */
        private void updateItemClickListener(ListItemHolder holder, int position) throws Throwable{
            holder.mJongmokItemLayout.setTag((Integer) CallDispatcher.invoke(null, CallDispatcher.VALUE_OF, new Object[]{Integer.valueOf(position)}));
            holder.mJongmokItemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Unlike onItemClick, this path does not close the list or skip an empty
                        // code before calling onComboJongmokClick.
                        Object tag = CallDispatcher.invoke(view, CallDispatcher.GET_TAG, new Object[0]);
                        Integer index = (Integer) CallDispatcher.invoke((Integer) tag, CallDispatcher.INT_VALUE, new Object[0]);
                        ListItemData item = (ListItemData) CallDispatcher.invoke(m_arrList, CallDispatcher.GET, new Object[]{index});
                        String key = item == null ? null : item.mJongmokCode;
                        m_context.onComboJongmokClick(key);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
        }

        /**
         * deleteEnable comes from getView as "not locked". Position 0 is never deletable: it gets
         * image 1032 and its click does nothing, the same as a locked row.
         */
        private void updateDeleteButton(ListItemHolder holder, final int position, final boolean deleteEnable) throws Throwable{
            holder.mJongmokDeleteButton.setTag((Integer) CallDispatcher.invoke(null, CallDispatcher.VALUE_OF, new Object[]{Integer.valueOf(position)}));
            holder.mJongmokDeleteButton.setEnable(deleteEnable);
            holder.mJongmokDeleteButton.setBackImage(deleteEnable && position !=0 ? 
            		351
                    : 1032);

            holder.mJongmokDeleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        if(deleteEnable && position != 0 ) {
                            Object tag = CallDispatcher.invoke(view, CallDispatcher.GET_TAG, new Object[0]);
                            Integer index = (Integer) CallDispatcher.invoke((Integer) tag, CallDispatcher.INT_VALUE, new Object[0]);
                            ListItemData item = (ListItemData) CallDispatcher.invoke(m_arrList, CallDispatcher.GET, new Object[]{index});
                            // After the entry is removed from the store, the list is closed,
                            // reloaded by the control, and shown again, so the pop-up is rebuilt
                            // from fresh data.
                            App.getInstance().getMPCommon().removeHistory(item.mJongmokCode);
                            closeHistoryList();
                            m_context.loadHistoryList();
                            m_context.onShowHistoryList();
                        }
                    } catch (Throwable tx) {
                        throw sneakyThrow(tx);
                    }
                }
            });
        }
        
      /**
       * The third argument is the item's lock flag: locked rows show select index 1 and unlocked
       * rows show 0, from image pair 353/354.
       */
      private void updateFixToggleButton(ListItemHolder holder, int position, boolean deleteEnable) throws Throwable
      {
        holder.mJongmokFixButton.setTag((Integer) CallDispatcher.invoke(null, CallDispatcher.VALUE_OF, new Object[]{Integer.valueOf(position)}));
        holder.mJongmokFixButton.setBackImageList(353, 354);
        holder.mJongmokFixButton.setSelectIndex(!deleteEnable?0:1, true);
        
        
        holder.mJongmokFixButton.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View view)
          {
        	try
        		{
                        Object tag = CallDispatcher.invoke(view, CallDispatcher.GET_TAG, new Object[0]);
                        int index = (Integer) CallDispatcher.invoke((Integer) tag, CallDispatcher.INT_VALUE, new Object[0]);
                        // Looks up the entry through the adapter's getItem, while the other
                        // listeners read m_arrList directly.
                        ListItemData item = (ListItemData) getItem(index);
                        String key = item == null ? null : item.mJongmokCode;

                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{key})) {
                            
                            // Flips the lock flag on the in-memory entry, saves it with
                            // setLockJongmok, and rebinds so the delete button shows the new
                            // state.
                            item.mIsLock = !item.mIsLock;
                            App.getInstance(). getMPCommon().setLockJongmok(key, item.mIsLock);
                            ListAdapter.this.notifyDataSetChanged();
                        }

        		}
        	
        	catch(Throwable e) {
        		throw sneakyThrow(e);
        	}
          }
        
        });
      }

        /**
         * An empty name leaves the label unchanged, so a recycled row keeps the text it had
         * before.
         */
        private void updateNameLabel(CLabel label, int type, String name) throws Throwable {

            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{name})) {
                label.setCompText(name);
            }
        }

        /**
         * Picks the tag style from the market type: 11–13 use tag 0, 21–22 tag 1, 31–35 tag 2 and
         * 71–73 tag 3, and each of these shows the first label. 41–42, 51, 61–62, 101–102 and
         * 111–112 hide the tag. Every listed type puts the text in the second label in gray
         * 136,136,136.
         */
        private void updateBottomLabels(ListItemHolder holder, int type, String text)  throws Throwable{
            switch (type) {
                case 11:
                case 12:
                case 13: {
                    updateNationLabel(holder, 0);
                    holder.mJongmokBottomView0.setVisibility(View.VISIBLE);
                    holder.mJongmokBottomView1.setCompText(text);
                    holder.mJongmokBottomView1.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{136, 136, 136}));
                    break;
                }
                case 21:
                case 22:
                {
                	updateNationLabel(holder, 1);
                	holder.mJongmokBottomView0.setVisibility(View.VISIBLE);
                	holder.mJongmokBottomView1.setCompText(text);
                	holder.mJongmokBottomView1.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{136, 136, 136}));
                    break;
                }
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                {
					updateNationLabel(holder, 2);
					holder.mJongmokBottomView0.setVisibility(View.VISIBLE);
                    holder.mJongmokBottomView1.setCompText(text);
                    holder.mJongmokBottomView1.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{136, 136, 136}));
                   break;
                }
                case 41:
                case 42:
                case 51:
                case 61:
                case 62:
                case 101:
                case 102:
                case 111:
                case 112:
                {
                	holder.mJongmokBottomView0.setVisibility(View.GONE);
                	holder.mJongmokBottomView1.setCompText(text);
                	holder.mJongmokBottomView1.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{136, 136, 136}));
                    break;
                }
                case 71:
                case 72:
                case 73:
                {
                	updateNationLabel(holder, 3);
                	holder.mJongmokBottomView0.setVisibility(View.VISIBLE);
                	holder.mJongmokBottomView1.setCompText(text);
                	holder.mJongmokBottomView1.setCompTextColor((Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{136, 136, 136}));
                }
                break;

                // Other types leave both bottom labels as they were.
                default:
                    break;
            }

        }

        /**
         * type indexes the four colors and matching texts; callers pass only 0 to 3, and any other
         * value would throw ArrayIndexOutOfBoundsException, which is rethrown unchanged.
         */
        private void updateNationLabel(ListItemHolder holder, int type) {
        	try
        	{
	        	int[] tagColors = new int[] {
	        			(Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{143, 162, 202}),
	        			(Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{232, 110, 110}),
	        			(Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{149, 184, 82}),
	        			(Integer) CallDispatcher.invoke(null, CallDispatcher.RGB, new Object[]{255, 144, 4})};
	        	
	        	  	int color = tagColors[type];
		        	
		        	// One tag text per nation (hidden in this tree, so no tag is drawn).
		        	String[] txtTags = new String[tagColors.length];
		        	
		        	String txt = txtTags[type];
		        	
		        	// The rounded outline and text styling are only applied when the chosen text
		        	// is not empty.
		        	if(!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{txt})) {
		        		DividerDrawable drawable = new DividerDrawable();
		        		drawable.setPathColor(color);
		        		drawable.setPathType(PathType.ROUND_SHAPE);
		        		drawable.setBackgroundColor(Color.TRANSPARENT);
		        		drawable.setLineWidth(4);
		        		drawable.setCornerRadius(35);
		        		
		        		holder.mJongmokBottomView0.setPadding(25, 1, 25, 1);
		        		holder.mJongmokBottomView0.setBackground(drawable);
		        		holder.mJongmokBottomView0.setCompTextColor(color);
		        		holder.mJongmokBottomView0.setTextLengthOpt(3);
		        		holder.mJongmokBottomView0.setCompTextAlign(Gravity.CENTER_HORIZONTAL);
		        		holder.mJongmokBottomView0.setCompTextSize(17);
		                holder.mJongmokBottomView0.setCompText(txt);
		          }
        	}
        	catch(Throwable e) {
        		throw sneakyThrow(e);
        	}
        }

        /**
         * Reuses convertView when there is one, otherwise builds a row. The fill color is set on
         * every bind, because a recycled row may still have the position-0 highlight.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	try{
	            LzFrameLayout layout = (LzFrameLayout) convertView;
	            if (layout == null) {
	                layout = createRow();
	            }
	            DividerDrawable drawable =  (DividerDrawable) layout.getBackground();
	            int color = Color.TRANSPARENT;
	          
	            // Only the first entry gets the color parsed from the activeColor string; all
	            // other rows are transparent.
	            if(position == 0) {
	            	String activeColor = StringDecoder.decodeDataThenKeys(new byte[]{}, 1066543496, 2040711574, -85006337, false);
	            	color = (Integer) ReflectionBridge.invoke(null, ReflectionBridge.PARSE_COLOR, new Object[]{activeColor});	
	            }
	            drawable.setBackgroundColor(color);
	            layout.setBackgroundDrawable(drawable);
	            
	            ListItemData item = (ListItemData)getItem(position);
	                    
	            // A null entry keeps whatever listeners and text the recycled row already had.
	            if(item != null)
	            {	 
		            ListItemHolder holder = (ListItemHolder) layout.getTag();
		            updateItemClickListener(holder, position);
		            updateDeleteButton(holder, position, !item.mIsLock);
		            updateFixToggleButton(holder, position, item.mIsLock);
		
		            updateNameLabel(holder.mJongmokNameView, item.mMarketType, item.mJongmokName);
		            updateBottomLabels(holder, item.mMarketType, item.mJongmokLabel);

	            }
	            return layout;
        	}
        	catch(Throwable e)
        	{
        		throw sneakyThrow(e);
        	}
        }
    }

    /**
     * View references for one row, created in createRow and stored as the row frame's tag.
     */
    public static class ListItemHolder {
        public LzLinearLayout mJongmokItemLayout;
        public CLabel mJongmokNameView;
        public CLabel mJongmokBottomView0;
        public CLabel mJongmokBottomView1;
        public CButton mJongmokDeleteButton;
        public CToggleButton mJongmokFixButton;
    }

    /**
     * One history entry. The market type selects which fields of txt become the name and the
     * label, and the lock flag is read from MPCommon when the entry is constructed.
     */
    public static class ListItemData {
        public int mMarketType;
        public String mJongmokCode;
        public boolean mIsLock;
        public String mJongmokName;
        public String mJongmokLabel;

        /**
         * Every field index is checked against txt's length. When txt is too short the name
         * becomes null, and a missing label part is null, which string concatenation writes as the
         * text "null".
         */
        public ListItemData(int marketType, String jongmokcode, String[] txt) {
            mJongmokCode = jongmokcode;
            mMarketType = marketType;
            mIsLock = App.getInstance().getMPCommon().isLockJongmok(mJongmokCode);
            
			switch (marketType) {
				case 21:
				case 22:
					// Types 21 and 22 take the name from txt[1] and build the label from the
					// exposure code, a separator and a type text chosen by whether the type is 21.
					mJongmokName = txt != null && txt.length > 1 ? txt[1] : null;
					String typeText = marketType == 21 ? StringDecoder.decodeKeysThenData(-1269304702, 928550770, 1256066305, new byte[]{}, false) : StringDecoder.decodeAroundData(1812046890, new byte[]{}, 736201866, false);
					mJongmokLabel = CJongmokCtrl.getExposureCode(mJongmokCode) + StringDecoder.decodeDataThenFourKeys(new byte[]{}, 263412244, 402970640, -386105196, 1668616279, false) + typeText;
					break;
				case 41:
				case 42:
					// The name is txt[0] with its first two characters dropped when it is longer
					// than two; for example, "ABCDE" becomes "CDE". The label is txt[1] unchanged.
					mJongmokName = txt != null && txt.length > 0 ? txt[0] : null;
					if (!TextUtils.isEmpty(mJongmokName) && mJongmokName.length() > 2) {
						mJongmokName = mJongmokName.substring(2);
					}
					mJongmokLabel = txt != null && txt.length > 1 ? txt[1] : null;
					break;
				case 51:
				case 61:
				case 62:
				case 101:
				case 102:
				case 111:
				case 112:
					// These types take the name from txt[2] and append txt[11] after the exposure
					// code and separator.
					mJongmokName = txt != null && txt.length > 2 ? txt[2] : null;
					mJongmokLabel = CJongmokCtrl.getExposureCode(mJongmokCode)+StringDecoder.decodeDataThenFourKeys(new byte[]{}, 263412244, 402970640, -386105196, 1668616279, false) + (txt != null && txt.length > 11 ? txt[11] : null);
					break;
				case 11:
				case 12:
				case 13:
					mJongmokName = txt != null && txt.length > 2 ? txt[2] : null;
					mJongmokLabel = CJongmokCtrl.getExposureCode(mJongmokCode)+StringDecoder.decodeDataThenFourKeys(new byte[]{}, 263412244, 402970640, -386105196, 1668616279, false) + (txt != null && txt.length > 7 ? txt[7] : null);
					break;
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
					mJongmokName = txt != null && txt.length > 1 ? txt[1] : null;
					mJongmokLabel = CJongmokCtrl.getExposureCode(mJongmokCode)+StringDecoder.decodeDataThenFourKeys(new byte[]{}, 263412244, 402970640, -386105196, 1668616279, false) + (txt != null && txt.length > 15 ? txt[15] : null);
					break;
				case 71:
				case 72:
				case 73:
					mJongmokName = txt != null && txt.length > 2 ? txt[2] : null;
					String suffix = StringDecoder.decodeTwoKeysThenData(582526778, 2066922950, new byte[]{}, false);
					mJongmokLabel = CJongmokCtrl.getExposureCode(mJongmokCode)+StringDecoder.decodeDataThenFourKeys(new byte[]{}, 263412244, 402970640, -386105196, 1668616279, false) + suffix; 
					break;
				// Unknown types leave both the name and the label null; getView then leaves the
				// name label unchanged and updateBottomLabels changes nothing.
				default:
					break;
			}
		}
    }

    /**
     * Root cover view; as a BackKeyinterface its removeViewFromMain only clears focusability and
     * does not remove the view.
     */
    public class ComboCoverView extends LzLinearLayout implements BackKeyinterface {

        public ComboCoverView(Context context) {
            super(context);
        }

        @Override
        public void removeViewFromMain() {
            setFocusable(false);
        }
    }
}
