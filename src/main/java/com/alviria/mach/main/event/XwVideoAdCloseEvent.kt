/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.alviria.mach.main.event

class XwVideoAdCloseEvent
