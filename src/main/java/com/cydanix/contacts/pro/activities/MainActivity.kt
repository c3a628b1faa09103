/*
 * The main screen: once the base class's onCreate has run, it inflates activity_main through
 * DataBindingUtil as the window content.
 */
package com.cydanix.contacts.pro.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cydanix.contacts.pro.binding.MainBinding
import contacts.contact.mycontacts.R

/**
 * The main screen, built from activity_main through its binding.
 */
class MainActivity : ContactIntentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<MainBinding>(this, R.layout.activity_main)
    }
}
