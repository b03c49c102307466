/*
 * Updates a shared CounterSet in place by running a fixed, straight-line network of AND, OR, XOR
 * and NOT operations over its int lane fields. The constructor keeps the CounterSet it is given.
 * Each onPayload call then reads lanes into locals, combines them and writes the results back, and
 * later steps read values that earlier steps wrote, so the order of statements fixes the result.
 * The two byte arrays play no part, so the outcome depends only on the lane values when the call
 * starts. No shifts or arithmetic appear, so each of the 32 bit positions of every lane is
 * transformed independently of the others, and overflow cannot occur.
 */
package app.ads2;

/**
 * Every call to onPayload applies the whole mixing sequence once, and the class keeps nothing
 * besides the CounterSet reference. Because the class is final, no subclass can alter the
 * sequence.
 */
public final class SpongePermutation implements ByteArrayCallback {
    /**
     * The lanes live in the referenced object, not in this class. Any other code holding the same
     * CounterSet sees each update as it is written. The reference itself cannot be replaced after
     * construction.
     */
    public final CounterSet state;
    /**
     * Assigns the reference without copying it, so later writes land in the caller's object. The
     * EmptyHolder argument is neither stored nor read. A null param is not rejected here, but the
     * first lane access in onPayload would then throw NullPointerException.
     */
    public SpongePermutation(CounterSet param, EmptyHolder holder) {
        this.state = param;
    }

    // Mixes the lane words of the shared state in place; the byte arrays are not read.
    @Override
    public final void onPayload(byte[] left, byte[] right) {
        // Snapshots lane a before it is rewritten below as native XOR new. This old value is XORed
        // into jb and later into ea. The later local cura1 carries the rewritten value instead, so
        // the two locals must not be confused.
        int cura = this.state.lanea;
        this.state.lanejb ^= cura;
        // switch reads the jb value updated just above, so it ends as old switch XOR old jb XOR a.
        // Swapping these two lines would leave a out of switch. Example: a=0001, jb=0010 and
        // switch=0100 give jb=0011 and then switch=0111.
        this.state.laneswitch = this.state.lanejb ^ this.state.laneswitch;
        // laneswitch is not written again after the step above, and laneinstanceof is never
        // written in this method. These two locals therefore match their fields for the rest of
        // the call, and every later use of switch or instanceof means these values.
        int curswitch = this.state.laneswitch;
        int curinstanceof = this.state.laneinstanceof;
        // jb and t both receive switch AND instanceof, and ba and Fa both receive switch AND NOT
        // instanceof. The copies then diverge as each is updated on its own in the abstract stage
        // much further down.
        this.state.lanejb = curswitch & curinstanceof;
        this.state.lanet = curswitch & curinstanceof;
        this.state.laneba = ~curinstanceof & curswitch;
        this.state.laneFa = ~curinstanceof & curswitch;
        int curW = this.state.laneW;
        int curpa = this.state.lanepa;
        // curla keeps W AND pa for the Ua update and the P step below, after la itself has been
        // overwritten.
        this.state.lanela = curW & curpa;
        int curla = this.state.lanela;
        int curIa = this.state.laneIa;
        // ea is built in stages as ((((la AND Ia) XOR ca) AND NOT else) XOR qa) OR p, then XORed
        // with the old a. Each step reads the previous partial result, so moving any step changes
        // the formula. The ca and qa read here are the incoming values, because both are rewritten
        // only afterwards.
        this.state.laneea = curla & curIa;
        this.state.laneea = this.state.laneca ^ this.state.laneea;
        this.state.laneea &= ~this.state.laneelse;
        this.state.laneea = this.state.laneqa ^ this.state.laneea;
        int curp = this.state.lanep;
        this.state.laneea |= curp;
        this.state.laneea = cura ^ this.state.laneea;
        this.state.lanenative = this.state.laneea ^ this.state.lanenative;
        int curnative = this.state.lanenative;
        int curnew = this.state.lanenew;
        // After ea is folded into native, ea and a become the AND and the XOR of native and new,
        // which are the carry and sum bits of a one-bit half adder. Example: native=0110 and
        // new=0011 give ea=0010 and a=0101.
        this.state.laneea = curnative & curnew;
        this.state.lanea = curnative ^ curnew;
        int curextends = this.state.laneextends;
        int cura1 = this.state.lanea;
        this.state.laneqa = curextends | cura1;
        this.state.laneca = curnew | curnative;
        this.state.laneza = ~curnew & curnative;
        int curza = this.state.laneza;
        // Ra works out equal to ca at this point, because new OR (native AND NOT new) is new OR
        // native.
        this.state.laneRa = curnew | curza;
        this.state.laneG = ~curnative & curnew;
        int curG = this.state.laneG;
        this.state.laneib = curextends | curG;
        // k reduces to new AND native, the same value ea has held since the half-adder step,
        // because new AND NOT (new AND NOT native) keeps exactly the shared bits. Example:
        // new=0011 and native=0110 give G=0001 and k=0010.
        this.state.lanek = ~curG & curnew;
        int curk = this.state.lanek;
        this.state.laneAa = curextends | curk;
        // Each XOR reads the lane just updated, so la flows into Ua, then into Wa and then into
        // ga. ga ends as old ga XOR old Wa XOR old Ua XOR la.
        this.state.laneUa ^= curla;
        int curUa = this.state.laneUa;
        this.state.laneWa = curUa ^ this.state.laneWa;
        this.state.lanega = this.state.laneWa ^ this.state.lanega;
        int curP = this.state.laneP;
        // The new la takes in the incoming long before long is itself rebuilt from that new la, so
        // these steps cannot be swapped. The rebuilt long then cascades through X, q and this, and
        // each XOR reads the lane changed one step earlier.
        this.state.lanela = ~curP & curla;
        this.state.lanela = this.state.lanelong ^ this.state.lanela;
        int curla1 = this.state.lanela;
        this.state.lanelong = ~curla1 & curIa;
        int cureb = this.state.laneeb;
        this.state.lanelong ^= cureb;
        this.state.laneX = this.state.lanelong ^ this.state.laneX;
        this.state.laneq = this.state.laneX ^ this.state.laneq;
        this.state.lanethis = this.state.laneq ^ this.state.lanethis;
        this.state.laneZa ^= curla1;
        this.state.laneZa |= curp;
        this.state.laneZa = this.state.lanega ^ this.state.laneZa;
        this.state.lanestrictfp = this.state.laneZa ^ this.state.lanestrictfp;
        int curJa = this.state.laneJa;
        int curstrictfp = this.state.lanestrictfp;
        // Za and ga both take Ja AND strictfp, and la and q both take Ja AND NOT strictfp. In each
        // bit where Ja is 1, exactly one pair is set; where Ja is 0, both pairs are clear. Later
        // steps update each copy separately.
        this.state.laneZa = curJa & curstrictfp;
        this.state.lanega = curJa & curstrictfp;
        this.state.lanela = ~curstrictfp & curJa;
        this.state.laneq = ~curstrictfp & curJa;
        int curz = this.state.lanez;
        this.state.laneab = curz ^ this.state.laneab;
        this.state.lanepublic = this.state.laneab ^ this.state.lanepublic;
        int curbyte = this.state.lanebyte;
        int curtransient = this.state.lanetransient;
        // OR followed by XOR with the same value clears those bits, so byte becomes byte AND NOT
        // transient. Example: byte=1100 and transient=1010 give 1110, then 0100.
        this.state.lanebyte = curbyte | curtransient;
        this.state.lanebyte ^= curtransient;
        int curbyte1 = this.state.lanebyte;
        this.state.laneO ^= curbyte1;
        int curO = this.state.laneO;
        this.state.lane_a ^= curO;
        int cur_a = this.state.lane_a;
        // curpackage keeps the incoming package value. It clears bits of _a just below, and much
        // later package is rewritten as a computed Ka XOR this value, so package ends as its own
        // starting value XOR that result.
        int curpackage = this.state.lanepackage;
        this.state.lane_a = ~curpackage & cur_a;
        this.state.lane_a = this.state.lanepublic ^ this.state.lane_a;
        this.state.lanewhile = this.state.lane_a ^ this.state.lanewhile;
        // lanewhile is not written again until near the end, where it becomes eb XOR this same
        // value. Every use of curwhile in between therefore means the while just formed.
        int curwhile = this.state.lanewhile;
        int curoa = this.state.laneoa;
        this.state.lane_a = curwhile & curoa;
        int curthrows = this.state.lanethrows;
        this.state.lane_a ^= curthrows;
        int curn = this.state.lanen;
        // (while AND n) XOR n reduces to n AND NOT while. Example: n=0110 and while=0011 give
        // 0010, then 0100. The same shape appears for ab with ja a few steps below.
        this.state.lanepublic = curwhile & curn;
        this.state.lanepublic ^= curn;
        int curpublic = this.state.lanepublic;
        int curcase = this.state.lanecase;
        this.state.lanepublic = curpublic & ~curcase;
        int curda = this.state.laneda;
        this.state.lanepublic ^= curda;
        int curcatch = this.state.lanecatch;
        this.state.lanepublic |= curcatch;
        // O takes (while AND da) XOR lb here. The X chain below reads this O before O is replaced
        // by i AND Na.
        this.state.laneO = curwhile & curda;
        int curlb = this.state.lanelb;
        this.state.laneO ^= curlb;
        int curja = this.state.laneja;
        this.state.laneab = curwhile & curja;
        this.state.laneab ^= curja;
        this.state.laneab ^= curcase;
        int curab = this.state.laneab;
        this.state.lanepublic ^= curab;
        this.state.laneab = ~curda & curwhile;
        int cury = this.state.laney;
        this.state.laneab ^= cury;
        this.state.laneab ^= curcase;
        int curab1 = this.state.laneab;
        this.state.laneNa ^= curab1;
        // ab and z are reset here from while with single clearing masks. z keeps (while AND NOT n)
        // XOR lb untouched until the v update below reads it through curz1.
        this.state.laneab = ~curthrows & curwhile;
        this.state.laneab ^= curda;
        this.state.lanez = ~curn & curwhile;
        this.state.lanez ^= curlb;
        this.state.laneX = ~cury & curwhile;
        this.state.laneX = this.state.lanereturn ^ this.state.laneX;
        this.state.laneX &= curcase;
        this.state.laneX = curoa ^ this.state.laneX;
        this.state.laneLa = this.state.laneX ^ this.state.laneLa;
        int curLa = this.state.laneLa;
        int curcontinue = this.state.lanecontinue;
        this.state.laneLa = curLa | curcontinue;
        // X reuses the O computed above from while, da and lb. H then takes in Na as updated with
        // ab. The chain ends by XORing H into wa, which is not written again in this method.
        this.state.laneX = curn & curwhile;
        this.state.laneX ^= cury;
        this.state.laneX &= ~curcase;
        this.state.laneX = this.state.laneO ^ this.state.laneX;
        this.state.laneH = this.state.laneX ^ this.state.laneH;
        this.state.laneH &= ~curcontinue;
        this.state.laneH = this.state.laneNa ^ this.state.laneH;
        this.state.lanewa = this.state.laneH ^ this.state.lanewa;
        int curi = this.state.lanei;
        // i is never written in this method, and wa is fixed from here on. As a result, every
        // later curi and curwa equals the value read at this point.
        int curwa = this.state.lanewa;
        this.state.laneH = ~curwa & curi;
        int curia = this.state.laneia;
        this.state.laneNa = ~curwa & curia;
        int curNa = this.state.laneNa;
        // X and O start from the same value, i AND Na. X later takes in aa and O takes in long, so
        // they differ by the time either is read again.
        this.state.laneX = curi & curNa;
        this.state.laneO = curi & curNa;
        int curfinal = this.state.lanefinal;
        this.state.laney = ~curwa & curfinal;
        this.state.laneoa = ~curia & curwa;
        int curoa1 = this.state.laneoa;
        this.state.laneua ^= curoa1;
        this.state.laneoa = curoa1 & curi;
        this.state.laneoa ^= curia;
        int curshort = this.state.laneshort;
        this.state.lanereturn = curwa & curshort;
        this.state.lanelong = curwa ^ curia;
        int curlong = this.state.lanelong;
        this.state.laneeb = curlong ^ curi;
        this.state.laneWa = curi & curlong;
        this.state.laneWa ^= curwa;
        this.state.laneO ^= curlong;
        // (i AND long) XOR long reduces to long AND NOT i. Example: long=0101 and i=0011 give
        // 0001, then 0100.
        this.state.laneUa = curi & curlong;
        this.state.laneUa ^= curlong;
        this.state.lanesa = ~curlong & curi;
        this.state.lanera = curi & curwa;
        this.state.lanera ^= curNa;
        this.state.laneNa = curi & curwa;
        this.state.laneNa ^= curlong;
        this.state.laneaa = curia | curwa;
        int curaa = this.state.laneaa;
        this.state.lanesa ^= curaa;
        this.state.laneX ^= curaa;
        // A is built as long XOR (i AND NOT (aa AND NOT ia)). Since aa is ia OR wa, the inner term
        // is wa AND NOT ia.
        this.state.laneA = ~curia & curaa;
        this.state.laneA = ~this.state.laneA & curi;
        this.state.laneA = curlong ^ this.state.laneA;
        this.state.lanelong = curwa & curfinal;
        this.state.laneU = curi & curwa;
        this.state.lanes = curwa & curia;
        int curs = this.state.lanes;
        // s is wa AND ia, and (i AND NOT s) XOR s reduces to i OR s. Where s is 1 the XOR gives 1;
        // elsewhere it gives i. Example: s=0001 and i=0110 give 0111.
        this.state.laneN = ~curs & curi;
        this.state.laneN ^= curs;
        this.state.laneCa = curia & ~curs;
        int curCa = this.state.laneCa;
        this.state.laneH ^= curCa;
        // V and import both start as i AND s. import then takes in wa, while V is later ORed with
        // package and XORed with O.
        this.state.laneV = curi & curs;
        this.state.laneimport = curi & curs;
        this.state.laneimport ^= curwa;
        this.state.laneC = ~curja & curwhile;
        this.state.laneC ^= curda;
        this.state.lanelb = curlb ^ curwhile;
        int curlb1 = this.state.lanelb;
        this.state.lanev = curlb1 | curcase;
        // _a still holds (while AND oa) XOR throws from above. v takes (lb1 OR case) XOR that
        // value, where lb1 is lb XOR while. _a is then rebuilt from the same OR combined with C
        // and ORed with catch.
        int cur_a1 = this.state.lane_a;
        this.state.lanev ^= cur_a1;
        this.state.lane_a = curlb1 | curcase;
        this.state.lane_a = this.state.laneC ^ this.state.lane_a;
        this.state.lane_a |= curcatch;
        this.state.lanelb = ~curcase & curlb1;
        int curz1 = this.state.lanez;
        this.state.lanelb ^= curz1;
        this.state.lanelb |= curcatch;
        this.state.lanelb = this.state.lanev ^ this.state.lanelb;
        this.state.lanev = ~curda & curwhile;
        this.state.lanev = curja ^ this.state.lanev;
        this.state.lanev &= ~curcase;
        this.state.lanev = this.state.laneab ^ this.state.lanev;
        this.state.lane_a = this.state.lanev ^ this.state.lane_a;
        this.state.lane_a &= ~curcontinue;
        this.state.lane_a = this.state.lanelb ^ this.state.lane_a;
        this.state.laneg = this.state.lane_a ^ this.state.laneg;
        // g is not written again after this XOR, so curg is its final value. _a and lb are
        // immediately replaced by g OR switch and g AND NOT instanceof.
        int curg = this.state.laneg;
        this.state.lane_a = curg | curswitch;
        this.state.lanelb = ~curinstanceof & curg;
        this.state.lanev = ~curda & curwhile;
        int curv = this.state.lanev;
        this.state.lanev = curv & ~curcase;
        this.state.lanev = curz1 ^ this.state.lanev;
        // v is rebuilt as (da AND NOT case AND while) XOR z1, where z1 is the z formed above. It
        // then cascades through Pa and La into c, and each XOR reads the lane just updated.
        this.state.lanePa = this.state.lanev ^ this.state.lanePa;
        this.state.laneLa = this.state.lanePa ^ this.state.laneLa;
        this.state.lanec = this.state.laneLa ^ this.state.lanec;
        int curc = this.state.lanec;
        this.state.laneLa = curc | curnative;
        int curRa = this.state.laneRa;
        this.state.laneLa ^= curRa;
        int curLa1 = this.state.laneLa;
        // Pa gets NOT La1 where extends is set, and La keeps La1 where extends is clear, so the
        // two share no set bit at this point. Example: extends=1100 and La1=1010 give Pa=0100 and
        // La=0010.
        this.state.lanePa = curextends & ~curLa1;
        this.state.laneLa = ~curextends & curLa1;
        this.state.lanev = curza & ~curc;
        int curea = this.state.laneea;
        this.state.lanev ^= curea;
        int curv1 = this.state.lanev;
        this.state.lanev = ~curextends & curv1;
        this.state.lanev ^= curc;
        int curca = this.state.laneca;
        this.state.lanez = curc | curca;
        this.state.lanez = curk ^ this.state.lanez;
        this.state.lanez &= curextends;
        // (new AND NOT c) XOR new reduces to new AND c, and that is the value folded into qa.
        // Example: new=0110 and c=0011 give 0100, then 0010.
        this.state.laneab = curnew & ~curc;
        this.state.laneab = curnew ^ this.state.laneab;
        int curab2 = this.state.laneab;
        this.state.laneqa ^= curab2;
        this.state.laneab = curnew & ~curc;
        this.state.laneab = cura1 ^ this.state.laneab;
        int curab3 = this.state.laneab;
        this.state.laneAa ^= curab3;
        this.state.lanez = curab3 ^ this.state.lanez;
        this.state.laneab = curc | cura1;
        this.state.laneab ^= curca;
        this.state.laneab &= ~curextends;
        this.state.laneja = curc | curk;
        this.state.laneja = cura1 ^ this.state.laneja;
        this.state.laneC = curc | curza;
        this.state.laneC = cura1 ^ this.state.laneC;
        this.state.laneD = curza & ~curc;
        this.state.laneD = curnative ^ this.state.laneD;
        this.state.laneD &= curextends;
        this.state.lanekb = ~curc & curRa;
        this.state.lanekb ^= curea;
        this.state.lanekb &= ~curextends;
        this.state.lanek = curc | curk;
        this.state.lanek = curnative ^ this.state.lanek;
        int curk1 = this.state.lanek;
        this.state.lanePa ^= curk1;
        this.state.lanek = curk1 & ~curextends;
        this.state.lanek ^= curc;
        this.state.laneea = curc | curza;
        // ea is rebuilt from native and (c OR za). ma keeps only its extends part. ea is then
        // widened by extends and XORed with ja, so ma and ea differ from here on.
        this.state.laneea = curnative ^ this.state.laneea;
        int curea1 = this.state.laneea;
        this.state.lanema = curextends & curea1;
        this.state.laneea = curea1 | curextends;
        this.state.laneea = this.state.laneja ^ this.state.laneea;
        this.state.laneca = curca | curc;
        this.state.laneca = curza ^ this.state.laneca;
        int curca1 = this.state.laneca;
        this.state.laneab ^= curca1;
        this.state.lanema = curca1 ^ this.state.lanema;
        this.state.laneza = curza & ~curc;
        int curza1 = this.state.laneza;
        this.state.lanekb ^= curza1;
        this.state.laneib = curza1 ^ this.state.laneib;
        this.state.lanea = cura1 & ~curc;
        this.state.lanea ^= curRa;
        this.state.lanea &= ~curextends;
        this.state.lanea = curG ^ this.state.lanea;
        this.state.laneG = curG & ~curc;
        this.state.laneLa = this.state.laneG ^ this.state.laneLa;
        // da keeps only bits where it, while and NOT case are all set. This value then flows
        // through Sa into boolean, which is final after this XOR.
        this.state.laneda = curda & curwhile;
        this.state.laneda &= ~curcase;
        this.state.laneSa = this.state.laneda ^ this.state.laneSa;
        this.state.laneSa |= curcontinue;
        this.state.laneSa = this.state.lanepublic ^ this.state.laneSa;
        this.state.laneboolean = this.state.laneSa ^ this.state.laneboolean;
        int curclass = this.state.laneclass;
        int curboolean = this.state.laneboolean;
        this.state.laneSa = curclass & curboolean;
        this.state.lanepublic = ~curstrictfp & curboolean;
        int curpublic1 = this.state.lanepublic;
        this.state.laneda = curJa & curpublic1;
        this.state.laneZa ^= curpublic1;
        int curXa = this.state.laneXa;
        int curZa = this.state.laneZa;
        // G and Ra both hold Xa AND Za, and za reduces to Xa OR Za. Where Za is 1 the XOR gives 1;
        // elsewhere it gives Xa.
        this.state.laneG = curXa & curZa;
        this.state.laneRa = curXa & curZa;
        this.state.laneza = ~curZa & curXa;
        this.state.laneza ^= curZa;
        this.state.lanepublic = curJa & curpublic1;
        this.state.laneca = ~curboolean & curclass;
        int curca2 = this.state.laneca;
        int curchar = this.state.lanechar;
        this.state.laneca = curca2 & curchar;
        this.state.laneja = curboolean | curstrictfp;
        int curja1 = this.state.laneja;
        this.state.lanela ^= curja1;
        int curla2 = this.state.lanela;
        this.state.laneT = curXa & curla2;
        this.state.laneQ = ~curla2 & curXa;
        this.state.laneQ ^= curZa;
        this.state.lanela = curla2 & ~curXa;
        this.state.laneZa = ~curja1 & curXa;
        this.state.laneYa = curJa & curja1;
        this.state.laneZa = this.state.laneYa ^ this.state.laneZa;
        this.state.laneYa = curja1 ^ curJa;
        this.state.laneYa &= ~curXa;
        this.state.laneS = curJa & ~curja1;
        this.state.laneS ^= curstrictfp;
        this.state.laneRa = this.state.laneS ^ this.state.laneRa;
        // S equals public1 here: (boolean OR strictfp) AND NOT strictfp is boolean AND NOT
        // strictfp. if then becomes S XOR Ja and is split by Xa into E and the new if.
        this.state.laneS = ~curstrictfp & curja1;
        int curS = this.state.laneS;
        this.state.laneif = curS ^ curJa;
        int curif = this.state.laneif;
        this.state.laneE = ~curif & curXa;
        this.state.laneif = curif & curXa;
        this.state.laneda = curS ^ this.state.laneda;
        int curda1 = this.state.laneda;
        this.state.lanela ^= curda1;
        this.state.lanevoid ^= curda1;
        this.state.laneS = ~curboolean & curclass;
        this.state.laneS ^= curboolean;
        // S becomes char AND NOT (class OR boolean), because (class AND NOT boolean) XOR boolean
        // is class OR boolean.
        this.state.laneS = ~this.state.laneS & curchar;
        this.state.laneM = curclass & curboolean;
        this.state.lanenb = curstrictfp & curboolean;
        this.state.lanenb = curJa & this.state.lanenb;
        this.state.laneob = curboolean ^ curstrictfp;
        int curob = this.state.laneob;
        this.state.lanepb = curJa & ~curob;
        this.state.laneq ^= curob;
        this.state.laneq ^= curXa;
        this.state.lanega ^= curob;
        int curga = this.state.lanega;
        this.state.laneG ^= curga;
        this.state.lanega = curJa & ~curob;
        this.state.lanega ^= curja1;
        this.state.lanega &= curXa;
        this.state.laneja = curJa & ~curob;
        this.state.laneja ^= curob;
        this.state.laneE = this.state.laneja ^ this.state.laneE;
        this.state.laneja = ~curboolean & curstrictfp;
        int curja2 = this.state.laneja;
        this.state.lanepb ^= curja2;
        this.state.lanega = this.state.lanepb ^ this.state.lanega;
        this.state.lanepublic = curja2 ^ this.state.lanepublic;
        int curpublic2 = this.state.lanepublic;
        this.state.laneYa ^= curpublic2;
        this.state.laneif ^= curpublic2;
        this.state.laneT = curpublic2 ^ this.state.laneT;
        this.state.lanepublic = curJa & ~curboolean;
        this.state.lanepublic = ~this.state.lanepublic & curXa;
        this.state.lanepublic = this.state.lanenb ^ this.state.lanepublic;
        this.state.lanenb = ~curboolean & curchar;
        int curm = this.state.lanem;
        this.state.laneja = ~curbyte1 & curm;
        this.state.laneja = this.state.lanee & ~this.state.laneja;
        this.state.lanem = curm & curbyte1;
        this.state.lanem = this.state.laneJ ^ this.state.lanem;
        this.state.laneja = this.state.lanem ^ this.state.laneja;
        this.state.laneY = this.state.laneja ^ this.state.laneY;
        // int is final after this XOR and is read through curint for the rest of the call. Every
        // later mask built from int therefore uses this value.
        this.state.laneint = this.state.laneY ^ this.state.laneint;
        int curVa = this.state.laneVa;
        int curint = this.state.laneint;
        this.state.laneVa = curVa & ~curint;
        this.state.laneVa = this.state.lanefinally ^ this.state.laneVa;
        int curbb = this.state.lanebb;
        this.state.laneVa = ~this.state.laneVa & curbb;
        int curQa = this.state.laneQa;
        this.state.lanefinally = ~curint & curQa;
        int curfloat = this.state.lanefloat;
        this.state.lanefinally ^= curfloat;
        this.state.lanefinally &= curbb;
        int curb = this.state.laneb;
        this.state.laneY = curb & curint;
        int curY = this.state.laneY;
        this.state.laneY = ~curW & curY;
        this.state.laneja = curIa & curint;
        int curja3 = this.state.laneja;
        this.state.lanem = curb & curja3;
        int curm1 = this.state.lanem;
        this.state.lanem = ~curW & curm1;
        this.state.laneja = curja3 & curb;
        this.state.laneKa |= curint;
        this.state.laneKa = this.state.lanexa ^ this.state.laneKa;
        this.state.laneconst |= curint;
        this.state.laneconst = this.state.laneHa ^ this.state.laneconst;
        this.state.laneI &= ~curint;
        this.state.laneI = this.state.laneu ^ this.state.laneI;
        this.state.laneI = ~this.state.laneI & curbb;
        this.state.laneI = this.state.laneKa ^ this.state.laneI;
        this.state.laneKa = curIa & ~curint;
        int curKa = this.state.laneKa;
        this.state.laneu = curb & curKa;
        this.state.laneHa = curb & curKa;
        this.state.laneja ^= curKa;
        this.state.laneja &= ~curW;
        // Ka1 reduces to Ia OR int, since (Ia AND NOT int) OR int restores the bits of Ia.
        // Example: Ia=1010 and int=0110 give 1000, then 1110.
        this.state.laneKa = curKa | curint;
        int curKa1 = this.state.laneKa;
        this.state.lanexa = curb & curKa1;
        this.state.laneKa = curKa1 & curb;
        this.state.laneKa ^= curint;
        this.state.laneY = this.state.laneKa ^ this.state.laneY;
        this.state.laneKa = ~curIa & curint;
        int curKa2 = this.state.laneKa;
        this.state.laneu ^= curKa2;
        this.state.laneu &= curW;
        this.state.laneu ^= curint;
        int curvolatile = this.state.lanevolatile;
        this.state.laneu &= curvolatile;
        this.state.laneJ = ~curKa2 & curb;
        this.state.lanebyte = ~curW & curKa2;
        this.state.lanee = ~curKa2 & curint;
        int cure = this.state.lanee;
        this.state.lanepb = ~cure & curb;
        this.state.laneob = ~curKa2 & curb;
        this.state.laneob ^= curKa2;
        int curob1 = this.state.laneob;
        this.state.laneqb = ~curob1 & curW;
        this.state.laneqb ^= curob1;
        this.state.laneqb &= curvolatile;
        this.state.lanebyte ^= curob1;
        this.state.laner ^= curKa2;
        this.state.laner = ~this.state.laner & curvolatile;
        this.state.laner = this.state.lanebyte ^ this.state.laner;
        int curj = this.state.lanej;
        this.state.laner = ~this.state.laner & curj;
        // byte is set to Ia OR int, the same value as curKa1 above. It is then reshaped with b, Ia
        // and W.
        this.state.lanebyte = curIa | curint;
        int curbyte2 = this.state.lanebyte;
        this.state.laneKa = curbyte2 | curW;
        this.state.lanebyte = ~curbyte2 & curb;
        this.state.lanebyte ^= curIa;
        int curbyte3 = this.state.lanebyte;
        this.state.laneob = ~curW & curbyte3;
        this.state.laneob ^= curIa;
        this.state.laneob = ~this.state.laneob & curvolatile;
        this.state.lanerb = curb & curint;
        this.state.lanerb = cure ^ this.state.lanerb;
        int currb = this.state.lanerb;
        this.state.lanee = currb ^ curW;
        this.state.lanerb = currb | curW;
        this.state.lanesb = curb & curint;
        this.state.lanesb ^= curIa;
        this.state.laneKa = this.state.lanesb ^ this.state.laneKa;
        this.state.laneKa = ~this.state.laneKa & curvolatile;
        this.state.lanel &= ~curint;
        this.state.lanel = this.state.laneTa ^ this.state.lanel;
        // l has just taken in the incoming Ta, so l must be updated before Ta is replaced with Ia
        // XOR int. From here, curTa carries the new value into sb, e, pb, J, xa and later b.
        this.state.laneTa = curIa ^ curint;
        int curTa = this.state.laneTa;
        this.state.lanesb = ~curTa & curb;
        this.state.lanesb &= curW;
        this.state.lanesb ^= curint;
        this.state.lanesb = ~this.state.lanesb & curvolatile;
        int cure1 = this.state.lanee;
        this.state.lanesb ^= cure1;
        this.state.lanee = ~curW & curTa;
        this.state.lanee ^= curbyte3;
        this.state.lanee &= curvolatile;
        this.state.lanee = this.state.lanem ^ this.state.lanee;
        this.state.lanee = ~this.state.lanee & curj;
        this.state.lanepb ^= curTa;
        this.state.lanerb = this.state.lanepb ^ this.state.lanerb;
        this.state.laneu = this.state.lanerb ^ this.state.laneu;
        this.state.laneJ ^= curTa;
        this.state.laneKa = this.state.laneJ ^ this.state.laneKa;
        this.state.laneKa &= curj;
        this.state.laneKa = this.state.lanesb ^ this.state.laneKa;
        // package ends as its starting value XOR the Ka assembled from J, j and sb. package is not
        // written again, so curpackage1 stays fixed through the long block that follows.
        this.state.lanepackage = this.state.laneKa ^ curpackage;
        int curpackage1 = this.state.lanepackage;
        this.state.laneoa |= curpackage1;
        int curua = this.state.laneua;
        this.state.laneoa ^= curua;
        int curGa = this.state.laneGa;
        this.state.laneoa &= curGa;
        this.state.laneV |= curpackage1;
        int curO1 = this.state.laneO;
        this.state.laneV ^= curO1;
        int cureb1 = this.state.laneeb;
        this.state.laneO = curpackage1 | cureb1;
        int curimport = this.state.laneimport;
        this.state.laneO = curimport ^ this.state.laneO;
        this.state.laneO = ~this.state.laneO & curGa;
        this.state.laneCa = curCa | curpackage1;
        int curH = this.state.laneH;
        this.state.laneCa ^= curH;
        this.state.laneaa = curaa | curpackage1;
        this.state.laneaa ^= curua;
        this.state.laneaa = ~this.state.laneaa & curGa;
        this.state.laneaa = this.state.laneCa ^ this.state.laneaa;
        int curNa1 = this.state.laneNa;
        this.state.laneCa = ~curpackage1 & curNa1;
        this.state.laneCa = this.state.laneA ^ this.state.laneCa;
        this.state.laneO = this.state.laneCa ^ this.state.laneO;
        this.state.laneBa &= ~curpackage1;
        this.state.laneBa ^= curfinal;
        this.state.laneBa |= curwa;
        this.state.laneCa = curpackage1 | curfinal;
        this.state.laneCa = curshort ^ this.state.laneCa;
        this.state.laneCa &= curwa;
        this.state.laneH = curpackage1 | curH;
        this.state.laneH = this.state.laneN ^ this.state.laneH;
        this.state.laneH &= curGa;
        int curna = this.state.lanena;
        this.state.laneN = ~curpackage1 & curna;
        this.state.laneN ^= curfinal;
        this.state.laneUa |= curpackage1;
        this.state.laneUa = cureb1 ^ this.state.laneUa;
        this.state.laneta |= curpackage1;
        this.state.laneta = curshort ^ this.state.laneta;
        int curta = this.state.laneta;
        this.state.lanelong ^= curta;
        int curthis = this.state.lanethis;
        // long becomes this AND NOT (long XOR ta), so it is cleared wherever this is 0.
        this.state.lanelong = ~this.state.lanelong & curthis;
        int curOa = this.state.laneOa;
        this.state.laneeb = curpackage1 | curOa;
        int curcb = this.state.lanecb;
        this.state.laneeb ^= curcb;
        int cureb2 = this.state.laneeb;
        this.state.laney ^= cureb2;
        this.state.laney = ~this.state.laney & curthis;
        this.state.lanereturn = cureb2 ^ this.state.lanereturn;
        int curX = this.state.laneX;
        this.state.laneeb = curX ^ curpackage1;
        this.state.laneeb = ~this.state.laneeb & curGa;
        this.state.laneeb = curX ^ this.state.laneeb;
        this.state.laneX = curpackage1 | curfinal;
        this.state.laneX = curnew ^ this.state.laneX;
        int curX1 = this.state.laneX;
        this.state.lanecb = ~curwa & curX1;
        this.state.lanecb = curnew ^ this.state.lanecb;
        this.state.lanecb &= curthis;
        this.state.laneBa = curX1 ^ this.state.laneBa;
        this.state.laney = this.state.laneBa ^ this.state.laney;
        int cury1 = this.state.laney;
        int curya = this.state.laneya;
        // Ba and y split y1 against ya into AND and OR. na and long do the same with long1 just
        // below.
        this.state.laneBa = cury1 & curya;
        this.state.laney = cury1 | curya;
        this.state.laneU &= curpackage1;
        this.state.laneU = ~this.state.laneU & curGa;
        this.state.laneU = this.state.laneV ^ this.state.laneU;
        this.state.lanena = ~curpackage1 & curna;
        this.state.lanena ^= curOa;
        this.state.lanena |= curwa;
        this.state.lanena = this.state.laneN ^ this.state.lanena;
        this.state.lanelong = this.state.lanena ^ this.state.lanelong;
        int curlong1 = this.state.lanelong;
        this.state.lanena = curya | curlong1;
        this.state.lanelong = curlong1 & curya;
        // (package1 OR final) XOR final reduces to package1 AND NOT final. Example: package1=1100
        // and final=1010 give 1110, then 0100.
        this.state.laneN = curpackage1 | curfinal;
        this.state.laneN ^= curfinal;
        int curN = this.state.laneN;
        this.state.lanefinal = curN | curwa;
        this.state.lanefinal = curta ^ this.state.lanefinal;
        this.state.lanecb = this.state.lanefinal ^ this.state.lanecb;
        int curcb1 = this.state.lanecb;
        this.state.laneBa ^= curcb1;
        this.state.lanef = this.state.laneBa ^ this.state.lanef;
        this.state.laney = curcb1 ^ this.state.laney;
        // p becomes its starting value, captured in curp before any update, XOR y. y has just
        // absorbed cb, which took in the rebuilt final. The result is read again later, where it
        // is ORed into ka.
        this.state.lanep = this.state.laney ^ curp;
        this.state.laneCa ^= curN;
        this.state.laneCa = ~this.state.laneCa & curthis;
        this.state.laneCa = this.state.lanereturn ^ this.state.laneCa;
        int curCa1 = this.state.laneCa;
        this.state.lanena ^= curCa1;
        this.state.laneB = this.state.lanena ^ this.state.laneB;
        this.state.lanelong = curCa1 ^ this.state.lanelong;
        this.state.lanelong ^= curb;
        this.state.lanes = ~curs & curpackage1;
        this.state.lanes ^= curNa1;
        this.state.laneoa = this.state.lanes ^ this.state.laneoa;
        this.state.lanera &= ~curpackage1;
        this.state.lanera = this.state.lanesa ^ this.state.lanera;
        this.state.lanera = ~this.state.lanera & curGa;
        this.state.laneNa = curpackage1 | curNa1;
        this.state.laneNa = curi ^ this.state.laneNa;
        this.state.laneH = this.state.laneNa ^ this.state.laneH;
        this.state.laneWa &= ~curpackage1;
        this.state.laneWa = ~this.state.laneWa & curGa;
        this.state.laneWa = this.state.laneUa ^ this.state.laneWa;
        // Each XOR reads the lane updated one step earlier, so Ta reaches fa through xa, ja, ob
        // and e. fa then drives the block below and is not written again.
        this.state.lanexa ^= curTa;
        this.state.laneja = this.state.lanexa ^ this.state.laneja;
        this.state.laneob = this.state.laneja ^ this.state.laneob;
        this.state.lanee = this.state.laneob ^ this.state.lanee;
        this.state.lanefa = this.state.lanee ^ this.state.lanefa;
        int curfa = this.state.lanefa;
        this.state.lanex ^= curfa;
        int curx = this.state.lanex;
        int curfor = this.state.lanefor;
        this.state.lanex = curx & ~curfor;
        int curgoto = this.state.lanegoto;
        this.state.lanee = ~curfa & curgoto;
        this.state.lanee ^= curfa;
        // Several results in this block are ANDed with native, and later with Ja or with Ja AND
        // NOT themselves. Bits where native or Ja is 0 are therefore cleared at that step, before
        // these values are XORed into continue, Ia, implements and default.
        this.state.lanee = curnative & this.state.lanee;
        this.state.laneob = ~curfa & curgoto;
        this.state.laneja = curextends ^ curfa;
        int curja4 = this.state.laneja;
        this.state.lanexa = ~curja4 & curgoto;
        this.state.laneUa = curgoto & curfa;
        this.state.laneNa = curnative & ~curfa;
        this.state.lanesa = curextends | curfa;
        int cursa = this.state.lanesa;
        this.state.lanex ^= cursa;
        this.state.lanex = curnative & this.state.lanex;
        this.state.lanes = ~curfor & cursa;
        this.state.laneCa = cursa ^ curgoto;
        this.state.lanena = curgoto & cursa;
        this.state.lanexa ^= cursa;
        this.state.lanexa = ~this.state.lanexa & curfor;
        this.state.lanereturn = curgoto & cursa;
        this.state.lanereturn ^= curfa;
        this.state.lanereturn |= curfor;
        this.state.lanereturn = this.state.laneCa ^ this.state.lanereturn;
        this.state.laneCa = ~cursa & curgoto;
        this.state.laneCa &= ~curfor;
        this.state.lanesa = cursa & ~curfa;
        int cursa1 = this.state.lanesa;
        this.state.laneob ^= cursa1;
        int curob2 = this.state.laneob;
        this.state.laneN = curfor | curob2;
        this.state.laneprotected = curob2 ^ this.state.laneprotected;
        this.state.laneprotected = curnative & this.state.laneprotected;
        this.state.laneob = curfa & curextends;
        int curob3 = this.state.laneob;
        this.state.lanefb ^= curob3;
        this.state.lanefb &= ~curfor;
        this.state.lanefb = cursa1 ^ this.state.lanefb;
        this.state.lanena ^= curob3;
        int curna1 = this.state.lanena;
        this.state.lanesa = curfor | curna1;
        this.state.lanew ^= curob3;
        int curw = this.state.lanew;
        this.state.laney = ~curfor & curw;
        this.state.lanecb = curfor | curw;
        this.state.lanecb = curnative & ~this.state.lanecb;
        this.state.lanecb = this.state.lanefb ^ this.state.lanecb;
        this.state.lanecb = curJa & ~this.state.lanecb;
        this.state.lanefb = ~curfor & curw;
        this.state.lanefb ^= curob3;
        this.state.lanew = curw & ~curfor;
        this.state.lanew = curna1 ^ this.state.lanew;
        this.state.lanew = curnative & this.state.lanew;
        this.state.lanew = this.state.lanexa ^ this.state.lanew;
        this.state.lanew = curJa & ~this.state.lanew;
        this.state.lanexa = curgoto & curob3;
        this.state.lanexa ^= curob3;
        this.state.laneUa ^= curob3;
        this.state.laneN = this.state.laneUa ^ this.state.laneN;
        this.state.laneNa = this.state.laneN ^ this.state.laneNa;
        this.state.lanew = this.state.laneNa ^ this.state.lanew;
        // continue ends as w XOR its value captured much earlier in curcontinue. It is read back
        // below through curcontinue1.
        this.state.lanecontinue = this.state.lanew ^ curcontinue;
        this.state.laneob = curob3 ^ curgoto;
        int curob4 = this.state.laneob;
        this.state.laney ^= curob4;
        this.state.laney = curnative & ~this.state.laney;
        this.state.laney = this.state.lanereturn ^ this.state.laney;
        this.state.lanereturn = ~curfor & curob4;
        this.state.lanereturn = this.state.lanexa ^ this.state.lanereturn;
        this.state.lanereturn = curnative & this.state.lanereturn;
        this.state.lanereturn = this.state.lanefb ^ this.state.lanereturn;
        this.state.lanereturn = curJa & ~this.state.lanereturn;
        this.state.lanereturn = this.state.laney ^ this.state.lanereturn;
        // Ia ends as return XOR its starting value from curIa. Later steps read the new value
        // through curIa1, while all earlier steps used the start value.
        this.state.laneIa = this.state.lanereturn ^ curIa;
        this.state.lanes = curob4 ^ this.state.lanes;
        this.state.lanex = this.state.lanes ^ this.state.lanex;
        this.state.lanecb = this.state.lanex ^ this.state.lanecb;
        this.state.laneimplements = this.state.lanecb ^ this.state.laneimplements;
        this.state.lanecb = curfa & ~curextends;
        int curcb2 = this.state.lanecb;
        this.state.lanex = curgoto & curcb2;
        this.state.lanex ^= curextends;
        this.state.laneCa = this.state.lanex ^ this.state.laneCa;
        this.state.laneprotected = this.state.laneCa ^ this.state.laneprotected;
        this.state.laneprotected = curJa & this.state.laneprotected;
        this.state.lanecb = curcb2 & curgoto;
        this.state.lanecb ^= curja4;
        this.state.lanesa = this.state.lanecb ^ this.state.lanesa;
        this.state.lanee = this.state.lanesa ^ this.state.lanee;
        this.state.laneprotected = this.state.lanee ^ this.state.laneprotected;
        this.state.lanedefault = this.state.laneprotected ^ this.state.lanedefault;
        this.state.laneb = curTa ^ curb;
        this.state.laneb ^= curW;
        this.state.laneqb = this.state.laneb ^ this.state.laneqb;
        this.state.laner = this.state.laneqb ^ this.state.laner;
        // b becomes Ta XOR b XOR W and cascades through qb and r into break. break is then fixed
        // and used as a mask in the abstract block.
        this.state.lanebreak = this.state.laner ^ this.state.lanebreak;
        int curha = this.state.laneha;
        int curbreak = this.state.lanebreak;
        this.state.laneha = curha & ~curbreak;
        this.state.laneha = curi ^ this.state.laneha;
        int curF = this.state.laneF;
        this.state.laner = curint | curF;
        this.state.laner = this.state.laneEa ^ this.state.laner;
        this.state.laner = curbb & ~this.state.laner;
        this.state.laner = this.state.laneconst ^ this.state.laner;
        int curr = this.state.laner;
        int curDa = this.state.laneDa;
        this.state.laner = curr & ~curDa;
        this.state.laneF = curint & ~curF;
        int curhb = this.state.lanehb;
        this.state.lanehb = curhb & ~curint;
        this.state.lanehb = curbb & ~this.state.lanehb;
        this.state.lanehb = this.state.lanel ^ this.state.lanehb;
        int curdb = this.state.lanedb;
        this.state.lanel = ~curdb & curint;
        this.state.lanel = curQa ^ this.state.lanel;
        this.state.lanel = curbb & ~this.state.lanel;
        this.state.lanemb &= ~curint;
        this.state.laneVa = this.state.lanemb ^ this.state.laneVa;
        this.state.laneVa |= curDa;
        this.state.laneka |= curint;
        int curR = this.state.laneR;
        this.state.laneka ^= curR;
        this.state.laneMa = this.state.laneka ^ this.state.laneMa;
        this.state.laner = this.state.laneMa ^ this.state.laner;
        this.state.laneinterface = this.state.laner ^ this.state.laneinterface;
        int curAa = this.state.laneAa;
        int curinterface = this.state.laneinterface;
        this.state.laneAa = curAa & ~curinterface;
        this.state.laneAa = this.state.laneLa ^ this.state.laneAa;
        this.state.laneAa |= curya;
        this.state.laneab &= ~curinterface;
        this.state.laneab = this.state.lanePa ^ this.state.laneab;
        this.state.lanea |= curinterface;
        this.state.lanea = this.state.lanez ^ this.state.lanea;
        this.state.laneAa = this.state.lanea ^ this.state.laneAa;
        // case ends as Aa XOR its start value from curcase, and it is read back at once through
        // curcase1.
        this.state.lanecase = this.state.laneAa ^ curcase;
        int curcase1 = this.state.lanecase;
        int curcontinue1 = this.state.lanecontinue;
        // Case1 and continue1 are expanded into every two-input combination. Aa is the OR, a and z
        // are case AND NOT continue, Pa is the AND, La and r are continue AND NOT case, and Ma is
        // the XOR. Example: case=1100 and continue=1010 give Aa=1110, a=z=0100, Pa=1000, La=r=0010
        // and Ma=0110.
        this.state.laneAa = curcase1 | curcontinue1;
        this.state.lanea = this.state.laneAa & ~curcontinue1;
        this.state.lanez = ~curcontinue1 & curcase1;
        this.state.lanePa = curcase1 & curcontinue1;
        this.state.laneLa = ~this.state.lanePa & curcontinue1;
        this.state.laner = ~curcase1 & curcontinue1;
        this.state.laneMa = curcase1 ^ curcontinue1;
        int curC = this.state.laneC;
        this.state.laneka = curinterface | curC;
        // (interface OR C) XOR C reduces to interface AND NOT C. ka then takes in ya and ab before
        // it is XORed into super.
        this.state.laneka = curC ^ this.state.laneka;
        this.state.laneka |= curya;
        this.state.laneka = this.state.laneab ^ this.state.laneka;
        this.state.lanesuper = this.state.laneka ^ this.state.lanesuper;
        this.state.laneqa &= ~curinterface;
        this.state.laneqa = this.state.lanek ^ this.state.laneqa;
        this.state.laneqa |= curya;
        this.state.laneD |= curinterface;
        this.state.laneD = this.state.lanema ^ this.state.laneD;
        this.state.laneib |= curinterface;
        this.state.laneib = this.state.lanekb ^ this.state.laneib;
        this.state.laneib &= ~curya;
        this.state.laneib = this.state.laneD ^ this.state.laneib;
        this.state.laneib ^= curj;
        int curib = this.state.laneib;
        int curlong2 = this.state.lanelong;
        this.state.laneD = curib & curlong2;
        this.state.lanekb = curlong2 ^ curib;
        int curIa1 = this.state.laneIa;
        this.state.lanekb = ~this.state.lanekb & curIa1;
        this.state.lanev = ~curinterface & this.state.lanev;
        this.state.lanev = this.state.laneea ^ this.state.lanev;
        this.state.laneqa = this.state.lanev ^ this.state.laneqa;
        this.state.lanesynchronized = this.state.laneqa ^ this.state.lanesynchronized;
        int cursynchronized = this.state.lanesynchronized;
        this.state.laneqa = ~curcontinue1 & cursynchronized;
        // v becomes (synchronized AND NOT continue) XOR continue, which reduces to synchronized OR
        // continue. Next to it, qa and ea hold the AND NOT and AND of the same pair.
        this.state.lanev = ~curcontinue1 & cursynchronized;
        this.state.lanev ^= curcontinue1;
        this.state.laneea = cursynchronized & curcontinue1;
        this.state.lanegb |= curint;
        this.state.lanegb = curdb ^ this.state.lanegb;
        this.state.lanefinally = this.state.lanegb ^ this.state.lanefinally;
        this.state.laneVa = this.state.lanefinally ^ this.state.laneVa;
        this.state.laneabstract = this.state.laneVa ^ this.state.laneabstract;
        int curabstract = this.state.laneabstract;
        // abstract is final after the XOR above. Va becomes g OR (switch AND NOT abstract),
        // overwriting the value that had just fed abstract.
        this.state.laneVa = curswitch & ~curabstract;
        this.state.laneVa = curg | this.state.laneVa;
        this.state.lanefinally = curswitch & curabstract;
        this.state.laneFa ^= curabstract;
        this.state.laneFa = curg & this.state.laneFa;
        this.state.lanegb = curabstract ^ curGa;
        this.state.lanegb ^= curbreak;
        this.state.lanedb = curi ^ curabstract;
        int curdb1 = this.state.lanedb;
        this.state.lanema = ~curdb1 & curGa;
        this.state.lanedb = curdb1 ^ curGa;
        this.state.lanek = ~curabstract & curGa;
        this.state.lanek ^= curabstract;
        this.state.laneka = curbreak & curabstract;
        this.state.laneab = curinstanceof | curabstract;
        int curab4 = this.state.laneab;
        this.state.laneC = curswitch & ~curab4;
        this.state.lanemb = curswitch & ~curab4;
        this.state.laneQa = ~curabstract & curGa;
        this.state.laneconst = curi & ~curabstract;
        int curconst = this.state.laneconst;
        this.state.laneEa = curGa & curconst;
        this.state.laneEa |= curbreak;
        this.state.laneqb = ~curconst & curGa;
        this.state.laneb = curGa & curconst;
        this.state.laneb ^= curconst;
        this.state.laneb &= curbreak;
        this.state.laneb = curswitch | this.state.laneb;
        // const1 reduces to i OR abstract, since (i AND NOT abstract) OR abstract restores
        // abstract. ba is later set to abstract OR i, the same value.
        this.state.laneconst = curconst | curabstract;
        int curconst1 = this.state.laneconst;
        this.state.laneTa = curconst1 ^ curGa;
        this.state.laneTa &= curbreak;
        this.state.lanema = curconst1 ^ this.state.lanema;
        this.state.laneconst = curswitch & curabstract;
        this.state.laneconst ^= curab4;
        this.state.laneprotected = curinstanceof & curabstract;
        this.state.laneprotected = curswitch & this.state.laneprotected;
        this.state.laneprotected ^= curabstract;
        this.state.lanee = curinstanceof ^ curabstract;
        int cure2 = this.state.lanee;
        this.state.lanesa = curswitch & cure2;
        this.state.lanesa ^= curabstract;
        int cursa2 = this.state.lanesa;
        this.state.lanecb = curg & ~cursa2;
        this.state.lanesa = curg | cursa2;
        this.state.laneja = curswitch & ~cure2;
        int curja5 = this.state.laneja;
        this.state.laneCa = ~curg & curja5;
        this.state.laneja = ~curg & curja5;
        this.state.laneja = this.state.laneprotected ^ this.state.laneja;
        this.state.laneprotected = curinstanceof & ~curabstract;
        int curprotected = this.state.laneprotected;
        // x equals abstract OR instanceof, the same as curab4, because abstract OR (instanceof AND
        // NOT abstract) restores instanceof.
        this.state.lanex = curabstract | curprotected;
        int curx1 = this.state.lanex;
        this.state.lanes = curswitch & curx1;
        this.state.laneba ^= curx1;
        this.state.lanex = curswitch & ~curprotected;
        this.state.lanex ^= cure2;
        this.state.lanet ^= curprotected;
        int curt = this.state.lanet;
        this.state.lanee = ~curg & curt;
        this.state.lanee = this.state.lanex ^ this.state.lanee;
        this.state.lanet = curt ^ curg;
        this.state.lanemb ^= curprotected;
        int curmb = this.state.lanemb;
        this.state.lanex = ~curg & curmb;
        this.state.lanex = this.state.laneconst ^ this.state.lanex;
        this.state.lanemb = curmb & ~curg;
        this.state.laneconst = curswitch & ~curprotected;
        this.state.laneprotected = curswitch & ~curprotected;
        this.state.laneprotected ^= curab4;
        this.state.laneprotected |= curg;
        int curba = this.state.laneba;
        this.state.laneprotected ^= curba;
        this.state.laneab = ~curinstanceof & curabstract;
        int curab5 = this.state.laneab;
        // ob reduces to abstract AND instanceof. Example: abstract=1100 and instanceof=1010 give
        // ab5=0100, then ob=1000. This value is folded into jb, sa and finally, and jb then
        // reaches _a and Va.
        this.state.laneob = ~curab5 & curabstract;
        int curob5 = this.state.laneob;
        this.state.lanejb ^= curob5;
        int curjb = this.state.lanejb;
        this.state.lane_a ^= curjb;
        this.state.laneVa = curjb ^ this.state.laneVa;
        this.state.lanesa ^= curob5;
        this.state.lanefinally = curob5 ^ this.state.lanefinally;
        int curfinally = this.state.lanefinally;
        this.state.lanecb ^= curfinally;
        this.state.lanefinally = curfinally | curg;
        this.state.lanes ^= curab5;
        this.state.laneCa = this.state.lanes ^ this.state.laneCa;
        this.state.lanes = curswitch & curab5;
        this.state.lanes &= ~curg;
        this.state.lanes = this.state.laneC ^ this.state.lanes;
        this.state.laneconst = curab5 ^ this.state.laneconst;
        int curconst2 = this.state.laneconst;
        this.state.lanemb ^= curconst2;
        this.state.laneFa = curconst2 ^ this.state.laneFa;
        this.state.laneconst = curswitch & ~curabstract;
        this.state.laneconst ^= curabstract;
        this.state.laneconst = ~this.state.laneconst & curg;
        this.state.laneconst = curba ^ this.state.laneconst;
        this.state.laneba = curi & curabstract;
        int curba1 = this.state.laneba;
        this.state.laneab = curGa & curba1;
        this.state.laneZ ^= curba1;
        this.state.laneZ &= ~curbreak;
        this.state.laneZ = this.state.lanema ^ this.state.laneZ;
        int curZ = this.state.laneZ;
        this.state.laneZ = curZ & ~curswitch;
        this.state.laneqb = curba1 ^ this.state.laneqb;
        this.state.laneqb &= ~curswitch;
        this.state.laneba = curabstract | curi;
        int curba2 = this.state.laneba;
        this.state.laneQa ^= curba2;
        this.state.laneQa |= curbreak;
        int curk2 = this.state.lanek;
        this.state.laneQa ^= curk2;
        this.state.lanema = curba2 | curswitch;
        this.state.lanema = this.state.laneab ^ this.state.lanema;
        int curma = this.state.lanema;
        int curthrow = this.state.lanethrow;
        this.state.lanema = curma & ~curthrow;
        this.state.laneab = ~curi & curabstract;
        int curab6 = this.state.laneab;
        this.state.laneC = ~curab6 & curGa;
        this.state.laneC = curba2 ^ this.state.laneC;
        int curC1 = this.state.laneC;
        this.state.laneqb ^= curC1;
        this.state.laneqb |= curthrow;
        this.state.laneTa = curC1 ^ this.state.laneTa;
        this.state.laneb = this.state.laneTa ^ this.state.laneb;
        this.state.laneTa = ~curab6 & curGa;
        int curTa1 = this.state.laneTa;
        this.state.laneC = ~curTa1 & curbreak;
        this.state.laneC ^= curk2;
        this.state.laneC &= ~curswitch;
        this.state.laneTa = curTa1 & ~curbreak;
        this.state.laneTa = this.state.lanedb ^ this.state.laneTa;
        this.state.laneC = this.state.laneTa ^ this.state.laneC;
        this.state.lanema = this.state.laneC ^ this.state.lanema;
        this.state.lanestatic = this.state.lanema ^ this.state.lanestatic;
        this.state.lanema = curGa & curab6;
        this.state.lanema |= curswitch;
        this.state.lanema = this.state.laneha ^ this.state.lanema;
        this.state.lanema |= curthrow;
        this.state.laneab = curGa & curab6;
        this.state.laneab ^= curi;
        int curab7 = this.state.laneab;
        this.state.laneha = curbreak & ~curab7;
        this.state.laneha ^= curi;
        this.state.laneha |= curswitch;
        this.state.laneha = this.state.lanegb ^ this.state.laneha;
        this.state.lanema = this.state.laneha ^ this.state.lanema;
        // ma is complete after XORing in W from the snapshot taken at the start. It is read back
        // below as curma1 to mask the results of the ra block.
        this.state.lanema ^= curW;
        this.state.laneka ^= curab7;
        this.state.laneka &= ~curswitch;
        this.state.laneka = this.state.laneQa ^ this.state.laneka;
        this.state.laneka |= curthrow;
        this.state.laneka = this.state.laneb ^ this.state.laneka;
        this.state.laneh = this.state.laneka ^ this.state.laneh;
        this.state.laneka = ~this.state.laneh & cursynchronized;
        // ka combines the p rewritten above with synchronized AND NOT h, using the h value updated
        // just before.
        this.state.laneka = this.state.lanep | this.state.laneka;
        this.state.laneb = ~curabstract & curGa;
        this.state.laneb ^= curi;
        this.state.laneEa = this.state.laneb ^ this.state.laneEa;
        this.state.laneZ = this.state.laneEa ^ this.state.laneZ;
        this.state.laneqb = this.state.laneZ ^ this.state.laneqb;
        this.state.laned = this.state.laneqb ^ this.state.laned;
        int curdefault = this.state.lanedefault;
        int curd = this.state.laned;
        this.state.laneqb = curdefault | curd;
        this.state.laneR = ~curR & curint;
        this.state.lanel = this.state.laneR ^ this.state.lanel;
        this.state.lanel |= curDa;
        this.state.lanel = this.state.lanehb ^ this.state.lanel;
        this.state.lanedouble = this.state.lanel ^ this.state.lanedouble;
        int curdouble = this.state.lanedouble;
        this.state.laneda = ~curda1 & curdouble;
        this.state.laneda = this.state.laneif ^ this.state.laneda;
        this.state.laneza &= curdouble;
        this.state.laneza = this.state.laneq ^ this.state.laneza;
        this.state.laneG = ~this.state.laneG & curdouble;
        this.state.laneG = this.state.lanepublic ^ this.state.laneG;
        this.state.laneG |= curfor;
        this.state.laneG = this.state.laneza ^ this.state.laneG;
        // P ends as G XOR its start value from curP. The read of laneP near the end sees this new
        // value.
        this.state.laneP = this.state.laneG ^ curP;
        this.state.lanevoid &= curdouble;
        this.state.lanevoid = this.state.laneRa ^ this.state.lanevoid;
        this.state.lanevoid &= ~curfor;
        this.state.lanega &= curdouble;
        this.state.lanega = this.state.lanela ^ this.state.lanega;
        this.state.lanega |= curfor;
        int curE = this.state.laneE;
        this.state.lanela = ~curE & curdouble;
        this.state.lanela = curE ^ this.state.lanela;
        this.state.lanela = ~curfor & this.state.lanela;
        this.state.lanela = this.state.laneda ^ this.state.lanela;
        // catch ends as la XOR its start value from curcatch. The new value is used at once to
        // derive la and da.
        this.state.lanecatch = this.state.lanela ^ curcatch;
        int curcatch1 = this.state.lanecatch;
        this.state.lanela = ~curcontinue1 & curcatch1;
        this.state.laneda = curcatch1 ^ this.state.laneMa;
        this.state.laneS &= curdouble;
        this.state.laneT = ~this.state.laneT & curdouble;
        this.state.laneT = this.state.laneQ ^ this.state.laneT;
        this.state.lanega = this.state.laneT ^ this.state.lanega;
        this.state.lanefloat = this.state.lanega ^ curfloat;
        this.state.laneZa = ~this.state.laneZa & curdouble;
        this.state.laneZa = this.state.laneYa ^ this.state.laneZa;
        this.state.lanevoid = this.state.laneZa ^ this.state.lanevoid;
        this.state.laneprivate = this.state.lanevoid ^ this.state.laneprivate;
        int curstatic = this.state.lanestatic;
        int curprivate = this.state.laneprivate;
        this.state.lanevoid = curstatic ^ curprivate;
        int cursuper = this.state.lanesuper;
        // Za, Q and za all become super OR private, and public and if both reduce to static OR
        // private. In each pair or triple, the copies start equal.
        this.state.laneZa = cursuper | curprivate;
        this.state.laneYa = ~cursuper & curprivate;
        this.state.lanega = curstatic & curprivate;
        int curf = this.state.lanef;
        this.state.laneT = this.state.lanega & curf;
        this.state.laneQ = cursuper | curprivate;
        // Ra reduces to private AND static, the same as ga, since private AND NOT (private AND NOT
        // static) keeps the bits where both are set.
        this.state.laneE = ~curstatic & curprivate;
        this.state.laneRa = ~this.state.laneE & curprivate;
        this.state.laneG = curf & curprivate;
        this.state.laneza = cursuper | curprivate;
        this.state.lanepublic = curstatic | curprivate;
        this.state.laneq = curstatic & ~curprivate;
        this.state.laneif = this.state.laneq | curprivate;
        this.state.laneL = ~this.state.laneL & curint;
        this.state.laneL &= curbb;
        this.state.laneL = this.state.laneF ^ this.state.laneL;
        this.state.laneL |= curDa;
        this.state.laneL = this.state.laneI ^ this.state.laneL;
        // transient ends as L XOR its start value from curtransient, and it then masks ra, aa, eb
        // and H below.
        this.state.lanetransient = this.state.laneL ^ curtransient;
        int curtransient1 = this.state.lanetransient;
        this.state.lanera = ~this.state.lanera & curtransient1;
        this.state.lanera = this.state.laneU ^ this.state.lanera;
        this.state.lanera ^= curint;
        int curra = this.state.lanera;
        this.state.laneU = curra | curlong2;
        int curU = this.state.laneU;
        this.state.laneL = curib & ~curU;
        this.state.laneI = ~curIa1 & curU;
        this.state.laneF = curU ^ curib;
        this.state.laneF &= curIa1;
        this.state.lanel = curib & curU;
        this.state.lanel = ~this.state.lanel & curIa1;
        this.state.lanel = curib ^ this.state.lanel;
        // hb reduces to ra AND NOT long2, because (ra OR long2) AND NOT long2 drops long2.
        // Example: ra=1100 and long2=1010 give U=1110, then hb=0100. Z is later set to the same
        // value.
        this.state.lanehb = ~curlong2 & curU;
        int curhb1 = this.state.lanehb;
        this.state.laneR = curib & ~curhb1;
        this.state.laneR ^= curra;
        this.state.laneR &= curIa1;
        this.state.laneZ = curib & ~curhb1;
        this.state.laneL = curhb1 ^ this.state.laneL;
        this.state.laneL = ~this.state.laneL & curIa1;
        this.state.lanehb = curib & ~curU;
        this.state.laneEa = curib & curra;
        this.state.laneEa = curU ^ this.state.laneEa;
        this.state.laneU = ~curra & curlong2;
        this.state.laneb = curib & ~curra;
        this.state.laneb ^= curlong2;
        this.state.laneb = ~this.state.laneb & curIa1;
        this.state.laneQa = curra & curIa1;
        this.state.laneab = curra & curlong2;
        int curab8 = this.state.laneab;
        this.state.laneha = curib & curab8;
        this.state.laneha = ~this.state.laneha & curIa1;
        // gb reduces to long2 AND NOT ra, the same value given to U a few steps earlier, since
        // long2 AND NOT (ra AND long2) drops only the shared bits.
        this.state.lanegb = ~curab8 & curlong2;
        int curgb = this.state.lanegb;
        this.state.laneC = ~curgb & curIa1;
        this.state.laneC = this.state.laneEa ^ this.state.laneC;
        int curma1 = this.state.lanema;
        this.state.laneC = ~this.state.laneC & curma1;
        this.state.lanehb = curgb ^ this.state.lanehb;
        this.state.lanehb |= curIa1;
        this.state.lanehb = curib ^ this.state.lanehb;
        this.state.laneC = this.state.lanehb ^ this.state.laneC;
        this.state.lanehb = curab8 ^ curib;
        int curhb2 = this.state.lanehb;
        this.state.lanegb = curhb2 & curIa1;
        this.state.lanegb ^= curlong2;
        this.state.lanegb &= curma1;
        this.state.laneI = curhb2 ^ this.state.laneI;
        this.state.laneZ ^= curab8;
        this.state.lanekb = this.state.laneZ ^ this.state.lanekb;
        this.state.laneZ = curib & ~curra;
        this.state.laneF = this.state.laneZ ^ this.state.laneF;
        this.state.laneF = ~this.state.laneF & curma1;
        this.state.laneF = this.state.lanel ^ this.state.laneF;
        this.state.lanel = curib & curra;
        this.state.lanel &= curIa1;
        int curl = this.state.lanel;
        this.state.lanegb ^= curl;
        this.state.lanel = ~curl & curma1;
        this.state.laneZ = ~curlong2 & curra;
        int curZ1 = this.state.laneZ;
        this.state.laneb ^= curZ1;
        this.state.laneb &= curma1;
        this.state.laneb = this.state.lanekb ^ this.state.laneb;
        this.state.laneZ = curib & curZ1;
        this.state.laneZ ^= curab8;
        int curZ2 = this.state.laneZ;
        this.state.lanekb = curIa1 | curZ2;
        this.state.lanekb = ~this.state.lanekb & curma1;
        this.state.lanekb = this.state.laneI ^ this.state.lanekb;
        this.state.laneQa = curZ2 ^ this.state.laneQa;
        this.state.laneQa = ~this.state.laneQa & curma1;
        this.state.laneZ = curra ^ curlong2;
        int curZ3 = this.state.laneZ;
        this.state.laneD ^= curZ3;
        this.state.laneha = this.state.laneD ^ this.state.laneha;
        this.state.lanel = this.state.laneha ^ this.state.lanel;
        this.state.laneha = curib & curZ3;
        this.state.laneha = curab8 ^ this.state.laneha;
        this.state.laneR = this.state.laneha ^ this.state.laneR;
        this.state.laneR ^= curma1;
        this.state.laneZ = curib & ~curZ3;
        this.state.laneZ = this.state.laneU ^ this.state.laneZ;
        this.state.laneL = this.state.laneZ ^ this.state.laneL;
        this.state.laneQa = this.state.laneL ^ this.state.laneQa;
        this.state.laneaa &= curtransient1;
        this.state.laneaa = this.state.laneoa ^ this.state.laneaa;
        this.state.lanetry = this.state.laneaa ^ this.state.lanetry;
        int curtry = this.state.lanetry;
        this.state.laneaa = ~curdefault & curtry;
        this.state.laneoa = curdefault | curtry;
        this.state.laneL = curtry ^ curd;
        int curL = this.state.laneL;
        this.state.laneZ = curdefault | curL;
        this.state.laneU = curdefault | curL;
        // (default OR L) XOR L reduces to default AND NOT L.
        this.state.laneU ^= curL;
        this.state.laneha = curL ^ curdefault;
        this.state.laneaa = curL ^ this.state.laneaa;
        this.state.laneL = ~curtry & curd;
        int curL1 = this.state.laneL;
        this.state.laneab = ~curdefault & curL1;
        this.state.laneab ^= curL1;
        this.state.laneD = ~curd & curtry;
        int curD = this.state.laneD;
        this.state.laneI = ~curdefault & curD;
        this.state.lanehb = curtry & curd;
        int curhb3 = this.state.lanehb;
        // Ea reduces to d AND NOT try, the same as L1, since d AND NOT (try AND d) removes the
        // bits shared with try.
        this.state.laneEa = ~curhb3 & curd;
        int curEa = this.state.laneEa;
        this.state.laneTa = curdefault | curEa;
        this.state.laneTa ^= curhb3;
        this.state.lanedb = curdefault | curEa;
        this.state.lanedb ^= curEa;
        this.state.lanek = curdefault | curEa;
        this.state.lanek ^= curtry;
        this.state.laneba = curhb3 ^ curdefault;
        this.state.laneob = ~curdefault & curhb3;
        this.state.lanejb = curd | curtry;
        int curjb1 = this.state.lanejb;
        this.state.lanereturn = ~curdefault & curjb1;
        this.state.lanereturn = curEa ^ this.state.lanereturn;
        this.state.laneEa = curdefault | curjb1;
        this.state.laneEa ^= curjb1;
        this.state.laney = ~curdefault & curjb1;
        this.state.laney = curhb3 ^ this.state.laney;
        this.state.laneqb ^= curjb1;
        // fb reduces to try AND NOT d, the same as curD, because (d OR try) AND NOT d drops d.
        this.state.lanefb = ~curd & curjb1;
        int curfb = this.state.lanefb;
        this.state.lanexa = curdefault | curfb;
        this.state.lanexa = curd ^ this.state.lanexa;
        this.state.lanefb = curdefault | curfb;
        this.state.lanefb ^= curD;
        this.state.laneZ ^= curjb1;
        this.state.laneD = ~curdefault & curtry;
        this.state.laneD ^= curjb1;
        this.state.lanejb = ~curdefault & curtry;
        this.state.lanejb ^= curL1;
        this.state.laneeb &= curtransient1;
        this.state.laneeb = this.state.laneWa ^ this.state.laneeb;
        // while ends as eb XOR the value held in curwhile since early in the call.
        this.state.lanewhile = this.state.laneeb ^ curwhile;
        this.state.laneH = ~this.state.laneH & curtransient1;
        this.state.laneH = this.state.laneO ^ this.state.laneH;
        // pa ends as H XOR its start value from curpa.
        this.state.lanepa = this.state.laneH ^ curpa;
        int curpa1 = this.state.lanepa;
        this.state.laneH = ~curIa1 & curpa1;
        // O reduces to pa1 AND Ia1, the same value eb receives next. L reduces to Ia1 OR pa1,
        // matching w. Ia1 here is the Ia rewritten above, not the start value.
        this.state.laneO = ~this.state.laneH & curpa1;
        this.state.laneeb = curpa1 & curIa1;
        this.state.laneWa = ~curpa1 & curIa1;
        this.state.laneL = this.state.laneWa | curpa1;
        this.state.lanew = curIa1 | curpa1;
        this.state.laneNa = curpa1 & this.state.laneP;
        // W is rebuilt from its start value, int, Ha, volatile, Y, j and u. The j used here is the
        // earlier snapshot, because lanej is rewritten only at the end. The result is then XORed
        // into do.
        this.state.laneW = ~curW & curint;
        this.state.laneW = this.state.laneHa ^ this.state.laneW;
        this.state.laneW = curvolatile & ~this.state.laneW;
        this.state.laneW = this.state.laneY ^ this.state.laneW;
        this.state.laneW = curj & this.state.laneW;
        this.state.laneW = this.state.laneu ^ this.state.laneW;
        this.state.lanedo = this.state.laneW ^ this.state.lanedo;
        int curdo = this.state.lanedo;
        this.state.lanex |= curdo;
        this.state.lanex = this.state.lanet ^ this.state.lanex;
        this.state.lanes |= curdo;
        this.state.lanes = this.state.laneVa ^ this.state.lanes;
        this.state.laneCa &= ~curdo;
        this.state.laneCa = this.state.lane_a ^ this.state.laneCa;
        int curCa2 = this.state.laneCa;
        int curo = this.state.laneo;
        this.state.laneCa = curCa2 & curo;
        this.state.laneprotected |= curdo;
        this.state.laneprotected = this.state.lanemb ^ this.state.laneprotected;
        this.state.laneCa = this.state.laneprotected ^ this.state.laneCa;
        this.state.laneva = this.state.laneCa ^ this.state.laneva;
        this.state.laneCa = ~curboolean & curdo;
        int curCa3 = this.state.laneCa;
        // protected reduces to (class AND (boolean OR do)) XOR do, since boolean OR (do AND NOT
        // boolean) is boolean OR do.
        this.state.laneprotected = curboolean | curCa3;
        this.state.laneprotected = curclass & this.state.laneprotected;
        this.state.laneprotected ^= curdo;
        int curprotected1 = this.state.laneprotected;
        this.state.laneca ^= curprotected1;
        this.state.laneca &= curdouble;
        this.state.lanemb = curclass & curCa3;
        this.state.lane_a = curchar & ~curCa3;
        this.state.laneVa = curclass & curCa3;
        this.state.laneVa = curCa3 ^ this.state.laneVa;
        this.state.lanesa &= ~curdo;
        this.state.lanesa = this.state.lanelb ^ this.state.lanesa;
        this.state.lanesa = ~this.state.lanesa & curo;
        this.state.lanelb = curdo | curboolean;
        int curlb2 = this.state.lanelb;
        this.state.laneCa = curclass & ~curlb2;
        int curCa4 = this.state.laneCa;
        this.state.lanenb ^= curCa4;
        this.state.laneS = this.state.lanenb ^ this.state.laneS;
        this.state.laneS = curo & ~this.state.laneS;
        this.state.laneSa ^= curlb2;
        this.state.laneSa = curchar & ~this.state.laneSa;
        this.state.lanelb = curlb2 ^ curclass;
        this.state.lanelb = curchar & ~this.state.lanelb;
        this.state.lanenb = ~curdo & curboolean;
        int curnb = this.state.lanenb;
        // t reduces to boolean AND do, because boolean AND NOT (boolean AND NOT do) keeps only the
        // bits where both are set.
        this.state.lanet = ~curnb & curboolean;
        this.state.laneM = this.state.lanet ^ this.state.laneM;
        this.state.laneW = curclass & curnb;
        this.state.lanenb = curnb ^ curclass;
        int curnb1 = this.state.lanenb;
        this.state.laneu = ~curchar & curnb1;
        this.state.laneu = ~this.state.laneu & curdouble;
        this.state.lane_a ^= curnb1;
        this.state.lanenb = curnb1 & ~curchar;
        this.state.lanenb ^= curCa4;
        this.state.lanenb &= curdouble;
        this.state.lanej = curclass & curdo;
        this.state.lanej ^= curdo;
        this.state.laneY = curdo ^ curboolean;
        this.state.laneHa = this.state.laneY ^ curclass;
        this.state.laneHa &= curchar;
        // This is the last write. The method returns nothing, and its only effect is the set of
        // lane values left in the CounterSet, which any later call starts from.
        this.state.laneHa ^= curprotected1;
    }
}
