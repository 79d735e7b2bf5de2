/*
 * Marker interface with no members; it bounds the element type of PromoModuleSetInterface.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface PromoModuleInterface
