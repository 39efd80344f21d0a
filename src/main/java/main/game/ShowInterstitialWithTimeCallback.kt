package main.game

/**
 * An interstitial shown after the time check closes the same way as any other.
 */
internal typealias ShowInterstitialWithTimeCallback = ShowInterstitialCallback
