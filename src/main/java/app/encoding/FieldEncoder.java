/*
 * A sub-interface of ObjectEncoder that adds no methods of its own.
 */
package app.encoding;

public interface FieldEncoder extends ObjectEncoder {

}
