package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.NonNull;

import c0.b_2;
import c0.c_2;
import q.g_2;

/**
 * Caches one wrapper per support item or submenu, so callers get the same wrapper object back for
 * the same source object.
 */
abstract class BaseMenuWrapper {

	final Context context;
	private g_2<b_2, MenuItem> menuItems;
	private g_2<c_2, SubMenu> subMenus;

	BaseMenuWrapper(@NonNull final Context context) {
		this.context = context;
	}

	final MenuItem wrapMenuItem(final MenuItem menuItem) {
		if (menuItem instanceof b_2) {
			final b_2 supportMenuItem = (b_2) menuItem;
			// The cache is created lazily on the first b_2 item; clearCache and the removals
			// therefore check it for null.
			if (menuItems == null) {
				menuItems = new g_2<>();
			}

			MenuItem wrappedMenuItem = menuItems.get(menuItem);
			if (wrappedMenuItem == null) {
				// A wrapper is built only when the lookup gives null, then stored under the same
				// item for later calls.
				wrappedMenuItem = new MenuItemWrapper(context, supportMenuItem);
				menuItems.put(supportMenuItem, wrappedMenuItem);
			}

			return wrappedMenuItem;
		}

		// Items that are not b_2 are returned unwrapped and never cached.
		return menuItem;
	}

	final SubMenu wrapSubMenu(final SubMenu subMenu) {
		if (subMenu instanceof c_2) {
			final c_2 supportSubMenu = (c_2) subMenu;
			if (subMenus == null) {
				subMenus = new g_2<>();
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
			final b_2 item = menuItems.l(i);
			if (item.getGroupId() == groupId) {
				menuItems.n(i);
				// Step back so index i is checked again on the next pass; removeItem instead stops
				// at the first match.
				i--;
			}
		}
	}

	final void removeItem(final int id) {
		if (menuItems == null) {
			return;
		}

		for (int i = 0; i < menuItems.size(); i++) {
			if (menuItems.l(i).getItemId() == id) {
				menuItems.n(i);
				break;
			}
		}
	}
}
