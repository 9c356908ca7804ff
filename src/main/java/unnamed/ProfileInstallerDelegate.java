/*
 * Gathers unrelated static helpers and one multi-interface implementation whose logging depends on
 * the kind given at construction. The static helpers binary-search a newline-separated byte table
 * for a dot-joined run of segments, filter protocol lists and write them out as names preceded by
 * lengths, parse protocol strings, pick an Android Typeface by weight, and build path objects from
 * strings or files. The instance methods answer interface callbacks. Several return constants or
 * echo their argument, while h and i log install results under the ProfileInstaller tag unless
 * kind is 17.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mirivex.wallpaper.R;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ProfileInstallerDelegate
        implements ye3, vr1, vt1, d30, l32, a42, g72 {

    /**
     * Picks the behaviour of h and i: 17 suppresses all logging, and every other value logs.
     */
    public final int kind;

    public ProfileInstallerDelegate(final int kind) {
        this.kind = kind;
    }

    private void releaseResources() {
    }

    private void notifyResult(final int resultCode, Object o) {
    }

    /**
     * Searches receiver, whose entries each end in byte 10, for the entry equal to the segments
     * from listOffset onward joined with '.', and returns it decoded with qr.a, or null. Each
     * round halves the window [trieOffset, rangeSize), so the entries must be sorted by unsigned
     * byte order.
     */
    public static final String indexOfSegments(mo receiver, mo[] segments, int listOffset) {
        mo nonEmptySegment = w72.b;
        // rangeSize is the exclusive upper end of the search window; it drops to a line break
        // whenever the target sorts lower.
        int rangeSize = receiver.d();
        int trieOffset = 0;
        while (trieOffset < rangeSize) {
            // Binary search over the newline-separated entries of receiver
            int lineBreak;
            // Walks back from the midpoint to the previous newline, or to -1 at the start, so that
            // currentEntryOffset lands on the first byte of an entry.
            for (lineBreak = (trieOffset + rangeSize) / 2; lineBreak > -1 && receiver.i(lineBreak) != 10; lineBreak--) {
            }
            int currentEntryOffset = lineBreak + 1;

            // lookForward
            int lookForwardEntryOffset = 1;
            int entryEnd;
            // Scans forward to the entry's closing newline; this needs every entry, the last
            // included, to end with byte 10.
            while (true) {
                entryEnd = currentEntryOffset + lookForwardEntryOffset;
                if (receiver.i(entryEnd) == 10) {
                    break;
                }
                lookForwardEntryOffset++;
            }

            int candidateLen = entryEnd - currentEntryOffset;
            int prefixIndex = listOffset;

            // Set when a '.' between two segments has to be compared next
            boolean hasNotYetMatched = false;
            int segmentIndex = 0;
            int candidatePrefixPosition = 0;
            int compareResult;
            // Compares the target and the entry byte by byte, inserting a '.' between segments. It
            // stops at the first difference, at the end of the entry, or at the end of the last
            // segment.
            while (true) {
                int prefixByte;

                if (hasNotYetMatched) {
                    // 46 is '.', the separator placed between two segments.
                    prefixByte = 46;
                    hasNotYetMatched = false;
                } else {
                    byte segmentByte = segments[prefixIndex].i(segmentIndex);
                    byte[] emptyBytes = ql3.a;
                    // Masking with 0xff compares bytes as unsigned values 0..255, which matches
                    // the order of the table.
                    prefixByte = segmentByte & 0xff;
                }

                byte entryByte = receiver.i(currentEntryOffset + candidatePrefixPosition);
                byte[] emptyBytes = ql3.a;
                compareResult = prefixByte - (entryByte & 0xff);

                if (compareResult != 0) {
                    break;
                }

                candidatePrefixPosition++;
                segmentIndex++;

                if (candidatePrefixPosition == candidateLen) {
                    break;
                }

                if (segments[prefixIndex].d() != segmentIndex) {
                    continue;
                }

                if (prefixIndex == segments.length - 1) {
                    break;
                }
                prefixIndex++;
                // Set to -1 because the next round emits the '.' without reading a segment byte,
                // and the increment after it brings segmentIndex back to 0.
                segmentIndex = -1;
                hasNotYetMatched = true;
            }

            // A negative difference means the target sorts before this entry, so the window ends
            // at lineBreak.
            if (compareResult < 0) {
                // Line is smaller than candidate, search backwards
                rangeSize = lineBreak;

            } else if (compareResult > 0) {
                // Line is larger than candidate, search forwards
                trieOffset = entryEnd + 1;

            } else {

                // All compared bytes matched, so the side with bytes left sorts after the other.
                // Example: segments ["a","b"] and entry "a.b" end with 0 bytes left on both sides,
                // a match, while entry "a" leaves 1 target byte and the search moves forward.
                int remainingCandidateBytes = candidateLen - candidatePrefixPosition;

                int remainingPrefixBytes = segments[prefixIndex].d() - segmentIndex;
                int c = 1 + prefixIndex;
                int k = segments.length;

                while (c < k) {
                    remainingPrefixBytes += segments[c].d();
                    c++;
                }

                if (remainingPrefixBytes < remainingCandidateBytes) {
                    rangeSize = lineBreak;

                } else if (remainingPrefixBytes > remainingCandidateBytes) {
                    trieOffset = entryEnd + 1;

                } else {
                    // Covers the entry from its first byte up to, but not including, its newline.
                    String str = receiver.o(currentEntryOffset, candidateLen + currentEntryOffset).n(qr.a);
                    return str;
                }
            }
        }

        return null;
    }

    /**
     * Adds bit 64 whenever bit 2 is set; other bits pass through unchanged. For example, 2 becomes
     * 66 and 5 stays 5.
     */
    public static final int normalizeFlags(int flags) {
        return ((flags & 2) != 0) ? (flags | 64) : flags;
    }

    public static final boolean isNotClassFile(y02 p) {
        y02 rootPath = zb2.k;
        return !wt2.i0(p.b(), ".class", true);
    }

    /**
     * Drops each HTTP_1_0 element while keeping the order, then maps each remaining r72 to its f
     * field. A list holding anything other than r72 fails the casts with ClassCastException.
     */
    public static ArrayList toProtocolNames(List protocols) {
        // getClass() makes a null list throw NullPointerException before any work is done.
        protocols.getClass();
        ArrayList selectedProtocols = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((r72) protocol != r72.HTTP_1_0) {
                selectedProtocols.add(protocol);
            }
        }

        ArrayList names = new ArrayList(fu.G0(selectedProtocols, 10));
        int size = selectedProtocols.size();
        int index = 0;
        while (index < size) {
            Object protocol = selectedProtocols.get(index);
            index++;
            names.add(((r72) protocol).f);
        }

        return names;
    }

    /**
     * For each name kept by toProtocolNames, writes its char length through d0 and then its text
     * through j0, and returns the buffer's contents as read by I.
     */
    public static byte[] toWireBytes(List protocols) throws EOFException {
        protocols.getClass();
        cn response = new cn();
        ArrayList names = toProtocolNames(protocols);
        int size = names.size();
        int index = 0;
        while (index < size) {
            String name = (String) names.get(index);
            index++;
            response.d0(name.length());
            response.j0(name);
        }

        return response.I(response.g);
    }

    @Override
    public boolean a(pk1 request) {
        return false;
    }

    @Override
    public Typeface b(tp0 style, int styleFlags) {
        return createTypeface((String) null, style, styleFlags);
    }

    @Override
    public int c() {
        return 8;
    }

    /**
     * Builds a go1 whose id is a fresh random UUID string. Only route and config are null-checked
     * through getClass(); host, args and onResult are passed on unchecked.
     */
    public static go1 newSession(nf0 host, to1 route, Bundle args, ed1 config, r6 onResult) {
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();

        route.getClass();
        config.getClass();
        return new go1(host, route, args, config, onResult, sessionId, null);
    }

    /**
     * Maps style.f divided by 100 to a family: 0–1 thin, 2–3 light, 5 medium, 8–10 black, and
     * anything else plain sans-serif. Example: f = 300 gives weight class 3, so sans-serif-light.
     */
    @Override
    public Typeface d(rs0 name, tp0 style, int styleFlags) {
        name.getClass();
        String defaultFamily = "sans-serif";

        int weightClass = style.f / 100;
        String family;
        if (weightClass >= 0 && weightClass < 2) {
            family = "sans-serif-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            family = "sans-serif-light";
        } else if (weightClass == 4) {
            family = defaultFamily;
        } else if (weightClass == 5) {
            family = "sans-serif-medium";
        } else if (6 <= weightClass && weightClass < 8) {
            family = defaultFamily;
        } else if (8 <= weightClass && weightClass < 11) {
            family = "sans-serif-black";
        } else {
            family = defaultFamily;
        }

        Typeface typeface;
        // Every branch above sets a non-empty name, so this test always passes here.
        boolean hasFamily = family.length() != 0;
        if (hasFamily) {
            Typeface tf = createTypeface(family, style, styleFlags);
            Typeface norm = Typeface.create(Typeface.DEFAULT, nl3.w(style, styleFlags));
            // A family that f41.i finds the same as the default typeface with this style, or the
            // same as the unnamed style default, is discarded.
            if (f41.i(tf, norm) || f41.i(tf, createTypeface((String) null, style, styleFlags))) {
                tf = null;
            }
            typeface = tf;
        } else {
            typeface = null;
        }

        // Falls back to plain sans-serif whenever the chosen family was discarded.
        return typeface == null ? createTypeface(defaultFamily, style, styleFlags) : typeface;
    }

    @Override
    public boolean e(pk1 request) {
        String text = vo0.f(bj1.C(request), false);
        boolean matches = bk0.G(text);
        return matches;
    }

    @Override
    public void f(n81 pointerEvent, long offset, kv0 pointerPassMode, int pointerType, boolean forceEdit) {
        sr1 nodes = pointerEvent.J;

        wr1 outerCoordinator = nodes.d;
        wc1 coordinatorCompanion = wr1.Z;
        // Converts offset into the outer coordinator's local space before passing it on to f1.
        long relativePosition = outerCoordinator.W0(offset);
        nodes.d
                .f1(wr1.f0,
                        relativePosition,
                        pointerPassMode,
                        1,
                        forceEdit);
    }

    @Override
    public int g() {
        return R.id.view_tree_view_model_store_owner;
    }

    @Override
    public void h() {
        // Every kind except 17 logs a compressed-profile diagnostic.
        switch (kind) {
            case 17:
                break;
            default: {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
            }
        }
    }

    @Override
    public void i(int resultCode, Object o) {
        // Kind 17 ignores every result; all other kinds log it.
        switch (kind) {
            case 17:
                break;
            default: {
                final String type;
                switch (resultCode) {
                    case 1:
                        type = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        type = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        type = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        type = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        type = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        type = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        type = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        type = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        type = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        type = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        // Codes not listed here, 9 among them, log an empty message.
                        type = "";
                        break;
                }
                // Codes 6, 7 and 8 log at error level with o cast to Throwable, so for them o must
                // be a Throwable or null; every other code logs at debug level.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", type);
                    break;
                }
                Log.e("ProfileInstaller", type, (Throwable) o);
                break;
            }
        }
    }

    @Override
    public int j(int globalY) {
        return globalY;
    }

    @Override
    public boolean k(kv0 t, n81 e) {
        return false;
    }

    @Override
    public int l(int oldValue) {
        return oldValue;
    }

    @Override
    public boolean m(n81 pointerEvent) {
        vk2 path = pointerEvent.w();
        // A null path or a path whose i flag is clear makes the method return true.
        boolean cleared = path != null && path.i;
        return !cleared;
    }

    /**
     * Returns Typeface.DEFAULT only when styleFlags is 0, style matches tp0.h and no family name
     * is given. Otherwise it creates the named family with the style from nl3.w, or the default
     * typeface of that style when the name is null or empty.
     */
    public static Typeface createTypeface(String familyName, tp0 style, int styleFlags) {
        if (styleFlags == 0
                && f41.i(style, tp0.h)
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int androidStyle = nl3.w(style, styleFlags);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, androidStyle);
        } else {
            return Typeface.defaultFromStyle(androidStyle);
        }
    }

    public static y02 fromString(String path) {
        // A null path throws here, before any buffer is allocated.
        path.getClass();
        mo separator = c.a;
        cn buffer = new cn();
        buffer.j0(path);
        return c.d(buffer, false);
    }

    /**
     * Tests exact, case-sensitive names first, then applies wt2.q0 with "h3" for HTTP_3. Any other
     * string goes to bq.k with an "Unexpected protocol" message, and null is returned if that call
     * returns.
     */
    public static r72 parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return r72.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return r72.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return r72.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return r72.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return r72.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return r72.QUIC;
        }
        if (wt2.q0(protocol, "h3", false)) {
            return r72.HTTP_3;
        }
        bq.k("Unexpected protocol: ".concat(protocol));
        return null;
    }

    public static y02 fromFile(File file) {
        String separator = y02.g;
        // File.toString() gives the path as the File was built, so a relative file stays relative.
        String path = file.toString();
        path.getClass();
        return fromString(path);
    }

    public boolean isIgnored(Method method) {
        return false;
    }

    public void onEvent(k52 dsl, int wheelDelta, int requestCode) {
    }

    /**
     * Sets r to the whole display size in pixels, starting at 0,0, ignoring the view's own
     * position and size.
     */
    public void fillDisplayRect(View v, Rect r) {
        r.set(0, 0, v.getResources().getDisplayMetrics().widthPixels, v.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Numbers from 1, so index 0 gives "parameter #1"; method is not consulted.
     */
    public String describeParameter(final int index, Method method) {
        return "parameter #" + (index + 1);
    }

    /**
     * Every call throws AssertionError, so this method never returns normally.
     */
    public Object invokeUnsupported(Method method, Class interfaceType, final Object aProxy, Object[] args) throws
            Throwable {
        throw new AssertionError();
    }
}
