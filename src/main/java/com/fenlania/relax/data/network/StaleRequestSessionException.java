/*
 * Checked IOException with a fixed message, for a request whose session no longer matches the
 * confirmed owner.
 */
package com.fenlania.relax.data.network;

import java.io.IOException;

public final class StaleRequestSessionException extends IOException {
    public StaleRequestSessionException() {
        super("Request session no longer matches confirmed owner");
    }
}
