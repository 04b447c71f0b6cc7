/*
 * Shared string constants naming two app events.
 */
package com.alviria.mach.events;

public interface XwEventConstant {
    String HOME_PLAY_VOICE_EVENT = "Home_Play_Voice_Event";
    String AIR_QUALITY_POSITION_PACKUP = "air_quality_position_packUp";

}
