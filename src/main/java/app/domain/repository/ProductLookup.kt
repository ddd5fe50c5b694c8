package app.domain.repository

import com.example.app.domain.model.GameProduct

/**
 * Both the lookup name and the result may be null.
 */
interface ProductLookup {
    /**
     * Znajduje obiekt [GameProduct] na podstawie podanego identyfikatora.
     */
    fun findProduct(name: String?): GameProduct?
}
