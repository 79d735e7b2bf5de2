/*
 * Exposes a birthday as three read-only integers: day, month and year.
 */
package com.ixverix.android.sdk.user.interfaces

interface BirthdayInterface {
    val day: Int
    val month: Int
    val year: Int
}
