/*
 * Serves as the typed view holder for the screen's layout: callers reach buttons, labels,
 * containers and the included layouts' bindings through public fields instead of looking them up
 * by id. The concrete subclass maps the hierarchy once and passes every result positionally to the
 * constructor, which is the only place the fields are set. ViewDataBinding receives a local field
 * count of six, equal to the number of included-binding fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/**
 * Holds the game screen's views and six included-layout bindings as final fields, set once by the
 * constructor. The subclass checks the included bindings for null before linking them.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * Eight fields have type ImageView, from this one through wateringButton, and they get their
     * values only from their position among the constructor's parameters.
     */
    public final ImageView dailyLoginBonusButton;
    public final ImageView fence;
    /**
     * Four FrameLayout fields, this one, gardenListContainer, plantSelectorContainer and
     * leftPanel, are likewise told apart only by position.
     */
    public final FrameLayout gameViewContainer;
    public final FrameLayout gardenListContainer;
    /**
     * Of the three TextView fields, goldLabel is the 5th view parameter after root, levelLabel the
     * 15th and pointsLabel the 20th; swapping any two still compiles.
     */
    public final TextView goldLabel;
    public final ImageView harvestButton;
    /**
     * Each helper is a ConstraintFrameLayout button paired with a plain View icon. Harvesting
     * takes parameter positions 7 and 8, sowing 24 and 25, watering 29 and 30, and weeding 31 and
     * 32.
     */
    public final ConstraintFrameLayout harvestingHelperButton;
    /**
     * Declared as View, so callers need a cast for anything beyond View methods.
     */
    public final View harvestingHelperIcon;
    /**
     * helpersContainer, statusContainers and toolsContainer are the three LinearLayout fields, at
     * parameter positions 9, 26 and 27.
     */
    public final LinearLayout helpersContainer;
    /**
     * The six included-binding fields take positions 10 to 14 and 16; levelLabel at 15 separates
     * loadingBinding from the five action bindings.
     */
    public final LayoutActionGrowingBinding actionGrowingBinding;
    public final LayoutActionHarvestingBinding actionHarvestingBinding;
    public final LayoutActionObjectRemovalBinding actionObjectRemovalBinding;
    public final LayoutActionPlantingBinding actionPlantingBinding;
    public final LayoutActionWateringBinding actionWateringBinding;
    public final TextView levelLabel;
    public final LayoutLoadingBinding loadingBinding;
    public final ImageView objectRemovalButton;
    public final ImageView placesButton;
    public final FrameLayout plantSelectorContainer;
    public final TextView pointsLabel;
    /**
     * Its position, 21, falls between pointsLabel and settingsButton rather than next to the other
     * FrameLayout containers.
     */
    public final FrameLayout leftPanel;
    public final ImageView settingsButton;
    public final ImageView shopButton;
    public final ConstraintFrameLayout sowingHelperButton;
    public final View sowingHelperIcon;
    public final LinearLayout statusContainers;
    public final LinearLayout toolsContainer;
    public final ImageView wateringButton;
    public final ConstraintFrameLayout wateringHelperButton;
    public final View wateringHelperIcon;
    public final ConstraintFrameLayout weedingHelperButton;
    public final View weedingHelperIcon;

    /**
     * The subclass passes mapped slots positionally in exactly this order. Many parameters share a
     * type, so a swapped or inserted parameter still compiles but binds the wrong view.
     */
    public FragmentMainBinding(Object bindingComponent, View root, ImageView dailyLoginBonusButton, ImageView fence, FrameLayout gameViewContainer, FrameLayout gardenListContainer, TextView goldLabel, ImageView harvestButton, ConstraintFrameLayout harvestingHelperButton, View harvestingHelperIcon, LinearLayout helpersContainer, LayoutActionGrowingBinding actionGrowingBinding, LayoutActionHarvestingBinding actionHarvestingBinding, LayoutActionObjectRemovalBinding actionObjectRemovalBinding, LayoutActionPlantingBinding actionPlantingBinding, LayoutActionWateringBinding actionWateringBinding, TextView levelLabel, LayoutLoadingBinding loadingBinding, ImageView objectRemovalButton, ImageView placesButton, FrameLayout plantSelectorContainer, TextView pointsLabel, FrameLayout leftPanel, ImageView settingsButton, ImageView shopButton, ConstraintFrameLayout sowingHelperButton, View sowingHelperIcon, LinearLayout statusContainers, LinearLayout toolsContainer, ImageView wateringButton, ConstraintFrameLayout wateringHelperButton, View wateringHelperIcon, ConstraintFrameLayout weedingHelperButton, View weedingHelperIcon) {
        // Six is the local field count handed to ViewDataBinding. The subclass therefore keeps its
        // own dirty bit at 0x40, just above bits 0 to 5.
        super(bindingComponent, root, 6);
        // Assignments follow the parameter list one to one. All 32 values are stored without null
        // checks, so a null argument leaves its field null.
        this.dailyLoginBonusButton = dailyLoginBonusButton;
        this.fence = fence;
        this.gameViewContainer = gameViewContainer;
        this.gardenListContainer = gardenListContainer;
        this.goldLabel = goldLabel;
        this.harvestButton = harvestButton;
        this.harvestingHelperButton = harvestingHelperButton;
        this.harvestingHelperIcon = harvestingHelperIcon;
        this.helpersContainer = helpersContainer;
        this.actionGrowingBinding = actionGrowingBinding;
        this.actionHarvestingBinding = actionHarvestingBinding;
        this.actionObjectRemovalBinding = actionObjectRemovalBinding;
        this.actionPlantingBinding = actionPlantingBinding;
        this.actionWateringBinding = actionWateringBinding;
        this.levelLabel = levelLabel;
        this.loadingBinding = loadingBinding;
        this.objectRemovalButton = objectRemovalButton;
        this.placesButton = placesButton;
        this.plantSelectorContainer = plantSelectorContainer;
        this.pointsLabel = pointsLabel;
        this.leftPanel = leftPanel;
        this.settingsButton = settingsButton;
        this.shopButton = shopButton;
        this.sowingHelperButton = sowingHelperButton;
        this.sowingHelperIcon = sowingHelperIcon;
        this.statusContainers = statusContainers;
        this.toolsContainer = toolsContainer;
        this.wateringButton = wateringButton;
        this.wateringHelperButton = wateringHelperButton;
        this.wateringHelperIcon = wateringHelperIcon;
        this.weedingHelperButton = weedingHelperButton;
        this.weedingHelperIcon = weedingHelperIcon;
    }
}
