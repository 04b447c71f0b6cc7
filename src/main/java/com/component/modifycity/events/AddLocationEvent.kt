package com.component.modifycity.events

/**
 * Posted by the add-city tabs' "locate" button; XwAddCityActivity starts the location when it receives it.
 */
class AddLocationEvent
