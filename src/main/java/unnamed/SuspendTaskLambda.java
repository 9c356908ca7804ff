/*
 * One coroutine lambda class that carries eleven unrelated jobs, chosen by stateIndex: 0–9, plus
 * 10 from the tab-loading constructor, which the default branches handle. Up to three captured
 * values sit in firstArg, secondArg and thirdArg, and their meaning depends on stateIndex. invoke
 * calls create to copy the captured values into a fresh instance bound to the caller's
 * continuation, then runs invokeSuspend once with Unit. create must put every value back into the
 * field it came from, because invokeSuspend reads them by field. The jobs cover navigation
 * transitions, image loading and saving, wallpaper, scroll restore, time conversion and tab setup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendTaskLambda extends SuspendLambda implements Function2 {
    /**
     * Not final because create for case 2 stores the coroutine scope here after construction.
     */
    public Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * Selects which body create, invoke and invokeSuspend run. It is fixed at construction.
     */
    public final int stateIndex;

    /**
     * Stores o→firstArg, o1→thirdArg and on→secondArg. Overload resolution picks this constructor
     * when the third argument's static type is MutableState, as in cases 3 and 6.
     */
    public SuspendTaskLambda(Object o, Object o1, MutableState on, Continuation completion, int index) {
        super(2, completion);
        this.stateIndex = index;
        this.firstArg = o;
        this.thirdArg = o1;
        this.secondArg = on;
    }

    /**
     * Stores o→secondArg, o1→firstArg and o2→thirdArg, the reverse order for the first two slots
     * compared with the constructor above.
     */
    public SuspendTaskLambda(Object o, Object o1, Object o2, Continuation completion, int index) {
        super(2, completion);
        this.stateIndex = index;
        this.secondArg = o;
        this.firstArg = o1;
        this.thirdArg = o2;
    }

    /**
     * The only constructor that sets index 10, so its instances reach the default branches.
     */
    public SuspendTaskLambda(TabState tabState, MutableState state, Context context, Continuation completion) {
        super(2, completion);
        this.stateIndex = 10;
        this.firstArg = tabState;
        this.secondArg = state;
        this.thirdArg = context;
    }

    /**
     * Index 2. secondArg stays null here until create sets it.
     */
    public SuspendTaskLambda(ItemRequest q, ItemHolder vy, Continuation completion) {
        super(2, completion);
        this.stateIndex = 2;
        this.firstArg = q;
        this.thirdArg = vy;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case passes the fields in the order that the chosen constructor maps back to the
        // same fields. For example, case 0 passes secondArg first, and the all-Object constructor
        // stores its first parameter in secondArg.
        switch (this.stateIndex) {
            case 0: {
                return new SuspendTaskLambda((MutableState) this.secondArg, (DialogScreenNavigator) this.firstArg, (ExcludedSet) this.thirdArg, completion, 0);
            }
            case 1: {
                return new SuspendTaskLambda((Context) this.secondArg, (String) this.firstArg, (ResultCallback) this.thirdArg, completion, 1);
            }
            case 2: {
                SuspendTaskLambda lambda;
                lambda = new SuspendTaskLambda((ItemRequest) this.firstArg, (ItemHolder) this.thirdArg, completion);
                // Case 2 is the only one that keeps the value given to create. It becomes the
                // scope that invokeSuspend launches into.
                lambda.secondArg = value;
                return lambda;
            }
            case 3: {
                return new SuspendTaskLambda((TabState) this.firstArg, (NavigationController) this.thirdArg, (MutableState) this.secondArg, completion, 3);
            }
            case 4: {
                return new SuspendTaskLambda((NavigationController) this.secondArg, (List) this.firstArg, (TabState) this.thirdArg, completion, 4);
            }
            case 5: {
                return new SuspendTaskLambda((UiStateHolder) this.secondArg, (ScrollDelegate) this.firstArg, (ListScrollState) this.thirdArg, completion, 5);
            }
            case 6: {
                return new SuspendTaskLambda((Context) this.firstArg, (String) this.thirdArg, (MutableState) this.secondArg, completion, 6);
            }
            case 7: {
                return new SuspendTaskLambda((Object) (TimeOffsetHolder) this.secondArg, (Object) (TimeOffsetHolder) this.firstArg, (Object) (TimeOffsetHolder) this.thirdArg, completion, 7);
            }
            case 8: {
                return new SuspendTaskLambda((ImageSaver) this.secondArg, (Uri) this.firstArg, (Bitmap) this.thirdArg, completion, 8);
            }
            case 9: {
                return new SuspendTaskLambda((ImageSaver) this.secondArg, (Bitmap) this.firstArg, (WallpaperTarget) this.thirdArg, completion, 9);
            }
        }
        // Index 10 and any unlisted index rebuild through the tab-loading constructor, which sets
        // index 10.
        return new SuspendTaskLambda((TabState) this.firstArg, (MutableState) this.secondArg, (Context) this.thirdArg, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation completion = (Continuation) continuationObject;
        // Cases 2 and 8 return invokeSuspend's result: the second job launched, or the compress
        // outcome. All other cases discard it and return Unit.
        switch (this.stateIndex) {
            case 0: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
            }
            case 3: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                return ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
            }
            case 9: {
                ((SuspendTaskLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
        ((SuspendTaskLambda) this.create(scope, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Every failure in any branch goes through the catch below and is rethrown unchanged.
        try {
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (this.stateIndex) {
                case 0: {
                    SpanUtils.throwOnFailure(object);
                    Iterable entries = (Iterable) (Set) ((MutableState) this.secondArg).getValue();
                    ScreenNavigator navigator = (DialogScreenNavigator) this.firstArg;
                    ExcludedSet excluded = (ExcludedSet) this.thirdArg;
                    for (ItemRef entry : (Iterable<ItemRef>) entries) {
                        // An entry is marked complete only when it is neither still in the
                        // in-progress transition list nor in the excluded set.
                        if (!((List) navigator.getState().transitionsInProgress.stateFlow.getValue()).contains(entry) && !excluded.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return unit;
                }
                case 1: {
                    SpanUtils.throwOnFailure(object);
                    Context context = (Context) this.secondArg;
                    String source = (String) this.firstArg;
                    // A null source builds no request and returns Unit.
                    if (source != null) {
                        ImageRequestBuilder imageRequestBuilder = RequestFactory.newBuilder(context, source, false);
                        ResultCallback callback = (ResultCallback) this.thirdArg;
                        imageRequestBuilder.listener = new ListenerWrapper(13, callback);
                        ImageRequest imageRequest = imageRequestBuilder.build();
                        LoaderScope loaderScope = ImageLoaderProvider.get(context);
                        // The fetch runs asynchronously on the loader's own scope and dispatcher,
                        // so this lambda returns without waiting for the image.
                        RequestLauncher.track(imageRequest, CoroutineLauncher.async(loaderScope.scope, (Dispatcher) loaderScope.options.dispatcher.getValue(), new FetchJob(loaderScope, imageRequest, null, 0), 2));
                    }
                    return unit;
                }
                case 2: {
                    SpanUtils.throwOnFailure(object);
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    ItemRequest request = (ItemRequest) this.firstArg;
                    ItemHolder holder = (ItemHolder) this.thirdArg;
                    LaunchLambda firstLaunch = new LaunchLambda(request, holder, null, 1);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // Both child jobs start undispatched in the scope from create, running in the
                    // current thread until their first suspension, in launch order.
                    CoroutineLauncher.launch(scope, null, start, firstLaunch, 1);
                    // Only the second job is returned. The first job's handle is not kept.
                    return CoroutineLauncher.launch(scope, null, start, new LaunchLambda(request, holder, null, 2), 1);
                }
                case 3: {
                    NavigationController controller = (NavigationController) this.thirdArg;
                    StateFlowRef currentTab = ((TabState) this.firstArg).currentTab;
                    SpanUtils.throwOnFailure(object);
                    MutableState started = (MutableState) this.secondArg;
                    if (!(Boolean) started.getValue()) {
                        // The flag is set before any work, so a later run of this lambda skips
                        // navigation and does not add a second listener.
                        started.setValue(Boolean.TRUE);
                        Log.e("view model", "view model");
                        TabItemFactory tabItemFactory = TabItem.FACTORY;
                        TabItem startTabItem;
                        // If the current tab is one of the initial tabs, the start tab comes from
                        // the saved "startTab" route instead.
                        if (TabDefaults.initialTabs().contains((TabItem) currentTab.getValue())) {
                            SharedPreferences sharedPreferences = PreferencesHolder.preferences;
                            if (sharedPreferences == null) {
                                // Missing preferences throw, and the catch around the switch
                                // rethrows that.
                                ObjectUtils.throwUninitialized("preferences");
                                throw null;
                            }
                            String targetRoute = "";
                            String string = sharedPreferences.getString("startTab", "");
                            if (string != null) {
                                targetRoute = string;
                            }
                            // The first tab whose route equals the saved route wins. With no
                            // match, result stays null and no navigation happens.
                            Iterator iterator = ((List) TabItem.ALL_TABS.getValue()).iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (ObjectUtils.areEqual(((TabItem) next).route, targetRoute)) {
                                    result = next;
                                    break;
                                }
                            }
                            startTabItem = (TabItem) result;
                        } else {
                            startTabItem = (TabItem) currentTab.getValue();
                        }
                        if (startTabItem != null) {
                            String route = startTabItem.route;
                            if (route != null) {
                                try {
                                    NavigationController.navigate(controller, route);
                                } catch (Throwable throwable) {
                                }
                            }
                        }
                        controller.addListener(new StartTabSaver());
                    }
                    return unit;
                }
                case 4: {
                    SpanUtils.throwOnFailure(object);
                    NavigationController controller = (NavigationController) this.secondArg;
                    List tabs = (List) this.firstArg;
                    TabState tabState = (TabState) this.thirdArg;
                    // The listener is added before the lookup, whether or not a matching tab is
                    // found.
                    controller.addListener(new TabsLoadedEvent(tabs, tabState));
                    Iterator iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        TabItem tabItem = (TabItem) next;
                        ActiveRoute currentRoute = controller.backStack.currentEntry();
                        // With no current back-stack entry, null is compared against each tab
                        // route.
                        if (ObjectUtils.areEqual(currentRoute != null ? (String) currentRoute.destination.route : null, tabItem.route)) {
                            result = next;
                            break;
                        }
                    }
                    TabItem foundItem = (TabItem) result;
                    if (foundItem != null) {
                        // currentTab is left unchanged when no tab matches.
                        tabState.currentTab.setValue(foundItem);
                    }
                    return unit;
                }
                case 5: {
                    ListScrollState scrollState = (ListScrollState) this.thirdArg;
                    ScrollDelegate scrollDelegate = (ScrollDelegate) this.firstArg;
                    SpanUtils.throwOnFailure(object);
                    UiStateHolder holder = (UiStateHolder) this.secondArg;
                    Boolean initialized = holder.initialized;
                    Boolean restored = Boolean.TRUE;
                    // Scroll position is copied into the delegate only when the flag was already
                    // TRUE. The first run only sets it.
                    if (ObjectUtils.areEqual(initialized, restored)) {
                        scrollDelegate.setIndex(scrollState.getIndex());
                        scrollDelegate.setOffset(scrollState.getOffset());
                    }
                    holder.initialized = restored;
                    return unit;
                }
                case 6: {
                    SpanUtils.throwOnFailure(object);
                    Context context = (Context) this.firstArg;
                    String uriString = (String) this.thirdArg;
                    Uri uri = Uri.parse(uriString);
                    ContentUriInfo contentUriInfo = ContentUriInfo.from(context, uri);
                    MutableState state = (MutableState) this.secondArg;
                    String displayName = ObjectUtils.queryString(contentUriInfo.context, contentUriInfo.uri, "_display_name");
                    // Falls back to the raw URI string when no display name is found.
                    String name = displayName != null ? displayName : uriString;
                    List defaults = AppLists.DEFAULTS;
                    state.setValue(name);
                    return unit;
                }
                case 7: {
                    SpanUtils.throwOnFailure(object);
                    TimeOffsetHolder target = (TimeOffsetHolder) this.thirdArg;
                    TimeOffsetHolder days = (TimeOffsetHolder) this.secondArg;
                    List defaults = AppLists.DEFAULTS;
                    // With days 1 and firstArg 2, target becomes (2 + 24) × 60 = 1560.
                    int hoursFromDays = days.getInt() * 24;
                    target.setInt((((TimeOffsetHolder) this.firstArg).getInt() + hoursFromDays) * 60);
                    return unit;
                }
                case 8: {
                    SpanUtils.throwOnFailure(object);
                    // A null stream skips writing, and the result is then null.
                    OutputStream outputStream = ((ImageSaver) this.secondArg).context.getContentResolver().openOutputStream((Uri) this.firstArg);
                    if (outputStream != null) {
                        Bitmap bitmap = (Bitmap) this.thirdArg;
                        try {
                            // The Boolean from compress becomes this case's result.
                            result = bitmap.compress(Bitmap.CompressFormat.PNG, 25, outputStream);
                        } catch (Throwable error) {
                            try {
                                // On failure the stream is closed with the error attached, then
                                // the error propagates to the outer catch.
                                throw error;
                            } finally {
                                CloseHelper.closeFinally(outputStream, error);
                            }
                        }
                        // The normal path closes the stream after compress returns.
                        outputStream.close();
                    }
                    return result;
                }
                case 9: {
                    SpanUtils.throwOnFailure(object);
                    ImageSaver imageSaver = (ImageSaver) this.secondArg;
                    JobStatus running = JobStatus.RUNNING;
                    // Status is set to RUNNING before the work. It becomes SUCCESS only if
                    // applyWallpaper returns without throwing.
                    imageSaver.status.setValue(running);
                    Context context = imageSaver.context.getApplicationContext();
                    // The wallpaper gets a mutable ARGB_8888 copy, so the caller's bitmap is not
                    // handed over.
                    Bitmap bitmap = ((Bitmap) this.firstArg).copy(Bitmap.Config.ARGB_8888, true);
                    WallpaperUtils.applyWallpaper(context, bitmap, (WallpaperTarget) this.thirdArg);
                    JobStatus success = JobStatus.SUCCESS;
                    imageSaver.status.setValue(success);
                    return unit;
                }
                default: {
                    TabState tabState = (TabState) this.firstArg;
                    SpanUtils.throwOnFailure(object);
                    MutableState loaded = (MutableState) this.secondArg;
                    // Tabs load only while the flag is false, and the flag is set after loadTabs
                    // returns.
                    if (!(Boolean) loaded.getValue()) {
                        EmptyLists empty = EmptyLists.EMPTY;
                        tabState.tabs.setValue(empty);
                        // The list is cleared and status set to 1 before loading starts.
                        tabState.status = 1;
                        NavigationUtils.loadTabs(tabState, (Context) this.thirdArg);
                        loaded.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates as is. The RuntimeException return type lets the caller write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
