package com.module.voicebroadcast.binding

import androidx.databinding.BindingAdapter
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
