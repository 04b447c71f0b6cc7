/*
 * Mutable holder for one tracking event. Callers set the public fields, and the events getter
 * copies each non-empty optional field into parameters under a snake_case key. eventName,
 * eventCode and elementType are never copied. parameters is reused across reads, so entries build
 * up over time.
 */
package com.component.statistic.bean

import android.text.TextUtils
import java.util.HashMap
import kotlin.jvm.JvmField

/**
 * 构造事件的实体
 */

class XtEventBean {

		@JvmField
		var eventName: String? = null  //事件名称，选填，默认为空

		@JvmField
		var eventCode: String? = null  //事件code

		@JvmField
		var pageId: String? = null //页面ID，选填，默认为空

		@JvmField
		var pageTitle: String? = null //页面标题，选填，默认为空

		@JvmField
		var elementType: String? = null //事件元素类型，选填，默认为空

		@JvmField
		var elementPosition: String? = null //事件元素相应的中文描述

		@JvmField
		var elementContent: String? = null //事件元素中出现的文字内容(字符串作为参数去掉两个冒号)

		@JvmField
		var clickContent: String? = null //点击按钮的返回值 选填

		@JvmField
		var source_from_page: String? = null //弹窗 对应的跳转的页面名称
		/**
		 * Callers may add their own entries, which stay beside the copied ones; 5 is only the
		 * initial capacity.
		 */
		@JvmField
		val parameters: HashMap<String, Any?> = HashMap(5)

	/**
	 * Returns the same map instance, not a copy. For example, with pageId "home" and pageTitle ""
	 * the result holds page_id only. If pageId is later set to null, the old page_id entry
	 * remains.
	 */
	val events: HashMap<String, Any?> get() {
		if (!TextUtils.isEmpty(pageId)) {
			parameters["page_id"] = pageId
		}
		if (!TextUtils.isEmpty(pageTitle)) {
			parameters["page_title"] = pageTitle
		}
		if (!TextUtils.isEmpty(elementPosition)) {
			parameters["element_position"] = elementPosition
		}
		if (!TextUtils.isEmpty(elementContent)) {
			parameters["element_content"] = elementContent
		}
		if (!TextUtils.isEmpty(clickContent)) {
			parameters["click_content"] = clickContent
		}
		if (!TextUtils.isEmpty(source_from_page)){
			parameters["source_from_page"] = source_from_page
		}
		return parameters
	}
}
