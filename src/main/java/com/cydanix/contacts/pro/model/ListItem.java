package com.cydanix.contacts.pro.model;

import androidx.databinding.BaseObservable;

/**
 * A row of a bound list; the row shows its text.
 */
public class ListItem extends BaseObservable {
    private final String text;

    public ListItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
