package app.di3

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

// Registers the context as a single definition that is also bound to Application.
class AppModule(private val context: Context) : (Module) -> Unit {

  override fun invoke(module: Module) {
    // Lookups by Context and by Application both resolve to this one instance.
    module.single<Context> { context } bind Application::class
  }
}
