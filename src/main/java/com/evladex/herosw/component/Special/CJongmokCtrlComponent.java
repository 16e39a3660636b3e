/*
 * An abstract LinearLayout-based view that reacts to two kinds of Observable notification: a
 * JongmokCtrlParam is stored and passed to apply, while a JongmokData is handled inside a Runnable
 * handed, together with a Handler built on the context's main Looper, to ReflectionBridge. In that
 * Runnable the previous data's m_strCode is checked against the new one through CallDispatcher;
 * when both checks return false the view is cleared and the stored param reapplied, and
 * update(JongmokData) then receives the new data. init runs from this class's constructor, before
 * any subclass field initializers, and sees mJongmokCtrlParam and mJongmokData still null.
 */
package com.evladex.herosw.component.Special;

import android.content.Context;
import android.os.Handler;

import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzLinearLayout;

import java.util.Observable;
import java.util.Observer;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public abstract class CJongmokCtrlComponent
  extends LzLinearLayout
  implements Observer, JongmokCtrlConstants
{
  /**
   * Created before init runs so subclasses can rely on it; while it is null, JongmokData
   * notifications are dropped.
   */
  public final Handler mMainThreadHandler;
  /**
   * Last parameter object received; it is reapplied after clear, so apply can receive null if data
   * arrives before any parameter.
   */
  public JongmokCtrlParam mJongmokCtrlParam;
  /**
   * Data from the previous notification, null before the first one; its m_strCode serves as the
   * previous code in the comparison below.
   */
  public JongmokData mJongmokData;
  
  public CJongmokCtrlComponent(Context context)
  {
    super(context);
    this.mMainThreadHandler = new Handler(context.getMainLooper());
    init(context);
  }
  
  public abstract void init(Context paramContext);
  
  public abstract void apply(JongmokCtrlParam paramJongmokCtrlParam);
  
  public abstract void update(JongmokData paramJongmokData);
  
  public abstract void clear();
  
  @Override
  public final void update(final Observable observable, Object data)
  {
    try
    {
      // A null observable, or one of neither handled type, is ignored, and the data argument is
      // never read.
      if (observable == null) {
        return;
      }
      if ((observable instanceof JongmokCtrlParam))
      {
        this.mJongmokCtrlParam = ((JongmokCtrlParam)observable);
        apply(this.mJongmokCtrlParam);
      }
      else if (observable instanceof JongmokData)
      {
        if (this.mMainThreadHandler != null) {
          ((Boolean)ReflectionBridge.invoke(this.mMainThreadHandler, ReflectionBridge.METHOD_POST, new Object[] { new Runnable()
          {
            public void run()
            {
              try
              {
                JongmokData jongMokData = (JongmokData)observable;
                String preJongmokCode = CJongmokCtrlComponent.this.mJongmokData == null ? null : CJongmokCtrlComponent.this.mJongmokData.m_strCode;
                // A null code is replaced by a fixed StringDecoder result before it is used as the
                // receiver of the equality check.
                String curJongmokCode = jongMokData.m_strCode == null ? StringDecoder.decodeString1(-1063183044, 1159958626, -67426137, 591871819, new byte[0], 
                  false) : jongMokData.m_strCode;
                // Stored before clear and apply run, so subclasses already see the new data there.
                CJongmokCtrlComponent.this.mJongmokData = jongMokData;
                // Reset the component only when the stock code actually changed
                if (!((Boolean)CallDispatcher.invoke(null, CallDispatcher.METHOD_STATIC_EQUALS, new Object[] { preJongmokCode })).booleanValue() && 
                  !((Boolean)CallDispatcher.invoke(curJongmokCode, CallDispatcher.METHOD_EQUALS, new Object[] { preJongmokCode })).booleanValue())
                {
                  // clear must come before apply so the parameter is applied to an emptied view;
                  // update runs afterwards whether or not the code changed.
                  CJongmokCtrlComponent.this.clear();
                  CJongmokCtrlComponent.this.apply(CJongmokCtrlComponent.this.mJongmokCtrlParam);
                }
                CJongmokCtrlComponent.this.update(jongMokData);
              }
              catch (Throwable e)
              {
                throw sneakyThrow(e);
              }
            }
          } })).booleanValue();
        }
      }
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  // Rethrows any throwable without declaring it, since the dispatcher calls declare Throwable.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
