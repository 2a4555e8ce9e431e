/*
 * Helpers over a segmented byte buffer. readUtf8Line takes one text line ending at a known newline
 * index. select matches the leading bytes against a trie held in SelectOptions, following the
 * buffer's circular list of segments until it reaches an answer or returns to the head.
 */
package app.bufutil;

import bytestream.BufferSegment;
import bytestream.DataBuffer;
import bytestream.SelectOptions;

import encoding.TextEncodings;

import messages.ParamChecks;

public abstract class BufferedSourceKt {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextEncodings.UTF_8);
        ParamChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the index of the line feed; the line is read without its terminator, and the
     * terminator is then skipped.
     */
    public static final String readUtf8Line(DataBuffer source, long newline) {
        String line;
        ParamChecks.checkNotNullParameter("<this>", source);
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // Byte 13 is a carriage return, so a CR LF pair is dropped: for bytes a, b, CR, LF
            // with newline 3, the result is "ab" and two bytes are skipped.
            if (source.getByte(beforeNewline) == 13) {
                line = source.readString(beforeNewline);
                source.skip(2L);
                return line;
            }
        }
        // With newline 0, this reads an empty string and skips only the line feed.
        line = source.readString(newline);
        source.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, or -1 when nothing matches. It returns -2 when
     * selectTruncated is set and the bytes run out before a match is decided, including an empty
     * buffer.
     */
    public static final int select(DataBuffer buffer, SelectOptions options, boolean selectTruncated) {
        ParamChecks.checkNotNullParameter("<this>", buffer);
        ParamChecks.checkNotNullParameter("options", options);
        BufferSegment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        // prefixIndex keeps the last option that ends exactly at the bytes consumed so far; it
        // becomes the answer when later bytes stop matching.
        int prefixIndex = -1;
        int triePos = 0;
        // Walks the options trie byte by byte across the buffer's ring of segments.
        outer:
        while (true) {
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos++];
            // A value of -1 means no option ends at this node, so the earlier prefix is kept.
            int possiblePrefixIndex = trie[triePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means every buffered byte was used; the loop stops only after this
            // node's prefix index is recorded.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: the following bytes must all match in order.
                int scanByteStopIndex = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanByteStopIndex;
                    if (nextPos == limit) {
                        ParamChecks.checkNotNull(segment);
                        segment = segment.next;
                        ParamChecks.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            // Reaching the head again before the scan ends means the buffer is
                            // shorter than the option.
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: the byte picks one of the listed choices.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // The choice bytes run from triePos up to this end, and each choice's next step
                // sits scanOrSelect entries after its byte.
                int selectChoicesEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectChoicesEnd) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            ParamChecks.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative next step is the index of the matched option; a negative one is the
            // negated trie position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
