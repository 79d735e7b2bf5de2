/*
 * Exposes only a nullable calories value, held as a string.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface NutritionInterface {
    val calories: String?
}
