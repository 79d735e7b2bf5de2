/*
 * Declares a table of ObjectIdentifier constants derived from one ROOT value. Almost every
 * constant is made by calling child on ROOT with a dotted suffix. ARC_301_3 and ARC_401 act as the
 * base for a few deeper entries. As interface fields they are public, static and final, and they
 * are initialized in the order they appear, so any entry used as a base must be declared above the
 * entries derived from it.
 */
package o;

public interface OidRegistry {
    /**
     * The only identifier here parsed from a complete dotted string; every other constant is
     * derived from it, either directly or through ARC_301_3 or ARC_401.
     */
    ObjectIdentifier ROOT = new ObjectIdentifier("1.2.156.10197.1");

    /**
     * The name mirrors the suffix passed to child: ARC_101_1 is ROOT.child("101.1").
     */
    ObjectIdentifier ARC_101_1 = ROOT.child("101.1");
    ObjectIdentifier ARC_101_2 = ROOT.child("101.2");
    ObjectIdentifier ARC_101_3 = ROOT.child("101.3");
    ObjectIdentifier ARC_101_4 = ROOT.child("101.4");

    ObjectIdentifier ARC_102_1 = ROOT.child("102.1");
    ObjectIdentifier ARC_102_2 = ROOT.child("102.2");
    ObjectIdentifier ARC_102_3 = ROOT.child("102.3");
    ObjectIdentifier ARC_102_4 = ROOT.child("102.4");
    ObjectIdentifier ARC_102_5 = ROOT.child("102.5");
    ObjectIdentifier ARC_102_6 = ROOT.child("102.6");

    ObjectIdentifier ARC_103_1 = ROOT.child("103.1");
    ObjectIdentifier ARC_103_2 = ROOT.child("103.2");
    ObjectIdentifier ARC_103_3 = ROOT.child("103.3");
    ObjectIdentifier ARC_103_4 = ROOT.child("103.4");
    ObjectIdentifier ARC_103_5 = ROOT.child("103.5");
    ObjectIdentifier ARC_103_6 = ROOT.child("103.6");

    ObjectIdentifier ARC_104_1 = ROOT.child("104.1");
    ObjectIdentifier ARC_104_2 = ROOT.child("104.2");
    ObjectIdentifier ARC_104_3 = ROOT.child("104.3");
    ObjectIdentifier ARC_104_4 = ROOT.child("104.4");
    ObjectIdentifier ARC_104_5 = ROOT.child("104.5");
    ObjectIdentifier ARC_104_6 = ROOT.child("104.6");
    ObjectIdentifier ARC_104_7 = ROOT.child("104.7");
    ObjectIdentifier ARC_104_8 = ROOT.child("104.8");
    ObjectIdentifier ARC_104_9 = ROOT.child("104.9");
    ObjectIdentifier ARC_104_10 = ROOT.child("104.10");
    ObjectIdentifier ARC_104_11 = ROOT.child("104.11");
    ObjectIdentifier ARC_104_12 = ROOT.child("104.12");
    ObjectIdentifier ARC_104_100 = ROOT.child("104.100");

    ObjectIdentifier ARC_201 = ROOT.child("201");

    ObjectIdentifier ARC_301 = ROOT.child("301");
    ObjectIdentifier ARC_301_1 = ROOT.child("301.1");
    ObjectIdentifier ARC_301_2 = ROOT.child("301.2");
    ObjectIdentifier ARC_301_3 = ROOT.child("301.3");
    ObjectIdentifier ARC_301_101 = ROOT.child("301.101");
    /**
     * Derived from ARC_301_3 rather than ROOT, so ARC_301_3 must stay declared above this line.
     */
    ObjectIdentifier ARC_301_3_1 = ARC_301_3.child("1");
    ObjectIdentifier ARC_301_3_2 = ARC_301_3.child("2");
    /**
     * The 2.x entries are built from ARC_301_3 with two-part suffixes such as "2.1", not from
     * ARC_301_3_2 with "1", so ARC_301_3_2 serves as no base.
     */
    ObjectIdentifier ARC_301_3_2_1 = ARC_301_3.child("2.1");
    ObjectIdentifier ARC_301_3_2_2 = ARC_301_3.child("2.2");
    ObjectIdentifier ARC_301_3_2_3 = ARC_301_3.child("2.3");
    ObjectIdentifier ARC_301_3_2_4 = ARC_301_3.child("2.4");
    ObjectIdentifier ARC_301_3_2_5 = ARC_301_3.child("2.5");
    ObjectIdentifier ARC_301_3_2_6 = ARC_301_3.child("2.6");
    ObjectIdentifier ARC_301_3_2_7 = ARC_301_3.child("2.7");
    ObjectIdentifier ARC_301_3_2_8 = ARC_301_3.child("2.8");
    ObjectIdentifier ARC_301_3_2_9 = ARC_301_3.child("2.9");
    ObjectIdentifier ARC_301_3_2_10 = ARC_301_3.child("2.10");
    ObjectIdentifier ARC_301_3_2_11 = ARC_301_3.child("2.11");

    ObjectIdentifier ARC_302 = ROOT.child("302");
    ObjectIdentifier ARC_302_1 = ROOT.child("302.1");
    ObjectIdentifier ARC_302_2 = ROOT.child("302.2");
    ObjectIdentifier ARC_302_3 = ROOT.child("302.3");

    ObjectIdentifier ARC_401 = ROOT.child("401");
    /**
     * Derived from ARC_401 with the suffix "2", which follows the same declaration-order rule as
     * the ARC_301_3 children.
     */
    ObjectIdentifier ARC_401_2 = ARC_401.child("2");

    ObjectIdentifier ARC_501 = ROOT.child("501");
    ObjectIdentifier ARC_502 = ROOT.child("502");
    ObjectIdentifier ARC_503 = ROOT.child("503");
    ObjectIdentifier ARC_504 = ROOT.child("504");
    ObjectIdentifier ARC_505 = ROOT.child("505");
    ObjectIdentifier ARC_506 = ROOT.child("506");
    ObjectIdentifier ARC_507 = ROOT.child("507");

    ObjectIdentifier ARC_520 = ROOT.child("520");
    ObjectIdentifier ARC_521 = ROOT.child("521");
    ObjectIdentifier ARC_522 = ROOT.child("522");
}
