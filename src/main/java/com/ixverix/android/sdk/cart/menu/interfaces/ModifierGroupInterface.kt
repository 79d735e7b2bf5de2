/*
 * Contract for a group of modifiers with selection limits, listed by id and optionally resolved to
 * modifier objects.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface ModifierGroupInterface<T: ModifierInterface<*>> {
    val maxAllowed: Int
    val minRequired: Int
    val collapsed: Boolean
    val priceOverrideIndex: Int
    val displayName: String?
    val modifierIds: List<String>?
    val modifiers: List<T>?
    val modifierGroupTemplate: String?
    val virtual: Boolean
}
