/*
 * Paints a rectangle in one color and alpha over the canvas, inset by four paddings, and can draw
 * a second Drawable into a given rectangle on top of it. draw reads all its state from the public
 * fields, which the setters write. Most setters call invalidateSelf so the host redraws, but
 * setInsertedImage and setInsertedImageRect do not. The inserted image is drawn only when both the
 * image and its rectangle are set. Any Throwable from the calls inside draw is rethrown unchanged
 * through sneakyThrow.
 */
package com.evladex.herosw.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import unnamed.ObjectInvoker;
import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;

public class DimDrawable extends Drawable{

    /**
     * getOpacity returns this value and draw also uses it as the paint alpha. setAlpha overwrites
     * it.
     */
    public int mDimOpacity = -2;
    public int mTopPadding;
    public int mBottomPadding;
    public int mRightPadding;
    public int mLeftPadding;
    public int mColor;

    /**
     * draw paints the image only when both this and mInsertedImageRect are non-null, and the two
     * are set separately.
     */
    public Drawable mInsertedImage;
    public Rect mInsertedImageRect;

    public DimDrawable(int color){
        super();
        this.mColor = color;
    }
    @Override
    public void draw(Canvas canvas){
        try {
            Paint paint = new Paint();
            CallDispatcher.invoke(paint, CallDispatcher.PAINT_COLOR, new Object[]{mColor});
            ObjectInvoker.invoke(paint, ObjectInvoker.SET_ALPHA, new Object[]{mDimOpacity});
            // The dim rectangle runs from the left and top paddings to the canvas width and height
            // minus the right and bottom paddings. For a 1080x1920 canvas with every padding 10,
            // it is (10, 10, 1070, 1910).
            Rect rect = new Rect();
            ObjectInvoker.invoke(
                    rect,
                    ObjectInvoker.RECT_SET,
                    new Object[]{
                            mLeftPadding,
                            mTopPadding,
                            (int) ObjectInvoker.invoke(canvas, ObjectInvoker.GET_WIDTH, new Object[0]) - mRightPadding,
                            (int) ObjectInvoker.invoke(canvas, ObjectInvoker.GET_HEIGHT, new Object[0]) - mBottomPadding
                    }
            );
            // The dim layer is drawn first so the inserted image sits on top of it.
            CallDispatcher.invoke(canvas, CallDispatcher.DRAW_RECT, new Object[]{rect, paint});
            if(mInsertedImage != null && mInsertedImageRect != null){
                // The image is first rendered at its target size into an ARGB_8888 offscreen
                // bitmap, with bounds starting at 0,0. That bitmap is then copied into
                // mInsertedImageRect, and the null source rectangle means the whole bitmap is
                // used.
                int width = mInsertedImageRect.right - mInsertedImageRect.left;
                int height = mInsertedImageRect.bottom - mInsertedImageRect.top;
                Bitmap bmp = (Bitmap) ReflectionBridge.invoke(null, ReflectionBridge.CREATE_BITMAP, new Object[]{width, height, Bitmap.Config.ARGB_8888});
                Canvas tempCanvas = new Canvas(bmp);
                ReflectionBridge.invoke(mInsertedImage, ReflectionBridge.SET_BOUNDS, new Object[]{0, 0, width, height});
                ReflectionBridge.invoke(mInsertedImage, ReflectionBridge.DRAW_TO, new Object[]{tempCanvas});
                ObjectInvoker.invoke(canvas, ObjectInvoker.DRAW_BITMAP, new Object[]{bmp, null, mInsertedImageRect, null});
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so checked exceptions pass out of draw undeclared. The
            // throw keyword here only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getOpacity() {
        return mDimOpacity;
    }

    @Override
    public void setAlpha(int opacity) {
        this.mDimOpacity = opacity;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public int getTopPadding() {
        return mTopPadding;
    }

    public void setTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
        invalidateSelf();
    }

    public int getBottomPadding() {
        return mBottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.mBottomPadding = bottomPadding;
        invalidateSelf();
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.mRightPadding = rightPadding;
        invalidateSelf();
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.mLeftPadding = leftPadding;
        invalidateSelf();
    }

    public Drawable getInsertedImage()
    {
        return mInsertedImage;
    }

    public void setInsertedImage(Drawable image)
    {
        // Unlike the padding and color setters, this does not call invalidateSelf, so the new
        // image appears only at the next redraw.
        mInsertedImage = image;
    }

    public Rect getInsertedImageRect()
    {
        return mInsertedImageRect;
    }


    public void setInsertedImageRect(int... parameters)
    {
        // Missing values fall back to their own index, and a null array counts as empty.
        // setInsertedImageRect(10, 20) gives Rect(10, 20, 2, 3), and setInsertedImageRect() gives
        // Rect(0, 1, 2, 3).
        int left = (parameters != null && parameters.length > 0) ? parameters[0] : 0;
        int top = (parameters != null && parameters.length > 1) ? parameters[1] : 1;
        int right = (parameters != null && parameters.length > 2) ? parameters[2] : 2;
        int bottom = (parameters != null && parameters.length > 3) ? parameters[3] : 3;

        mInsertedImageRect = new Rect(left, top, right, bottom);
    }

    public int getColor(){
        return mColor;
    }

    public void setColor(int color){
        this.mColor = color;
        invalidateSelf();
    }

    // 리플렉션 호출이 던진 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
