/*
 * Holds a researcher whose nullable research and processing time can change in place.
 */
package com.example.app.domain.model

data class Researcher(
    val id: String,
    val displayName: String,
    var research: ResearchType?,
    var processingTime: Float,
)
