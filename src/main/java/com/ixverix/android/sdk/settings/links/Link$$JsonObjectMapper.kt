package com.ixverix.android.sdk.settings.links

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Link] key by key to its properties.
 */
class `Link$$JsonObjectMapper` : BeanJsonMapper<Link>(Link::class.java)
