/*
 * Draws outlined text by pairing this view with a second TextView built from the same attributes,
 * whose paint is switched to stroke style in the outline colour and width. On each draw the
 * outline copy is painted first and the normal fill is painted over it. Text, measure specs,
 * layout bounds and layout params are forwarded to the copy so both glyph runs keep the same size
 * and position.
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

import com.sun.moon.weather.R;

public class StrokeTextView extends AppCompatTextView {
    public int strokeColor;
    public float strokeWidth;
    public TextView fillTextView;
    
    public StrokeTextView(Context context) {
        this(context,null);
    }


    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already run setText before this assignment, which is why
        // setText checks this field for null.
        fillTextView  = new TextView(context,attrs);
        initAttributes(attrs);
    }
    /**
     * 获取自定义属性，如描边颜色、描边宽度
     */
    public void initAttributes(AttributeSet attributeSet){
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.StrokeTextView);
        // Indices 0 and 1 follow the attribute order in the StrokeTextView styleable; the default
        // 0xFFFFFF has a zero alpha byte, so an unset colour gives a fully transparent outline.
        strokeColor = typedArray.getColor(0, 0xFFFFFF);
        strokeWidth = typedArray.getDimension(1, 0f);
        typedArray.recycle();
        //描边外层的TextView属性设置
        TextPaint tp = fillTextView.getPaint();
        tp.setStrokeWidth(strokeWidth);//描边宽度
        tp.setStyle(Paint.Style.STROKE);//描边样式
        // Gravity is copied once below, so later gravity changes on this view do not reach the
        // outline copy.
        fillTextView.setTextColor(strokeColor);//描边颜色
        //对齐方式与自身一致
        fillTextView.setGravity(getGravity());  
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // 画空心文字
        fillTextView.draw(canvas);
        // 画实心文字
        super.onDraw(canvas);
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fillTextView.layout(left, top, right, bottom);// 描边层与自身位置一致
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = fillTextView.getText();
        // Text can be out of step if it changed without going through setText, so it is resynced
        // here before measuring to keep both copies wrapping the same way.
        if (null == text || !text.equals(getText()) ) {//同步描边层文字
            fillTextView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fillTextView.measure(widthMeasureSpec, heightMeasureSpec);// 描边层与自身尺寸一致
    }
    
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        fillTextView.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (fillTextView != null) {
            fillTextView.setText(text, type);//描边文字随外部textview内容改变
        }
    }    
}
