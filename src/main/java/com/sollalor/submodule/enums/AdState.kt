/*
 * Lifecycle states of a MyAd; loadAds sets Loaded, showAd sets Done or Error.
 */
package com.sollalor.submodule.enums

enum class AdState {
    Init, Loading, Loaded, Showing, Close, Done, Timeout, Error
}
