package com.elnetra.featuremain.data

/**
 * How an album is shown in the album list: as its title row or as its row of content.
 */
enum class AlbumChildViewType {
    /**
     * Ordinals follow this order: Title is 0, Content is 1.
     */
    Title,
    Content,
}
