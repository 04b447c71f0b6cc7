/*
 * Callback that receives the area entry a user tapped, possibly null.
 */
package com.component.modifycity.liseners

import com.component.modifycity.entitys.XwAreaInfoResponseEntity

interface XwAreaOnClickListener {
    fun onClickArea(areaInfoResponseEntity: XwAreaInfoResponseEntity?)
}
