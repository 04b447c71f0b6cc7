/*
 * Event object carrying only whether the ad was closed.
 */
package com.comm.common_res.entity

class HomeDay45AdClickEvent(val isAdClose: Boolean)
