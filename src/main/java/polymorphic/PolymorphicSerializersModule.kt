/*
 * Builds a serializer module from five dispatcher holders. Its contextual, polymorphic-by-name and
 * polymorphic-by-value lookups all return null, so it supplies no serializer for any request.
 */
package polymorphic

import app.dispatch3.DispatcherHolder
import serialization.KSerializer
import ui.KClassRef

/**
 * The five holders are only stored as properties, and none of the lookups below reads them.
 */
public class PolymorphicSerializersModule(
    val classSerializer: DispatcherHolder,
    val defaultSerializer: DispatcherHolder,
    val valueSerializer: DispatcherHolder,
    val nameSerializer: DispatcherHolder,
    val fallbackSerializer: DispatcherHolder
) : LanguageGroupModel(0) {

    public override fun getContextual(kClass: KClassRef, typeArgumentsSerializers: List<*>): KSerializer<*>? {
        return null
    }

    public override fun getPolymorphic(serializedClassName: String?, baseClass: KClassRef): KSerializer<*>? {
        return null
    }

    public override fun getPolymorphicValue(baseClass: KClassRef, value: Any): KSerializer<*>? {
        if (!baseClass.isInstance(value)) return null
        return null
    }
}
