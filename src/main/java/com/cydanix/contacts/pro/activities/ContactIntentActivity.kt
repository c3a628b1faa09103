/*
 * Base activity that supplies the launcher icon list and launcher name, plus helpers that
 * subclasses call on an incoming intent. One helper takes an email address from a mailto data
 * string. Another takes a phone number from the extras. A third builds a tinted person, star or
 * group drawable in the configured icon colour.
 */
package com.cydanix.contacts.pro.activities

import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import com.cydanix.contacts.pro.settings.AppSettings
import contacts.contact.mycontacts.R
import lib.commons.core.extensions.IconLoader

open class ContactIntentActivity : com.cydanix.commons.activities.BaseActivity() {

    /**
     * Nineteen icon variants; the plain ic_launcher sits between amber and deep orange rather than
     * first.
     */
    override fun getLauncherIcons() = arrayListOf(
        R.mipmap.ic_launcher_red,
        R.mipmap.ic_launcher_pink,
        R.mipmap.ic_launcher_purple,
        R.mipmap.ic_launcher_deep_purple,
        R.mipmap.ic_launcher_indigo,
        R.mipmap.ic_launcher_blue,
        R.mipmap.ic_launcher_light_blue,
        R.mipmap.ic_launcher_cyan,
        R.mipmap.ic_launcher_teal,
        R.mipmap.ic_launcher_green,
        R.mipmap.ic_launcher_light_green,
        R.mipmap.ic_launcher_lime,
        R.mipmap.ic_launcher_yellow,
        R.mipmap.ic_launcher_amber,
        R.mipmap.ic_launcher,
        R.mipmap.ic_launcher_deep_orange,
        R.mipmap.ic_launcher_brown,
        R.mipmap.ic_launcher_blue_grey,
        R.mipmap.ic_launcher_grey_black
    )

    override fun getLauncherName() = getString(R.string.app_launcher_name)

    protected fun getEmailFromIntent(intent: Intent): String? {
        return if (intent.dataString?.startsWith("mailto:") == true) {
            val mailto = intent.dataString!!.substringAfter("mailto:")
            Uri.decode(mailto.trim())
        } else {
            null
        }
    }

    /**
     * A "phone" key takes priority over "data"; if "phone" holds a non-string value,
     * getStringExtra gives null rather than falling back to "data".
     */
    protected fun getPhoneFromIntent(intent: Intent): String? {
        return if (intent.extras?.containsKey("phone") == true) {
            intent.getStringExtra("phone")
        } else if (intent.extras?.containsKey("data") == true) {
            // "data" must be an ArrayList whose first entry is ContentValues with a "data1" key;
            // any other shape yields null through the safe casts.
            val list = intent.extras!!.get("data")
            // Only the first list entry is read; an empty list gives null.
            val values = (list as? ArrayList<*>)?.firstOrNull() as? ContentValues
            if (values?.containsKey("data1") == true) values.getAsString("data1") else null
        } else {
            null
        }
    }

    protected fun getPersonDrawable(type: Int): Drawable {
        // Type 0 maps to the person icon, 1 to the star icon, and every other value to the group
        // icon.
        val drawableId = when (type) {
            0 -> R.drawable.ic_person_vector
            1 -> R.drawable.ic_star_on_vector
            else -> R.drawable.ic_people_vector
        }
        return IconLoader.getColoredDrawable(resources, drawableId, AppSettings.getConfig(this).getIconColor())
    }
}
