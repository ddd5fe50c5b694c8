/*
 * Inflates the article layout and renders a list of ArticleBlock values into its single text view
 * as one styled string. Fonts are fetched from the ResourceProvider on each bind. Each block is
 * then appended with spans that cover only its own characters, and a newline closes every block.
 */
package app.ui.article

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LayoutArticleBinding
import app.quest.ResourceProvider
import ui.base.RootViewHolder
import app.ui2.TypefaceSpan
import com.soldalio.greenempire.R

class ArticleViewHolder(inflater: LayoutInflater, parent: ViewGroup?, val values: ResourceProvider) : RootViewHolder() {

    val binding: LayoutArticleBinding = LayoutArticleBinding.inflate(inflater, parent, false)

    init {
        root = binding.root
    }

    fun bindBlocks(blocks: List<ArticleBlock>) {
        val blackFont = values.getFont(R.font.roboto_black)
        val regularFont = values.getFont(R.font.roboto_regular)
        val builder = SpannableStringBuilder("")
        blocks.forEach {
            when(it) {
                is ArticleBlock.Title -> {
                    // Titles are drawn at 1.6 times the text size in the black font; for a
                    // ten-character title, both spans cover offsets begin to begin+10.
                    val sizeSpan = RelativeSizeSpan(1.6f)
                    val boldSpan =
                            TypefaceSpan(blackFont)
                    // Both spans cover exactly the title text and not its trailing newline.
                    val begin = builder.length
                    builder.append(it.text)
                    builder.setSpan(boldSpan, begin, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.setSpan(sizeSpan, begin, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                is ArticleBlock.Body -> {
                    val span =
                            TypefaceSpan(regularFont)
                    val begin = builder.length
                    builder.append(it.text)
                    builder.setSpan(span, begin, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                is ArticleBlock.Divider -> {
                    // A divider is an extra newline shrunk to a quarter of the size, so together
                    // with the closing newline it leaves a small gap rather than a full blank
                    // line.
                    val sizeSpan = RelativeSizeSpan(0.25f)
                    val begin = builder.length
                    builder.append('\n')
                    builder.setSpan(sizeSpan, begin, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            }
            // Every block ends in a newline, the last one included, so a non-empty list always
            // ends with one, while an empty list leaves the view blank.
            builder.append('\n')

        }
        binding.textView.text = builder
    }
}
