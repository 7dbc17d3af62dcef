package com.coding.adventure.android.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import bindingadapters.BindingAdapters;

import app.events.ThemeAttrs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;

/**
 * Renders text by formatting it into an HTML template read from assets and loading the result into
 * this WebView.
 */
public final class JustifiedHtmlTextView extends WebView {
    private String text = "";
    private String template;
    private int textSize;
    private int textColor;
    private int backgroundColor;
    private int lineHeight;

    public JustifiedHtmlTextView(Context context, AttributeSet attributeSet) throws IOException {
        super(context, attributeSet);
        loadAttributes(attributeSet);
    }

    private final void loadAttributes(AttributeSet attributeSet) throws IOException {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ThemeAttrs.ATTRIBUTES);
        // The template is read on every construction. An IOException here propagates out of the
        // constructor.
        InputStream open = getContext().getAssets().open("html/lesson_template.html");
        Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
        BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String readText;
        try {
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            // Closes the reader and rethrows when reading fails.
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        // Must be assigned before setText below, because setText calls updateHtml, which throws
        // while template is null.
        this.template = readText;
        setText(obtainStyledAttributes.getString(ThemeAttrs.TEXT));
        // Defaults to opaque black. The background defaults to 0, which is fully transparent.
        this.textColor = obtainStyledAttributes.getColor(ThemeAttrs.TEXT_COLOR, ViewCompat.MEASURED_STATE_MASK);
        this.backgroundColor = obtainStyledAttributes.getColor(ThemeAttrs.BACKGROUND_COLOR, 0);
        this.textSize = obtainStyledAttributes.getInt(ThemeAttrs.TEXT_SIZE, 12);
        // Truncated to int. For example, a text size of 12 gives 10.8, stored as 10.
        this.lineHeight = (int) (((double) this.textSize) * 0.9d);
        obtainStyledAttributes.recycle();
        setWebChromeClient(new ChromeClient());
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Calls super to skip the override, which would store the value and render. The render
        // follows two lines below.
        super.setBackgroundColor(this.backgroundColor);
        updateHtml();
    }

    @SuppressLint({"NewApi"})
    private final void updateHtml() {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String str = this.template;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("core");
            str = null;
        }
        // The argument order must match the template's format specifiers: line height, colour,
        // text size, then top, end, bottom and start padding in dp, then text. Any literal percent
        // sign in the template must be written as "%%".
        Object[] objArr = {Integer.valueOf(this.lineHeight), toCssColor(this.textColor), Integer.valueOf(this.textSize), Integer.valueOf(BindingAdapters.pxToDp(getPaddingTop())), Integer.valueOf(BindingAdapters.pxToDp(getPaddingEnd())), Integer.valueOf(BindingAdapters.pxToDp(getPaddingBottom())), Integer.valueOf(BindingAdapters.pxToDp(getPaddingStart())), this.text};
        String format = String.format(str, Arrays.copyOf(objArr, objArr.length));
        // A null base URL loads the page with no base for relative links.
        loadDataWithBaseURL(null, format, "text/html", "utf-8", null);
    }

    // turns an ARGB int into "r,g,b,a"
    private final String toCssColor(int i) {
        // Worked example: 0xFF336699 gives "ff336699", which produces "51,102,153,255". Alpha is
        // emitted last and stays in the 0–255 range.
        String num = String.format("%08x", i);
        String substring = num.substring(0, 2);
        int parseInt = Integer.parseInt(substring, 16);
        String substring2 = num.substring(2, 4);
        int parseInt2 = Integer.parseInt(substring2, 16);
        String substring3 = num.substring(4, 6);
        int parseInt3 = Integer.parseInt(substring3, 16);
        String substring4 = num.substring(6, 8);
        int parseInt4 = Integer.parseInt(substring4, 16);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] objArr = {Integer.valueOf(parseInt2), Integer.valueOf(parseInt3), Integer.valueOf(parseInt4), Integer.valueOf(parseInt)};
        String format = String.format("%d,%d,%d,%d", Arrays.copyOf(objArr, objArr.length));
        return format;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public void setBackgroundColor(int i) {
        // Stores the colour, sets it on the view and re-renders.
        this.backgroundColor = i;
        super.setBackgroundColor(i);
        updateHtml();
    }

    public final void setText(String str) {
        // Null or empty text is ignored and the previous text stays shown.
        if (!(str == null || str.length() == 0)) {
            this.text = str;
            updateHtml();
        }
    }

    public final void setTextColor(int i) {
        this.textColor = i;
        updateHtml();
    }

    public final void setTextSize(int i) {
        // Converts from px to dp. The size read from attributes is used as given.
        this.textSize = BindingAdapters.pxToDp(i);
        this.lineHeight = (int) (((double) this.textSize) * 0.9d);
        updateHtml();
    }
}
