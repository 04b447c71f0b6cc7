/*
 * Event with one mutable isOpen flag, set at construction and changeable later.
 */
package com.comm.common_res.entity.event

class XwSettingsAnimEvent(var isOpen: Boolean)
