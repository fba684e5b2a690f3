/*
 * Holds public suffix rule data and searches it. load reads a gzip resource holding two
 * length-prefixed byte blocks, regular rules then exception rules, publishes both under the
 * instance lock and then releases loadLatch. findRule binary-searches one such block, a run of
 * newline-terminated rules sorted by byte value, for the rule that matches a domain's labels
 * joined by dots.
 */
package app.publicsuffix;

import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.internal.Util;

public final class PublicSuffixList {
    public static final byte[] WILDCARD_RULE = {
            '*'
    };

    public static final String[] EMPTY_RULES = {};

    public static final String[] WILDCARD_RULES = {
            "*"
    };

    public static final PublicSuffixList INSTANCE = new PublicSuffixList();

    public byte[] rules;

    public byte[] exceptionRules;

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Counted down once the rules have been loaded. */
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public final void load() throws IOException {
        InputStream stream;
        // A missing resource ends the call before anything is read.
        if ((stream = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz")) == null) return;

        GzipSource source = new GzipSource(Okio.source(stream));

        BufferedSource bufferedSource = Okio.buffer(source);

        byte[] localRules;
        byte[] localExceptionRules;
        try {
            // Each block starts with a four-byte big-endian length from readInt; readFully throws
            // if the stream ends before that many bytes arrive.
            localRules = new byte[bufferedSource.readInt()];
            bufferedSource.readFully(localRules);

            localExceptionRules = new byte[bufferedSource.readInt()];
            bufferedSource.readFully(localExceptionRules);
        } finally {
            // Runs even when reading fails, and closing the buffered source also closes the gzip
            // and raw streams beneath it.
            Util.closeQuietly(bufferedSource);
        }

        // Both arrays are assigned under one lock, so readers that synchronize on this instance
        // see them together.
        synchronized (this) {
            this.rules = localRules;
            this.exceptionRules = localExceptionRules;
        }

        // Released only after the fields are set, so a thread waiting on loadLatch sees the loaded
        // rules.
        loadLatch.countDown();
    }

    /**
     * Returns the matching rule as a string, or null. Every rule, the last included, must end with
     * '\n' because the end scan has no bounds check, and labelIndex must index into labels.
     */
    public static String findRule(byte[] rules, byte[][] labels, int labelIndex) {
        int low = 0;
        int high = rules.length;
        String result = null;
        while (low < high) {
            // mid can land anywhere inside a rule, so the next loop backs up to that rule's first
            // byte.
            int mid = (low + high) / 2;
            // Search for a '\n' that marks the start of a value. Don't go back past the start
            // of the array.
            while (mid > -1 && rules[mid] != '\n') {
                mid--;
            }
            // Steps past the '\n' that was found, or from -1 to 0 when mid was in the first rule.
            mid++;

            // Now look for the ending '\n'.
            int end = 1;
            while (rules[mid + end] != '\n') {
                end++;
            }
            // Equals end, the rule's length without its newline; for the rule "co.uk" end reaches
            // 5.
            int publicSuffixLength = mid + end - mid;

            int compareResult;
            int currentLabelIndex = labelIndex;
            int currentLabelByteIndex = 0;
            int publicSuffixByteIndex = 0;
            boolean expectDot = false;
            while (true) {
                int byte0;
                // Inserts a '.' between labels, so labels {"co","uk"} compare as the bytes of
                // "co.uk".
                if (expectDot) {
                    byte0 = '.';
                    expectDot = false;
                } else {
                    byte0 = labels[currentLabelIndex][currentLabelByteIndex] & 0xff; // Unsign the byte.
                }
                int byte1 = rules[mid + publicSuffixByteIndex] & 0xff; // Unsign the byte.
                compareResult = byte0 - byte1;
                if (compareResult != 0) {
                    break;
                }
                publicSuffixByteIndex++;
                currentLabelByteIndex++;
                // The whole rule has been matched, so stop comparing.
                if (publicSuffixByteIndex == publicSuffixLength) {
                    break;
                }
                if (labels[currentLabelIndex].length == currentLabelByteIndex) {
                    // No more labels to compare against.
                    if (currentLabelIndex == labels.length - 1) {
                        break;
                    }
                    // We've reached the end of this label. Move to the next.
                    currentLabelIndex++;
                    // Set to -1 so that the increment after the dot comparison lands on byte 0 of
                    // the next label.
                    currentLabelByteIndex = -1;
                    expectDot = true;
                }
            }

            // A negative result means the domain sorts before this rule, so search the lower part;
            // a positive one, the part after this rule's newline.
            if (compareResult < 0) {
                high = mid - 1;
            } else if (compareResult > 0) {
                low = mid + end + 1;
            } else {
                // We found a match, but are the lengths equal?

                int publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex;
                int labelBytesLeft = labels[currentLabelIndex].length - currentLabelByteIndex;
                for (int i = currentLabelIndex + 1; i < labels.length; i++) {
                    labelBytesLeft += labels[i].length;
                }

                if (labelBytesLeft < publicSuffixBytesLeft) {
                    high = mid - 1;
                } else if (labelBytesLeft > publicSuffixBytesLeft) {
                    low = mid + end + 1;
                } else {
                    // Found a match.
                    result = new String(rules, mid, publicSuffixLength, Util.UTF_8);
                    break;
                }
            }
        }
        return result;
    }
}
