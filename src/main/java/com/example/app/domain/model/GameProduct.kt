/*
 * Holds a product identifier and its integer price as a value type.
 */
package com.example.app.domain.model

data class GameProduct(
    val id: String,
    val price: Int,
)
