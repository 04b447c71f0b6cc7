// Stand-in for AndroidEventBus (org.simple:androideventbus) ThreadMode: where a subscriber runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main looper (at once when posted from the main thread). */
    MAIN
}
