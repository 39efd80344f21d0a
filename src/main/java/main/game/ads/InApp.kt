package main.game.ads

/**
 * Purchase state. No billing is here, so it answers unpaid; only a test may set it.
 */
object InApp {
    var isVip = false
}
