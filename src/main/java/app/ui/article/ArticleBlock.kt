/*
 * The kinds of content an article is built from: titles, body text and dividers.
 */
package app.ui.article

sealed class ArticleBlock {
    data class Title(val text: String) :
        ArticleBlock()

    data class Body(val text: String) :
        ArticleBlock()
    object Divider : ArticleBlock()
}
