/*
 * Wraps text with Unicode direction marks and embeddings so it shows correctly inside a
 * left-to-right or right-to-left context. unicodeWrap takes the text's overall direction from a
 * platform heuristic. It then uses getEntryDirection and getExitDirection to decide whether an LRM
 * or RLM mark goes before and after the text. These two methods scan the text forward from its
 * start and backward from its end while tracking embedding depth. LTR and RTL are preset
 * formatters for the two contexts.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_MARK;
    public static final String RLM_MARK;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    /**
     * Direction of the surrounding context; it picks which mark unicodeWrap may add and whether
     * the text must be embedded.
     */
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristic defaultHeuristic = PresetDescriptors.platformPlain;

        // LRM and RLM are the invisible left-to-right and right-to-left mark characters, each with
        // a strong direction.
        LRM_MARK = Character.toString('\u200e');
        RLM_MARK = Character.toString('\u200f');

        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristic heuristic = PresetDescriptors.emptyPlain;
        this.isRtlContext = isRtlContext;
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int getEntryDirection(CharSequence str) {
        DirectionState directionState = new DirectionState(str);
        directionState.index = 0;
        int startDepth = 0;
        int embeddingDirection = 0;
        int depth = 0;
        while (true) {
            int index = directionState.index;
            // The forward scan stops at the first character inside an embedding that is neither a
            // boundary neutral nor an embedding control; startDepth then holds that nonzero depth.
            if (index >= directionState.length || startDepth != 0) {
                break;
            }
            CharSequence text = directionState.text;
            // Chars below U+0700 take their type from DirectionState's table, while a high
            // surrogate reads the whole code point and advances past both chars.
            boolean highSurrogate = Character.isHighSurrogate(directionState.lastChar = text.charAt(index));
            int next = directionState.index;
            byte directionality;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, next);
                int current = directionState.index;
                directionState.index = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                next++;
                directionState.index = next;
                char lastChar = directionState.lastChar;
                if (lastChar < '\u0700') {
                    directionality = DirectionState.DIR_TYPE_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Type codes are java.lang.Character directionality constants: 0 left-to-right, 1 and
            // 2 right-to-left and Arabic, 9 boundary neutral (skipped), 14 and 15 LRE and LRO, 16
            // and 17 RLE and RLO, 18 PDF.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            depth++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            depth++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            depth--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (depth == 0) {
                    return 1;
                }
            } else if (depth == 0) {
                // A strong char outside any embedding decides at once, so "abc" returns -1 on 'a'.
                return -1;
            }
            startDepth = depth;
        }
        if (startDepth != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            while (directionState.index > 0) {
                switch (directionState.dirTypeBackward()) {
                    case 14:
                    case 15:
                        if (startDepth == depth) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (startDepth == depth) {
                            return 1;
                        }
                        break;
                    case 18:
                        depth++;
                        continue;
                    default:
                        continue;
                }
                depth--;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int getExitDirection(CharSequence str) {
        DirectionState directionState = new DirectionState(str);
        directionState.index = directionState.length;
        int depth = 0;
        outer: while (true) {
            // lastDepth is the depth of the run that decides. The outer loop restarts to adopt the
            // current depth as lastDepth when the first non-neutral char turns up inside an
            // embedding, so the opener at that depth decides.
            int lastDepth = depth;
            while (directionState.index > 0) {
                byte directionality = directionState.dirTypeBackward();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastDepth == depth) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastDepth == depth) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    depth++;
                                    continue;
                                default:
                                    if (lastDepth == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            depth--;
                        }
                        continue;
                    }
                    if (depth != 0) {
                        if (lastDepth == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (depth == 0) {
                    return -1;
                }
                if (lastDepth == 0) {
                    continue outer;
                }
            }
            // Reaching the start without a decision gives 0, as empty text does.
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        TextDirectionHeuristic textDirectionHeuristic = PresetDescriptors.platformPlain;
        // Null input gives null rather than an empty builder.
        if (str == null) {
            return null;
        }
        boolean isRtl = textDirectionHeuristic.isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // openIsRtl comes from a second heuristic, chosen by isRtl.
        boolean openIsRtl = (isRtl ? PresetDescriptors.emptyFlagged : PresetDescriptors.emptyPlain).isRtl(str, str.length());
        String endMark = "";
        String RLM_MARK_STRING = RLM_MARK;
        String LRM_MARK_STRING = LRM_MARK;
        boolean rtlContext = this.isRtlContext;
        // In an LTR context an LRM is put first when openIsRtl is set or the text begins
        // right-to-left. In an RTL context an RLM is put first when openIsRtl is false or the text
        // begins left-to-right.
        result.append(!rtlContext && (openIsRtl || getEntryDirection(str) == 1) ? LRM_MARK_STRING
                : rtlContext && (!openIsRtl || getEntryDirection(str) == -1) ? RLM_MARK_STRING : "");
        // Text whose direction differs from the context is enclosed in RLE or LRE and closed by
        // PDF, so its own runs keep their order.
        if (isRtl != rtlContext) {
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        boolean closeIsRtl = (isRtl ? PresetDescriptors.emptyFlagged : PresetDescriptors.emptyPlain).isRtl(str, str.length());
        // The closing mark follows the same rule as the opening one, using the exit direction.
        if (!rtlContext && (closeIsRtl || getExitDirection(str) == 1)) {
            endMark = LRM_MARK_STRING;
        } else if (rtlContext && (!closeIsRtl || getExitDirection(str) == -1)) {
            endMark = RLM_MARK_STRING;
        }
        result.append(endMark);
        return result;
    }
}
