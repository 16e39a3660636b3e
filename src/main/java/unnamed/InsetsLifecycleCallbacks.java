/*
 * Registered as activity lifecycle callbacks, it gives each activity's content view a
 * window-insets listener, which keeps content clear of the system bars and display cutout, and it
 * keeps the soft keyboard hidden after every resume. The listener sets padding for
 * TransKeyActivity. Other activities get margins every time, except MainStartActivity. For
 * MainStartActivity, margins change only in multi-window mode, or when a new orientation or new
 * inset values match a bottom-bar or side-bar layout. The listener then records the insets and
 * orientation in two shared fields, which the next dispatch compares against.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.quarira.transkey.TransKeyActivity;

public class InsetsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final String tag = STLug.STLuu(-469886503,
            new byte[]{}, -548623322, false);
    /**
     * The listener closures capture this object, so every activity's listener reads and writes
     * this one value and the orientation below.
     */
    public Insets lastInsets = null; // 마지막으로 적용된 Insets 저장
    public int lastOrientation = Configuration.ORIENTATION_PORTRAIT; // 마지막 방향 상태 저장

    /**
     * Overwrites all four sides of any padding the view already had.
     */
    private void applyPadding(View view, Insets insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The cast needs the view's layout params to be MarginLayoutParams; setLayoutParams is called
     * again so the new margins take effect in layout.
     */
    private void applyMargins(View view, Insets insets) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.setMargins(insets.left, insets.top, insets.right, insets.bottom);
        view.setLayoutParams(mlp);
    }

    /**
     * Sets landscapeMode on the main activity whenever orientation differs from lastOrientation,
     * even if the bar check that follows returns false. It does not update lastOrientation; the
     * listener does that.
     */
    private boolean isOrientationChange(Activity activity, Insets insets) {
        // 방향이 바뀐 경우 현재 방향의 바 레이아웃 확인
        int currentOrientation = activity.getResources().getConfiguration().orientation;
        boolean isOrientationChanged = (lastOrientation != currentOrientation);

        if (!isOrientationChanged) {
            return false;
        } else {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                App.getMainActivity().landscapeMode = true;
                return isLandscapeSideBar(activity, insets);
            } else {
                App.getMainActivity().landscapeMode = false;
                return isPortraitBottomBar(activity, insets);
            }

        }
    }

    /**
     * The insets count as changed when lastInsets is null or any side differs. From the listener
     * lastInsets is never null, so after a reset to zero, incoming (0,0,0,0) counts as unchanged
     * and (0,63,0,126) counts as changed.
     */
    private boolean isInsetsChanged(Activity activity, Insets insets) {
        // Insets가 바뀐 경우 현재 방향의 바 레이아웃 확인
        int currentOrientation = activity.getResources().getConfiguration().orientation;

        if (lastInsets == null || lastInsets.left != insets.left || lastInsets.top != insets.top
                || lastInsets.right != insets.right || lastInsets.bottom != insets.bottom) {

            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return isLandscapeSideBar(activity, insets);
            } else {
                return isPortraitBottomBar(activity, insets);
            }
        }
        return false;

    }

    // 세로 모드에서 Bottom bar가 존재하는지 확인
    private boolean isPortraitBottomBar(Activity activity, Insets insets) {
        int orientation = activity.getResources().getConfiguration().orientation;
        // The top rule flips with FLAG_FULLSCREEN: top must be 0 when it is set and above 0 when
        // it is not. Without the flag, (0,63,0,126) passes and (0,63,126,0) fails because right is
        // not 0.
        boolean hasBottomNavigationBar = orientation == Configuration.ORIENTATION_PORTRAIT &&
                ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                        ? insets.top == 0 : insets.top > 0) &&
                insets.bottom > 0 &&
                insets.left == 0 && insets.right == 0;

        return hasBottomNavigationBar;
    }

    /**
     * Uses the same fullscreen top rule, then accepts two cases. A zero bottom needs one side
     * above 0, so (126,63,0,0) passes. A positive bottom needs at least one side at 0, so
     * (126,63,126,63) fails.
     */
    private boolean isLandscapeSideBar(Activity activity, Insets insets) {
        // 가로 모드에서 Sidebar 레이아웃 확인
        boolean hasSidebar = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                        ? insets.top == 0 : insets.top > 0) &&
                ((insets.bottom == 0 && (insets.left > 0 || insets.right > 0)) || // 한쪽에 Sidebar
                        (insets.bottom > 0 && (insets.left == 0 || insets.right == 0))); // Bottombar와 함께 Sidebar

        return hasSidebar;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostCreated(activity, savedInstanceState);

        final View containerView = activity.findViewById(android.R.id.content);
        if (activity instanceof MainStartActivity) {
            // Resetting here makes the first dispatch for a new main screen compare against zero
            // insets.
            lastInsets = null; // 새 메인 화면에는 아직 여백이 없다
        }

        // Runs on every insets dispatch to the content view, not just once per activity.
        OnApplyWindowInsetsListener listener = (view, insets) -> {
            if(lastInsets == null) {
                // Replacing null with zeros keeps the side-by-side comparison in isInsetsChanged
                // from reading a null value.
                lastInsets = Insets.of(0, 0, 0, 0);
            }

            int insetTypes = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
            // One Insets value covers the system bars and cutout together, so a side counts if any
            // of those areas reach it.
            Insets mainInsets = insets.getInsets(insetTypes);

            if (activity instanceof TransKeyActivity) {
                applyPadding(view, mainInsets);
                lastInsets = mainInsets;
                lastOrientation = activity.getResources().getConfiguration().orientation;
            }
            else if (activity instanceof MainStartActivity) {
                // isInMultiWindowMode is only called from API 24 on. Storing zeros instead of the
                // real insets means a later full-screen dispatch with bars is seen as changed.
                // lastOrientation is left unchanged in this case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                    applyMargins(view, mainInsets);
                    lastInsets = Insets.of(0, 0, 0, 0);
                } else if (isOrientationChange(activity, mainInsets) || isInsetsChanged(activity, mainInsets)) {
                    // isInsetsChanged runs only when isOrientationChange returns false, because ||
                    // short-circuits.
                    applyMargins(view, mainInsets); // Sidebar 및 Bottombar 적용
                    lastInsets = mainInsets;
                    lastOrientation = activity.getResources().getConfiguration().orientation;
                } else {
                    // Margins stay as they were, but state is still recorded so the next dispatch
                    // compares against current values.
                    lastInsets = mainInsets;
                    lastOrientation = activity.getResources().getConfiguration().orientation;
                }
            }

            else {
                // Every activity other than the two handled above gets margins on each dispatch,
                // with no change check.
                applyMargins(view, mainInsets);
                lastInsets = mainInsets;
                lastOrientation = activity.getResources().getConfiguration().orientation;
            }

            // Consuming the insets stops them from reaching the content view's children.
            return WindowInsetsCompat.CONSUMED;
        };

        // Replaces any insets listener already set on this content view.
        ViewCompat.setOnApplyWindowInsetsListener(containerView, listener);

    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);

        // Applied after every resume of every activity, so it overrides the keyboard mode each
        // activity starts with.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
