/*
 * Packs twelve unrelated behaviours into one callable: b dispatches on the variant tag and casts
 * the two values captured by the constructor and its three call arguments to whatever that branch
 * needs. Most branches emit UI through the composer: a wallpaper's colors and details, an editable
 * list of wallpaper configs with add, edit and delete dialogs, a start and end time row with
 * pickers, and an animated fade-and-scale box. Other branches measure and place a child, choose a
 * pager's settle offset after a drag, attach a typeface span to text, and build modifiers. Most
 * branches return nb3.a; the measuring, pager, modifier and pointer branches return their own
 * results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.format.Formatter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.mirivex.wallpaper.R;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Instances are immutable holders; all behaviour lives in b, which reads variant, first and second
 * on every call and keeps no other state.
 */
public final class WallpaperInfoContent implements pr0 {
    /**
     * Selects the branch in b: values 0 to 10 each have their own case, and any other value,
     * negative ones included, runs the default time-range row.
     */
    public final int variant;
    /**
     * Meaning depends on variant, for example a WallpaperInfo for variant 2 or the config list for
     * variant 1; a value of the wrong runtime type makes that branch's cast throw
     * ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first; several branches need a Context here for
     * strings or file-size formatting.
     */
    public final Object second;

    /**
     * Stores the three values without checks, so a mismatch between variant and the captured types
     * only shows up when b runs.
     */
    public WallpaperInfoContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    // Column listing the colors and every known detail of a wallpaper
    private final Object renderInfo(Object scopeArg, Object composerArg, Object changedArg) {
        // The Context is used only to format the file size; the WallpaperInfo supplies every text
        // shown below.
        WallpaperInfo wallpaper = (WallpaperInfo) this.first;
        Context context = (Context) this.second;
        cv columnScope = (cv) scopeArg;
        js0 composer = (js0) composerArg;
        int changed = (Integer) changedArg;
        // getClass on the scope throws NullPointerException when it is null, so a missing scope
        // fails fast even though the scope is not otherwise used.
        columnScope.getClass();
        // The body runs only when N returns true, and otherwise Q is called in the else branch.
        // The second argument is false only when bits 0x11 of changed equal 16: changed = 16 gives
        // false, while changed = 0 or 17 gives true.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            nk1 modifier = nk1.b;
            // The outer column's modifier is nk1.b with 16 and 8 passed to e41.U; the same nk1.b
            // base is reused later for spacers and the scroll modifier.
            qk1 paddedModifier = e41.U(modifier, 16.0F, 8.0F);
            kj horizontalAlignment = qn.t;
            // Measure policy for the outer column combines arrangement we.c with alignment qn.t;
            // the same alignment is reused for the nested details column.
            bv columnPolicy = zu.a(we.c, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            e22 localMap = composer.l();
            qk1 materializedModifier = o6.p0(composer, paddedModifier);
            wx.d.getClass();
            // Opens a node: Z starts it, then k(nodeFactory) creates a node when T reports
            // inserting, or i0 reuses the existing one. The four F calls must follow in this
            // order, and the node stays open until one of the two p(true) calls at the end closes
            // it.
            composer.Z();
            boolean inserting = composer.T;
            sb0 nodeFactory = n81.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            bx setMeasurePolicy = qn.O;
            hq0.F(setMeasurePolicy, composer, columnPolicy);
            bx setLocalMap = qn.N;
            hq0.F(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            bx setKeyHash = qn.P;
            hq0.F(setKeyHash, composer, keyHashValue);
            // C runs between the key-hash and modifier setters, following the same order as every
            // other node opened in this document.
            hq0.C(composer);
            bx setModifier = qn.M;
            hq0.F(setModifier, composer, materializedModifier);
            // Heading text comes from resources, so it follows the device language; its style is
            // read from the theme local's b.g slot, and the same slot styles the Details heading.
            String colorsTitle = ep0.H(R.string.colors, composer);
            ys2 themeLocal = aj1.a;
            q03.b(colorsTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((yi1) composer.j(themeLocal)).b.g,
                    composer, 0, 0, 131070);
            // The spacer height of 16 separates the Colors heading from the content e41.f renders
            // for the whole wallpaper.
            zp0.b(composer, po2.c(modifier, 16.0F));
            e41.f(wallpaper, composer, 8);
            // e41.V receives a full-width modifier and 16 as its second float before a62.f is
            // drawn between the colors and the details sections.
            a62.f(e41.V(po2.a, 0.0F, 16.0F, 1), 0.0F, 0L, composer, 6, 6);
            q03.b(ep0.H(R.string.details, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((yi1) composer.j(themeLocal)).b.g, composer, 0, 0, 131070);
            // The details column wraps nk1.b with ce2.V, fed by the state that ce2.T keeps in the
            // composer, and passes true as the flag.
            qk1 scrollModifier = ce2.V(modifier, ce2.T(composer), true);
            // A new ue with 5 and true is built on each run, and the 6 passed here differs from
            // the 0 used for the outer column's policy.
            bv detailsPolicy = zu.a(new ue(5.0F, true, new l5()), horizontalAlignment, composer, 6);
            int detailsKeyHash = Long.hashCode(composer.U);
            e22 detailsLocalMap = composer.l();
            qk1 detailsModifier = o6.p0(composer, scrollModifier);
            // Second nested node, opened the same way as the outer one; its matching close is the
            // first of the two p(true) calls at the end.
            composer.Z();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hq0.F(setMeasurePolicy, composer, detailsPolicy);
            hq0.F(setLocalMap, composer, detailsLocalMap);
            hq0.F(setKeyHash, composer, detailsKeyHash);
            hq0.C(composer);
            hq0.F(setModifier, composer, detailsModifier);
            // Each optional field follows one pattern: W opens a group whose key differs by one
            // depending on whether the field is null, and both branches end with p(false). Groups
            // therefore stay balanced either way, and a row appearing or vanishing changes the
            // group key instead of shifting later rows. Example: a null title calls W(1597520107)
            // then p(false) and emits nothing.
            String title = wallpaper.title;
            if (title == null) {
                composer.W(1597520107);
                composer.p(false);
            } else {
                composer.W(1597520108);
                // Icons are built once and cached in a static field
                wz0 labelIcon = ep0.b;
                if (labelIcon == null) {
                    // The final true here differs from the false that most other icons pass, and
                    // it matches the AutoMirrored prefix in the name; all path coordinates fall
                    // inside the 24 by 24 size passed here.
                    vz0 builder = new vz0("AutoMirrored.Filled.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(17.63F, 5.84F);
                    path.d(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                    path.h(5.0F, 5.01F);
                    path.d(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                    path.p(10.0F);
                    path.e(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                    path.h(16.0F, 19.0F);
                    path.e(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                    path.h(22.0F, 12.0F);
                    path.i(-4.37F, -6.16F);
                    path.c();
                    // vz0.a adds the finished path commands with the fill; builder.b then produces
                    // the icon that is cached.
                    vz0.a(builder, path.a, 0, fill);
                    labelIcon = builder.b();
                    ep0.b = labelIcon;
                }
                // One detail row gets the icon, a label resource and the value text; plain text
                // rows pass false with 48 and 8, while the source and image URL rows pass true
                // with 3120 and 0.
                fu0.i(labelIcon, R.string.label, title, false, composer, 48, 8);
                composer.p(false);
            }
            // The description row is shown only when the field is non-null, with its own pair of
            // group keys.
            String description = wallpaper.description;
            if (description == null) {
                composer.W(1597672875);
                composer.p(false);
            } else {
                composer.W(1597672876);
                // Cached in nj3.l, which the duration hero in this file does not otherwise touch;
                // a second nj3 field, nj3.e, is called as a function elsewhere.
                wz0 descriptionIcon = nj3.l;
                if (descriptionIcon == null) {
                    vz0 builder = new vz0("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(14.0F, 2.0F);
                    path.h(6.0F, 2.0F);
                    path.e(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.h(4.0F, 20.0F);
                    path.e(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                    path.h(18.0F, 22.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.h(20.0F, 8.0F);
                    path.i(-6.0F, -6.0F);
                    path.c();
                    // A path can hold several closed subpaths: after c closes the page outline,
                    // each j starts a new one, here two bars and the folded corner.
                    path.j(16.0F, 18.0F);
                    path.h(8.0F, 18.0F);
                    path.p(-2.0F);
                    path.g(8.0F);
                    path.p(2.0F);
                    path.c();
                    path.j(16.0F, 14.0F);
                    path.h(8.0F, 14.0F);
                    path.p(-2.0F);
                    path.g(8.0F);
                    path.p(2.0F);
                    path.c();
                    path.j(13.0F, 9.0F);
                    path.h(13.0F, 3.5F);
                    path.h(18.5F, 9.0F);
                    path.h(13.0F, 9.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    descriptionIcon = builder.b();
                    nj3.l = descriptionIcon;
                }
                fu0.i(descriptionIcon, R.string.description, description, false, composer, 48, 8);
                composer.p(false);
            }
            // The author row uses the same presence check and caching scheme as the rows above.
            String author = wallpaper.author;
            if (author == null) {
                composer.W(1597820373);
                composer.p(false);
            } else {
                composer.W(1597820374);
                wz0 personIcon = xt0.c;
                if (personIcon == null) {
                    vz0 builder = new vz0("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(12.0F, 12.0F);
                    path.e(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.l(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.l(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.l(1.79F, 4.0F, 4.0F, 4.0F);
                    path.c();
                    path.j(12.0F, 14.0F);
                    path.e(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.p(2.0F);
                    path.g(16.0F);
                    path.p(-2.0F);
                    path.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    personIcon = builder.b();
                    xt0.c = personIcon;
                }
                fu0.i(personIcon, R.string.author, author, false, composer, 48, 8);
                composer.p(false);
            }
            // The category row is shown only when category is non-null.
            String category = wallpaper.category;
            if (category == null) {
                composer.W(1597960369);
                composer.p(false);
            } else {
                composer.W(1597960370);
                wz0 categoryIcon = r93.k;
                if (categoryIcon == null) {
                    vz0 builder = new vz0("Filled.Category", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    // This icon is built from explicit node lists instead of a vu0 path, and vz0.a
                    // is called three times so that each list becomes its own path with its own
                    // fill.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new g12(12.0F, 2.0F));
                    nodes.add(new n12(-5.5F, 9.0F));
                    nodes.add(new m12(11.0F));
                    // The single close node c12.c is shared by the first and third lists, so
                    // adding it to several lists reuses one object.
                    c12 close = c12.c;
                    nodes.add(close);
                    vz0.a(builder, nodes, 0, fill);
                    lr2 circleFill = new lr2(-72057594037927936L);
                    ArrayList circleNodes = new ArrayList<>(32);
                    circleNodes.add(new g12(17.5F, 17.5F));
                    // The two k12 arc nodes each span 9 units sideways, forming a circle of radius
                    // 4.5 around 17.5, 17.5 after the start point moves left by 4.5.
                    circleNodes.add(new o12(-4.5F, 0.0F));
                    circleNodes.add(new k12(4.5F, 4.5F, 0.0F, true, true, 9.0F, 0.0F));
                    circleNodes.add(new k12(4.5F, 4.5F, 0.0F, true, true, -9.0F, 0.0F));
                    vz0.a(builder, circleNodes, 0, circleFill);
                    lr2 squareFill = new lr2(-72057594037927936L);
                    ArrayList squareNodes = new ArrayList<>(32);
                    squareNodes.add(new g12(3.0F, 13.5F));
                    squareNodes.add(new m12(8.0F));
                    squareNodes.add(new s12(8.0F));
                    squareNodes.add(new e12(3.0F));
                    squareNodes.add(close);
                    vz0.a(builder, squareNodes, 0, squareFill);
                    categoryIcon = builder.b();
                    r93.k = categoryIcon;
                }
                fu0.i(categoryIcon, R.string.category, category, false, composer, 48, 8);
                composer.p(false);
            }
            // The resolution string is shown as stored, without any parsing.
            String resolution = wallpaper.resolution;
            if (resolution == null) {
                composer.W(1598106627);
                composer.p(false);
            } else {
                composer.W(1598106628);
                wz0 resolutionIcon = fu0.e;
                if (resolutionIcon == null) {
                    vz0 builder = new vz0("Filled.PhotoSizeSelectLarge", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(21.0F, 15.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.p(-2.0F);
                    path.c();
                    path.j(21.0F, 11.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.p(-2.0F);
                    path.c();
                    path.j(23.0F, 19.0F);
                    path.g(-2.0F);
                    path.p(2.0F);
                    path.e(1.0F, 0.0F, 2.0F, -1.0F, 2.0F, -2.0F);
                    path.c();
                    path.j(13.0F, 3.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.h(13.0F, 3.0F);
                    path.c();
                    path.j(21.0F, 7.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.h(21.0F, 7.0F);
                    path.c();
                    path.j(21.0F, 3.0F);
                    path.p(2.0F);
                    path.g(2.0F);
                    path.e(0.0F, -1.0F, -1.0F, -2.0F, -2.0F, -2.0F);
                    path.c();
                    path.j(1.0F, 7.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.h(1.0F, 9.0F);
                    path.h(1.0F, 7.0F);
                    path.c();
                    path.j(17.0F, 3.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.h(17.0F, 3.0F);
                    path.c();
                    path.j(17.0F, 19.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.g(-2.0F);
                    path.p(-2.0F);
                    path.c();
                    path.j(3.0F, 3.0F);
                    path.d(2.0F, 3.0F, 1.0F, 4.0F, 1.0F, 5.0F);
                    path.g(2.0F);
                    path.h(3.0F, 3.0F);
                    path.c();
                    path.j(9.0F, 3.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.h(9.0F, 5.0F);
                    path.h(9.0F, 3.0F);
                    path.c();
                    path.j(5.0F, 3.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.h(5.0F, 5.0F);
                    path.h(5.0F, 3.0F);
                    path.c();
                    path.j(1.0F, 11.0F);
                    path.p(8.0F);
                    path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.g(12.0F);
                    path.h(15.0F, 11.0F);
                    path.h(1.0F, 11.0F);
                    path.c();
                    path.j(3.0F, 19.0F);
                    path.i(2.5F, -3.21F);
                    path.i(1.79F, 2.15F);
                    path.i(2.5F, -3.22F);
                    path.h(13.0F, 19.0F);
                    path.h(3.0F, 19.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    // The chained assignment caches the new icon in fu0.e and keeps it in the
                    // local in one statement.
                    resolutionIcon = fu0.e = builder.b();
                }
                fu0.i(resolutionIcon, R.string.resolution, resolution, false, composer, 48, 8);
                composer.p(false);
            }
            // fileSize is a Number, so longValue truncates any fraction: 1536.9 becomes 1536
            // bytes.
            Number fileSize = wallpaper.fileSize;
            if (fileSize == null) {
                composer.W(1598267889);
                composer.p(false);
            } else {
                composer.W(1598267890);
                long sizeBytes = fileSize.longValue();
                wz0 storageIcon = mt0.b;
                if (storageIcon == null) {
                    vz0 builder = new vz0("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(2.0F, 20.0F);
                    path.g(20.0F);
                    path.p(-4.0F);
                    path.h(2.0F, 16.0F);
                    path.p(4.0F);
                    path.c();
                    path.j(4.0F, 17.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.h(4.0F, 19.0F);
                    path.p(-2.0F);
                    path.c();
                    path.j(2.0F, 4.0F);
                    path.p(4.0F);
                    path.g(20.0F);
                    path.h(22.0F, 4.0F);
                    path.h(2.0F, 4.0F);
                    path.c();
                    path.j(6.0F, 7.0F);
                    path.h(4.0F, 7.0F);
                    path.h(4.0F, 5.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.c();
                    path.j(2.0F, 14.0F);
                    path.g(20.0F);
                    path.p(-4.0F);
                    path.h(2.0F, 10.0F);
                    path.p(4.0F);
                    path.c();
                    path.j(4.0F, 11.0F);
                    path.g(2.0F);
                    path.p(2.0F);
                    path.h(4.0F, 13.0F);
                    path.p(-2.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    storageIcon = builder.b();
                    mt0.b = storageIcon;
                }
                // Formatting uses the context's locale and unit rules, so the result differs per
                // device; 1536 bytes becomes a short string such as 1.5 kB.
                String formattedSize = Formatter.formatFileSize(context, sizeBytes);
                // getClass throws NullPointerException if formatting yields null, before the text
                // reaches the row.
                formattedSize.getClass();
                fu0.i(storageIcon, R.string.fileSize, formattedSize, false, composer, 48, 8);
                composer.p(false);
            }
            // The creation date is shown as the raw stored string, with no date parsing or
            // reformatting.
            String creationDate = wallpaper.creationDate;
            if (creationDate == null) {
                composer.W(1598538891);
                composer.p(false);
            } else {
                composer.W(1598538892);
                wz0 timeIcon = bj1.t;
                if (timeIcon == null) {
                    vz0 builder = new vz0("Filled.AccessTime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(11.99F, 2.0F);
                    path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.l(4.47F, 10.0F, 9.99F, 10.0F);
                    path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.k(17.52F, 2.0F, 11.99F, 2.0F);
                    path.c();
                    path.j(12.0F, 20.0F);
                    path.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.l(3.58F, -8.0F, 8.0F, -8.0F);
                    path.l(8.0F, 3.58F, 8.0F, 8.0F);
                    path.l(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    // The clock hands are a second path with their own fill, added to the same
                    // builder after the outline ring.
                    lr2 handsFill = new lr2(-72057594037927936L);
                    ArrayList handNodes = new ArrayList<>(32);
                    handNodes.add(new g12(12.5F, 7.0F));
                    handNodes.add(new e12(11.0F));
                    handNodes.add(new s12(6.0F));
                    handNodes.add(new n12(5.25F, 3.15F));
                    handNodes.add(new n12(0.75F, -1.23F));
                    handNodes.add(new n12(-4.5F, -2.67F));
                    handNodes.add(c12.c);
                    vz0.a(builder, handNodes, 0, handsFill);
                    timeIcon = builder.b();
                    bj1.t = timeIcon;
                }
                fu0.i(timeIcon, R.string.creationDate, creationDate, false, composer, 48, 8);
                composer.p(false);
            }
            // The source row is the one optional row that passes true with 3120 and 0, matching
            // the image URL row below.
            String sourceUrl = wallpaper.sourceUrl;
            if (sourceUrl == null) {
                composer.W(1598683506);
                composer.p(false);
            } else {
                composer.W(1598683507);
                wz0 webIcon = iq0.h;
                if (webIcon == null) {
                    vz0 builder = new vz0("Filled.Web", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    lr2 fill = new lr2(-72057594037927936L);
                    vu0 path = new vu0(1);
                    path.j(20.0F, 4.0F);
                    path.h(4.0F, 4.0F);
                    path.e(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.h(2.0F, 18.0F);
                    path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.g(16.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.h(22.0F, 6.0F);
                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.c();
                    path.j(15.0F, 18.0F);
                    path.h(4.0F, 18.0F);
                    path.p(-4.0F);
                    path.g(11.0F);
                    path.p(4.0F);
                    path.c();
                    path.j(15.0F, 13.0F);
                    path.h(4.0F, 13.0F);
                    path.h(4.0F, 9.0F);
                    path.g(11.0F);
                    path.p(4.0F);
                    path.c();
                    path.j(20.0F, 18.0F);
                    path.g(-4.0F);
                    path.h(16.0F, 9.0F);
                    path.g(4.0F);
                    path.p(9.0F);
                    path.c();
                    vz0.a(builder, path.a, 0, fill);
                    webIcon = builder.b();
                    iq0.h = webIcon;
                }
                fu0.i(webIcon, R.string.source, sourceUrl, true, composer, 3120, 0);
                composer.p(false);
            }
            // The image URL row is unconditional: unlike the optional rows it has no presence
            // check and no group, and imageUrl is passed as is.
            wz0 imageIcon = ep0.a;
            if (imageIcon == null) {
                vz0 builder = new vz0("Filled.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                lr2 fill = new lr2(-72057594037927936L);
                vu0 path = new vu0(1);
                path.j(21.0F, 19.0F);
                path.o(5.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.f(5.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.p(14.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(14.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.c();
                path.j(8.5F, 13.5F);
                path.i(2.5F, 3.01F);
                path.h(14.5F, 12.0F);
                path.i(4.5F, 6.0F);
                path.f(5.0F);
                path.i(3.5F, -4.5F);
                path.c();
                vz0.a(builder, path.a, 0, fill);
                imageIcon = builder.b();
                ep0.a = imageIcon;
            }
            fu0.i(imageIcon, R.string.image_url, wallpaper.imageUrl, true, composer, 3120, 0);
            // Closes the details column first and then the outer column; leaving out either call
            // leaves the composer with an unclosed node.
            composer.p(true);
            composer.p(true);
        } else {
            // Skipped runs emit nothing new and still return the same nb3.a as a full run.
            composer.Q();
        }
        return nb3.a;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        int variant = this.variant;
        re startArrangement = we.a;
        sb0 nodeFactory = n81.U;
        nk1 modifier = nk1.b;
        // Whenever K returns this sentinel, the branch builds a fresh value and stores it with f0,
        // so later runs get the stored value back. The K and f0 calls must happen in the same
        // order on every run or values would be read from the wrong slot.
        jq2 emptyValue = cy.a;
        nb3 unit = nb3.a;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // 4 marks the padding as changed and 2 as unchanged in the bit mask below.
                    int changedFlag = 4;
                    bp1 navController = (bp1) first;
                    gi1 model = (gi1) second;
                    ay1 padding = (ay1) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    padding.getClass();
                    // When the two bits in mask 6 are still zero, they are filled in from
                    // f(padding): 4 if it reports a change, 2 if not. The next check then skips
                    // only when bits 0x13 equal 18, for example when changed is 18.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : changedFlag;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        // The screen content gets nk1.b padded by the padding and combined with
                        // po2.c, plus the navigation object and the model; 4096 is passed as the
                        // last argument.
                        nl3.a(e41.S(modifier, padding).c(po2.c), navController, null, model, composer, 4096);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    bx setModifier = qn.M;
                    bx setKeyHash = qn.P;
                    bx setLocalMap = qn.N;
                    bx setMeasurePolicy = qn.O;
                    // configs must hold WallpaperConfig items, since each is cast while iterating;
                    // the Context supplies strings and goes to the delete and save actions.
                    dr2 configs = (dr2) first;
                    Context context = (Context) second;
                    gc scope = (gc) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        qk0 fillWidth = po2.a;
                        bv columnPolicy = zu.a(we.c, qn.t, composer, 0);
                        int keyHash = Long.hashCode(composer.U);
                        e22 localMap = composer.l();
                        qk1 columnModifier = o6.p0(composer, fillWidth);
                        wx.d.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hq0.F(setMeasurePolicy, composer, columnPolicy);
                        hq0.F(setLocalMap, composer, localMap);
                        hq0.F(setKeyHash, composer, keyHash);
                        hq0.C(composer);
                        hq0.F(setModifier, composer, columnModifier);
                        // Stored once, starting from null; a non-null value is the position whose
                        // edit dialog is open below.
                        Object remembered = composer.K();
                        if (remembered == emptyValue) {
                            remembered = fu0.K(null);
                            composer.f0(remembered);
                        }
                        // Index of the config currently being edited
                        on1 editIndex = (on1) remembered;
                        // Group around the loop, closed by p(false) right after it, so the number
                        // of rows may vary between runs.
                        composer.W(-1562184502);
                        ListIterator iterator = configs.listIterator();
                        int index = 0;
                        while (true) {
                            // The iterator is cast to os2 on every pass, so configs must hand out
                            // an os2 from listIterator.
                            os2 configIterator = (os2) iterator;
                            if (!configIterator.hasNext()) {
                                break;
                            }
                            Object next = configIterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after it overflows past Integer.MAX_VALUE
                            // items; o6.B0 is then called, and throw null raises
                            // NullPointerException.
                            if (index < 0) {
                                o6.B0();
                                throw null;
                            }
                            WallpaperConfig config = (WallpaperConfig) next;
                            // The 5-unit spacer comes before every row, the first one included, so
                            // the list starts with a gap.
                            zp0.b(composer, po2.c(modifier, 5.0F));
                            // The row modifier is full width with 8 passed as the first of four
                            // padding amounts and 14 as the last argument.
                            qk1 rowPadding = e41.W(po2.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                            te2 rowPolicy = se2.a(startArrangement, qn.r, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.U);
                            e22 rowLocalMap = composer.l();
                            qk1 rowModifier = o6.p0(composer, rowPadding);
                            wx.d.getClass();
                            composer.Z();
                            if (composer.T) {
                                composer.k(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            hq0.F(setMeasurePolicy, composer, rowPolicy);
                            hq0.F(setLocalMap, composer, rowLocalMap);
                            hq0.F(setKeyHash, composer, rowKeyHash);
                            hq0.C(composer);
                            hq0.F(setModifier, composer, rowModifier);
                            context.getClass();
                            config.getClass();
                            // Target ordinal 0 maps to the both string, 1 to home and 2 to
                            // lockscreen. Any other ordinal calls bq.d() and makes b return null.
                            int targetOrdinal = config.target.ordinal();
                            int targetRes;
                            if (targetOrdinal != 0) {
                                if (targetOrdinal != 1) {
                                    if (targetOrdinal != 2) {
                                        bq.d();
                                        return null;
                                    }
                                    targetRes = R.string.lockscreen;
                                } else {
                                    targetRes = R.string.home;
                                }
                            } else {
                                targetRes = R.string.both;
                            }
                            // Source ordinal 0 maps to online, 1 to favorites and 2 to local; any
                            // other ordinal again calls bq.d() and returns null.
                            int sourceOrdinal = config.source.ordinal();
                            int sourceRes;
                            if (sourceOrdinal != 0) {
                                if (sourceOrdinal != 1) {
                                    if (sourceOrdinal != 2) {
                                        bq.d();
                                        return null;
                                    }
                                    sourceRes = R.string.local;
                                } else {
                                    sourceRes = R.string.favorites;
                                }
                            } else {
                                sourceRes = R.string.online;
                            }
                            // Both names are resolved through the context, so the row text follows
                            // the device language except for the duration words, which stay
                            // English.
                            String sourceName = context.getString(sourceRes);
                            String targetName = context.getString(targetRes);
                            int interval = config.interval;
                            ArrayList parts = new ArrayList<>();
                            // Interval is in minutes: split into days, hours and minutes
                            long minutesTotal = interval;
                            // Example: interval 1505 gives days 1 and remainder 65, so hours 1 and
                            // minutes 5, producing "1 day", "1 hour" and "5 minutes". A negative
                            // interval such as -90 truncates toward zero: days 0, hours -1 and
                            // minutes -30.
                            long days = minutesTotal / 1440L;
                            long remainder = minutesTotal % 1440L;
                            long hours = remainder / 60L;
                            long minutes = remainder % 60L;
                            // Zero units are left out, so 120 minutes yields just "2 hours".
                            if (days != 0L) {
                                // The plural s is added for any count other than exactly 1, so 2
                                // gives "2 days" and -1 gives "-1 days".
                                parts.add(days + " day" + (days != 1L ? "s" : ""));
                            }
                            if (hours != 0L) {
                                parts.add(hours + " hour" + (hours != 1L ? "s" : ""));
                            }
                            if (minutes != 0L) {
                                parts.add(minutes + " minute" + (minutes != 1L ? "s" : ""));
                            }
                            // The label reads source name, a dash, target name, then the non-empty
                            // parts joined by spaces inside parentheses, such as "(1 day 1 hour 5
                            // minutes)".
                            q03.b(sourceName + " - " + targetName + " (" + eu.W0(parts, " ", null, null, null, 62) + ")", null,
                                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // A d91 built with 1.0 and true sits between the label and the two
                            // icon buttons on each row.
                            zp0.b(composer, new d91(1.0F, true));
                            wz0 editIcon = bj1.v();
                            // The edit action captures this row's index, so it is rebuilt whenever
                            // d(index) reports a new position and reused otherwise.
                            boolean indexChanged = composer.d(index);
                            Object editAction = composer.K();
                            if (indexChanged || editAction == emptyValue) {
                                editAction = new ve1(index, editIndex);
                                composer.f0(editAction);
                            }
                            a62.c(null, editIcon, (zq0) editAction, composer, 0);
                            wz0 deleteIcon = l82.o();
                            // The delete action is rebuilt when the context, the config object or
                            // the position changes; it captures the config list as well, so the
                            // list can be changed from inside the action.
                            boolean deleteChanged = composer.h(context) | composer.h(config) | composer.d(index);
                            Object deleteAction = composer.K();
                            if (deleteChanged || deleteAction == emptyValue) {
                                deleteAction = new om2(context, config, configs, index);
                                composer.f0(deleteAction);
                            }
                            a62.c(null, deleteIcon, (zq0) deleteAction, composer, 0);
                            composer.p(true);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // When editIndex holds a position, the dialog below is shown for the
                        // config at that position; null shows nothing and only opens and closes an
                        // empty group.
                        Number editedIndex = (Integer) editIndex.getValue();
                        if (editedIndex == null) {
                            composer.W(-1181909706);
                            composer.p(false);
                        } else {
                            composer.W(-1181909705);
                            int editedPosition = editedIndex.intValue();
                            WallpaperConfig editedConfig = (WallpaperConfig) configs.get(editedPosition);
                            // Saving is keyed on the edited position and the context, so a
                            // different position gets a new s92 bound to it.
                            boolean saveChanged = composer.d(editedPosition) | composer.h(context);
                            Object saveAction = composer.K();
                            if (saveChanged || saveAction == emptyValue) {
                                saveAction = new s92(editedPosition, 2, configs, context);
                                composer.f0(saveAction);
                            }
                            kr0 onSave = (kr0) saveAction;
                            Object dismissAction = composer.K();
                            if (dismissAction == emptyValue) {
                                // The dismiss action is created only once, since editIndex is the
                                // same stored object on every run.
                                dismissAction = new oa(14, editIndex);
                                composer.f0(dismissAction);
                            }
                            zq0 onDismiss = (zq0) dismissAction;
                            // The dialog gets the config to edit plus the save and dismiss
                            // actions; creation below reuses the same dialog with other actions.
                            pf3.a(editedConfig, onSave, onDismiss, composer, 392);
                            composer.p(false);
                        }
                        // Second stored value, also starting at null; a non-null value is a config
                        // being created and opens the create dialog.
                        Object rememberedNew = composer.K();
                        if (rememberedNew == emptyValue) {
                            rememberedNew = fu0.K(null);
                            composer.f0(rememberedNew);
                        }
                        // Config being created, if any
                        on1 newConfig = (on1) rememberedNew;
                        Object addAction = composer.K();
                        if (addAction == emptyValue) {
                            // The add action is stored once and captures the list and the
                            // newConfig holder, both of which stay the same stored objects across
                            // runs.
                            addAction = new hp1(8, configs, newConfig);
                            composer.f0(addAction);
                        }
                        // bj1.b shows mq.c as its content and runs the add action; 805306374 and
                        // 510 are passed as its trailing arguments.
                        bj1.b((zq0) addAction, null, false, null, null, null, null, mq.c, composer, 805306374, 510);
                        WallpaperConfig createdConfig = (WallpaperConfig) newConfig.getValue();
                        // A null value only opens and closes an empty group; a non-null one shows
                        // pf3.a for the new config.
                        if (createdConfig == null) {
                            composer.W(-1180360078);
                            composer.p(false);
                        } else {
                            composer.W(-1180360077);
                            boolean contextChanged = composer.h(context);
                            Object saveAction = composer.K();
                            if (contextChanged || saveAction == emptyValue) {
                                // Unlike the edit save, this er1 action captures no position and
                                // is rebuilt only when the context changes.
                                saveAction = new er1(16, configs, context);
                                composer.f0(saveAction);
                            }
                            kr0 onSave = (kr0) saveAction;
                            Object dismissAction = composer.K();
                            if (dismissAction == emptyValue) {
                                dismissAction = new oa(15, newConfig);
                                composer.f0(dismissAction);
                            }
                            zq0 onDismiss = (zq0) dismissAction;
                            pf3.a(createdConfig, onSave, onDismiss, composer, 392);
                            composer.p(false);
                        }
                        // Closes the column opened at the start of this branch; the loop group and
                        // both dialog groups were already closed.
                        composer.p(true);
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
            case 2:
                // Variant 2 delegates to renderInfo, which reads first and second itself.
                return renderInfo(arg0, arg1, arg2);
            case 3:
                {
                    // first is a u71 direction and second the content; vy.o.a wraps the direction
                    // before both go to bk0.g with 8.
                    u71 layoutDirection = (u71) first;
                    ww content = (ww) second;
                    mn0 scope = (mn0) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        bk0.g(vy.o.a(layoutDirection), content, composer, 8);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 4:
                {
                    kr0 predicate = (kr0) first;
                    // The value cast to l83 is held as k83; only its d value is read, and it is
                    // passed to the predicate.
                    k83 state = (l83) second;
                    mj1 measureScope = (mj1) arg0;
                    // The child measurable in arg1 is measured at once with the constraints held
                    // in arg2's a field.
                    u22 placeable = ((ej1) arg1).e(((t00) arg2).a);
                    long size;
                    // Size is zero only when t() is true and the predicate rejects the state
                    // value; otherwise the measured width and height are used.
                    if (measureScope.t() && !(Boolean) predicate.d(state.d.getValue())) {
                        size = 0L;
                    } else {
                        // Width goes in the upper 32 bits and height in the lower 32; masking the
                        // height stops sign extension from wiping out the width. Example: f = 300
                        // and g = 120 unpack below to width 300 and height 120.
                        size = (long) placeable.f << 32 | placeable.g & 0xffffffffL;
                    }
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    // Placement is done by b0 built with the placeable and 2, and h0 gets cg0.f
                    // along with the width and height.
                    b0 placement = new b0(placeable, 2);
                    return measureScope.h0(width, height, cg0.f, placement);
                }
            case 5:
                {
                    kr0 contentBuilder = (kr0) first;
                    z10 target = (z10) second;
                    cv scope = (cv) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The holder is created once and reused on later runs.
                        Object remembered = composer.K();
                        if (remembered == emptyValue) {
                            remembered = new b20();
                            composer.f0(remembered);
                        }
                        b20 holder = (b20) remembered;
                        // The holder's list is cleared before contentBuilder fills it again, so
                        // entries from earlier runs never pile up.
                        holder.a.clear();
                        contentBuilder.d(holder);
                        // The filled holder renders against the target through its own a method,
                        // with 0 passed last.
                        holder.a(target, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 6:
                {
                    yy1 pagerState = (yy1) first;
                    u71 layoutDirection = (u71) second;
                    // Returns one of the two candidate offsets, or 0, as a Float for the pager to
                    // settle on.
                    float velocity = (Float) arg0;
                    float lowerOffset = (Float) arg1;
                    float upperOffset = (Float) arg2;
                    // hq0.z decides from the pager state and velocity whether the motion counts as
                    // forward.
                    boolean forward = hq0.z(pagerState, velocity);
                    // Horizontal right-to-left layouts flip the direction
                    if (pagerState.m().e != sw1.Vertical && layoutDirection != u71.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.m().b;
                    float pageProgress;
                    // A zero page size would divide by zero, so progress is forced to 0 instead of
                    // becoming NaN or infinite.
                    if (pageSize == 0) {
                        pageProgress = 0.0F;
                    } else {
                        pageProgress = hq0.n(pagerState) / pageSize;
                    }
                    // fraction keeps the sign of the progress because the int cast truncates
                    // toward zero: 2.7 gives 0.7 and -1.3 gives -0.3.
                    float fraction = pageProgress - (int) pageProgress;
                    u70 density = pagerState.n;
                    int flingDirection;
                    // Velocities smaller in magnitude than density.B(400) count as no fling (0);
                    // faster ones are 1 when positive and 2 when negative.
                    if (Math.abs(velocity) < density.B(400.0F)) {
                        flingDirection = 0;
                    } else if (velocity > 0.0F) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                    if (flingDirection == 0) {
                        // With no fling and more than half a page travelled, a backward move
                        // settles on lowerOffset and a forward one keeps upperOffset.
                        if (Math.abs(fraction) > 0.5F) {
                            if (!forward) {
                                upperOffset = lowerOffset;
                            }
                        } else {
                            float absProgress = Math.abs(pageProgress);
                            u70 thresholdDensity = pagerState.n;
                            b1 unusedDefault = az1.a;
                            // Threshold is min(B(56), o() / 2) divided by o(): if B(56) gives 150
                            // and o() gives 1000, it is 0.15. At or beyond it, forward chooses
                            // lowerOffset; below it, whichever offset has the smaller magnitude
                            // wins.
                            if (absProgress >= Math.abs(Math.min(thresholdDensity.B(56.0F), pagerState.o() / 2.0F) / pagerState.o())
                                    ? forward
                                    : Math.abs(lowerOffset) < Math.abs(upperOffset)) {
                                upperOffset = lowerOffset;
                            }
                        }
                    } else if (flingDirection != 1) {
                        if (flingDirection == 2) {
                            upperOffset = lowerOffset;
                        } else {
                            upperOffset = 0.0F;
                        }
                    }
                    return upperOffset;
                }
            case 7:
                {
                    zq0 valueProvider = (zq0) first;
                    kr0 modifierBuilder = (kr0) second;
                    qk1 baseModifier = (qk1) arg0;
                    js0 composer = (js0) arg1;
                    ((Integer) arg2).getClass();
                    // Group that must end with the p(false) before the return, since this branch
                    // runs inside another composable call.
                    composer.W(759876635);
                    Object remembered = composer.K();
                    if (remembered == emptyValue) {
                        // fu0.v wraps the provider, and the stored result is read through getValue
                        // to seed and drive the animation.
                        remembered = fu0.v(valueProvider);
                        composer.f0(remembered);
                    }
                    js2 derivedValue = (js2) remembered;
                    Object rememberedAnimatable = composer.K();
                    if (rememberedAnimatable == emptyValue) {
                        // The animatable starts at the provider's current a value, so the first
                        // frame shows no jump.
                        long initial = ((st1) derivedValue.getValue()).a;
                        st1 initialValue = new st1(initial);
                        q93 converter = bk2.b;
                        long threshold = bk2.c;
                        st1 visibilityThreshold = new st1(threshold);
                        rememberedAnimatable = new jb(initialValue, converter, visibilityThreshold, 8);
                        composer.f0(rememberedAnimatable);
                    }
                    jb animatable = (jb) rememberedAnimatable;
                    boolean animatableChanged = composer.h(animatable);
                    Object effect = composer.K();
                    // The effect object is rebuilt only when the animatable changes and is started
                    // through nj3.e with unit as its key.
                    if (animatableChanged || effect == emptyValue) {
                        effect = new ak2(derivedValue, animatable, null, 0);
                        composer.f0(effect);
                    }
                    nj3.e((or0) effect, composer, unit);
                    oc animationState = animatable.d;
                    boolean stateChanged = composer.f(animationState);
                    Object valueLambda = composer.K();
                    if (stateChanged || valueLambda == emptyValue) {
                        // The lambda passed to modifierBuilder reads the animation state each time
                        // it is invoked, so the modifier is not rebuilt for each new value.
                        valueLambda = new jk1(animationState, 2);
                        composer.f0(valueLambda);
                    }
                    qk1 result = (qk1) modifierBuilder.d((zq0) valueLambda);
                    composer.p(false);
                    return result;
                }
            case 8:
                {
                    qj0 callbackHolder = (qj0) first;
                    String label = (String) second;
                    or0 content = (or0) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    if ((changed & 6) == 0) {
                        // The flag bits work as in variant 0 but test h(content), giving 4 on
                        // change and 2 otherwise.
                        changed |= composer.h(content) ? 4 : 2;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        // The spec from hq0.L with 4 drives opacity, and a separate spec from
                        // hq0.L with 1 drives scale.
                        zr2 alphaSpec = hq0.L(4, composer);
                        boolean nullChanged = composer.f(null);
                        boolean holderChanged = composer.h(callbackHolder) | nullChanged;
                        Object remembered = composer.K();
                        if (holderChanged || remembered == emptyValue) {
                            // sm2 wraps the callback holder and is passed only to the opacity
                            // animation, never to the scale one.
                            remembered = new sm2(1, callbackHolder);
                            composer.f0(remembered);
                        }
                        zq0 onFinished = (zq0) remembered;
                        Object rememberedAlpha = composer.K();
                        if (rememberedAlpha == emptyValue) {
                            // Opacity starts at 0 and scale at 0.8, so the content fades and grows
                            // in on first display.
                            rememberedAlpha = a62.a(0.0F);
                            composer.f0(rememberedAlpha);
                        }
                        jb alpha = (jb) rememberedAlpha;
                        Boolean alphaKey = true;
                        // The opacity effect restarts when the animatable, the flag, the spec or
                        // the callback changes; the boolean key stays true.
                        boolean alphaChanged = composer.h(alpha) | composer.g(true) | composer.h(alphaSpec) | composer.f(onFinished);
                        Object alphaEffect = composer.K();
                        if (alphaChanged || alphaEffect == emptyValue) {
                            wp2 alphaAnimation = new wp2(alpha, true, alphaSpec, onFinished, null);
                            composer.f0(alphaAnimation);
                            alphaEffect = alphaAnimation;
                        }
                        nj3.e((or0) alphaEffect, composer, alphaKey);
                        oc alphaState = alpha.d;
                        zr2 scaleSpec = hq0.L(1, composer);
                        Object rememberedScale = composer.K();
                        if (rememberedScale == emptyValue) {
                            rememberedScale = a62.a(0.8F);
                            composer.f0(rememberedScale);
                        }
                        jb scale = (jb) rememberedScale;
                        Boolean scaleKey = true;
                        boolean scaleChanged = composer.h(scale) | composer.g(true) | composer.h(scaleSpec);
                        Object scaleEffect = composer.K();
                        if (scaleChanged || scaleEffect == emptyValue) {
                            scaleEffect = new xp2(scale, true, scaleSpec, null);
                            composer.f0(scaleEffect);
                        }
                        nj3.e((or0) scaleEffect, composer, scaleKey);
                        oc scaleState = scale.d;
                        // Both scale axes read the same state, so the content scales evenly, while
                        // opacity comes from its own state.
                        float scaleX = ((Number) scaleState.g.getValue()).floatValue();
                        float scaleY = ((Number) scaleState.g.getValue()).floatValue();
                        float alphaValue = ((Number) alphaState.g.getValue()).floatValue();
                        qk1 layerModifier = l82.x(nk1.b, scaleX, scaleY, alphaValue, 0.0F, null, false, 1048568);
                        boolean semanticsChanged = composer.g(true) | composer.f(null) | composer.f(label);
                        Object semanticsBlock = composer.K();
                        if (semanticsChanged || semanticsBlock == emptyValue) {
                            // The semantics block carries the label and is rebuilt when the label
                            // changes.
                            semanticsBlock = new wg0(true, label, 3);
                            composer.f0(semanticsBlock);
                        }
                        qk1 boxModifier = yk2.a(layerModifier, false, (kr0) semanticsBlock);
                        jj1 boxPolicy = dm.d(qn.h, false);
                        int keyHash = Long.hashCode(composer.U);
                        e22 localMap = composer.l();
                        qk1 materializedModifier = o6.p0(composer, boxModifier);
                        wx.d.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hq0.F(qn.O, composer, boxPolicy);
                        hq0.F(qn.N, composer, localMap);
                        Integer keyHashValue = keyHash;
                        hq0.F(qn.P, composer, keyHashValue);
                        hq0.C(composer);
                        hq0.F(qn.M, composer, materializedModifier);
                        // Only bits 0xe of changed reach the content, for example 4 when
                        // h(content) reported a change.
                        content.invoke(composer, changed & 0xe);
                        // Closes the box opened just above, after the content has been emitted
                        // inside it.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 9:
                {
                    Spannable spannable = (Spannable) first;
                    s8 paragraph = (s8) second;
                    tr2 spanStyle = (tr2) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    bw2 fontFamily = spanStyle.f;
                    tp0 styleWeight = spanStyle.c;
                    // Missing style fields fall back to defaults: weight tp0.h, style 0 and
                    // synthesis 65535.
                    tp0 fontWeight = styleWeight == null ? tp0.h : styleWeight;
                    rp0 fontStyle = spanStyle.d;
                    int style = fontStyle != null ? fontStyle.a : 0;
                    sp0 fontSynthesis = spanStyle.e;
                    int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
                    t8 textState = (t8) paragraph.g;
                    // The resolver is taken from the paragraph's state field e and is asked for
                    // the family, weight, style and synthesis.
                    da3 resolved = ((cp0) textState.e).b(fontFamily, fontWeight, style, synthesis);
                    Typeface typeface;
                    // A non-null result supplies its f value as the Typeface; otherwise a new de
                    // linked to the previous textState.j is stored there and its i value is used.
                    if (!(resolved instanceof da3)) {
                        de previous = textState.j;
                        Object value = (textState.j = new de(resolved, previous)).i;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.f;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not pick up the typeface.
                    spannable.setSpan(new fp0(1, typeface), start, end, 33);
                    return unit;
                }
            case 10:
                {
                    ak gestureState = (ak) first;
                    pm1 interactionKey = (pm1) second;
                    qk1 baseModifier = (qk1) arg0;
                    js0 composer = (js0) arg1;
                    ((Integer) arg2).getClass();
                    // Group that must end with the p(false) before the return.
                    composer.W(-102778667);
                    Object remembered = composer.K();
                    if (remembered == emptyValue) {
                        // nj3.r provides a scope object that is stored once and handed to the
                        // pointer handler.
                        remembered = nj3.r(composer);
                        composer.f0(remembered);
                    }
                    n30 scope = (n30) remembered;
                    Object rememberedInteraction = composer.K();
                    if (rememberedInteraction == emptyValue) {
                        rememberedInteraction = fu0.K(null);
                        composer.f0(rememberedInteraction);
                    }
                    on1 interaction = (on1) rememberedInteraction;
                    // fu0.M keeps the latest gesture state in a holder, so the handler can read
                    // new values without being rebuilt for each one.
                    on1 currentState = fu0.M(gestureState, composer);
                    boolean keyChanged = composer.f(interactionKey);
                    Object disposable = composer.K();
                    if (keyChanged || disposable == emptyValue) {
                        // Rebuilt whenever the key changes and registered through nj3.c with that
                        // key, tying the interaction holder to the current key.
                        disposable = new er1(24, interaction, interactionKey);
                        composer.f0(disposable);
                    }
                    nj3.c(interactionKey, (kr0) disposable, composer);
                    boolean handlerChanged = composer.h(scope) | composer.f(interactionKey) | composer.f(currentState);
                    Object handler = composer.K();
                    if (handlerChanged || handler == emptyValue) {
                        // The handler is rebuilt when the scope, the key or the current-state
                        // holder changes.
                        handler = new lp2(scope, interaction, interactionKey, currentState);
                        composer.f0(handler);
                    }
                    // The pointer modifier is built on nk1.b with the key and handler, and it is
                    // returned as this branch's result.
                    qk1 result = qv2.b(modifier, interactionKey, (PointerInputEventHandler) handler);
                    composer.p(false);
                    return result;
                }
            default:
                {
                    // Both holders come from the caller and store nullable Long times; the picker
                    // below reads 0 when a holder is empty.
                    on1 startTime = (on1) first;
                    on1 endTime = (on1) second;
                    gc scope = (gc) arg0;
                    js0 composer = (js0) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // Whether each picker dialog is open is kept in two stored Boolean holders
                        // that start false.
                        Object remembered = composer.K();
                        if (remembered == emptyValue) {
                            remembered = fu0.K(Boolean.FALSE);
                            composer.f0(remembered);
                        }
                        on1 showStartPicker = (on1) remembered;
                        Object rememberedEnd = composer.K();
                        if (rememberedEnd == emptyValue) {
                            rememberedEnd = fu0.K(Boolean.FALSE);
                            composer.f0(rememberedEnd);
                        }
                        on1 showEndPicker = (on1) rememberedEnd;
                        te2 rowPolicy = se2.a(startArrangement, qn.r, composer, 48);
                        int keyHash = Long.hashCode(composer.U);
                        e22 localMap = composer.l();
                        // The row uses nk1.b directly with start arrangement and alignment qn.r.
                        qk1 rowModifier = o6.p0(composer, modifier);
                        wx.d.getClass();
                        composer.Z();
                        if (composer.T) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hq0.F(qn.O, composer, rowPolicy);
                        hq0.F(qn.N, composer, localMap);
                        Integer keyHashValue = keyHash;
                        hq0.F(qn.P, composer, keyHashValue);
                        hq0.C(composer);
                        hq0.F(qn.M, composer, rowModifier);
                        wz0 timeIcon = f41.t;
                        if (timeIcon == null) {
                            vz0 builder = new vz0("Filled.AccessTimeFilled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            lr2 fill = new lr2(-72057594037927936L);
                            vu0 path = new vu0(1);
                            path.j(11.99F, 2.0F);
                            path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.l(4.47F, 10.0F, 9.99F, 10.0F);
                            path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.k(17.52F, 2.0F, 11.99F, 2.0F);
                            path.c();
                            path.j(15.29F, 16.71F);
                            path.h(11.0F, 12.41F);
                            path.o(7.0F);
                            path.g(2.0F);
                            path.p(4.59F);
                            path.i(3.71F, 3.71F);
                            path.h(15.29F, 16.71F);
                            path.c();
                            vz0.a(builder, path.a, 0, fill);
                            timeIcon = builder.b();
                            f41.t = timeIcon;
                        }
                        // The clock icon comes first in the row, followed by a 10-unit spacer.
                        vy0.a(timeIcon, null, null, 0L, composer, 48, 12);
                        zp0.b(composer, po2.j(modifier, 10.0F));
                        Object openStart = composer.K();
                        if (openStart == emptyValue) {
                            openStart = new oa(20, showStartPicker);
                            composer.f0(openStart);
                        }
                        // The start button's label shows startTime through sw2 with 1, and
                        // clicking runs oa(20), which captures showStartPicker.
                        bj1.b((zq0) openStart, null, false, null, null, null, null, l82.I(-1525698346, new sw2(1, startTime), composer),
                                composer, 805306374, 510);
                        // The arrow gets 10 as its horizontal padding amount and sits between the
                        // two time buttons.
                        qk1 arrowModifier = e41.V(modifier, 10.0F, 0.0F, 2);
                        wz0 arrowIcon = bj1.u;
                        if (arrowIcon == null) {
                            vz0 builder = new vz0("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            lr2 fill = new lr2(-72057594037927936L);
                            vu0 path = new vu0(1);
                            path.j(12.0F, 4.0F);
                            path.i(-1.41F, 1.41F);
                            path.h(16.17F, 11.0F);
                            path.f(4.0F);
                            path.p(2.0F);
                            path.g(12.17F);
                            path.i(-5.58F, 5.59F);
                            path.h(12.0F, 20.0F);
                            path.i(8.0F, -8.0F);
                            path.c();
                            vz0.a(builder, path.a, 0, fill);
                            arrowIcon = builder.b();
                            bj1.u = arrowIcon;
                        }
                        vy0.a(arrowIcon, null, arrowModifier, 0L, composer, 432, 8);
                        Object openEnd = composer.K();
                        if (openEnd == emptyValue) {
                            openEnd = new oa(21, showEndPicker);
                            composer.f0(openEnd);
                        }
                        // The end button mirrors the start button using sw2 with 2, endTime and
                        // oa(21).
                        bj1.b((zq0) openEnd, null, false, null, null, null, null, l82.I(1993021773, new sw2(2, endTime), composer),
                                composer, 805306374, 510);
                        // The row closes before the dialogs, so the pickers are not laid out as
                        // row children.
                        composer.p(true);
                        if ((Boolean) showStartPicker.getValue()) {
                            composer.W(1530815323);
                            Long value = (Long) startTime.getValue();
                            // An empty startTime opens the picker at 0.
                            long time = value != null ? value.longValue() : 0L;
                            Object onPick = composer.K();
                            if (onPick == emptyValue) {
                                // pa(14) captures startTime and handles the selected time; oa(22)
                                // captures showStartPicker and handles closing.
                                onPick = new pa(14, startTime);
                                composer.f0(onPick);
                            }
                            kr0 onTimeSelected = (kr0) onPick;
                            Object onClose = composer.K();
                            if (onClose == emptyValue) {
                                onClose = new oa(22, showStartPicker);
                                composer.f0(onClose);
                            }
                            ds0.h(time, onTimeSelected, (zq0) onClose, composer, 432);
                            composer.p(false);
                        } else {
                            composer.W(1531096896);
                            composer.p(false);
                        }
                        // The end picker follows the same pattern with pa(15), oa(23), its own
                        // group keys and the endTime holder.
                        if ((Boolean) showEndPicker.getValue()) {
                            composer.W(1531150433);
                            Long value = (Long) endTime.getValue();
                            long time = value != null ? value.longValue() : 0L;
                            Object onPick = composer.K();
                            if (onPick == emptyValue) {
                                onPick = new pa(15, endTime);
                                composer.f0(onPick);
                            }
                            kr0 onTimeSelected = (kr0) onPick;
                            Object onClose = composer.K();
                            if (onClose == emptyValue) {
                                onClose = new oa(23, showEndPicker);
                                composer.f0(onClose);
                            }
                            ds0.h(time, onTimeSelected, (zq0) onClose, composer, 432);
                            composer.p(false);
                        } else {
                            composer.W(1531426240);
                            composer.p(false);
                        }
                    } else {
                        // Skipped runs leave both pickers and the row as they were.
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
