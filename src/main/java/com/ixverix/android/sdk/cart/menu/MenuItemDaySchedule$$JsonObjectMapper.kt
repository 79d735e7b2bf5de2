package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [MenuItemDaySchedule] key by key to its properties.
 */
class `MenuItemDaySchedule$$JsonObjectMapper` : BeanJsonMapper<MenuItemDaySchedule>(MenuItemDaySchedule::class.java)
