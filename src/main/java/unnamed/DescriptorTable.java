/*
 * Builds a fixed table of thirty-two constants once, when the class loads: twenty-two are yf2 and
 * ten are ig2. All but one pair a backing object (ex1 or gg2) with a filter object (px1 or fg2),
 * each built from its own integer. ENTRY_R instead pairs the existing constants hg2.g and k9.m. A
 * helper maps a non-null value through an eg2 and falls back to Boolean.FALSE, so its result is
 * never null.
 */
package unnamed;

public abstract class DescriptorTable {
	/**
	 * Each final field has no initializer and gets its value exactly once in the static block
	 * below, which runs before any outside code can read it.
	 */
	public static final yf2 ENTRY_A;
	public static final yf2 ENTRY_B;
	public static final yf2 ENTRY_C;
	public static final yf2 ENTRY_D;
	public static final yf2 ENTRY_E;
	public static final yf2 ENTRY_F;
	public static final yf2 ENTRY_G;
	public static final yf2 ENTRY_H;
	public static final yf2 ENTRY_I;
	public static final yf2 ENTRY_J;
	public static final yf2 ENTRY_K;
	public static final yf2 ENTRY_L;
	public static final yf2 ENTRY_M;
	public static final yf2 ENTRY_N;
	public static final yf2 ENTRY_O;
	public static final yf2 ENTRY_P;
	public static final yf2 ENTRY_Q;
	/**
	 * ENTRY_R, S, T, U, X, Y, Z, AD, AE and AF are ig2 instances; every other entry is a yf2.
	 */
	public static final ig2 ENTRY_R;
	public static final ig2 ENTRY_S;
	public static final ig2 ENTRY_T;
	public static final ig2 ENTRY_U;
	public static final yf2 ENTRY_V;
	public static final yf2 ENTRY_W;
	public static final ig2 ENTRY_X;
	public static final ig2 ENTRY_Y;
	public static final ig2 ENTRY_Z;
	public static final yf2 ENTRY_AA;
	public static final yf2 ENTRY_AB;
	public static final yf2 ENTRY_AC;
	public static final ig2 ENTRY_AD;
	public static final ig2 ENTRY_AE;
	public static final ig2 ENTRY_AF;

	static {

		// Every yf2 in this block gets the same leading argument 2, followed by a backing object
		// and a filter object.
		ex1 backing = new ex1(5);
		px1 filter = new px1(17);
		ENTRY_A = new yf2(2, backing, filter);


		ex1 backing2 = new ex1(12);
		px1 filter2 = new px1(29);
		ENTRY_B = new yf2(2, backing2, filter2);


		ex1 backing3 = new ex1(24);
		fg2 filter3 = new fg2(11);
		ENTRY_C = new yf2(2, backing3, filter3);


		// gg2 backs only ENTRY_D, E, H, I, J, AE and AF; every other backed entry uses ex1.
		gg2 backing4 = new gg2(3);
		fg2 filter4 = new fg2(14);
		ENTRY_D = new yf2(2, backing4, filter4);


		gg2 backing5 = new gg2(4);
		fg2 filter5 = new fg2(15);
		ENTRY_E = new yf2(2, backing5, filter5);


		ex1 backing6 = new ex1(10);
		px1 filter6 = new px1(26);
		ENTRY_F = new yf2(2, backing6, filter6);


		ex1 backing7 = new ex1(21);
		fg2 filter7 = new fg2(7);
		ENTRY_G = new yf2(2, backing7, filter7);


		gg2 backing8 = new gg2(2);
		fg2 filter8 = new fg2(16);
		ENTRY_H = new yf2(2, backing8, filter8);


		gg2 backing9 = new gg2(5);
		fg2 filter9 = new fg2(17);
		ENTRY_I = new yf2(2, backing9, filter9);


		gg2 backing10 = new gg2(6);
		px1 filter10 = new px1(16);
		ENTRY_J = new yf2(2, backing10, filter10);


		ex1 backing11 = new ex1(6);
		px1 filter11 = new px1(18);
		ENTRY_K = new yf2(2, backing11, filter11);


		ex1 backing12 = new ex1(7);
		px1 filter12 = new px1(19);
		ENTRY_L = new yf2(2, backing12, filter12);


		ex1 backing13 = new ex1(8);
		px1 filter13 = new px1(20);
		ENTRY_M = new yf2(2, backing13, filter13);


		ex1 backing14 = new ex1(9);
		px1 filter14 = new px1(21);
		ENTRY_N = new yf2(2, backing14, filter14);


		ex1 backing15 = new ex1(11);
		px1 filter15 = new px1(22);
		ENTRY_O = new yf2(2, backing15, filter15);


		ex1 backing16 = new ex1(13);
		px1 filter16 = new px1(23);
		ENTRY_P = new yf2(2, backing16, filter16);


		ex1 backing17 = new ex1(14);
		px1 filter17 = new px1(24);
		new yf2(2, backing17, filter17);


		ex1 backing18 = new ex1(15);
		px1 filter18 = new px1(25);
		ENTRY_Q = new yf2(2, backing18, filter18);


		// This entry is built from two existing constants rather than from new backing and filter
		// objects.
		hg2 name18 = hg2.g;
		k9 type18 = k9.m;
		ENTRY_R = new ig2(name18, type18);


		// ig2 also accepts a backing-and-filter pair like yf2, but without the leading integer.
		ex1 backing19 = new ex1(16);
		px1 filter19 = new px1(27);
		ENTRY_S = new ig2(backing19, filter19);


		ex1 backing20 = new ex1(17);
		px1 filter20 = new px1(28);
		ENTRY_T = new ig2(backing20, filter20);


		ex1 backing21 = new ex1(18);
		fg2 filter21 = new fg2(0);
		ENTRY_U = new ig2(backing21, filter21);


		ex1 backing22 = new ex1(19);
		fg2 filter22 = new fg2(1);
		ENTRY_V = new yf2(2, backing22, filter22);


		ex1 backing23 = new ex1(20);
		fg2 filter23 = new fg2(2);
		ENTRY_W = new yf2(2, backing23, filter23);


		ex1 backing24 = new ex1(22);
		fg2 filter24 = new fg2(3);
		ENTRY_X = new ig2(backing24, filter24);


		ex1 backing25 = new ex1(23);
		fg2 filter25 = new fg2(4);
		ENTRY_Y = new ig2(backing25, filter25);


		ex1 backing26 = new ex1(25);
		fg2 filter26 = new fg2(5);
		ENTRY_Z = new ig2(backing26, filter26);


		ex1 backing27 = new ex1(26);
		fg2 filter27 = new fg2(6);
		ENTRY_AA = new yf2(2, backing27, filter27);


		ex1 backing28 = new ex1(27);
		fg2 filter28 = new fg2(8);
		ENTRY_AB = new yf2(2, backing28, filter28);


		ex1 backing29 = new ex1(28);
		fg2 filter29 = new fg2(9);
		ENTRY_AC = new yf2(2, backing29, filter29);


		ex1 backing30 = new ex1(29);
		fg2 filter30 = new fg2(10);
		ENTRY_AD = new ig2(backing30, filter30);


		// The last two entries use the lowest gg2 indices, 0 and 1, paired with fg2 filters.
		gg2 backing31 = new gg2(0);
		fg2 filter31 = new fg2(12);
		ENTRY_AE = new ig2(backing31, filter31);


		gg2 backing32 = new gg2(1);
		fg2 filter32 = new fg2(13);
		ENTRY_AF = new ig2(backing32, filter32);
	}

	/**
	 * Calls block only when v is non-null and returns its result unless that result is null. For
	 * example, v == null returns Boolean.FALSE without calling block, and a non-null v whose
	 * mapping yields null also gives FALSE.
	 */
	public static final Object firstNonNullOrFalse(Object v, eg2 block, if2 annotations) {
		Object result;
		if (v != null) {
			Object mapped = block.f(annotations, v);
			if (mapped != null) {
				result = mapped;
				return result;
			}
		}

		// Reached when v is null or when block.f returned null.
		result = Boolean.FALSE;
		return result;
	}
}
