/*
 * Embeds the libGDX garden game in an Android fragment. The game instance is created with the
 * fragment, and onCreateView returns the libGDX view that runs it with the default backend
 * configuration.
 */
package app.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidFragmentApplication

/**
 * Hosts the garden game in the libGDX Android backend.
 */
class GameFragment : AndroidFragmentApplication() {

    val game = GardenGame()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initializeForView(game, AndroidApplicationConfiguration())
}
