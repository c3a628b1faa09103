package com.cydanix.contacts.pro.model;

/**
 * A side-menu row: its text, its icon and whether it is the selected one.
 */
public class SideMenuItem extends ListItem {
    private final int iconResId;
    private boolean selected;

    public SideMenuItem(String text, int iconResId) {
        super(text);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
