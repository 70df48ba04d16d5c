/*
 * Encodes one object with a caller-supplied context; any failure is reported as an IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {

    void encode(Object data, Object encoderContext) throws IOException;

}
