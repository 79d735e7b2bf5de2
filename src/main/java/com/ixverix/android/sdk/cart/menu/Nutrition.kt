/*
 * Holds the calorie value of a menu entry as text.
 */
package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.cart.menu.interfaces.NutritionInterface

class Nutrition : NutritionInterface {
    override var calories: String? = null
}
