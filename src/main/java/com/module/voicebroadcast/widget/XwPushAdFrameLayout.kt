/*
 * Card container that inspects touches before its children and takes over an upward vertical
 * swipe. ACTION_DOWN records the start point in x1/y1. Each ACTION_MOVE measures from that point
 * and leaves mostly horizontal moves to the default handling. An upward move of at least 30 px
 * calls the registered CallbackTouch with true and returns true to take the gesture.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.cardview.widget.CardView

class XwPushAdFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object{
        const val TAG = "PushAdFrameLayout"
    }

    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f
    //纵向滑动像素
    private val verticalMinDistance = 30

    /**
     * Optional listener set through setCallbackTouch; may be null.
     */
    private var mCallbackTouch : CallbackTouch?= null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下，记录初始触摸点坐标
                x1 = ev.x
                y1 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // 手指滑动
                x2 = ev.x
                y2 = ev.y
                // Measured from the down point, not the last move, e.g. down at y 200 and a move
                // to y 160 give dy -40, enough for an upward swipe.
                val dx: Float = x2 - x1
                val dy: Float = y2 - y1
                Log.d(TAG,"PushAdFrameLayout滑动数据->dx："+dx+",dy:"+dy)
                // 判断滑动为水平方向还是垂直方向
                if (Math.abs(dx) >= Math.abs(dy)) {
                    //水平
                    return super.onInterceptTouchEvent(ev)
                } else {
                    //垂直
                    // 手势向上划
                    if (dy < 0 && Math.abs(dy) >= verticalMinDistance) {
                        mCallbackTouch?.onScroll(true)
                        return true
                    }
                }
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setCallbackTouch(callbackTouch: CallbackTouch?) {
        mCallbackTouch = callbackTouch
    }

    interface CallbackTouch{
        fun onScroll(isUp: Boolean)
    }
}
