/*
 * Converts a color data object into a color domain entity by copying its rgb and color values
 * unchanged, with no parsing or validation.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.ColorData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.ColorEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorDataEntityMapper @Inject constructor() : Mapper<ColorData,ColorEntity>() {

    override fun mapFrom(from: ColorData): ColorEntity {

        return ColorEntity(
                rgb = from.rgb,
                color = from.color
        )
    }
}
