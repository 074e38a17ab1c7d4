/*
 * Draws text with an outline by pairing this view with a second TextView built from the same XML
 * attributes, whose paint draws only glyph outlines in strokeColor at strokeWidth. Each draw
 * paints that outline copy first and the normal filled text on top, so the fill covers the inner
 * part of the stroke. Text, layout params, measurement and layout are all forwarded to the copy so
 * both render the same glyphs in the same box.
 */
package com.module.voicenew.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnolor.shida.app.R;

/**
 * 描述 : 描边文字
*/
public class BxStrokeTextView extends AppCompatTextView {

    public int strokeColor;

    public float strokeWidth;

    public TextView textView;

    public BxStrokeTextView(Context context) {
        this(context, null);
    }

    public BxStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing the same attrs lets the copy pick up text size, typeface and other TextView
        // attributes from XML, so its glyphs line up with this view's.
        textView = new TextView(context, attrs);
        initAttributes(attrs);
    }
    public void initAttributes(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Indices 0 and 1 are the first two attributes of the StrokeTextView styleable, in the
        // order that styleable declares them.
        strokeColor = typedArray.getColor(0, 16777215);
        strokeWidth = typedArray.getDimension(1, 0);
        typedArray.recycle();

        final TextPaint paint = textView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // With a STROKE paint, the copy's text color is the color of the outline.
        textView.setTextColor(strokeColor);
        textView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order matters: swapping these calls would paint the outline over the fill.
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final CharSequence cs = textView.getText();
        // This check catches any text that differs from the copy's before measuring, and
        // postInvalidate schedules a redraw so the outline shows the new text.
        if (cs == null || !cs.equals(getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring the copy with the same specs gives it the same size and line breaks as this
        // view.
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // called from the super constructor before textView is created
        if (textView != null) {
            textView.setText(text, type);
        }
    }
}
