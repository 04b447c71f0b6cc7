package com.alviria.mach.plugs

/**
 * Player of the voice tab's 15-day broadcast, kept apart from today's.
 */
class XwVoicePlayMonthPlugin : XwVoicePlayDayPlugin() {
    companion object {
        @JvmField
        val instance = XwVoicePlayMonthPlugin()
    }
}
