/*
 * Pairs each object kind with its image asset path and its removal cost.
 */
package com.example.app.domain.model

enum class ObjectType(val imagePath: String, val removeCost: Int) {
    WEED("images/weed.png", 250),
    STONE("images/stone.png", 5_000),
    STUMP("images/tree_stump.png", 25_000),
}
