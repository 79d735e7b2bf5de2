/*
 * Tree of object identifiers grown from one fixed root; each constant extends an earlier one
 * through branch, and the aliases at the end reuse existing objects instead of creating new ones.
 */
package o;

public interface ObjectIds {
    /**
     * Interface fields are public, static and final and are set in declaration order, so a parent
     * must be declared before any child that branches from it.
     */
    ObjectIdentifier ROOT = new ObjectIdentifier("1.3.6.1.4.1.22554");
    ObjectIdentifier ROOT_1 = ROOT.branch("1");
    ObjectIdentifier ROOT_1_1 = ROOT_1.branch("1");
    ObjectIdentifier ROOT_1_1_1 = ROOT_1_1.branch("1");
    ObjectIdentifier ROOT_1_1_2 = ROOT_1_1.branch("2");
    /**
     * A branch string can add several arcs at once: "1.2" on ROOT_1_1_2 gives ROOT followed by
     * 1.1.2.1.2, as the constant name spells out.
     */
    ObjectIdentifier ROOT_1_1_2_1_2 = ROOT_1_1_2.branch("1.2");
    ObjectIdentifier ROOT_1_1_2_1_22 = ROOT_1_1_2.branch("1.22");
    ObjectIdentifier ROOT_1_1_2_1_42 = ROOT_1_1_2.branch("1.42");
    /**
     * There is no ROOT_1_2 constant; "2.1" adds both arcs directly below ROOT_1.
     */
    ObjectIdentifier ROOT_1_2_1 = ROOT_1.branch("2.1");
    ObjectIdentifier ROOT_1_2_1_1 = ROOT_1_2_1.branch("1");
    ObjectIdentifier ROOT_1_2_1_2 = ROOT_1_2_1.branch("2");
    /**
     * The suffixes 1.2, 1.22 and 1.42 repeat under ROOT_1_2_1_2, mirroring the set under
     * ROOT_1_1_2.
     */
    ObjectIdentifier ROOT_1_2_1_2_1_2 = ROOT_1_2_1_2.branch("1.2");
    ObjectIdentifier ROOT_1_2_1_2_1_22 = ROOT_1_2_1_2.branch("1.22");
    ObjectIdentifier ROOT_1_2_1_2_1_42 = ROOT_1_2_1_2.branch("1.42");
    ObjectIdentifier ROOT_1_2_2 = ROOT_1.branch("2.2");
    ObjectIdentifier ROOT_1_2_3 = ROOT_1.branch("2.3");
    ObjectIdentifier ROOT_1_2_4 = ROOT_1.branch("2.4");
    ObjectIdentifier ROOT_2 = ROOT.branch("2");
    ObjectIdentifier ROOT_2_1 = ROOT_2.branch("1");
    ObjectIdentifier ROOT_2_1_1 = ROOT_2_1.branch("1");
    ObjectIdentifier ROOT_2_1_2 = ROOT_2_1.branch("2");
    ObjectIdentifier ROOT_2_1_3 = ROOT_2_1.branch("3");
    ObjectIdentifier ROOT_2_2 = ROOT_2.branch("2");
    ObjectIdentifier ROOT_2_2_1 = ROOT_2_2.branch("1");
    ObjectIdentifier ROOT_2_2_2 = ROOT_2_2.branch("2");
    ObjectIdentifier ROOT_2_2_3 = ROOT_2_2.branch("3");
    ObjectIdentifier ROOT_2_2_4 = ROOT_2_2.branch("4");
    ObjectIdentifier ROOT_2_2_5 = ROOT_2_2.branch("5");
    ObjectIdentifier ROOT_2_2_6 = ROOT_2_2.branch("6");
    ObjectIdentifier ROOT_2_2_7 = ROOT_2_2.branch("7");
    ObjectIdentifier ROOT_2_2_8 = ROOT_2_2.branch("8");
    ObjectIdentifier ROOT_2_3 = ROOT_2.branch("3");
    ObjectIdentifier ROOT_2_3_1 = ROOT_2_3.branch("1");
    ObjectIdentifier ROOT_2_3_2 = ROOT_2_3.branch("2");
    ObjectIdentifier ROOT_2_3_3 = ROOT_2_3.branch("3");
    ObjectIdentifier ROOT_2_3_4 = ROOT_2_3.branch("4");
    ObjectIdentifier ROOT_2_3_5 = ROOT_2_3.branch("5");
    ObjectIdentifier ROOT_2_3_6 = ROOT_2_3.branch("6");
    ObjectIdentifier ROOT_2_3_7 = ROOT_2_3.branch("7");
    ObjectIdentifier ROOT_2_3_8 = ROOT_2_3.branch("8");
    ObjectIdentifier ROOT_2_4 = ROOT_2.branch("4");
    ObjectIdentifier ROOT_2_4_1 = ROOT_2_4.branch("1");
    ObjectIdentifier ROOT_2_4_2 = ROOT_2_4.branch("2");
    ObjectIdentifier ROOT_2_4_3 = ROOT_2_4.branch("3");
    ObjectIdentifier ROOT_2_4_4 = ROOT_2_4.branch("4");
    ObjectIdentifier ROOT_2_4_5 = ROOT_2_4.branch("5");
    /**
     * Numbering under ROOT_2_4 jumps from 5 to 11; names follow the arc values, not a running
     * count.
     */
    ObjectIdentifier ROOT_2_4_11 = ROOT_2_4.branch("11");
    ObjectIdentifier ROOT_2_4_12 = ROOT_2_4.branch("12");
    ObjectIdentifier ROOT_3 = ROOT.branch("3");
    ObjectIdentifier ROOT_3_1 = ROOT_3.branch("1");
    /**
     * ROOT_3 and ROOT_4 each have exactly one child.
     */
    ObjectIdentifier ROOT_4 = ROOT.branch("4");
    ObjectIdentifier ROOT_4_1 = ROOT_4.branch("1");
    // aliases for identifiers declared above
    ObjectIdentifier ROOT_2_3_2_ALIAS = ROOT_2_3_2;
    /**
     * Each alias holds the same reference as its target, so identity and equals comparisons agree
     * whichever name is used.
     */
    ObjectIdentifier ROOT_2_3_1_ALIAS = ROOT_2_3_1;
    ObjectIdentifier ROOT_2_2_3_ALIAS = ROOT_2_2_3;
    ObjectIdentifier ROOT_2_3_8_ALIAS = ROOT_2_3_8;
    ObjectIdentifier ROOT_2_2_1_ALIAS = ROOT_2_2_1;
    ObjectIdentifier ROOT_2_2_2_ALIAS = ROOT_2_2_2;
    ObjectIdentifier ROOT_2_2_4_ALIAS = ROOT_2_2_4;
    ObjectIdentifier ROOT_2_3_7_ALIAS = ROOT_2_3_7;
}
