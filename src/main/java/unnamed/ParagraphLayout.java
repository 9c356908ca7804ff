/*
 * Lays out one paragraph of styled text on an Android Layout from a style bundle and packed
 * constraints, then paints it and maps rectangles back to text ranges. The constructor checks the
 * constraints and turns the style's numeric codes into platform alignment, hyphenation, line-break
 * and ellipsis settings. It builds the layout through createLayout and may rebuild it, either to
 * ellipsize by hand or to fit the max height. It then sizes the brush shader and drawable spans to
 * width×height and computes a rectangle for each placeholder span. The paint methods write to the
 * input's shared canvasState, so settings they leave there carry over to later calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    public final TextLayoutInput input;
    public final int maxLines;
    /**
     * Packed constraint value. getWidth reads the max width from it, and the max height drives the
     * end-ellipsis relayout.
     */
    public final long constraints;
    public final CharSequence text;
    /**
     * Final layout after any rebuild. height, the placeholder rects, painting and range queries
     * all read this one.
     */
    public final TextLayoutResult layout;
    public final float height;
    /**
     * Holds one entry per PlaceholderSpan in this.text, in getSpans order. An entry is null where
     * the placeholder is cut off, and the list is empty when the text is not Spanned.
     */
    public final List placeholderRects;

    public ParagraphLayout(TextLayoutInput input, int maxLines, int overflow, long constraints) {
        Spannable spannable;
        Spanned spanned;
        DrawableSpan[] spans;
        this.input = input;
        this.maxLines = maxLines;
        this.constraints = constraints;
        // Only the max bounds are used, so a nonzero minimum is rejected instead of being silently
        // ignored.
        if (Constraints.getMinWidth(constraints) != 0 || Constraints.getMinHeight(constraints) != 0) {
            Preconditions.throwIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        // A maxLines of zero or less is rejected before any layout is built.
        if (maxLines < 1) {
            Preconditions.throwIllegalArgument("maxLines should be greater than 0");
        }
        CharSequence text = input.text;
        if (!(text instanceof Spanned)) {
            spanned = null;
        } else {
            spanned = (Spanned) text;
        }
        if (spanned != null) {
            spanned.nextSpanTransition(-1, spanned.length(), LineHeightSpan.class);
            spanned.length();
        }
        TextStyleBundle style = input.style;
        // Line height counts as set only when it equals neither sp(0) nor the value packed from
        // NaN.
        boolean hasLineHeight = !TextUnits.areEqual(style.textStyle.lineHeight, ComposeUtils.sp(0)) && !TextUnits.areEqual(style.textStyle.lineHeight, ComposeUtils.packFloatIntoLong(Float.NaN, 0L));
        // The ZeroWidthSpan is added only with end ellipsis (overflow 2), a set line height,
        // textAlign other than 0, 5 or 4, and non-empty text. Empty text is excluded because
        // length - 1 would be -1.
        if (overflow == 2 && hasLineHeight && (style.paragraphStyle.textAlign != 0 && style.paragraphStyle.textAlign != 5 && style.paragraphStyle.textAlign != 4) && text.length() != 0) {
            if (!(text instanceof Spannable)) {
                spannable = null;
            } else {
                spannable = (Spannable) text;
            }
            // A plain CharSequence cannot take spans, so it is copied into a SpannableString
            // first.
            if (spannable == null) {
                spannable = new SpannableString(text);
            }
            // The span is added only when none exists, so reusing the same Spannable does not
            // stack copies.
            if (!SpanUtils.hasSpan(spannable, ZeroWidthSpan.class)) {
                spannable.setSpan(new ZeroWidthSpan(), spannable.length() - 1, spannable.length() - 1, 33);
            }
            text = spannable;
        }
        this.text = text;
        ParagraphStyle paragraphStyle = style.paragraphStyle;
        TextStyle textStyle = style.textStyle;
        int align = paragraphStyle.textAlign;
        int alignment = 0;
        // Maps textAlign codes to layout alignment codes: 1→3, 2→4 and 3→2.
        if (align == 1) {
            alignment = 3;
        } else if (align == 2) {
            alignment = 4;
        } else if (align == 3) {
            alignment = 2;
        } else if (align == 5 || align != 6) {
            alignment = 0;
        } else {
            alignment = 1;
        }
        // Justification is enabled only for textAlign 4, which otherwise falls through to
        // alignment 0.
        int justificationMode = align == 4 ? 1 : 0;
        // Hyphenation code 2 gives frequency 2 on SDK 32 and below and 4 on newer SDKs. Any other
        // code gives 0.
        int hyphenationFrequency = paragraphStyle.hyphenation == 2 ? Build.VERSION.SDK_INT <= 32 ? 2 : 4 : 0;
        // breakBits packs three byte-wide fields: strategy in bits 0–7, strictness in bits 8–15
        // and word style in bits 16–23. For example, 0x010203 gives strategy bits 3→2, strictness
        // bits 2→1 and word-style bits 1→0.
        int breakBits = paragraphStyle.breakBits;
        int strategyBits = breakBits & 0xFF;
        int breakStrategy;
        if (strategyBits == 1) {
            breakStrategy = 0;
        } else if (strategyBits == 2) {
            breakStrategy = 1;
        } else if (strategyBits == 3) {
            breakStrategy = 2;
        } else {
            breakStrategy = 0;
        }
        int strictnessBits = (breakBits >> 8) & 0xFF;
        int lineBreakStrictness;
        if (strictnessBits == 1) {
            lineBreakStrictness = 0;
        } else if (strictnessBits == 2) {
            lineBreakStrictness = 1;
        } else if (strictnessBits == 3) {
            lineBreakStrictness = 2;
        } else if (strictnessBits == 4) {
            lineBreakStrictness = 3;
        } else {
            lineBreakStrictness = 0;
        }
        int wordStyleBits = (breakBits >> 16) & 0xFF;
        int lineBreakWordStyle;
        if (wordStyleBits == 1) {
            lineBreakWordStyle = 0;
        } else if (wordStyleBits == 2) {
            lineBreakWordStyle = 1;
        } else {
            lineBreakWordStyle = 0;
        }
        TextUtils.TruncateAt truncateAt;
        // Overflow 2, 5 and 4 select end, middle and start truncation. Any other overflow code
        // disables ellipsis.
        if (overflow == 2) {
            truncateAt = TextUtils.TruncateAt.END;
        } else if (overflow == 5) {
            truncateAt = TextUtils.TruncateAt.MIDDLE;
        } else if (overflow == 4) {
            truncateAt = TextUtils.TruncateAt.START;
        } else {
            truncateAt = null;
        }
        TextLayoutResult textLayoutResult = createLayout(alignment, justificationMode, truncateAt, maxLines, hyphenationFrequency, breakStrategy, lineBreakStrictness, lineBreakWordStyle, this.text);
        Layout layout = textLayoutResult.textLayout;
        if (Build.VERSION.SDK_INT < 35 && input.canvasState.getLetterSpacing() != 0.0f) {
            if (overflow == 4 || overflow == 5) {
                if (layout.getEllipsisCount(0) > 0) {
                    // Ellipsize manually: letter spacing breaks the platform's start/middle ellipsis
                    int start = layout.getEllipsisStart(0);
                    // Ellipsis start 5 with count 3 keeps text[0,5), inserts "…", then keeps
                    // text[8,end).
                    int end = layout.getEllipsisCount(0) + start;
                    CharSequence sequence = this.text;
                    // Only this layout sees the shortened string. this.text keeps the full text,
                    // and the placeholder pass below reads its spans.
                    TextLayoutResult layoutResult = createLayout(alignment, justificationMode, truncateAt, maxLines, hyphenationFrequency, breakStrategy, lineBreakStrictness, lineBreakWordStyle, TextUtils.concat(sequence.subSequence(0, start), "…", sequence.subSequence(end, sequence.length())));
                    textLayoutResult = layoutResult;
                }
            }
        }
        int lineCount = textLayoutResult.lineCount;
        // The shrink pass runs only for end ellipsis with more than one allowed line, when the
        // layout is taller than the max height.
        if (overflow == 2 && textLayoutResult.getHeight() > Constraints.getMaxHeight(constraints) && maxLines > 1) {
            int maxHeight = Constraints.getMaxHeight(constraints);
            int numShown = lineCount;
            for (int line = 0; line < lineCount; line++) {
                if (textLayoutResult.getLineBottom(line) > maxHeight) {
                    numShown = line;
                    break;
                }
            }
            // When the cutoff equals maxLines, a rebuild would give the same result, so the
            // current layout is kept.
            if (numShown < 0 || numShown == this.maxLines) {
                this.layout = textLayoutResult;
            } else {
                // The line count is clamped to at least 1, so even a first line taller than
                // maxHeight is still shown.
                TextLayoutResult limitedLayout = createLayout(alignment, justificationMode, truncateAt, numShown < 1 ? 1 : numShown, hyphenationFrequency, breakStrategy, lineBreakStrictness, lineBreakWordStyle, this.text);
                this.layout = limitedLayout;
            }
        } else {
            this.layout = textLayoutResult;
        }
        // height comes from the final layout, after any rebuild, so painting and shader sizing
        // match what is drawn.
        this.height = this.layout.getHeight();
        this.layout.getHeight();
        CanvasState canvasState = this.input.canvasState;
        ShaderSource shader = textStyle.brush.getShaderSource();
        // The size is packed as raw float bits: width in the high 32 bits and height in the low 32
        // bits. The mask stops the height's sign bit from spreading into the width half.
        canvasState.setShaderSource(shader, ((long) Float.floatToRawIntBits(getWidth()) << 32) | (((long) 4294967295L) & ((long) Float.floatToRawIntBits(this.height))), textStyle.brush.getAlpha());
        Layout layout3 = this.layout.textLayout;
        // nextSpanTransition returning the text length means no DrawableSpan exists, so the
        // getSpans call is skipped.
        if (!(layout3.getText() instanceof Spanned) || (spanned = (Spanned) layout3.getText()).nextSpanTransition(-1, spanned.length(), DrawableSpan.class) == spanned.length()) {
            spans = null;
        } else {
            Spanned text2 = (Spanned) layout3.getText();
            spans = text2.getSpans(0, layout3.getText().length(), DrawableSpan.class);
        }
        if (spans != null) {
            for (DrawableSpan drawableSpan : spans) {
                // Every drawable span gets the same packed width×height as the shader.
                drawableSpan.sizeState.setValue(new PackedSize(((((long) 4294967295L) & ((long) Float.floatToRawIntBits(this.height))) | ((long) Float.floatToRawIntBits(getWidth()) << 32))));
            }
        }
        CharSequence layoutText = this.text;
        List rects;
        if (!(layoutText instanceof Spanned)) {
            rects = EmptyLists.EMPTY;
        } else {
            Spanned spannedText = (Spanned) layoutText;
            // One slot per span, filled in span order, so index i in placeholderRects matches span
            // i.
            Object[] placeholders = spannedText.getSpans(0, layoutText.length(), PlaceholderSpan.class);
            ArrayList list = new ArrayList<>(placeholders.length);
            for (int index = 0; index < placeholders.length; index++) {
                PlaceholderSpan placeholder = (PlaceholderSpan) placeholders[index];
                int spanStart = spannedText.getSpanStart(placeholder);
                int spanEnd = spannedText.getSpanEnd(placeholder);
                int line = this.layout.getLineForOffset(spanStart);
                // The line index is zero-based, so line == maxLines is already past the last shown
                // line.
                boolean exceedsMaxLines = line >= this.maxLines;
                boolean isEllipsized;
                if (this.layout.textLayout.getEllipsisCount(line) > 0) {
                    int lineStart = this.layout.textLayout.getLineStart(line);
                    // The ellipsis start is relative to the line, so lineStart is added. With
                    // lineStart 20 and ellipsis start 8 the cutoff is 28, and a span ending at 30
                    // is dropped.
                    isEllipsized = spanEnd > this.layout.textLayout.getEllipsisStart(line) + lineStart;
                } else {
                    isEllipsized = false;
                }
                // A placeholder that wraps past the end of its line gets no rect.
                boolean exceedsLineEnd = spanEnd > this.layout.getLineEnd(line);
                TextBoxRect rect;
                // Placeholders that are cut off by ellipsis or line limits get no rect
                if (!isEllipsized && !exceedsLineEnd && !exceedsMaxLines) {
                    boolean isLtrLine = this.layout.textLayout.getParagraphDirection(line) == 1;
                    boolean isRtlChar = this.layout.textLayout.isRtlCharAt(spanStart);
                    float left;
                    float right;
                    // In an LTR paragraph with an LTR char, the primary offset is the left edge.
                    // An RTL char in an LTR paragraph, or any char in an RTL paragraph, uses the
                    // secondary or primary offset as a right or left edge, so the box extends away
                    // from the text direction.
                    if (!isLtrLine || isRtlChar) {
                        if (isLtrLine && isRtlChar) {
                            right = this.layout.getSecondaryHorizontal(spanStart, false);
                            left = right - placeholder.getWidthPx();
                        } else if (!isRtlChar) {
                            left = this.layout.getSecondaryHorizontal(spanStart, false);
                            right = placeholder.getWidthPx() + left;
                        } else {
                            right = this.layout.getPrimaryHorizontal(spanStart, false);
                            left = right - placeholder.getWidthPx();
                        }
                    } else {
                        left = this.layout.getPrimaryHorizontal(spanStart, false);
                        right = placeholder.getWidthPx() + left;
                    }
                    // The placeholder sits on the line's baseline: its bottom is the baseline and
                    // its top is baseline minus the height.
                    float top = lineBaseline(line) - placeholder.getHeightPx();
                    float bottom = placeholder.getHeightPx() + top;
                    rect = new TextBoxRect(left, top, right, bottom);
                } else {
                    rect = null;
                }
                // Null is added for dropped placeholders to keep indexes aligned with the spans.
                list.add(rect);
            }
            rects = list;
        }
        this.placeholderRects = rects;
    }

    /**
     * Draws the final layout. The clip is applied only when the layout reports needsClip, and the
     * save is paired with the restore at the end.
     */
    public static final void paint(ParagraphLayout paragraph, DrawScope drawScope) {
        Canvas canvas = DrawScopeUtils.getNativeCanvas(drawScope);
        TextLayoutResult layoutResult = paragraph.layout;
        if (layoutResult.needsClip) {
            canvas.save();
            canvas.clipRect(0.0f, 0.0f, paragraph.getWidth(), paragraph.height);
        }
        int topOffset = layoutResult.topOffset;
        // getClipBounds fills clipBounds and returns false for an empty clip, in which case
        // drawing and translation are skipped.
        boolean clipOK = canvas.getClipBounds(layoutResult.clipBounds);
        if (clipOK) {
            if (topOffset != 0) {
                // The vertical shift by topOffset is undone after drawing, so the caller's canvas
                // matrix is unchanged.
                canvas.translate(0.0f, topOffset);
            }
            Canvas platformCanvas = canvas;
            // Each thread reuses one CanvasBridge, created the first time that thread draws.
            ThreadLocal threadLocal = TextCanvasHolder.canvasBridge;
            Object obj = threadLocal.get();
            if (obj == null) {
                obj = new CanvasBridge();
                threadLocal.set(obj);
            }
            CanvasBridge canvasDrawScope = (CanvasBridge) obj;
            // The bridge points at this canvas only for the draw call. The finally clears it even
            // if draw throws, so no canvas stays attached to the thread-local.
            canvasDrawScope.delegate = platformCanvas;
            try {
                layoutResult.textLayout.draw(canvasDrawScope);
            } finally {
                canvasDrawScope.delegate = null;
            }
            if (topOffset != 0) {
                canvas.translate(0.0f, -1.0f * topOffset);
            }
        }
        if (layoutResult.needsClip) {
            canvas.restore();
        }
    }

    /**
     * Every layout built for this paragraph goes through here, so they all share the width, paint
     * state, line limit and locale from input. Only the arguments differ between builds.
     */
    public final TextLayoutResult createLayout(int alignment, int justificationMode, TextUtils.TruncateAt truncateAt, int maxLines, int hyphenationFrequency, int breakStrategy, int lineBreakStrictness, int lineBreakWordStyle, CharSequence sequence) {
        // Lines always wrap at the max width constraint, whatever the text's natural width.
        float width = getWidth();
        TextLayoutInput textLayoutInput = this.input;
        CanvasState canvasState = textLayoutInput.canvasState;
        int lineLimit = textLayoutInput.lineLimit;
        LocaleInfo locale = textLayoutInput.locale;
        TextStyleBundle style = textLayoutInput.style;
        BidiDefaults defaultBidiAlgorithm = TextDefaults.DEFAULT;
        FontSpec fontSpec = style.fontSpec;
        PaddingSpec paddingSpec;
        boolean includeFontPadding;
        // Font padding is used only when the style has a font spec carrying a padding spec that
        // enables it. Otherwise it is off.
        if (fontSpec != null && (paddingSpec = fontSpec.paddingSpec) != null) {
            includeFontPadding = paddingSpec.includeFontPadding;
        } else {
            includeFontPadding = false;
        }
        return new TextLayoutResult(sequence, width, canvasState, alignment, truncateAt, lineLimit, includeFontPadding, maxLines, breakStrategy, lineBreakStrictness, lineBreakWordStyle, hyphenationFrequency, justificationMode, locale);
    }

    /**
     * Returns the y of line i's baseline, including the layout's topOffset.
     */
    public final float lineBaseline(int i) {
        TextLayoutResult textLayoutResult = this.layout;
        Paint.FontMetricsInt fontMetricsInt = textLayoutResult.fontMetrics;
        float baseline = (textLayoutResult.topOffset);
        float lineOffset = 0.0f;
        int numOfLines = textLayoutResult.lineCount;
        float f = 0.0f;
        // Every line but the last uses the layout's own baseline.
        if (i != numOfLines - 1) {
            baseline += textLayoutResult.textLayout.getLineBaseline(i);
            lineOffset = f;
        } else if (fontMetricsInt != null) {
            float ascent = textLayoutResult.getLineTop(i);
            // For the last line with font metrics, the baseline is the line top minus the ascent.
            // Ascent is negative, so a top of 40 and ascent -12 give 52.
            baseline += (ascent - fontMetricsInt.ascent);
            lineOffset = f;
        } else {
            baseline += textLayoutResult.textLayout.getLineBaseline(i);
            lineOffset = f;
        }
        return baseline + lineOffset;
    }

    /**
     * Returns the packed [start, end) range of text segments that fall inside the rectangle, or
     * EmptyRange.ZERO when nothing matches.
     */
    public final long getRangeForRect(TextBoxRect textBoxRect, int clipping, LayoutMeasurer layoutMeasurer) {
        RectF rectFM = GeometryUtils.toRectF(textBoxRect);
        // Clipping 1 selects word segments. Every other value selects grapheme segments.
        int mode = clipping == 0 ? 0 : clipping == 1 ? 1 : 0;
        MeasureCallback consumer = new MeasureCallback(2, layoutMeasurer);
        TextLayoutResult layoutResult = this.layout;
        Layout textLayout = layoutResult.textLayout;
        int sdkInt = Build.VERSION.SDK_INT;
        int[] result;
        search: {
            // SDK 34 and newer delegate the whole search to the API 34 helper. Older SDKs use the
            // manual line walk below.
            if (sdkInt >= 34) {
                result = LayoutApi34.getRangeForRect(layoutResult, rectFM, mode, consumer);
            } else {
                LayoutHelper layoutHelper = layoutResult.getLayoutHelper();
                TextSegmentFinder segmentFinder;
                if (mode == 1) {
                    segmentFinder = new WordSegmentFinder(14, textLayout.getText(), layoutResult.getWordIterator());
                } else {
                    CharSequence layoutText = textLayout.getText();
                    TextPaint textPaint = layoutResult.textPaint;
                    // From SDK 29 the grapheme finder also gets the text paint.
                    if (sdkInt >= 29) {
                        segmentFinder = new GraphemeSegmentFinderApi29(layoutText, textPaint);
                    } else {
                        segmentFinder = new GraphemeSegmentFinder(layoutText);
                    }
                }
                int startLine = textLayout.getLineForVertical((int) rectFM.top);
                // If the top falls below the bottom of the line found, the search starts on the
                // next line. Past the last line there is no match.
                if (rectFM.top > layoutResult.getLineBottom(startLine)) {
                    startLine++;
                    if (startLine >= layoutResult.lineCount) {
                        result = null;
                        break search;
                    }
                }
                int endLine = textLayout.getLineForVertical((int) rectFM.bottom);
                // A rectangle whose bottom is above the first line's top matches nothing.
                if (endLine != 0 || !(rectFM.bottom < layoutResult.getLineTop(0))) {
                    // Walk down from the first line until a line yields a start offset
                    int start = LayoutSearch.findOffsetInLine(layoutResult, textLayout, layoutHelper, startLine, rectFM, segmentFinder, consumer, true);
                    while (start == -1 && startLine < endLine) {
                        startLine++;
                        start = LayoutSearch.findOffsetInLine(layoutResult, textLayout, layoutHelper, startLine, rectFM, segmentFinder, consumer, true);
                    }
                    if (start != -1) {
                        // Walk up from the last line until a line yields an end offset
                        int end = LayoutSearch.findOffsetInLine(layoutResult, textLayout, layoutHelper, endLine, rectFM, segmentFinder, consumer, false);
                        // Both walks stop once startLine and endLine meet, so they never cross.
                        while (end == -1 && startLine < endLine) {
                            endLine--;
                            end = LayoutSearch.findOffsetInLine(layoutResult, textLayout, layoutHelper, endLine, rectFM, segmentFinder, consumer, false);
                        }
                        if (end != -1) {
                            // The raw offsets are widened to segment boundaries. For example,
                            // start 5 snaps to the last segment start at or before 5, and end 9 to
                            // the first segment end at or after 9.
                            result = new int[]{segmentFinder.previousStartBoundary(start + 1), segmentFinder.nextEndBoundary(end - 1)};
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
        }
        return result == null ? EmptyRange.ZERO : GeometryUtils.packRange(result[0], result[1]);
    }

    /**
     * Width is the max width constraint, not the width of the widest line.
     */
    public final float getWidth() {
        return Constraints.getMaxWidth(this.constraints);
    }

    public final void paintWithColor(DrawScope drawScope, long color, PaintOptions paintOptions, ColorFilterSpec colorFilterSpec, BlendSpec blendSpec) {
        CanvasState canvasState = this.input.canvasState;
        // Only the draw mode is saved and restored. The color, paint options, filter and blend set
        // here stay on the shared canvasState after painting.
        int linkMask = canvasState.drawMode;
        canvasState.setColor(color);
        canvasState.setPaintOptions(paintOptions);
        canvasState.setColorFilterSpec(colorFilterSpec);
        canvasState.setBlendSpec(blendSpec);
        // Draw mode 3 is in effect only while paint runs.
        canvasState.setDrawMode(3);
        paint(this, drawScope);
        canvasState.setDrawMode(linkMask);
    }

    public final void paintWithBrush(DrawScope drawScope, ShaderSource shaderSource, float alpha, PaintOptions paintOptions, ColorFilterSpec colorFilterSpec, BlendSpec blendSpec) {
        CanvasState canvasState = this.input.canvasState;
        int linkMask = canvasState.drawMode;
        ShaderSource shader = shaderSource;
        // The shader is sized to the paragraph's full width×height, packed as in the constructor.
        long size = ((long) Float.floatToRawIntBits(getWidth()) << 32) | (((long) 4294967295L) & ((long) Float.floatToRawIntBits(this.height)));
        canvasState.setShaderSource(shader, size, alpha);
        canvasState.setPaintOptions(paintOptions);
        canvasState.setColorFilterSpec(colorFilterSpec);
        canvasState.setBlendSpec(blendSpec);
        canvasState.setDrawMode(3);
        paint(this, drawScope);
        canvasState.setDrawMode(linkMask);
    }
}
