/*
 * Shows an in-game wiki as a dialog: a floating panel wraps a topic list and a content area, and
 * picking a topic swaps which prebuilt view fills that area. onCreateView builds the panel, the
 * topic list, two list views and five article views in one pass, and only the topic list is
 * attached at that point. onViewCreated feeds the topic, plant and level lists from the view
 * model's flows, fills the articles once with text from resources, and shows the plant list first.
 * The fragment is passed to the topic list and panel in onStart and taken back out in onStop.
 */
package app.ui.wiki2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.clicks.CooldownClickGate
import app.corners.RoundedCornerProvider
import app.databinding.DialogFragmentWikiBinding
import app.format.ValueFormatter
import com.example.app.levellist.LevelListView
import app.quest.ResourceProvider
import app.ui.adapter.BindingListAdapter
import app.ui.article.ArticleBlock
import app.ui.article.ArticleViewHolder
import app.ui.panel.FloatingPanelView
import app.ui.panel.applyDialogStyle
import app.ui.panel.PanelListener
import app.ui.wiki.TopicClickListener
import app.ui.wiki.TopicItem
import app.ui.wiki.WikiTopicListView
import evviria.PlantListHolder
import com.soldalio.greenempire.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WikiFragment : DialogFragment(), ClickOperatorOwner, PanelListener, TopicClickListener {

    /**
     * Provided by Koin and scoped to this fragment; its three flows are collected in
     * onViewCreated.
     */
    internal val wikiViewModel: WikiViewModel by viewModel()

    /**
     * The lazy delegate resolves on first access, which happens while the fragment is being
     * constructed, because the clickGate initializer reads it.
     */
    private val resourceProvider: ResourceProvider by inject()
    private val valueFormatter: ValueFormatter by inject()
    private val cornerProvider: RoundedCornerProvider by inject()

    /**
     * One gate instance is handed to the panel and the topic list and returned by
     * clickOperator, so all of them share a single cooldown.
     */
    private val clickGate: ClickGate = CooldownClickGate(resourceProvider.getShortDuration())

    /**
     * Returns the same gate instance on every call, so outside callers share the cooldown used by
     * the panel and the topic list.
     */
    override val clickOperator: ClickGate get() = clickGate

    private lateinit var panel: FloatingPanelView
    private lateinit var binding: DialogFragmentWikiBinding
    internal lateinit var topicListView: WikiTopicListView

    /**
     * Each content view is created against contentContainer, but at most one of them is a child of
     * it at a time: plants from onViewCreated, then whichever one onTopicSelected picks.
     */
    internal lateinit var plantListView: PlantListHolder
    internal lateinit var levelListView: LevelListView
    private lateinit var wateringArticleView: ArticleViewHolder
    private lateinit var flowerGardenArticleView: ArticleViewHolder
    private lateinit var helpersArticleView: ArticleViewHolder
    private lateinit var gardensArticleView: ArticleViewHolder
    private lateinit var questsArticleView: ArticleViewHolder

    /**
     * The window can be null here; in that case the safe calls skip the animation and the dialog
     * is returned unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; the dialog itself is only built later, in onCreateDialog.
        applyDialogStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The panel gets the shared gate, so a panel click and a topic click fall under the same
        // cooldown.
        panel = FloatingPanelView(
            inflater, container,
            clickOperator = clickGate, cornerProvider
        )

        panel.setMessage(resourceProvider.getString(R.string.wiki_title))
        panel.setTint(resourceProvider.getColor(R.color.grey_500))

        // Inflated without attaching; its root goes to the panel through setContent, and the
        // panel's root becomes the fragment's view.
        binding = DialogFragmentWikiBinding.inflate(inflater, container, false)

        topicListView = WikiTopicListView(inflater, binding.topicListContainer, clickGate)
        binding.topicListContainer.addView(topicListView.root)

        // The lists and articles are built once per view and kept, so switching topics reuses
        // views and their bound data instead of inflating again.
        plantListView = PlantListHolder(inflater, binding.contentContainer, resourceProvider,valueFormatter)
        levelListView = LevelListView(inflater, binding.contentContainer, resourceProvider,valueFormatter)
        wateringArticleView = ArticleViewHolder(inflater, binding.contentContainer, resourceProvider)
        flowerGardenArticleView = ArticleViewHolder(inflater, binding.contentContainer, resourceProvider)
        helpersArticleView = ArticleViewHolder(inflater, binding.contentContainer, resourceProvider)
        gardensArticleView = ArticleViewHolder(inflater, binding.contentContainer, resourceProvider)
        questsArticleView = ArticleViewHolder(inflater, binding.contentContainer, resourceProvider)

        panel.setContent(binding.root)
        return panel.root
    }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop ties the fragment's place in both objects to the
        // started state.
        topicListView.addItem(this)
        panel.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        topicListView.removeItem(this)
        panel.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // collect suspends until its flow ends, so each flow gets its own coroutine; one coroutine
        // would never reach the second collect. All three are cancelled when the view's lifecycle
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            wikiViewModel.topics.collect { topicListView.bindItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            wikiViewModel.plants.collect { plantListView.bindItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            wikiViewModel.levels.collect { levelListView.bindItems(it) }
        }

        // Titles come from resourceProvider and bodies from the fragment's own getString; both are
        // read once per view creation.
        val titleWatering = resourceProvider.getString(R.string.category_watering_title)
        val bodyWatering = getString(R.string.wiki_article_watering_body)
        wateringArticleView.bindBlocks(
            listOf(
                ArticleBlock.Title(titleWatering),
                ArticleBlock.Body(bodyWatering)
            )
        )
        val titleFlower = resourceProvider.getString(R.string.wiki_article_flower_garden_title)
        val bodyFlower = getString(R.string.wiki_article_flower_garden_body)
        flowerGardenArticleView.bindBlocks(
            listOf(
                ArticleBlock.Title(titleFlower),
                ArticleBlock.Body(bodyFlower)
            )
        )
        val titleHarvesting = resourceProvider.getString(
            R.string.wiki_article_helpers_harvesting_helper_title
        )
        val descriptionHarvesting = getString(
            R.string.wiki_article_helpers_harvesting_helper_description
        )
        val titleWateringHelper = resourceProvider.getString(
            R.string.wiki_article_helpers_watering_helper_title
        )
        val descriptionWateringHelper = getString(
            R.string.wiki_article_helpers_watering_helper_description
        )
        val titleWeeding = resourceProvider.getString(
            R.string.wiki_article_helpers_weeding_helper_title
        )
        val descriptionWeeding = getString(
            R.string.wiki_article_helpers_weeding_helper_description
        )
        val titleSowing = resourceProvider.getString(
            R.string.wiki_article_helpers_sowing_helper_title
        )
        val descriptionSowing = getString(
            R.string.wiki_article_helpers_sowing_helper_description
        )
        // Builds eleven blocks: four title and body pairs, one per helper, with a divider between
        // each pair but none after the last.
        helpersArticleView.bindBlocks(
            listOf(
                ArticleBlock.Title(titleHarvesting),
                ArticleBlock.Body(descriptionHarvesting),
                ArticleBlock.Divider,
                ArticleBlock.Title(titleWateringHelper),
                ArticleBlock.Body(descriptionWateringHelper),
                ArticleBlock.Divider,
                ArticleBlock.Title(titleWeeding),
                ArticleBlock.Body(descriptionWeeding),
                ArticleBlock.Divider,
                ArticleBlock.Title(titleSowing),
                ArticleBlock.Body(descriptionSowing)
            )
        )

        // This article has a body and no title block.
        val description = resourceProvider.getString(R.string.wiki_article_gardens_description)
        gardensArticleView.bindBlocks(
            listOf(ArticleBlock.Body(description))
        )

        val titleQuests = resourceProvider.getString(R.string.wiki_article_quests_title)
        val bodyQuests = resourceProvider.getString(R.string.wiki_article_quests_description)
        questsArticleView.bindBlocks(
            listOf(
                ArticleBlock.Title(titleQuests),
                ArticleBlock.Body(bodyQuests)
            )
        )

        // Plants is the topic shown until the user picks another; no topic selection is needed for
        // it to appear.
        binding.contentContainer.addView(plantListView.root)
    }

    override fun onTopicSelected(item: TopicItem) {
        // getChildAt returns null when the container is empty, and null never equals newChild, so
        // the first selection always adds a view.
        val currentChild = binding.contentContainer.getChildAt(0)
        // This when must list every Topic; a new entry also needs a branch in WikiViewModel.
        val newChild = when (item.topic) {
            Topic.Plants -> plantListView.root
            Topic.Levels -> levelListView.root
            Topic.Helpers -> helpersArticleView.root
            Topic.Garden -> gardensArticleView.root
            Topic.Watering -> wateringArticleView.root
            Topic.FlowerGarden -> flowerGardenArticleView.root
            Topic.Quests -> questsArticleView.root
        }
        // Swap the content only when a different topic is shown
        if (currentChild != newChild) {
            // Removing first detaches the old view so only one child remains. Example: with plants
            // shown, choosing Levels removes the plant root and adds the level root; choosing
            // Levels again finds them equal and does nothing.
            binding.contentContainer.removeAllViews()
            binding.contentContainer.addView(newChild)
        }
    }

    override fun onClose() {
        // Dismissing the dialog ends the fragment's started state, so onStop removes it from the
        // topic list and the panel.
        dismiss()
    }

}

/** Hands a list collected by a binder to the adapter of its list view. */
@Suppress("UNCHECKED_CAST")
internal fun <T> BindingListAdapter<T>.setItems(items: List<Any>) = submitList(items as List<T>)
