/*
 * Builds and drives a detail popup for the instrument held by a CJongmokCtrl. show() rebuilds the
 * whole view tree through createLayout, attaches a dimmed full-screen cover to the main frame,
 * fills it from the control's current data and asks the platform for the instrument's memo. The
 * left side is a grid of 18 name/value label pairs in 9 rows, filled by one of three
 * updateSangseInfoUI overloads chosen from the control's market type and the data's class. The
 * right side holds a memo box with register/edit/delete buttons and sell/buy buttons, and every
 * button tap closes the popup and forwards an action code through sendClickEvent. The object
 * observes the platform object from construction, so memo results and data changes arrive through
 * update(), with data changes posted to the main thread; view fields stay null until the first
 * show().
 */
package com.evladex.herosw.component.Special;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.BackKeyinterface;
import com.evladex.herosw.component.Common.CustomPopupParam;
import com.evladex.herosw.component.Common.LzFrameLayout;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.SimpleTextWatcher;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.view.DimDrawable;
import com.evladex.herosw.view.DividerDrawable;

import java.util.Observable;
import java.util.Observer;

import unnamed.StringDecoder;

/**
 * Acts as three listeners at once: an Observer of the platform object for memo and data updates,
 * the click listener for the cover and its buttons, and the button listener for popups made by
 * createPopup.
 */
public class JongmokSangseInfo implements Observer, View.OnClickListener, CCustomPopup.OnPopupBtnListener {

  /**
   * Owning control; supplies the Android context, the m_param used for orientation and market-type
   * checks, the current m_JongmokData, the view and component ids sent with click events, and the
   * order-button enable flag.
   */
  public CJongmokCtrl m_context;

  /**
   * Full-screen frame added to the main frame by show(); isShowSangseInfo() treats "has a parent"
   * as "popup is showing", and a tap on it closes the popup.
   */
  public ComboCoverView m_coverView;
  /**
   * Vertical card holding the name row on top and the data/memo area below; its measured height
   * places the bottom close button.
   */
  public LzLinearLayout m_popupView;

  /**
   * Row layouts keyed 0 to 8, one per grid row created by addDataRows.
   */
  public SparseArray<LzLinearLayout> m_rowLayoutMap;
  /**
   * Label pairs keyed 0 to 17; pair p sits in row p / 2, the even key on the left half and the odd
   * key on the right half of that row.
   */
  public SparseArray<LabelPair> m_labelViewMap;
  /**
   * Extra text line under the grid, created GONE; the futures branch of updateJongmokData sets its
   * text and closeSangseInfo clears it.
   */
  public CLabel m_ExtraLabel;
  public CLabel m_JongmokNameView;
  public CImage m_JongmokNameImage;
  /**
   * Report button in the name row; made visible only for stock data with a non-empty report URL.
   */
  public CButton mJongmokReportButton;
  /**
   * Container returned by createMemoScrollView; its background is the DividerDrawable that the
   * memo text watcher recolours.
   */
  public View m_JongmokMemoScrollView;
  /**
   * Memo text label inside the scroll view; update() checks it for null because it does not exist
   * before the first show().
   */
  public CLabel m_JongmokMemo;

  public CButton m_JongmokBuyBtn;
  public CButton m_JongmokSellBtn;
  /**
   * Created only in portrait mode when shouldBeShownBannerLayout allows it, so it may stay null.
   */
  public CButton m_JongmokMoveToBtn;

  /**
   * Round close button below the card; kept GONE until the first global layout gives it a top
   * margin.
   */
  public CButton m_BottomCloseButton;


  /**
   * The memo action buttons; created in createMemoLayoutTitle and later toggled by the memo text
   * watcher.
   */
  public CButton m_MemoRegisterBtn;
  public CButton m_MemoEditBtn;
  public CButton m_MemoDeleteBtn;

  /**
   * Popup id that onPopupBtnClick routes to onGroupDeletePopupClosed.
   */
  public final int MEMO_DELETE_BTN_ID = 40000;

  /**
   * Handler on the main looper so data updates from update() touch views on the UI thread.
   */
  public Handler mMainThreadHandler;

  /**
   * Maps the four stock market types to the icon resource shown beside the instrument name.
   */
  public SparseIntArray mNationIconMap;

  /**
   * Registers with the platform object at once, so update() may be called before show() has
   * created any views.
   */
  public JongmokSangseInfo(CJongmokCtrl viewTop) {
    m_context = viewTop;
    // Bound to the context's main looper, not the calling thread's, so posts run on the UI thread
    // from whatever thread update() is called on.
    mMainThreadHandler = new Handler(viewTop.getContext().getMainLooper());
    MobilePlatformCommon mpObject = App.getInstance().getMPCommon();
    mpObject.addObserver(this);
  }

  /**
   * Rebuilds every view and map from scratch; show() calls it on each opening, so nothing from an
   * earlier opening is reused.
   */
  private void createLayout() {
    // Keys match the market types handled in updateNameView; SparseIntArray.get returns 0 for a
    // key that is not present.
    mNationIconMap = new SparseIntArray();
    mNationIconMap.put(100000, 142);
    mNationIconMap.put(300000, 134);
    mNationIconMap.put(200000, 125);
    mNationIconMap.put(700000, 1214);

    // A fresh cover replaces the old one, which closeSangseInfo has already detached and emptied.
    m_coverView = new ComboCoverView(m_context.getContext());
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    m_coverView.setLayoutParams(params);
    // Taps that reach the cover itself, outside the card, go to onClick and close the popup.
    m_coverView.setOnClickListener(this);

    ViewGroup.LayoutParams popup_param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    m_popupView = new LzLinearLayout(m_context.getContext());
    m_popupView.setOrientation(LinearLayout.VERTICAL);
    m_popupView.setLayoutParams(popup_param);
    // Card background resource depends on orientation, one id for portrait and another otherwise.
    m_popupView.setBackgroundDrawable(ImageResource.getImageResource(CJongmokCtrl.isPortraitMode(m_context.m_param) ? 347 : 1048));
    // A clickable card consumes its own taps, so touches inside it do not fall through to the
    // cover and close the popup.
    m_popupView.setClickable(true);
    m_coverView.addView(m_popupView);

    // Square button 80 small-rate units per side, centred horizontally in the cover frame.
    int m_BottomCloseButtonSize = ResolutionCtrl.conversionSmallRate(80);
    LzFrameParam frameParam = new LzFrameParam(m_BottomCloseButtonSize, m_BottomCloseButtonSize);
    frameParam.gravity = Gravity.CENTER_HORIZONTAL;
    m_BottomCloseButton = new CButton(m_context.getContext());
    m_BottomCloseButton.setBackImage(352);
    m_BottomCloseButton.setLayoutParams(frameParam);
    // Hidden until the layout listener in show() knows the card height, so it never appears at a
    // wrong position.
    m_BottomCloseButton.setVisibility(View.GONE);
    m_BottomCloseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closeSangseInfo();
      }
    });
    m_coverView.addView(m_BottomCloseButton);

    // Filled by addDataRows and addDataLabel during this build; the update methods read the label
    // map afterwards.
    m_rowLayoutMap = new SparseArray<>();
    m_labelViewMap = new SparseArray<>();
    /*
     * 최상위 레이아웃
     */

    int L_padding = ResolutionCtrl.conversionSmallRate(30);
    // Name row is 80 height units tall, with a 10-unit top margin only in portrait.
    LzLinearParam nameParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(80));
    nameParam.topMargin = CJongmokCtrl.isPortraitMode(m_context.m_param) ? ResolutionCtrl.conversionHeight(10) : 0;
    LzFrameLayout nameLayout = new LzFrameLayout(m_context.getContext());
    nameLayout.setLayoutParams(nameParam);
    nameLayout.setPadding(L_padding, 0, L_padding, 0);
    // addJongmokNameView adds the name row to the card itself, which must happen before commInfo
    // is added so the name stays on top.
    addJongmokNameView(nameLayout);

    // Holds the data grid, a dashed divider and the memo/order column, stacked or side by side by
    // orientation.
    LzLinearLayout commInfo = new LzLinearLayout(m_context.getContext());
    m_popupView.addView(commInfo);

    LzLinearLayout leftLayout = new LzLinearLayout(m_context.getContext());
    leftLayout.setPadding(L_padding, ResolutionCtrl.conversionSmallRate(20), L_padding, ResolutionCtrl.conversionSmallRate(20));
    leftLayout.setOrientation(LinearLayout.VERTICAL);

    /*
     * 메모 레이아웃 추가
     */
    LzLinearLayout rightLayout = new LzLinearLayout(m_context.getContext());
    rightLayout.setPadding(L_padding, ResolutionCtrl.conversionSmallRate(20), L_padding, ResolutionCtrl.conversionSmallRate(20));
    rightLayout.setOrientation(LinearLayout.VERTICAL);

    // Portrait stacks grid, extra label, a full-width dashed divider 10 pixels high, then memo and
    // order buttons, and optionally the move-to banner.
    if (CJongmokCtrl.isPortraitMode(m_context.m_param)) {
      commInfo.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.WRAP_CONTENT));
      commInfo.setOrientation(LinearLayout.VERTICAL);

      leftLayout.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.WRAP_CONTENT));
      commInfo.addView(leftLayout);

      // Creates the 9 rows and 18 label pairs inside the left column.
      addDataRows(leftLayout);

      // Extra label: 40 height units tall, text size 21, alignment 0, hidden until text is set.
      m_ExtraLabel = new CLabel(m_context.getContext());
      m_ExtraLabel.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(40)));
      m_ExtraLabel.setCompTextSize(21);
      m_ExtraLabel.setCompTextAlign(0);
      m_ExtraLabel.setCompTextPadding(0, 0, 0, 0);
      m_ExtraLabel.setCompTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, -1459359246, 1771710199, false)));
      m_ExtraLabel.setVisibility(View.GONE);
      m_ExtraLabel.addTextChangedListener(new SimpleTextWatcher(m_ExtraLabel));
      leftLayout.addView(m_ExtraLabel);

      // 출력점선
      LzLinearParam paramBorder = new LzLinearParam(LzLinearParam.MATCH_PARENT, 10);
      // Divider is a plain view whose only content is the dashed DividerDrawable background.
      View border = new View(m_context.getContext());
      DividerDrawable dd = new DividerDrawable();
      dd.setPathType(DividerDrawable.PathType.DASH);
      dd.setPathColor(Color.parseColor(StringDecoder.decode(1774468846, 268596686, new byte[]{}, 209180766, false)));
      dd.setOrientation(LinearLayout.VERTICAL);
      border.setBackground(dd);
      border.setLayoutParams(paramBorder);
      commInfo.addView(border);

      // Memo and order rows are added in that order, so memo sits above the sell/buy row.
      rightLayout.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT));
      commInfo.addView(rightLayout);

      addJongmokMemoLayout(rightLayout);
      addJongmokOrderLayout(rightLayout);
      // The banner goes into commInfo, not the right column, so it spans the full width under the
      // order row.
      if (CJongmokCtrl.shouldBeShownBannerLayout(m_context.m_param)) {
        addJongmokMoveTo(commInfo);
      }
    } else {
      // Landscape places three children side by side with weights out of 100: left 49, divider 2,
      // right 49.
      commInfo.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.WRAP_CONTENT));
      commInfo.setOrientation(LinearLayout.HORIZONTAL);
      // With weights 49 + 2 + 49 = 100 and zero widths, the columns share the row width in that
      // ratio.
      commInfo.setWeightSum(100);

      LzLinearParam leftParam = new LzLinearParam(0, LzLinearParam.WRAP_CONTENT);
      leftParam.weight = 49;
      leftLayout.setLayoutParams(leftParam);
      commInfo.addView(leftLayout);

      // Same grid and extra label as portrait; only the surrounding layout parameters differ.
      addDataRows(leftLayout);

      m_ExtraLabel = new CLabel(m_context.getContext());
      m_ExtraLabel.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(40)));
      m_ExtraLabel.setCompTextSize(21);
      m_ExtraLabel.setCompTextPadding(0, 0, 0, 0);
      m_ExtraLabel.setCompTextAlign(0);
      m_ExtraLabel.setCompTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, -1459359246, 1771710199, false)));
      m_ExtraLabel.setVisibility(View.GONE);
      m_ExtraLabel.addTextChangedListener(new SimpleTextWatcher(m_ExtraLabel));
      leftLayout.addView(m_ExtraLabel);
      // 출력점선
      LzLinearParam paramBorder = new LzLinearParam(0, LzLinearParam.MATCH_PARENT);
      // The divider takes 2 of the 100 weight units and is inset 20 small-rate units at top and
      // bottom.
      paramBorder.weight = 2;
      paramBorder.gravity = Gravity.CENTER;
      paramBorder.setMargins(0, ResolutionCtrl.conversionSmallRate(20), 0, ResolutionCtrl.conversionSmallRate(20));
      View border = new View(m_context.getContext());
      DividerDrawable dd = new DividerDrawable();
      dd.setPathType(DividerDrawable.PathType.DASH);
      dd.setPathColor(Color.parseColor(StringDecoder.decode(1774468846, 268596686, new byte[]{}, 209180766, false)));
      dd.setOrientation(LinearLayout.HORIZONTAL);
      border.setBackground(dd);
      border.setLayoutParams(paramBorder);
      commInfo.addView(border);

      // Right column matches the parent height so its children can split it by weight.
      LzLinearParam rightParam = new LzLinearParam(0, LzLinearParam.MATCH_PARENT);
      rightParam.weight = 49;
      rightLayout.setLayoutParams(rightParam);
      // Inside the right column, addJongmokMemoLayout uses weight 75 and addJongmokOrderLayout
      // weight 25 in landscape, filling the sum of 100.
      rightLayout.setWeightSum(100);
      commInfo.addView(rightLayout);

      addJongmokMemoLayout(rightLayout);
      addJongmokOrderLayout(rightLayout);
    }
  }

  /**
   * Adds four labels to one row: name, value, name, value. Pairs are stored by key, and for a key
   * already present the existing pair is reused and its views are replaced.
   */
  private void addDataLabel(int idx, LzLinearLayout m_rowLayout) {
    for (int index = 0; index < 4; index++) {
      // Maps label slots to pair keys: for row 3, slots 0 and 1 give key 6 and slots 2 and 3 give
      // key 7.
      int i=(idx *2)+(index/2);
      LabelPair labelPair = m_labelViewMap.get(i);
      // On a fresh build the map starts empty, so a new pair is made for slot 0 and found again
      // for slot 1 of the same key.
      if (labelPair == null) {
        labelPair = new LabelPair();
      }

      LzLinearParam LabelParam = new LzLinearParam(0, LzLinearParam.MATCH_PARENT);
      // Each label takes 25 of the row's 100 weight; slot 1 gets a right margin and slot 2 a left
      // margin, opening a gap between the two pairs.
      LabelParam.weight = 25;
      if (index == 1)
        LabelParam.rightMargin = ResolutionCtrl.conversionWidth(10);
      else if (index == 2)
        LabelParam.leftMargin = ResolutionCtrl.conversionWidth(10);
      // Even slots are names with alignment 0 and grey text; odd slots are values with alignment 2
      // and black text.
      int align = index % 2 == 0 ? 0 : 2;
      CLabel dataLabel = createLabel(align);
      dataLabel.setLayoutParams(LabelParam);
      dataLabel.setCompTextColor(align == 0 ? Color.parseColor(StringDecoder.decode(new byte[]{}, -1459359246, 1771710199, false)) : Color.BLACK);
      // Labels and rows start INVISIBLE; updateLabelText reveals a pair only when it receives
      // text, so unset pairs keep their space without content.
      dataLabel.setVisibility(View.INVISIBLE);
      dataLabel.setCompTextSize(21);
      dataLabel.setTextLengthOpt(0);
      if (align == 0) {
        labelPair.setLabelNameView(dataLabel);
      } else {
        labelPair.setLabelValueView(dataLabel);
      }
      // Both pairs in a row point to the same row layout, which updateLabelTextVisibility inspects
      // to decide whether to hide the row.
      labelPair.setLabelRowLayout(m_rowLayout);
      m_rowLayout.addView(dataLabel);
      m_rowLayout.setVisibility(View.INVISIBLE);
      // Storing after every slot is harmless; the pair object is the same one for both slots of a
      // key.
      m_labelViewMap.put(i, labelPair);
    }
  }

  /**
   * Creates 9 rows of 35 height units, giving keys 0 to 17 in m_labelViewMap.
   */
  private void addDataRows(LzLinearLayout leftLayout) {
    final int rowHeight = ResolutionCtrl.conversionHeight(35);
    // The loop count 9 fixes the 18 keys that the updateSangseInfoUI overloads use; position 17 is
    // the last valid one.
    for (int i = 0; i < 9; i++) {
      LzLinearParam lParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, rowHeight);
      LzLinearLayout m_rowLayout = new LzLinearLayout(m_context.getContext());
      m_rowLayout.setLayoutParams(lParam);
      m_rowLayout.setWeightSum(100);
      // Labels are added before the row is stored and attached, so the row already holds its four
      // children when placed.
      addDataLabel(i, m_rowLayout);
      m_rowLayoutMap.put(i, m_rowLayout);
      leftLayout.addView(m_rowLayout);
    }
  }

  /**
   * Base label style: the given alignment, black, size 27, no padding, bold; addDataLabel then
   * overrides size and colour.
   */
  private CLabel createLabel(int gravity) {
    CLabel label = new CLabel(m_context.getContext());
    label.setCompTextAlign(gravity);
    label.setCompTextColor(Color.BLACK);
    label.setCompTextSize(27);
    label.setPadding(0, 0, 0, 0);
    label.setBold(true);

    return label;
  }

  /**
   * Builds the name row as a frame: a 40-unit icon at left, the name label, a right-aligned report
   * button and a 5-pixel line at the bottom; it appends the row to the card.
   */
  private void addJongmokNameView(LzFrameLayout rootLayout) {
    LzFrameParam frameParam = new LzFrameParam(//
        ResolutionCtrl.conversionSmallRate(40),//
        ResolutionCtrl.conversionSmallRate(40)//
    );
    // Icon and name both centre vertically and overlap at left; updateNameView shifts the name
    // right when the icon is shown.
    frameParam.gravity = Gravity.CENTER_VERTICAL;

    m_JongmokNameImage = new CImage(m_context.getContext());
    m_JongmokNameImage.setLayoutParams(frameParam);
    // Icon stays hidden until updateNameView sees one of the four stock market types.
    m_JongmokNameImage.setVisibility(View.GONE);

    rootLayout.addView(m_JongmokNameImage);

    m_JongmokNameView = new CLabel(m_context.getContext());
    LzFrameParam layoutParam_name = new LzFrameParam(//
        LzFrameParam.WRAP_CONTENT, //
        LzFrameParam.WRAP_CONTENT//
    );

    layoutParam_name.gravity = Gravity.CENTER_VERTICAL;
    m_JongmokNameView.setLayoutParams(layoutParam_name);
    m_JongmokNameView.setCompTextSize(28);
    m_JongmokNameView.setCompTextColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    m_JongmokNameView.setGravity(Gravity.CENTER_VERTICAL);
    m_JongmokNameView.setPadding(1, 0, 1, 0);
    m_JongmokNameView.setTextLengthOpt(2);

    rootLayout.addView(m_JongmokNameView);

    mJongmokReportButton = new CButton(m_context.getContext());

    // Report button is 168 width units by 46 height units, anchored right and vertically centred.
    int margin = ResolutionCtrl.conversionWidth(168);
    LzFrameParam framelayoutParam = new LzFrameParam(margin, ResolutionCtrl.conversionHeight(46));
    framelayoutParam.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

    mJongmokReportButton.setLayoutParams(framelayoutParam);
    mJongmokReportButton.setVisibility(View.GONE);
    // Button image depends on orientation, one resource for landscape and another otherwise.
    mJongmokReportButton.setBackImage(CJongmokCtrl.isLandscapeMode(m_context.m_param) ? 1094 : 1093);

    rootLayout.addView(mJongmokReportButton);

    // Bottom rule 5 pixels high across the full row, same colour as the name text.
    LzFrameParam lineParam = new LzFrameParam(LzFrameParam.MATCH_PARENT, 5);
    lineParam.gravity = Gravity.BOTTOM;
    View v = new View(m_context.getContext());
    v.setBackgroundColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    v.setLayoutParams(lineParam);
    rootLayout.addView(v);

    // Adding here, before createLayout adds commInfo, keeps the name row first in the card.
    m_popupView.addView(rootLayout);
  }

  /**
   * Fills the 18 grid positions for stock data. Decimal-type instruments and the others use
   * different position orders, and the first position of the non-decimal branch depends on whether
   * the control is a CFD type.
   */
  private void updateSangseInfoUI(ForeignStockData foreignData) {
    // Decimal types lead with volume at position 0; the other branch puts a rate or CFD text there
    // and moves volume to position 2.
    if (CJongmokCtrl.isDecimalType(m_context.m_param)) {
      updateLabelText(0, StringDecoder.decode(345869319, new byte[]{}, 50823956, false), new String[] { foreignData.m_strGeoraeryang });
      updateLabelText(1, StringDecoder.decode(800990563, -946780894, 669565678, new byte[]{}, false), foreignData.mMaeMaeUnit, StringDecoder.decode(-13643615, 995739928, new byte[]{}, false));
      updateLabelText(2, StringDecoder.decode(-37752292, 314552262, -568142378, 293066206, new byte[]{}, false), foreignData.mMaeSuHoga);
      // This overload passes an explicit formatter code instead of choosing one from the text's
      // digits.
      updateLabelText(3, 134217760, StringDecoder.decode(808806487, -1415694146, new byte[]{}, false), foreignData.m_strDaebi);
      updateLabelText(4, StringDecoder.decode(-1239665585, new byte[]{}, 1726043404, -224686020, -1655308648, false), foreignData.m_strGoga);
      updateLabelText(5, StringDecoder.decode(-589948041, -393817703, new byte[]{}, false), foreignData.mMaeDoHoga);
      updateLabelText(6, StringDecoder.decode(513401039, 1144524789, -1426785668, new byte[]{}, false), foreignData.mGeoraeDaeGum);
      updateLabelText(7, StringDecoder.decode(1990359595, -1933419064, 352205298, 1817016972, new byte[]{}, false), foreignData.m_strJeoga);
      updateLabelText(8, StringDecoder.decode(-1629933976, -1183047483, -1768785070, new byte[]{}, false), foreignData.mLastDayGeoraeryang);
      updateLabelText(9, StringDecoder.decode(970018995, -1225352806, new byte[]{}, 497583854, -2070254089, false), foreignData.m_strSiga);
      updateLabelText(10, StringDecoder.decode(1091900739, -15674268, -624306926, new byte[]{}, -1020203147, false), foreignData.m52JuHighest);
      updateLabelText(11, StringDecoder.decode(-486501483, 1557010026, new byte[]{}, -876269232, 429640058, false), foreignData.m_strJongGa);
      updateLabelText(12, 134217760, StringDecoder.decode(new byte[]{}, -980025426, 644383379, false), foreignData.m_strEPS);
      updateLabelText(13, StringDecoder.decode(new byte[]{}, -1703604192, -698100337, false), foreignData.m52JuLowest);
      updateLabelText(14, StringDecoder.decode(new byte[]{}, 1364937702, 893865989, 1745702738, false), foreignData.mTotalSiga);
      updateLabelText(15, 134217760, StringDecoder.decode(1949983513, -313093810, -1677956952, -357732168, new byte[]{}, false), foreignData.m_strPER);
      // Name and value of position 16 are both set from the same decoded constant.
      updateLabelText(16, StringDecoder.decode(1474251936, 1664261257, new byte[0], false), StringDecoder.decode(1474251936, 1664261257, new byte[0], false));
      updateLabelText(17, StringDecoder.decode(-1991445453, -1694787017, 1616637985, 386011596, new byte[]{}, false), foreignData.m_strCount);
    } else {
      // For CFD types position 0 is built from platform instrument info rather than from the data
      // object.
      if (CJongmokCtrl.isCFDType(m_context.m_param)) {
        StringBuilder s = new StringBuilder();
        // Queries instrument info for this code with a decoded key and the number 9; a null or
        // empty result leaves the text empty.
        String[] doval = App.getInstance().getMPCommon().getJongmokInfo(foreignData.m_strCode, StringDecoder.decode(1766565036, -849922825, -1688178554, new byte[]{}, false), 9);
        // Only the first returned entry is used, and only when it is non-empty.
        if (doval != null && doval.length > 0) {
          if (doval[0].length() > 0) {
            String title = doval[0].trim();
            // TextUtils.split returns an empty array for empty text, hence the length check before
            // reading the first part.
            String[] titleAndPoint = TextUtils.split(title, StringDecoder.decode(-577393818, -1686418353, new byte[]{}, -754535727, 1445870615, false));
            if (titleAndPoint.length > 0) {
              s.append(titleAndPoint[0]);
            }
            // The second part is appended through a format string only when it parses to an
            // integer above zero, so missing, zero or non-numeric values add nothing.
            if ((titleAndPoint.length > 1) && (Util.parseInteger(titleAndPoint[1]) > 0)) {
              s.append(String.format(StringDecoder.decode(1566751951, new byte[]{}, -695134981, -753103424, -868778804, false), titleAndPoint[1]));
            }
          }
        }
        // The built text and a decoded suffix are joined by updateLabelText into one value string.
        updateLabelText(0, StringDecoder.decode(2069113784, 688541320, 1240861158, new byte[]{}, 1665867878, false), s.toString(), StringDecoder.decode(196920301, -1407131570, -343311220, new byte[]{}, 1471824776, false));
      } else {
        // Non-CFD types show mJeoungGuGumRate followed by the same suffix used in the CFD branch.
        updateLabelText(0, StringDecoder.decode(-2139672428, 162551756, new byte[]{}, 303672825, false)//
                , new String[] {
            foreignData.mJeoungGuGumRate,
            StringDecoder.decode(196920301, -1407131570, -343311220, new byte[]{}, 1471824776, false)
        });
      }
      // Rows 1 onward are identical for CFD and non-CFD types.
      updateLabelText(1, StringDecoder.decode(800990563, -946780894, 669565678, new byte[]{}, false), foreignData.mMaeMaeUnit, StringDecoder.decode(-13643615, 995739928, new byte[]{}, false));
      updateLabelText(2, StringDecoder.decode(345869319, new byte[]{}, 50823956, false), new String[] { foreignData.m_strGeoraeryang });
      updateLabelText(3, 134217760, StringDecoder.decode(808806487, -1415694146, new byte[]{}, false), foreignData.m_strDaebi);
      updateLabelText(4, StringDecoder.decode(-37752292, 314552262, -568142378, 293066206, new byte[]{}, false), foreignData.mMaeSuHoga);
      updateLabelText(5, StringDecoder.decode(-589948041, -393817703, new byte[]{}, false), foreignData.mMaeDoHoga);
      updateLabelText(6, StringDecoder.decode(-1239665585, new byte[]{}, 1726043404, -224686020, -1655308648, false), foreignData.m_strGoga);
      updateLabelText(7, StringDecoder.decode(1990359595, -1933419064, 352205298, 1817016972, new byte[]{}, false), foreignData.m_strJeoga);
      updateLabelText(8, StringDecoder.decode(513401039, 1144524789, -1426785668, new byte[]{}, false), foreignData.mGeoraeDaeGum);
      updateLabelText(9, StringDecoder.decode(970018995, -1225352806, new byte[]{}, 497583854, -2070254089, false), foreignData.m_strSiga);
      updateLabelText(10, StringDecoder.decode(-1629933976, -1183047483, -1768785070, new byte[]{}, false), foreignData.mLastDayGeoraeryang);
      updateLabelText(11, StringDecoder.decode(-486501483, 1557010026, new byte[]{}, -876269232, 429640058, false), foreignData.m_strJongGa);
      updateLabelText(12, StringDecoder.decode(1091900739, -15674268, -624306926, new byte[]{}, -1020203147, false), foreignData.m52JuHighest);
      updateLabelText(13, StringDecoder.decode(new byte[]{}, -1703604192, -698100337, false), foreignData.m52JuLowest);
      updateLabelText(14, 134217760, StringDecoder.decode(new byte[]{}, -980025426, 644383379, false), foreignData.m_strEPS);
      updateLabelText(15, 134217760, StringDecoder.decode(1949983513, -313093810, -1677956952, -357732168, new byte[]{}, false), foreignData.m_strPER);
      updateLabelText(16, StringDecoder.decode(new byte[]{}, 1364937702, 893865989, 1745702738, false), foreignData.mTotalSiga);
      updateLabelText(17, StringDecoder.decode(-1991445453, -1694787017, 1616637985, 386011596, new byte[]{}, false), foreignData.m_strCount);
    }
  }

  /**
   * Fills the grid for futures data, switching on the data's own mMarketType rather than on the
   * control's market type.
   */
  private void updateSangseInfoUI(FutureTradingData futureData) {

    // Types 101, 102, 111 and 112 fill positions 0 to 11 and hide 12 to 15, which hides rows 6 and
    // 7 entirely.
    switch (futureData.mMarketType) {
      case 101:
      case 102:
      case 111:
      case 112:
        // Several positions pass explicit formatter codes; the integer before the name selects the
        // value's format.
        updateLabelText(0, StringDecoder.decode(93568036, -350498690, -1847593801, -875084476, new byte[]{}, false), futureData.m_strJanjeonSu);
        updateLabelText(1, StringDecoder.decode(1815695809, new byte[]{}, 255725963, 1830942294, false), futureData.m_MiGyulJaeGum);
        updateLabelText(2, StringDecoder.decode(-754820519, new byte[]{}, -982423585, false), futureData.m_strTickValue);
        updateLabelText(3, 134217824, StringDecoder.decode(137963021, new byte[]{}, 647976566, false), futureData.m_MiGyulJaeUpDown);
        updateLabelText(4, StringDecoder.decode(new byte[]{}, 1159476436, 1041686916, false), futureData.m_strTickSize);
        updateLabelText(5, 516, StringDecoder.decode(new byte[]{}, -1858813534, 312550359, -1206873045, false), futureData.m_JeongSanGa);
        updateLabelText(6, 516, StringDecoder.decode(970018995, -1225352806, new byte[]{}, 497583854, -2070254089, false), futureData.m_strSiga);
        updateLabelText(7, 516, StringDecoder.decode(1157757960, -1429401150, new byte[]{}, false), futureData.m_strSanghanHighest);
        updateLabelText(8, 516, StringDecoder.decode(-1239665585, new byte[]{}, 1726043404, -224686020, -1655308648, false), futureData.m_strGoga);
        updateLabelText(9, 516, StringDecoder.decode(1503421416, -142052379, -1419088701, -768692274, new byte[]{}, false), futureData.m_strHahanLowest);
        updateLabelText(10, 516, StringDecoder.decode(1990359595, -1933419064, 352205298, 1817016972, new byte[]{}, false), futureData.m_strJeoga);
        updateLabelText(11, 2, StringDecoder.decode(new byte[]{}, 486622943, 1417111799, false), futureData.m_strTongWhaUnit);
        // Hiding both pairs of a row lets updateLabelTextVisibility set that row to GONE and
        // collapse the grid.
        updateLabelTextVisibility(12, View.GONE);
        updateLabelTextVisibility(13, View.GONE);
        updateLabelTextVisibility(14, View.GONE);
        updateLabelTextVisibility(15, View.GONE);
        break;
      default:
        // Type 51 uses different name texts for positions 0 and 2; the values come from the same
        // fields as the other types.
        if (futureData.mMarketType == 51) {
          updateLabelText(0, 64, StringDecoder.decode(192989861, new byte[]{}, 1400486705, -871504320, 95072988, false), futureData.m_strWiTakGum);
          updateLabelText(2, 64, StringDecoder.decode(1879510667, new byte[]{}, -1149018278, 1374816859, 21182393, false), futureData.m_strUZiGum);
        } else {
          updateLabelText(0, 64, StringDecoder.decode(new byte[]{}, -72337872, 1019298048, 438902438, false), futureData.m_strWiTakGum);
          updateLabelText(2, 64, StringDecoder.decode(-1519455892, -1514578332, 722019049, new byte[]{}, 487629639, false), futureData.m_strUZiGum);
        }
        // Positions 13 and 15 are not set here; setData fills them for the 500000 and 600000
        // market types, otherwise they stay invisible beside the visible 12 and 14.
        updateLabelText(1, StringDecoder.decode(1815695809, new byte[]{}, 255725963, 1830942294, false), futureData.m_MiGyulJaeGum);
        updateLabelText(3, 134217824, StringDecoder.decode(137963021, new byte[]{}, 647976566, false), futureData.m_MiGyulJaeUpDown);
        updateLabelText(4, StringDecoder.decode(93568036, -350498690, -1847593801, -875084476, new byte[]{}, false), futureData.m_strJanjeonSu);
        updateLabelText(5, 516, StringDecoder.decode(new byte[]{}, -1858813534, 312550359, -1206873045, false), futureData.m_JeongSanGa);
        updateLabelText(6, StringDecoder.decode(-754820519, new byte[]{}, -982423585, false), futureData.m_strTickValue);
        updateLabelText(7, 516, StringDecoder.decode(1157757960, -1429401150, new byte[]{}, false), futureData.m_strSanghanHighest);
        updateLabelText(8, StringDecoder.decode(new byte[]{}, 1159476436, 1041686916, false), futureData.m_strTickSize);
        updateLabelText(9, 516, StringDecoder.decode(1503421416, -142052379, -1419088701, -768692274, new byte[]{}, false), futureData.m_strHahanLowest);
        updateLabelText(10, 516, StringDecoder.decode(970018995, -1225352806, new byte[]{}, 497583854, -2070254089, false), futureData.m_strSiga);
        updateLabelText(11, 2, StringDecoder.decode(new byte[]{}, 486622943, 1417111799, false), futureData.m_strTongWhaUnit);
        updateLabelText(12, 516, StringDecoder.decode(-1239665585, new byte[]{}, 1726043404, -224686020, -1655308648, false), futureData.m_strGoga);
        updateLabelText(14, 516, StringDecoder.decode(1990359595, -1933419064, 352205298, 1817016972, new byte[]{}, false), futureData.m_strJeoga);
        break;
    }
    // Positions 16 and 17 are hidden for every futures type, which collapses row 8.
    updateLabelTextVisibility(16, View.GONE);
    updateLabelTextVisibility(17, View.GONE);
  }

  /**
   * Fills positions 0 to 16 for FX margin data; position 17 is not set, so its labels keep the
   * INVISIBLE state from creation while row 8 is shown by position 16.
   */
  private void updateSangseInfoUI(FxMarginData marginData) {
    // Unformatted positions such as 0 go through the overload that picks a formatter by checking
    // for digits.
    updateLabelText(0, StringDecoder.decode(-486501483, 1557010026, new byte[]{}, -876269232, 429640058, false), marginData.m_strJongGa);
    updateLabelText(1, 288, StringDecoder.decode(1091900739, -15674268, -624306926, new byte[]{}, -1020203147, false), marginData.m52JuHighest);
    updateLabelText(2, 32, StringDecoder.decode(808806487, -1415694146, new byte[]{}, false), marginData.m_strDaebi);
    updateLabelText(3, 288, StringDecoder.decode(new byte[]{}, -1703604192, -698100337, false), marginData.m52JuLowest);
    updateLabelText(4, 32, StringDecoder.decode(new byte[]{}, -1329222651, -609268149, -1163261680, 1506956000, false), marginData.mDaebiPIP);
    updateLabelText(5, 288, StringDecoder.decode(-586928715, new byte[]{}, -1399236814, false), marginData.mYearHighest);
    // The rate value and a decoded suffix are concatenated into one value string.
    updateLabelText(6, 32, StringDecoder.decode(2026413893, -1877443025, new byte[]{}, -488385133, -1189061604, false)//
        , new String[] {
        marginData.m_strDaebiRate,
        StringDecoder.decode(196920301, -1407131570, -343311220, new byte[]{}, 1471824776, false)
    });
    updateLabelText(7, 288, StringDecoder.decode(708329068, 1919621138, new byte[]{}, false), marginData.mYearLowest);
    updateLabelText(8, StringDecoder.decode(970018995, -1225352806, new byte[]{}, 497583854, -2070254089, false), marginData.m_strSiga);
    updateLabelText(9, 2, StringDecoder.decode(-381338340, -596454840, 1389198886, -1222642054, new byte[]{}, false), marginData.mFDM);
    updateLabelText(10, StringDecoder.decode(-1239665585, new byte[]{}, 1726043404, -224686020, -1655308648, false), marginData.m_strGoga);
    updateLabelText(11, 163840, StringDecoder.decode(609136478, 65603766, new byte[]{}, -1571535070, 2029343479, false), marginData.mGogaSigan);
    updateLabelText(12, StringDecoder.decode(1990359595, -1933419064, 352205298, 1817016972, new byte[]{}, false), marginData.m_strJeoga);
    updateLabelText(13, 163840, StringDecoder.decode(-211690545, new byte[]{}, -149609386, -950636355, -392613793, false), marginData.mJeogaSigan);
    // Interest and converted-value positions use their own explicit formatter codes.
    updateLabelText(14, 134217728, StringDecoder.decode(1960137315, new byte[]{}, -1390006547, -87854985, -312215922, false), marginData.mInterestS);
    updateLabelText(15, StringDecoder.decode(-721644685, 1348299910, -1695197780, new byte[]{}, false), marginData.mWhanSanValue);
    updateLabelText(16, 134217728, StringDecoder.decode(-1002542638, 847131258, -1169600997, new byte[]{}, false), marginData.mInterestB);
  }

  /**
   * Shows a pair and its row, sets the name, and sets the value to all appendItems concatenated in
   * order. A key outside the map is ignored.
   */
  private void updateLabelText(int pos, String text, String... appendItems) {
    // The size test works because keys 0 to 17 are contiguous, so a pos below the size is a stored
    // key; a null map is also tolerated here.
    LabelPair pair = (m_labelViewMap != null && m_labelViewMap.size() > pos) ? m_labelViewMap.get(pos) : null;
    if (pair != null) {
      // Row visibility is forced to VISIBLE even if the other pair in that row was hidden earlier.
      pair.getLabelRowLayout().setVisibility(View.VISIBLE);
      pair.getLabelNameView().setVisibility(View.VISIBLE);
      pair.getLabelNameView().setCompText(text);
      pair.getLabelValueView().setVisibility(View.VISIBLE);

      StringBuilder b = new StringBuilder();
      // A null or empty varargs array leaves the value as an empty string.
      int appcnt = (appendItems != null) ? appendItems.length : 0;
      if (appcnt > 0) {
        for (String bstr : appendItems) {
          b.append(bstr);
        }
      }

      String data = b.toString();
      CLabel dataLabelView = pair.getLabelValueView();
      // Formatter comes from the text: one code when TextUtils reports digits only, another
      // otherwise, e.g. "12345" versus "1,234.5".
      dataLabelView.setFormatter(TextUtils.isDigitsOnly(data) ? 352 : 288);
      dataLabelView.setCompText(data);
    }
  }

  /**
   * Same as the other overload, but the caller supplies the formatter code and no digit test is
   * made.
   */
  private void updateLabelText(int pos, int formatter, String text, String... appendItems) {
    // Unlike the other overload this one does not check the map for null, so it assumes
    // createLayout has run.
    LabelPair pair = (m_labelViewMap.size() > pos) ? m_labelViewMap.get(pos) : null;
    if (pair != null) {
      pair.getLabelRowLayout().setVisibility(View.VISIBLE);
      pair.getLabelNameView().setVisibility(View.VISIBLE);
      pair.getLabelNameView().setCompText(text);
      pair.getLabelValueView().setVisibility(View.VISIBLE);

      StringBuilder b = new StringBuilder();
      int appcnt = (appendItems != null) ? appendItems.length : 0;
      if (appcnt > 0) {
        for (String bstr : appendItems) {
          b.append(bstr);
        }
      }

      String data = b.toString();
      CLabel dataLabelView = pair.getLabelValueView();
      dataLabelView.setFormatter(formatter);
      dataLabelView.setCompText(data);
    }
  }

  /**
   * Adds formatter bits to a value label without clearing existing ones, and redraws only when
   * something changed.
   */
  private void updateLabelTextFormatter(int pos, int formatter) {
    LabelPair pair = (m_labelViewMap.size() > pos) ? m_labelViewMap.get(pos) : null;
    if (pair != null) {
      CLabel dataLabelView = pair.getLabelValueView();
      int currentFormatter = dataLabelView.getFormatter();
      // Example: current 32 with formatter 256 gives 288 and redraws; current 288 with formatter
      // 256 already contains the bits, so nothing happens.
      if ((currentFormatter & formatter) != formatter) {
        dataLabelView.setFormatter(formatter | currentFormatter);
        dataLabelView.invalidate();
      }
    }
  }

  /**
   * Sets one pair's two labels to the given visibility, then recomputes the row's visibility from
   * all its children.
   */
  private void updateLabelTextVisibility(int pos, int visibility) {
    LabelPair pair = (m_labelViewMap.size() > pos) ? m_labelViewMap.get(pos) : null;
    if (pair != null) {
      pair.getLabelNameView().setVisibility(visibility);
      pair.getLabelValueView().setVisibility(visibility);

      // 보이는 라벨이 하나도 없으면 행 전체를 숨긴다.
      LzLinearLayout rowLayout = pair.getLabelRowLayout();
      int childCount = rowLayout.getChildCount();
      // A row stays VISIBLE only if some child is VISIBLE; INVISIBLE children count as hidden, so
      // a row whose four labels are hidden or unset becomes GONE.
      int rowVisibility = View.GONE;
      for (int i = 0; i < childCount; i++) {
        if (rowLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
          rowVisibility = View.VISIBLE;
          break;
        }
      }
      rowLayout.setVisibility(rowVisibility);
    }
  }

  /**
   * Does nothing unless the cover is attached; otherwise detaches it from its parent and empties
   * it.
   */
  public void closeSangseInfo() {
    if (isShowSangseInfo()) {
      ViewParent parent = m_coverView.getParent();
      // Removal needs a ViewGroup parent; with another parent type the cover stays attached.
      if ((parent != null) && (parent instanceof ViewGroup)) {
        // Clears the extra label first so stale futures text is not carried to the next opening,
        // even though show() recreates that label.
        m_ExtraLabel.setCompText(StringDecoder.decode(1474251936, 1664261257, new byte[0], false));
        ((ViewGroup) parent).removeView(m_coverView);

        // Emptying the cover detaches the card and close button; the next show() builds new ones
        // through createLayout.
        m_coverView.removeAllViews();
        m_coverView.setFocusable(false);
      }
    }
  }

  /**
   * Builds a custom popup from a resource id, closable with the back key, that reports its buttons
   * to onPopupBtnClick.
   */
  private CCustomPopup createPopup(int resId) {
    CustomPopupParam param = new CustomPopupParam(resId);
    CCustomPopup popup = new CCustomPopup(m_context.getContext());
    popup.setBackKeyClose(true);
    popup.setPopupParam(param);
    // Registering this object means taps come back through onPopupBtnClick, which routes by the
    // popup's id.
    popup.setOnPopupBtnListener(this);
    return popup;
  }

  /**
   * Builds the memo header: a bold title at left and a right-aligned strip of register, edit and
   * delete buttons.
   */
  private LzFrameLayout createMemoLayoutTitle() {
    /*
     * 종목메모 제목
     */
    LzFrameLayout Title_layout = new LzFrameLayout(m_context.getContext());
    LzFrameParam paramD = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
    paramD.gravity = Gravity.CENTER_VERTICAL;
    paramD.topMargin = 0;
    CLabel titleLabel = new CLabel(m_context.getContext());
    titleLabel.setGravity(Gravity.CENTER_VERTICAL);
    titleLabel.setCompTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1979680083, -901563837, false)));
    titleLabel.setCompTextSize(24);
    titleLabel.setBold(true);
    titleLabel.setCompText(StringDecoder.decode(1684703377, -2135346356, new byte[]{}, 2103483839, -1325184862, false));
    titleLabel.setPadding(1, 0, 1, 0);
    titleLabel.setLayoutParams(paramD);
    Title_layout.addView(titleLabel);

    LzFrameParam btnParam = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
    btnParam.gravity = Gravity.RIGHT;
    // The button strip is vertically centred in portrait and top-aligned in landscape.
    btnParam.gravity |= CJongmokCtrl.isPortraitMode(m_context.m_param) ? Gravity.CENTER_VERTICAL : Gravity.TOP;

    LzLinearLayout buttonLayout = new LzLinearLayout(m_context.getContext());
    buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
    buttonLayout.setLayoutParams(btnParam);
    buttonLayout.setGravity(Gravity.RIGHT | Gravity.TOP);

    Title_layout.addView(buttonLayout);

    // Memo buttons start visible only when the connection manager state is 3; otherwise they start
    // GONE and no memo watcher is attached.
    int visibility = View.GONE;
    if (App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
      visibility = View.VISIBLE;
    }

    int width = ResolutionCtrl.conversionWidth(120);
    int height = ResolutionCtrl.conversionHeight(50);
    // Buttons are 120 width by 50 height units; the same params object is reused for all three, so
    // changing it changes all of them.
    LzLinearParam layoutParam = new LzLinearParam(width, height);
    layoutParam.leftMargin = 15;
    // One outlined DividerDrawable instance serves as the background of all three buttons.
    DividerDrawable background = new DividerDrawable();
    background.setPathColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    background.setLineWidth(4);
    background.setPathType(DividerDrawable.PathType.SHAPE);
    m_MemoRegisterBtn = new CButton(m_context.getContext());
    m_MemoRegisterBtn.setLayoutParams(layoutParam);
    m_MemoRegisterBtn.setCompText(StringDecoder.decode(331687476, new byte[]{}, -201867269, -2040511393, -580683218, false));
    m_MemoRegisterBtn.setCompTextSize(22);
    m_MemoRegisterBtn.setCompTextColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    m_MemoRegisterBtn.setOnClickListener(this);
    m_MemoRegisterBtn.setBackground(background);
    m_MemoRegisterBtn.setVisibility(visibility);

    buttonLayout.addView(m_MemoRegisterBtn);

    m_MemoEditBtn = new CButton(m_context.getContext());
    m_MemoEditBtn.setLayoutParams(layoutParam);
    m_MemoEditBtn.setOnClickListener(this);
    m_MemoEditBtn.setCompText(StringDecoder.decode(-1409530312, new byte[]{}, -241414361, false));
    m_MemoEditBtn.setCompTextSize(22);
    m_MemoEditBtn.setCompTextColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    m_MemoEditBtn.setBackground(background);
    m_MemoEditBtn.setVisibility(visibility);

    buttonLayout.addView(m_MemoEditBtn);

    m_MemoDeleteBtn = new CButton(m_context.getContext());
    m_MemoDeleteBtn.setLayoutParams(layoutParam);
    m_MemoDeleteBtn.setOnClickListener(this);
    m_MemoDeleteBtn.setCompText(StringDecoder.decode(-1193481077, 263907808, new byte[]{}, -1090220315, false));
    m_MemoDeleteBtn.setCompTextSize(22);
    m_MemoDeleteBtn.setCompTextColor(Color.parseColor(StringDecoder.decode(-263850950, 1147852126, 1061468474, 1078095619, new byte[]{}, false)));
    m_MemoDeleteBtn.setBackground(background);
    m_MemoDeleteBtn.setVisibility(visibility);

    buttonLayout.addView(m_MemoDeleteBtn);
    return Title_layout;
  }

  /**
   * Clears the memo text, then requests the memo for the current code when the connection state is
   * 3; the answer arrives later through update() as message 41.
   */
  private void updateMemoUI() {
    // Clearing first means an instrument without a memo shows empty rather than the previous
    // instrument's memo.
    m_JongmokMemo.setCompText(null);

    String code = m_context.m_JongmokData == null ? null : m_context.m_JongmokData.m_strCode;
    // With no code or another connection state no request is sent and the memo stays empty.
    if (App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
      if (!TextUtils.isEmpty(code)) {
        App.getInstance().getMPCommon().queryJongmokMemo(code);
      }
    }
  }

  /**
   * Adds the memo header and bordered memo box to the right column; in landscape the block takes
   * 75 of 100 weight so the order row fills the rest.
   */
  private void addJongmokMemoLayout(LzLinearLayout topLayout) {
    Context context = m_context.getContext();
    LzLinearLayout memoLayout = new LzLinearLayout(context);
    memoLayout.setOrientation(LinearLayout.VERTICAL);

    LzLinearParam layoutParams = null;
    // Landscape uses a zero height with weight; portrait wraps its content.
    if (CJongmokCtrl.isLandscapeMode(m_context.m_param)) {
      layoutParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, 0);
      layoutParams.weight = 75;
    } else {
      layoutParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.WRAP_CONTENT);
    }
    memoLayout.setLayoutParams(layoutParams);
    topLayout.addView(memoLayout);

    int layoutHeight = ResolutionCtrl.conversionHeight(CJongmokCtrl.isPortraitMode(m_context.m_param) ? 50 : 60);
    LzLinearParam memoTitle = new LzLinearParam(LzLinearParam.MATCH_PARENT, layoutHeight);
    // The header is built first, so the memo buttons exist before the memo watcher can reference
    // them.
    LzFrameLayout titleLayout = createMemoLayoutTitle();
    titleLayout.setLayoutParams(memoTitle);
    memoLayout.addView(titleLayout);

    // Box outline colour with a white fill; the memo watcher later changes only the fill colour.
    DividerDrawable dd = new DividerDrawable();
    dd.setPathColor(Color.parseColor(StringDecoder.decode(-928973191, new byte[]{}, 1979612555, 716282380, false)));
    dd.setBackgroundColor(Color.WHITE);
    dd.setLineWidth(3);
    dd.setPathType(DividerDrawable.PathType.SHAPE);

    // Portrait box is 150 height units; landscape fills the remaining height of the memo block.
    int scrollHeight = CJongmokCtrl.isPortraitMode(m_context.m_param) ? ResolutionCtrl.conversionHeight(150) : LzLinearParam.MATCH_PARENT;
    LzLinearParam memoLp = new LzLinearParam(LzLinearParam.MATCH_PARENT, scrollHeight);
    memoLp.topMargin = ResolutionCtrl.conversionHeight(10);

    // The memo text watcher casts this view's background to DividerDrawable, which relies on the
    // drawable set on the next line.
    m_JongmokMemoScrollView = createMemoScrollView();
    m_JongmokMemoScrollView.setBackground(dd);
    m_JongmokMemoScrollView.setLayoutParams(memoLp);
    memoLayout.addView(m_JongmokMemoScrollView);
  }

  /**
   * Stacks a scroll view with the memo text and an empty-state view in one frame; the empty view
   * is added last, so it draws on top.
   */
  private View createMemoScrollView() {
    LinearLayout scrollLayout = new LinearLayout(m_context.getContext());
    scrollLayout.setOrientation(LinearLayout.VERTICAL);
    FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(LzFrameParam.MATCH_PARENT, LzFrameParam.WRAP_CONTENT);
    scrollLayout.setLayoutParams(fp);
    LzFrameParam lp = new LzFrameParam(//
        LzFrameParam.MATCH_PARENT, //
        LzFrameParam.MATCH_PARENT);

    lp.setMargins(ResolutionCtrl.conversionWidth(30), ResolutionCtrl.conversionHeight(30), ResolutionCtrl.conversionWidth(30), ResolutionCtrl.conversionHeight(30));
    ScrollView scroll = new ScrollView(m_context.getContext());
    // Memo sits in a vertical LinearLayout inside the ScrollView so long text can scroll.
    scroll.addView(scrollLayout);

    scroll.setLayoutParams(lp);
    m_JongmokMemo = createMemoView();
    scrollLayout.addView(m_JongmokMemo);

    // Empty-state view fills the frame and stays visible unless the memo watcher hides it.
    View emptyView = createMemoEmptyView();
    LzFrameLayout contentView = new LzFrameLayout(m_context.getContext());
    contentView.addView(scroll);
    contentView.addView(emptyView);

    // With connection state 3 the memo toggles with its text; otherwise the memo is hidden for
    // good and the empty view stays shown.
    if (App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
      m_JongmokMemo.addTextChangedListener(createMemoTextWatcher(emptyView));
    } else {
      m_JongmokMemo.setVisibility(View.GONE);
    }

    return contentView;
  }

  /**
   * Returns a watcher that switches the memo box between empty and filled states after each text
   * change.
   */
  private TextWatcher createMemoTextWatcher(View emptyView) {
    TextWatcher watchter = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text: white box fill, memo hidden, empty view shown, only the register button
        // visible.
        if (TextUtils.isEmpty(m_JongmokMemo.getText().toString())) {
          // Reads the background back from the view and sets it again so the changed fill is
          // redrawn.
          DividerDrawable dw = (DividerDrawable) m_JongmokMemoScrollView.getBackground();
          dw.setBackgroundColor(Color.WHITE);
          m_JongmokMemoScrollView.setBackground(dw);

          m_JongmokMemo.setVisibility(View.GONE);
          emptyView.setVisibility(View.VISIBLE);
          // Null checks cover a button that has not been created yet.
          if (m_MemoRegisterBtn != null)
            m_MemoRegisterBtn.setVisibility(View.VISIBLE);
          if (m_MemoEditBtn != null)
            m_MemoEditBtn.setVisibility(View.GONE);
          if (m_MemoDeleteBtn != null)
            m_MemoDeleteBtn.setVisibility(View.GONE);

        } else {
          // Non-empty text: a different fill colour, memo shown, empty view hidden, edit and
          // delete visible and register hidden.
          DividerDrawable dw = (DividerDrawable) m_JongmokMemoScrollView.getBackground();
          dw.setBackgroundColor(Color.parseColor(StringDecoder.decode(1430317270, -1602633812, new byte[]{}, false)));
          m_JongmokMemoScrollView.setBackground(dw);

          m_JongmokMemo.setVisibility(View.VISIBLE);
          emptyView.setVisibility(View.GONE);
          if (m_MemoRegisterBtn != null)
            m_MemoRegisterBtn.setVisibility(View.GONE);
          if (m_MemoEditBtn != null)
            m_MemoEditBtn.setVisibility(View.VISIBLE);
          if (m_MemoDeleteBtn != null)
            m_MemoDeleteBtn.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

    };
    return watchter;
  }

  /**
   * Centred column with a 50-unit icon and a grey message, filling the memo frame.
   */
  private View createMemoEmptyView() {
    LinearLayout emptyView = new LinearLayout(m_context.getContext());
    LzFrameParam emptyLp = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
    emptyView.setLayoutParams(emptyLp);
    emptyView.setGravity(Gravity.CENTER);
    emptyView.setOrientation(LinearLayout.VERTICAL);

    int imageSize = ResolutionCtrl.conversionSmallRate(50);
    LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(imageSize, imageSize);
    imgLp.topMargin = ResolutionCtrl.conversionHeight(15);
    CImage image = new CImage(m_context.getContext());
    image.setBackImage(363);
    image.setLayoutParams(imgLp);

    LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
    labelLp.topMargin = ResolutionCtrl.conversionHeight(10);
    CLabel emptyLabel = new CLabel(m_context.getContext());
    emptyLabel.setCompText(StringDecoder.decode(-803599969, 1934705408, -1381401504, new byte[]{}, false));
    emptyLabel.setCompTextSize(24);
    emptyLabel.setLayoutParams(labelLp);
    emptyLabel.setCompTextColor(Color.parseColor(StringDecoder.decode(-928973191, new byte[]{}, 1979612555, 716282380, false)));

    emptyView.addView(image);
    emptyView.addView(emptyLabel);

    return emptyView;
  }

  /**
   * Memo text style: size 22, start-aligned, full width, wrapping its height inside the scroll
   * view.
   */
  private CLabel createMemoView() {
    CLabel memoView = new CLabel(m_context.getContext());
    memoView.setCompTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1979680083, -901563837, false)));
    memoView.setCompTextSize(22);
    memoView.setTextLengthOpt(1);
    LzLinearParam paramD = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.WRAP_CONTENT);
    memoView.setLayoutParams(paramD);
    memoView.setGravity(Gravity.START);

    return memoView;
  }

  /**
   * Builds the sell/buy row: two equal-weight buttons, sell on the left and buy on the right, with
   * a 10-unit gap split between them.
   */
  private void addJongmokOrderLayout(LzLinearLayout topLayout) {
    int margin = ResolutionCtrl.conversionHeight(20);
    int margin_w = ResolutionCtrl.conversionWidth(10);
    LzLinearParam layoutParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
    layoutParams.weight = 1;
    layoutParams.setMargins(0, margin, margin_w, 0);
    m_JongmokSellBtn = new CButton(m_context.getContext());
    // Button captions depend on whether the control is a CFD type.
    m_JongmokSellBtn.setCompText(CJongmokCtrl.isCFDType(m_context.m_param) ? StringDecoder.decode(-370056243, new byte[]{}, 1863928669, false) : StringDecoder.decode(1554981854, 1493487749, new byte[]{}, 1675915901, false));
    m_JongmokSellBtn.setBackgroundColor(Color.parseColor(StringDecoder.decode(1730238183, 1730904020, 1260878754, new byte[]{}, -1794076003, false)));
    m_JongmokSellBtn.setCompTextColor(Color.WHITE);
    m_JongmokSellBtn.setCompTextSize(28);
    m_JongmokSellBtn.setOnClickListener(this);
    // Both buttons are enabled from the control's mOrderButtonVisibility flag at build time; later
    // changes to the flag are not applied.
    m_JongmokSellBtn.setEnable(m_context.mOrderButtonVisibility);
    m_JongmokSellBtn.setLayoutParams(layoutParams);

    // Buy
    layoutParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
    layoutParams.weight = 1;
    layoutParams.setMargins(margin_w, margin, 0, 0);

    m_JongmokBuyBtn = new CButton(m_context.getContext());
    m_JongmokBuyBtn.setCompText(CJongmokCtrl.isCFDType(m_context.m_param) ? StringDecoder.decode(-2017147766, new byte[]{}, -1916451592, 6615349, false) : StringDecoder.decode(-222634582, new byte[]{}, -958235357, -262536981, 2120384059, false));
    m_JongmokBuyBtn.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, -825603452, 824198613, false)));
    m_JongmokBuyBtn.setCompTextColor(Color.WHITE);
    m_JongmokBuyBtn.setCompTextSize(28);
    m_JongmokBuyBtn.setOnClickListener(this);
    m_JongmokBuyBtn.setEnable(m_context.mOrderButtonVisibility);
    m_JongmokBuyBtn.setLayoutParams(layoutParams);

    LzLinearParam rowParam;
    // Portrait uses a fixed 80 height units; landscape takes 25 of the right column's 100 weight.
    if (CJongmokCtrl.isPortraitMode(m_context.m_param)) {
      rowParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(80));
    } else {
      rowParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, 0);
      rowParam.weight = 25;
    }
    LzLinearLayout rowLayout = new LzLinearLayout(m_context.getContext());
    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
    // Sell is added before buy, which fixes their left-to-right order.
    rowLayout.addView(m_JongmokSellBtn);
    rowLayout.addView(m_JongmokBuyBtn);
    rowLayout.setLayoutParams(rowParam);

    topLayout.addView(rowLayout);
  }

  /**
   * Adds a full-width banner button 108 height units tall to the given layout.
   */
  private void addJongmokMoveTo(LzLinearLayout topLayout) {
    int margin = ResolutionCtrl.conversionHeight(0);
    LzLinearParam layoutParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, LzLinearParam.MATCH_PARENT);
    layoutParams.weight = 1;
    layoutParams.setMargins(0, margin, 0, 0);
    m_JongmokMoveToBtn = new CButton(m_context.getContext());
    m_JongmokMoveToBtn.setBackImage(CJongmokCtrl.resId_BanUpDownEvent);
    m_JongmokMoveToBtn.setOnClickListener(this);
    m_JongmokMoveToBtn.setLayoutParams(layoutParams);

    margin = ResolutionCtrl.conversionHeight(108);
    LzLinearParam rowParam;
    rowParam = new LzLinearParam(LzLinearParam.MATCH_PARENT, margin);

    LzLinearLayout rowLayout = new LzLinearLayout(m_context.getContext());
    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
    rowLayout.addView(m_JongmokMoveToBtn);
    rowLayout.setLayoutParams(rowParam);

    topLayout.addView(rowLayout);
  }

  /**
   * 보여지고 있는지 여부 리턴
   */
  public boolean isShowSangseInfo() {
    // Showing means the cover exists and is attached to a parent.
    return m_coverView != null && m_coverView.getParent() != null;
  }

  /**
   * Every handled button closes the popup first and then sends an action code: 8 delete, 5
   * register or edit, 6 buy, 7 sell, 100 move-to; a cover tap only closes.
   */
  @Override
  public void onClick(View v) {
    // equals is used, so a view that is none of these fields falls through with no action.
    if (v.equals(m_coverView)) {
      closeSangseInfo();
    } else if (v.equals(m_MemoDeleteBtn)) {
      // Delete sends its event directly, the same code that the delete popup's button 2 sends.
      closeSangseInfo();
      App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 8, 0);
    } else if (v.equals(m_MemoRegisterBtn) || v.equals(m_MemoEditBtn)) {
      closeSangseInfo();
      App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 5, 0);
    } else if (v.equals(m_JongmokBuyBtn)) {
      closeSangseInfo();
      App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 6, 0);
    } else if (v.equals(m_JongmokSellBtn)) {
      closeSangseInfo();
      App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 7, 0);
    } else if (v.equals(m_JongmokMoveToBtn)) {
      closeSangseInfo();
      App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 100, 0);
    }
  }

  /**
   * dataobjcet로 부터 상세정보를 업데이트 한다.
   */
  public void updateJongmokData(JongmokData updateData) throws Exception {
    // Market type comes from the control's parameters, and the instanceof checks skip updates
    // whose data class does not match that type.
    int marketType = CJongmokCtrl.getStockType(m_context.m_param);

    // The name is refreshed before the grid for every market type, including types not handled by
    // the switch.
    updateNameView(marketType, updateData);
    switch (marketType) {
      case 100000:
      case 200000:
      case 300000:
      case 700000:
        // For the four stock market types the grid is filled and the report button is tied to the
        // data's report URL.
        if (updateData instanceof ForeignStockData) {
          ForeignStockData foreignData = (ForeignStockData) updateData;
          updateSangseInfoUI(foreignData);
          final String downloadUrl = foreignData.mGlobalReportUrl;
          // Button is hidden for a null or empty URL and shown otherwise; a new click listener is
          // set on every update.
          mJongmokReportButton.setVisibility(TextUtils.isEmpty(downloadUrl) ? View.GONE : View.VISIBLE);
          mJongmokReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The captured URL is final, so the listener uses the URL from this update, not a
              // later one.
              if (TextUtils.isEmpty(downloadUrl)) {
                return;
              }
              // Only URLs starting with one of two prefixes start an activity; others do nothing
              // on click.
              if (downloadUrl.startsWith(StringDecoder.decode(new byte[]{}, 1933554428, 1133183264, -52780661, false)) || downloadUrl.startsWith(StringDecoder.decode(55053662, 2028076503, new byte[]{}, 1470166655, 648330377, false))) {
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(StringDecoder.decode(865667648, new byte[]{}, 1812611968, 1346269006, false));
                intent.setData(uri);
                m_context.getContext().startActivity(intent);
              }
            }
          });
        }
        break;
      case 400000:
        // Market type 400000 takes FX margin data and hides the report button.
        if (updateData instanceof FxMarginData) {
          FxMarginData marginData = (FxMarginData) updateData;
          updateSangseInfoUI(marginData);
          mJongmokReportButton.setVisibility(View.GONE);
        }
        break;
      case 500000:
      case 600000:
      case 1000000:
      case 1100000:
        if (updateData instanceof FutureTradingData) {
          FutureTradingData futureData = (FutureTradingData) updateData;
          updateSangseInfoUI(futureData);
          // Futures types also set a fixed text on the extra label.
          m_ExtraLabel.setCompText(StringDecoder.decode(1077652056, -1444961606, -1074119711, new byte[]{}, false));
          mJongmokReportButton.setVisibility(View.GONE);
        }
        break;
    }
  }

  /**
   * Updates the name label and its icon and margins, only when the name is non-empty and differs
   * from the one shown.
   */
  private void updateNameView(int marketType, JongmokData updateData) {
    String sngseName = updateData == null ? null : updateData.m_strName;
    CharSequence prevText = m_JongmokNameView.getCompText();
    // An unchanged name returns early, so margins and icon are set only when the name changes.
    if (TextUtils.isEmpty(sngseName) || sngseName.equals(prevText)) {
      return;
    }

    m_JongmokNameView.setCompText(sngseName);
    ViewGroup.MarginLayoutParams layoutParam = null;
    switch (marketType) {
      case 100000:
      case 200000:
      case 300000:
      case 700000:
        // Only the four stock types reach here, each present in mNationIconMap.
        int resId = mNationIconMap.get(marketType);
        m_JongmokNameImage.setBackImage(resId);
        m_JongmokNameImage.setVisibility(View.VISIBLE);
        layoutParam = (ViewGroup.MarginLayoutParams) m_JongmokNameView.getLayoutParams();
        // Shifts the name right by 50 width units to clear the 40-unit icon that shares the
        // frame's left edge.
        layoutParam.leftMargin = ResolutionCtrl.conversionWidth(50);
        break;
      default:
        m_JongmokNameImage.setVisibility(View.GONE);
        layoutParam = (ViewGroup.MarginLayoutParams) m_JongmokNameView.getLayoutParams();
        layoutParam.leftMargin = 0;
        // Other types hide the icon, remove the shift and add a 3-unit top margin.
        layoutParam.topMargin = ResolutionCtrl.conversionHeight(3);
        break;
    }
    // Setting the params back and requesting layout applies the margin change to the label.
    m_JongmokNameView.setLayoutParams(layoutParam);
    m_JongmokNameView.requestLayout();
  }

  /**
   * Opens the popup: tears down any open one, rebuilds views, dims below the control, adds the
   * cover to the main frame, then fills data and requests the memo.
   */
  public void show(int yMargin, int padding) {
    // Closing first means a second show() replaces the popup instead of stacking two covers.
    closeSangseInfo();

    // Must run before the rest, since every field used below is created here.
    createLayout();

    // The control's rectangle in the main frame; its bottom edge becomes the dim drawable's top
    // padding.
    Rect positionInMainFrame = Util.getPositionInMainFrame(m_context);
    DimDrawable dd = new DimDrawable(Color.BLACK);
    dd.setAlpha(80);
    // Dim is black at alpha 80 of 255, drawn from the control's bottom edge.
    dd.setTopPadding(positionInMainFrame.bottom);

    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    m_coverView.setLayoutParams(layoutParams);
    m_coverView.setPadding(padding, yMargin, padding, 0);
    m_coverView.setBackgroundDrawable(dd);
    ViewTreeObserver viewTreeObserver = m_coverView.getViewTreeObserver();
    // Waits for the first layout pass, when the card's measured height is known, to place the
    // close button.
    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Places the button 15 height units below the card, e.g. a 600-pixel card with 15 units
        // converting to 20 pixels gives a 620-pixel top margin.
        int bottomY = m_popupView.getMeasuredHeight() + ResolutionCtrl.conversionHeight(15);
        LzFrameParam params = (LzFrameParam) m_BottomCloseButton.getLayoutParams();
        params.topMargin = bottomY;
        m_BottomCloseButton.setLayoutParams(params);
        m_BottomCloseButton.setVisibility(View.VISIBLE);
        m_BottomCloseButton.requestLayout();
        // Removing the listener keeps later layout passes from moving the button again.
        m_coverView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });

    // The cover must be attached here, since the data update and the update() path check
    // isShowSangseInfo().
    MainStartActivity.addView(m_coverView);
    m_context.setFocusable(true);

    // An exception from the update is printed and swallowed so the memo request below still runs.
    try {
      updateJongmokData(m_context.m_JongmokData);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Clears the memo and, when connected, requests it; the result fills the memo later through
    // update().
    updateMemoUI();
  }

  /**
   * CCustomPopup의 onPopupBtnClick() dp Override
   */
  @Override
  public boolean onPopupBtnClick(CCustomPopup popup, int btnIdx) {
    // Popups with an id other than MEMO_DELETE_BTN_ID are reported as consumed without any action.
    boolean consumed = true;
    switch (popup.getId()) {
      case MEMO_DELETE_BTN_ID:
        consumed = onGroupDeletePopupClosed(popup, btnIdx);
        break;
    }
    return consumed;
  }

  /**
   * Handles the delete popup: buttons 0 and 1 close it, button 2 closes the detail popup and sends
   * the delete code 8, any other index is reported unconsumed.
   */
  private boolean onGroupDeletePopupClosed(CCustomPopup popup, int btnIdx) {
    switch (btnIdx) {
      case 0:
        popup.closePopup(); // 팝업 닫기
        break;
      case 1:
        popup.closePopup(); // 팝업 닫기
        break;
      // Button 2 does not close the small popup itself; it closes the detail view and sends the
      // event.
      case 2:
        closeSangseInfo();
        App.getInstance().getMPCommon().sendClickEvent(m_context.m_nViewID, m_context.m_nCompID, 2000, 8, 0);
        break;
      // Returning false lets the popup treat an unknown index as unhandled.
      default:
        return false;
    }
    return true;
  }

  /**
   * Cover frame for the popup; it implements the back-key interface so the main frame can notify
   * it.
   */
  public class ComboCoverView extends LzFrameLayout implements BackKeyinterface {

    public ComboCoverView(Context context) {
      super(context);
    }

    /**
     * On this notification the cover only drops focus; it does not detach itself.
     */
    @Override
    public void removeViewFromMain() {
      setFocusable(false);
    }
  }

  /**
   * Groups one grid position's name label, value label and the row layout they share; filled by
   * addDataLabel and read by the update methods.
   */
  public class LabelPair {
    public LzLinearLayout mLabelRowLayout;
    public CLabel mLabelNameView;
    public CLabel mLabelValueView;

    public LabelPair() {}

    public CLabel getLabelNameView() {
      return mLabelNameView;
    }

    public LzLinearLayout getLabelRowLayout() {
      return mLabelRowLayout;
    }

    public CLabel getLabelValueView() {
      return mLabelValueView;
    }

    public void setLabelNameView(CLabel labelNameView) {
      mLabelNameView = labelNameView;
    }

    public void setLabelRowLayout(LzLinearLayout labelRowLayout) {
      mLabelRowLayout = labelRowLayout;
    }

    public void setLabelValueView(CLabel labelValueView) {
      mLabelValueView = labelValueView;
    }
  }

  /**
   * 자료를 업데이트한다. 비동기 방식으로 진행.
   */
  @Override
  public void update(Observable o, Object arg) {
    // Platform notifications are handled in the calling thread, while JongmokData notifications
    // are posted to the main thread.
    if (o instanceof MobilePlatformCommon) {
      Message msg = (Message) arg;
      // Message 41 is the memo result requested by updateMemoUI; the null check skips it before
      // the first show().
      if (msg.what == 41 && m_JongmokMemo != null) {
        String code = m_context.m_JongmokData == null ? null : m_context.m_JongmokData.m_strCode;
        if (!TextUtils.isEmpty(code)) {
          String memo = App.getInstance().getMPCommon().getJongmokMemoData(code);
          // An empty memo result leaves the memo as updateMemoUI cleared it.
          if (!TextUtils.isEmpty(memo)) {
            m_JongmokMemo.setCompText(memo);
          }
        } else {
          // With no current code the memo is cleared.
          m_JongmokMemo.setCompText(null);
        }
      }
    } else if (o instanceof JongmokData) {
      // The data object that notified is used, not necessarily the control's current
      // m_JongmokData.
      final JongmokData data = (JongmokData) o;
      if (mMainThreadHandler != null) {
        // Without a handler the update is dropped; the constructor always sets one.
        mMainThreadHandler.post(new Runnable() {
          @Override
          public void run() {
            try {
              // Checked when the post runs, so updates arriving after closeSangseInfo do not touch
              // a detached popup.
              if (isShowSangseInfo()) {
                updateJongmokData(data);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
      }
    }
  }

  /**
   * Fills futures positions 13 and 15 from external values, which updateSangseInfoUI leaves unset
   * for types outside 101, 102, 111 and 112.
   */
  public void setData(String[] datas) {
    // Null and empty arrays do nothing; otherwise the entries at indices 1 and 2 are read, and
    // index 0 is not used.
    if ((datas != null ? datas.length : 0) > 0) {
      int marketType = CJongmokCtrl.getStockType(m_context.m_param);
      // Only market types 500000 and 600000 use these values; both branches write the same
      // positions with the same names.
      if (marketType == 500000) {
        updateLabelText(13, StringDecoder.decode(1132878890, 1186577143, 1265215494, new byte[]{}, false), datas[1]);
        updateLabelText(15, StringDecoder.decode(809226890, 1881176625, -1746192681, new byte[]{}, false), datas[2]);
      } else if (marketType == 600000) {
        updateLabelText(13, StringDecoder.decode(1132878890, 1186577143, 1265215494, new byte[]{}, false), datas[1]);
        updateLabelText(15, StringDecoder.decode(809226890, 1881176625, -1746192681, new byte[]{}, false), datas[2]);
      }
    }
  }

}
