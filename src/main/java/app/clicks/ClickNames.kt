package app.clicks

/** The click gate under the name the panel view takes it by. */
typealias ClickOperator = ClickGate

/** The click binder under the name its top-level importers use. */
typealias ClickBinder = ClickOperatorOwner.ClickBinder
