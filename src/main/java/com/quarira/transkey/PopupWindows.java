/*
 * Thin wrapper around an Android PopupWindow. The constructor creates the window and fetches a
 * WindowManager; setContentView stores the view both in contentView and in the window. showAtWidth
 * checks that content exists, calls the onPrepareWindow hook, applies background, size and touch
 * settings and reattaches the content, but does not itself display the window.
 */
package com.quarira.transkey;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.util.UtilStrings;

public class PopupWindows {

    protected PopupWindow popupWindow;

    protected Context context;

    protected View contentView;

    protected WindowManager windowManager;

    /**
     * Stays null until setBackgroundDrawable is called, and is only applied on the next
     * showAtWidth.
     */
    protected Drawable backgroundDrawable = null;

    public PopupWindows(Context context) {
        this.context = context;

        popupWindow = new PopupWindow(context);
        windowManager = (WindowManager) context
                .getSystemService(UtilStrings.decode(""));
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    protected void onCreateView() {
    }

    /**
     * Empty hook that showAtWidth calls before applying its settings, so subclasses can adjust
     * state first.
     */
    protected void onPrepareWindow() {
    }

    public void setContentView(int layoutResID) {
        LayoutInflater inflator = (LayoutInflater) context
                .getSystemService(UtilStrings.decode(""));

        // The view is inflated with no parent, then goes through the View overload so contentView
        // is set too.
        setContentView(inflator.inflate(layoutResID, null));
    }

    protected void showAtWidth(int width) {

        // setContentView must be called before showAtWidth, otherwise it throws
        // IllegalStateException.
        if (contentView == null)
            throw new IllegalStateException(PBKDF.decode(""));

        onPrepareWindow();

        // With no drawable set, an empty BitmapDrawable is used, so the window always has some
        // background.
        if (backgroundDrawable == null)
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        else
            popupWindow.setBackgroundDrawable(backgroundDrawable);

        // A width of 0 or less, such as -1, means wrap content; a positive value is taken as
        // pixels.
        if (width > 0)
            popupWindow.setWidth(width);
        else
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setTouchable(true);

        // The popup accepts touches but does not take focus from the window beneath it.
        popupWindow.setFocusable(false);

        popupWindow.setOutsideTouchable(false);

        popupWindow.setContentView(contentView);
    }

    public void setContentView(View root) {
        contentView = root;
        popupWindow.setContentView(root);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void setBackgroundDrawable(Drawable background) {
        backgroundDrawable = background;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
