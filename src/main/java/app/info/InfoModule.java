/*
 * Supplies the Info dependency by creating a new InfoImpl on each call.
 */
package app.info;

import info.Info;
import infodata.InfoImpl;

public final class InfoModule {

	public final Info provideInfo() {
		return new InfoImpl();
	}
}
