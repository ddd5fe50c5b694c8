/*
 * Holds the drawing resources for the garden scene: a shape renderer, a sprite batch, live entity
 * lists for tiles, plants, objects, grid positions and particles, and a screen viewport with its
 * own camera. The engine keeps these lists current as matching entities come and go, so they never
 * need refreshing here. This class disposes only the shape renderer and the sprite batch.
 */
package app.ecs.plant

import app.core.inputsystems.PlantSelectionSystem
import app.di.module.GardenEngine
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.PlantGraphic
import app.state2.ParticleGraphic
import app.state2.TileGraphic
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.utils.viewport.ScreenViewport
import com.badlogic.gdx.utils.viewport.Viewport
import com.badlogic.gdx.utils.Disposable

class SceneRenderer(
    engine: GardenEngine,
    val worldViewport: Viewport,
    val selectionSystem: PlantSelectionSystem,
    font: BitmapFont,
    fontShader: ShaderProgram
) : Disposable {
    val shapeRenderer = ShapeRenderer()

    val spriteBatch = SpriteBatch()

    val tileFamily = engine.getEntitiesFor(
        Family.all(
            TileGraphic::class.java
        ).get()
    )

    /**
     * A one-of family with a single class matches the same entities an all-of family would.
     */
    val plantFamily = engine.getEntitiesFor(
        Family.one(
            PlantGraphic::class.java
        ).get()
    )

    val objectFamily = engine.getEntitiesFor(
        Family.one(
            ObjectGraphic::class.java
        ).get()
    )

    val gridFamily = engine.getEntitiesFor(
        Family.all(
            GridPosition::class.java
        ).get()
    )

    val particleFamily = engine.getEntitiesFor(
        Family.all(
            ParticleGraphic::class.java
        ).get()
    )


    /**
     * This viewport is separate from the world viewport. The 1000 by 1000 size only sets the
     * camera's starting size, because ScreenViewport resizes the camera to the screen when it is
     * updated.
     */
    val screenViewport = ScreenViewport(OrthographicCamera(
        1000f,
        1000f
    ))


    override fun dispose() {
        shapeRenderer.dispose()
        spriteBatch.dispose()
    }
}
