package com.comm.widget.empty

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ViewHolder/**
 * Private constructor that is responsible for initializing the values.
 *
 * @param convertView Current list item view.
 */
private constructor(val convertView: View) {

    /**
     * Util method to retrieve the view from the list item
     *
     * @param viewId Id of the view in the list item layout.
     * @param <T> Dynamic Type based on the type of the view
     * @return View from the layout.
     */
    fun <T : View> getView(viewId: Int): T? {
        // A null from findViewById is cached too, but get() returns null for it as well, so a
        // missing id is looked up again on every call.
        var view: View? = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        // Unchecked cast: if T does not match the real view type, the ClassCastException is thrown
        // at the caller's assignment, not here.
        return view as T?
    }

    // colorId goes straight to View.setBackgroundColor, which expects an ARGB color value rather
    // than a resource id.
    fun setBackgroundColor(viewId: Int, colorId: Int) {
        val view = getView<View>(viewId)
        // Every setter uses !!, so an id missing from convertView throws NullPointerException, and
        // the text setters also throw ClassCastException for a non-TextView.
        view!!.setBackgroundColor(colorId)
    }

    fun setBackgroundDrawable(viewId: Int, drawable: Drawable?) {
        val view = getView<View>(viewId)
        view!!.setBackgroundDrawable(drawable)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        val view = getView<View>(viewId)
        view!!.setBackgroundResource(resId)
    }

    fun setImageResource(viewId: Int, resId: Int) {
        val view = getView<View>(viewId)
        (view!! as ImageView).setImageResource(resId)
    }

    fun setOnClickListener(viewId: Int, clickListener: View.OnClickListener?) {
        val view = getView<View>(viewId)
        view!!.setOnClickListener(clickListener)
    }

    fun setText(viewId: Int, text: String?) {
        val view = getView<View>(viewId)
        (view!! as TextView).text = text
    }

    fun setTextColor(viewId: Int, colorId: Int) {
        val view = getView<View>(viewId)
        (view!! as TextView).setTextColor(colorId)
    }

    // TextView.textSize takes scaled pixels (sp).
    fun setTextSize(viewId: Int, size: Int) {
        val view = getView<View>(viewId)
        (view!! as TextView).textSize = size.toFloat()
    }

    fun setText(viewId: Int, textId: Int) {
        val view = getView<View>(viewId)
        (view!! as TextView).setText(textId)
    }

    private val views: SparseArray<View> = SparseArray()

    companion object {
        /**
         * Factory method to create the view.
         *
         * @param view Current list item view.
         * @return ViewHolder of the view.
         */
        fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }
}
