/*
 * Lists the categories a Plant can belong to through its category field.
 */
package com.example.app.domain.model

enum class PlantCategory { VEGETABLE, FRUIT, FLOWER }
