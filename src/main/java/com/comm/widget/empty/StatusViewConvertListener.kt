/*
 * Single-method callback that receives a nullable ViewHolder, so implementers must handle the null
 * case.
 */
package com.comm.widget.empty

interface StatusViewConvertListener {

    fun onConvert(viewHolder: ViewHolder?)
}
