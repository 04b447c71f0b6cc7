/*
 * Integer codes for video play mode: 1 loops and 2 plays in sequence.
 */
package com.module.video.constants

interface XwVideoPlayType {
    companion object {
        //播放循环
        const val Play_Loop = 1

        //顺序播放
        const val Play_Sequential = 2
    }
}
