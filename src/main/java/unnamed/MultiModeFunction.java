/*
 * Packs three unrelated callbacks into one Function, selected by stateIndex, which each
 * constructor fixes. Mode 0 launches a wallpaper job, mode 1 adds sheet actions to an
 * ActionReceiver, and mode 2 builds a ContentTransition for a navigation segment. The generic
 * slots first to fifth, plus extra and flag, hold a different set of values per mode. The casts in
 * invoke match only the types given to that mode's constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public final class MultiModeFunction implements Function {
       /**
        * Mode 0 passes it to WallpaperJob, mode 1 requires it for any action to be added, and mode
        * 2 treats it like reverse when shifting the z-index.
        */
       public final boolean flag;
       public final Object extra;
       public final Object first, second, third, fourth, fifth;
       public final int stateIndex;
       @Override
       public final Object invoke(final Object value) {
              final Unit unit = Unit.INSTANCE;
              switch (this.stateIndex) {
                     case 0: {
                            final CoroutineScope scope = (CoroutineScope) this.first;
                            final Wallpaper wallpaper = (Wallpaper) this.second;
                            final ImageSaver saver = (ImageSaver) this.third;
                            final Context context = (Context) this.fourth;
                            final Bitmap bitmap = (Bitmap) this.fifth;
                            final ExtraParams params = (ExtraParams) this.extra;
                            // For mode 0, value must be an Integer. The job is launched on scope
                            // with BackgroundContext, and invoke returns Unit without waiting for
                            // it.
                            final int intValue = (Integer) value;
                            final DefaultContext defaultContext = ContextDefaults.DEFAULT;
                            final BackgroundContext background = BackgroundContext.INSTANCE;
                            final boolean flag = this.flag;
                            CoroutineLauncher.launch(scope, background, null, new WallpaperJob(wallpaper, intValue, saver, context, bitmap, flag, params, null), 2);
                            return unit;
                     }
                     case 1: {
                            final TabState tabState = (TabState) this.second;
                            final String dismissLabel = (String) this.third;
                            final String expandLabel = (String) this.fourth;
                            final String partialExpandLabel = (String) this.fifth;
                            final ExtraParams params = (ExtraParams) this.extra;
                            final CoroutineScope scope = (CoroutineScope) this.first;
                            final ActionReceiver receiver = (ActionReceiver) value;
                            // With flag false the receiver gets no actions. Otherwise dismiss is
                            // always set, followed by expand if the sheet is currently partially
                            // expanded, or else by partial expand if the swipe anchors include
                            // that position.
                            if (this.flag) {
                                   final CallbackLambda dismiss = new CallbackLambda(1, params);
                                   final PropertyRef[] properties = SemanticKeys.PROPERTIES;
                                   receiver.set(SheetActions.DISMISS, new LabeledAction(dismissLabel, dismiss));
                                   final SheetPosition current = tabState.getCurrentValue();
                                   final SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                                   if (current == partiallyExpanded) {
                                          final ExpandLambda expand = new ExpandLambda(tabState, scope, tabState, 2);
                                          receiver.set(SheetActions.EXPAND, new LabeledAction(expandLabel, expand));
                                   } else if (tabState.swipeState.getAnchors().hasAnchor(partiallyExpanded)) {
                                          final PartialExpandLambda partialExpand = new PartialExpandLambda(tabState, scope, 0);
                                          receiver.set(SheetActions.PARTIAL_EXPAND, new LabeledAction(partialExpandLabel, partialExpand));
                                   }
                            }
                            return unit;
                     }
                     // The constructors set only 0, 1 and 2, so this branch serves mode 2.
                     default: {
                            final WeightTable weights = (WeightTable) this.first;
                            final AnimConfig config = (AnimConfig) this.second;
                            final Function enterFactory = (Function) this.third;
                            final Function exitFactory = (Function) this.fourth;
                            final Function sizeFactory = (Function) this.fifth;
                            final StateHolder holder = (StateHolder) this.extra;
                            final TransitionSegment segment = (SegmentImpl) value;
                            // Only segments whose initial state is in holder's list get animations
                            // and a z-index. All others get EnterEffect.NONE, NodeDelegate.NONE
                            // and z-index 0, and keep only the size change from sizeFactory.
                            final boolean contains = ((List) holder.getValue()).contains(segment.getInitialState());
                            float zIndex = 0.0F;
                            ContentTransition transition;
                            if (contains) {
                                   final String initialId = ((BackStackEntry) segment.getInitialState()).id;
                                   // The initial entry's weight is read from weights, or
                                   // registered as 0 when absent.
                                   final int index = weights.indexOf(initialId);
                                   if (index >= 0) {
                                          zIndex = weights.values[index];
                                   } else {
                                          weights.put(initialId, 0.0F);
                                   }
                                   // Moving to a different entry shifts the z-index by one, up
                                   // when neither reverse nor flag is set and down otherwise, and
                                   // the target's id stores the result. Example: going forward
                                   // from A (weight 2) to B stores 3 for B, and going back from B
                                   // with reverse set stores 2 for A. The same id keeps its
                                   // weight.
                                   if (!Equality.areEqual(((BackStackEntry) segment.getTargetState()).id, ((BackStackEntry) segment.getInitialState()).id)) {
                                          if (!(Boolean) config.reverse.getValue() && !this.flag) {
                                                 zIndex += 1.0F;
                                          } else {
                                                 zIndex -= 1.0F;
                                          }
                                   }
                                   weights.put(((BackStackEntry) segment.getTargetState()).id, zIndex);
                                   // Each factory is called once with the segment.
                                   final EnterEffect enter = (EnterEffect) enterFactory.invoke(segment);
                                   final NodeDelegate exit = (NodeDelegate) exitFactory.invoke(segment);
                                   final SizeChange sizeChange = (SizeChange) sizeFactory.invoke(segment);
                                   transition = new ContentTransition(enter, exit, zIndex, sizeChange);
                            } else {
                                   final EnterEffect enter = EnterEffect.NONE;
                                   final NodeDelegate exit = NodeDelegate.NONE;
                                   SizeChange sizeChange = (SizeChange) sizeFactory.invoke(segment);
                                   if ((4 & 8) != 0) {
                                          new SizeChangeLambda(2, (byte) 0);
                                          sizeChange = new SizeChange();
                                   }
                                   transition = new ContentTransition(enter, exit, 0.0F, sizeChange);
                            }
                            return transition;
                     }
              }
       }

       /**
        * Mode 0: scope, wallpaper, saver, context and bitmap fill first to fifth in that order.
        */
       public MultiModeFunction(final CoroutineScope first, final Wallpaper second, final ImageSaver third, final Context fourth, final Bitmap fifth, final boolean b, final ExtraParams extra) {
              this.stateIndex = 0;
              this.first = first;
              this.second = second;
              this.third = third;
              this.fourth = fourth;
              this.fifth = fifth;
              this.flag = b;
              this.extra = extra;
       }

       /**
        * Mode 2: flag sits third in the parameter list, ahead of the three factories.
        */
       public MultiModeFunction(final WeightTable first, final AnimConfig second, final boolean flag, final Function third, final Function fourth, final Function fifth, final StateHolder extra) {
              this.stateIndex = 2;
              this.first = first;
              this.second = second;
              this.flag = flag;
              this.third = third;
              this.fourth = fourth;
              this.fifth = fifth;
              this.extra = extra;
       }

       /**
        * Mode 1: the CoroutineScope comes last in the parameter list but is stored in first.
        */
       public MultiModeFunction(final boolean flag, final TabState second, final String third, final String fourth, final String fifth, final ExtraParams extra, final CoroutineScope first) {
              this.stateIndex = 1;
              this.flag = flag;
              this.second = second;
              this.third = third;
              this.fourth = fourth;
              this.fifth = fifth;
              this.extra = extra;
              this.first = first;
       }
}
