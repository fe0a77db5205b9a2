// Stand-in for Spanny under its shrunk class name (com.binaryfork.spanny.b, not served).
package com.binaryfork.spanny;

public class b extends Spanny {
    public b() {
        super();
    }

    public b(CharSequence text) {
        super(text);
    }
}
