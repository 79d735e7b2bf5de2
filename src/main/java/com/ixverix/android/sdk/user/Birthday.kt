package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.user.interfaces.BirthdayInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Birthday : BirthdayInterface, Serializable {
    override var day: Int = 0
    override var month: Int = 0
    override var year: Int = 0
}
