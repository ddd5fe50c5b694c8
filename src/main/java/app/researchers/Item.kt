package app.researchers

import com.example.app.domain.model.Researcher

/**
 * One list row per researcher. Data class equality compares the wrapped researcher.
 */
internal data class Item(
	val researcher: Researcher
)
