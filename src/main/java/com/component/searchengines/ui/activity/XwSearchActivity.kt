/*
 * Sets up a keyword search screen. onCreate inflates the layout and calls setUpMap, which
 * registers the activity as click listener for the two buttons and keeps the text field. Clicks
 * are routed by view id. A search click trims the field's text into keyWord and hands it to
 * XtGaoDeSearchManager, whose callback only logs that a result arrived.
 */
package com.component.searchengines.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.PoiItem
import com.component.searchengines.callback.XwGaoDeSearchCallback
import com.component.searchengines.manager.XtGaoDeSearchManager
import com.zalrilor.libary.utils.log.TsLog
import com.sun.moon.weather.R

class XwSearchActivity : FragmentActivity(), View.OnClickListener {

    companion object {
        // Returns the input with leading and trailing control/space characters removed, or "" if none is left
        fun checkEditText(editText: EditText?): String {
            if (editText == null || editText.text == null || editText.text.toString().trim { it <= ' ' } == "") {
                return ""
            }
            // For example "  cafe \n" becomes "cafe", while a field holding only spaces gives "".
            return editText.text.toString().trim { it <= ' ' }
        }
    }

    /**
     * Stays null until setUpMap runs; checkEditText then returns "".
     */
    var searchText: AutoCompleteTextView? = null
    /**
     * Holds the last submitted keyword and is overwritten on every search click.
     */
    var keyWord: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xw_activity_search)
        setUpMap()
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. The safe
     * calls skip a button that is absent.
     */
    private fun setUpMap() {
        findViewById<Button>(R.id.searchButton)?.setOnClickListener(this)
        findViewById<Button>(R.id.nextButton)?.setOnClickListener(this)
        searchText = findViewById<AutoCompleteTextView>(R.id.keyWord)
    }

    /**
     * Any other view id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.searchButton) {
            searchButton()
        } else if (v.id == R.id.nextButton) {
            nextButton()
        }
    }

    private fun searchButton() {
        // An empty keyword is still passed on to the manager.
        keyWord = checkEditText(searchText)
        XtGaoDeSearchManager.instance.search(keyWord, object : XwGaoDeSearchCallback {
            // The list argument is not read here.
            override fun onResult(list: List<PoiItem?>?) {
                TsLog.i("SearchActivity", "onResult")
            }
        })
    }

    /**
     * 点击下一页按钮
     */
    private fun nextButton() {
    }
}
