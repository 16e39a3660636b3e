/*
 * Paints a view background in one of three modes chosen by m_pathType. SHAPE fills a rectangle,
 * lays an optional drawable over it and adds strips along chosen edges. ROUND_SHAPE fills a
 * rounded rectangle and can add a border inset inside it. DASH draws one dashed line through the
 * centre. Every setter stores its value and calls invalidateSelf, so the next draw uses it. draw
 * reads all fields and reuses one Paint, so each branch resets style, color and path effect
 * itself. The alpha from setAlpha is multiplied by each color's own alpha.
 */
package com.evladex.herosw.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * 셀과 배지의 배경: 배경색(또는 이미지) 위에 모양(SHAPE 사각형, ROUND_SHAPE 둥근 사각형)이나 점선(DASH)을 그린다.
 * SHAPE 의 변 표시 플래그(setVisibleShapeLine): 0x1 왼쪽, 0x10 위, 0x100 오른쪽, 0x1000 아래.
 * 오른쪽과 아래 선은 따로 정한 색과 두께를, 나머지 변은 pathColor 와 lineWidth 를 쓴다.
 */
public class DividerDrawable extends Drawable {

	public enum PathType {
		SHAPE, ROUND_SHAPE, DASH
	}

	/**
	 * Chosen once per draw; any value other than ROUND_SHAPE or DASH takes the SHAPE branch.
	 */
	private PathType m_pathType = PathType.SHAPE;
	private int m_pathColor;
	private int m_backgroundColor;
	/**
	 * Border width for ROUND_SHAPE, dash thickness for DASH, and thickness of the left and top
	 * strips for SHAPE.
	 */
	private int m_lineWidth = 1;
	private int m_cornerRadius;
	/**
	 * Only compared against FILL: any other style, the default included, lets ROUND_SHAPE draw its
	 * border.
	 */
	private Paint.Style m_paintStyle = Paint.Style.FILL_AND_STROKE;
	/**
	 * Only LinearLayout.VERTICAL gives a vertical dash; every other value draws it horizontally.
	 */
	private int m_orientation = LinearLayout.HORIZONTAL;
	/**
	 * Each flag sits in its own hex digit, so 0x1001 draws the left and bottom strips.
	 */
	private int m_visibleShapeLine;
	private int m_rightLineColor;
	/**
	 * Starts at 0, so the right strip has no width until set; the same holds for the bottom strip.
	 */
	private int m_rightLineWidth;
	private int m_bottomLineColor;
	private int m_bottomLineWidth;
	private Drawable m_bitmapDrawable;
	/**
	 * Overall alpha from 0 to 255, combined with each color's alpha in draw and fillRect.
	 */
	private int m_alpha = 255;
	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void setPathType(PathType type) { m_pathType = type; invalidateSelf(); }
	public void setPathColor(int color) { m_pathColor = color; invalidateSelf(); }
	public void setBackgroundColor(int color) { m_backgroundColor = color; invalidateSelf(); }
	public void setLineWidth(int width) { m_lineWidth = width; invalidateSelf(); }
	public void setCornerRadius(int radius) { m_cornerRadius = radius; invalidateSelf(); }
	public void setPaintStyle(Paint.Style style) { m_paintStyle = style; invalidateSelf(); }
	public void setOrientation(int orientation) { m_orientation = orientation; invalidateSelf(); }
	public void setVisibleShapeLine(int flags) { m_visibleShapeLine = flags; invalidateSelf(); }
	public int getVisibleShapeLine() { return m_visibleShapeLine; }
	public void setRightLineColor(int color) { m_rightLineColor = color; invalidateSelf(); }
	public void setRightLineWidth(int width) { m_rightLineWidth = width; invalidateSelf(); }
	public void setBottomLineColor(int color) { m_bottomLineColor = color; invalidateSelf(); }
	public void setBottomLineWidth(int width) { m_bottomLineWidth = width; invalidateSelf(); }
	public void setBitmapDrawable(Drawable drawable) { m_bitmapDrawable = drawable; invalidateSelf(); }

	@Override
	public void draw(Canvas canvas) {
		RectF r = new RectF(getBounds());
		// The Paint is shared across draws, so a dash effect left by an earlier DASH draw must be
		// cleared before filling.
		m_paint.setPathEffect(null);
		m_paint.setAlpha(m_alpha);
		switch (m_pathType) {
			case ROUND_SHAPE:
				m_paint.setStyle(Paint.Style.FILL);
				m_paint.setColor(m_backgroundColor);
				// setColor has just taken the color's own alpha; this scales it by m_alpha, e.g.
				// m_alpha 128 with an opaque color gives 128*255/255 = 128.
				m_paint.setAlpha(m_alpha * (m_backgroundColor >>> 24) / 255);
				canvas.drawRoundRect(r, m_cornerRadius, m_cornerRadius, m_paint);
				if (m_paintStyle != Paint.Style.FILL && m_lineWidth > 0) {
					m_paint.setStyle(Paint.Style.STROKE);
					m_paint.setStrokeWidth(m_lineWidth);
					m_paint.setColor(m_pathColor);
					m_paint.setAlpha(m_alpha * (m_pathColor >>> 24) / 255);
					// A stroke is centred on its path, so moving the edge in by half the width
					// keeps the border inside the bounds; with width 4 it moves 2 px.
					float h = m_lineWidth / 2f;
					canvas.drawRoundRect(new RectF(r.left + h, r.top + h, r.right - h, r.bottom - h), m_cornerRadius, m_cornerRadius, m_paint);
				}
				break;
			case DASH:
				m_paint.setStyle(Paint.Style.STROKE);
				m_paint.setColor(m_pathColor);
				m_paint.setAlpha(m_alpha * (m_pathColor >>> 24) / 255);
				m_paint.setStrokeWidth(Math.max(1, m_lineWidth));
				// Dash and gap scale with the width, at least 1: width 0 or 1 gives 4 px dashes
				// and 2 px gaps, and width 3 gives 12 and 6.
				m_paint.setPathEffect(new DashPathEffect(new float[]{4 * Math.max(1, m_lineWidth), 2 * Math.max(1, m_lineWidth)}, 0));
				if (m_orientation == LinearLayout.VERTICAL) {
					canvas.drawLine(r.centerX(), r.top, r.centerX(), r.bottom, m_paint);
				} else {
					canvas.drawLine(r.left, r.centerY(), r.right, r.centerY(), m_paint);
				}
				break;
			default:
				m_paint.setStyle(Paint.Style.FILL);
				m_paint.setColor(m_backgroundColor);
				m_paint.setAlpha(m_alpha * (m_backgroundColor >>> 24) / 255);
				canvas.drawRect(r, m_paint);
				if (m_bitmapDrawable != null) {
					// The drawable is stretched over the whole bounds, above the background fill
					// and below the edge strips.
					m_bitmapDrawable.setBounds(getBounds());
					m_bitmapDrawable.draw(canvas);
				}
				// Strips lie inside the bounds. They are drawn left, top, right, bottom, so the
				// bottom strip covers the corners it shares with the side strips.
				if ((m_visibleShapeLine & 0x1) != 0) fillRect(canvas, r.left, r.top, r.left + m_lineWidth, r.bottom, m_pathColor);
				if ((m_visibleShapeLine & 0x10) != 0) fillRect(canvas, r.left, r.top, r.right, r.top + m_lineWidth, m_pathColor);
				if ((m_visibleShapeLine & 0x100) != 0) fillRect(canvas, r.right - m_rightLineWidth, r.top, r.right, r.bottom, m_rightLineColor);
				if ((m_visibleShapeLine & 0x1000) != 0) fillRect(canvas, r.left, r.bottom - m_bottomLineWidth, r.right, r.bottom, m_bottomLineColor);
				break;
		}
	}

	/**
	 * Changes the shared Paint's style, color and alpha, which the next draw step must set again.
	 */
	private void fillRect(Canvas canvas, float l, float t, float r, float b, int color) {
		m_paint.setStyle(Paint.Style.FILL);
		m_paint.setColor(color);
		m_paint.setAlpha(m_alpha * (color >>> 24) / 255);
		canvas.drawRect(l, t, r, b, m_paint);
	}

	@Override
	public void setAlpha(int alpha) {
		m_alpha = alpha;
		invalidateSelf();
	}

	/**
	 * The filter goes on the shared Paint only, so it does not reach m_bitmapDrawable, and no
	 * redraw is requested here.
	 */
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		m_paint.setColorFilter(colorFilter);
	}

	/**
	 * Always translucent, since colors and alpha can leave pixels partly see-through.
	 */
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
