package com.comm.widget.helper.listen

/**
 * End of a Lottie animation played by LottieHelper.
 */
interface Lottielisten {
    fun onAnimationEnd()
}
