/*
 * Pairs a bonus with a mutable collected flag; equal days need equal bonus kind and flag.
 */
package com.example.app.domain.model.dailybonuses

data class BonusDay(val bonus: Bonus, var isCollected: Boolean = false)
