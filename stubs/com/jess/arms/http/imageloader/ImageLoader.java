// Stand-in for MVPArms (me.jessyan:arms) ImageLoader: the app component hands it out for injection;
// the callers load images with Glide themselves, so it has no members of its own.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
