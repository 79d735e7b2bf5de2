package com.ixverix.android.sdk.settings.links

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [LinkList] key by key to its properties.
 */
class `LinkList$$JsonObjectMapper` : BeanJsonMapper<LinkList>(LinkList::class.java)
