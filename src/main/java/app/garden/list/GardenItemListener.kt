/*
 * Callback that receives the garden item clicked in the list.
 */
package app.garden.list

interface GardenItemListener {
    fun onItemClick(item: GardenItem)
}
