/*
 * A ModelTransformer with no members beyond the Logger it is constructed with.
 */
package com.obvavan.core.presentation

import com.obvavan.core.logger.Logger

class DefaultModelTransformer<T : UiModel>(val logger : Logger) : ModelTransformer
