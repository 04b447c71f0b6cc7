/*
 * ARouter service registered at /lifeIndex/service. Other modules look it up through the
 * LifeIndexServerDelegate interface to open the life index list and detail pages without referring
 * to these activity classes.
 */
package com.module.livinindex.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.livinindex.activity.XwLifeIndexTabActivity
import com.module.livinindex.activity.XwLifeindexDetailActivity
import com.service.lifes.LifeIndexServerDelegate

/** Opens the life index list and detail pages for the other parts. */
@Route(path = "/lifeIndex/service")
class XwLifeIndexServerDelegateImpl : LifeIndexServerDelegate {
    /**
     * Nothing needs setting up; ARouter calls this once when it first creates the service.
     */
    override fun init(context: Context?) {
    }

    override fun startLifeListActivity(context: Context) {
        // Opens the list page with no extras.
        context.startActivity(Intent(context, XwLifeIndexTabActivity::class.java))
    }

    /** The extras are the ones XwLifeindexDetailActivity reads. */
    override fun startLifeDetailActivity(context: Context, livingCode: String, livingName: String, source: String) {
        val intent = Intent(context, XwLifeindexDetailActivity::class.java)
        intent.putExtra("livingCode", livingCode)
        intent.putExtra("livingName", livingName)
        intent.putExtra("source", source)
        context.startActivity(intent)
    }
}
