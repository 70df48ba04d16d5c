package com.elnetra.featurefirst.language

/**
 * An entry of the grouped language picker that stands for several regional variants (English,
 * Spanish, Portuguese, Chinese, French): the language group, LanguageGroupModel.
 */
typealias LanguageItem = LanguageGroupModel
