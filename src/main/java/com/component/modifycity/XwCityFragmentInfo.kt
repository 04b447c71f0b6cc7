package com.component.modifycity

import androidx.fragment.app.Fragment

/**
 * One page of the add-city pager: the tab's fragment and its title.
 */
class XwCityFragmentInfo(val fragment: Fragment, val title: String)
