package app.ecs.plant

import app.core.inputsystems.HarvestSystem
import app.di.module.ServiceScope
import app.state2.GridPosition
import app.state2.ObjectPlacement
import app.state2.PlantState2
import app.state2.ScaleState
import app.state2.TargetHolder
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.utils.Disposable

/**
 * Owns the batches it creates. The camera is passed in and stays with its owner.
 */
class SceneRenderer(
    serviceScope: ServiceScope,
    val camera: l3.i0_2,
    private val harvestSystem: HarvestSystem,
    font: t2.c_2,
    fontShader: e3.i_2
) : Disposable {
    val spriteBatch = e3.k_2()

    val particleBatch = t2.m_2()

    val cellFamily = serviceScope.getEntitiesFor(
        Family.a(
            TargetHolder::class.java
        ).get()
    )

    val fieldFamily = serviceScope.getEntitiesFor(
        Family.c(
            PlantState2::class.java
        ).get()
    )

    val orderFamily = serviceScope.getEntitiesFor(
        Family.c(
            ObjectPlacement::class.java
        ).get()
    )

    val researchFamily = serviceScope.getEntitiesFor(
        Family.a(
            GridPosition::class.java
        ).get()
    )

    val particleFamily = serviceScope.getEntitiesFor(
        Family.a(
            ScaleState::class.java
        ).get()
    )


    /**
     * World view of 1000 × 1000 units.
     */
    private val viewport = l3.i0_2(
        1000f,
        1000f
    )


    /**
     * Only the two batches built here are released.
     */
    override fun dispose() {
        spriteBatch.dispose()
        particleBatch.dispose()
    }
}
