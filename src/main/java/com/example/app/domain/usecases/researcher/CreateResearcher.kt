package com.example.app.domain.usecases.researcher

import app.data.NameGenerator

/**
 * Names a new researcher.
 */
class CreateResearcher(val nameGenerator: NameGenerator)
