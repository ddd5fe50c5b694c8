/*
 * Builds the popups and action-bar panels that the main screen shows when the player taps a cell
 * or picks a plant. Each removal confirmation inflates its own layout, wraps it with createPopup,
 * loads an asset icon with Glide and gives its buttons click listeners that hold the dialog. The
 * growing and planting panels fill a section of the main binding, work out the harvest with
 * GetHarvestQuantity and switch to that section with showOnlyActionLayout. All of these touch view
 * bindings, so they must run while the fragment's view exists.
 */
package app.ui.main

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRemoveObjectConfirmationPopupBinding
import app.databinding.LayoutPopupRemovePlantConfirmationBinding
import app.domain.repository.PlantRepository
import app.domain.usecases.GetHarvestQuantity
import app.ui.detail.CancelClickListener
import app.ui.detail.DismissOnClickListener
import app.ui.detail.MultiActionClickListener
import app.ui.detail.RemoveOrConfirmClickListener
import com.bumptech.glide.Glide
import com.example.app.domain.model.Plant
import com.soldalio.greenempire.R
import event.GrowingInfoModeEvent
import game.event.OnGrowingPlantClicked
import game.event.OnObjectClicked
import game.event.OnPlantClicked
import org.koin.android.ext.android.get

/** The remove tool's confirmation for the object of a tapped cell, with its cost. */
internal fun MainFragment.showObjectRemovalConfirmation(event: OnObjectClicked) {
    val popup: LayoutRemoveObjectConfirmationPopupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_remove_object_confirmation_popup, null, false)
    val dialog = createPopup(popup.root)
    // Every icon here is loaded by putting the android_asset file URI in front of the asset path.
    Glide.with(this).load("file:///android_asset/" + event.type.imagePath).into(popup.iconView)
    popup.priceLabel.text = resourceProvider.getFormattedString(R.string.cost, arrayOf(valueFormatter.formatGrams(event.type.removeCost)))
    // The tapped type and cell are packed together so the handler knows what to remove once the
    // player confirms.
    val objectToRemove = MainFragmentViewModel.ObjectToRemove(event.type, event.row, event.column)
    popup.removeButton.setOnClickListener(RemoveOrConfirmClickListener(RemoveObjectDialogHandler(this, objectToRemove), dialog, event.type, 0))
    popup.closeButton.setOnClickListener(CancelClickListener(dialog, 0))
    dialog.show()
}

/** The remove tool's confirmation for the plant of a tapped cell. */
internal fun MainFragment.showPlantRemovalConfirmation(event: OnPlantClicked) {
    val popup: LayoutPopupRemovePlantConfirmationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_popup_remove_plant_confirmation, null, false)
    val dialog = createPopup(popup.root)
    // The event carries only the plant id, so the icon path is looked up through the plant
    // repository.
    Glide.with(this).load("file:///android_asset/" + get<PlantRepository>().getById(event.plantId).iconAssetPath).into(popup.iconView)
    popup.removeButton.setOnClickListener(MultiActionClickListener(RemovePlantDialogHandler(this, event), dialog, 0))
    popup.closeButton.setOnClickListener(DismissOnClickListener(dialog, 0))
    dialog.show()
}

/** A popup on the main screen; its transparent window lets only the layout's own background show. */
internal fun MainFragment.createPopup(view: View): AlertDialog {
    val dialog = AlertDialog.Builder(requireContext(), R.style.Light_Dialog).setView(view).create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    return dialog
}

/**
 * The growing plant a long press picked: its name, harvest and time left. The game then keeps
 * sending the time left (UpdateGrowingInfo) while the plant stays selected.
 */
internal suspend fun MainFragment.showGrowingPlant(event: OnGrowingPlantClicked) {
    val growing = binding.actionGrowingBinding
    growing.plantNameLabel.text = event.plant.name
    Glide.with(this).load("file:///android_asset/" + event.plant.iconAssetPath).into(growing.plantIcon)
    // The shown harvest is the base quantity plus the bonus quantity; for example, a base of 4 and
    // a bonus of 2 shows 6.
    val harvest = get<GetHarvestQuantity>().execute(GetHarvestQuantity.Parameter(event.plant))
    growing.harvestAmountLabel.text = valueFormatter.formatInteger(harvest.baseHarvestQuantity + harvest.bonusHarvestQuantity)
    growing.growingTimeLabel.text = valueFormatter.formatDuration(event.timeToRipen)
    showOnlyActionLayout(growing.root)
    // Tells the game through actionChannel that growing-info mode is on. This happens only after
    // the panel is shown, and the emit suspends until the channel's collectors take it.
    actionChannel.emit(GrowingInfoModeEvent(true))
}

/**
 * The plant picked in the left panel, in the planting bar: its name, growing time and harvest.
 */
internal suspend fun MainFragment.showPlantingPlant(plant: Plant) {
    val planting = binding.actionPlantingBinding
    planting.plantNameLabel.text = plant.name
    Glide.with(this).load("file:///android_asset/" + plant.iconAssetPath).into(planting.plantIcon)
    // growingTimeInSeconds is narrowed with toInt before formatting, so the value must fit in an
    // Int.
    planting.growingTimeLabel.text = valueFormatter.formatDuration(plant.growingTimeInSeconds.toInt())
    val harvest = get<GetHarvestQuantity>().execute(GetHarvestQuantity.Parameter(plant))
    planting.harvestAmountLabel.text = valueFormatter.formatInteger(harvest.baseHarvestQuantity + harvest.bonusHarvestQuantity)
    // Unlike showGrowingPlant, this sends nothing to the game; the caller emits the planting
    // events afterwards.
    showOnlyActionLayout(planting.root)
}
