/*
 * Names twelve call codes, one for each value from -1604665518 through -1604665507, for
 * CallDispatcher.route; they lie above ObjectInvoker's block, so ObjectInvoker.invoke passes them
 * on unchanged.
 */
package unnamed;

// AnimationDispatcher is CallDispatcher under another name; its callers' codes:
public class AnimationDispatcher extends CallDispatcher {
	public static final int clearAnimation = -1604665507;
	public static final int setAnimationListener = -1604665508;
	/**
	 * Rotate, Scale and Translate variants have codes of their own, so setDuration and
	 * setDurationRotate select different calls.
	 */
	public static final int setAnimationListenerRotate = -1604665511;
	public static final int setAnimationListenerScale = -1604665514;
	public static final int setDuration = -1604665510;
	public static final int setDurationRotate = -1604665513;
	public static final int setDurationScale = -1604665516;
	public static final int setFillAfter = -1604665509;
	public static final int setFillAfterRotate = -1604665512;
	public static final int setFillAfterScale = -1604665515;
	public static final int setFillAfterTranslate = -1604665518;
	public static final int startAnimation = -1604665517;
}
