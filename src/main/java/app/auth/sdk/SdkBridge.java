/*
 * Collects unrelated helpers in one class. findMatchingRule binary-searches a newline-separated
 * rule table for a rule equal to a domain's labels joined with dots. deleteSpansInRange deletes
 * text around a collapsed cursor and widens the range so that atomic spans are removed whole. The
 * instance methods implement the interfaces: they create a key-pair generator, log profile-install
 * results and diagnostics, choose an install state from local and remote versions, construct a
 * concurrent map, and read and write DER bit strings. The methods share no state.
 */
package app.auth.sdk;

import app.core.EventHolder;

import selection.InitState;

import asn.AsnReader;
import asn.BitString;

import buffer.BufferSink;
import buffer.Bytes;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import input.EditConnection;

import java.io.EOFException;
import java.io.Serializable;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import modules.VersionLookup;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import text.AtomicSpan;

import util.ByteUtil;

public final class SdkBridge implements profile.InstallDiagnostics, asn.AsnTypeAdapter, common.Callback, modules.VersionPolicy, reflect.ObjectFactory, engine.ComponentFactory {
    public static SdkBridge instance;

    // Binary search over newline-separated rules for the one that matches the labels from labelIndex on.
    public static String findMatchingRule(byte[] trieBytes, byte[][] domainLabels, int labelIndex) {
        // trieIndex and trieLengthEnd bound the byte range still searched. Each pass takes the
        // line holding the middle byte, compares it, and keeps the half where a match must lie, so
        // the lines must be sorted by unsigned byte value.
        byte[] suffixTable = PublicSuffixDatabase.e;
        int trieLengthEnd = trieBytes.length;
        int trieIndex = 0;
        while (trieIndex < trieLengthEnd) {
            int middle;
            // Walk back to the start of the line that holds the middle byte.
            for (middle = (trieIndex + trieLengthEnd) / 2; middle > -1 && trieBytes[middle] != 10; middle--) {}
            // middle is the newline before the chosen line, or -1 when it is the first line, so
            // lineStart is the first byte of that line.
            int lineStart = middle + 1;
            int lineOffset = 1;
            int lineEnd;
            // Looks for the newline that ends the line, starting one byte past lineStart. Every
            // line, the last one included, must be non-empty and end with a newline byte (10).
            while (true) {
                lineEnd = lineStart + lineOffset;
                if (trieBytes[lineEnd] == 10) {
                    break;
                }
                lineOffset++;
            }
            int trieLength = lineEnd - lineStart;
            // The domain is read label by label from labelIndex, with a dot (46) inserted between
            // labels; expectDot marks that the next byte to compare is that dot.
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int matched = 0;
            int compareResult;
            while (true) {
                int domainByte;
                if (expectDot != 0) {
                    domainByte = 46;
                    expectDot = 0;
                } else {
                    byte labelChar = domainLabels[currentLabel][labelByte];
                    byte[] table = ByteUtil.BYTES;
                    domainByte = labelChar & 0xff;
                }
                byte trieChar = trieBytes[lineStart + matched];
                byte[] table = ByteUtil.BYTES;
                // Both sides are compared as unsigned values, which matches a table sorted by
                // unsigned bytes.
                compareResult = domainByte - (trieChar & 0xff);
                if (compareResult != 0) {
                    break;
                }
                matched++;
                labelByte++;
                // The loop stops when the whole rule has matched or the last label is used up; in
                // both cases compareResult is 0 and the length check below decides.
                if (matched == trieLength) {
                    break;
                }
                if (domainLabels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == domainLabels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = 1;
                // The dot step reads no label byte but still runs labelByte++, so -1 here becomes
                // 0 for the first byte of the next label.
                labelByte = -1;
            }
            // A positive result means the domain sorts after this line, so the search moves past
            // its newline. A negative result falls through and keeps only the bytes before this
            // line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    trieIndex = lineEnd + 1;
                    continue;
                }
                // After a common prefix, the side with bytes left sorts later; the dots between
                // the remaining labels are not counted. Trace for labels b, c and the line "b.c":
                // b, the dot and c match, matched reaches 3, both sides have 0 left, and the line
                // is returned.
                int trieLeft = trieLength - matched;
                int domainLeft = domainLabels[currentLabel].length - labelByte;
                int labelsCount = domainLabels.length;
                for (int next = currentLabel + 1; next < labelsCount; next++) {
                    domainLeft += domainLabels[next].length;
                }
                // Equal remainders mean a full match. A longer domain continues the search upward;
                // a longer rule falls through and continues downward.
                if (domainLeft >= trieLeft) {
                    if (domainLeft <= trieLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(trieBytes, lineStart, trieLength, charset);
                    }
                    trieIndex = lineEnd + 1;
                    continue;
                }
            }
            // Drops this line and everything after it from the range.
            trieLengthEnd = middle;
        }
        // Returned when the range becomes empty without an equal line.
        return null;
    }

    // Deletes around a collapsed selection, widening the range so that atomic spans go as a whole.
    public static boolean deleteSpansInRange(EditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Returns false and leaves the text untouched in these cases: the editable is null, a
        // length is negative, the selection is missing or not collapsed, a code-point walk meets
        // an unpaired surrogate, or no atomic span touches the computed range.
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                // In code-point mode a surrogate pair counts as one unit, so a count of 1 can
                // cover two chars.
                if (inCodePoints) {
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // Step back by code points; a broken surrogate pair yields -1.
                    startFound: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            scanBack: while (true) {
                                // pendingSurrogate is set after a low surrogate, and the next char
                                // back must then be its high surrogate. Once the pair is counted,
                                // the outer loop restarts with the flag cleared. Trace for "a"
                                // followed by a two-char emoji, with the cursor at 3 and
                                // beforeLength 1: index 2 is the low surrogate, index 1 is the
                                // high one, the count drops to 0 and the start is 1.
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remaining == 0) {
                                        break startFound;
                                    }
                                    // If the walk passes the start of the text before the count is
                                    // used up, the start is clamped to 0, unless half a pair is
                                    // pending.
                                    if (--selectionStart < 0) {
                                        if (pendingSurrogate != 0) {
                                            break scanBack;
                                        }
                                        selectionStart = 0;
                                        break startFound;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break scanBack;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first would have its low half inside
                                    // the kept text, so the start cannot fall here.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break scanBack;
                                    }
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    // Step forward by code points; a broken surrogate pair yields -1.
                    endFound: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            scanForward: while (true) {
                                // Mirrors the backward walk: a high surrogate must be followed by
                                // a low one, and the end moves past both before the count drops.
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break endFound;
                                    }
                                    // Reaching the end of the text leaves end at the text length,
                                    // which clamps a count that is too large.
                                    if (selectionEnd >= end) {
                                        if (pendingSurrogate != 0) {
                                            break scanForward;
                                        }
                                        break endFound;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break scanForward;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break scanForward;
                                    }
                                    selectionEnd++;
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // In char mode the range is clamped to the text bounds; for example, cursor 2
                    // with beforeLength 5 gives a start of 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Every atomic span overlapping the range widens it to that span's own bounds, so
                // a span only partly inside the range is deleted whole.
                AtomicSpan[] spans = editable.getSpans(selectionStart, end, AtomicSpan.class);
                if (spans != null && spans.length > 0) {
                    for (AtomicSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * With no provider, the platform's default lookup picks the implementation; otherwise the
     * given provider is asked. An unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    /**
     * Maps a result code to its name and logs it under the ProfileInstaller tag. Codes 6, 7 and 8
     * are logged as errors with extra as the throwable, so for these codes extra must be a
     * Throwable or null. Code 9 and any code not listed log an empty message.
     */
    @Override
    public void logInstallResult(int resultCode, Serializable extra) {
        String resultDiagnostics;
        switch (resultCode) {
            case 1:
                resultDiagnostics = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultDiagnostics = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultDiagnostics = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultDiagnostics = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultDiagnostics = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultDiagnostics = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultDiagnostics = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultDiagnostics = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                resultDiagnostics = "";
                break;
            case 10:
                resultDiagnostics = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultDiagnostics = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultDiagnostics, (Throwable) extra);
        } else {
            Log.d("ProfileInstaller", resultDiagnostics);
        }
    }

    /**
     * The local version is checked first; if it is nonzero, selection becomes -1 and the remote
     * version is never queried. Only a local version of 0 leads to the remote query, and a nonzero
     * remote version sets selection to 1. When both are 0, selection keeps InitState's initial
     * value.
     */
    @Override
    public InitState checkInstallState(Context context, String dexMetadataPath, VersionLookup check) {
        InitState installState = new InitState();
        if ((installState.localVersion = check.localVersion(context, dexMetadataPath)) != 0) {
            installState.selection = -1;
        } else if ((installState.remoteVersion = check.remoteVersion(context, dexMetadataPath, true)) != 0) {
            installState.selection = 1;
        }
        return installState;
    }

    /**
     * Returns a new, empty ConcurrentHashMap on each call.
     */
    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Reads a DER bit string, which must be primitive: a remaining length of -1 or a constructed
     * encoding is rejected. The first content byte is the count of unused bits in the last byte,
     * as ASN.1 defines it, and the remaining bytes are the bits. A body with no bytes is
     * malformed.
     */
    @Override
    public Object readBitString(AsnReader reader) throws EOFException, ProtocolException {
        if (reader.bytesLeft() == -1 || reader.constructed) {
            throw new ProtocolException("constructed bit strings not supported for DER");
        }
        if (reader.bytesLeft() < 1) {
            throw new ProtocolException("malformed bit string");
        }
        // Masking with 255 turns the signed byte into a value from 0 to 255.
        int unusedBitCount = reader.source.readByte() & 255;
        Bytes bytes = reader.source.readBytes(reader.bytesLeft());
        return new BitString(bytes, unusedBitCount);
    }

    /**
     * Writes the same layout readBitString reads: the unused-bit count byte, then the bit bytes.
     */
    @Override
    public void writeBitString(EventHolder writer, Object value) {
        BitString bitString = (BitString) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(bitString, "value");
        BufferSink sink = writer.sink();
        sink.writeByte(bitString.unusedBitsCount);
        sink.writeBytes(bitString.bytes);
    }
}
