/*
 * Bundles unrelated one-argument functions behind one SingleArgFunction: the int kind fixed by a
 * constructor picks which branch invoke runs, with cases 0 to 28 and a default. Several branches
 * read or prune a favorites table through a DbConnection and map each row into a FavoriteItem.
 * Others test a Character, build a pair from a two-element list, register five named element
 * descriptors, format a map entry, or forward the argument to registered listeners. Each branch
 * casts the argument to the type it expects, and any throwable leaves invoke unwrapped through
 * rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds several small one-argument functions; {@code kind} selects which one {@link #invoke} runs.
 */
public final class MultiFunction implements SingleArgFunction {
    /**
     * Read on every invoke call. Values 0 to 28 pick the matching case; any other value, including
     * a negative one, falls to the default branch.
     */
    public final int kind;

    // The argument is ignored; this constructor always selects kind 8.
    public MultiFunction(int variant) {
        this.kind = 8;
    }

    /**
     * Passing an argument of the wrong type for the current kind fails with ClassCastException,
     * and the catch passes it on unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                // Kind 0 only checks the argument type and always returns the shared DefaultConfig
                // instance.
                case 0: {
                    SetupScope scope = (SetupScope) arg;
                    return DefaultConfig.INSTANCE;
                }

                // Loads every row with favorite = 1, newest timeAdded first, into a fresh list. An
                // empty result gives an empty list, never null.
                case 1: {
                    DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM favorites WHERE favorite = 1 ORDER BY timeAdded DESC");
                    ArrayList<FavoriteItem> list;
                    try {
                        // Column positions are resolved by name once, before stepping, so the row
                        // loop reads by index and does not depend on the table's column order.
                        int imgSrcIndex = CommonUtils.getColumnIndex(statement, "imgSrc");
                        int titleIndex = CommonUtils.getColumnIndex(statement, "title");
                        int urlIndex = CommonUtils.getColumnIndex(statement, "url");
                        int authorIndex = CommonUtils.getColumnIndex(statement, "author");
                        int categoryIndex = CommonUtils.getColumnIndex(statement, "category");
                        int resolutionIndex = CommonUtils.getColumnIndex(statement, "resolution");
                        int fileSizeIndex = CommonUtils.getColumnIndex(statement, "fileSize");
                        int thumbIndex = CommonUtils.getColumnIndex(statement, "thumb");
                        int creationDateIndex = CommonUtils.getColumnIndex(statement, "creationDate");
                        int descriptionIndex = CommonUtils.getColumnIndex(statement, "description");
                        int favoriteIndex = CommonUtils.getColumnIndex(statement, "favorite");
                        int inHistoryIndex = CommonUtils.getColumnIndex(statement, "inHistory");
                        int timeAddedIndex = CommonUtils.getColumnIndex(statement, "timeAdded");
                        list = new ArrayList<>();
                        // Each step advances one row; the loop ends when step returns false after
                        // the last row.
                        while (statement.step()) {
                            // imgSrc is read without an isNull check, unlike the nullable text
                            // columns below, so the row mapping treats it as required.
                            String imgSrc = statement.getText(imgSrcIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            String resolution = statement.isNull(resolutionIndex) ? null : statement.getText(resolutionIndex);
                            // fileSize is boxed so that a NULL column stays null instead of
                            // becoming 0.
                            Long fileSize = statement.isNull(fileSizeIndex) ? null : Long.valueOf(statement.getLong(fileSizeIndex));
                            String thumb = statement.isNull(thumbIndex) ? null : statement.getText(thumbIndex);
                            String creationDate = statement.isNull(creationDateIndex) ? null : statement.getText(creationDateIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            // Any nonzero integer flag maps to true, so 1 and 2 both give true and
                            // only 0 gives false.
                            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                            boolean inHistory = (int) statement.getLong(inHistoryIndex) != 0;
                            long timeAdded = statement.getLong(timeAddedIndex);
                            list.add(new FavoriteItem(imgSrc, title, url, author, category, resolution, fileSize, thumb, creationDate, description, favorite, inHistory, timeAdded));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // row read throws, before the exception leaves invoke.
                        statement.close();
                    }
                    return list;
                }

                case 2: {
                    // Same row mapping as kind 1, but filtered on inHistory = 1, again newest
                    // first.
                    DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM favorites WHERE inHistory = 1 ORDER BY timeAdded DESC");
                    ArrayList<FavoriteItem> list;
                    try {
                        int imgSrcIndex = CommonUtils.getColumnIndex(statement, "imgSrc");
                        int titleIndex = CommonUtils.getColumnIndex(statement, "title");
                        int urlIndex = CommonUtils.getColumnIndex(statement, "url");
                        int authorIndex = CommonUtils.getColumnIndex(statement, "author");
                        int categoryIndex = CommonUtils.getColumnIndex(statement, "category");
                        int resolutionIndex = CommonUtils.getColumnIndex(statement, "resolution");
                        int fileSizeIndex = CommonUtils.getColumnIndex(statement, "fileSize");
                        int thumbIndex = CommonUtils.getColumnIndex(statement, "thumb");
                        int creationDateIndex = CommonUtils.getColumnIndex(statement, "creationDate");
                        int descriptionIndex = CommonUtils.getColumnIndex(statement, "description");
                        int favoriteIndex = CommonUtils.getColumnIndex(statement, "favorite");
                        int inHistoryIndex = CommonUtils.getColumnIndex(statement, "inHistory");
                        int timeAddedIndex = CommonUtils.getColumnIndex(statement, "timeAdded");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String imgSrc = statement.getText(imgSrcIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            String resolution = statement.isNull(resolutionIndex) ? null : statement.getText(resolutionIndex);
                            Long fileSize = statement.isNull(fileSizeIndex) ? null : Long.valueOf(statement.getLong(fileSizeIndex));
                            String thumb = statement.isNull(thumbIndex) ? null : statement.getText(thumbIndex);
                            String creationDate = statement.isNull(creationDateIndex) ? null : statement.getText(creationDateIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                            boolean inHistory = (int) statement.getLong(inHistoryIndex) != 0;
                            long timeAdded = statement.getLong(timeAddedIndex);
                            list.add(new FavoriteItem(imgSrc, title, url, author, category, resolution, fileSize, thumb, creationDate, description, favorite, inHistory, timeAdded));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 3: {
                    // Picks one favorite at random through ORDER BY RANDOM() LIMIT 1, so at most
                    // one row is read.
                    DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM favorites WHERE favorite = 1 ORDER BY RANDOM() LIMIT 1");
                    FavoriteItem item;
                    try {
                        int imgSrcIndex = CommonUtils.getColumnIndex(statement, "imgSrc");
                        int titleIndex = CommonUtils.getColumnIndex(statement, "title");
                        int urlIndex = CommonUtils.getColumnIndex(statement, "url");
                        int authorIndex = CommonUtils.getColumnIndex(statement, "author");
                        int categoryIndex = CommonUtils.getColumnIndex(statement, "category");
                        int resolutionIndex = CommonUtils.getColumnIndex(statement, "resolution");
                        int fileSizeIndex = CommonUtils.getColumnIndex(statement, "fileSize");
                        int thumbIndex = CommonUtils.getColumnIndex(statement, "thumb");
                        int creationDateIndex = CommonUtils.getColumnIndex(statement, "creationDate");
                        int descriptionIndex = CommonUtils.getColumnIndex(statement, "description");
                        int favoriteIndex = CommonUtils.getColumnIndex(statement, "favorite");
                        int inHistoryIndex = CommonUtils.getColumnIndex(statement, "inHistory");
                        int timeAddedIndex = CommonUtils.getColumnIndex(statement, "timeAdded");
                        if (statement.step()) {
                            String imgSrc = statement.getText(imgSrcIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            String resolution = statement.isNull(resolutionIndex) ? null : statement.getText(resolutionIndex);
                            Long fileSize = statement.isNull(fileSizeIndex) ? null : Long.valueOf(statement.getLong(fileSizeIndex));
                            String thumb = statement.isNull(thumbIndex) ? null : statement.getText(thumbIndex);
                            String creationDate = statement.isNull(creationDateIndex) ? null : statement.getText(creationDateIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                            boolean inHistory = (int) statement.getLong(inHistoryIndex) != 0;
                            long timeAdded = statement.getLong(timeAddedIndex);
                            item = new FavoriteItem(imgSrc, title, url, author, category, resolution, fileSize, thumb, creationDate, description, favorite, inHistory, timeAdded);
                        } else {
                            // With no favorite rows the result is null rather than an empty list.
                            item = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return item;
                }

                case 4: {
                    // Reads every row unfiltered and unordered, favorites and history alike, so
                    // the list order is whatever the database returns.
                    DbStatement statement = ((DbConnection) arg).prepare("SELECT * FROM favorites");
                    ArrayList<FavoriteItem> list;
                    try {
                        int imgSrcIndex = CommonUtils.getColumnIndex(statement, "imgSrc");
                        int titleIndex = CommonUtils.getColumnIndex(statement, "title");
                        int urlIndex = CommonUtils.getColumnIndex(statement, "url");
                        int authorIndex = CommonUtils.getColumnIndex(statement, "author");
                        int categoryIndex = CommonUtils.getColumnIndex(statement, "category");
                        int resolutionIndex = CommonUtils.getColumnIndex(statement, "resolution");
                        int fileSizeIndex = CommonUtils.getColumnIndex(statement, "fileSize");
                        int thumbIndex = CommonUtils.getColumnIndex(statement, "thumb");
                        int creationDateIndex = CommonUtils.getColumnIndex(statement, "creationDate");
                        int descriptionIndex = CommonUtils.getColumnIndex(statement, "description");
                        int favoriteIndex = CommonUtils.getColumnIndex(statement, "favorite");
                        int inHistoryIndex = CommonUtils.getColumnIndex(statement, "inHistory");
                        int timeAddedIndex = CommonUtils.getColumnIndex(statement, "timeAdded");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String imgSrc = statement.getText(imgSrcIndex);
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            String resolution = statement.isNull(resolutionIndex) ? null : statement.getText(resolutionIndex);
                            Long fileSize = statement.isNull(fileSizeIndex) ? null : Long.valueOf(statement.getLong(fileSizeIndex));
                            String thumb = statement.isNull(thumbIndex) ? null : statement.getText(thumbIndex);
                            String creationDate = statement.isNull(creationDateIndex) ? null : statement.getText(creationDateIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                            boolean inHistory = (int) statement.getLong(inHistoryIndex) != 0;
                            long timeAdded = statement.getLong(timeAddedIndex);
                            list.add(new FavoriteItem(imgSrc, title, url, author, category, resolution, fileSize, thumb, creationDate, description, favorite, inHistory, timeAdded));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }

                case 5: {
                    // Deletes rows that are neither favorite nor in history. A single step runs
                    // the statement, and nothing is read back.
                    DbStatement statement = ((DbConnection) arg).prepare("DELETE FROM favorites WHERE favorite = 0 and inHistory = 0");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 6: {
                    // Kinds 6 and 13 both apply index 0 to the PropertyReceiver and return the
                    // unit result.
                    PropertyActions.applyIndex((PropertyReceiver) arg, 0);
                    return UnitResult.INSTANCE;
                }

                // Kinds 7, 14 and 28 and the default branch only cast the argument, so they act as
                // type-checked no-ops returning the unit result.
                case 7: {
                    ActionScope scope = (ActionScope) arg;
                    return UnitResult.INSTANCE;
                }

                case 8: {
                    // This is the only kind the single-int constructor can produce; it delegates
                    // entirely to the provider.
                    return ((ValueProvider) arg).provide();
                }

                case 9: {
                    // Forwards the argument to every registered listener.
                    synchronized (ListenerRegistry.LOCK) {
                        List listeners = ListenerRegistry.listeners;
                        // The size is read once while ListenerRegistry.LOCK is held, and every
                        // listener is invoked under that same lock. The loop covers the listeners
                        // present when it starts.
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((SingleArgFunction) listeners.get(i)).invoke(arg);
                        }
                    }
                    return UnitResult.INSTANCE;
                }

                case 10: {
                    RenderTarget target = (RenderTarget) arg;
                    int mode = RenderSettings.MODE;
                    return UnitResult.INSTANCE;
                }

                case 11: {
                    // Renders the target with zero for the three long parameters and the float,
                    // plus the fixed int 126.
                    RenderTarget.renderWithDefaults((RenderTarget) arg, 0L, 0L, 0L, 0.0f, 126);
                    return UnitResult.INSTANCE;
                }

                case 12: {
                    FilterInput input = (FilterInput) arg;
                    // Accepts every FilterInput: the cast checks the type, then the result is
                    // always TRUE.
                    return Boolean.TRUE;
                }

                case 13: {
                    PropertyActions.applyIndex((PropertyReceiver) arg, 0);
                    return UnitResult.INSTANCE;
                }

                case 14: {
                    BuilderScope scope = (BuilderScope) arg;
                    return UnitResult.INSTANCE;
                }

                case 15: {
                    // Kinds 15 and 16 return true only for '-', char code 45.
                    return Boolean.valueOf(((Character) arg).charValue() == 45);
                }

                case 16: {
                    return Boolean.valueOf(((Character) arg).charValue() == 45);
                }

                case 17: {
                    // True for 'T' (84) or 't' (116), so the match ignores case for that one
                    // letter.
                    return Boolean.valueOf(((Character) arg).charValue() == 84 || ((Character) arg).charValue() == 116);
                }

                case 18: {
                    // Kinds 18 and 19 return true only for ':' (58).
                    return Boolean.valueOf(((Character) arg).charValue() == 58);
                }

                case 19: {
                    return Boolean.valueOf(((Character) arg).charValue() == 58);
                }

                case 20: {
                    // Digit test: codes 48 to 57 are '0' to '9'. For example, '5' gives true and
                    // ':' (58) gives false.
                    return Boolean.valueOf(48 <= (char) ((Character) arg).charValue() && (char) ((Character) arg).charValue() < 58);
                }

                case 21: {
                    ElementListBuilder isSerializersModule = (ElementListBuilder) arg;
                    // Registers five elements in this order: JsonPrimitive, JsonNull, JsonLiteral,
                    // JsonObject and JsonArray. Each is wrapped in a DeferredDescriptor around an
                    // IndexedLambda numbered 22 to 26 in the same order.
                    final IndexedLambda primitiveBuilder = new IndexedLambda(22);
                    ElementListBuilder.addElement(isSerializersModule, "JsonPrimitive", new DeferredDescriptor(primitiveBuilder));
                    final IndexedLambda nullBuilder = new IndexedLambda(23);
                    ElementListBuilder.addElement(isSerializersModule, "JsonNull", new DeferredDescriptor(nullBuilder));
                    final IndexedLambda litBuilder = new IndexedLambda(24);
                    ElementListBuilder.addElement(isSerializersModule, "JsonLiteral", new DeferredDescriptor(litBuilder));
                    final IndexedLambda objBuilder = new IndexedLambda(25);
                    ElementListBuilder.addElement(isSerializersModule, "JsonObject", new DeferredDescriptor(objBuilder));
                    final IndexedLambda arrBuilder = new IndexedLambda(26);
                    ElementListBuilder.addElement(isSerializersModule, "JsonArray", new DeferredDescriptor(arrBuilder));
                    return UnitResult.INSTANCE;
                }

                case 22: {
                    Map.Entry entry = (Map.Entry) arg;
                    String key = (String) entry.getKey();
                    ElementValue value = (ElementValue) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // Formats one entry as the quoted key, a colon, then the value's string form.
                    // For example, key a with value v gives the quoted a followed by :v.
                    StringQuoting.appendQuoted(builder, key);
                    builder.append(':');
                    builder.append(value);
                    return builder.toString();
                }

                case 23: {
                    // Reads the first two list elements as Numbers and truncates them with
                    // intValue, so [3, 4.9] gives the pair (3, 4). A list with fewer than two
                    // elements fails on get.
                    return new IntPair(((Number) ((List) arg).get(0)).intValue(), ((Number) ((List) arg).get(1)).intValue());
                }

                // Kinds 24, 25 and 26 unbox the Integer argument, so a null or non-Integer
                // argument fails, but they ignore its value. Kind 24 returns the shared empty list
                // holder, 25 returns -1 and 26 returns null.
                case 24: {
                    ((Integer) arg).intValue();
                    DefaultsModule defaults = DefaultsHolder.instance;
                    return EmptyListHolder.INSTANCE;
                }

                case 25: {
                    ((Integer) arg).intValue();
                    DefaultsModule defaults = DefaultsHolder.instance;
                    return -1;
                }

                case 26: {
                    ((Integer) arg).intValue();
                    return null;
                }

                case 27: {
                    // Same two-element conversion as kind 23, but the result is an IndexPair.
                    return new IndexPair(((Number) ((List) arg).get(0)).intValue(), ((Number) ((List) arg).get(1)).intValue());
                }

                case 28: {
                    LayoutScope scope = (LayoutScope) arg;
                    return UnitResult.INSTANCE;
                }

                default: {
                    ContentScope scope = (ContentScope) arg;
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. Writing throw before it only marks the path
            // as ending for the compiler, while the original throwable, checked or not, reaches
            // the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This is the only constructor that takes kind from its caller; the byte argument is ignored.
     */
    public MultiFunction(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Always selects kind 28, ignoring both arguments.
     */
    public MultiFunction(int index, OwnerHandle owner) {
        this.kind = 28;
    }

    /**
     * Always selects kind 12, the branch that accepts any FilterInput; the node is not stored.
     */
    public MultiFunction(NodeHandle node) {
        this.kind = 12;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so any throwable is thrown as is, without a wrapper.
        throw (T) thrown;
    }
}
