/*
 * Caches wrappers for support menu items and submenus, so repeated calls with the same object
 * return the same wrapper until it is removed. wrapMenuItem and wrapSubMenu look the object up in
 * a map of its own kind, build and store a wrapper on a miss, and pass plain framework objects
 * through unchanged. clearCache empties both maps, while removeGroup and removeItem drop cached
 * item wrappers by group or by id; submenu wrappers leave the cache only through clearCache.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class BaseMenuWrapper {

	final Context context;
	private SimpleArrayMap<SupportMenuItem, MenuItem> menuItems;
	private SimpleArrayMap<SupportSubMenu, SubMenu> subMenus;

	BaseMenuWrapper(@NonNull final Context context) {
		this.context = context;
	}

	final MenuItem wrapMenuItem(final MenuItem menuItem) {
		if (menuItem instanceof SupportMenuItem) {
			final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
			// The cache is created lazily on the first SupportMenuItem item; clearCache and the removals
			// therefore check it for null.
			if (menuItems == null) {
				menuItems = new SimpleArrayMap<>();
			}

			MenuItem wrappedMenuItem = menuItems.get(menuItem);
			if (wrappedMenuItem == null) {
				wrappedMenuItem = new MenuItemWrapperICS(context, supportMenuItem);
				menuItems.put(supportMenuItem, wrappedMenuItem);
			}

			return wrappedMenuItem;
		}

		// Items that are not SupportMenuItem are returned unwrapped and never cached.
		return menuItem;
	}

	final SubMenu wrapSubMenu(final SubMenu subMenu) {
		if (subMenu instanceof SupportSubMenu) {
			final SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
			if (subMenus == null) {
				subMenus = new SimpleArrayMap<>();
			}

			SubMenu wrappedSupportSubMenu = subMenus.get(supportSubMenu);
			if (wrappedSupportSubMenu == null) {
				wrappedSupportSubMenu = new SubMenuWrapper(context, supportSubMenu);
				subMenus.put(supportSubMenu, wrappedSupportSubMenu);
			}

			return wrappedSupportSubMenu;
		}

		return subMenu;
	}

	final void clearCache() {
		if (menuItems != null) {
			menuItems.clear();
		}

		if (subMenus != null) {
			subMenus.clear();
		}
	}

	final void removeGroup(final int groupId) {
		if (menuItems == null) {
			return;
		}

		for (int i = 0; i < menuItems.size(); i++) {
			final SupportMenuItem item = menuItems.keyAt(i);
			if (item.getGroupId() == groupId) {
				menuItems.removeAt(i);
				// removeAt shifts later keys down one slot, so the index steps back to recheck
				// slot i. For example, removing index 2 of 5 moves the old index 3 into slot 2.
				i--;
			}
		}
	}

	final void removeItem(final int id) {
		if (menuItems == null) {
			return;
		}

		for (int i = 0; i < menuItems.size(); i++) {
			if (menuItems.keyAt(i).getItemId() == id) {
				menuItems.removeAt(i);
				// Stops at the first match, so at most one cached item with this id is removed,
				// even if several share it.
				break;
			}
		}
	}
}
