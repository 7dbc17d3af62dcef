/*
 * Renders text as HTML in a WebView by filling an HTML template from the app's assets with styling
 * values and the text, then loading the result. Styling comes from XML attributes at construction
 * and from the setters afterwards. Every setter that changes a value stores it and calls
 * updateHtml, which rebuilds and reloads the whole page.
 */
package com.coding.adventure.android.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

import bindingadapters.BindingAdapters;

import app.events.ThemeAttrs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class JustifiedHtmlTextView extends WebView {
    /**
     * Starts empty so that a render before any text is set still has a value for the text slot of
     * the template.
     */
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
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, ThemeAttrs.ATTRIBUTES);
        // The template is read fully into memory and the reader is closed whether or not reading
        // throws; an IOException from opening the asset escapes the constructor.
        InputStream stream = getContext().getAssets().open("html/lesson_template.html");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE);
        String readText;
        try {
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        // The template must be stored before setText, because setText renders at once; at that
        // moment textColor, textSize and lineHeight are still 0.
        this.template = readText;
        setText(attributes.getString(ThemeAttrs.TEXT));
        this.textColor = attributes.getColor(ThemeAttrs.TEXT_COLOR, Color.BLACK);
        this.backgroundColor = attributes.getColor(ThemeAttrs.BACKGROUND_COLOR, 0);
        this.textSize = attributes.getInt(ThemeAttrs.TEXT_SIZE, 12);
        // Line height is 90% of the text size, truncated: the default size 12 gives 10.
        this.lineHeight = (int) (this.textSize * 0.9d);
        attributes.recycle();
        setWebChromeClient(new ChromeClient());
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Calls the WebView version directly to skip the override's extra render, since updateHtml
        // runs on the next line anyway.
        super.setBackgroundColor(this.backgroundColor);
        updateHtml();
    }

    @SuppressLint({"NewApi"})
    private final void updateHtml() {
        String template = this.template;
        if (template == null) {
            Intrinsics.throwUninitializedPropertyAccessException("core");
        }
        // The template's format specifiers consume these in order: line height, CSS colour, text
        // size, the four paddings in dp (top, end, bottom, start), then the text; reordering them
        // means changing the template too.
        Object[] args = {this.lineHeight, toCssColor(this.textColor), this.textSize, BindingAdapters.pxToDp(getPaddingTop()), BindingAdapters.pxToDp(getPaddingEnd()), BindingAdapters.pxToDp(getPaddingBottom()), BindingAdapters.pxToDp(getPaddingStart()), this.text};
        String html = String.format(template, args);
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    // turns an ARGB int into "r,g,b,a"
    private final String toCssColor(int argb) {
        // %08x on a negative int gives its unsigned eight-digit form, so 0x80FF0000 becomes
        // 80ff0000 and yields 255,0,0,128, and Color.BLACK yields 0,0,0,255.
        String hex = String.format("%08x", argb);
        int alpha = Integer.parseInt(hex.substring(0, 2), 16);
        int red = Integer.parseInt(hex.substring(2, 4), 16);
        int green = Integer.parseInt(hex.substring(4, 6), 16);
        int blue = Integer.parseInt(hex.substring(6, 8), 16);
        return String.format("%d,%d,%d,%d", red, green, blue, alpha);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the colour, sets it on the view and re-renders.
        this.backgroundColor = color;
        super.setBackgroundColor(color);
        updateHtml();
    }

    public final void setText(String text) {
        // Null or empty text is ignored, keeping the previous text and skipping the render.
        if (!(text == null || text.length() == 0)) {
            this.text = text;
            updateHtml();
        }
    }

    public final void setTextColor(int color) {
        this.textColor = color;
        updateHtml();
    }

    public final void setTextSize(int size) {
        // The size is converted from px to dp here, whereas the attribute value read in
        // loadAttributes is used as given.
        this.textSize = BindingAdapters.pxToDp(size);
        this.lineHeight = (int) (this.textSize * 0.9d);
        updateHtml();
    }
}
