package com.gardeto.android.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream whose skip keeps going until n bytes are skipped or the stream ends, where the
 * wrapped stream's skip may stop short (as a CipherInputStream's does).
 */
public class FlushedInputStream extends FilterInputStream {
	public FlushedInputStream(InputStream in) {
		super(in);
	}

	@Override
	public long skip(long n) throws IOException {
		long total = 0;
		while (total < n) {
			long skipped = in.skip(n - total);
			if (skipped == 0) {
				if (read() < 0) {
					break;
				}
				skipped = 1;
			}
			total += skipped;
		}
		return total;
	}
}
