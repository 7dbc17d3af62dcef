/*
 * Stand-in for the synthetic constructor marker that the library copy app/ads/NativeAdOptions takes
 * (always passed null); no served package holds it.
 */
package app.ads;

final class OptionsMarker {
    private OptionsMarker() {
    }
}
