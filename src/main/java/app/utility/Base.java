/*
 * Creating a Holder in the static block happens when Base first initializes, which includes the
 * first use of any subclass such as Defaults.
 */
package app.utility;

public class Base {
    static {
        new Holder(0);
    }

    public static final class Holder {
        public Holder(int i) {
            this();
        }

        private Holder() {}
    }
}
