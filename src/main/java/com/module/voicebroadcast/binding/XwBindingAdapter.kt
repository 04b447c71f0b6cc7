package com.module.voicebroadcast.binding

import androidx.databinding.BindingAdapter
import android.graphics.Color
import com.comm.widget.radius.RadiusTextView
import com.kyleduo.switchbutton.SwitchButton

/**
 * The remind switches work as radio buttons: the state comes from the view model without an event,
 * and any tap makes the tapped choice the checked one.
 */
@BindingAdapter("radioChecked")
fun isRadioButtonChecked(view: SwitchButton, checked: Boolean?) {
    view.setCheckedNoEvent(checked == true)
}

@BindingAdapter("onRadioChecked")
fun onRadioButtonChecked(view: SwitchButton, listener: OnRadioButtonCheckedListener?) {
    view.setOnCheckedChangeListener { _, _ -> listener?.onRadioButtonChecked() }
}

@BindingAdapter("onButtonChecked")
fun onButtonChecked(view: SwitchButton, listener: OnButtonCheckedListener?) {
    view.setOnCheckedChangeListener { _, isChecked -> listener?.onButtonChecked(isChecked) }
}

/**
 * A chosen repeat day is filled, an unchosen one plain.
 */
@BindingAdapter("timeRepeatSelect")
fun onTimeRepeatSelect(view: RadiusTextView, select: Boolean) {
    view.delegate.setBackgroundColor(if (select) Color.parseColor("#FF3D8BFF") else Color.parseColor("#FFF2F4F7"))
    view.setTextColor(if (select) Color.WHITE else Color.parseColor("#CC000000"))
}
