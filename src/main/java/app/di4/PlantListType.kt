/*
 * The subclass keeps the Plant element type that erasure would drop.
 */
package app.di4

import com.example.app.domain.model.Plant
import com.google.gson.reflect.TypeToken

internal class PlantListType : TypeToken<List<Plant>>()
