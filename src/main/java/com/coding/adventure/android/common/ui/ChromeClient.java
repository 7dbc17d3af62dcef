/*
 * WebChromeClient with no overrides, used as it stands by JustifiedHtmlTextView.
 */
package com.coding.adventure.android.common.ui;

import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
    ChromeClient() {
    }
}
