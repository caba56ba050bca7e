/*
 * NativeAdLoadedListener maps each value to its own layout, and only MEDIUM_TYPE registers a media
 * view.
 */
package app.ads

/** Native ad layouts: which layout a loaded native ad is shown in. */
enum class NativeAdSize {
    MEDIA_SMALL,
    MEDIA_SMALL_NEW,
    MEDIUM_TYPE
}
