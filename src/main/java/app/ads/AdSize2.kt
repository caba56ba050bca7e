package app.ads

/** Native ad layouts: the layout NativeAdLoadedListener inflates for a loaded native ad (also read as NativeAdSize). */
enum class AdSize2 {
    MEDIA_SMALL,
    MEDIA_SMALL_NEW,
    MEDIUM_TYPE
}
