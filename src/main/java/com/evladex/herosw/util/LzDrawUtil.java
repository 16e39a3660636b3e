/*
 * Builds Android Drawable objects in code for gradient and solid rectangles, per-edge borders,
 * rounded and circular shapes, arrows, small chart backgrounds, striped table backgrounds and
 * text, and it tints a view's background by a state code. Most factories create an anonymous
 * Drawable or LzDrawable whose draw method reads its parameters back from an array stored at
 * creation, through setState/getState or setTagForCustom/getTagArrayInt. The slot layout each
 * factory writes must match the reads in its own draw method. Sizes are usually scaled by
 * conversionSize or ResolutionCtrl before drawing. Several draw methods render into a temporary
 * ARGB_8888 bitmap sized from bounds.right and bounds.bottom and then copy it onto the canvas.
 */
package com.evladex.herosw.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import com.evladex.herosw.component.Common.LzDrawable;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.view.DividerDrawable;

public class LzDrawUtil
{
    public final static int ALPHA_DISABLE = 25;

    /**
     * State codes for setChangeShadowColor. Any other value falls into its normal branch through
     * the default label.
     */
    public final static int TYPE_SHADOW_NORMAL = 0;
    public final static int TYPE_SHADOW_DISABLE = 1;
    public final static int TYPE_SHADOW_PRESSED = 2;

    /**
     * State codes for getImageBack. At draw time each one selects how the wrapped image is tinted
     * with a SRC_ATOP color filter.
     */
    public final static int TYPE_IMG_NORMAL = 0;
    public final static int TYPE_IMG_PRESS = 1;
    public final static int TYPE_IMG_DISABLE = 2;

    /**
     * Edge flags for the border-drawing methods, combined with bitwise OR. For example, LEFT | TOP
     * gives 3, and RIGHT | BOTTOM gives 12, which getStandardRectBorder passes.
     */
    public static final int TYPE_BORDER_LEFT = 0x01;
    public static final int TYPE_BORDER_TOP = 0x02;
    public static final int TYPE_BORDER_RIGHT = 0x04;
    public static final int TYPE_BORDER_BOTTOM = 0x08;
    /**
     * All four edge bits set: 1 + 2 + 4 + 8.
     */
    public static final int TYPE_BORDER_ALL = 15;

    /**
     * (nColor << 8) >>> 8 clears the top byte with an unsigned shift, so no sign bit is copied
     * back in. nAlpha << 24 keeps only the low 8 bits of nAlpha. Example: nAlpha 0x80 with nColor
     * 0xFF112233 gives 0x80112233, and nAlpha 300 acts as 300 & 0xFF = 44.
     */
    public static int getAlphaColor(int nAlpha, int nColor)
    {
        // 상위 8bit(알파)를 nAlpha 로 교체한다.
        return (nAlpha << 24) | ((nColor << 8) >>> 8);
    }

    /**
     * Wraps image so that each draw tints it by the stored state code: normal clears the filter,
     * press darkens it with half-transparent black, and disable washes it toward white. The filter
     * is set on the image object passed in, so it stays on that object between draws. A code
     * outside 0 to 2 leaves whatever filter was set last.
     */
    public static Drawable getImageBack(Drawable image, int nTypeColor)
    {
        LzDrawable drawable = new LzDrawable()
        {	
            @Override
            public void draw(Canvas canvas)
            {
                Paint paint = new Paint();
                Rect bounds = getBounds();
                // Expects the one-element array passed to setTagForCustom below, with the state
                // code at index 0.
                int[] tagArrayInt = (int[])getTagArrayInt();
                int type = tagArrayInt[0];
                
                // Right and bottom, not width and height, size the off-screen bitmap, so bounds
                // with a non-zero left or top still give an image anchored at the canvas origin.
                // Bitmap.createBitmap throws IllegalArgumentException when either value is 0, so
                // positive bounds must be set before draw runs.
                int w = bounds.right;
                int h = bounds.bottom;

                Drawable tmpImage = getDrawableImg();
                switch (type)
                {
                case TYPE_IMG_NORMAL:
                    tmpImage.clearColorFilter();
                	break;
                case TYPE_IMG_PRESS:
                    tmpImage.setColorFilter(Color.argb(125, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                	break;
                case TYPE_IMG_DISABLE:
                    tmpImage.setColorFilter(Color.argb(230, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
                	break;
                }
                
                // A new bitmap is allocated on every draw. The image is rendered into it at full
                // size and then copied onto the target canvas at (0, 0).
                Bitmap drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(drawBitmap);
                tmpImage.setBounds(0, 0, w, h);
                tmpImage.draw(bitmapCanvas);

                canvas.drawBitmap(drawBitmap, 0, 0, paint);
            }
        };

        // draw reads the type from index 0 of this array and the image from getDrawableImg, so
        // both setters are needed before the drawable is shown.
        drawable.setTagForCustom(new int[] { nTypeColor });
        drawable.setDrawableImg(image);
        return drawable;
    }

    /**
     * 
     * 그라데션 사각형 만듬.
     * @param nStartColor
     * @param nEndColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getGradientRectBorder(int nStartColor, int nEndColor, int nLineColor, int nLineWidth)
    {
        // Radius 0 gives square corners, and the two colors become a top-to-bottom gradient.
        return getGradientRoundRectBorder(0, nStartColor, nEndColor, nLineColor, nLineWidth);
    }
    
    /**
     * 그라데이션 사각형에 테두리 속성을 줌.
     * nBorderType 은 TYPE_BORDER_* 값의 조합.
     * 
     * @param arrColor
     * @param nLineColor
     * @param nLineWidth
     * @param nBorderType
     * @return
     */
    public static Drawable getGradientRectBorder(int[] arrColor, int nLineColor, int nLineWidth, final int nBorderType)
    {
        // This anonymous Drawable keeps no fields of its own. Every parameter travels in its state
        // array, laid out as the gradient colors followed by the line color, the scaled line width
        // and the border flags.
        Drawable drawable = new Drawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect bounds = getBounds();
                // getState hands back the array given to setState below, as long as nothing else
                // calls setState on this drawable.
                int[] arrState = getState();

                int w = bounds.right;
                int h = bounds.bottom;
                // The last three entries are fixed fields, so everything before them is the color
                // list. With two colors the state has five entries and nColorCount is 2.
                int nColorCount = arrState.length - 3;
                int[] arrColor = new int[nColorCount];
                for (int i = 0; i < nColorCount; i++)
                    arrColor[i] = arrState[i];
                int nLineColor  = arrState[arrState.length - 3];
                int nLineWidth  = arrState[arrState.length - 2];
                int nBorderType = arrState[arrState.length - 1];

                // 1. 그라데이션 그리기.
                Paint paint = new Paint();
                
                // Reuses the rounded-rect factory with radius 0 and line width 0 to get a plain
                // gradient fill. The borders are then drawn edge by edge below instead of by the
                // GradientDrawable stroke.
                Drawable drawable = LzDrawUtil.getGradientRoundRectBorder(0, arrColor, 0, 0);

                // Renders the gradient off-screen at bounds.right by bounds.bottom and copies it
                // at the origin. A zero-sized bound makes createBitmap throw.
                Bitmap drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(drawBitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(bitmapCanvas);
                canvas.drawBitmap(drawBitmap, 0, 0, paint);

                // 2. 선 그리기.        
                paint.setStrokeWidth(nLineWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nLineColor);

                // Strokes are centered on their line, so a wide line at x = 0 loses half its width
                // outside the canvas. Moving the left and top lines in by one pixel keeps more of
                // it: a 4-pixel stroke at x = 1 covers -1 to 3 and shows 3 pixels instead of 2.
                // The right and bottom lines sit at w - 1 and h - 1 with no such shift.
                int nAdd = 0;
                if (nLineWidth > 1)
                    nAdd = 1;

                // left
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_LEFT) != 0)
                    canvas.drawLine(nAdd, 0, nAdd, h, paint);

                // top
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_TOP) != 0)
                    canvas.drawLine(0, nAdd, w, nAdd, paint);

                // right
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_RIGHT) != 0)
                    canvas.drawLine(w - 1, 0, w - 1, h, paint);
                
                // bottom
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_BOTTOM) != 0)
                    canvas.drawLine(0, h - 1, w, h - 1, paint);
            }

            // Alpha and color filter requests from callers are ignored, so drawing always uses the
            // stored colors unchanged.
            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                // 0 is PixelFormat.UNKNOWN, so this drawable promises no opacity to the framework.
                return 0;
            }
        };
        
        // Builds the state array: the colors are copied first, then the three trailing fields in
        // the order draw reads them. The line width is scaled once here, and draw uses the scaled
        // value directly.
        int nSize = arrColor.length;
        int arrTmp[] = new int[nSize + 3];
        
        for (int i = 0; i < arrColor.length; i ++)
            arrTmp[i] = arrColor[i];
        
        arrTmp[nSize]     = nLineColor;
        arrTmp[nSize + 1] = conversionSize(nLineWidth);
        arrTmp[nSize + 2] = nBorderType;
        drawable.setState(arrTmp);

        return drawable;
    }

    /**
     * 
     * 그라데션 둥근 사각형 만듬.
     * @param nRadius
     * @param nStartColor
     * @param nEndColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getGradientRoundRectBorder(int nRadius, int nStartColor, int nEndColor, int nLineColor, int nLineWidth)
    {
        // Two-color array for the array-based overload. Equal start and end colors give a solid
        // fill.
        int arrColor[] = new int[] { nStartColor, nEndColor };
        return getGradientRoundRectBorder(nRadius, arrColor, nLineColor, nLineWidth);
    }

    /**
     * 각 코너별 반지름 설정하여 둥근 사각형 만듬.
     * @param radii
     * @param arrColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getGradientRoundRectBorder(float[] radii, int[] arrColor, int nLineColor, int nLineWidth)
    {
        // Only the stroke width is scaled through conversionSize. The corner radii are passed
        // through unscaled.
        nLineWidth = conversionSize(nLineWidth);

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, arrColor);
        drawable.setStroke(nLineWidth, nLineColor);
        // setCornerRadii takes eight values, an x and a y radius for each corner, starting
        // top-left and going clockwise.
        drawable.setCornerRadii(radii);

        return drawable;
    }
    
    /**
     * 둥근 사각형 만듬.
     * 모든 코너에 같은 반지름 적용.
     * @param nRadius
     * @param arrColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getGradientRoundRectBorder(int nRadius, int[] arrColor, int nLineColor, int nLineWidth)
    {
        // Only the stroke width is scaled. nRadius goes to setCornerRadius as a raw pixel value.
        nLineWidth = conversionSize(nLineWidth);

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, arrColor);
        drawable.setStroke(nLineWidth, nLineColor);
        drawable.setCornerRadius(nRadius);

        return drawable;
    }

    /**
     * 내부에 채워지는 둥근 사각형 형태의 drawable 을 얻는다.
     * @param nRadius 둥근 모양의 반지름 값
     * @param nArrCorlor 둥근 사각형 안을 채우는 색상 값
     * @return
     */
    public static ShapeDrawable getRoundRectFill(int nRadius, int nArrCorlor)
    {
        // 전체 Rect에 채우기.
        float outerR[] = {nRadius, nRadius, nRadius, nRadius, nRadius, nRadius, nRadius, nRadius};

        // The same radius for every corner's x and y, with null inset and inner radii, gives a
        // filled rounded rectangle with no hole. nRadius is used in pixels as given.
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // The fill color goes on the ShapeDrawable's own Paint, and no stroke is added.
        shapeDrawable.getPaint().setColor(nArrCorlor);
        
        return shapeDrawable;
    }

    /**
     * 내부에 채우는 둥근 사각형 형태의 drawable 을 얻는다.
     * @param arrRadius 둥근 모양의 좌상단부터 시계방향 으로 반지름들 을 담은 float형 array 
     * @param nArrCorlor 둥근 사각형 안을 채우는 색상 값
     * @return
     */
    public static ShapeDrawable getRoundRectFill(float[] arrRadius, int nArrCorlor)
    {
        // 전체 Rect에 채우기.
        RoundRectShape roundRectShape = new RoundRectShape(arrRadius, null, null);
        
        // arrRadius goes to RoundRectShape unchanged, so it needs eight entries, an x and a y
        // radius for each corner.
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(nArrCorlor);

        return shapeDrawable;
    }
    
    /**
     * 그라데이션 테두리 채우기 원형.
     * @param nStartColor
     * @param nEndColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getGradientCircleBorder(int nStartColor, int nEndColor, int nLineColor, int nLineWidth)
    {
        // The radius of 1000 is unscaled and exceeds half of any side shorter than 2000 pixels, so
        // the short sides round off fully. Square bounds give a circle and wider bounds give a
        // pill shape.
        return getGradientRoundRectBorder(1000, nStartColor, nEndColor, nLineColor, nLineWidth);
    }
    
    /**
     * 
     * 원형 테두리 그림 채우기.
     * @param nBorderColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getCircleBorder(int nBorderColor, int nLineColor, int nLineWidth)
    {
        // The same color at both gradient ends makes a solid circle with a border.
        return getGradientCircleBorder(nBorderColor, nBorderColor, nLineColor, nLineWidth);
    }

    /**
     * 사각 테두리
     * @param nBorderColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getRectBorder(int nBorderColor, int nLineColor, int nLineWidth)
    {
        // The same color twice gives a flat rectangle with a stroke on every side.
        return getGradientRectBorder(nBorderColor, nBorderColor, nLineColor, nLineWidth);
    }

    /**
     * 사각형 테두리. 선택부분의 효과 추가 이미지.
     * @param nBorderColor
     * @param nLineColor
     * @param nLineWidth
     * @param nBorderType
     * @return
     */
    public static Drawable getRectBorder(int nBorderColor, int nLineColor, int nLineWidth, final int nBorderType)
    {
        // The two nulls select the overload taking (Drawable, int[]), meaning no image and no
        // placement rectangle.
        return getRectBorder(null, null, nBorderColor, nLineColor, nLineWidth, nBorderType);
    }


    /**
     * 사각형 테두리 구분선용. 선택부분의 효과 추가 이미지.
     * @param image
     * @param nBgColor
     * @param nLineColor
     * @param nLineWidth
     * @param nBorderType
     * @return
     */
    public static Drawable getRectBorder(Drawable image, int nBgColor, int nLineColor, int nLineWidth, final int nBorderType)
    {
        // A null placement rectangle means the image, when present, uses the full width and
        // height.
        return getRectBorder(image, null, nBgColor, nLineColor, nLineWidth, nBorderType);
    }
    
    /**
     * 사각형 테두리 구분선용.
     * @param nBackgroundColor
     * @param nBorderColor
     * @param nBorderWidth
     * @param nRightSideWidth
     * @param nBottomSideColor
     * @param nBottomSideWidth
     * @return
     */
    public static Drawable getRectBorder(int nBackgroundColor, int nBorderColor, int nBorderWidth, int nRightSideWidth, int nBottomSideColor, int nBottomSideWidth)
    {
        // Configures a DividerDrawable in SHAPE path mode. How these values are painted is decided
        // by that class.
        DividerDrawable dividerDrawable = new DividerDrawable();
        dividerDrawable.setBackgroundColor(nBackgroundColor);
        dividerDrawable.setPathType(DividerDrawable.PathType.SHAPE);
        dividerDrawable.setVisibleShapeLine(nBorderColor);
        dividerDrawable.setRightLineColor(nBorderWidth);
        dividerDrawable.setRightLineWidth(nRightSideWidth);
        dividerDrawable.setBottomLineColor(nBottomSideColor);
        dividerDrawable.setBottomLineWidth(nBottomSideWidth);
        return dividerDrawable;
    }

    /**
     * 사각형 테두리 구분선용.
     * @param image
     * @param nBackgroundColor
     * @param nBorderColor
     * @param nBorderWidth
     * @param nRightSideWidth
     * @param nBottomSideColor
     * @param nBottomSideWidth
     * @return
     */
    public static Drawable getRectBorder(Drawable image, int nBackgroundColor, int nBorderColor, int nBorderWidth, int nRightSideWidth, int nBottomSideColor, int nBottomSideWidth)
    {
        // Same configuration as the previous overload, plus an image handed to setBitmapDrawable
        // first.
        DividerDrawable dividerDrawable = new DividerDrawable();
        dividerDrawable.setBitmapDrawable(image);
        dividerDrawable.setBackgroundColor(nBackgroundColor);
        dividerDrawable.setPathType(DividerDrawable.PathType.SHAPE);
        dividerDrawable.setVisibleShapeLine(nBorderColor);
        dividerDrawable.setRightLineColor(nBorderWidth);
        dividerDrawable.setRightLineWidth(nRightSideWidth);
        dividerDrawable.setBottomLineColor(nBottomSideColor);
        dividerDrawable.setBottomLineWidth(nBottomSideWidth);
        
        return dividerDrawable;
    }

    /**
     * 사각형 테두리 구분선용. 선택부분의 효과 추가 이미지.
     * @param imageback 사각형 위에 그려질 이미지
     * @param arrRect 이미지 위치 (top, left, width, height), null 이면 전체
     * @param nBgColor
     * @param nLineColor
     * @param nLineWidth
     * @param nBorderType
     * @return
     */
    public static Drawable getRectBorder(Drawable imageback, int[] arrRect, int nBgColor, int nLineColor, int nLineWidth, final int nBorderType)
    {
        // Tag array slots: 0 is the background color, 1 the line color, 2 the scaled line width
        // and 3 the border flags. Slots 4 to 7 hold the raw placement values, or -1 each when
        // there is no placement rectangle.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect bounds = getBounds();
                int[] tagInt = getTagArrayInt();
                Drawable drawIamgeBack = getDrawableImg();

                int w = bounds.right;
                // As in the other border drawables, the drawing area is taken from bounds.right
                // and bounds.bottom rather than from width and height.
                int h = bounds.bottom;

                int nBgColor    = tagInt[0];
                int nLineColor  = tagInt[1];
                int nLineWidth  = tagInt[2];
                int nBorderType = tagInt[3];

                // The placement values are scaled at draw time, unlike the line width, which was
                // scaled at creation. The negative checks below rely on conversionSize of -1
                // staying below zero.
                int nDrawX = LzDrawUtil.conversionSize(tagInt[4]);
                int nDrawY = LzDrawUtil.conversionSize(tagInt[5]);
                int nDrawW = LzDrawUtil.conversionSize(tagInt[6]);
                int nDrawH = LzDrawUtil.conversionSize(tagInt[7]);

                // 위치 정보가 없으면 전체 영역에 그린다.
                if (nDrawX < 0)
                    nDrawX = 0;
                if (nDrawY < 0)
                    nDrawY = 0;
                // Each value falls back independently, so a negative width alone still gives w
                // while a given x is kept.
                if (nDrawW < 0)
                    nDrawW = w;
                if (nDrawH < 0)
                    nDrawH = h;

                // 1. 배경 채움.
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nBgColor);
                // drawPaint fills the whole clip of the canvas, not only the bounds rectangle, and
                // it is done first so the lines and image sit on top.
                canvas.drawPaint(paint);

                // 2. 선 그리기.
                paint.setStrokeWidth(nLineWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nLineColor);

                // Same one-pixel inset as the gradient border: only the left and top edges shift,
                // while the right and bottom stay at w - 1 and h - 1.
                int nAdd = 0;
                if (nLineWidth > 1)
                    nAdd = 1;  // pixel에 파인(?) 경우 조정을 위한 값.

                // left
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_LEFT) != 0)
                    canvas.drawLine(nAdd, 0, nAdd, h, paint);

                // top
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_TOP) != 0)
                    canvas.drawLine(0, nAdd, w, nAdd, paint);

                // right
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_RIGHT) != 0)
                    canvas.drawLine(w - 1, 0, w - 1, h, paint);
                
                // bottom
                if ((nBorderType & LzDrawUtil.TYPE_BORDER_BOTTOM) != 0)
                    canvas.drawLine(0, h - 1, w, h - 1, paint);

                // 3. 이미지 그리기.
                if (drawIamgeBack != null)
                {
                    // The image is drawn last, over the background and the lines, into its own
                    // bitmap of nDrawW by nDrawH. A zero width or height makes createBitmap throw.
                    Bitmap forwardBitmap = Bitmap.createBitmap(nDrawW, nDrawH, Bitmap.Config.ARGB_8888);
                    Canvas forwardCanvas = new Canvas(forwardBitmap);
                    drawIamgeBack.setBounds(0, 0, nDrawW, nDrawH);
                    drawIamgeBack.draw(forwardCanvas);
                    canvas.drawBitmap(forwardBitmap, nDrawY, nDrawX, paint);
                }
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        // The slot order must match the reads in draw. Only the line width is scaled now; the
        // colors and flags go in unchanged.
        int[] tagInt = new int[8];
        tagInt[0]  = nBgColor;  // 배경 색.
        tagInt[1]  = nLineColor;  // 선 색.
        tagInt[2]  = conversionSize(nLineWidth);  // 선 두께.
        tagInt[3]  = nBorderType;  // 선 스타일.

        // 이미지 그리기.
        if (arrRect != null)
        {
            // arrRect needs at least four entries. Its values are stored raw and scaled when
            // drawn.
            tagInt[4] = arrRect[0];
            tagInt[5] = arrRect[1];
            tagInt[6] = arrRect[2];
            tagInt[7] = arrRect[3];
        }
        else
        {
            // -1 in all four slots selects the full-area placement in draw.
            tagInt[4] = -1;
            tagInt[5] = -1;
            tagInt[6] = -1;
            tagInt[7] = -1;
        }
        
        drawable.setTagForCustom(tagInt);
        drawable.setDrawableImg(imageback);
            
        return drawable;
    }

    /**
     * 사각형 테두리 속성 변경.
     * @param nTagNolor
     * @param arrType
     * @return
     */
    public static Drawable getRectBorder(final int nTagNolor, final LzDrawType[] arrType)
    {
        // Fills the area with nTagNolor, then draws each LzDrawType's edges in array order. Where
        // edges overlap, a later entry paints over an earlier one.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect bounds = getBounds();
                int  nTagNolor  = getTagArrayInt()[0];
                // Expects the LzDrawType array passed to setObject below. An empty array leaves
                // only the fill.
                LzDrawType[] arrLzDrawType = (LzDrawType[])getObject();

                // 1. 채움.
                int w = bounds.right;
                int h = bounds.bottom;
                int nLineColor = Color.TRANSPARENT;
                int nLineWidth = 0;
                int nBorderType = 0;

                Paint paint = new Paint();
                // The fill covers the whole canvas clip before any line, so the borders always end
                // up on top.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nTagNolor);                
                canvas.drawPaint(paint);

                // 2. 선 긋기.
                for (int i=0; i<arrLzDrawType.length; i++)
                {
                    nLineColor = arrLzDrawType[i].nBorderColor;
                    // Widths come from LzDrawType as stored, with no conversionSize call here,
                    // unlike the single-type border methods.
                    nLineWidth = arrLzDrawType[i].nBorderWidth;
                    nBorderType  = arrLzDrawType[i].nType;

                    paint.setStrokeWidth(nLineWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(nLineColor);

                    int nAdd = 0;
                    if (nLineWidth > 1)
                        nAdd = 1;  // pixel에 파인(?) 경우 조정을 위한 값.

                    // left
                    if ((nBorderType & LzDrawUtil.TYPE_BORDER_LEFT) != 0)
                        canvas.drawLine(nAdd, 0, nAdd, h, paint);

                    // top
                    if ((nBorderType & LzDrawUtil.TYPE_BORDER_TOP) != 0)
                        canvas.drawLine(0, nAdd, w, nAdd, paint);

                    // right
                    if ((nBorderType & LzDrawUtil.TYPE_BORDER_RIGHT) != 0)
                        canvas.drawLine(w - 1, 0, w - 1, h, paint);
                    
                    // bottom
                    if ((nBorderType & LzDrawUtil.TYPE_BORDER_BOTTOM) != 0)
                        canvas.drawLine(0, h - 1, w, h - 1, paint);
                }
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        // Only the fill color goes into the tag array. The border list travels separately through
        // setObject.
        int[] tagInt = new int[1];
        tagInt[0]  = nTagNolor;
        drawable.setTagForCustom(tagInt);
        drawable.setObject(arrType);

        return drawable;
    }

    /**
     * 둥근 모양의 테두리 그림 채우기.
     * @param nRadius
     * @param nBorderColor
     * @param nLineColor
     * @param nLineWidth
     * @return
     */
    public static Drawable getRoundRectBorder(int nRadius, int nBorderColor, int nLineColor, int nLineWidth)
    {
        // Equal gradient ends give a solid rounded rectangle with a stroke.
        return getGradientRoundRectBorder(nRadius, nBorderColor, nBorderColor, nLineColor, nLineWidth);
    }

    /**
     * 우측, 하단에 회색 테두리가 있는 사각형.
     * @param nCheckColor 배경 색
     * @return
     */
    public static Drawable getStandardRectBorder(int nCheckColor)
    {
        // 12 is TYPE_BORDER_RIGHT | TYPE_BORDER_BOTTOM (4 + 8), so only those two edges get the
        // light gray line. Width 1 is scaled by conversionSize inside getRectBorder.
        Drawable drawableFrame = LzDrawUtil.getRectBorder(nCheckColor, Color.LTGRAY, 1, 12);
        return drawableFrame;
    }

    /**
     * 신호 선 있는 그래프
     * @param nSignalColor
     * @param arrSignal
     * @return
     */
    public static Drawable getSignalChartDraw(int nSignalColor, int[] arrSignal)
    {
        // Plots the signal values as one polyline over seven columns and three rows. Signal k
        // lands at the center of column k, and its height is set by its value counted up from the
        // bottom of the padded band.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect bounds = getBounds();
                // Vertical padding is taken off both the top and the bottom. nPt is the length of
                // the short tick drawn when there is only one signal.
                int  nPadding = ResolutionCtrl.conversionHeight(20);
                int  nPt = ResolutionCtrl.conversionWidth(15);
                
                // 1. 선 그리기.
                int  w = bounds.right;
                int  h = bounds.bottom - nPadding * 2;
                // Index 0 is the line color and indices 1 onward are the signals, as packed at the
                // end of this method.
                int[] arrSignal = (int[]) getTagArrayInt();

                int nSignalColor = arrSignal[0]; // 선 색상.
                int nW = w/7;  // 7개 위치에 선을 그려줄 것.
                int nH = h/3;  // 신호가 3개이므로 3줄로 분할한다.

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nSignalColor);
                paint.setStrokeWidth(3);
                
                Path      path   = new Path();

                int nStartX = -1;
                int nStartY = -1;

                // Worked example: bounds 700 by 460 with nPadding 20 give h 420, nH 140 and nW
                // 100, so signals {1, 3} map to (50, 300) and (150, 20). Value 3 sits on the top
                // padding line and value 0 at nPadding + 3 * nH; values outside 0 to 3 leave the
                // band. An eighth signal would start at x = 750, past w.
                for (int i = 1; i < arrSignal.length; i++)
                {
                    int nCalPos = i-1;
                    // 신호 포인트 구분 하기.
                    if (i == 1)  // 최초 시작 포인트 잡기.
                    {
                        nStartX = nW/2 + nW*nCalPos;   // x축은 그대로 갈 것 아니야.
                        nStartY = nPadding + nH*(3-arrSignal[i]);  // y축은 좀 변동되어야하니까.

                        path.moveTo(nStartX, nStartY);

                        // A path made only of moveTo strokes nothing, so a lone signal gets a
                        // horizontal tick nPt wide centered on its point.
                        if (arrSignal.length == 2)  // 신호가 한개인 경우.
                        {
                            // 신호가 있는부분의 포인트 생성을 위한 코드.
                            path.lineTo(nStartX - (nPt/2), nPadding + nH*(3-arrSignal[i]));
                            path.lineTo(nStartX + (nPt/2), nPadding + nH*(3-arrSignal[i]));
                        }
                    }
                    else  // 이후 부터는 선으로 처리.
                    {
                        int nX = nW/2 + nW*nCalPos;   // x축은 그대로 갈 것 아니야.
                        int nY = nPadding + nH*(3-arrSignal[i]);  // y축은 좀 변동되어야하니까.
                        path.lineTo(nX, nY);
                    }
                }

                // Drawn anti-aliased with a fixed, unscaled 3-pixel stroke. An empty signal list
                // leaves an empty path, and nothing appears.
                canvas.drawPath(path, paint);
                path.close();
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };
    
        // Packs the color and then the signals, so draw can read both from one int array.
        int[] arrTmp = new int[arrSignal.length + 1];
        arrTmp[0] = nSignalColor;
    
        for (int i = 0; i < arrSignal.length; ++i)
            arrTmp[i+1] = arrSignal[i];
        
        drawable.setTagForCustom(arrTmp);
    
        return drawable;
    }

    /**
     * T-RADER용 배경 그래프.
     * @param nLineColor
     * @return
     */
    public static Drawable getTRaderChartBGDraw(int nLineColor)
    {
        // Draws a background grid of two horizontal and four vertical lines with a stroke of
        // conversionWidth(2).
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect bounds = getBounds();
                int  nLineWidth = ResolutionCtrl.conversionWidth(2);

                // 1. 선 그리기.
                int[] tagint = (int[]) getTagArrayInt();
                int nLineColor = tagint[0]; 
                int w = bounds.right;
                int h = bounds.bottom;
                int nW = w/5;  // 5개 위치에 선을 그려줄 것.
                int nH = h/3;  // 3줄로 분할한다.              

                // Half the stroke width is taken off each spacing, and because the positions are
                // multiples of the reduced spacing, the offset grows with each line. Example: w
                // 500, h 300 and line width 2 give nW 99 and nH 99, so the vertical lines fall at
                // x = 99, 198, 297 and 396 and the horizontal lines at y = 99 and 198.
                nW = nW - nLineWidth/2;
                nH = nH - nLineWidth/2;

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nLineColor);
                paint.setStrokeWidth(nLineWidth);
              
                // All six lines go into one Path, so a single drawPath call strokes them with the
                // same paint.
                Path path = new Path();
                for (int i=0; i<2; i++)  // 가로 선.
                {
                    int nY = nH + i*nH;
                    path.moveTo(0, nY);
                    path.lineTo(w, nY);
                }
                
                for (int i=0; i<4; i++)  // 세로 선.
                {
                    int nX = nW + i*nW;
                    path.moveTo(nX, 0);
                    path.lineTo(nX, h);
                }

                canvas.drawPath(path, paint);
                path.close();
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };
    
        // The color is the only stored parameter. The size comes from the bounds on each draw.
        int[] arrTmp = new int[1];
        arrTmp[0] = nLineColor;
    
        drawable.setTagForCustom(arrTmp);
    
        return drawable;
    }

    /**
     * 행마다 색이 번갈아 칠해지는 테이블 배경.
     * @param hLine 행 높이
     * @param nBgColor1
     * @param nBgColor2
     * @param nLineColor
     * @param hasLineX 행 아래 구분선 유무
     * @return
     */
    public static Drawable getTableBack(final int hLine, final int nBgColor1, final int nBgColor2, final int nLineColor, final boolean hasLineX)
    {

        // Paints alternating horizontal stripes hLine pixels tall down the full device height.
        // Each stripe can end with a one-pixel divider line.
        Drawable drawable = new Drawable()
        {   
            @Override
            public void draw(Canvas canvas)
            {
                // State layout: row height, first and second stripe colors, line color, and a 0 or
                // 1 divider flag. These locals shadow the method's final parameters of the same
                // names.
                int[] arrState = getState();
                int hLine = arrState[0];
                int nBgColor1 = arrState[1];
                int nBgColor2 = arrState[2];
                int nLineColor = arrState[3];
                int nLineWidth = arrState[4];
                
                // The size comes from the device's full pixel dimensions, not from getBounds. The
                // stripes therefore cover the screen size regardless of where the drawable is
                // placed, counting from the canvas top.
                int w = ResolutionCtrl.getCurDeviceWidthPixel();
                int h = ResolutionCtrl.getCurDeviceHeightPixel();

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(hLine);

                int nHcount = 0;
                int nNextPos;
                
                // hLine must be positive: with 0, nNextPos equals nCalPos and the loop never
                // advances. Example: hLine 40 and a screen height of 100 give stripes 0-40 in
                // color 1, 40-80 in color 2 and 80-120 in color 1, with divider rows at 39, 79 and
                // 119.
                for (int nCalPos = 0; nCalPos < h; nCalPos = nNextPos)
                {
                    if (nHcount % 2 == 0)
                        paint.setColor(nBgColor1);
                    else
                        paint.setColor(nBgColor2);

                    // 배경 그리기.
                    nNextPos = nCalPos + hLine;
                    Rect rect = new Rect(0, nCalPos, w, nNextPos);
                    canvas.drawRect(rect, paint);
                    
                    nHcount++;

                    // 라인 그리기.
                    if (nLineWidth == 1)
                    {
                        // The divider covers the last pixel row of the stripe just painted, before
                        // the next stripe starts at nNextPos.
                        paint.setColor(nLineColor);
                        Rect rectLine = new Rect(0, nNextPos - 1, w, nNextPos);
                        canvas.drawRect(rectLine, paint);
                    }
                }
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };
    
        int[] arrTmp = new int[5];
        arrTmp[0] = hLine;
        arrTmp[1] = nBgColor1;
        arrTmp[2] = nBgColor2;
        arrTmp[3] = nLineColor;
        
        // The boolean is stored as 1 or 0 because the state array holds only ints, and draw
        // compares it with 1.
        if(hasLineX)
            arrTmp[4] = 1;
        else
            arrTmp[4] = 0;
        
        drawable.setState(arrTmp);
    
        return drawable;
    }


    /**
     * 텍스트를 그린 이미지를 얻는다.
     * @param strText
     * @param nTextColor
     * @return
     */
    public static Drawable getTextImage(String strText, int nTextColor)
    {
        // Draws a single line of text at a fixed scaled offset and size. The bounds do not affect
        // the layout.
        LzDrawable drawable = new LzDrawable()
        {
            
            @Override
            public void draw(Canvas canvas)
            {
                getBounds();
                // The string and the color array are stored through two setTagForCustom overloads,
                // one taking String and one taking int[].
                String tagStr = (String) getTagString();
                int  color    = getTagArrayInt()[0];
                
                // y is the text baseline, so glyphs rise above conversionHeight(12), and only
                // descenders go below it.
                int nPtY = ResolutionCtrl.conversionHeight(12);
                int nPtX = ResolutionCtrl.conversionWidth(5);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setTextSize(ResolutionCtrl.conversionHeight(30));
                canvas.drawText(tagStr, nPtX, nPtY, paint);
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        // Both calls are needed: the first stores the color array and the second stores the
        // string.
        drawable.setTagForCustom(new int[] { nTextColor });
        drawable.setTagForCustom(strText);
        return drawable;
    }

    /**
     * 정삼각형의 높이로 한 변의 길이를 구한다.
     * @param nLength
     * @return
     */
    public static int getTriangleLength(int nLength)
    {
        // Side = 2h / √3 for an equilateral triangle; the int product is divided as a double and
        // truncated. Example: 30 gives 60 / 1.732 = 34.64, returned as 34.
        return (int)((2 * nLength) / Math.sqrt(3));
    }

    /**
     * 이미지를 rect 크기로 그려 rect 위치에 놓는다.
     * @param rect
     * @param image
     * @return
     */
    public static Drawable resizeDraw(Rect rect, Drawable image)
    {
        // Scales the image into a bitmap rect.right by rect.bottom pixels and places its top-left
        // corner at (rect.left, rect.top). Example: rect (10, 20, 110, 70) yields a 110 by 70
        // image drawn from (10, 20). The bounds are ignored, and nothing is drawn when the image
        // is null.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Drawable drawImage = getDrawableImg();
                Rect rectDraw = getRect();

                if (drawImage != null)
                {
                    Paint paint = new Paint();
                    Bitmap drawBitmap = Bitmap.createBitmap(rectDraw.right, rectDraw.bottom, Bitmap.Config.ARGB_8888);
                    Canvas bitmapCanvas = new Canvas(drawBitmap);
                    drawImage.setBounds(0, 0, rectDraw.right, rectDraw.bottom);
                    drawImage.draw(bitmapCanvas);
                    canvas.drawBitmap(drawBitmap, rectDraw.left, rectDraw.top, paint);
                }
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        drawable.setRect(rect);
        drawable.setDrawableImg(image);
        return drawable;
    }

    /**
     * 배경 사각형을 채운 뒤 이미지를 rect 크기로 그려 rect 위치에 놓는다.
     * @param rect 이미지 영역
     * @param rectBack 배경 영역
     * @param image
     * @param nBackColor 배경 색
     * @return
     */
    public static Drawable resizeDrawImage(Rect rect, Rect rectBack, Drawable image, int nBackColor)
    {
        // Same scaling and placement as resizeDraw, except that rectBack is filled with nBackColor
        // first, so the image is painted on top of it. When the image is null the background is
        // skipped as well.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Drawable drawImage = getDrawableImg();
                Rect rectDraw = getRect();
                Rect rectBackDraw = getRectBack();
                int[] arrState = getState();

                if (drawImage != null)
                {
                    Paint paint = new Paint();
                    // The background paint keeps the default FILL style and takes its color from
                    // state index 0.
                    paint.setColor(arrState[0]);

                    // The bitmap width and height are rect.right and rect.bottom, as in
                    // resizeDraw. Either one being 0 makes createBitmap throw.
                    Bitmap drawBitmap = Bitmap.createBitmap(rectDraw.right, rectDraw.bottom, Bitmap.Config.ARGB_8888);
                    Canvas bitmapCanvas = new Canvas(drawBitmap);
                    drawImage.setBounds(0, 0, rectDraw.right, rectDraw.bottom);
                    drawImage.draw(bitmapCanvas);

                    canvas.drawRect(rectBackDraw, paint);

                    Paint imgpaint = new Paint();
                    canvas.drawBitmap(drawBitmap, rectDraw.left, rectDraw.top, imgpaint);
                }
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        // The color goes into the state array, while both rectangles and the image use
        // LzDrawable's own setters.
        drawable.setState(new int[] { nBackColor });
        drawable.setRect(rect);
        drawable.setRectBack(rectBack);
        drawable.setDrawableImg(image);
        return drawable;
    }

    /**
     * bottom arrow Draw를 얻는다.
     * @param width
     * @param height
     * @param nColor
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowBottom(int width, int height, int nColor)
    {
        // Fills a downward triangle from (0, 0) and (w, 0) to (w / 2, h). It uses the stored width
        // and height in raw pixels, not the bounds, and is anchored at the canvas origin.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] tagint = (int[]) getTagArrayInt();

                int w = tagint[0];
                int h = tagint[1];
                int nColor = tagint[2];

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(0, 0);
                pathTriangle.lineTo(w, 0);
                pathTriangle.lineTo(w/2, h);
                pathTriangle.close();
                canvas.drawPath(pathTriangle, paint);
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        int[] tagint = new int[3];
        tagint[0] = width;
        tagint[1] = height;
        tagint[2] = nColor;
        drawable.setTagForCustom(tagint);
        
        return drawable;
    }
    
    /**
     * 왼 Arrow Draw를 얻는다.
     * height는 외부에서 keep시켜줘야 한다.
     * @param nColor
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowLeft(int nColor)
    {
        // Fills a left-pointing triangle that spans the whole bounds, with its base on the right
        // edge and its tip at the left middle. It stores no size, so its height follows whatever
        // bounds are set.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] tagint = (int[]) getState();
                int nColor = tagint[0];
                
                // The corners come straight from bounds.right and bounds.bottom, so a non-zero
                // bounds left or top is not subtracted.
                Rect bounds = getBounds();
                
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(bounds.right, 0);               // 우상단
                pathTriangle.lineTo(0, bounds.bottom/2);   // 좌측 중간
                pathTriangle.lineTo(bounds.right, bounds.bottom);   // 우하단
                pathTriangle.close();
                canvas.drawPath(pathTriangle, paint);
            }
        };

        drawable.setState(new int[] { nColor });
        return drawable;
    }

    /**
     * 좌측 Arrow Draw를 얻는다.<br>
     * width, height 값을 export되지 않는 Path 값을 보정해 준다.<br>
     * @param width
     * @param height
     * @param nColor
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowLeft(int width, int height, int nColor)
    {
        // Builds the triangle around x = 0, with the tip at (-w / 2, h / 2) and the base at x = w
        // / 2, then moves it to the bounds center with setArrowOffsetForCenter. Example: bounds
        // 100 by 60 with width 20 and height 30 shift the path by (50, 15), so the tip lands at
        // (40, 30) and the base runs from (60, 15) to (60, 45).
        Drawable drawable = new Drawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] arrState = getState();
                int width = arrState[0];
                int height = arrState[1];
                int nColor = arrState[2];
                
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(width / 2 * -1, height / 2);
                pathTriangle.lineTo(width / 2, 0);
                pathTriangle.lineTo(width / 2, height);
                pathTriangle.close();

                Rect bounds = getBounds();
                setArrowOffsetForCenter(pathTriangle, bounds.right, bounds.bottom, height);
                canvas.drawPath(pathTriangle, paint);
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };

        drawable.setState(new int[] { width, height, nColor });
        return drawable;
    }

    /**
     * 오른쪽 Arrow 를 얻는다.
     * 
     * @param nColor Arrow 색상
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowRight(int nColor)
    {
        // Mirror of the one-argument left arrow: the base lies on the left edge of the bounds and
        // the tip at the right middle.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] tagint = (int[]) getState();
                int nColor = tagint[0];
                
                Rect bounds = getBounds();
                
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(0, 0);               // 좌상단
                pathTriangle.lineTo(bounds.right, bounds.bottom/2);   // 우측 중간
                pathTriangle.lineTo(0, bounds.bottom);   // 좌하단
                pathTriangle.close();
                canvas.drawPath(pathTriangle, paint);
            }
        };

        drawable.setState(new int[] { nColor });
        return drawable;
    }

    /**
     * 오른쪽 Arrow 를 얻는다.
     * 
     * @param width
     * @param height
     * @param nColor Arrow 색상
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowRight(int width, int height, int nColor)
    {
        // Tip at (w / 2, h / 2) and base at x = -w / 2, then centered in the bounds. With w 20 and
        // h 30 in 100 by 60 bounds, the tip lands at (60, 30). Unlike the left variant, the
        // parameters travel through setTagForCustom.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] tagint = (int[]) getTagArrayInt();

                int w = tagint[0];
                int h = tagint[1];
                int nColor = tagint[2];

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(w / 2, h / 2);
                pathTriangle.lineTo(-w / 2, 0);
                pathTriangle.lineTo(-w / 2, h);
                pathTriangle.close();

                Rect bounds = getBounds();
                setArrowOffsetForCenter(pathTriangle, bounds.right, bounds.bottom, h);
                canvas.drawPath(pathTriangle, paint);
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };
        
        int[] tagint = new int[3];
        tagint[0] = width;
        tagint[1] = height;
        tagint[2] = nColor;
        drawable.setTagForCustom(tagint);

        return drawable;
    }
    /**
     * 위쪽 Arrow 를 얻는다.
     * width, height 값을 외부에서 keep시켜줘야 한다.
     * 
     * @param width
     * @param height
     * @param color Arrow 색상
     * @return 해당 조건의 Drawable
     */
    public static Drawable getArrowTop(int width, int height, int color)
    {
        // Fills an upward triangle with its apex at (w / 2, 0) and its base from (0, h) to (w, h)
        // in the stored size. It is anchored at the canvas origin, not centered.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] tagint = (int[]) getTagArrayInt();

                int w = tagint[0];
                int h = tagint[1];
                int nColor = tagint[2];

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(w/2, 0);
                pathTriangle.lineTo(w, h);
                pathTriangle.lineTo(0, h);
                pathTriangle.close();

                canvas.drawPath(pathTriangle, paint);
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public int getOpacity()
            {
                return 0;
            }
        };
        
        int[] tagint = new int[3];
        tagint[0] = width;
        tagint[1] = height;
        tagint[2] = color;
        drawable.setTagForCustom(tagint);

        return drawable;
    }
    
    /**
     * Any size passed here is scaled by ResolutionCtrl.conversionWidth, whatever its axis, so
     * heights and line widths also follow the width-based conversion.
     */
    public static int conversionSize(int size)
    {
        return ResolutionCtrl.conversionWidth(size);
    }
    
    /**
     * 캔버스 그림 안의 화살표 아치를 맞추기 위해 쓰일 export되지 않은 Path 값을 offset 시켜주는 함수
     * 
     * @param path Canvas 내에서 그림으로 사용되는Path 값
     * @param width Path가 쓰이는 Canvas의 Width 크기
     * @param height Path가 쓰이는 Canvas의 Height 크기
     * @param triangleHeight 삼각형 높이
     */
    public static void setArrowOffsetForCenter(Path path, int width, int height, int triangleHeight)
    {     
        // 캔버스 중앙선이 삼각형 정중앙을 지나기 위한 계산
        path.offset(width / 2, height / 2 - triangleHeight / 2);
    }
    
    /**
     * 특정 View의 상태에 따라 background 또는 색상 필터를 변경.
     * @param nType  from LzDrawUtill SHADDOW Type
     * @param view
     * @param drawable 일반 이미지
     * @param drawPressed TYPE_SHADOW_DISABLE 일 때 보일 이미지
     * @param drawDisable TYPE_SHADOW_PRESSED 일 때 보일 이미지
     */
    public static void setChangeShadowColor(int nType, View view, Drawable drawable, Drawable drawPressed, Drawable drawDisable)
    {
        // The current background is captured before any replacement, so the color filters in the
        // fallback branches and the final invalidateDrawable act on that old object. Nothing
        // happens when the view has no background.
        Drawable viewBack = view.getBackground();
        if (viewBack != null)
        { 
            switch (nType)
            {
                // Any unknown nType takes this branch through default. When a normal drawable is
                // set and both alternates exist, the old background keeps whatever filter it had.
                case TYPE_SHADOW_NORMAL:     // normal
                default:
                    if (drawable != null)
                    {
                        view.setBackgroundDrawable(drawable);
                        if (drawDisable == null || drawPressed == null)
                            viewBack.clearColorFilter();
                    }
                    else
                    {
                        viewBack.clearColorFilter();
                    }
                    break;
                    
                // The DISABLE code swaps in drawPressed. Its fallback washes the background with a
                // nearly opaque light gray through SRC_ATOP.
                case TYPE_SHADOW_DISABLE:
                    if (drawPressed != null)
                        view.setBackgroundDrawable(drawPressed);
                    else
                        viewBack.setColorFilter(Color.argb(230, 246, 246, 246), PorterDuff.Mode.SRC_ATOP);
                    break;

                // The PRESSED code swaps in drawDisable. Its fallback darkens the background with
                // half-transparent black.
                case TYPE_SHADOW_PRESSED:
                    if (drawDisable != null)
                        view.setBackgroundDrawable(drawDisable);
                    else
                        viewBack.setColorFilter(Color.argb(125, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                    break;
            }

            // Invalidates the background captured at the start, even when a new background was set
            // above.
            view.invalidateDrawable(viewBack);
        }
    }

    /**
     * Fills a red upward triangle 16 pixels wide and 14 tall at the canvas origin, with the apex
     * at (8, 0) and the base along y = 14. The size and color are fixed in draw and not scaled.
     */
    public static Drawable drawFluctMarkUp(int nColor)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }
            
            @Override
            public void draw(Canvas canvas)
            {
                getState();
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(0, 14);
                pathTriangle.lineTo(16, 14);
                pathTriangle.lineTo(8, 0);
                pathTriangle.close();
                
                canvas.drawPath(pathTriangle, paint);
            }
            
            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }
            
            @Override
            public void setAlpha(int alpha)
            {
            }
        };

        drawable.setState(new int[] { nColor, (int) (nColor * 0.93) });
        return drawable;
    }

    /**
     * Blue mirror of the up mark: the base lies along y = 0 from x 0 to 16, and the apex is at (8,
     * 14).
     */
    public static Drawable drawFluctMarkDown(int nColor)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }
            
            @Override
            public void draw(Canvas canvas)
            {
                getState();

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(0, 0);
                pathTriangle.lineTo(16, 0);
                pathTriangle.lineTo(8, 14);
                pathTriangle.close();
                
                canvas.drawPath(pathTriangle, paint);
            }
            
            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }
            
            @Override
            public void setAlpha(int alpha)
            {
            }
        };

        drawable.setState(new int[] { nColor, (int) (nColor * 0.93) });
        return drawable;
    }

    /**
     * Fills a red up arrow built around x = 0. The apex is at (0, 0), the head has half-width
     * width / 2 and ends at 11/17 of the height, and a shaft of half-width 4/18 of the width runs
     * down to the full height. setArrowOffsetForCenter then centers it in the bounds.
     */
    public static Drawable drawFluctMarkUpper(int nColor)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }
            
            @Override
            public void draw(Canvas canvas)
            {
                int[] arrState = getState();
                int width = arrState[0];
                int height = arrState[1];
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(0, 0);
                // Multiplication runs before division, so width 18 and height 17 put the head
                // corners at x = ±9, y = 11 and the shaft at x = ±4 from y = 11 to 17 before
                // centering.
                pathTriangle.lineTo(width/2, height*11/17);
                pathTriangle.lineTo(width*4/18, height*11/17);
                pathTriangle.lineTo(width*4/18, height);
                pathTriangle.lineTo(width*4/18 * -1, height);
                pathTriangle.lineTo(width*4/18 * -1, height*11/17);
                pathTriangle.lineTo(width/2 * -1, height*11/17);
                pathTriangle.close();
                
                Rect bounds = getBounds();
                // The offset uses the arrow's full height, so the midpoint of the whole shape, not
                // of the head, sits on the bounds' center line.
                setArrowOffsetForCenter(pathTriangle, bounds.right, bounds.bottom, height);
                canvas.drawPath(pathTriangle, paint);
            }
            
            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }
            
            @Override
            public void setAlpha(int alpha)
            {
            }
        };

        drawable.setState(new int[] { nColor, (int) (nColor * 1.15) });
        return drawable;
    }

    /**
     * Fills a blue down arrow, the vertical mirror of the upper mark. A shaft of half-width 4/18
     * of the width runs from y 0 to 6/17 of the height, a head of half-width width / 2 starts on
     * that line, and the tip is at (0, height). The shape is then centered in the bounds.
     */
    public static Drawable drawFluctMarkLowest(int nColor)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }
            
            @Override
            public void draw(Canvas canvas)
            {
                int[] arrState = getState();
                int width = arrState[0];
                int height = arrState[1];
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                paint.setStrokeWidth(1);

                Path pathTriangle = new Path();
                pathTriangle.moveTo(width*4/18, 0);
                pathTriangle.lineTo(width*4/18, height*6/17);
                // With width 18 and height 17, the shaft spans x = ±4 over y 0 to 6, the head
                // corners are at x = ±9, y = 6, and the tip is at (0, 17) before centering.
                pathTriangle.lineTo(width/2, height*6/17);
                pathTriangle.lineTo(0, height);
                pathTriangle.lineTo(width/2 * -1, height*6/17);
                pathTriangle.lineTo(width*4/18 * -1, height*6/17);
                pathTriangle.lineTo(width*4/18 * -1, 0);
                pathTriangle.close();
                
                Rect bounds = getBounds();
                setArrowOffsetForCenter(pathTriangle, bounds.right, bounds.bottom, height);
                canvas.drawPath(pathTriangle, paint);
            }
            
            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }
            
            @Override
            public void setAlpha(int alpha)
            {
            }
        };

        drawable.setState(new int[] { nColor, (int) (nColor * 1.15) });
        return drawable;
    }

}
