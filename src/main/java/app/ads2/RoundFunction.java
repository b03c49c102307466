/*
 * Applies one fixed boolean network to the word fields of a shared CounterSet each time the
 * payload callback fires. The constructor keeps the CounterSet it is given, and onPayload then
 * rewrites many of its numbered fields in place through a long straight-line run of bitwise AND,
 * OR, XOR and NOT steps, with no branches, loops, shifts or arithmetic. Those operators act on
 * each bit position separately, so every bit lane of the words goes through the same circuit at
 * once. Many fields act both as inputs and as scratch registers that are overwritten part way
 * through. The statement order therefore fixes which value each read sees, and it cannot be
 * rearranged freely.
 */
package app.ads2;

import app.ads2.ByteArrayCallback;
import app.ads2.CounterSet;
import app.ads2.EmptyHolder;

/**
 * Acts as a ByteArrayCallback whose only effect is to mutate the CounterSet it was built with.
 * Nothing is returned or stored apart from that shared object, so all results are visible to
 * whoever else holds the same CounterSet.
 */
public final class RoundFunction implements ByteArrayCallback {
  /**
   * The object every step of onPayload reads and writes. Because the reference is final, one
   * instance always works on the same CounterSet. If it was constructed with null, the first field
   * access in onPayload throws NullPointerException before any field changes.
   */
  public final CounterSet state;

  /**
   * Only the first argument is kept. Callers that share one CounterSet across several instances
   * share all of its fields, so each call sees the effects of the calls before it.
   */
  public RoundFunction(CounterSet state, EmptyHolder lockHolder) {
    this.state = state;
  }

  /**
   * Runs the whole network once per call. The same starting field values always give the same
   * resulting field values, because no step depends on the arguments, on time or on any other
   * input. A second call starts from the values the first call left behind, not from the
   * originals.
   */
  @Override public final void onPayload(byte[] key, byte[] payload) {
    // One pass of the bitsliced boolean network over the shared state words; the arrays are not read.
    state.slice0 ^= state.slice1;
    // Opening chain: slice0 (already mixed with slice1) feeds slice2, which is then ORed with
    // slice3. OR can only set bits, so any bit lane where slice3 is 1 leaves slice2 at 1
    // regardless of the XOR before it.
    state.slice2 ^= state.slice0;
    state.slice2 |= state.slice3;
    // Builds slice5 from slice4 and slice6, then folds it into slice7 and on into slice8. slice8
    // ends up carrying every earlier term of this chain, and the steps below use it as a main
    // input.
    state.slice5 |= state.slice4;
    state.slice5 ^= state.slice6;
    state.slice7 ^= state.slice5;
    state.slice8 ^= state.slice7;
    // slice7 is replaced here instead of updated. Its previous value survives only inside slice8,
    // which is why the XOR into slice8 has to come first. Putting this line earlier would feed the
    // new AND result into slice8.
    state.slice7 = state.slice9 & state.slice8;
    state.slice5 = state.slice7 ^ state.slice10;
    state.slice6 = state.slice8 ^ state.slice9;
    state.slice0 = state.slice6 ^ state.slice10;
    // The form ~a & b keeps the bits of b where a is 0. For example, with low four bits slice11 =
    // 1010 and slice6 = 0110, ~slice11 is ...0101 and the result is 0100.
    state.slice1 = ~state.slice11 & state.slice6;
    state.slice1 ^= state.slice0;
    // slice12 is computed in two steps: first the lanes where both slice10 and slice6 are set,
    // then, on the next line, slice11 masked to the lanes outside that set. Combining them in one
    // expression would need the intermediate kept somewhere else.
    state.slice12 = state.slice10 & state.slice6;
    state.slice12 = ~state.slice12 & state.slice11;
    // slice13 is a scratch term here. It is XORed into slice14, which then feeds slice15, and
    // slice13 is replaced at the next use, so this value affects only those two accumulations.
    state.slice13 = state.slice8 | state.slice9;
    state.slice14 ^= state.slice13;
    state.slice15 ^= state.slice14;
    state.slice16 ^= state.slice8;
    state.slice14 = ~state.slice16 & state.slice11;
    state.slice13 = ~state.slice8 & state.slice9;
    state.slice17 ^= state.slice13;
    state.slice18 = state.slice17 & state.slice11;
    state.slice18 ^= state.slice0;
    state.slice19 = ~state.slice13 & state.slice9;
    state.slice20 = ~state.slice19 & state.slice10;
    state.slice20 ^= state.slice7;
    state.slice21 ^= state.slice19;
    // Has the same effect as slice22 ^= slice21. The earlier slice22 content is kept and combined
    // with the freshly updated slice21 instead of being discarded.
    state.slice22 = state.slice21 ^ state.slice22;
    // slice21 is reset and rebuilt from slice13 and slice10 through the next few lines. Its value
    // from two lines above has already been used by slice22, so overwriting it now loses nothing
    // that is still needed.
    state.slice21 = ~state.slice13 & state.slice10;
    state.slice21 ^= state.slice13;
    state.slice21 &= state.slice11;
    state.slice21 ^= state.slice0;
    // slice7 is recycled three times over the next several lines: first as slice10 & slice13 for
    // slice14, then as a masked variant, and finally combined with slice20. Each version is
    // consumed before the following assignment replaces it.
    state.slice7 = state.slice10 & state.slice13;
    state.slice14 ^= state.slice7;
    state.slice7 = ~state.slice13 & state.slice10;
    state.slice7 ^= state.slice8;
    state.slice7 = ~state.slice7 & state.slice11;
    state.slice7 = state.slice20 ^ state.slice7;
    state.slice20 = ~state.slice9 & state.slice8;
    state.slice23 = state.slice20 | state.slice9;
    state.slice23 &= state.slice10;
    state.slice23 = state.slice6 ^ state.slice23;
    state.slice23 &= state.slice11;
    state.slice23 = state.slice5 ^ state.slice23;
    state.slice5 = state.slice10 & state.slice20;
    state.slice5 ^= state.slice8;
    state.slice12 ^= state.slice5;
    state.slice6 = ~state.slice5 & state.slice11;
    state.slice6 = state.slice0 ^ state.slice6;
    state.slice0 = state.slice10 & state.slice20;
    state.slice0 &= state.slice11;
    state.slice24 ^= state.slice20;
    state.slice25 = ~state.slice11 & state.slice24;
    state.slice25 = state.slice16 ^ state.slice25;
    // slice24 is first masked by ~slice11 into slice25 and only afterwards ORed with slice11.
    // Swapping these two lines would leave slice25 always zero in the slice11 lanes.
    state.slice24 = state.slice24 | state.slice11;
    state.slice24 ^= state.slice17;
    state.slice16 = state.slice10 & state.slice20;
    state.slice16 ^= state.slice13;
    state.slice16 |= state.slice11;
    state.slice16 = state.slice5 ^ state.slice16;
    state.slice5 = ~state.slice20 & state.slice10;
    state.slice5 ^= state.slice20;
    state.slice5 &= state.slice11;
    state.slice5 ^= state.slice8;
    state.slice20 = state.slice20 & state.slice10;
    state.slice20 ^= state.slice9;
    state.slice20 |= state.slice11;
    state.slice20 ^= state.slice17;
    state.slice17 = state.slice10 & state.slice8;
    state.slice17 ^= state.slice19;
    state.slice0 = state.slice17 ^ state.slice0;
    // slice17 takes the lanes shared by slice26 and slice4 and starts a separate sub-network that
    // also uses slice28, slice31, slice34 and the words after them. Its results come back through
    // slice30 and then slice36.
    state.slice17 = state.slice26 & state.slice4;
    state.slice27 ^= state.slice17;
    state.slice27 &= state.slice28;
    state.slice27 = state.slice29 ^ state.slice27;
    state.slice30 = state.slice27 ^ state.slice30;
    state.slice27 = ~state.slice31 & state.slice17;
    state.slice27 = state.slice32 ^ state.slice27;
    state.slice27 = ~state.slice27 & state.slice28;
    state.slice27 = state.slice33 ^ state.slice27;
    state.slice27 |= state.slice34;
    state.slice27 = state.slice35 ^ state.slice27;
    state.slice36 = state.slice27 ^ state.slice36;
    state.slice37 = state.slice36 ^ state.slice37;
    state.slice22 = ~state.slice22 & state.slice37;
    state.slice22 = state.slice16 ^ state.slice22;
    state.slice22 &= state.slice38;
    state.slice14 = ~state.slice14 & state.slice37;
    state.slice14 = state.slice12 ^ state.slice14;
    state.slice12 = state.slice39 | state.slice37;
    state.slice12 ^= state.slice40;
    state.slice12 |= state.slice41;
    state.slice16 = state.slice37 & state.slice42;
    state.slice16 ^= state.slice39;
    state.slice16 |= state.slice41;
    state.slice39 = ~state.slice37 & state.slice43;
    state.slice39 ^= state.slice44;
    state.slice16 ^= state.slice39;
    // a & ~b clears bits. Any lane where slice45 is 1 becomes 0 in slice16; other lanes keep
    // slice16 unchanged.
    state.slice16 = state.slice16 & ~state.slice45;
    state.slice46 |= state.slice37;
    state.slice46 ^= state.slice47;
    state.slice46 |= state.slice41;
    state.slice7 &= state.slice37;
    state.slice7 = state.slice24 ^ state.slice7;
    // The &= ~slice37 steps here and at the matching later lines clear a word in the lanes where
    // slice37 is set before XORing another word in. The lanes where slice37 is 0 keep their
    // original value combined with that word.
    state.slice48 &= ~state.slice37;
    state.slice48 ^= state.slice44;
    state.slice49 = state.slice48 ^ state.slice49;
    state.slice50 &= ~state.slice37;
    state.slice50 ^= state.slice11;
    state.slice50 &= ~state.slice41;
    state.slice51 &= ~state.slice37;
    state.slice51 |= state.slice41;
    state.slice15 = ~state.slice15 & state.slice37;
    state.slice15 = state.slice0 ^ state.slice15;
    state.slice15 = ~state.slice15 & state.slice38;
    state.slice15 = state.slice14 ^ state.slice15;
    state.slice52 = state.slice15 ^ state.slice52;
    state.slice53 ^= state.slice37;
    state.slice54 = state.slice53 ^ state.slice54;
    state.slice5 = ~state.slice5 & state.slice37;
    state.slice5 = state.slice6 ^ state.slice5;
    state.slice22 = state.slice5 ^ state.slice22;
    state.slice55 = state.slice22 ^ state.slice55;
    state.slice56 &= ~state.slice37;
    state.slice56 ^= state.slice40;
    state.slice12 = state.slice56 ^ state.slice12;
    state.slice12 &= ~state.slice45;
    state.slice12 = state.slice54 ^ state.slice12;
    // slice57 is updated in place, and slice12 is then reused to hold slice58 | slice57. The older
    // slice12 has just been folded into slice57, so it is not needed any more.
    state.slice57 = state.slice12 ^ state.slice57;
    state.slice12 = state.slice58 | state.slice57;
    state.slice18 &= state.slice37;
    state.slice18 = state.slice21 ^ state.slice18;
    state.slice18 = ~state.slice18 & state.slice38;
    state.slice59 &= state.slice37;
    state.slice59 = state.slice41 | state.slice59;
    state.slice25 = ~state.slice25 & state.slice37;
    state.slice25 = state.slice23 ^ state.slice25;
    state.slice25 &= state.slice38;
    state.slice25 = state.slice7 ^ state.slice25;
    state.slice60 = state.slice25 ^ state.slice60;
    state.slice20 = ~state.slice20 & state.slice37;
    state.slice20 = state.slice1 ^ state.slice20;
    state.slice18 = state.slice20 ^ state.slice18;
    state.slice18 ^= state.slice3;
    state.slice61 &= ~state.slice37;
    state.slice61 ^= state.slice11;
    state.slice50 = state.slice61 ^ state.slice50;
    state.slice50 |= state.slice45;
    state.slice50 = state.slice49 ^ state.slice50;
    state.slice62 = state.slice50 ^ state.slice62;
    state.slice50 = state.slice52 | state.slice62;
    state.slice49 = state.slice52 | state.slice62;
    state.slice49 ^= state.slice62;
    // slice61, slice20 and slice1 each receive the same value, slice62 with slice52's lanes
    // cleared. They are later modified along separate paths, so each needs its own copy.
    state.slice61 = ~state.slice52 & state.slice62;
    state.slice20 = ~state.slice52 & state.slice62;
    state.slice1 = ~state.slice52 & state.slice62;
    state.slice63 |= state.slice37;
    state.slice63 = state.slice43 ^ state.slice63;
    state.slice46 = state.slice63 ^ state.slice46;
    state.slice64 |= state.slice37;
    state.slice59 = state.slice64 ^ state.slice59;
    state.slice59 |= state.slice45;
    state.slice59 = state.slice46 ^ state.slice59;
    state.slice65 = state.slice59 ^ state.slice65;
    state.slice59 = ~state.slice66 & state.slice65;
    state.slice67 = state.slice37 | state.slice67;
    state.slice67 = state.slice47 ^ state.slice67;
    state.slice51 = state.slice67 ^ state.slice51;
    state.slice16 = state.slice51 ^ state.slice16;
    state.slice68 = state.slice16 ^ state.slice68;
    state.slice16 = ~state.slice68 & state.slice60;
    state.slice51 = ~state.slice31 & state.slice17;
    state.slice51 &= state.slice28;
    state.slice17 = state.slice17 & ~state.slice31;
    state.slice17 = state.slice69 ^ state.slice17;
    state.slice51 = state.slice17 ^ state.slice51;
    state.slice51 = state.slice34 | state.slice51;
    state.slice51 = state.slice70 ^ state.slice51;
    state.slice2 = state.slice51 ^ state.slice2;
    // slice71 takes slice2 and becomes the pivot for the block that follows. slice2 is then reused
    // on the next line as slice72 | slice71, so only slice71 still carries its accumulated value.
    state.slice71 = state.slice2 ^ state.slice71;
    state.slice2 = state.slice72 | state.slice71;
    state.slice51 = state.slice73 | state.slice71;
    state.slice70 = ~state.slice74 & state.slice51;
    state.slice17 = state.slice72 | state.slice51;
    state.slice69 = ~state.slice74 & state.slice51;
    state.slice67 = ~state.slice73 & state.slice51;
    state.slice47 = state.slice74 | state.slice51;
    state.slice46 = state.slice71 ^ state.slice73;
    state.slice64 = state.slice74 | state.slice46;
    state.slice64 ^= state.slice71;
    state.slice63 = ~state.slice72 & state.slice46;
    state.slice75 ^= state.slice46;
    state.slice75 = state.slice75 & ~state.slice72;
    state.slice75 = state.slice64 ^ state.slice75;
    state.slice64 = state.slice74 | state.slice46;
    state.slice64 ^= state.slice46;
    state.slice17 = state.slice64 ^ state.slice17;
    state.slice17 |= state.slice76;
    state.slice17 = state.slice75 ^ state.slice17;
    state.slice17 = ~state.slice77 & state.slice17;
    // From here slice75, slice64, slice43, slice25, slice7 and slice23 are all overwritten with
    // short terms built from slice71, slice76 and slice78. Their earlier contents have already
    // been consumed above, so they serve as scratch registers for this block.
    state.slice75 = state.slice46 ^ state.slice74;
    state.slice64 = state.slice78 & state.slice71;
    state.slice43 = state.slice71 ^ state.slice76;
    state.slice25 = state.slice43 ^ state.slice78;
    state.slice7 = state.slice76 | state.slice71;
    state.slice23 = ~state.slice7 & state.slice78;
    state.slice79 ^= state.slice23;
    state.slice79 = ~state.slice79 & state.slice80;
    state.slice7 = ~state.slice7 & state.slice78;
    state.slice23 = ~state.slice73 & state.slice71;
    state.slice21 = ~state.slice74 & state.slice23;
    state.slice21 ^= state.slice67;
    state.slice21 |= state.slice72;
    state.slice69 ^= state.slice23;
    state.slice69 = state.slice69 & ~state.slice72;
    state.slice54 = ~state.slice74 & state.slice23;
    state.slice54 ^= state.slice71;
    state.slice21 = state.slice54 ^ state.slice21;
    state.slice23 = ~state.slice74 & state.slice23;
    state.slice23 ^= state.slice46;
    state.slice81 = state.slice23 ^ state.slice81;
    state.slice81 &= ~state.slice76;
    state.slice81 = state.slice21 ^ state.slice81;
    state.slice81 |= state.slice77;
    state.slice21 = state.slice71 & state.slice73;
    state.slice23 = ~state.slice21 & state.slice73;
    state.slice46 = state.slice74 | state.slice23;
    state.slice46 ^= state.slice67;
    state.slice46 &= ~state.slice72;
    state.slice67 = state.slice74 | state.slice23;
    state.slice2 ^= state.slice67;
    state.slice2 &= ~state.slice76;
    state.slice67 = state.slice67 | state.slice72;
    state.slice67 = state.slice75 ^ state.slice67;
    state.slice47 = state.slice23 ^ state.slice47;
    state.slice63 ^= state.slice47;
    state.slice63 &= ~state.slice76;
    state.slice47 = state.slice47 & ~state.slice72;
    state.slice47 ^= state.slice71;
    state.slice63 = state.slice47 ^ state.slice63;
    state.slice63 |= state.slice77;
    state.slice47 = ~state.slice74 & state.slice21;
    state.slice47 ^= state.slice21;
    state.slice47 &= ~state.slice72;
    state.slice70 ^= state.slice21;
    state.slice70 ^= state.slice72;
    state.slice23 = state.slice74 | state.slice21;
    state.slice23 ^= state.slice51;
    state.slice69 = state.slice23 ^ state.slice69;
    state.slice21 = state.slice21 & ~state.slice74;
    state.slice21 ^= state.slice71;
    state.slice47 = state.slice21 ^ state.slice47;
    state.slice47 &= ~state.slice76;
    state.slice47 = state.slice70 ^ state.slice47;
    state.slice63 = state.slice47 ^ state.slice63;
    state.slice26 = state.slice63 ^ state.slice26;
    state.slice63 = ~state.slice71 & state.slice73;
    state.slice82 ^= state.slice63;
    state.slice83 ^= state.slice82;
    state.slice83 |= state.slice76;
    state.slice83 = state.slice69 ^ state.slice83;
    state.slice81 = state.slice83 ^ state.slice81;
    state.slice84 = state.slice81 ^ state.slice84;
    state.slice81 = state.slice84 | state.slice57;
    state.slice83 = ~state.slice84 & state.slice57;
    state.slice69 = state.slice84 | state.slice57;
    state.slice47 = state.slice58 & state.slice69;
    state.slice47 ^= state.slice83;
    state.slice47 |= state.slice55;
    state.slice69 = state.slice69 & ~state.slice55;
    state.slice70 = ~state.slice84 & state.slice57;
    state.slice21 = state.slice84 | state.slice57;
    state.slice23 = state.slice84 | state.slice57;
    state.slice51 = state.slice84 | state.slice57;
    // (a | b) ^ b reduces to a & ~b. Worked per lane with a = slice84 and b = slice57: 1,1 gives
    // 1^1 = 0; 1,0 gives 1; 0,1 gives 1^1 = 0; 0,0 gives 0. So slice51 holds slice84 outside
    // slice57's lanes.
    state.slice51 ^= state.slice57;
    state.slice46 = state.slice82 ^ state.slice46;
    state.slice46 ^= state.slice76;
    state.slice17 = state.slice46 ^ state.slice17;
    // slice85 accumulates slice17, and slice17 is immediately reused as slice85 ^ slice62. The
    // following terms (slice46, slice82, slice75, slice54, slice56, slice40, slice22) are all
    // functions of slice52, slice62 and slice85.
    state.slice85 = state.slice17 ^ state.slice85;
    state.slice17 = state.slice85 ^ state.slice62;
    state.slice20 ^= state.slice17;
    state.slice46 = ~state.slice52 & state.slice17;
    state.slice46 ^= state.slice85;
    state.slice82 = state.slice17 ^ state.slice52;
    state.slice75 = state.slice85 & state.slice62;
    state.slice50 ^= state.slice75;
    state.slice75 = ~state.slice85 & state.slice62;
    state.slice54 = ~state.slice75 & state.slice62;
    state.slice56 = ~state.slice52 & state.slice75;
    state.slice56 ^= state.slice62;
    state.slice40 = state.slice75 ^ state.slice52;
    state.slice22 = ~state.slice52 & state.slice75;
    state.slice22 ^= state.slice85;
    state.slice5 = ~state.slice62 & state.slice85;
    state.slice61 ^= state.slice5;
    state.slice6 = state.slice52 | state.slice5;
    state.slice6 ^= state.slice5;
    state.slice53 = state.slice52 | state.slice5;
    state.slice15 = ~state.slice52 & state.slice5;
    // slice5 is widened by ORing slice62 in after its old value has been used by slice61, slice6,
    // slice53 and slice15. Those four reads must stay above this line.
    state.slice5 = state.slice62 | state.slice5;
    state.slice14 = ~state.slice52 & state.slice5;
    state.slice5 = state.slice5 & ~state.slice52;
    state.slice5 ^= state.slice54;
    state.slice0 = state.slice62 | state.slice85;
    state.slice14 ^= state.slice0;
    state.slice48 = state.slice52 | state.slice0;
    state.slice48 ^= state.slice17;
    state.slice63 = state.slice63 & ~state.slice72;
    state.slice2 ^= state.slice63;
    state.slice2 |= state.slice77;
    state.slice63 = state.slice63 | state.slice76;
    state.slice63 = state.slice67 ^ state.slice63;
    state.slice2 = state.slice63 ^ state.slice2;
    state.slice86 = state.slice2 ^ state.slice86;
    state.slice2 = state.slice71 & state.slice76;
    state.slice64 ^= state.slice2;
    state.slice2 = state.slice78 & state.slice2;
    state.slice63 = ~state.slice71 & state.slice76;
    state.slice67 = state.slice63 | state.slice9;
    state.slice67 = state.slice64 ^ state.slice67;
    state.slice67 = state.slice80 & ~state.slice67;
    state.slice64 = ~state.slice63 & state.slice76;
    state.slice44 = ~state.slice9 & state.slice64;
    state.slice24 = state.slice78 & ~state.slice64;
    state.slice24 ^= state.slice71;
    state.slice64 = state.slice64 | state.slice9;
    state.slice64 ^= state.slice71;
    state.slice64 = state.slice80 & ~state.slice64;
    state.slice39 = state.slice78 & state.slice63;
    state.slice88 ^= state.slice63;
    state.slice88 |= state.slice9;
    state.slice88 = state.slice24 ^ state.slice88;
    state.slice24 = state.slice78 & state.slice63;
    state.slice2 ^= state.slice63;
    state.slice36 = ~state.slice76 & state.slice71;
    state.slice27 = state.slice78 & state.slice36;
    state.slice27 = state.slice63 ^ state.slice27;
    state.slice63 = state.slice27 | state.slice9;
    state.slice63 = state.slice87 ^ state.slice63;
    state.slice27 = state.slice27 | state.slice9;
    state.slice27 = state.slice2 ^ state.slice27;
    state.slice67 = state.slice27 ^ state.slice67;
    state.slice67 = state.slice67 & ~state.slice38;
    state.slice24 ^= state.slice36;
    state.slice7 ^= state.slice36;
    state.slice27 = state.slice9 | state.slice7;
    state.slice27 ^= state.slice25;
    state.slice64 ^= state.slice27;
    state.slice44 ^= state.slice7;
    state.slice44 = state.slice80 & ~state.slice44;
    state.slice44 = state.slice88 ^ state.slice44;
    state.slice7 = state.slice80 & state.slice7;
    state.slice7 = state.slice89 ^ state.slice7;
    state.slice7 |= state.slice38;
    state.slice7 = state.slice44 ^ state.slice7;
    // slice90 receives its only contribution in this part of the network. slice7 is then rebuilt
    // for slice91 from slice9, slice24, slice80, slice63, slice38 and slice64.
    state.slice90 = state.slice7 ^ state.slice90;
    state.slice36 = state.slice76 | state.slice36;
    state.slice7 = ~state.slice9 & state.slice36;
    state.slice7 = state.slice24 ^ state.slice7;
    state.slice7 = state.slice80 & ~state.slice7;
    state.slice7 = state.slice63 ^ state.slice7;
    state.slice7 = ~state.slice7 & state.slice38;
    state.slice7 ^= state.slice64;
    state.slice91 = state.slice7 ^ state.slice91;
    state.slice7 = state.slice65 & state.slice91;
    state.slice63 = state.slice91 ^ state.slice66;
    state.slice7 ^= state.slice63;
    state.slice24 = state.slice65 & ~state.slice63;
    state.slice24 ^= state.slice91;
    state.slice44 = state.slice65 & ~state.slice91;
    state.slice89 = state.slice65 & ~state.slice91;
    state.slice88 = ~state.slice52 & state.slice91;
    state.slice27 = ~state.slice88 & state.slice91;
    state.slice2 = state.slice52 & state.slice91;
    state.slice87 = ~state.slice66 & state.slice91;
    state.slice35 = state.slice65 & state.slice87;
    state.slice33 = state.slice65 & state.slice87;
    state.slice32 = state.slice87 | state.slice66;
    state.slice29 = state.slice65 & state.slice32;
    state.slice29 ^= state.slice87;
    state.slice32 = state.slice65 & state.slice32;
    state.slice19 = state.slice66 & state.slice91;
    state.slice35 ^= state.slice19;
    state.slice13 = state.slice65 & state.slice19;
    state.slice89 = state.slice19 ^ state.slice89;
    state.slice19 = state.slice65 & ~state.slice91;
    state.slice19 ^= state.slice63;
    state.slice92 = ~state.slice91 & state.slice52;
    state.slice93 = state.slice92 | state.slice91;
    state.slice94 = ~state.slice91 & state.slice66;
    state.slice95 = state.slice65 & state.slice94;
    state.slice95 ^= state.slice63;
    state.slice96 = state.slice65 & state.slice94;
    state.slice97 = ~state.slice94 & state.slice66;
    state.slice59 ^= state.slice97;
    state.slice98 = state.slice65 & ~state.slice97;
    state.slice98 ^= state.slice66;
    state.slice13 ^= state.slice97;
    state.slice94 = state.slice65 & state.slice94;
    state.slice94 ^= state.slice66;
    state.slice99 = state.slice52 ^ state.slice91;
    state.slice100 = state.slice65 & ~state.slice91;
    state.slice100 ^= state.slice91;
    state.slice101 = state.slice91 | state.slice66;
    state.slice44 ^= state.slice101;
    state.slice102 = state.slice65 & ~state.slice101;
    state.slice102 = state.slice63 ^ state.slice102;
    state.slice96 ^= state.slice101;
    state.slice33 = state.slice101 ^ state.slice33;
    state.slice101 = state.slice65 & ~state.slice91;
    state.slice101 ^= state.slice66;
    state.slice63 = state.slice78 & state.slice36;
    state.slice63 &= state.slice9;
    state.slice63 ^= state.slice25;
    state.slice103 = state.slice63 ^ state.slice103;
    state.slice67 = state.slice103 ^ state.slice67;
    state.slice104 = state.slice67 ^ state.slice104;
    state.slice36 = state.slice78 & state.slice36;
    state.slice36 = state.slice43 ^ state.slice36;
    state.slice36 |= state.slice9;
    state.slice36 = state.slice39 ^ state.slice36;
    state.slice79 = state.slice36 ^ state.slice79;
    state.slice79 |= state.slice38;
    state.slice79 ^= state.slice64;
    state.slice79 ^= state.slice31;
    state.slice105 = state.slice105 & ~state.slice4;
    state.slice105 = state.slice106 ^ state.slice105;
    state.slice105 = state.slice107 & ~state.slice105;
    state.slice105 = state.slice108 ^ state.slice105;
    state.slice109 = state.slice105 ^ state.slice109;
    state.slice105 = state.slice109 & state.slice110;
    state.slice108 = ~state.slice105 & state.slice110;
    state.slice107 = state.slice111 & state.slice105;
    state.slice107 ^= state.slice105;
    state.slice106 = ~state.slice105 & state.slice111;
    state.slice106 ^= state.slice105;
    state.slice106 &= state.slice112;
    state.slice64 = ~state.slice105 & state.slice111;
    state.slice64 ^= state.slice108;
    state.slice64 = ~state.slice64 & state.slice112;
    state.slice108 = ~state.slice105 & state.slice111;
    state.slice36 = state.slice111 & state.slice105;
    state.slice105 = ~state.slice105 & state.slice111;
    // slice39 is slice109 ^ slice110 and, together with slice105, selects every term in this
    // block. slice112 and slice113 act as the masks applied to these terms.
    state.slice39 = state.slice109 ^ state.slice110;
    state.slice43 = ~state.slice39 & state.slice112;
    state.slice43 = state.slice107 ^ state.slice43;
    state.slice43 |= state.slice113;
    state.slice36 ^= state.slice39;
    state.slice106 ^= state.slice36;
    state.slice36 = ~state.slice39 & state.slice112;
    state.slice107 = state.slice111 & state.slice39;
    state.slice107 ^= state.slice110;
    state.slice64 = state.slice107 ^ state.slice64;
    state.slice107 = state.slice111 & state.slice39;
    state.slice107 ^= state.slice109;
    state.slice67 = ~state.slice107 & state.slice112;
    state.slice67 ^= state.slice109;
    state.slice67 = ~state.slice113 & state.slice67;
    state.slice103 = ~state.slice107 & state.slice112;
    state.slice103 = state.slice108 ^ state.slice103;
    state.slice103 |= state.slice113;
    state.slice103 = state.slice106 ^ state.slice103;
    state.slice106 = state.slice109 | state.slice110;
    state.slice108 = state.slice111 & state.slice106;
    state.slice108 ^= state.slice110;
    state.slice108 = state.slice112 | state.slice108;
    state.slice108 ^= state.slice107;
    state.slice43 = state.slice108 ^ state.slice43;
    state.slice108 = state.slice114 & state.slice43;
    state.slice43 = state.slice43 | state.slice114;
    state.slice107 = ~state.slice106 & state.slice111;
    state.slice107 = state.slice39 ^ state.slice107;
    state.slice36 = state.slice107 ^ state.slice36;
    state.slice36 &= ~state.slice113;
    state.slice36 = state.slice64 ^ state.slice36;
    state.slice64 = ~state.slice114 & state.slice36;
    state.slice64 ^= state.slice103;
    state.slice115 ^= state.slice64;
    state.slice64 = ~state.slice19 & state.slice115;
    state.slice64 ^= state.slice24;
    state.slice64 |= state.slice84;
    state.slice97 = ~state.slice97 & state.slice115;
    state.slice97 = state.slice32 ^ state.slice97;
    state.slice29 |= state.slice115;
    state.slice29 ^= state.slice98;
    state.slice32 = state.slice115 & state.slice33;
    state.slice32 ^= state.slice59;
    state.slice101 &= state.slice115;
    state.slice101 ^= state.slice102;
    state.slice101 |= state.slice84;
    state.slice24 = ~state.slice115 & state.slice66;
    state.slice24 ^= state.slice35;
    state.slice107 = ~state.slice33 & state.slice115;
    state.slice107 ^= state.slice19;
    state.slice107 &= ~state.slice84;
    state.slice107 = state.slice32 ^ state.slice107;
    state.slice32 = state.slice115 & state.slice35;
    state.slice32 = state.slice35 ^ state.slice32;
    state.slice32 |= state.slice84;
    state.slice32 = state.slice97 ^ state.slice32;
    state.slice96 = ~state.slice96 & state.slice115;
    state.slice96 ^= state.slice91;
    state.slice96 &= ~state.slice84;
    state.slice96 = state.slice29 ^ state.slice96;
    state.slice89 &= state.slice115;
    state.slice89 ^= state.slice98;
    state.slice89 &= ~state.slice84;
    state.slice98 = state.slice44 | state.slice115;
    state.slice98 ^= state.slice33;
    state.slice98 &= ~state.slice84;
    state.slice98 = state.slice24 ^ state.slice98;
    state.slice44 = ~state.slice44 & state.slice115;
    state.slice44 ^= state.slice100;
    state.slice89 = state.slice44 ^ state.slice89;
    state.slice7 = ~state.slice7 & state.slice115;
    state.slice7 ^= state.slice87;
    state.slice64 = state.slice7 ^ state.slice64;
    state.slice100 = state.slice100 & state.slice115;
    state.slice100 ^= state.slice102;
    state.slice101 = state.slice100 ^ state.slice101;
    state.slice94 &= ~state.slice115;
    state.slice94 ^= state.slice59;
    state.slice94 |= state.slice84;
    state.slice13 = ~state.slice13 & state.slice115;
    state.slice13 = state.slice95 ^ state.slice13;
    state.slice94 = state.slice13 ^ state.slice94;
    state.slice36 = ~state.slice36 & state.slice114;
    state.slice36 ^= state.slice103;
    // slice116, slice117 and slice118 pick up the remaining outputs of the slice109 block.
    // slice108 is then rebuilt from slice67 and slice4 and used with slice26 on the following
    // lines.
    state.slice116 = state.slice36 ^ state.slice116;
    state.slice105 ^= state.slice106;
    state.slice117 = state.slice105 ^ state.slice117;
    state.slice67 = state.slice117 ^ state.slice67;
    state.slice43 ^= state.slice67;
    state.slice118 = state.slice43 ^ state.slice118;
    state.slice108 = state.slice67 ^ state.slice108;
    state.slice108 ^= state.slice4;
    state.slice67 = state.slice26 & state.slice108;
    state.slice67 ^= state.slice108;
    state.slice43 = state.slice26 & state.slice108;
    state.slice117 = ~state.slice108 & state.slice26;
    // slice31 = (slice31 | slice4) ^ slice4, which leaves slice31 & ~slice4. With slice31 = 1 and
    // slice4 = 0 the lane stays 1; with both 1 it becomes 1 ^ 1 = 0.
    state.slice31 = state.slice31 | state.slice4;
    state.slice31 = state.slice4 ^ state.slice31;
    state.slice119 ^= state.slice31;
    state.slice119 = state.slice119 & ~state.slice34;
    state.slice119 = state.slice120 ^ state.slice119;
    state.slice119 = state.slice119 & ~state.slice3;
    state.slice119 = state.slice30 ^ state.slice119;
    // slice121 accumulates slice119, and slice122, slice125, slice119, slice128, slice131 and
    // slice133 are then built by masking various words with slice121 and slice114.
    state.slice121 = state.slice119 ^ state.slice121;
    // slice122 is reduced to its lanes outside slice121 and then inverted and masked by slice114.
    // The two steps cannot be merged into one because the first result is needed for the
    // complement.
    state.slice122 = state.slice122 & ~state.slice121;
    state.slice122 = ~state.slice122 & state.slice114;
    state.slice119 = state.slice121 & state.slice123;
    state.slice119 = state.slice124 ^ state.slice119;
    state.slice122 = state.slice119 ^ state.slice122;
    state.slice125 &= state.slice121;
    state.slice125 ^= state.slice126;
    state.slice125 &= state.slice114;
    state.slice119 = ~state.slice127 & state.slice121;
    state.slice119 = state.slice128 ^ state.slice119;
    state.slice119 = ~state.slice119 & state.slice114;
    state.slice128 = ~state.slice129 & state.slice121;
    state.slice128 ^= state.slice130;
    state.slice131 = ~state.slice131 & state.slice121;
    state.slice131 = state.slice132 ^ state.slice131;
    state.slice133 = ~state.slice133 & state.slice121;
    state.slice133 = state.slice134 ^ state.slice133;
    state.slice133 = ~state.slice133 & state.slice114;
    state.slice123 = state.slice123 | state.slice121;
    state.slice123 ^= state.slice129;
    state.slice119 = state.slice123 ^ state.slice119;
    state.slice119 = state.slice119 & ~state.slice135;
    state.slice119 = state.slice122 ^ state.slice119;
    state.slice28 = state.slice119 ^ state.slice28;
    state.slice119 = state.slice26 & state.slice28;
    state.slice122 = ~state.slice108 & state.slice28;
    state.slice123 = state.slice122 ^ state.slice26;
    state.slice122 = state.slice122 & state.slice26;
    state.slice134 = ~state.slice28 & state.slice108;
    state.slice117 ^= state.slice134;
    state.slice132 = state.slice26 & state.slice134;
    state.slice132 ^= state.slice134;
    state.slice43 ^= state.slice28;
    state.slice124 = state.slice28 | state.slice108;
    state.slice30 = ~state.slice108 & state.slice124;
    state.slice120 = ~state.slice30 & state.slice26;
    state.slice4 = ~state.slice124 & state.slice26;
    state.slice4 ^= state.slice124;
    state.slice105 = state.slice28 & state.slice108;
    state.slice106 = ~state.slice105 & state.slice26;
    state.slice36 = state.slice26 & state.slice105;
    state.slice36 ^= state.slice105;
    state.slice103 = ~state.slice105 & state.slice108;
    state.slice106 ^= state.slice103;
    state.slice13 = ~state.slice103 & state.slice26;
    state.slice13 ^= state.slice134;
    state.slice95 = ~state.slice103 & state.slice26;
    state.slice95 ^= state.slice124;
    state.slice103 = ~state.slice103 & state.slice26;
    state.slice103 = ~state.slice103 & state.slice79;
    state.slice59 = state.slice105 & state.slice26;
    state.slice59 ^= state.slice124;
    state.slice100 = state.slice28 ^ state.slice108;
    state.slice102 = state.slice28 & state.slice26;
    state.slice102 ^= state.slice134;
    state.slice127 = state.slice127 | state.slice121;
    state.slice127 ^= state.slice136;
    state.slice133 = state.slice127 ^ state.slice133;
    state.slice137 &= ~state.slice121;
    state.slice137 = ~state.slice137 & state.slice114;
    state.slice137 = state.slice131 ^ state.slice137;
    state.slice138 |= state.slice121;
    state.slice138 ^= state.slice130;
    state.slice125 = state.slice138 ^ state.slice125;
    state.slice125 &= ~state.slice135;
    state.slice125 = state.slice133 ^ state.slice125;
    // slice139 accumulates and then masks words built from slice52, slice85, slice93 and slice40.
    // slice86, slice116 and slice140 are applied as the further masks.
    state.slice139 = state.slice125 ^ state.slice139;
    state.slice125 = state.slice52 & ~state.slice139;
    state.slice125 = state.slice2 ^ state.slice125;
    state.slice125 = state.slice125 & ~state.slice86;
    state.slice133 = ~state.slice139 & state.slice93;
    state.slice133 |= state.slice86;
    state.slice0 = state.slice0 | state.slice139;
    state.slice0 = state.slice49 ^ state.slice0;
    state.slice0 &= state.slice116;
    state.slice22 &= ~state.slice139;
    state.slice22 = state.slice53 ^ state.slice22;
    state.slice53 = ~state.slice93 & state.slice139;
    state.slice53 = state.slice93 ^ state.slice53;
    state.slice53 |= state.slice86;
    state.slice15 &= ~state.slice139;
    state.slice15 = state.slice85 ^ state.slice15;
    state.slice15 &= state.slice116;
    state.slice50 |= state.slice139;
    state.slice50 = state.slice85 ^ state.slice50;
    state.slice50 = ~state.slice50 & state.slice116;
    state.slice50 = state.slice22 ^ state.slice50;
    state.slice50 &= state.slice140;
    state.slice22 = ~state.slice139 & state.slice40;
    state.slice22 &= state.slice116;
    state.slice54 = state.slice139 | state.slice54;
    state.slice54 = state.slice5 ^ state.slice54;
    state.slice5 = ~state.slice91 & state.slice139;
    state.slice5 |= state.slice86;
    state.slice46 &= state.slice139;
    state.slice46 = state.slice85 ^ state.slice46;
    state.slice46 = ~state.slice46 & state.slice116;
    state.slice49 = ~state.slice139 & state.slice40;
    state.slice49 = state.slice14 ^ state.slice49;
    state.slice49 = ~state.slice49 & state.slice116;
    state.slice49 = state.slice54 ^ state.slice49;
    state.slice1 &= state.slice139;
    state.slice1 &= state.slice116;
    state.slice54 = state.slice88 & ~state.slice139;
    state.slice54 &= ~state.slice86;
    state.slice48 &= ~state.slice139;
    state.slice22 = state.slice48 ^ state.slice22;
    state.slice22 = ~state.slice22 & state.slice140;
    state.slice22 = state.slice49 ^ state.slice22;
    state.slice73 = state.slice22 ^ state.slice73;
    state.slice6 |= state.slice139;
    state.slice6 = state.slice17 ^ state.slice6;
    state.slice0 = state.slice6 ^ state.slice0;
    state.slice50 = state.slice0 ^ state.slice50;
    state.slice78 = state.slice50 ^ state.slice78;
    state.slice20 = ~state.slice20 & state.slice139;
    state.slice20 = state.slice85 ^ state.slice20;
    state.slice1 = state.slice20 ^ state.slice1;
    state.slice1 &= state.slice140;
    state.slice40 = state.slice139 | state.slice40;
    state.slice40 = state.slice75 ^ state.slice40;
    state.slice40 = ~state.slice40 & state.slice116;
    state.slice40 = state.slice61 ^ state.slice40;
    state.slice40 = ~state.slice40 & state.slice140;
    state.slice56 &= state.slice139;
    state.slice56 ^= state.slice82;
    state.slice46 = state.slice56 ^ state.slice46;
    state.slice1 = state.slice46 ^ state.slice1;
    state.slice141 = state.slice1 ^ state.slice141;
    state.slice82 = state.slice139 ^ state.slice82;
    state.slice15 = state.slice82 ^ state.slice15;
    state.slice40 = state.slice15 ^ state.slice40;
    state.slice110 = state.slice40 ^ state.slice110;
    state.slice159 &= state.slice121;
    state.slice159 ^= state.slice129;
    state.slice159 &= state.slice114;
    state.slice159 = state.slice128 ^ state.slice159;
    state.slice142 = ~state.slice142 & state.slice121;
    state.slice142 = state.slice143 ^ state.slice142;
    state.slice142 &= state.slice114;
    state.slice144 = ~state.slice144 & state.slice121;
    state.slice144 = state.slice136 ^ state.slice144;
    state.slice142 = state.slice144 ^ state.slice142;
    state.slice142 |= state.slice135;
    state.slice142 = state.slice159 ^ state.slice142;
    // slice145 accumulates and then finishes four results: slice64 with slice42 XORed in, slice80,
    // slice114 and slice146. slice114 was read as a mask earlier, so those reads used its previous
    // value.
    state.slice145 = state.slice142 ^ state.slice145;
    state.slice64 &= state.slice145;
    state.slice64 = state.slice107 ^ state.slice64;
    state.slice64 ^= state.slice42;
    state.slice101 = ~state.slice101 & state.slice145;
    state.slice101 = state.slice32 ^ state.slice101;
    state.slice80 = state.slice101 ^ state.slice80;
    state.slice89 &= state.slice145;
    state.slice89 = state.slice96 ^ state.slice89;
    state.slice114 = state.slice89 ^ state.slice114;
    state.slice98 = state.slice145 & ~state.slice98;
    state.slice98 = state.slice94 ^ state.slice98;
    state.slice146 = state.slice98 ^ state.slice146;
    state.slice147 &= state.slice121;
    state.slice147 = state.slice126 ^ state.slice147;
    state.slice147 |= state.slice135;
    state.slice147 = state.slice137 ^ state.slice147;
    state.slice148 = state.slice147 ^ state.slice148;
    state.slice147 = ~state.slice148 & state.slice104;
    state.slice137 = state.slice104 & state.slice148;
    state.slice137 ^= state.slice148;
    state.slice137 = state.slice62 | state.slice137;
    state.slice149 = state.slice31 ^ state.slice149;
    state.slice31 = ~state.slice34 & state.slice149;
    state.slice31 = state.slice149 ^ state.slice31;
    state.slice31 = state.slice3 | state.slice31;
    state.slice31 = state.slice150 ^ state.slice31;
    state.slice151 = state.slice31 ^ state.slice151;
    state.slice31 = ~state.slice45 & state.slice151;
    state.slice150 = state.slice113 | state.slice151;
    state.slice3 = state.slice113 ^ state.slice151;
    state.slice149 = state.slice45 | state.slice3;
    state.slice149 ^= state.slice3;
    state.slice149 = state.slice149 & ~state.slice42;
    state.slice149 = ~state.slice149 & state.slice152;
    state.slice126 = state.slice45 | state.slice3;
    state.slice98 = ~state.slice113 & state.slice151;
    state.slice94 = ~state.slice45 & state.slice98;
    state.slice94 ^= state.slice150;
    state.slice94 = ~state.slice94 & state.slice42;
    state.slice94 = state.slice31 ^ state.slice94;
    state.slice94 = ~state.slice94 & state.slice152;
    state.slice31 = ~state.slice45 & state.slice98;
    state.slice31 ^= state.slice98;
    state.slice31 &= state.slice42;
    state.slice89 = ~state.slice151 & state.slice113;
    state.slice96 = state.slice89 ^ state.slice45;
    state.slice101 = state.slice45 | state.slice89;
    state.slice101 = state.slice113 ^ state.slice101;
    state.slice154 = state.slice101 ^ state.slice154;
    state.slice154 = ~state.slice154 & state.slice152;
    state.slice101 = state.slice45 | state.slice89;
    state.slice101 ^= state.slice98;
    state.slice98 = state.slice151 | state.slice89;
    state.slice32 = ~state.slice45 & state.slice98;
    state.slice32 = state.slice151 ^ state.slice32;
    state.slice32 = ~state.slice32 & state.slice42;
    state.slice32 ^= state.slice96;
    state.slice94 = state.slice32 ^ state.slice94;
    state.slice126 = state.slice98 ^ state.slice126;
    state.slice98 = state.slice42 | state.slice126;
    state.slice98 = state.slice96 ^ state.slice98;
    state.slice149 = state.slice98 ^ state.slice149;
    state.slice98 = ~state.slice45 & state.slice89;
    state.slice98 ^= state.slice89;
    state.slice153 = state.slice98 ^ state.slice153;
    state.slice153 &= state.slice152;
    state.slice153 = state.slice31 ^ state.slice153;
    state.slice153 = state.slice111 | state.slice153;
    state.slice31 = state.slice45 | state.slice89;
    state.slice31 |= state.slice42;
    state.slice31 ^= state.slice45;
    state.slice31 &= state.slice152;
    state.slice98 = state.slice45 | state.slice89;
    state.slice98 ^= state.slice150;
    state.slice155 ^= state.slice98;
    state.slice154 = state.slice155 ^ state.slice154;
    state.slice154 &= ~state.slice111;
    state.slice154 = state.slice149 ^ state.slice154;
    // slice156 accumulates, and slice154 becomes slice156 ^ slice148. The long section that
    // follows combines slice156, slice148, slice104, slice60, slice68 and slice79 with slice108
    // and slice157 as final masks.
    state.slice156 = state.slice154 ^ state.slice156;
    state.slice154 = state.slice156 ^ state.slice148;
    state.slice149 = ~state.slice154 & state.slice104;
    state.slice149 = state.slice62 | state.slice149;
    state.slice155 = state.slice104 & state.slice154;
    state.slice150 = ~state.slice154 & state.slice104;
    state.slice96 = ~state.slice156 & state.slice104;
    state.slice32 = state.slice156 ^ state.slice60;
    state.slice32 |= state.slice79;
    state.slice107 = state.slice68 ^ state.slice156;
    state.slice142 = ~state.slice79 & state.slice107;
    state.slice159 = state.slice107 ^ state.slice60;
    state.slice144 = ~state.slice148 & state.slice156;
    state.slice144 &= state.slice104;
    state.slice136 = state.slice68 & state.slice156;
    state.slice143 = state.slice60 & state.slice136;
    state.slice143 ^= state.slice136;
    state.slice143 |= state.slice79;
    state.slice128 = ~state.slice136 & state.slice156;
    state.slice40 = state.slice60 & ~state.slice128;
    state.slice40 ^= state.slice107;
    state.slice15 = state.slice128 ^ state.slice60;
    state.slice82 = ~state.slice15 & state.slice79;
    state.slice15 = state.slice15 ^ state.slice79;
    state.slice1 = state.slice136 ^ state.slice60;
    state.slice46 = state.slice60 & state.slice136;
    state.slice46 &= ~state.slice79;
    state.slice56 = state.slice60 & ~state.slice136;
    state.slice61 = state.slice60 & ~state.slice156;
    state.slice61 ^= state.slice107;
    state.slice61 &= state.slice79;
    state.slice107 = state.slice156 & state.slice148;
    state.slice75 = ~state.slice107 & state.slice104;
    state.slice75 ^= state.slice107;
    state.slice96 ^= state.slice107;
    state.slice96 = ~state.slice62 & state.slice96;
    state.slice150 ^= state.slice107;
    state.slice150 |= state.slice62;
    state.slice155 ^= state.slice107;
    state.slice20 = ~state.slice155 & state.slice62;
    state.slice20 ^= state.slice75;
    state.slice20 = state.slice20 & ~state.slice85;
    state.slice155 = state.slice62 & state.slice155;
    state.slice107 = ~state.slice62 & state.slice107;
    state.slice50 = state.slice104 & state.slice156;
    state.slice50 ^= state.slice154;
    state.slice96 = state.slice50 ^ state.slice96;
    state.slice20 = state.slice96 ^ state.slice20;
    state.slice96 = ~state.slice68 & state.slice156;
    state.slice50 = state.slice96 & state.slice79;
    state.slice50 = state.slice159 ^ state.slice50;
    state.slice159 = state.slice60 & state.slice96;
    state.slice142 ^= state.slice96;
    state.slice142 &= state.slice108;
    state.slice56 = state.slice96 ^ state.slice56;
    state.slice56 &= state.slice79;
    state.slice96 = state.slice60 & state.slice156;
    state.slice96 ^= state.slice128;
    state.slice154 = state.slice60 & state.slice156;
    state.slice154 ^= state.slice136;
    state.slice61 = state.slice154 ^ state.slice61;
    state.slice61 = ~state.slice61 & state.slice108;
    state.slice154 = state.slice156 | state.slice148;
    state.slice144 ^= state.slice154;
    state.slice149 = state.slice144 ^ state.slice149;
    state.slice144 = ~state.slice148 & state.slice154;
    state.slice144 = ~state.slice144 & state.slice104;
    state.slice0 = state.slice62 | state.slice154;
    state.slice0 ^= state.slice75;
    state.slice0 &= ~state.slice85;
    state.slice154 = state.slice104 & state.slice154;
    state.slice155 ^= state.slice154;
    state.slice155 |= state.slice85;
    state.slice107 = state.slice154 ^ state.slice107;
    state.slice107 &= ~state.slice85;
    state.slice107 = state.slice149 ^ state.slice107;
    state.slice149 = ~state.slice60 & state.slice107;
    state.slice107 = ~state.slice107 & state.slice60;
    state.slice154 = state.slice68 | state.slice156;
    state.slice75 = ~state.slice156 & state.slice154;
    state.slice16 ^= state.slice75;
    state.slice16 = ~state.slice16 & state.slice79;
    state.slice16 = state.slice96 ^ state.slice16;
    state.slice16 = ~state.slice16 & state.slice108;
    state.slice96 = ~state.slice75 & state.slice60;
    state.slice96 ^= state.slice136;
    state.slice96 = ~state.slice96 & state.slice79;
    state.slice6 = ~state.slice75 & state.slice79;
    state.slice17 = ~state.slice75 & state.slice108;
    state.slice17 = state.slice15 ^ state.slice17;
    state.slice159 ^= state.slice154;
    state.slice6 = state.slice159 ^ state.slice6;
    state.slice159 = state.slice60 & state.slice154;
    state.slice159 = state.slice75 ^ state.slice159;
    state.slice96 = state.slice159 ^ state.slice96;
    state.slice16 = state.slice96 ^ state.slice16;
    state.slice96 = state.slice60 & state.slice154;
    state.slice96 ^= state.slice156;
    state.slice56 ^= state.slice96;
    state.slice142 = state.slice56 ^ state.slice142;
    state.slice142 = ~state.slice142 & state.slice157;
    state.slice142 = state.slice17 ^ state.slice142;
    state.slice109 = state.slice142 ^ state.slice109;
    state.slice142 = state.slice110 & state.slice109;
    state.slice142 = ~state.slice142 & state.slice109;
    state.slice17 = state.slice110 | state.slice109;
    state.slice56 = state.slice17 & ~state.slice109;
    state.slice159 = state.slice110 ^ state.slice109;
    state.slice75 = ~state.slice110 & state.slice109;
    state.slice15 = state.slice110 & ~state.slice109;
    state.slice32 = state.slice96 ^ state.slice32;
    state.slice61 = state.slice32 ^ state.slice61;
    state.slice61 = ~state.slice61 & state.slice157;
    state.slice61 = state.slice16 ^ state.slice61;
    // slice61 finishes with slice45 XORed in, and it is combined with slice64 into slice16
    // (slice61 outside slice64) and slice32 (lanes where both are set).
    state.slice61 ^= state.slice45;
    state.slice16 = ~state.slice64 & state.slice61;
    state.slice32 = state.slice61 & state.slice64;
    state.slice154 = state.slice154 & state.slice60;
    state.slice154 ^= state.slice68;
    state.slice46 ^= state.slice154;
    state.slice46 = ~state.slice46 & state.slice108;
    state.slice46 = state.slice50 ^ state.slice46;
    state.slice50 = state.slice68 & ~state.slice156;
    state.slice50 &= state.slice60;
    state.slice50 ^= state.slice156;
    state.slice50 &= state.slice79;
    state.slice50 = state.slice40 ^ state.slice50;
    state.slice50 &= state.slice108;
    state.slice50 = state.slice6 ^ state.slice50;
    state.slice6 = state.slice148 & ~state.slice156;
    state.slice147 ^= state.slice6;
    state.slice150 = state.slice147 ^ state.slice150;
    state.slice0 = state.slice150 ^ state.slice0;
    state.slice150 = state.slice0 | state.slice60;
    state.slice150 ^= state.slice20;
    state.slice150 ^= state.slice152;
    state.slice147 = state.slice64 & ~state.slice150;
    state.slice0 = state.slice0 & state.slice60;
    state.slice0 ^= state.slice20;
    state.slice38 = state.slice0 ^ state.slice38;
    state.slice144 = state.slice6 ^ state.slice144;
    state.slice137 = state.slice144 ^ state.slice137;
    state.slice155 = state.slice137 ^ state.slice155;
    state.slice107 ^= state.slice155;
    state.slice135 = state.slice107 ^ state.slice135;
    state.slice107 = ~state.slice135 & state.slice146;
    state.slice107 &= state.slice73;
    state.slice137 = state.slice146 & state.slice135;
    state.slice144 = ~state.slice135 & state.slice146;
    state.slice6 = state.slice146 & ~state.slice135;
    state.slice149 = state.slice155 ^ state.slice149;
    state.slice74 = state.slice149 ^ state.slice74;
    state.slice149 = ~state.slice156 & state.slice60;
    state.slice149 ^= state.slice136;
    state.slice149 = ~state.slice149 & state.slice79;
    state.slice149 = state.slice1 ^ state.slice149;
    state.slice149 = ~state.slice149 & state.slice108;
    state.slice149 = state.slice143 ^ state.slice149;
    state.slice149 &= state.slice157;
    state.slice149 = state.slice46 ^ state.slice149;
    state.slice72 = state.slice149 ^ state.slice72;
    state.slice149 = state.slice74 | state.slice72;
    state.slice46 = ~state.slice156 & state.slice60;
    state.slice46 ^= state.slice128;
    state.slice82 = state.slice46 ^ state.slice82;
    state.slice82 = ~state.slice82 & state.slice108;
    state.slice82 = state.slice154 ^ state.slice82;
    state.slice82 = ~state.slice82 & state.slice157;
    state.slice82 = state.slice50 ^ state.slice82;
    state.slice8 = state.slice82 ^ state.slice8;
    state.slice98 = state.slice152 & state.slice98;
    state.slice89 = state.slice45 | state.slice89;
    state.slice89 = state.slice3 ^ state.slice89;
    state.slice3 = state.slice42 & state.slice89;
    state.slice3 = state.slice126 ^ state.slice3;
    state.slice98 = state.slice3 ^ state.slice98;
    state.slice98 |= state.slice111;
    state.slice98 = state.slice94 ^ state.slice98;
    // slice158 accumulates slice98 and is paired with slice57 and slice84 in the final block.
    // slice58 and slice55 act as masks, and slice115 gates the last results.
    state.slice158 = state.slice98 ^ state.slice158;
    state.slice98 = ~state.slice57 & state.slice158;
    state.slice94 = state.slice84 | state.slice98;
    state.slice3 = ~state.slice98 & state.slice158;
    state.slice126 = state.slice84 | state.slice3;
    state.slice82 = state.slice84 | state.slice3;
    state.slice82 ^= state.slice98;
    state.slice50 = state.slice58 & ~state.slice82;
    state.slice81 = state.slice98 ^ state.slice81;
    state.slice98 = state.slice81 & state.slice58;
    state.slice154 = ~state.slice84 & state.slice158;
    state.slice154 ^= state.slice57;
    state.slice46 = state.slice57 ^ state.slice158;
    state.slice23 ^= state.slice46;
    state.slice128 = ~state.slice58 & state.slice23;
    state.slice128 = state.slice83 ^ state.slice128;
    state.slice128 = state.slice128 & ~state.slice55;
    state.slice46 = state.slice46 | state.slice84;
    state.slice50 = state.slice46 ^ state.slice50;
    state.slice83 = state.slice158 | state.slice57;
    state.slice143 = ~state.slice158 & state.slice57;
    state.slice1 = state.slice143 & state.slice58;
    state.slice1 = state.slice57 ^ state.slice1;
    state.slice1 &= ~state.slice55;
    state.slice136 = ~state.slice84 & state.slice143;
    state.slice136 = ~state.slice136 & state.slice58;
    state.slice136 ^= state.slice23;
    state.slice47 = state.slice136 ^ state.slice47;
    state.slice21 ^= state.slice143;
    state.slice21 = ~state.slice21 & state.slice58;
    state.slice21 = state.slice51 ^ state.slice21;
    state.slice21 &= ~state.slice55;
    state.slice126 ^= state.slice143;
    state.slice51 = state.slice84 | state.slice143;
    state.slice51 = state.slice83 ^ state.slice51;
    state.slice51 &= state.slice58;
    state.slice51 ^= state.slice82;
    state.slice128 = state.slice51 ^ state.slice128;
    state.slice128 = state.slice128 & ~state.slice115;
    state.slice51 = state.slice84 | state.slice143;
    state.slice51 = ~state.slice51 & state.slice58;
    state.slice51 = state.slice126 ^ state.slice51;
    state.slice143 = state.slice158 | state.slice143;
    state.slice70 = state.slice143 ^ state.slice70;
    state.slice70 &= ~state.slice58;
    state.slice70 ^= state.slice81;
    state.slice70 &= ~state.slice55;
    state.slice70 = state.slice51 ^ state.slice70;
    // Final step: slice70 is masked to the slice115 lanes. No field is read afterwards in this
    // call, so the values left here are what the next call and other holders of the CounterSet
    // see.
    state.slice70 &= state.slice115;
  }
}
