/*
 * Checks the generated data-binding classes. Seven layouts each inflate to their binding
 * implementation, with every public view field set. The mapper refuses mismatched views and
 * unknown layouts. A side-menu row renders its item and reports clicks. SideMenuAdapter tints
 * icons, reports row clicks and selects rows. Every test inflates through the MainActivity built
 * for it.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanix.contacts.pro.activities.MainActivity;
import com.cydanix.contacts.pro.binding.ExitDialogBindingImpl;
import com.cydanix.contacts.pro.binding.MainBindingImpl;
import com.cydanix.contacts.pro.binding.MenuItemBinding;
import com.cydanix.contacts.pro.binding.MenuItemBindingImpl;
import com.cydanix.contacts.pro.binding.RateDialogBindingImpl;
import com.cydanix.contacts.pro.binding.RatingItemBindingImpl;
import com.cydanix.contacts.pro.binding.ReviewDialogBindingImpl;
import com.cydanix.contacts.pro.binding.UpgradeBinding;
import com.cydanix.contacts.pro.binding.UpgradeBindingImpl;
import com.cydanix.contacts.pro.model.ListItem;
import com.cydanix.contacts.pro.model.SideMenuItem;
import com.cydanix.contacts.pro.sidemenu.SideMenuAdapter;

import contacts.contact.mycontacts.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BindingTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private ViewDataBinding inflate(int layout) {
        // With no parent and no attach, the root is returned detached.
        return DataBindingUtil.inflate(activity.getLayoutInflater(), layout, null, false);
    }

    @Test
    public void sevenLayoutsBindEachViewToItsField() throws Exception {
        // The two arrays run in parallel: layout i must inflate to binding class i, so
        // custom_side_menu gives UpgradeBindingImpl.
        int[] layouts = {R.layout.activity_main, R.layout.custom_side_menu, R.layout.dialog_exit,
                R.layout.dialog_feedback, R.layout.dialog_rate, R.layout.dialog_review_app, R.layout.item_side_menu};
        List<Class<?>> bindings = Arrays.asList(MainBindingImpl.class, UpgradeBindingImpl.class,
                ExitDialogBindingImpl.class, RateDialogBindingImpl.class, RatingItemBindingImpl.class,
                ReviewDialogBindingImpl.class, MenuItemBindingImpl.class);
        for (int index = 0; index < layouts.length; index++) {
            ViewDataBinding binding = inflate(layouts[index]);
            assertSame(bindings.get(index), binding.getClass());
            // The superclass is the binding type that declares the view fields; fields that only
            // the implementation declares are not checked.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(field.getName(), view);
                if (view.getId() != View.NO_ID) {
                    // The id's underscores are dropped and the result lowercased, then it must end
                    // with the field name. For example, menu_text becomes menutext, which matches
                    // menuText.
                    String id = app.getResources().getResourceEntryName(view.getId()).replace("_", "").toLowerCase();
                    assertTrue(field.getName() + " holds " + id, id.endsWith(field.getName().toLowerCase()));
                }
            }
        }
    }

    @Test
    public void mapperRefusesViewsOfOtherLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View exitDialog = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null);
        // A view from one layout handed in under another layout's id throws
        // IllegalArgumentException. A bare View under a bound layout id throws RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, exitDialog, R.layout.item_side_menu));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(app), R.layout.dialog_exit));
        // A layout with no binding gives null; likewise an unknown tag maps to layout id 0.
        assertNull(mapper.getDataBinder(null, exitDialog, R.layout.activity_splash));
        assertEquals(R.layout.dialog_exit, mapper.getLayoutId("layout/dialog_exit_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_splash_0"));
        assertEquals("item", mapper.convertBrIdToString(3));
    }

    /**
     * ListItem's text is final, so this subclass keeps its own editable copy that getText returns.
     */
    static class EditableItem extends ListItem {
        String text;

        EditableItem(String text) {
            super(text);
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    @Test
    public void menuRowShowsItsItemAndReportsClicks() {
        MenuItemBinding row = (MenuItemBinding) inflate(R.layout.item_side_menu);
        EditableItem item = new EditableItem("Settings");
        List<ListItem> clicked = new ArrayList<>();
        // setVariable returns true for id 3, which the mapper names item, and for id 1 with a
        // BindingCallback; it returns false for id 2.
        assertTrue(row.setVariable(3, item));
        assertTrue(row.setVariable(1, (ui.menu.callback.BindingCallback) clicked::add));
        assertFalse(row.setVariable(2, item));
        row.executePendingBindings();
        assertEquals("Settings", row.menuText.getText().toString());
        // A click on the row root hands its item to the callback.
        row.getRoot().performClick();
        assertEquals(Arrays.asList(item), clicked);

        item.text = "About";
        item.notifyPropertyChanged(5);
        row.executePendingBindings();
        // notifyPropertyChanged(5) does not refresh the text, but notifyChange, which marks every
        // property changed, does.
        assertEquals("a single property change leaves the text", "Settings", row.menuText.getText().toString());
        item.notifyChange();
        row.executePendingBindings();
        assertEquals("About", row.menuText.getText().toString());
    }

    @Test
    public void sideMenuShowsRowsSelectsAndReportsClicks() {
        UpgradeBinding menu = (UpgradeBinding) inflate(R.layout.custom_side_menu);
        activity.setContentView(menu.getRoot());
        RecyclerView list = menu.rvMenu;
        // RecyclerView lays out no children without a layout manager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        SideMenuAdapter adapter = new SideMenuAdapter(activity, 0xFF0000FF);
        ArrayList<SideMenuItem> items = new ArrayList<>(Arrays.asList(new SideMenuItem("Contacts", R.drawable.ic_person_vector),
                new SideMenuItem("Favorites", R.drawable.ic_star_on_vector), new SideMenuItem("Groups", R.drawable.ic_people_vector)));
        adapter.setItems(items);
        list.setAdapter(adapter);
        // Idling lets layout run, so the three rows exist as children.
        idle(0);
        // A click made before any listener is set is not recorded, which is why clicks later holds
        // only 1.
        list.getChildAt(1).performClick();

        List<Integer> clicks = new ArrayList<>();
        adapter.setEventListener((position, view) -> clicks.add(position));
        assertEquals(3, list.getChildCount());
        for (int index = 0; index < 3; index++) {
            MenuItemBinding row = DataBindingUtil.getBinding(list.getChildAt(index));
            assertEquals(items.get(index).getText(), row.menuText.getText().toString());
            // Each icon carries the adapter's colour as an SRC_IN tint.
            assertEquals(new PorterDuffColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_IN), row.imgMenuIcon.getDrawable().getColorFilter());
        }
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicks);

        // selectItem marks only the given position; position 5 is outside the list and leaves
        // every item unselected.
        adapter.selectItem(1);
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(items.get(0).isSelected(), items.get(1).isSelected(), items.get(2).isSelected()));
        adapter.selectItem(5);
        assertFalse(items.get(0).isSelected() || items.get(1).isSelected() || items.get(2).isSelected());
    }
}
