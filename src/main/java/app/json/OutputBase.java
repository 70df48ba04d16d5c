/*
 * Base for output options; each instance owns a fresh BufferQueue and an indent counter.
 */
package app.json;

import app.dispatch3.BufferQueue;

public class OutputBase {
    public final BufferQueue buffer;
    public int indent;

    public OutputBase() {
        buffer = new BufferQueue();
    }
}
