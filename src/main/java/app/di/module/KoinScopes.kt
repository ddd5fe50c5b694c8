package app.di.module

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

/** The component's own Koin scope, under the getter name ServiceScope calls. */
fun KoinScopeComponent.getScope(): Scope = scope
