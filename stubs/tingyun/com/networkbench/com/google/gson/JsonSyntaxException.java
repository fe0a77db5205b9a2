// Stand-in for the Tingyun (networkbench) repackaged Gson's JsonSyntaxException.
package com.networkbench.com.google.gson;

public final class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
