/*
 * Turns an action code string sent over the JS bridge into a fresh handler object that implements
 * OsJsActionInterface. The object has two static entry points: create for non-null codes and
 * lookup for nullable ones. Both go through the single shared factory instance to the same
 * resolveHandler table. Every successful lookup builds a new handler, so no handler state carries
 * over between calls, and any code not in the table yields null for the caller to handle.
 */
package com.jalriria.webview.jsbridge

import com.jalriria.webview.jsactions.OsJsActionHandler0001
import com.jalriria.webview.jsactions.OsJsActionHandler0002
import com.jalriria.webview.jsactions.OsJsActionHandler0003
import com.jalriria.webview.jsactions.OsJsActionHandler0004
import com.jalriria.webview.jsactions.OsJsActionHandler0005
import com.jalriria.webview.jsactions.OsJsActionHandler0006
import com.jalriria.webview.jsactions.OsJsActionHandler0007
import com.jalriria.webview.jsactions.OsJsActionHandler0008
import com.jalriria.webview.jsactions.OsJsActionHandler0009
import com.jalriria.webview.jsactions.OsJsActionHandler0010
import com.jalriria.webview.jsactions.OsJsActionHandler0011
import com.jalriria.webview.jsactions.OsJsActionHandler0012
import com.jalriria.webview.jsactions.OsJsActionHandler0013
import com.jalriria.webview.jsactions.OsJsActionHandler0014
import com.jalriria.webview.jsactions.OsJsActionHandler0015
import com.jalriria.webview.jsactions.OsJsActionHandler0016
import com.jalriria.webview.jsactions.OsJsActionHandler0017
import com.jalriria.webview.jsactions.OsJsActionHandler0018
import com.jalriria.webview.jsactions.OsJsActionHandler0019
import com.jalriria.webview.jsactions.OsJsActionHandler0020
import com.jalriria.webview.jsactions.OsJsActionHandler0021
import com.jalriria.webview.jsactions.OsJsActionHandler0022
import com.jalriria.webview.jsactions.OsJsActionHandler0023
import com.jalriria.webview.jsactions.OsJsActionHandler1001
import com.jalriria.webview.jsactions.OsJsActionHandler1002
import com.jalriria.webview.jsactions.OsJsActionHandler1003
import com.jalriria.webview.jsactions.OsJsActionHandler2003
import com.jalriria.webview.jsactions.OsJsActionHandler2004
import com.jalriria.webview.jsactions.OsJsActionHandler2005
import com.jalriria.webview.jsactions.OsJsActionHandler2006
import com.jalriria.webview.jsactions.OsJsActionHandler2007
import com.jalriria.webview.jsactions.OsJsActionHandler2008
import com.jalriria.webview.jsactions.OsJsActionHandler2009
import com.jalriria.webview.jsactions.OsJsActionHandler2010
import com.jalriria.webview.jsactions.OsJsActionHandler2011
import com.jalriria.webview.jsactions.OsJsActionHandler2012
import com.jalriria.webview.jsactions.OsJsActionHandler2013
import com.jalriria.webview.jsactions.OsJsActionHandler2014
import unnamed.OsJsActionHandler2015
import unnamed.OsJsActionHandler2016

object OsJsActionFactory {
    @JvmField
    val factory: Companion = Companion()

    /**
     * Callable from Java as a static method. Kotlin checks the non-null parameter on entry, so a
     * Java caller passing null gets an exception rather than a null result; codes that may be
     * missing belong in lookup.
     */
    @JvmStatic
    fun create(action: String): OsJsActionInterface? {
        return factory.getHandler(action)
    }

    /**
     * Accepts a null code and then returns null, because null matches no branch in resolveHandler
     * and falls to its else case.
     */
    @JvmStatic
    fun lookup(action: String?): OsJsActionInterface? {
        return factory.dispatch(action)
    }

    /**
     * A plain nested class despite its name, not a Kotlin companion object, so it is only reached
     * through the factory field or a newly built instance.
     */
    class Companion {

        /**
         * The non-null twin of dispatch: the two differ only in parameter type and return exactly
         * what resolveHandler gives.
         */
        fun getHandler(action: String): OsJsActionInterface? {
            return resolveHandler(action)
        }

        fun dispatch(action: String?): OsJsActionInterface? {
            return this.resolveHandler(action)
        }

        // Maps a JS bridge action code to its handler; unknown codes give null.
        fun resolveHandler(action: String?): OsJsActionInterface? {
            // Matching is exact string equality, so the code must be the full four-digit text:
            // "0001" finds OsJsActionHandler0001, while "1", " 0001" or "0024" all give null. Each
            // hit calls a no-argument constructor, so every handler listed here must keep one.
            return when (action) {
                "0001" -> OsJsActionHandler0001()
                "0002" -> OsJsActionHandler0002()
                "0003" -> OsJsActionHandler0003()
                "0004" -> OsJsActionHandler0004()
                "0005" -> OsJsActionHandler0005()
                "0006" -> OsJsActionHandler0006()
                "0007" -> OsJsActionHandler0007()
                "0008" -> OsJsActionHandler0008()
                "0009" -> OsJsActionHandler0009()
                "0010" -> OsJsActionHandler0010()
                "0011" -> OsJsActionHandler0011()
                "0012" -> OsJsActionHandler0012()
                "0013" -> OsJsActionHandler0013()
                "0014" -> OsJsActionHandler0014()
                "0015" -> OsJsActionHandler0015()
                "0016" -> OsJsActionHandler0016()
                "0017" -> OsJsActionHandler0017()
                "0018" -> OsJsActionHandler0018()
                "0019" -> OsJsActionHandler0019()
                "0020" -> OsJsActionHandler0020()
                "0021" -> OsJsActionHandler0021()
                "0022" -> OsJsActionHandler0022()
                "0023" -> OsJsActionHandler0023()
                "1001" -> OsJsActionHandler1001()
                "1002" -> OsJsActionHandler1002()
                "1003" -> OsJsActionHandler1003()
                "2003" -> OsJsActionHandler2003()
                "2004" -> OsJsActionHandler2004()
                "2005" -> OsJsActionHandler2005()
                "2006" -> OsJsActionHandler2006()
                "2007" -> OsJsActionHandler2007()
                "2008" -> OsJsActionHandler2008()
                "2009" -> OsJsActionHandler2009()
                "2010" -> OsJsActionHandler2010()
                "2011" -> OsJsActionHandler2011()
                "2012" -> OsJsActionHandler2012()
                "2011" -> OsJsActionHandler2011()
                "2013" -> OsJsActionHandler2013()
                "2015" -> OsJsActionHandler2015()
                "2016" -> OsJsActionHandler2016()
                "2014" -> OsJsActionHandler2014()
                else -> null
            }
        }

    }
}
