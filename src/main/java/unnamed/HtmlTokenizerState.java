/*
 * Mixes a Keyed marker type with static helpers. An instance carries only typeId, which selects
 * its toString text. HTML tokenizer steps read from a CharReader and drive a TokenEmitter: they
 * emit text, append to its buffers and switch it to the next TokenizerState. Compose helpers keep
 * one ViewState per View in the synchronized weak map ViewState.states. A last helper parses
 * protocol names into TlsVersion.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public class HtmlTokenizerState implements Keyed {
    public static HtmlTokenizerState defaultInstance = null;
    /**
     * The no-argument constructor uses 25, which toString does not list, so such instances fall
     * back to Object.toString.
     */
    public final int typeId;

    public boolean isValidName(CharSequence sequence) {
        return false;
    }

    public HtmlTokenizerState() {
        this.typeId = 25;
        List emptyKeys = Collections.EMPTY_LIST;
    }

    public HtmlTokenizerState(int typeId, Object tag) {
        this.typeId = typeId;
    }

    public HtmlTokenizerState(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        int hashCode;
        String hex;
        // Ids 1, 2, 3, 22 and 23 give "CreationExtras.Key@", the hash in lowercase hex and a
        // qualified class name in angle brackets. For example, hash 6699 with id 3 gives
        // "CreationExtras.Key@1a2b<android.os.Bundle>". Ids 5, 6 and 8 return fixed names.
        switch (this.typeId) {
            case 1: {
                hashCode = this.hashCode();
                NavigationUtils.checkRadix(16);
                hex = Integer.toString(hashCode, 16);
                return HashUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(SavedStateKey.class).getQualifiedName(), ">");
            }
            case 2: {
                hashCode = this.hashCode();
                NavigationUtils.checkRadix(16);
                hex = Integer.toString(hashCode, 16);
                return HashUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(ViewModelKey.class).getQualifiedName(), ">");
            }
            case 3: {
                hashCode = this.hashCode();
                NavigationUtils.checkRadix(16);
                hex = Integer.toString(hashCode, 16);
                return HashUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getQualifiedName(), ">");
            }
            case 5:
                return "SharingStarted.Eagerly";
            case 6:
                return "SharingStarted.Lazily";
            case 8:
                return "ReusedSlotId";
            case 22: {
                hashCode = this.hashCode();
                NavigationUtils.checkRadix(16);
                hex = Integer.toString(hashCode, 16);
                return HashUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
            }
            case 23: {
                hashCode = this.hashCode();
                NavigationUtils.checkRadix(16);
                hex = Integer.toString(hashCode, 16);
                return HashUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }

    /**
     * Decides whether the buffered name ends a script block. Whitespace, '/' or '>' is emitted as
     * text and switches to scriptState when the tag name equals exactly "script", otherwise to
     * fallbackState. Any other character is pushed back with unread, so fallbackState reads it
     * again.
     */
    public static final void scriptDataEndTagName(final HtmlTokenizerState htmlTokenizerState, final TokenEmitter emitter, final CharReader reader, final TokenizerState scriptState, final TokenizerState fallbackState) {
        // When the reader reports end of input, whatever readUntil returns is both added to the
        // tag buffer and emitted as text, and the state stays unchanged.
        if (reader.isEof()) {
            final String inThis = reader.readUntil(-1, new CharSource(27));
            emitter.tagBuffer.append(inThis);
            emitter.emit(inThis);
            return;
        }
        final char ch = reader.next();
        if (ch != '\t' && ch != '\n' && ch != '\f' && ch != '\r' && ch != ' ' && ch != '/' && ch != '>') {
            reader.unread();
            emitter.switchTo(fallbackState);
            return;
        }
        if (emitter.tagBuffer.getName().equals("script")) {
            emitter.switchTo(scriptState);
        } else {
            emitter.switchTo(fallbackState);
        }
        emitter.emit(ch);
    }

    /**
     * Only when the emitter reports an appropriate end tag and input remains does the next
     * character end the tag. Whitespace leads to BeforeAttributeName, '/' to SelfClosingStartTag,
     * and '>' emits the tag and returns to Data.
     */
    public static final void endTagName(final HtmlTokenizerState htmlTokenizerState, final TokenEmitter tokenEmitter, final CharReader charReader, final TokenizerState scriptDataStateReference) {
        // At end of input the remaining text goes into both the attribute and the tag buffers.
        if (charReader.isEof()) {
            final String inThis = charReader.readUntil(-1, new CharMatcher(0));
            tokenEmitter.attrBuffer.append(inThis);
            tokenEmitter.tagBuffer.append(inThis);
            return;
        }
        if (tokenEmitter.isAppropriateEndTag() && !charReader.isEmptyAhead()) {
            final char next = charReader.next();
            if (next != '\t' && next != '\n' && next != '\f' && next != '\r' && next != ' ') {
                if (next != '/') {
                    if (next != '>') {
                        // Any other character is kept in the name and the end tag is emitted as text below.
                        tokenEmitter.tagBuffer.append(next);
                    }
                    else {
                        tokenEmitter.emitTag();
                        tokenEmitter.switchTo(TokenizerState.Data);
                        return;
                    }
                }
                else {
                    tokenEmitter.switchTo(TokenizerState.SelfClosingStartTag);
                    return;
                }
            }
            else {
                tokenEmitter.switchTo(TokenizerState.BeforeAttributeName);
                return;
            }
        }
        // Reached for an inappropriate end tag, no input ahead, or an ordinary name character: the
        // characters so far are reproduced as a literal "</" plus the buffered name.
        tokenEmitter.emit("</");
        tokenEmitter.emit(tokenEmitter.tagBuffer.getName());
        tokenEmitter.switchTo(scriptDataStateReference);
    }

    /**
     * A null result from consumeCharRef emits a literal '&'. Otherwise the code points are
     * concatenated, so {72, 105} gives "Hi", and appendCodePoint writes any code point above
     * U+FFFF as a surrogate pair. Either way the emitter then switches to tokenizerState.
     */
    public static final void emitCharRef(final HtmlTokenizerState htmlTokenizerState, final TokenEmitter tokenEmitter, final TokenizerState tokenizerState) {
        final int[] consumeCharRef = tokenEmitter.consumeCharRef(null, false);
        if (consumeCharRef == null) {
            tokenEmitter.emit('&');
        }
        else {
            String charString;
            if (consumeCharRef.length == 0) {
                charString = "";
            }
            else {
                final StringBuilder sb = new StringBuilder();
                for (int length = consumeCharRef.length, i = 0; i < length; ++i) {
                    sb.appendCodePoint(consumeCharRef[i]);
                }
                charString = sb.toString();
            }
            tokenEmitter.emit(charString);
        }
        tokenEmitter.switchTo(tokenizerState);
    }

    public static final void dataState(final HtmlTokenizerState htmlTokenizerState, final TokenEmitter tokenEmitter, final CharReader charReader, final TokenizerState tokenizerState, final TokenizerState tokenizerState2) {
        final char peek = charReader.peek();
        if (peek == '\0') {
            tokenEmitter.enterState(tokenizerState);
            charReader.advance();
            tokenEmitter.emit('\uFFFD');
            return;
        }
        if (peek == '<') {
            tokenEmitter.reconsumeIn(tokenizerState2);
            return;
        }
        if (peek == '\uffff') {
            tokenEmitter.emitToken(new EofToken());
            return;
        }
        tokenEmitter.emit(charReader.readUntil(-1, new CharFilter(1)));
    }


    public static final ViewKey createViewKey(int key, String tag) {
        WeakHashMap states = ViewState.states;
        return new ViewKey(key, tag);
    }
    public static final PaddingKey createPaddingKey(int key, String tag) {
        WeakHashMap states = ViewState.states;
        return new PaddingKey(new Spacing(0, 0, 0, 0), tag);
    }

    /**
     * Returns the ViewState shared by the composition's current View. The remembered ViewEffect is
     * rebuilt when either the ViewState or the View differs from the last pass, or when nothing is
     * remembered yet. The effect handed to CloseHelper.observeEffect therefore refers to the
     * current pair.
     */
    public static ViewState rememberWindowState(Composer composer) {
        View windowView = (View) composer.consume(AndroidCompositionLocals.LocalView);
        ViewState viewState = HtmlTokenizerState.getOrCreateViewState(windowView);
        // Non-short-circuit '|' makes both changed calls run on every pass.
        boolean z = composer.changed(viewState) | composer.changed(windowView);
        Object nextSlot = composer.rememberedValue();
        if (z || nextSlot == ComposerDefaults.EMPTY) {
            nextSlot = new ViewEffect(6, viewState, windowView);
            composer.updateRememberedValue(nextSlot);
        }
        CloseHelper.observeEffect(viewState, (Function) nextSlot, composer);
        return viewState;
    }
    /**
     * The switch on hashCode only narrows the candidates, and equals confirms the match because
     * different strings can share a hash. Any name other than the five listed, including one in
     * different letter case, reaches ErrorUtils.fail.
     */
    public static TlsVersion parseTlsVersion(String str) {
        switch (str.hashCode()) {
            case -503070503:
                if (str.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (str.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (str.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (str.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (str.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        ErrorUtils.fail("Unexpected TLS version: ".concat(str));
        return null;
    }


    /**
     * Synchronizing on the map means two threads cannot create two states for one view. Because
     * WeakHashMap holds its keys weakly, an entry can disappear once its View is no longer
     * otherwise reachable.
     */
    public static ViewState getOrCreateViewState(View view) {
        synchronized (ViewState.states) {
            Object orDefault = ViewState.states.get(view);
            if (orDefault == null) {
                orDefault = new ViewState(view);
                ViewState.states.put(view, orDefault);
            }
            return (ViewState) orDefault;
        }
    }
}
