/*
 * Event carrying a single mutable isShow flag, changeable after construction.
 */
package com.comm.common_res.entity.event

class XwHomeGuideEvent(var isShow: Boolean)
