/*
 * Receives the tapped GardenItem; GardenListView calls every registered listener with it.
 */
package pelvorio

interface OnItemClickListener {
    fun onClick(item: GardenItem)
}
