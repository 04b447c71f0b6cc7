/*
 * Lazily created single holder of a map from Long keys to String values, reached through get().
 */
package com.module.fortyfivedays.mvp.ui.fragment

class XwDataHelper private constructor() {

    companion object {
        private var instance: XwDataHelper? = null
            /**
             * The private getter builds the instance on first read, so the !! in get() finds it
             * non-null.
             */
            private get() {
                if (null == field) {
                    field = XwDataHelper()
                }
                return field
            }

        @Synchronized
        fun get(): XwDataHelper = instance!!
    }

    val dateMap: HashMap<Long, String> = HashMap()
}
