/*
 * Reader wrapper that runs a caller-supplied check before each array read. An exception from that
 * check propagates before the wrapped reader is asked for more characters.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

import kotlin.jvm.functions.Function0;

final class CancellationCheckingReader extends FilterReader {
    private final Function0 checkActive;

    public CancellationCheckingReader(Reader delegate, Function0 checkActive) {
        super(delegate);
        this.checkActive = checkActive;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        this.checkActive.invoke();
        return super.read(cbuf, off, len);
    }
}
