/*
 * Builds the app's private SharedPreferences from the Android context that Koin holds, for use as
 * a Koin definition.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {

    /**
     * For package "com.x" this opens "com.x_preferences"; the passed parameters are ignored.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = scope.androidContext().run { getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE) }
}
