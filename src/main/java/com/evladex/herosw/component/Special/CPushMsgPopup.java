/*
 * Shows a push-notification banner on the main activity: show adds the popup layout at a
 * screen-scaled height, splits the incoming text into a message type, a unique ID and a message,
 * then picks one of four branches by the message's prefix or first character to set the display
 * text, the target menu m_nMenuID and the link data m_strParam. A click listener reads those two
 * fields later to navigate, and startAnim chains three animations that slide the label in, hold it
 * and slide it out before hiding it. All state lives in instance fields, so a second show on the
 * same object overwrites the first banner's view, label and link data.
 */
package com.evladex.herosw.component.Special;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.evladex.herosw.App;
import com.evladex.herosw.R;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.etc.Util;

import java.util.HashMap;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class CPushMsgPopup
{
  /**
   * Banner height in design units; show converts it with ResolutionCtrl.conversionHeight into
   * Level3MenuHeight.
   */
  public static int LEVEL3_MENU_HEIGHT = 96;
  /**
   * Menu index values that m_nMenuID can take; they are mutable statics, so reassigning one
   * changes both the field default and the branch assignments.
   */
  public static int IDX_PUSH_MENU_5STAR_RECOMMAND = 148;
  public static int IDX_PUSH_MENU_5STAR_STRATEGY = 149;
  public static int IDX_PUSH_MENU_5STAR_SIHWANG = 150;
  public static int IDX_PUSH_MENU_5STAR_BOARD = 151;
  public static int IDX_MENU_ROBOTRADING_SIGNAL = 160;
  public static int IDX_MENU_ROBOTRADING_SIGNALSETTING = 161;
  public static int IDX_MENU_MICHEGYUL_T1T2 = 124;
  public static int IDX_MENU_SUILYUL_T3 = 125;
  public static int IDX_MENU_DEUNGRAK_T4 = 126;
  public static int IDX_MENU_SMART_ALRIMI = 404;
  public static int IDX_MENU_TUJAINFO = 188;
  /**
   * Target menu for gotoView on click; three branches of show set it to IDX_MENU_SMART_ALRIMI,
   * while the item-list branch only changes it when an item supplies a number and otherwise keeps
   * the value from before.
   */
  public int m_nMenuID = IDX_MENU_SMART_ALRIMI;
  /**
   * Link data handed to setViewLinkData on click unless it is null or equals a fixed StringDecoder
   * string.
   */
  public String m_strParam = StringDecoder.decodeString2(721132201, new byte[0], 1735880831, -2075926656, 
    false);
  /**
   * Taken from the first field of the split text; when the text has fewer than three fields it
   * keeps its value from an earlier call.
   */
  public String mMsgType = StringDecoder.decodeString2(721132201, new byte[0], 1735880831, -2075926656, 
    false);
  
  public View NotiPopupView;
  public CLabel scrolllabel;
  /**
   * Scaled height in pixels, used both as the banner's layout height and as the slide distance in
   * startAnim.
   */
  public int Level3MenuHeight;
  /**
   * Taken from the second field of the split text, with the same carry-over rule as mMsgType.
   */
  public String mUniqueMsgID = StringDecoder.decodeString2(721132201, new byte[0], 1735880831, -2075926656, 
    false);
  
  /**
   * Selects a 6000 ms hold instead of 3000 ms in startAnim; show itself only ever sets it to
   * false.
   */
  public boolean m_bMichegyulMsg = false;
  
  public void show(String noticontent)
  {
    try
    {
      Level3MenuHeight = ResolutionCtrl.conversionHeight(LEVEL3_MENU_HEIGHT);
      
      NotiPopupView = ((View)ReflectionBridge.invoke(null, ReflectionBridge.METHOD_INFLATE, new Object[] { App.getMainActivity(), Integer.valueOf(R.layout.c_popup_push_noti), null }));
      
      // -1 is MATCH_PARENT, so the banner spans the full width at the scaled height.
      ViewGroup.LayoutParams temp_layout = new ViewGroup.LayoutParams(-1, Level3MenuHeight);
      ReflectionBridge.invoke(App.getMainActivity(), ReflectionBridge.METHOD_ADD_CONTENT_VIEW, new Object[] { NotiPopupView, temp_layout });
      
      scrolllabel = ((CLabel)CallDispatcher.invoke(NotiPopupView, CallDispatcher.METHOD_FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.common_popup_noti_msg) }));
      // 0 is View.VISIBLE.
      CallDispatcher.invoke(NotiPopupView, CallDispatcher.METHOD_SET_VISIBILITY, new Object[] { Integer.valueOf(0) });
      
      // -16777216 is 0xFF000000, opaque black.
      scrolllabel.setCompTextColor(-16777216);
      
      scrolllabel.setCompTextAlign(0);
      
      // The separator here is the same string that later joins mMsgType and mUniqueMsgID back into
      // m_strParam.
      String[] msgData = (String[])CallDispatcher.invoke(noticontent, CallDispatcher.METHOD_SPLIT, new Object[] { StringDecoder.decodeString3(-447235184, new byte[] {}, 1867632429, 
        false) });
      
      String msg = noticontent;
      // With fields t, u, m and x, the type becomes t, the ID u and the message m, and x is
      // dropped; with fewer than three fields the whole text stays the message.
      if (msgData.length > 2)
      {
        mMsgType = msgData[0];
        mUniqueMsgID = msgData[1];
        msg = msgData[2];
      }
      
      if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_TO_STRING, new Object[0]), 
        ReflectionBridge.METHOD_STARTS_WITH, 
        new Object[] { StringDecoder.decodeString1(-1695613903, 350195738, 2030580317, 1207869474, new byte[] {}, 
          false) })).booleanValue()) {
        // Drops the first six characters when the message starts with that prefix.
        msg = (String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_SUBSTRING, new Object[] { Integer.valueOf(6) });
      }
      
      HashMap<String, String> tmpData = Util.parseMicheGyulTemplate(msg);
      
      ReflectionBridge.invoke(tmpData, ReflectionBridge.METHOD_GET, new Object[] { StringDecoder.decodeString4(new byte[] {}, -8023018, 835338345, 800907073, 
        -1623354877, false) });
      ReflectionBridge.invoke(tmpData, ReflectionBridge.METHOD_GET, new Object[] { StringDecoder.decodeString2(-472769336, new byte[] {}, 879266132, 
        -345492532, false) });
      ReflectionBridge.invoke(tmpData, ReflectionBridge.METHOD_GET, new Object[] { StringDecoder.decodeString4(new byte[] {}, -1911245424, -1989351286, -1201319780, 
        -94998537, false) });
      ReflectionBridge.invoke(tmpData, ReflectionBridge.METHOD_GET, new Object[] { StringDecoder.decodeString5(1603141440, 1619578998, new byte[] {}, false) });
      
      // Fallback display text, used when the first branch finds no display span and when an item
      // in the second branch asks for it.
      String displayMsg = StringDecoder.decodeString6(1938058415, 95196088, new byte[] {}, -815583586, false);
      
      // First branch: the display text is cut from the first occurrence of one marker up to the
      // next occurrence of a second marker, searched from that point; with the first marker at
      // index 10 and the second at offset 5 in the remainder, displayMsg becomes msg.substring(10,
      // 15).
      if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_TO_STRING, new Object[0]), 
        ReflectionBridge.METHOD_STARTS_WITH, 
        new Object[] { StringDecoder.decodeString7(1904347512, -2062367991, -346864769, new byte[] {}, 
          false) })).booleanValue()) {
        m_bMichegyulMsg = false;
        m_nMenuID = IDX_MENU_SMART_ALRIMI;
        
        int code = ((Integer)CallDispatcher.invoke(msg, 
          CallDispatcher.METHOD_INDEX_OF, 
          new Object[] { StringDecoder.decodeString8(-1910231977, 453136214, new byte[] {}, 1632651471, 
            -744828216, 
            false) })).intValue();
        if (code != -1)
        {
          String tmpstr = (String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_SUBSTRING, new Object[] { Integer.valueOf(code) });
          int idx = ((Integer)CallDispatcher.invoke(tmpstr, 
            CallDispatcher.METHOD_INDEX_OF, 
            new Object[] { StringDecoder.decodeString9(-1222828734, new byte[] { -90 }, -1760723984, -1092297631, 
              -1836756962, 
              false) })).intValue();
          if (idx != -1) {
            displayMsg = (String)CallDispatcher.invoke(tmpstr, CallDispatcher.METHOD_SUBSTRING_RANGE, new Object[] { Integer.valueOf(0), Integer.valueOf(idx) });
          }
        }
        msg = displayMsg;
        // Rebuilds type and ID into the same form that was split apart at the start, so the target
        // view receives both.
        m_strParam = (mMsgType + StringDecoder.decodeString3(-447235184, new byte[] {}, 1867632429, false) + 
          mUniqueMsgID);
      }
      else if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_TO_STRING, new Object[0]), 
        ReflectionBridge.METHOD_STARTS_WITH, 
        new Object[] { StringDecoder.decodeString3(1573585561, new byte[] {}, 94383077, 
          false) })).booleanValue())
      {
        m_bMichegyulMsg = false;
        String[] items = (String[])CallDispatcher.invoke(msg, 
          CallDispatcher.METHOD_SPLIT, 
          new Object[] { StringDecoder.decodeString6(-527705996, -549587531, new byte[] {}, 461012124, 
            false) });
        for (int i = 0; i < items.length; i++) {
          if (!((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(items[i], 
            CallDispatcher.METHOD_TO_STRING, 
            new Object[0]), ReflectionBridge.METHOD_STARTS_WITH, new Object[] { StringDecoder.decodeString5(351275536, 1345566347, new byte[] {}, 
            false) })).booleanValue()) {
            if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(items[i], 
              CallDispatcher.METHOD_TO_STRING, 
              new Object[0]), ReflectionBridge.METHOD_STARTS_WITH, new Object[] { StringDecoder.decodeString3(1901744337, new byte[] {}, -922678371, 
              false) })).booleanValue())
            {
              String[] parts = (String[])CallDispatcher.invoke(items[i], 
                CallDispatcher.METHOD_SPLIT, 
                new Object[] { StringDecoder.decodeString10(new byte[] { 7 }, -1723610122, 1038210671, 460223942, 
                  false) });
              // Takes the value after the first separator and ignores any further parts; an item
              // without a value leaves a fixed StringDecoder default.
              m_strParam = parts.length >= 2 ? parts[1] : 
                StringDecoder.decodeString2(721132201, new byte[0], 1735880831, -2075926656, false);
            }
            else if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(items[i], 
              CallDispatcher.METHOD_TO_STRING, 
              new Object[0]), ReflectionBridge.METHOD_STARTS_WITH, new Object[] { StringDecoder.decodeString1(-2142216100, 1357062261, 311145644, -1358413729, 
              new byte[] {}, false) })).booleanValue())
            {
              String[] parts = (String[])CallDispatcher.invoke(items[i], 
                CallDispatcher.METHOD_SPLIT, 
                new Object[] { StringDecoder.decodeString10(new byte[] { 7 }, -1723610122, 1038210671, 460223942, 
                  false) });
              String param = parts.length >= 2 ? parts[1] : 
                StringDecoder.decodeString3(748366263, new byte[] {}, 1766162461, false);
              // The number parsed from the item becomes the click target; when no item of this
              // kind appears, m_nMenuID keeps its earlier value.
              m_nMenuID = ((Integer)CallDispatcher.invoke(null, CallDispatcher.METHOD_PARSE_INT, new Object[] { param })).intValue();
            }
            else if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(items[i], 
              CallDispatcher.METHOD_TO_STRING, 
              new Object[0]), ReflectionBridge.METHOD_STARTS_WITH, new Object[] { StringDecoder.decodeString11(new byte[] {}, -884565190, -997651943, false) })).booleanValue())
            {
              // Items after this one still work on msg, so any later trim now applies to
              // displayMsg.
              msg = displayMsg;
            }
            else if (((Boolean)ReflectionBridge.invoke((String)CallDispatcher.invoke(items[i], 
              CallDispatcher.METHOD_TO_STRING, 
              new Object[0]), ReflectionBridge.METHOD_STARTS_WITH, new Object[] { StringDecoder.decodeString4(new byte[] {}, 745379344, 919511142, 1133857690, 
              -515226074, false) })).booleanValue())
            {
              int code = ((Integer)ReflectionBridge.invoke((String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_TO_STRING, new Object[0]), 
                ReflectionBridge.METHOD_INDEX_OF, 
                new Object[] { StringDecoder.decodeString12(-1600742512, 1173031828, -1440796156, new byte[] {}, -877693011, 
                  false) })).intValue();
              // Cuts the message six characters past the marker; with the marker at index 4 the
              // result is msg.substring(10), and since msg is read anew each time, earlier items
              // change what this cut sees.
              msg = (String)CallDispatcher.invoke(msg, CallDispatcher.METHOD_SUBSTRING, new Object[] { Integer.valueOf(code + 6) });
            }
          }
        }
      } else if (((Character) CallDispatcher.invoke(msg, CallDispatcher.METHOD_CHAR_AT, new Object[] { Integer.valueOf(0) })).charValue() == '`')
      {
        // 91 is the character '['.
        int code = ((Integer) ReflectionBridge.invoke(msg, ReflectionBridge.METHOD_INDEX_OF_CHAR, new Object[] { Integer.valueOf(91) })).intValue();
        // Keeps the text from the first '[' onward; without a '[' the index -1 is clamped to 0 and
        // the whole string, backtick included, stays.
        msg = (String) CallDispatcher.invoke(msg, CallDispatcher.METHOD_SUBSTRING, new Object[] { Integer.valueOf(Math.max(code, 0)) });
        
        m_nMenuID = IDX_MENU_SMART_ALRIMI;
        m_strParam = (mMsgType + StringDecoder.decodeString3(-447235184, new byte[] {}, 1867632429, false) + mUniqueMsgID);
      }
      else
      {
        m_nMenuID = IDX_MENU_SMART_ALRIMI;
        m_strParam = (mMsgType + StringDecoder.decodeString3(-447235184, new byte[] {}, 1867632429, false) + mUniqueMsgID);
      }
      
      // Messages of 25 characters or fewer are set as they are; longer ones get
      // setTextLengthOpt(0) before the text and a text size of 24 after it.
      if (((Integer) CallDispatcher.invoke(msg, CallDispatcher.METHOD_LENGTH, new Object[0])).intValue() <= 25) {
        scrolllabel.setCompText(msg);
      }
      else {
        scrolllabel.setTextLengthOpt(0);
        scrolllabel.setCompText(msg);
        scrolllabel.setCompTextSize(24);
      }
      scrolllabel.setBackgroundResource(R.drawable.c_bar_push);
      
      // m_nMenuID and m_strParam are read when the click happens, so a later show on this object
      // changes where an earlier banner leads.
      scrolllabel.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View arg0)
        {
          try
          {
            // Navigation happens only when the connection state equals 3; in any other state the
            // push manager's notification flag is set and nothing opens.
            if (App.getInstance().getMPCommon().getConnectionManagerState() == 3)
            {
              // Link data is skipped when null or equal to the fixed string, but gotoView still
              // runs with the menu ID.
              if ((m_strParam != null) && !((Boolean)CallDispatcher.invoke(m_strParam, CallDispatcher.METHOD_EQUALS, new Object[] { 
                StringDecoder.decodeString12(-1251465105, 1984360624, 1493060088, new byte[0], -1477429931, false) })).booleanValue())
              {
                App.getInstance().getMPCommon().setViewLinkData(m_nMenuID, m_strParam);
              }
              App.getInstance().getMPCommon().gotoView(m_nMenuID);
            } else {
              App.getMainActivity().getPushNotiManager().setNotiFlag(true);
            }
          }
          catch (Throwable e)
          {
            throw sneakyThrow(e);
          }
        }
      });
      // Starts only after the click listener is attached, so the banner can be tapped while it
      // slides in.
      startAnim();
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Each animation is started from the previous one's onAnimationEnd: a 300 ms slide from
   * -Level3MenuHeight to 0, a zero-distance hold of 6000 or 3000 ms, then a 200 ms slide back up,
   * about 6500 or 3500 ms in total.
   */
  private void startAnim() throws Throwable
  {
    TranslateAnimation temp_anim = new TranslateAnimation(0.0F, 0.0F, Level3MenuHeight * -1, 0.0F);
    ReflectionBridge.invoke(temp_anim, ReflectionBridge.METHOD_SET_DURATION, new Object[] { Long.valueOf(300L) });
    ReflectionBridge.invoke(temp_anim, ReflectionBridge.METHOD_SET_REPEAT_COUNT, new Object[] { Integer.valueOf(0) });
    
    ReflectionBridge.invoke(temp_anim, ReflectionBridge.METHOD_SET_ANIMATION_LISTENER, new Object[] { new Animation.AnimationListener()
      {
        public void onAnimationStart(Animation animation) {}
        
        public void onAnimationRepeat(Animation animation) {}
        
        public void onAnimationEnd(Animation animation)
        {
          try
          {
            // Keep the banner visible for a while before sliding it out
            TranslateAnimation temp_anim2 = new TranslateAnimation(0.0F, 0.0F, 0.0F, 0.0F);
            // Read when the slide-in ends, not when show runs.
            if (m_bMichegyulMsg == true) {
              ReflectionBridge.invoke(temp_anim2, ReflectionBridge.METHOD_SET_DURATION, new Object[] { Long.valueOf(6000L) });
            } else {
              ReflectionBridge.invoke(temp_anim2, ReflectionBridge.METHOD_SET_DURATION, new Object[] { Long.valueOf(3000L) });
            }
            
            ReflectionBridge.invoke(temp_anim2, ReflectionBridge.METHOD_SET_REPEAT_COUNT, new Object[] { Integer.valueOf(0) });
            
            ReflectionBridge.invoke(temp_anim2, ReflectionBridge.METHOD_SET_ANIMATION_LISTENER, new Object[] { new Animation.AnimationListener()
              {
                public void onAnimationStart(Animation animation) {}
                
                public void onAnimationRepeat(Animation animation) {}
                
                public void onAnimationEnd(Animation animation)
                {
                  try
                  {
                    // Reads Level3MenuHeight at this moment, so a show call in between changes the
                    // slide-out distance.
                    TranslateAnimation temp_anim3 = new TranslateAnimation(0.0F, 0.0F, 0.0F, CPushMsgPopup.this.Level3MenuHeight * -1);
                    ReflectionBridge.invoke(temp_anim3, ReflectionBridge.METHOD_SET_DURATION, new Object[] { Long.valueOf(200L) });
                    ReflectionBridge.invoke(temp_anim3, ReflectionBridge.METHOD_SET_REPEAT_COUNT, new Object[] { Integer.valueOf(0) });
                    
                    ReflectionBridge.invoke(temp_anim3, ReflectionBridge.METHOD_SET_ANIMATION_LISTENER, new Object[] { new Animation.AnimationListener()
                      {
                        public void onAnimationStart(Animation animation) {}
                        
                        public void onAnimationRepeat(Animation animation) {}
                        
                        public void onAnimationEnd(Animation animation)
                        {
                          // 8 is View.GONE, so the label stops taking layout space; NotiPopupView
                          // itself is not hidden here.
                          scrolllabel.setVisibility(8);
                        }
                      } });
                    scrolllabel.startAnimation(temp_anim3);
                  }
                  catch (Throwable e)
                  {
                    throw sneakyThrow(e);
                  }
                }
              } });
            scrolllabel.startAnimation(temp_anim2);
          }
          catch (Throwable e)
          {
            throw sneakyThrow(e);
          }
        }
      } });
    scrolllabel.startAnimation(temp_anim);
  }
  
  // Rethrows any throwable without declaring it, since the dispatcher calls declare Throwable.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
