package ui.menu.callback;

import com.cydanix.contacts.pro.model.ListItem;

/**
 * Stand-in for the maker's commons library (not served): the click handler of a bound list row.
 */
public interface BindingCallback {
    void onItemClick(ListItem item);
}
