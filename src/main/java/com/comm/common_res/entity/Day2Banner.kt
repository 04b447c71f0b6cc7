/*
 * Mutable banner data whose fields all have defaults, so it can be created empty and filled in
 * later.
 */
package com.comm.common_res.entity

data class Day2Banner(var popupType: Int = 0,
                      var keyword: String? = null,
                      var skycon: String? = null,
                      var desc: String? = null,
                      var abnormal:Array<Array<String>>? =null,
                      var icon: String? = null,
                      var backgroundUrl:String? =null)
