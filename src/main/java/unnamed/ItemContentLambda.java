/*
 * Per-item content callback whose j method emits one list item through the js0 composer, choosing
 * a layout by kind: kind 0 renders the String at the given index, marked selected when it equals
 * provider's current value, and any other kind renders a Wallpaper row with remembered state, a
 * keyed effect and swipe handling. Each callback object it builds is cached in a composer slot and
 * rebuilt only when one of its keys changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemContentLambda implements qr0 {
	/**
	 * 0 selects the String branch of j; every other value selects the Wallpaper branch.
	 */
	public final int kind;
	public final List items;
	/**
	 * These four fields are cast per kind: for kind 0 callback, payload, provider and holder are
	 * ItemKey, Map.Entry, on1 and on1; otherwise Callback, ie2, Callback and TabState, so callers
	 * must pass matching types.
	 */
	public final Object callback;
	public final Object payload;
	public final Object provider;
	public final Object holder;

	public ItemContentLambda(List list, Object callback, Object payload, Object provider, Object holder, int kind) {
		this.kind = kind;
		this.items = list;
		this.callback = callback;
		this.payload = payload;
		this.provider = provider;
		this.holder = holder;
	}

	@Override
	public final Object j(Object scope, Object index, Object composerArg, Object changedArg) {
		int changed;
		int kind = this.kind;
		List list = this.items;
		Object empty = cy.a;
		Object holderValue = this.holder;
		Object providerValue = this.provider;
		Object payloadValue = this.payload;
		Object callbackValue = this.callback;
		switch (kind) {
			case 0:
				Map.Entry entry = (Map.Entry) payloadValue;
				ItemScope itemScope = (ItemScope) scope;
				int position = ((Number) index).intValue();
				js0 composer = (js0) composerArg;
				// Bits 6 describe the scope argument; when the caller left them empty, composer.f
				// decides and records 4 for changed or 2 for unchanged, and bits 48 are filled the
				// same way for the index with 32 or 16.
				if ((((Number) changedArg).intValue() & 6) == 0) {
					changed = (composer.f(itemScope) ? 4 : 2) | ((Number) changedArg).intValue();
				} else {
					changed = ((Number) changedArg).intValue();
				}
				if ((changed & 48) == 0) {
					changed |= composer.d(position) ? 32 : 16;
				}
				// N gets bit 1 and whether changed & 147 differs from 146; e.g. changed = 146 (128
				// + 16 + 2) gives false, and the else branch calls Q instead of emitting. The W
				// group opened inside is closed by the matching p(false).
				if (composer.N(changed & 1, (changed & 147) != 146)) {
					String str = (String) list.get(position);
					composer.W(526775420);
					float f = (float) 2.0d;
					qk1 modifier =
							NavigationUtils.U(nk1.b, f, (float) 0.0d);
					boolean selected =
							KotlinIntrinsics.i(str, (String) ((on1) providerValue).getValue());
					boolean keysChanged = composer.f(str) | composer.h((ItemKey) callbackValue)
							| composer.h(entry);
					// K returns the slot's stored value; a new wk0 is built and stored with f0
					// only when str, the ItemKey or the entry changed, or the slot still holds the
					// cy.a marker.
					Object onClick = composer.K();
					if (keysChanged || onClick == empty) {
						onClick =
								new wk0(str, (ItemKey) callbackValue, entry, (on1) holderValue,
										(on1) providerValue);
						composer.f0(onClick);
					}
					zs.e(selected, (zq0) onClick, l82.I(1283142315, new xk0(0, str), composer),
							modifier,
							false,
							null, null, null, null, null, composer, 3456);
					composer.p(false);
				} else {
					composer.Q();
				}
				return nb3.a;
			default:
				ie2 itemInfo = (ie2) payloadValue;
				LazyScope lazyScope = (LazyScope) scope;
				int itemIndex = ((Number) index).intValue();
				js0 composer2 = (js0) composerArg;
				Callback itemCallback = (Callback) callbackValue;
				if ((((Number) changedArg).intValue() & 6) == 0) {
					changed = (composer2.f(lazyScope) ? 4 : 2) | ((Number) changedArg).intValue();
				} else {
					changed = ((Number) changedArg).intValue();
				}
				if ((((Number) changedArg).intValue() & 48) == 0) {
					changed |= composer2.d(itemIndex) ? 32 : 16;
				}
				if (composer2.N(changed & 1, (changed & 147) != 146)) {
					Wallpaper wallpaper = (Wallpaper) list.get(itemIndex);
					composer2.W(648849019);
					Object remembered = composer2.K();
					Boolean initial = Boolean.FALSE;
					// The on1 created from FALSE is stored on the first pass and reused
					// afterwards, so it survives across calls for this item.
					if (remembered == empty) {
						remembered = DisposableEffectContext.K(initial);
						composer2.f0(remembered);
					}
					on1 mutableState = (on1) remembered;
					// The zf3 effect is rebuilt when the Wallpaper changes and is started through
					// CloseHelper.e with the constant key TRUE.
					boolean wallpaperChanged = composer2.h(wallpaper);
					Object effect = composer2.K();
					if (wallpaperChanged || effect == empty) {
						effect = new zf3(wallpaper, mutableState, null, 0);
						composer2.f0(effect);
					}
					CloseHelper.e((or0) effect, composer2, Boolean.TRUE);
					composer2.W(-485754360);
					u70 localValue = (u70) composer2.j(vy.i);
					boolean localChanged = composer2.f(localValue);
					Object threshold = composer2.K();
					if (localChanged || threshold == empty) {
						threshold = new dp2(3, localValue);
						composer2.f0(threshold);
					}
					Callback thresholdCallback = (Callback) threshold;
					composer2.p(false);
					// ComposeUtils.G gets no inputs, the BidiIterator saver and the hp1
					// initialiser, which starts from yv2.Settled and is rebuilt when
					// thresholdCallback changes.
					Object[] inputs = new Object[0];
					BidiIterator saver = new BidiIterator(2,
							new fl2(7, (byte) 0),
							new pd0(5, thresholdCallback));
					boolean stateChanged = composer2.d(2) | composer2.f(thresholdCallback);
					Object init = composer2.K();
					if (stateChanged || init == empty) {
						init = new hp1(11, yv2.Settled, thresholdCallback);
						composer2.f0(init);
					}
					xv2 swipeState = (xv2) ComposeUtils.G(inputs, saver, (zq0) init, composer2, 0);
					ww background = l82.I(666480612, new r60(1, itemInfo), composer2);
					// xq0.f receives whether itemCallback is non-null; the a9 passed with it is
					// rebuilt when the callback or the Wallpaper changes.
					boolean enabled = itemCallback != null;
					boolean callbackChanged = composer2.f(itemCallback) | composer2.h(wallpaper);
					Object onSwipe = composer2.K();
					if (callbackChanged || onSwipe == empty) {
						onSwipe = new a9(8, itemCallback, wallpaper);
						composer2.f0(onSwipe);
					}
					xq0.f(swipeState, background, null, enabled, false, false, (Callback) onSwipe, l82.I(-1883366498, new dg3((Callback) providerValue, itemIndex, itemInfo, wallpaper, (TabState) holderValue, mutableState), composer2), composer2, 12607544);
					composer2.p(false);
				} else {
					composer2.Q();
				}
				return nb3.a;
		}
	}
}
