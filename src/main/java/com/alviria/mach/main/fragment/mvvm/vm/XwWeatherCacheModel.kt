/*
 * Empty class with no members, so only its name is declared.
 */
package com.alviria.mach.main.fragment.mvvm.vm

class XwWeatherCacheModel
